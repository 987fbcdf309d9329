/*
 * Declares one final field per view with an id in fragment_car_listing, along with the static
 * entry points that produce a binding for that layout. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.fragment_car_listing. Each bind overload ends in
 * ViewDataBinding.bind with the same layout id. The shorter overloads only add DataBindingUtil's
 * default component before delegating. A subclass constructor fills every field once, so the
 * fields point at the same views for the whole life of the binding.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import production.zofeur.customer.R;

/**
 * Base binding for fragment_car_listing. It holds one reference per view with an id.
 */
public abstract class FragmentCarListingBinding extends ViewDataBinding {
  @NonNull
  public final TextView addCar;

  @NonNull
  public final TextView btnAdd;

  @NonNull
  public final TextView carPolicy;

  @NonNull
  public final TextView myCar;

  @NonNull
  public final TextView noResultFound;

  /**
   * The binding does not set an adapter or items for this list, so calling code must supply them.
   */
  @NonNull
  public final RecyclerView rvCars;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * _localFieldCount is how many observables the subclass will track. The view arguments must
   * arrive in this parameter order, because each one is assigned straight to the field of the same
   * name.
   */
  protected FragmentCarListingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addCar, TextView btnAdd, TextView carPolicy, TextView myCar, TextView noResultFound,
      RecyclerView rvCars, SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addCar = addCar;
    this.btnAdd = btnAdd;
    this.carPolicy = carPolicy;
    this.myCar = myCar;
    this.noResultFound = noResultFound;
    this.rvCars = rvCars;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  /**
   * With attachToRoot true, the inflated views are added to root. With false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static FragmentCarListingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCarListingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id passed here decides which binding class the library builds, which is why the
    // result can be typed as this class.
    return ViewDataBinding.<FragmentCarListingBinding>inflateInternal(inflater, R.layout.fragment_car_listing, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add the returned root view to a
   * parent.
   */
  @NonNull
  public static FragmentCarListingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCarListingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentCarListingBinding>inflateInternal(inflater, R.layout.fragment_car_listing, null, false, component);
  }

  /**
   * Wraps a view tree that was already inflated from fragment_car_listing instead of inflating a
   * new one.
   */
  public static FragmentCarListingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCarListingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id selecting this binding type in the library's lookup.
    return (FragmentCarListingBinding)bind(component, view, R.layout.fragment_car_listing);
  }
}
