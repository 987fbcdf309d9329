/*
 * Holds the card, icon and message views of the notification_dialog layout and provides static
 * factories that inflate that layout or bind an existing view to it. There are no bindable
 * variables, so callers set the icon and message through the view fields directly. The overloads
 * without a component forward to the deprecated ones with DataBindingUtil.getDefaultComponent().
 */
package production.zofeur.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import production.zofeur.customer.R;

public abstract class NotificationDialogBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardViewNotification;

  @NonNull
  public final ImageView imgViewNotificationIcon;

  @NonNull
  public final TextView txtViewNotificationMessage;

  /**
   * Stores the three resolved views in final fields, so they are never reassigned.
   */
  protected NotificationDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardViewNotification, ImageView imgViewNotificationIcon,
      TextView txtViewNotificationMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardViewNotification = cardViewNotification;
    this.imgViewNotificationIcon = imgViewNotificationIcon;
    this.txtViewNotificationMessage = txtViewNotificationMessage;
  }

  /**
   * With attachToRoot true the view is added to root; with false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static NotificationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NotificationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NotificationDialogBinding>inflateInternal(inflater, R.layout.notification_dialog, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the view comes back detached and without parent layout parameters.
   */
  @NonNull
  public static NotificationDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NotificationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NotificationDialogBinding>inflateInternal(inflater, R.layout.notification_dialog, null, false, component);
  }

  public static NotificationDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The base bind looks the binding up by layout id and returns a general ViewDataBinding, so the
   * result is cast to this type.
   */
  @Deprecated
  public static NotificationDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (NotificationDialogBinding)bind(component, view, R.layout.notification_dialog);
  }
}
