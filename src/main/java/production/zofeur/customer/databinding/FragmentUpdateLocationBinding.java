/*
 * Exposes thirteen named views of fragment_update_location as final fields: five TextViews, five
 * ConstraintLayouts, two RecyclerViews and a toolbar back view. Static factories inflate or bind
 * the layout. Inflate overloads reach ViewDataBinding.inflateInternal and bind overloads reach the
 * library's bind, each keyed by R.layout.fragment_update_location. Overloads without a component
 * use DataBindingUtil.getDefaultComponent(). The protected constructor assigns each field once,
 * from views the implementation subclass has already looked up, so code reads them only after
 * inflate or bind returns.
 */
package production.zofeur.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import production.zofeur.customer.R;

/**
 * Typed handle on the views of R.layout.fragment_update_location. Every field is non-null, so the layout must define
 * each id.
 */
public abstract class FragmentUpdateLocationBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnSave;

  /**
   * Declared as TextView, so callers get only TextView methods here, whatever subclass the layout
   * uses.
   */
  @NonNull
  public final TextView etHome;

  @NonNull
  public final TextView etOffice;

  @NonNull
  public final TextView etOrigin;

  @NonNull
  public final TextView etOther;

  /**
   * The five layout fields are typed as ConstraintLayout, so each matching view in the layout must
   * be one or a subclass.
   */
  @NonNull
  public final ConstraintLayout layoutCurrentLocation;

  @NonNull
  public final ConstraintLayout layoutHomeLocation;

  @NonNull
  public final ConstraintLayout layoutOfficeLocation;

  @NonNull
  public final ConstraintLayout layoutOtherLocation;

  @NonNull
  public final ConstraintLayout layoutPinLocation;

  @NonNull
  public final RecyclerView rvPlaces;

  @NonNull
  public final RecyclerView rvSuggestedPlaces;

  /**
   * Held as a plain View, so any widget type under this id fits.
   */
  @NonNull
  public final View toolbarBack;

  /**
   * Takes thirteen views in field-name order. The subclass must map each parameter to the slot for
   * the same id.
   */
  protected FragmentUpdateLocationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnSave,
      TextView etHome,
      TextView etOffice,
      TextView etOrigin,
      TextView etOther,
      ConstraintLayout layoutCurrentLocation,
      ConstraintLayout layoutHomeLocation,
      ConstraintLayout layoutOfficeLocation,
      ConstraintLayout layoutOtherLocation,
      ConstraintLayout layoutPinLocation,
      RecyclerView rvPlaces,
      RecyclerView rvSuggestedPlaces,
      View toolbarBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.etHome = etHome;
    this.etOffice = etOffice;
    this.etOrigin = etOrigin;
    this.etOther = etOther;
    this.layoutCurrentLocation = layoutCurrentLocation;
    this.layoutHomeLocation = layoutHomeLocation;
    this.layoutOfficeLocation = layoutOfficeLocation;
    this.layoutOtherLocation = layoutOtherLocation;
    this.layoutPinLocation = layoutPinLocation;
    this.rvPlaces = rvPlaces;
    this.rvSuggestedPlaces = rvSuggestedPlaces;
    this.toolbarBack = toolbarBack;
  }

  @NonNull
  public static FragmentUpdateLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // As with LayoutInflater, a non-null root lends layout parameters, and attachToRoot decides
    // whether the view is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUpdateLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentUpdateLocationBinding>inflateInternal(inflater, R.layout.fragment_update_location, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUpdateLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUpdateLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach getRoot() itself.
    return ViewDataBinding.<FragmentUpdateLocationBinding>inflateInternal(inflater, R.layout.fragment_update_location, null, false, component);
  }

  /**
   * view must be the root of an inflated fragment_update_location layout.
   */
  public static FragmentUpdateLocationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUpdateLocationBinding bind(@NonNull View view, @Nullable Object component) {
    // The library returns a general ViewDataBinding, which is cast to this type.
    return (FragmentUpdateLocationBinding)bind(component, view, R.layout.fragment_update_location);
  }
}
