/*
 * Declares the binding for a car list row built on a swipe-reveal layout. It exposes the row's
 * eight views as final fields and keeps two bindable values, a car and a click listener. Their
 * setters are abstract, so the concrete subclass decides how a change reaches the views. The
 * static inflate and bind factories all resolve R.layout.item_list_car through ViewDataBinding,
 * and use the default binding component when none is given.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chauthai.swipereveallayout.SwipeRevealLayout;
import com.selrerix.network_module.models.response.car_listing.Car;

import production.zofeur.customer.R;
import production.zofeur.customer.views.adapters.CarItemClickListener;

public abstract class ItemListCarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCar;

  @NonNull
  public final ImageView ivCarDelete;

  @NonNull
  public final TextView ivCarDetail;

  @NonNull
  public final ImageView ivCarEdit;

  @NonNull
  public final ConstraintLayout layoutMain;

  @NonNull
  public final ConstraintLayout layoutSecondary;

  @NonNull
  public final SwipeRevealLayout swipeLayout;

  @NonNull
  public final TextView tvCarName;

  /**
   * Written by the subclass's setCar; getCar only returns this field and starts no rebind.
   */
  @Bindable
  protected Car mCar;

  @Bindable
  protected CarItemClickListener mClickListener;

  /**
   * The subclass passes the views it found by mapping the inflated layout, and _localFieldCount is
   * the number of observable fields it watches.
   */
  protected ItemListCarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCar, ImageView ivCarDelete, TextView ivCarDetail, ImageView ivCarEdit,
      ConstraintLayout layoutMain, ConstraintLayout layoutSecondary, SwipeRevealLayout swipeLayout,
      TextView tvCarName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCar = ivCar;
    this.ivCarDelete = ivCarDelete;
    this.ivCarDetail = ivCarDetail;
    this.ivCarEdit = ivCarEdit;
    this.layoutMain = layoutMain;
    this.layoutSecondary = layoutSecondary;
    this.swipeLayout = swipeLayout;
    this.tvCarName = tvCarName;
  }

  /**
   * The implementation stores the car, marks it dirty and requests a rebind, so the name text is
   * refreshed on the next binding pass.
   */
  public abstract void setCar(@Nullable Car car);

  @Nullable
  public Car getCar() {
    return mCar;
  }

  public abstract void setClickListener(@Nullable CarItemClickListener clickListener);

  @Nullable
  public CarItemClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static ItemListCarBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the four-argument form with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListCarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent is passed so the row gets layout params from it; attachToRoot decides whether the
    // row is also added to it.
    return ViewDataBinding.<ItemListCarBinding>inflateInternal(inflater, R.layout.item_list_car, root, attachToRoot, component);
  }

  @NonNull
  public static ItemListCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the root's layout attributes get no parent to resolve against, and the
    // view is not attached anywhere.
    return ViewDataBinding.<ItemListCarBinding>inflateInternal(inflater, R.layout.item_list_car, null, false, component);
  }

  @NonNull
  public static ItemListCarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListCarBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated row view instead of inflating a new one; the view must come from
    // item_list_car for the cast to hold.
    return (ItemListCarBinding)bind(component, view, R.layout.item_list_car);
  }
}
