/*
 * Binds the item_list_payment_method row. It holds a payment image, an AppCompatRadioButton and a
 * payment-type TextView, plus bindable PaymentMethod and ItemClickListener variables. A subclass
 * implements their abstract setters to schedule rebinding. Every inflate overload inflates
 * item_list_payment_method through ViewDataBinding.inflateInternal, and those without a component
 * pass DataBindingUtil.getDefaultComponent(). The bind overloads wrap an existing view of that
 * layout.
 */
package production.zofeur.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import production.zofeur.customer.R;
import production.zofeur.customer.views.models.data.PaymentMethod;
import production.zofeur.customer.views.utils.ItemClickListener;

public abstract class ItemListPaymentMethodBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPaymentImage;

  /**
   * The subclass sets this button's checked state from PaymentMethod.checked.
   */
  @NonNull
  public final AppCompatRadioButton rbSelectOption;

  @NonNull
  public final TextView tvPaymentType;

  /**
   * Source of the radio button's checked state. It is also handed to the listener when the row is
   * clicked.
   */
  @Bindable
  protected PaymentMethod mPaymentData;

  @Bindable
  protected ItemClickListener mClickListener;

  /**
   * The views arrive already cast by the subclass and are stored as given.
   */
  protected ItemListPaymentMethodBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivPaymentImage, AppCompatRadioButton rbSelectOption,
      TextView tvPaymentType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPaymentImage = ivPaymentImage;
    this.rbSelectOption = rbSelectOption;
    this.tvPaymentType = tvPaymentType;
  }

  public abstract void setPaymentData(@Nullable PaymentMethod paymentData);

  @Nullable
  public PaymentMethod getPaymentData() {
    return mPaymentData;
  }

  public abstract void setClickListener(@Nullable ItemClickListener clickListener);

  @Nullable
  public ItemClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static ItemListPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the row is added to root. When it is false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ItemListPaymentMethodBinding>inflateInternal(inflater, R.layout.item_list_payment_method, root, attachToRoot, component);
  }

  @NonNull
  public static ItemListPaymentMethodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned view itself.
    return ViewDataBinding.<ItemListPaymentMethodBinding>inflateInternal(inflater, R.layout.item_list_payment_method, null, false, component);
  }

  public static ItemListPaymentMethodBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemListPaymentMethodBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_list_payment_method.
    return (ItemListPaymentMethodBinding)bind(component, view, R.layout.item_list_payment_method);
  }
}
