/*
 * Declares typed handles for the activity_main layout and the static entry points that create
 * them. Every inflate or bind overload resolves to the library's inflateInternal or bind with
 * R.layout.activity_main. The result is the concrete subclass, which fills these final fields in
 * its constructor. Callers keep the returned object and read its fields instead of looking views
 * up by id.
 */
package production.zofeur.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import production.zofeur.customer.R;

/**
 * Holds the main activity's bottom bar (four included items) and the included notification banner.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  /**
   * The bar container; the four item bindings below belong to layouts included inside it.
   */
  @NonNull
  public final LinearLayout bottomNavigationView;

  /**
   * Each item field is the binding of its own include, so the item's views are reached through
   * that binding, not through this class.
   */
  @NonNull
  public final LayoutBottomNavigationItemBinding layoutItemBookNow;

  @NonNull
  public final LayoutBottomNavigationItemBinding layoutItemCarListing;

  @NonNull
  public final LayoutBottomNavigationItemBinding layoutItemSettings;

  @NonNull
  public final LayoutBottomNavigationItemBinding layoutItemTrips;

  @NonNull
  public final NotificationDialogBinding notificationLayout;

  /**
   * Fields are final and set only here, so they never change after construction; the subclass
   * decides which slot goes to which parameter.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottomNavigationView,
      LayoutBottomNavigationItemBinding layoutItemBookNow,
      LayoutBottomNavigationItemBinding layoutItemCarListing,
      LayoutBottomNavigationItemBinding layoutItemSettings,
      LayoutBottomNavigationItemBinding layoutItemTrips,
      NotificationDialogBinding notificationLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomNavigationView = bottomNavigationView;
    this.layoutItemBookNow = layoutItemBookNow;
    this.layoutItemCarListing = layoutItemCarListing;
    this.layoutItemSettings = layoutItemSettings;
    this.layoutItemTrips = layoutItemTrips;
    this.notificationLayout = notificationLayout;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both four-argument inflate paths end here; attachToRoot decides whether the inflated tree is
    // added to root or root only lends its layout parameters.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and no attach, the caller must add the returned root view to a container
    // itself.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
