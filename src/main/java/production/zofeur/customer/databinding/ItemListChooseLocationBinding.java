/*
 * Declares the binding for one row in a location chooser list. It exposes an icon, two text views,
 * a clickable ConstraintLayout and a plain View, and keeps a click listener and a recent-location
 * item as bindable values. Both setters are abstract, so a concrete subclass decides how they
 * reach the views. The static inflate and bind factories resolve
 * R.layout.item_list_choose_location, using the default binding component when none is given.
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

import com.selrerix.network_module.models.response.RecentLocationX;

import production.zofeur.customer.R;
import production.zofeur.customer.views.utils.ItemClickListener;

public abstract class ItemListChooseLocationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView locationIcon;

  @NonNull
  public final TextView locationName;

  @NonNull
  public final TextView locationShortName;

  @NonNull
  public final ConstraintLayout placesClick;

  /**
   * Typed as a plain View, so any widget with this id in the layout can fill it.
   */
  @NonNull
  public final View view;

  @Bindable
  protected ItemClickListener mClickListener;

  /**
   * Held as RecentLocationX; getPlaces returns it without rebinding, and only the subclass setter
   * updates it.
   */
  @Bindable
  protected RecentLocationX mPlaces;

  /**
   * The subclass supplies the views found by mapping the inflated layout, and _localFieldCount is
   * the number of observable fields it watches.
   */
  protected ItemListChooseLocationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView locationIcon, TextView locationName, TextView locationShortName,
      ConstraintLayout placesClick, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.locationIcon = locationIcon;
    this.locationName = locationName;
    this.locationShortName = locationShortName;
    this.placesClick = placesClick;
    this.view = view;
  }

  public abstract void setClickListener(@Nullable ItemClickListener clickListener);

  @Nullable
  public ItemClickListener getClickListener() {
    return mClickListener;
  }

  /**
   * The implementation is expected to store the item and schedule a rebind; this class itself only
   * reads mPlaces back.
   */
  public abstract void setPlaces(@Nullable RecentLocationX places);

  @Nullable
  public RecentLocationX getPlaces() {
    return mPlaces;
  }

  @NonNull
  public static ItemListChooseLocationBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListChooseLocationBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent supplies layout params; attachToRoot decides whether the row is also added to it.
    return ViewDataBinding.<ItemListChooseLocationBinding>inflateInternal(inflater, R.layout.item_list_choose_location, root, attachToRoot, component);
  }

  @NonNull
  public static ItemListChooseLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListChooseLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the root view itself.
    return ViewDataBinding.<ItemListChooseLocationBinding>inflateInternal(inflater, R.layout.item_list_choose_location, null, false, component);
  }

  @NonNull
  public static ItemListChooseLocationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListChooseLocationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_list_choose_location.
    return (ItemListChooseLocationBinding)bind(component, view, R.layout.item_list_choose_location);
  }
}
