/*
 * Gives callers a typed binding for the fragment_start_map layout, which exposes no named child
 * views. Every inflate overload ends in ViewDataBinding.inflateInternal, and every bind overload
 * ends in the library's bind. Both are keyed by R.layout.fragment_start_map. The overloads without
 * a component argument fill it in from DataBindingUtil.getDefaultComponent().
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

/**
 * Typed handle on the views of R.layout.fragment_start_map. Every field is non-null, so the layout must define
 * each id.
 */
public abstract class FragmentStartMapBinding extends ViewDataBinding {
  protected FragmentStartMapBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentStartMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // As with LayoutInflater, a non-null root lends layout parameters to the inflated view, and
    // attachToRoot decides whether the view is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStartMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentStartMapBinding>inflateInternal(inflater, R.layout.fragment_start_map, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStartMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStartMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and false, the view is neither attached nor given parent layout parameters,
    // so the caller must place getRoot() itself.
    return ViewDataBinding.<FragmentStartMapBinding>inflateInternal(inflater, R.layout.fragment_start_map, null, false, component);
  }

  /**
   * view must be the root of an inflated fragment_start_map layout.
   */
  public static FragmentStartMapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStartMapBinding bind(@NonNull View view, @Nullable Object component) {
    // The library's bind yields a general ViewDataBinding for the layout id, hence the cast to
    // this type.
    return (FragmentStartMapBinding)bind(component, view, R.layout.fragment_start_map);
  }
}
