/*
 * Gives final references to the views of the search layout: the origin EditText, the rows for
 * current, home, office, other and pinned locations, and two RecyclerViews, rvPlaces and
 * rvSuggestedPlaces. A concrete subclass finds the views and hands them to the protected
 * constructor. The static inflate overloads create that subclass from R.layout.fragment_search,
 * and the bind overloads attach it to a view already inflated from the same layout. Each short
 * overload only adds the default component and forwards to a longer one.
 */
package production.zofeur.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import production.zofeur.customer.R;

/**
 * Abstract so that finding the views is left to a subclass; the fields are final and assigned
 * once.
 */
public abstract class FragmentSearchBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnSave;

  /**
   * Typed as TextView, as are all the other et fields except etOrigin, so EditText methods are
   * reachable only through etOrigin.
   */
  @NonNull
  public final TextView etCurrent;

  @NonNull
  public final TextView etHome;

  @NonNull
  public final TextView etOffice;

  /**
   * The one EditText in this binding; it is where the origin search text is typed.
   */
  @NonNull
  public final EditText etOrigin;

  @NonNull
  public final TextView etOther;

  @NonNull
  public final TextView etPinLocation;

  @NonNull
  public final ImageView ivCurrent;

  @NonNull
  public final ImageView ivHome;

  @NonNull
  public final ImageView ivOffice;

  @NonNull
  public final ImageView ivOrigin;

  @NonNull
  public final ImageView ivOther;

  @NonNull
  public final ImageView ivPinLocation;

  /**
   * Each of the five saved-location rows (current, home, office, other, pin) has a
   * ConstraintLayout, an ImageView and a TextView, matched by the words in their names.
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
  public final ConstraintLayout layoutPickupLocation;

  @NonNull
  public final ConstraintLayout layoutPinLocation;

  @NonNull
  public final ConstraintLayout layoutSearchLocations;

  @NonNull
  public final RecyclerView rvPlaces;

  @NonNull
  public final RecyclerView rvSuggestedPlaces;

  @NonNull
  public final View toolbarBack;

  @NonNull
  public final View view;

  @NonNull
  public final CardView view2;

  /**
   * Stores each parameter as given. Many share a type, such as the seven ConstraintLayouts, so
   * callers must keep this exact order or views land in the wrong fields without any compile
   * error.
   */
  protected FragmentSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnSave, TextView etCurrent, TextView etHome, TextView etOffice, EditText etOrigin,
      TextView etOther, TextView etPinLocation, ImageView ivCurrent, ImageView ivHome,
      ImageView ivOffice, ImageView ivOrigin, ImageView ivOther, ImageView ivPinLocation,
      ConstraintLayout layoutCurrentLocation, ConstraintLayout layoutHomeLocation,
      ConstraintLayout layoutOfficeLocation, ConstraintLayout layoutOtherLocation,
      ConstraintLayout layoutPickupLocation, ConstraintLayout layoutPinLocation,
      ConstraintLayout layoutSearchLocations, RecyclerView rvPlaces, RecyclerView rvSuggestedPlaces,
      View toolbarBack, View view, CardView view2) {
    // _localFieldCount goes to the base class to size its observer slots before the view fields
    // are set.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.etCurrent = etCurrent;
    this.etHome = etHome;
    this.etOffice = etOffice;
    this.etOrigin = etOrigin;
    this.etOther = etOther;
    this.etPinLocation = etPinLocation;
    this.ivCurrent = ivCurrent;
    this.ivHome = ivHome;
    this.ivOffice = ivOffice;
    this.ivOrigin = ivOrigin;
    this.ivOther = ivOther;
    this.ivPinLocation = ivPinLocation;
    this.layoutCurrentLocation = layoutCurrentLocation;
    this.layoutHomeLocation = layoutHomeLocation;
    this.layoutOfficeLocation = layoutOfficeLocation;
    this.layoutOtherLocation = layoutOtherLocation;
    this.layoutPickupLocation = layoutPickupLocation;
    this.layoutPinLocation = layoutPinLocation;
    this.layoutSearchLocations = layoutSearchLocations;
    this.rvPlaces = rvPlaces;
    this.rvSuggestedPlaces = rvSuggestedPlaces;
    this.toolbarBack = toolbarBack;
    this.view = view;
    this.view2 = view2;
  }

  /**
   * Inflates under root and attaches only when attachToRoot is true; root may be null, in which
   * case no parent layout parameters are applied.
   */
  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id and the component go unchanged to the base class, which uses the id to choose
    // the concrete binding for this layout.
    return ViewDataBinding.<FragmentSearchBinding>inflateInternal(inflater, R.layout.fragment_search, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must attach the returned root itself.
   */
  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // null and false mean no parent and no attachment, the same as the three-argument form with a
    // null root.
    return ViewDataBinding.<FragmentSearchBinding>inflateInternal(inflater, R.layout.fragment_search, null, false, component);
  }

  /**
   * Wraps a view already inflated from R.layout.fragment_search instead of inflating a new one.
   */
  public static FragmentSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the base lookup returning the binding class registered for this layout
    // id.
    return (FragmentSearchBinding)bind(component, view, R.layout.fragment_search);
  }
}
