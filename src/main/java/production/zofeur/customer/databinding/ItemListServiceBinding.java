/*
 * Holds the eight views of the service row, from the outer card down to the button container and
 * its button. It also holds a bindable ResponseServicesItem and a ServiceItemClickListener, and
 * provides static factories for R.layout.item_list_service. Every inflate overload ends in
 * inflateInternal and every bind overload in ViewDataBinding.bind, with DataBindingUtil's default
 * component filled in when none is given. The abstract setters are where a subclass stores a value
 * and marks the binding for rebinding; the getters return the protected fields directly.
 */
package production.zofeur.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrerix.network_module.models.response.services.ResponseServicesItem;

import production.zofeur.customer.R;
import production.zofeur.customer.views.adapters.ServiceItemClickListener;

public abstract class ItemListServiceBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clService;

  /**
   * In ItemListServiceBindingImpl this card is the layout root, clService sits inside it, and each
   * of the two gets its own click handler.
   */
  @NonNull
  public final CardView cvService;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView navigationIcon;

  @NonNull
  public final ConstraintLayout serviceButtonContainer;

  @NonNull
  public final TextView serviceOneButton;

  @NonNull
  public final TextView tvService;

  @NonNull
  public final TextView tvServiceOneTitle;

  /**
   * May be null. ItemListServiceBindingImpl then binds null text and passes null to the listener
   * on click.
   */
  @Bindable
  protected ResponseServicesItem mServices;

  /**
   * Read at click time rather than captured when the handlers are attached, so replacing it
   * affects the very next click.
   */
  @Bindable
  protected ServiceItemClickListener mClickListener;

  /**
   * The views arrive in the order the subclass passes them. Swapping two arguments of the same
   * type, such as the two ConstraintLayouts or the three TextViews, still compiles but wires the
   * wrong views.
   */
  protected ItemListServiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clService, CardView cvService, ImageView imageView,
      ImageView navigationIcon, ConstraintLayout serviceButtonContainer,
      TextView serviceOneButton, TextView tvService, TextView tvServiceOneTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clService = clService;
    this.cvService = cvService;
    this.imageView = imageView;
    this.navigationIcon = navigationIcon;
    this.serviceButtonContainer = serviceButtonContainer;
    this.serviceOneButton = serviceOneButton;
    this.tvService = tvService;
    this.tvServiceOneTitle = tvServiceOneTitle;
  }

  public abstract void setServices(@Nullable ResponseServicesItem services);

  public abstract void setClickListener(@Nullable ServiceItemClickListener clickListener);

  @Nullable
  public ServiceItemClickListener getClickListener() {
    return mClickListener;
  }

  @Nullable
  public ResponseServicesItem getServices() {
    return mServices;
  }

  @NonNull
  public static ItemListServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate paths meet here or in the overload below, so any change to how the layout is
    // inflated belongs in these two calls.
    return ViewDataBinding.<ItemListServiceBinding>inflateInternal(inflater, R.layout.item_list_service, root, attachToRoot, component);
  }

  @NonNull
  public static ItemListServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemListServiceBinding>inflateInternal(inflater, R.layout.item_list_service, null, false, component);
  }

  public static ItemListServiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemListServiceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from item_list_service.
    return (ItemListServiceBinding)bind(component, view, R.layout.item_list_service);
  }
}
