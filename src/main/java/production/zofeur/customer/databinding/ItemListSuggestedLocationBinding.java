/*
 * Declares the typed view fields and bindable state for the suggested-location list row, plus the
 * entry points that inflate or bind that row. Every inflate and bind overload ends in
 * ViewDataBinding with R.layout.item_list_suggested_location. The overloads that take no component
 * use the default DataBindingComponent. The setters are abstract so the subclass can set its own
 * dirty bits and schedule a rebind, and the getters just return the stored fields.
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

import com.selrerix.network_module.models.response.ResponsePlaceSDK;

import production.zofeur.customer.R;
import production.zofeur.customer.views.utils.ItemClickListener;

public abstract class ItemListSuggestedLocationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView locationIcon;

  @NonNull
  public final TextView locationName;

  @NonNull
  public final ConstraintLayout placesClick;

  /**
   * The subclass writes this place's secondary text into locationName on the next rebind. A null
   * place gives locationName null text.
   */
  @Bindable
  protected ResponsePlaceSDK mPlaces;

  /**
   * Called when the row is tapped, with the current place and the clicked view. It is read at
   * click time rather than bound to a view.
   */
  @Bindable
  protected ItemClickListener mClickListener;

  protected ItemListSuggestedLocationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView locationIcon, TextView locationName, ConstraintLayout placesClick) {
    super(_bindingComponent, _root, _localFieldCount);
    this.locationIcon = locationIcon;
    this.locationName = locationName;
    this.placesClick = placesClick;
  }

  /**
   * Implementations must also mark the place dirty and request a rebind, or locationName keeps its
   * old text.
   */
  public abstract void setPlaces(@Nullable ResponsePlaceSDK places);

  @Nullable
  public ResponsePlaceSDK getPlaces() {
    return mPlaces;
  }

  public abstract void setClickListener(@Nullable ItemClickListener clickListener);

  @Nullable
  public ItemClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static ItemListSuggestedLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated overload with the component set through DataBindingUtil, which
    // may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListSuggestedLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemListSuggestedLocationBinding>inflateInternal(inflater, R.layout.item_list_suggested_location, root, attachToRoot, component);
  }

  @NonNull
  public static ItemListSuggestedLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListSuggestedLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so no parent layout params are applied to the
    // row.
    return ViewDataBinding.<ItemListSuggestedLocationBinding>inflateInternal(inflater, R.layout.item_list_suggested_location, null, false, component);
  }

  public static ItemListSuggestedLocationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemListSuggestedLocationBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated, and the layout id selects which binding is built for
    // it.
    return (ItemListSuggestedLocationBinding)bind(component, view, R.layout.item_list_suggested_location);
  }
}
