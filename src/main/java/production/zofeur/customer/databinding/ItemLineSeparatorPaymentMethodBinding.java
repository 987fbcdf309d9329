/*
 * Gives typed access to the single id-bearing view of item_line_separator_payment_method, plus
 * static factories that inflate that layout or wrap an existing view of it. Every factory without
 * a component argument supplies DataBindingUtil's default component and forwards to the deprecated
 * overload that performs the inflation or binding.
 */
package production.zofeur.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import production.zofeur.customer.R;

public abstract class ItemLineSeparatorPaymentMethodBinding extends ViewDataBinding {

  /**
   * The only view with an id in this layout; the root is not exposed by this class.
   */
  public final View lineSeparator2;

  /**
   * _localFieldCount is passed to ViewDataBinding to size its tracking of observed objects.
   */
  protected ItemLineSeparatorPaymentMethodBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View lineSeparator2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lineSeparator2 = lineSeparator2;
  }

  @NonNull
  public static ItemLineSeparatorPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout params and the caller must add the
    // returned view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLineSeparatorPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLineSeparatorPaymentMethodBinding>inflateInternal(inflater, R.layout.item_line_separator_payment_method, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLineSeparatorPaymentMethodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLineSeparatorPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent at all: the inflated root is unattached and gets no layout params from a
    // container.
    return ViewDataBinding.<ItemLineSeparatorPaymentMethodBinding>inflateInternal(inflater, R.layout.item_line_separator_payment_method, null, false, component);
  }

  public static ItemLineSeparatorPaymentMethodBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLineSeparatorPaymentMethodBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects the binding class the library builds, which is what lets this cast
    // succeed.
    return (ItemLineSeparatorPaymentMethodBinding)bind(component, view, R.layout.item_line_separator_payment_method);
  }
}
