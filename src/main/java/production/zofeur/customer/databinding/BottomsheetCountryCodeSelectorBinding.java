/*
 * Exposes the single RecyclerView of bottomsheet_country_code_selector and provides factories that
 * inflate that layout or bind an existing view from it. The non-deprecated overloads supply
 * DataBindingUtil.getDefaultComponent() and forward to the overloads that take an explicit
 * component.
 */
package production.zofeur.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import production.zofeur.customer.R;

/**
 * Base binding for bottomsheet_country_code_selector. It holds one reference per view with an id.
 */
public abstract class BottomsheetCountryCodeSelectorBinding extends ViewDataBinding {
  /**
   * The only view reference; the subclass fills it from slot 1.
   */
  @NonNull
  public final RecyclerView rvCountryCode;

  protected BottomsheetCountryCodeSelectorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvCountryCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvCountryCode = rvCountryCode;
  }

  @NonNull
  public static BottomsheetCountryCodeSelectorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Keeps the caller's parent and attach flag and only adds the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomsheetCountryCodeSelectorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomsheetCountryCodeSelectorBinding>inflateInternal(inflater, R.layout.bottomsheet_country_code_selector, root, attachToRoot, component);
  }

  @NonNull
  public static BottomsheetCountryCodeSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomsheetCountryCodeSelectorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the inflated root gets no layout parameters from a parent and
    // stays detached.
    return ViewDataBinding.<BottomsheetCountryCodeSelectorBinding>inflateInternal(inflater, R.layout.bottomsheet_country_code_selector, null, false, component);
  }

  public static BottomsheetCountryCodeSelectorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomsheetCountryCodeSelectorBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for an already inflated view by layout id and narrows it to this type.
    return (BottomsheetCountryCodeSelectorBinding)bind(component, view, R.layout.bottomsheet_country_code_selector);
  }
}
