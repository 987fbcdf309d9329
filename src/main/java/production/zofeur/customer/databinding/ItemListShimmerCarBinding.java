/*
 * Holds typed references to the car image and two text views of the item_list_shimmer_car layout.
 * The inflate overloads create that layout through ViewDataBinding.inflateInternal, and the bind
 * overloads wrap a view that was already inflated. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package production.zofeur.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import production.zofeur.customer.R;

public abstract class ItemListShimmerCarBinding extends ViewDataBinding {
  // views
  @NonNull
  public final ImageView ivCar;
  @NonNull
  public final TextView textView2;
  @NonNull
  public final TextView tvCarName;

  /**
   * _localFieldCount goes straight to ViewDataBinding; the views are stored as given and marked
   * non-null.
   */
  protected ItemListShimmerCarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCar, TextView textView2, TextView tvCarName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCar = ivCar;
    this.textView2 = textView2;
    this.tvCarName = tvCarName;
  }

  @NonNull
  public static ItemListShimmerCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Follows LayoutInflater rules: the row is added to root only when attachToRoot is true, and
    // root may be null only when attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListShimmerCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemListShimmerCarBinding>inflateInternal(inflater, R.layout.item_list_shimmer_car, root, attachToRoot, component);
  }

  @NonNull
  public static ItemListShimmerCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListShimmerCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root with attachToRoot false, so the row is neither attached nor given layout
    // params from a parent.
    return ViewDataBinding.<ItemListShimmerCarBinding>inflateInternal(inflater, R.layout.item_list_shimmer_car, null, false, component);
  }

  public static ItemListShimmerCarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemListShimmerCarBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for an existing view by the item_list_shimmer_car layout id and casts
    // the result to this type.
    return (ItemListShimmerCarBinding)bind(component, view, R.layout.item_list_shimmer_car);
  }
}
