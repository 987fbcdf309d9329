/*
 * Holds typed references to a location icon, a location name text and a clickable container from
 * the item_list_shimmer_text layout. The inflate overloads create the layout through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap a view that was already inflated.
 * Overloads without a component argument use DataBindingUtil.getDefaultComponent().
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

import production.zofeur.customer.R;

public abstract class ItemListShimmerTextBinding extends ViewDataBinding {
  // views
  @NonNull
  public final ImageView locationIcon;
  @NonNull
  public final TextView locationName;
  @NonNull
  public final ConstraintLayout placesClick;

  /**
   * Views are stored exactly as passed, in alphabetical field order; the subclass constructor
   * passes its casts in this order.
   */
  protected ItemListShimmerTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView locationIcon, TextView locationName, ConstraintLayout placesClick) {
    super(_bindingComponent, _root, _localFieldCount);
    this.locationIcon = locationIcon;
    this.locationName = locationName;
    this.placesClick = placesClick;
  }

  @NonNull
  public static ItemListShimmerTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The row is attached to root only when attachToRoot is true; a null root requires
    // attachToRoot false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListShimmerTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_list_shimmer_text and returns its binding.
    return ViewDataBinding.<ItemListShimmerTextBinding>inflateInternal(inflater, R.layout.item_list_shimmer_text, root, attachToRoot, component);
  }

  @NonNull
  public static ItemListShimmerTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListShimmerTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null root and no attachment, so no parent layout params are applied.
    return ViewDataBinding.<ItemListShimmerTextBinding>inflateInternal(inflater, R.layout.item_list_shimmer_text, null, false, component);
  }

  public static ItemListShimmerTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemListShimmerTextBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view by looking up its binding for the item_list_shimmer_text layout and
    // casting the result.
    return (ItemListShimmerTextBinding)bind(component, view, R.layout.item_list_shimmer_text);
  }
}
