/*
 * Exposes six views of the search-location layout, namely a back button, the search EditText, a
 * cancel icon, the results RecyclerView, the toolbarBack container and view, as final fields set
 * by the protected constructor. The inflate overloads create the binding from
 * R.layout.fragment_search_location, and the bind overloads wrap a view already inflated from it.
 * The short forms add only the default component.
 */
package production.zofeur.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import production.zofeur.customer.R;

public abstract class FragmentSearchLocationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final RecyclerView rvResults;

  /**
   * Typed as ConstraintLayout here, while toolbarBack is a plain View in the other two bindings,
   * so code shared across these screens cannot rely on one type.
   */
  @NonNull
  public final ConstraintLayout toolbarBack;

  @NonNull
  public final View view;

  /**
   * Assigns the views in this order; backButton and ivCancel are both ImageViews, so swapping them
   * still compiles but wires the wrong view.
   */
  protected FragmentSearchLocationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView backButton, EditText etSearch, ImageView ivCancel,
      RecyclerView rvResults, ConstraintLayout toolbarBack, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.etSearch = etSearch;
    this.ivCancel = ivCancel;
    this.rvResults = rvResults;
    this.toolbarBack = toolbarBack;
    this.view = view;
  }

  @NonNull
  public static FragmentSearchLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Attaches the inflated tree to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSearchLocationBinding>inflateInternal(inflater, R.layout.fragment_search_location, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSearchLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller must add the returned root itself.
    return ViewDataBinding.<FragmentSearchLocationBinding>inflateInternal(inflater, R.layout.fragment_search_location, null, false, component);
  }

  public static FragmentSearchLocationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSearchLocationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the base lookup returning the binding class for
    // R.layout.fragment_search_location.
    return (FragmentSearchLocationBinding)bind(component, view, R.layout.fragment_search_location);
  }
}
