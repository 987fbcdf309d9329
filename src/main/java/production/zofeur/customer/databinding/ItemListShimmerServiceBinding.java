/*
 * Holds typed references to eight views of the item_list_shimmer_service layout: a card, two
 * constraint containers, two images and three texts. The inflate overloads create the layout
 * through ViewDataBinding.inflateInternal, and the bind overloads wrap a view that was already
 * inflated. Overloads without a component argument use DataBindingUtil.getDefaultComponent().
 */
package production.zofeur.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import production.zofeur.customer.R;

public abstract class ItemListShimmerServiceBinding extends ViewDataBinding {
  // views
  @NonNull
  public final ConstraintLayout clService;
  @NonNull
  public final CardView cvService;
  @NonNull
  public final ImageView imageView;
  @NonNull
  public final ImageView navigationIcon;
  @NonNull
  public final ConstraintLayout serviceButtonContainer;
  @NonNull
  public final TextView serviceOneButton;
  @NonNull
  public final TextView tvService;
  @NonNull
  public final TextView tvServiceOneTitle;

  /**
   * Parameters follow the field order, which is alphabetical by name and not the order in the
   * layout; the subclass constructor passes its bindings entries in this same order, so adding or
   * renaming a view changes both lists.
   */
  protected ItemListShimmerServiceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clService, CardView cvService, ImageView imageView,
      ImageView navigationIcon, ConstraintLayout serviceButtonContainer, TextView serviceOneButton,
      TextView tvService, TextView tvServiceOneTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clService = clService;
    this.cvService = cvService;
    this.imageView = imageView;
    this.navigationIcon = navigationIcon;
    this.serviceButtonContainer = serviceButtonContainer;
    this.serviceOneButton = serviceOneButton;
    this.tvService = tvService;
    this.tvServiceOneTitle = tvServiceOneTitle;
  }

  @NonNull
  public static ItemListShimmerServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The row is added to root only when attachToRoot is true; root may be null only when
    // attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListShimmerServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_list_shimmer_service and returns the binding for it.
    return ViewDataBinding.<ItemListShimmerServiceBinding>inflateInternal(inflater, R.layout.item_list_shimmer_service, root, attachToRoot, component);
  }

  @NonNull
  public static ItemListShimmerServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListShimmerServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null root and no attachment, so no parent layout params are applied.
    return ViewDataBinding.<ItemListShimmerServiceBinding>inflateInternal(inflater, R.layout.item_list_shimmer_service, null, false, component);
  }

  public static ItemListShimmerServiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemListShimmerServiceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an existing view by looking up its binding for the item_list_shimmer_service layout
    // and casting the result.
    return (ItemListShimmerServiceBinding)bind(component, view, R.layout.item_list_shimmer_service);
  }
}
