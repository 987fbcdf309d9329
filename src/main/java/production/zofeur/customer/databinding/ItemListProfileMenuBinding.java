/*
 * Declares the typed view holder for the item_list_profile_menu layout. It exposes an arrow icon
 * and a name text view and keeps two bindable inputs, a menu option and a click listener, whose
 * setters a subclass supplies. The inflate and bind overloads resolve the concrete binding through
 * ViewDataBinding using R.layout.item_list_profile_menu. The overloads without a component
 * delegate to the deprecated ones with DataBindingUtil's default component.
 */
package production.zofeur.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import production.zofeur.customer.R;
import production.zofeur.customer.views.models.data.MenuOptions;
import production.zofeur.customer.views.utils.ItemClickListener;

public abstract class ItemListProfileMenuBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivNavigateToProfile;

  @NonNull
  public final TextView tvMenuName;

  /**
   * Last value given to setMenuOption; getMenuOption returns it and is null until set.
   */
  @Bindable
  protected MenuOptions mMenuOption;

  /**
   * Listener that taps on the row are forwarded to; null until set.
   */
  @Bindable
  protected ItemClickListener mClickListener;

  /**
   * The subclass passes the two views already located in the inflated row, and they are stored
   * unchanged.
   */
  protected ItemListProfileMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivNavigateToProfile, TextView tvMenuName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivNavigateToProfile = ivNavigateToProfile;
    this.tvMenuName = tvMenuName;
  }

  /**
   * ItemListProfileMenuBindingImpl stores the option, marks it dirty and schedules a rebind so the
   * name text updates on the next pass.
   */
  public abstract void setMenuOption(@Nullable MenuOptions menuOption);

  @Nullable
  public MenuOptions getMenuOption() {
    return mMenuOption;
  }

  /**
   * The implementation stores the listener; it is read when a tap happens rather than during
   * binding.
   */
  public abstract void setClickListener(@Nullable ItemClickListener clickListener);

  @Nullable
  public ItemClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static ItemListProfileMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component makes this behave the same as the explicit-component overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListProfileMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters; with true, the row is also
    // added to it.
    return ViewDataBinding.<ItemListProfileMenuBinding>inflateInternal(inflater, R.layout.item_list_profile_menu, root, attachToRoot, component);
  }

  @NonNull
  public static ItemListProfileMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListProfileMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false give a detached row with no parent layout parameters.
    return ViewDataBinding.<ItemListProfileMenuBinding>inflateInternal(inflater, R.layout.item_list_profile_menu, null, false, component);
  }

  public static ItemListProfileMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemListProfileMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of an inflated item_list_profile_menu hierarchy; the
    // result is cast to this type.
    return (ItemListProfileMenuBinding)bind(component, view, R.layout.item_list_profile_menu);
  }
}
