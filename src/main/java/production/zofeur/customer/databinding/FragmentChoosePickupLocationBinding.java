/*
 * Declares the eight view fields of fragment_choose_pickup_location and the static factories for
 * its binding. The inflate overloads all reach ViewDataBinding.inflateInternal with
 * R.layout.fragment_choose_pickup_location: the three- and four-argument ones use a caller-given
 * parent, while the one- and two-argument ones pass no parent and do not attach. The bind
 * overloads wrap an existing tree through ViewDataBinding.bind. Overloads without a component fall
 * back to DataBindingUtil's default. A subclass constructor assigns each final field once.
 */
package production.zofeur.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import production.zofeur.customer.R;

/**
 * Base binding for fragment_choose_pickup_location. It holds one reference per view with an id.
 */
public abstract class FragmentChoosePickupLocationBinding extends ViewDataBinding {
  /**
   * Exposed as a TextView, so any click handling must be attached by calling code.
   */
  @NonNull
  public final TextView btnSave;

  @NonNull
  public final ImageView ivSearch;

  /**
   * A container whose child locationName is also exposed as its own field.
   */
  @NonNull
  public final LinearLayout layoutHome;

  @NonNull
  public final TextView locationName;

  /**
   * The binding never changes this ProgressBar's visibility or progress. That is left to the code
   * holding the binding.
   */
  @NonNull
  public final ProgressBar progressBar;

  /**
   * No adapter is set here, so the list shows nothing until calling code provides one.
   */
  @NonNull
  public final RecyclerView rvRecentPlaces;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvWhereTo;

  /**
   * Parameters come in alphabetical field order, and each view is stored in the field of the same
   * name. A subclass passing them out of order would bind the wrong views. _localFieldCount sets
   * how many observables the base class tracks.
   */
  protected FragmentChoosePickupLocationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnSave, ImageView ivSearch, LinearLayout layoutHome, TextView locationName,
      ProgressBar progressBar, RecyclerView rvRecentPlaces, TextView tvLocation, TextView tvWhereTo) {
    // Must run before the field assignments, as Java requires super to come first.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.ivSearch = ivSearch;
    this.layoutHome = layoutHome;
    this.locationName = locationName;
    this.progressBar = progressBar;
    this.rvRecentPlaces = rvRecentPlaces;
    this.tvLocation = tvLocation;
    this.tvWhereTo = tvWhereTo;
  }

  @NonNull
  public static FragmentChoosePickupLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true adds the inflated views to root. False only borrows root's layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentChoosePickupLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id determines which binding class the library builds, which matches the declared
    // type.
    return ViewDataBinding.<FragmentChoosePickupLocationBinding>inflateInternal(inflater, R.layout.fragment_choose_pickup_location, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChoosePickupLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must attach the returned root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentChoosePickupLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and false attachment mean no container layout parameters are applied.
    return ViewDataBinding.<FragmentChoosePickupLocationBinding>inflateInternal(inflater, R.layout.fragment_choose_pickup_location, null, false, component);
  }

  /**
   * Wraps a tree already inflated from this layout instead of creating a new one.
   */
  public static FragmentChoosePickupLocationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChoosePickupLocationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid because the layout id makes the library produce this binding type.
    return (FragmentChoosePickupLocationBinding)bind(component, view, R.layout.fragment_choose_pickup_location);
  }
}
