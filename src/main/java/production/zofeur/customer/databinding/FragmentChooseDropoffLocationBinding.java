/*
 * Declares the seven view fields of fragment_choose_dropoff_location and the static calls that
 * create a binding for that layout. The three- and four-argument inflate overloads attach to or
 * size against a given parent. The one- and two-argument ones inflate with no parent. All of them
 * reach ViewDataBinding.inflateInternal with R.layout.fragment_choose_dropoff_location. The bind
 * overloads wrap an existing tree through ViewDataBinding.bind. The fields are final and set once
 * from a subclass constructor.
 */
package production.zofeur.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import production.zofeur.customer.R;

/**
 * Base binding for fragment_choose_dropoff_location. It holds one reference per view with an id.
 */
public abstract class FragmentChooseDropoffLocationBinding extends ViewDataBinding {
  /**
   * The only container field. Its children locationName and locationAddress are also exposed
   * directly.
   */
  @NonNull
  public final LinearLayout layoutHome;

  @NonNull
  public final TextView locationAddress;

  @NonNull
  public final TextView locationName;

  /**
   * The binding sets no adapter, so calling code must attach one before items appear.
   */
  @NonNull
  public final RecyclerView rvRecentPlaces;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvSkip;

  @NonNull
  public final TextView tvWhereTo;

  /**
   * Views must arrive in this alphabetical order, and each is stored under the parameter's name.
   * _localFieldCount tells the base class how many observables to track.
   */
  protected FragmentChooseDropoffLocationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutHome, TextView locationAddress, TextView locationName,
      RecyclerView rvRecentPlaces, TextView tvLocation, TextView tvSkip, TextView tvWhereTo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutHome = layoutHome;
    this.locationAddress = locationAddress;
    this.locationName = locationName;
    this.rvRecentPlaces = rvRecentPlaces;
    this.tvLocation = tvLocation;
    this.tvSkip = tvSkip;
    this.tvWhereTo = tvWhereTo;
  }

  @NonNull
  public static FragmentChooseDropoffLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true, the views join root. With false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentChooseDropoffLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id picks the binding class that the library builds, matching the declared type.
    return ViewDataBinding.<FragmentChooseDropoffLocationBinding>inflateInternal(inflater, R.layout.fragment_choose_dropoff_location, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChooseDropoffLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // The result has no parent, so the caller must attach its root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentChooseDropoffLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentChooseDropoffLocationBinding>inflateInternal(inflater, R.layout.fragment_choose_dropoff_location, null, false, component);
  }

  /**
   * Reuses a view tree already inflated from this layout rather than inflating a new one.
   */
  public static FragmentChooseDropoffLocationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChooseDropoffLocationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout id makes the library create this binding type.
    return (FragmentChooseDropoffLocationBinding)bind(component, view, R.layout.fragment_choose_dropoff_location);
  }
}
