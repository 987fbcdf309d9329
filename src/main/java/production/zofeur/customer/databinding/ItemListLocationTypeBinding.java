/*
 * Binds the item_list_location_type layout. It holds the inflated TextView and two bindable
 * variables, a click listener and a LocationType, which a concrete subclass turns into view state.
 * Every inflate overload inflates that layout through ViewDataBinding.inflateInternal, and the
 * bind overloads wrap a view already inflated from it. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). The setters are abstract so the subclass can record its
 * own pending changes, and the getters only read the protected fields.
 */
package production.zofeur.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import production.zofeur.customer.R;
import production.zofeur.customer.views.models.data.LocationType;
import production.zofeur.customer.views.utils.ItemClickListener;

public abstract class ItemListLocationTypeBinding extends ViewDataBinding {
  @NonNull
  public final TextView locationType;

  @Bindable
  protected ItemClickListener mClickListener;

  @Bindable
  protected LocationType mType;

  /**
   * Receives the TextView that the subclass has already found in the mapped views, and passes
   * _localFieldCount through to ViewDataBinding unchanged.
   */
  protected ItemListLocationTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView locationType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.locationType = locationType;
  }

  public abstract void setClickListener(@Nullable ItemClickListener clickListener);

  @Nullable
  public ItemClickListener getClickListener() {
    return mClickListener;
  }

  public abstract void setType(@Nullable LocationType type);

  @Nullable
  public LocationType getType() {
    return mType;
  }

  @NonNull
  public static ItemListLocationTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListLocationTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the row is added to root. When it is false, root only supplies
    // layout parameters and the caller adds the row later.
    return ViewDataBinding.<ItemListLocationTypeBinding>inflateInternal(inflater, R.layout.item_list_location_type, root, attachToRoot, component);
  }

  @NonNull
  public static ItemListLocationTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListLocationTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view to
    // a hierarchy itself.
    return ViewDataBinding.<ItemListLocationTypeBinding>inflateInternal(inflater, R.layout.item_list_location_type, null, false, component);
  }

  public static ItemListLocationTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemListLocationTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from item_list_location_type, because the
    // layout id is passed to bind for lookup.
    return (ItemListLocationTypeBinding)bind(component, view, R.layout.item_list_location_type);
  }
}
