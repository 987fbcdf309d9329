/*
 * Gives typed access to the views of the row_message_item_incoming layout (an image container with
 * a card and image, a message body and a time label) together with one bindable
 * MessageListViewItem. setMessage is left abstract, and getMessage returns the stored item as it
 * is, possibly null. The static inflate and bind factories load that layout through
 * ViewDataBinding and cast the result. The overloads without a component use
 * DataBindingUtil.getDefaultComponent().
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import production.zofeur.customer.R;
import production.zofeur.customer.views.models.data.MessageListViewItem;

public abstract class RowMessageItemIncomingBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clImageContainer;

  @NonNull
  public final CardView cvChaufferImageContainer;

  @NonNull
  public final ImageView ivChaufferImage;

  @NonNull
  public final TextView messageBody;

  @NonNull
  public final TextView tvTime;

  /**
   * Item shown by the row; it may be null and is written only through setMessage.
   */
  @Bindable
  protected MessageListViewItem mMessage;

  /**
   * Stores each resolved view in its final field, in the order a subclass passes them;
   * _localFieldCount goes on to ViewDataBinding.
   */
  protected RowMessageItemIncomingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clImageContainer,
      CardView cvChaufferImageContainer, ImageView ivChaufferImage, TextView messageBody,
      TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clImageContainer = clImageContainer;
    this.cvChaufferImageContainer = cvChaufferImageContainer;
    this.ivChaufferImage = ivChaufferImage;
    this.messageBody = messageBody;
    this.tvTime = tvTime;
  }

  /**
   * Left abstract; the implementing subclass decides how a new item reaches the views.
   */
  public abstract void setMessage(@Nullable MessageListViewItem message);

  @Nullable
  public MessageListViewItem getMessage() {
    return mMessage;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller adds the view
   * itself.
   */
  @NonNull
  public static RowMessageItemIncomingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowMessageItemIncomingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowMessageItemIncomingBinding>inflateInternal(inflater, R.layout.row_message_item_incoming, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the view comes back detached.
   */
  @NonNull
  public static RowMessageItemIncomingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowMessageItemIncomingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowMessageItemIncomingBinding>inflateInternal(inflater, R.layout.row_message_item_incoming, null, false, component);
  }

  public static RowMessageItemIncomingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view that is already inflated and casts the general result of the base bind to this
   * type.
   */
  @Deprecated
  public static RowMessageItemIncomingBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (RowMessageItemIncomingBinding)bind(component, view, R.layout.row_message_item_incoming);
  }
}
