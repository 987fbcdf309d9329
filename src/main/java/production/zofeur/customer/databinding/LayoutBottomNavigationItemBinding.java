/*
 * Holds the icon, title and holder views of the layout_bottom_navigation_item layout and provides
 * static factories that inflate that layout or bind an existing view to it. There are no bindable
 * variables, so callers fill in the icon and title through the view fields directly. The overloads
 * without a component forward to the deprecated ones with DataBindingUtil.getDefaultComponent().
 */
package production.zofeur.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import production.zofeur.customer.R;

public abstract class LayoutBottomNavigationItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgViewIcon;

  @NonNull
  public final LinearLayout linearLayoutHolder;

  @NonNull
  public final TextView txtViewTitle;

  /**
   * Stores the three resolved views in final fields, so they are never reassigned.
   */
  protected LayoutBottomNavigationItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgViewIcon, LinearLayout linearLayoutHolder,
      TextView txtViewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgViewIcon = imgViewIcon;
    this.linearLayoutHolder = linearLayoutHolder;
    this.txtViewTitle = txtViewTitle;
  }

  /**
   * With attachToRoot true the view is added to root; with false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static LayoutBottomNavigationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBottomNavigationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutBottomNavigationItemBinding>inflateInternal(inflater, R.layout.layout_bottom_navigation_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the view comes back detached and without parent layout parameters.
   */
  @NonNull
  public static LayoutBottomNavigationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBottomNavigationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutBottomNavigationItemBinding>inflateInternal(inflater, R.layout.layout_bottom_navigation_item, null, false, component);
  }

  public static LayoutBottomNavigationItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The base bind looks the binding up by layout id and returns a general ViewDataBinding, so the
   * result is cast to this type.
   */
  @Deprecated
  public static LayoutBottomNavigationItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutBottomNavigationItemBinding)bind(component, view, R.layout.layout_bottom_navigation_item);
  }
}
