/*
 * Holds typed references to the eight id-bearing views of the payment method sheet, including a
 * RecyclerView, a third-party SwitchButton and a plain View. The inflate and bind overloads all
 * resolve to the library with R.layout.bottom_sheet_choose_payment_method and return the subclass
 * that fills these final fields.
 */
package production.zofeur.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.suke.widget.SwitchButton;

import production.zofeur.customer.R;

/**
 * Base binding for bottom_sheet_choose_payment_method. It holds one reference per view with an id.
 */
public abstract class BottomSheetChoosePaymentMethodBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvPaymentMethod;

  /**
   * This class neither reads nor writes the switch's checked state.
   */
  @NonNull
  public final SwitchButton switchButton;

  @NonNull
  public final TextView tvAddCard;

  @NonNull
  public final TextView tvChoosePaymentHeading;

  @NonNull
  public final TextView tvCurrency;

  @NonNull
  public final TextView tvSelrerixWallet;

  @NonNull
  public final TextView tvWalletAmount;

  /**
   * Typed only as View, so callers get no widget-specific methods on it.
   */
  @NonNull
  public final View viewSwitchButton;

  /**
   * Parameters run alphabetically by field; the subclass picks the slot for each one.
   */
  protected BottomSheetChoosePaymentMethodBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvPaymentMethod, SwitchButton switchButton, TextView tvAddCard,
      TextView tvChoosePaymentHeading, TextView tvCurrency, TextView tvSelrerixWallet,
      TextView tvWalletAmount, View viewSwitchButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvPaymentMethod = rvPaymentMethod;
    this.switchButton = switchButton;
    this.tvAddCard = tvAddCard;
    this.tvChoosePaymentHeading = tvChoosePaymentHeading;
    this.tvCurrency = tvCurrency;
    this.tvSelrerixWallet = tvSelrerixWallet;
    this.tvWalletAmount = tvWalletAmount;
    this.viewSwitchButton = viewSwitchButton;
  }

  @NonNull
  public static BottomSheetChoosePaymentMethodBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes the default component, which is null when none has been set app-wide.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetChoosePaymentMethodBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false and a non-null root, root only supplies layout parameters.
    return ViewDataBinding.<BottomSheetChoosePaymentMethodBinding>inflateInternal(inflater, R.layout.bottom_sheet_choose_payment_method, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetChoosePaymentMethodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetChoosePaymentMethodBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent: the root view comes back detached and without container layout parameters.
    return ViewDataBinding.<BottomSheetChoosePaymentMethodBinding>inflateInternal(inflater, R.layout.bottom_sheet_choose_payment_method, null, false, component);
  }

  public static BottomSheetChoosePaymentMethodBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetChoosePaymentMethodBinding bind(@NonNull View view, @Nullable Object component) {
    // Meant for a view that is the root of this layout; the result is cast to this type.
    return (BottomSheetChoosePaymentMethodBinding)bind(component, view, R.layout.bottom_sheet_choose_payment_method);
  }
}
