/*
 * Gives code typed access to the seven views of the fragment_profile_menu layout, together with
 * static ways to create that access. Each inflate overload ends in ViewDataBinding.inflateInternal
 * with R.layout.fragment_profile_menu, and each bind overload ends in ViewDataBinding.bind for a
 * view tree that is already inflated. Whichever path is taken, the binding object created there
 * fills the final fields once, through the constructor. The shorter overloads pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads that take an explicit
 * component.
 */
package production.zofeur.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import production.zofeur.customer.R;

/**
 * Typed handle on the views of R.layout.fragment_profile_menu. Every field is non-null, so the layout must define
 * each id.
 */
public abstract class FragmentProfileMenuBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clTopContainer;

  @NonNull
  public final ImageView ivChaufferImage;

  @NonNull
  public final ImageView ivNavigateToProfile;

  @NonNull
  public final RecyclerView rvMenuOptions;

  @NonNull
  public final TextView tvEditProfile;

  @NonNull
  public final TextView tvUsername;

  @NonNull
  public final TextView version;

  /**
   * Parameters come in alphabetical order of the field names, not in layout order. A subclass must
   * pass each view to its matching parameter. Three of them are TextViews, so passing them in the
   * wrong order still compiles and runs, but with the wrong views.
   */
  protected FragmentProfileMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clTopContainer,
      ImageView ivChaufferImage,
      ImageView ivNavigateToProfile,
      RecyclerView rvMenuOptions,
      TextView tvEditProfile,
      TextView tvUsername,
      TextView version) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTopContainer = clTopContainer;
    this.ivChaufferImage = ivChaufferImage;
    this.ivNavigateToProfile = ivNavigateToProfile;
    this.rvMenuOptions = rvMenuOptions;
    this.tvEditProfile = tvEditProfile;
    this.tvUsername = tvUsername;
    this.version = version;
  }

  @NonNull
  public static FragmentProfileMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot false, the inflated root takes layout params from root
    // but is not added to it, which is the usual case inside a fragment.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentProfileMenuBinding>inflateInternal(inflater, R.layout.fragment_profile_menu, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProfileMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root gets no layout params from a container and is not
    // attached anywhere.
    return ViewDataBinding.<FragmentProfileMenuBinding>inflateInternal(inflater, R.layout.fragment_profile_menu, null, false, component);
  }

  /**
   * view must be the root of an inflated fragment_profile_menu layout.
   */
  public static FragmentProfileMenuBinding bind(@NonNull View view) {
    // The default component is whatever was set through DataBindingUtil and may be null.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProfileMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the layout id to resolve to a binding of this type.
    return (FragmentProfileMenuBinding)bind(component, view, R.layout.fragment_profile_menu);
  }
}
