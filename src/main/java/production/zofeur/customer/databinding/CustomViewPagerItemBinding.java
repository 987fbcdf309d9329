/*
 * Exposes the single ImageView of custom_view_pager_item and supplies two kinds of factories. The
 * inflate overloads go through inflateInternal with this layout id, and the bind overloads wrap an
 * existing view. Overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package production.zofeur.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import production.zofeur.customer.R;

/**
 * Base binding for custom_view_pager_item. It holds one reference per view with an id.
 */
public abstract class CustomViewPagerItemBinding extends ViewDataBinding {
  /**
   * Filled from slot 1 by the subclass and never reassigned.
   */
  @NonNull
  public final ImageView image;

  /**
   * _localFieldCount is forwarded unchanged; the subclass passes 0.
   */
  protected CustomViewPagerItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
  }

  @NonNull
  public static CustomViewPagerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards the caller's parent and attach flag, adding only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CustomViewPagerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CustomViewPagerItemBinding>inflateInternal(inflater, R.layout.custom_view_pager_item, root, attachToRoot, component);
  }

  @NonNull
  public static CustomViewPagerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CustomViewPagerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach, so the caller adds the returned root view to a container itself.
    return ViewDataBinding.<CustomViewPagerItemBinding>inflateInternal(inflater, R.layout.custom_view_pager_item, null, false, component);
  }

  public static CustomViewPagerItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomViewPagerItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the binding found for view by this layout id to this type.
    return (CustomViewPagerItemBinding)bind(component, view, R.layout.custom_view_pager_item);
  }
}
