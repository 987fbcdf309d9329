/*
 * Exposes the four tagged views of fragment_saved_places_listing as final fields, including a
 * RecyclerView and two plain Views, and provides static inflate and bind entry points. Overloads
 * without a component pass DataBindingUtil.getDefaultComponent() to the overload that takes one,
 * and that overload resolves the concrete binding through ViewDataBinding. The subclass supplies
 * the views to the protected constructor, which only stores them.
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

import production.zofeur.customer.R;

public abstract class FragmentSavedPlacesListingBinding extends ViewDataBinding {
  @NonNull
  public final TextView noResultFound;

  @NonNull
  public final RecyclerView rvPlaces;

  /**
   * A plain View, so only View methods apply without a cast.
   */
  @NonNull
  public final View toolbarBack;

  /**
   * Named view and typed View; it is the view mapped from R.id.view.
   */
  @NonNull
  public final View view;

  protected FragmentSavedPlacesListingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView noResultFound, RecyclerView rvPlaces, View toolbarBack,
      View view) {
    // _localFieldCount is forwarded unchanged; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.noResultFound = noResultFound;
    this.rvPlaces = rvPlaces;
    this.toolbarBack = toolbarBack;
    this.view = view;
  }

  @NonNull
  public static FragmentSavedPlacesListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the tree is added to root or root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSavedPlacesListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_saved_places_listing and returns its binding typed by the type
    // argument.
    return ViewDataBinding.<FragmentSavedPlacesListingBinding>inflateInternal(inflater, R.layout.fragment_saved_places_listing, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSavedPlacesListingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSavedPlacesListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached.
    return ViewDataBinding.<FragmentSavedPlacesListingBinding>inflateInternal(inflater, R.layout.fragment_saved_places_listing, null, false, component);
  }

  public static FragmentSavedPlacesListingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSavedPlacesListingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view belongs to fragment_saved_places_listing.
    return (FragmentSavedPlacesListingBinding)bind(component, view, R.layout.fragment_saved_places_listing);
  }
}
