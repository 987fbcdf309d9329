/*
 * Gives typed access to the one id-bearing view of item_line_separator, plus static factories that
 * inflate that layout or wrap an existing view of it. Overloads without a component pass
 * DataBindingUtil's default component on to the deprecated overloads, which do the inflation or
 * binding.
 */
package production.zofeur.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import production.zofeur.customer.R;

public abstract class ItemLineSeparatorBinding extends ViewDataBinding {

  /**
   * The only view with an id in this layout, held as a plain View; the root itself is not exposed
   * here.
   */
  public final View lineSeparator2;

  /**
   * _localFieldCount is handed to ViewDataBinding to size its tracking of observed objects.
   */
  protected ItemLineSeparatorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View lineSeparator2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lineSeparator2 = lineSeparator2;
  }

  @NonNull
  public static ItemLineSeparatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLineSeparatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout params and the caller adds the view itself.
    return ViewDataBinding.<ItemLineSeparatorBinding>inflateInternal(inflater, R.layout.item_line_separator, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLineSeparatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLineSeparatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemLineSeparatorBinding>inflateInternal(inflater, R.layout.item_line_separator, null, false, component);
  }

  public static ItemLineSeparatorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLineSeparatorBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides which binding class the library builds, which is what makes this cast
    // hold.
    return (ItemLineSeparatorBinding)bind(component, view, R.layout.item_line_separator);
  }
}
