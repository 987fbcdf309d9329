/*
 * Exposes the two named views of fragment_support, a RecyclerView and a toolbar back view, as
 * final fields, along with static factories to inflate or bind the layout. Inflate overloads go
 * through ViewDataBinding.inflateInternal and bind overloads go through the library's bind, both
 * keyed by R.layout.fragment_support. DataBindingUtil.getDefaultComponent() stands in when no
 * component is passed. The protected constructor fills the fields once, from views the
 * implementation subclass has already found.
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
 * Typed handle on the views of R.layout.fragment_support. Every field is non-null, so the layout must define
 * each id.
 */
public abstract class FragmentSupportBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvSupport;

  /**
   * Typed as a plain View, so any widget carrying this id satisfies the cast.
   */
  @NonNull
  public final View toolbarBack;

  /**
   * Views arrive in field-name order, not in their order in the layout.
   */
  protected FragmentSupportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvSupport,
      View toolbarBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvSupport = rvSupport;
    this.toolbarBack = toolbarBack;
  }

  @NonNull
  public static FragmentSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSupportBinding>inflateInternal(inflater, R.layout.fragment_support, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSupportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and no attachment, so the caller adds getRoot() to a container.
    return ViewDataBinding.<FragmentSupportBinding>inflateInternal(inflater, R.layout.fragment_support, null, false, component);
  }

  /**
   * view must be the root of an inflated fragment_support layout.
   */
  public static FragmentSupportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSupportBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's general ViewDataBinding result to this type.
    return (FragmentSupportBinding)bind(component, view, R.layout.fragment_support);
  }
}
