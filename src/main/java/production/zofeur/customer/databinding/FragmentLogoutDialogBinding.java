/*
 * Holds final references to the five views of fragment_logout_dialog that carry ids: four
 * TextViews and the ConstraintLayout clButtonContainer. Instances come only from the static
 * methods. The overloads without a component read DataBindingUtil's default and call the forms
 * marked deprecated, which pass R.layout.fragment_logout_dialog to ViewDataBinding.inflateInternal
 * or ViewDataBinding.bind. The concrete subclass the library selects for that layout resolves the
 * views and supplies them to the protected constructor.
 */
package production.zofeur.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import production.zofeur.customer.R;

/**
 * Base binding for fragment_logout_dialog. It holds one reference per view with an id.
 */
public abstract class FragmentLogoutDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnLogout;

  @NonNull
  public final ConstraintLayout clButtonContainer;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirmation;

  @NonNull
  public final TextView tvLogout;

  /**
   * Four parameters share the TextView type, so passing them in the wrong order still compiles;
   * the order here is alphabetical by field name.
   */
  protected FragmentLogoutDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnLogout, ConstraintLayout clButtonContainer, TextView tvCancel,
      TextView tvConfirmation, TextView tvLogout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogout = btnLogout;
    this.clButtonContainer = clButtonContainer;
    this.tvCancel = tvCancel;
    this.tvConfirmation = tvConfirmation;
    this.tvLogout = tvLogout;
  }

  @NonNull
  public static FragmentLogoutDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with the default component, reaching the form that passes the caller's parent and
    // attach choice to inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLogoutDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLogoutDialogBinding>inflateInternal(inflater, R.layout.fragment_logout_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLogoutDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLogoutDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root without layout params from any
    // container.
    return ViewDataBinding.<FragmentLogoutDialogBinding>inflateInternal(inflater, R.layout.fragment_logout_dialog, null, false, component);
  }

  public static FragmentLogoutDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLogoutDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects view to be the root of a fragment_logout_dialog layout.
    return (FragmentLogoutDialogBinding)bind(component, view, R.layout.fragment_logout_dialog);
  }
}
