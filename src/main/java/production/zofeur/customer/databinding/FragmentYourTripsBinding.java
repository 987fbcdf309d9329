/*
 * Exposes the five named views of fragment_your_trips as final fields: two TextViews, a
 * NestedScrollView, a RecyclerView and a Spinner. Static factories inflate or bind the layout.
 * Inflate overloads go through ViewDataBinding.inflateInternal and bind overloads go through the
 * library's bind, each keyed by R.layout.fragment_your_trips. Overloads without a component take
 * DataBindingUtil.getDefaultComponent(). The protected constructor sets each field once, from
 * views the implementation subclass has already looked up.
 */
package production.zofeur.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import production.zofeur.customer.R;

/**
 * Typed handle on the views of R.layout.fragment_your_trips. Every field is non-null, so the layout must define
 * each id.
 */
public abstract class FragmentYourTripsBinding extends ViewDataBinding {
  @NonNull
  public final TextView noResultFound;

  @NonNull
  public final NestedScrollView nvScroll;

  @NonNull
  public final RecyclerView rvRidesData;

  /**
   * Typed as Spinner, so the view under this id must be a Spinner or a subclass.
   */
  @NonNull
  public final Spinner spRideTypeSpinner;

  @NonNull
  public final TextView tvYourTripsHeading;

  /**
   * Views arrive in field-name order, not layout order.
   */
  protected FragmentYourTripsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView noResultFound,
      NestedScrollView nvScroll,
      RecyclerView rvRidesData,
      Spinner spRideTypeSpinner,
      TextView tvYourTripsHeading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noResultFound = noResultFound;
    this.nvScroll = nvScroll;
    this.rvRidesData = rvRidesData;
    this.spRideTypeSpinner = spRideTypeSpinner;
    this.tvYourTripsHeading = tvYourTripsHeading;
  }

  @NonNull
  public static FragmentYourTripsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // As with LayoutInflater, a non-null root lends layout parameters, and attachToRoot decides
    // whether the view is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentYourTripsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentYourTripsBinding>inflateInternal(inflater, R.layout.fragment_your_trips, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentYourTripsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentYourTripsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, so the caller attaches getRoot().
    return ViewDataBinding.<FragmentYourTripsBinding>inflateInternal(inflater, R.layout.fragment_your_trips, null, false, component);
  }

  /**
   * view must be the root of an inflated fragment_your_trips layout.
   */
  public static FragmentYourTripsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentYourTripsBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's general ViewDataBinding to this type.
    return (FragmentYourTripsBinding)bind(component, view, R.layout.fragment_your_trips);
  }
}
