/*
 * Gives typed access to the four views of the search-location row and to one bindable
 * MultipleLocation. It also offers static factories that either inflate
 * R.layout.item_list_search_location or attach to a view already inflated from it. Each overload
 * without a component argument forwards to the one that takes DataBindingUtil's default component.
 * Every inflate path therefore ends in inflateInternal, and every bind path ends in
 * ViewDataBinding.bind. A subclass fills the view fields through the protected constructor and
 * decides what setLocation does with the value that getLocation returns.
 */
package production.zofeur.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import production.zofeur.customer.R;
import production.zofeur.customer.views.models.data.MultipleLocation;

public abstract class ItemListSearchLocationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView addIcon;

  @NonNull
  public final ImageView cancelIcon;

  @NonNull
  public final ImageView locationIcon;

  @NonNull
  public final EditText locationName;

  @Bindable
  protected MultipleLocation mLocation;

  /**
   * Subclasses pass in views they have already found in the inflated hierarchy. The fields are
   * final, so a binding keeps the same view objects for its whole life.
   */
  protected ItemListSearchLocationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView addIcon, ImageView cancelIcon, ImageView locationIcon, EditText locationName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addIcon = addIcon;
    this.cancelIcon = cancelIcon;
    this.locationIcon = locationIcon;
    this.locationName = locationName;
  }

  public abstract void setLocation(@Nullable MultipleLocation location);

  @Nullable
  public MultipleLocation getLocation() {
    return mLocation;
  }

  @NonNull
  public static ItemListSearchLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListSearchLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the caller must add the
    // returned root view itself.
    return ViewDataBinding.<ItemListSearchLocationBinding>inflateInternal(inflater, R.layout.item_list_search_location, root, attachToRoot, component);
  }

  @NonNull
  public static ItemListSearchLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListSearchLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root gets no parent layout parameters until the caller
    // adds it somewhere.
    return ViewDataBinding.<ItemListSearchLocationBinding>inflateInternal(inflater, R.layout.item_list_search_location, null, false, component);
  }

  public static ItemListSearchLocationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemListSearchLocationBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of an item_list_search_location inflation, because the cast
    // assumes the binding found for it is of this type.
    return (ItemListSearchLocationBinding)bind(component, view, R.layout.item_list_search_location);
  }
}
