/*
 * Declares the typed view holder for the item_list_places layout. It exposes eight child views as
 * final fields and keeps two bindable inputs, a saved location and a click listener, whose setters
 * a subclass supplies. The static inflate and bind methods all end in ViewDataBinding calls keyed
 * by R.layout.item_list_places. Callers therefore get this abstract type back without naming the
 * concrete class. The overloads without a component fill in DataBindingUtil's default component
 * and delegate to the deprecated overloads that take one explicitly.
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
import com.selrerix.network_module.models.response.ResponseSavedLocationsItem;

import production.zofeur.customer.R;
import production.zofeur.customer.views.adapters.PlaceItemClickListener;

public abstract class ItemListPlacesBinding extends ViewDataBinding {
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
   * Holds the last value handed to setPlace; getPlace returns it and is null until a place is set.
   */
  @Bindable
  protected ResponseSavedLocationsItem mPlace;

  /**
   * Holds the listener that row taps are forwarded to; getClickListener returns it and is null
   * until set.
   */
  @Bindable
  protected PlaceItemClickListener mClickListener;

  /**
   * The subclass passes views it has already found in the inflated hierarchy, and each is stored
   * as given. The field names follow the parameters, not the widget kinds: ivCarDetail is a
   * TextView.
   */
  protected ItemListPlacesBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
   * ItemListPlacesBindingImpl stores the value in mPlace, marks it dirty and schedules a rebind,
   * so the texts update on the next binding pass rather than at once.
   */
  public abstract void setPlace(@Nullable ResponseSavedLocationsItem place);

  @Nullable
  public ResponseSavedLocationsItem getPlace() {
    return mPlace;
  }

  /**
   * The implementation stores the listener; it is read when a tap happens, so changing it needs no
   * view update.
   */
  public abstract void setClickListener(@Nullable PlaceItemClickListener clickListener);

  @Nullable
  public PlaceItemClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static ItemListPlacesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Filling in the default component makes this call behave exactly like the explicit-component
    // overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListPlacesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters for the row; with true, the
    // inflated row is also added to root.
    return ViewDataBinding.<ItemListPlacesBinding>inflateInternal(inflater, R.layout.item_list_places, root, attachToRoot, component);
  }

  @NonNull
  public static ItemListPlacesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListPlacesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false inflate the row detached, so no parent layout parameters are applied.
    return ViewDataBinding.<ItemListPlacesBinding>inflateInternal(inflater, R.layout.item_list_places, null, false, component);
  }

  public static ItemListPlacesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemListPlacesBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of an inflated item_list_places hierarchy; the result is
    // cast to this layout's binding type.
    return (ItemListPlacesBinding)bind(component, view, R.layout.item_list_places);
  }
}
