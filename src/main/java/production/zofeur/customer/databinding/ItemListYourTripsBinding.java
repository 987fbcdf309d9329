/*
 * Exposes typed references to the views of the item_list_your_trips layout, plus two bindable
 * values: the Ride shown in the row and the listener that receives its clicks. Callers get an
 * instance from the static inflate or bind factories, which pass the layout resource to
 * ViewDataBinding and cast the result. A concrete subclass implements the abstract setters by
 * recording the change and scheduling a rebind. The view fields are final and set once in the
 * constructor, so they stay fixed for the life of the binding.
 */
package production.zofeur.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrerix.network_module.models.response.rides_response.Ride;

import production.zofeur.customer.R;
import production.zofeur.customer.views.adapters.TripsItemClickListener;

public abstract class ItemListYourTripsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAddRating;

  @NonNull
  public final ImageView ivAddTip;

  @NonNull
  public final ImageView ivDestination;

  @NonNull
  public final ImageView ivOrigin;

  @NonNull
  public final ImageView ivOriginAndDestinationSeparator;

  @NonNull
  public final View lineSeparator;

  @NonNull
  public final RatingBar rbRating;

  @NonNull
  public final TextView tvFromOrigin;

  @NonNull
  public final TextView tvRateTheTrip;

  @NonNull
  public final TextView tvRideDateAndTime;

  @NonNull
  public final TextView tvRideNo;

  @NonNull
  public final TextView tvRidePrice;

  @NonNull
  public final TextView tvRideType;

  @NonNull
  public final TextView tvTipAdded;

  @NonNull
  public final TextView tvTipAmount;

  @NonNull
  public final TextView tvToDestination;

  /**
   * Ride whose addresses and tip are shown; it is written through setMyRidesData, may be null, and
   * getMyRidesData returns it unchanged.
   */
  @Bindable
  protected Ride mMyRidesData;

  /**
   * Receiver for the row's click events; null is allowed, and the getter returns whatever was last
   * set.
   */
  @Bindable
  protected TripsItemClickListener mClickListener;

  /**
   * Takes each view already resolved from the inflated layout, in a fixed order that a subclass
   * must match, and stores it in its final field; _localFieldCount is passed on to
   * ViewDataBinding.
   */
  protected ItemListYourTripsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAddRating, ImageView ivAddTip, ImageView ivDestination, ImageView ivOrigin,
      ImageView ivOriginAndDestinationSeparator, View lineSeparator, RatingBar rbRating,
      TextView tvFromOrigin, TextView tvRateTheTrip, TextView tvRideDateAndTime, TextView tvRideNo,
      TextView tvRidePrice, TextView tvRideType, TextView tvTipAdded, TextView tvTipAmount,
      TextView tvToDestination) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAddRating = ivAddRating;
    this.ivAddTip = ivAddTip;
    this.ivDestination = ivDestination;
    this.ivOrigin = ivOrigin;
    this.ivOriginAndDestinationSeparator = ivOriginAndDestinationSeparator;
    this.lineSeparator = lineSeparator;
    this.rbRating = rbRating;
    this.tvFromOrigin = tvFromOrigin;
    this.tvRateTheTrip = tvRateTheTrip;
    this.tvRideDateAndTime = tvRideDateAndTime;
    this.tvRideNo = tvRideNo;
    this.tvRidePrice = tvRidePrice;
    this.tvRideType = tvRideType;
    this.tvTipAdded = tvTipAdded;
    this.tvTipAmount = tvTipAmount;
    this.tvToDestination = tvToDestination;
  }

  /**
   * The subclass stores the value, flags it dirty and requests a rebind, so the views pick up the
   * new ride on the next pass.
   */
  public abstract void setMyRidesData(@Nullable Ride myRidesData);

  @Nullable
  public Ride getMyRidesData() {
    return mMyRidesData;
  }

  public abstract void setClickListener(@Nullable TripsItemClickListener clickListener);

  @Nullable
  public TripsItemClickListener getClickListener() {
    return mClickListener;
  }

  /**
   * Uses the default binding component; with attachToRoot false, root only supplies layout
   * parameters and the caller adds the view itself.
   */
  @NonNull
  public static ItemListYourTripsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListYourTripsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemListYourTripsBinding>inflateInternal(inflater, R.layout.item_list_your_trips, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attaching, so the root view comes back detached.
   */
  @NonNull
  public static ItemListYourTripsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListYourTripsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemListYourTripsBinding>inflateInternal(inflater, R.layout.item_list_your_trips, null, false, component);
  }

  public static ItemListYourTripsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemListYourTripsBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks the binding up by layout id and returns a general ViewDataBinding, so
    // the result is cast to this type.
    return (ItemListYourTripsBinding)bind(component, view, R.layout.item_list_your_trips);
  }
}
