/*
 * Holds typed references to the seven views of the service-type layout and offers the static ways
 * to obtain one. The protected constructor passes component, root and local field count up to
 * ViewDataBinding, then stores each view once. The inflate and bind overloads without a component
 * fetch DataBindingUtil's default component. They forward it to the deprecated overloads, which
 * pass fragment_choose_service_type to ViewDataBinding, so every path ends in the library building
 * or finding the concrete binding for this layout.
 */
package production.zofeur.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import production.zofeur.customer.R;

/**
 * Base binding for fragment_choose_service_type. It holds one reference per view with an id.
 */
public abstract class FragmentChooseServiceTypeBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnChooseServiceType;

  @NonNull
  public final LinearLayout clMainContainer;

  @NonNull
  public final ImageView ivInfoImage;

  @NonNull
  public final LinearLayout layoutSurge;

  @NonNull
  public final RecyclerView rvService;

  @NonNull
  public final TextView tvHeading;

  @NonNull
  public final TextView tvSurge;

  /**
   * Callers must pass views in exactly this parameter order, because the subclass supplies them
   * from its slot array. Swapping two of the TextViews would still compile and bind the wrong view
   * to a field.
   */
  protected FragmentChooseServiceTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnChooseServiceType, LinearLayout clMainContainer, ImageView ivInfoImage,
      LinearLayout layoutSurge, RecyclerView rvService, TextView tvHeading, TextView tvSurge) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnChooseServiceType = btnChooseServiceType;
    this.clMainContainer = clMainContainer;
    this.ivInfoImage = ivInfoImage;
    this.layoutSurge = layoutSurge;
    this.rvService = rvService;
    this.tvHeading = tvHeading;
    this.tvSurge = tvSurge;
  }

  @NonNull
  public static FragmentChooseServiceTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentChooseServiceTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentChooseServiceTypeBinding>inflateInternal(inflater, R.layout.fragment_choose_service_type, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChooseServiceTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentChooseServiceTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false returns a tree that is not attached anywhere. Root
    // layout attributes that need a parent are not applied.
    return ViewDataBinding.<FragmentChooseServiceTypeBinding>inflateInternal(inflater, R.layout.fragment_choose_service_type, null, false, component);
  }

  public static FragmentChooseServiceTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChooseServiceTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view being the root of this layout, since the library resolves the
    // binding class from the layout id.
    return (FragmentChooseServiceTypeBinding)bind(component, view, R.layout.fragment_choose_service_type);
  }
}
