/*
 * Holds typed references to thirteen views of the item_list_shimmer_your_trips layout: two images,
 * two plain views and nine texts covering route, date, time, price, ride type, tip and rating. The
 * inflate overloads create the layout through ViewDataBinding.inflateInternal, and the bind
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

public abstract class ItemListShimmerYourTripsBinding extends ViewDataBinding {
  // views
  @NonNull
  public final ImageView ivAddTip;
  @NonNull
  public final ImageView ivToAndFromDestination;
  @NonNull
  public final View lineSeparator;
  /**
   * Typed as a plain View, like lineSeparator, so callers get only View methods from this field
   * without a cast.
   */
  @NonNull
  public final View rbRating;
  @NonNull
  public final TextView tvFromOrigin;
  @NonNull
  public final TextView tvRateTheTrip;
  @NonNull
  public final TextView tvRideDate;
  @NonNull
  public final TextView tvRidePrice;
  @NonNull
  public final TextView tvRideTime;
  @NonNull
  public final TextView tvRideType;
  @NonNull
  public final TextView tvTipAdded;
  @NonNull
  public final TextView tvTipAmount;
  @NonNull
  public final TextView tvToDestination;

  /**
   * Parameters follow the alphabetical field order; a subclass must pass its views in exactly this
   * order, because each one is stored in the field at the same position.
   */
  protected ItemListShimmerYourTripsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivAddTip, ImageView ivToAndFromDestination, View lineSeparator,
      View rbRating, TextView tvFromOrigin, TextView tvRateTheTrip, TextView tvRideDate,
      TextView tvRidePrice, TextView tvRideTime, TextView tvRideType, TextView tvTipAdded,
      TextView tvTipAmount, TextView tvToDestination) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAddTip = ivAddTip;
    this.ivToAndFromDestination = ivToAndFromDestination;
    this.lineSeparator = lineSeparator;
    this.rbRating = rbRating;
    this.tvFromOrigin = tvFromOrigin;
    this.tvRateTheTrip = tvRateTheTrip;
    this.tvRideDate = tvRideDate;
    this.tvRidePrice = tvRidePrice;
    this.tvRideTime = tvRideTime;
    this.tvRideType = tvRideType;
    this.tvTipAdded = tvTipAdded;
    this.tvTipAmount = tvTipAmount;
    this.tvToDestination = tvToDestination;
  }

  @NonNull
  public static ItemListShimmerYourTripsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The row is attached to root only when attachToRoot is true; a null root requires
    // attachToRoot false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListShimmerYourTripsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_list_shimmer_your_trips and returns its binding.
    return ViewDataBinding.<ItemListShimmerYourTripsBinding>inflateInternal(inflater, R.layout.item_list_shimmer_your_trips, root, attachToRoot, component);
  }

  @NonNull
  public static ItemListShimmerYourTripsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListShimmerYourTripsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null root and no attachment, so no parent layout params are applied.
    return ViewDataBinding.<ItemListShimmerYourTripsBinding>inflateInternal(inflater, R.layout.item_list_shimmer_your_trips, null, false, component);
  }

  public static ItemListShimmerYourTripsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemListShimmerYourTripsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an existing view by looking up its binding for the item_list_shimmer_your_trips layout
    // and casting the result.
    return (ItemListShimmerYourTripsBinding)bind(component, view, R.layout.item_list_shimmer_your_trips);
  }
}
