/*
 * Declares the typed views and bindable state of the outgoing chat row, plus the static entry
 * points that inflate or bind that layout. The overloads without a component pass the library's
 * default component on to the deprecated overloads, which call inflateInternal or the library's
 * bind with this layout's id. The concrete binding fills the view fields through the constructor
 * and implements both setters.
 */
package production.zofeur.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import production.zofeur.customer.R;
import production.zofeur.customer.views.adapters.ChatItemClickListener;
import production.zofeur.customer.views.models.data.MessageListViewItem;

/**
 * Holds direct references to the views of row_message_item_outgoing, the message shown in that row
 * and the listener a tap on the row resends it through.
 */
public abstract class RowMessageItemOutgoingBinding extends ViewDataBinding {
  @NonNull
  public final TextView messageBody;

  @NonNull
  public final TextView tvTime;

  /**
   * Null until setMessage runs; getMessage returns it as stored.
   */
  @Bindable
  protected MessageListViewItem mMessage;

  @Bindable
  protected ChatItemClickListener mClickListener;

  /**
   * The views arrive already found in the inflated layout; the count is the number of observed
   * fields, which the subclass passes as 0.
   */
  protected RowMessageItemOutgoingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView messageBody, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.messageBody = messageBody;
    this.tvTime = tvTime;
  }

  public abstract void setMessage(@Nullable MessageListViewItem message);

  @Nullable
  public MessageListViewItem getMessage() {
    return mMessage;
  }

  public abstract void setClickListener(@Nullable ChatItemClickListener clickListener);

  @Nullable
  public ChatItemClickListener getClickListener() {
    return mClickListener;
  }

  /**
   * With attachToRoot true the row is added to root; with false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static RowMessageItemOutgoingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowMessageItemOutgoingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowMessageItemOutgoingBinding>inflateInternal(inflater, R.layout.row_message_item_outgoing, root, attachToRoot, component);
  }

  @NonNull
  public static RowMessageItemOutgoingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must place the root in a view tree.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowMessageItemOutgoingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowMessageItemOutgoingBinding>inflateInternal(inflater, R.layout.row_message_item_outgoing, null, false, component);
  }

  /**
   * The view must be the root of an inflated row_message_item_outgoing.
   */
  public static RowMessageItemOutgoingBinding bind(@NonNull View view) {
    // Uses the default component; the cast in the two-argument overload expects a binding made for
    // this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowMessageItemOutgoingBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (RowMessageItemOutgoingBinding)bind(component, view, R.layout.row_message_item_outgoing);
  }
}
