/*
 * Declares the typed view holder for the item_list_price_breakdown layout. It exposes three text
 * views and holds two bindable inputs, a price item and a click listener, whose setters a subclass
 * supplies. The static inflate and bind overloads resolve the concrete binding through
 * ViewDataBinding using R.layout.item_list_price_breakdown. The overloads without a component pass
 * DataBindingUtil's default component to the deprecated ones.
 */
package production.zofeur.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import production.zofeur.customer.R;
import production.zofeur.customer.views.models.data.PriceItem;
import production.zofeur.customer.views.utils.ItemClickListener;

public abstract class ItemListPriceBreakdownBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvCurrency;

  @NonNull
  public final TextView tvFareBreakDownType;

  /**
   * Last value given to setPricesData; getPricesData returns it and is null until set.
   */
  @Bindable
  protected PriceItem mPricesData;

  /**
   * Listener that row taps are forwarded to; getClickListener returns it and is null until set.
   */
  @Bindable
  protected ItemClickListener mClickListener;

  /**
   * Views arrive already located by the subclass and are stored as given; tvCurrency is kept here
   * even though no data is written to it in executeBindings.
   */
  protected ItemListPriceBreakdownBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvAmount, TextView tvCurrency, TextView tvFareBreakDownType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAmount = tvAmount;
    this.tvCurrency = tvCurrency;
    this.tvFareBreakDownType = tvFareBreakDownType;
  }

  /**
   * ItemListPriceBreakdownBindingImpl stores the item, marks it dirty and schedules a rebind, so
   * the amount and type texts refresh on the next pass.
   */
  public abstract void setPricesData(@Nullable PriceItem pricesData);

  @Nullable
  public PriceItem getPricesData() {
    return mPricesData;
  }

  /**
   * The implementation stores the listener; it is read when a tap happens, so changing it needs no
   * view update.
   */
  public abstract void setClickListener(@Nullable ItemClickListener clickListener);

  @Nullable
  public ItemClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static ItemListPriceBreakdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Using the default component makes this identical to the explicit-component overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListPriceBreakdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters; when true, the row is also
    // added to root.
    return ViewDataBinding.<ItemListPriceBreakdownBinding>inflateInternal(inflater, R.layout.item_list_price_breakdown, root, attachToRoot, component);
  }

  @NonNull
  public static ItemListPriceBreakdownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListPriceBreakdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false inflate a detached row without parent layout parameters.
    return ViewDataBinding.<ItemListPriceBreakdownBinding>inflateInternal(inflater, R.layout.item_list_price_breakdown, null, false, component);
  }

  public static ItemListPriceBreakdownBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemListPriceBreakdownBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of an inflated item_list_price_breakdown hierarchy; the
    // result is cast to this type.
    return (ItemListPriceBreakdownBinding)bind(component, view, R.layout.item_list_price_breakdown);
  }
}
