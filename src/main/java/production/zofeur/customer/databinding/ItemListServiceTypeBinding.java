/*
 * Exposes the six views of the service-type row, including the container, the info image, and the
 * currency, fare, type and amount TextViews. It also holds a bindable ServiceType and a
 * ServiceTypeClickListener. Static factories build the binding from
 * R.layout.item_list_service_type, either by inflating it or by looking up the binding of an
 * already inflated root. Overloads without a component forward to DataBindingUtil's default
 * component. How the service data reaches the TextViews and how clicks reach the listener is left
 * to the subclass that implements the two abstract setters.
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

import production.zofeur.customer.R;
import production.zofeur.customer.views.adapters.ServiceTypeClickListener;
import production.zofeur.customer.views.models.data.ServiceType;

public abstract class ItemListServiceTypeBinding extends ViewDataBinding {
  /**
   * The outer container of the row; like every view field it is final and set once by the
   * constructor.
   */
  @NonNull
  public final ConstraintLayout clItemListContainer;

  @NonNull
  public final ImageView ivInfoImage;

  @NonNull
  public final TextView tvCurrency;

  @NonNull
  public final TextView tvServiceFareDescription;

  @NonNull
  public final TextView tvServiceType;

  @NonNull
  public final TextView tvStartingAmount;

  /**
   * Holds whatever the subclass's setter last stored; getServiceData returns it as is, including
   * null.
   */
  @Bindable
  protected ServiceType mServiceData;

  /**
   * Kept separately from the data so the listener can be replaced without touching the displayed
   * values.
   */
  @Bindable
  protected ServiceTypeClickListener mClickListener;

  /**
   * Subclasses pass the views they found in the inflated layout. Four of the arguments are
   * TextViews, so their order must match the parameter list exactly or text lands in the wrong
   * view.
   */
  protected ItemListServiceTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clItemListContainer, ImageView ivInfoImage, TextView tvCurrency,
      TextView tvServiceFareDescription, TextView tvServiceType, TextView tvStartingAmount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clItemListContainer = clItemListContainer;
    this.ivInfoImage = ivInfoImage;
    this.tvCurrency = tvCurrency;
    this.tvServiceFareDescription = tvServiceFareDescription;
    this.tvServiceType = tvServiceType;
    this.tvStartingAmount = tvStartingAmount;
  }

  /**
   * Subclasses are expected to store the value and schedule a rebind; the protected field alone
   * does not update any view.
   */
  public abstract void setServiceData(@Nullable ServiceType serviceData);

  @Nullable
  public ServiceType getServiceData() {
    return mServiceData;
  }

  public abstract void setClickListener(@Nullable ServiceTypeClickListener clickListener);

  @Nullable
  public ServiceTypeClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static ItemListServiceTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListServiceTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters, and the caller adds the row
    // itself.
    return ViewDataBinding.<ItemListServiceTypeBinding>inflateInternal(inflater, R.layout.item_list_service_type, root, attachToRoot, component);
  }

  @NonNull
  public static ItemListServiceTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListServiceTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is supplied, so the root has no parent layout parameters until it is added.
    return ViewDataBinding.<ItemListServiceTypeBinding>inflateInternal(inflater, R.layout.item_list_service_type, null, false, component);
  }

  public static ItemListServiceTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemListServiceTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_list_service_type and already carries a
    // binding of this type.
    return (ItemListServiceTypeBinding)bind(component, view, R.layout.item_list_service_type);
  }
}
