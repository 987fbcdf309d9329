/*
 * Holds the four TextViews of fragment_cancel_dialog in final fields and offers inflate and bind
 * factories keyed by that layout id. Factories without a component parameter supply
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones. The deprecated ones
 * make the actual inflateInternal or bind call.
 */
package production.zofeur.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import production.zofeur.customer.R;

/**
 * Base binding for fragment_cancel_dialog. It holds one reference per view with an id.
 */
public abstract class FragmentCancelDialogBinding extends ViewDataBinding {
  /**
   * All four fields share the TextView type, so type checking cannot catch two of them swapped in
   * the constructor call.
   */
  @NonNull
  public final TextView btnNo;

  @NonNull
  public final TextView btnYes;

  @NonNull
  public final TextView tvCancelRide;

  @NonNull
  public final TextView tvConfirmation;

  /**
   * Order is btnNo, btnYes, tvCancelRide, tvConfirmation; the subclass feeds slots 4, 3, 1 and 2.
   */
  protected FragmentCancelDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnNo, TextView btnYes, TextView tvCancelRide, TextView tvConfirmation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNo = btnNo;
    this.btnYes = btnYes;
    this.tvCancelRide = tvCancelRide;
    this.tvConfirmation = tvConfirmation;
  }

  @NonNull
  public static FragmentCancelDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Keeps the parent and attach flag as given; only the component is filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCancelDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCancelDialogBinding>inflateInternal(inflater, R.layout.fragment_cancel_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCancelDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCancelDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and false, so the caller attaches the root view itself.
    return ViewDataBinding.<FragmentCancelDialogBinding>inflateInternal(inflater, R.layout.fragment_cancel_dialog, null, false, component);
  }

  public static FragmentCancelDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCancelDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds the binding for an inflated view by layout id and casts it to this type.
    return (FragmentCancelDialogBinding)bind(component, view, R.layout.fragment_cancel_dialog);
  }
}
