/*
 * Gives typed access to the four TextViews of the version update dialog. The constructor only
 * stores the views found by the subclass. The inflate and bind methods route to inflateInternal or
 * the library's bind with this layout's id, filling in the default component when none is given.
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
 * Typed handle on the views of R.layout.version_update_dialog. Every field is non-null, so the layout must define
 * each id.
 */
public abstract class VersionUpdateDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnUpdateDialogId;

  @NonNull
  public final TextView continueUsingAppId;

  @NonNull
  public final TextView heading;

  @NonNull
  public final TextView tvMessage;

  /**
   * The parameters are in field-name order; the subclass passes slots 3, 4, 1 and 2 to match.
   */
  protected VersionUpdateDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnUpdateDialogId,
      TextView continueUsingAppId,
      TextView heading,
      TextView tvMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnUpdateDialogId = btnUpdateDialogId;
    this.continueUsingAppId = continueUsingAppId;
    this.heading = heading;
    this.tvMessage = tvMessage;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller adds the view.
   */
  @NonNull
  public static VersionUpdateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VersionUpdateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VersionUpdateDialogBinding>inflateInternal(inflater, R.layout.version_update_dialog, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment.
   */
  @NonNull
  public static VersionUpdateDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated like the other component overload; the one-argument form calls it with the default
   * component.
   */
  @NonNull
  @Deprecated
  public static VersionUpdateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VersionUpdateDialogBinding>inflateInternal(inflater, R.layout.version_update_dialog, null, false, component);
  }

  /**
   * view must be the root of an inflated version_update_dialog layout.
   */
  public static VersionUpdateDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes view was inflated from version_update_dialog.
   */
  @Deprecated
  public static VersionUpdateDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (VersionUpdateDialogBinding)bind(component, view, R.layout.version_update_dialog);
  }
}
