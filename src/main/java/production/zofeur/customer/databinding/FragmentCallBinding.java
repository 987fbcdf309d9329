/*
 * Exposes four FloatingActionButtons from fragment_call as final fields and provides static
 * factories keyed by that layout id. Each non-deprecated factory fills in
 * DataBindingUtil.getDefaultComponent() and forwards to its deprecated twin. The deprecated twin
 * calls inflateInternal or the base bind. The constructor only stores the references, so all four
 * must be passed in the declared order.
 */
package production.zofeur.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import production.zofeur.customer.R;

/**
 * Base binding for fragment_call. It holds one reference per view with an id.
 */
public abstract class FragmentCallBinding extends ViewDataBinding {
  /**
   * The four buttons share one type, so type checking cannot catch a swapped argument; which field
   * a view lands in depends only on parameter position.
   */
  @NonNull
  public final FloatingActionButton callActionFab;

  @NonNull
  public final FloatingActionButton hangupActionFab;

  @NonNull
  public final FloatingActionButton holdActionFab;

  @NonNull
  public final FloatingActionButton muteActionFab;

  /**
   * Order is call, hangup, hold, mute; the subclass passes slots 1, 4, 2 and 3 in that order.
   */
  protected FragmentCallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton callActionFab, FloatingActionButton hangupActionFab,
      FloatingActionButton holdActionFab, FloatingActionButton muteActionFab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.callActionFab = callActionFab;
    this.hangupActionFab = hangupActionFab;
    this.holdActionFab = holdActionFab;
    this.muteActionFab = muteActionFab;
  }

  @NonNull
  public static FragmentCallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated root is added to root at once.
    return ViewDataBinding.<FragmentCallBinding>inflateInternal(inflater, R.layout.fragment_call, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCallBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and false, so the root is left detached.
    return ViewDataBinding.<FragmentCallBinding>inflateInternal(inflater, R.layout.fragment_call, null, false, component);
  }

  public static FragmentCallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCallBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCallBinding)bind(component, view, R.layout.fragment_call);
  }
}
