/*
 * Binds the item_list_payment_listing row. It holds a SwipeRevealLayout, two ConstraintLayouts, a
 * card image, name and detail texts, and a delete ImageView. It also carries two bindable
 * variables, a Card and a PaymentItemClickListener, whose abstract setters a subclass implements
 * to schedule rebinding. Every inflate overload inflates that layout through
 * ViewDataBinding.inflateInternal, and those without a component pass
 * DataBindingUtil.getDefaultComponent(). The bind overloads wrap a view already inflated from that
 * layout.
 */
package production.zofeur.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chauthai.swipereveallayout.SwipeRevealLayout;

import production.zofeur.customer.R;
import production.zofeur.customer.views.adapters.PaymentItemClickListener;

public abstract class ItemListPaymentListingBinding extends ViewDataBinding {
  /**
   * The subclass attaches a click callback to this image, and that callback reports the bound Card
   * to onClickDelete.
   */
  @NonNull
  public final ImageView ivCarDelete;

  @NonNull
  public final ImageView ivCard;

  @NonNull
  public final ConstraintLayout layoutMain;

  @NonNull
  public final ConstraintLayout layoutSecondary;

  /**
   * Root view of the row; the subclass maps it from slot 0.
   */
  @NonNull
  public final SwipeRevealLayout swipeLayout;

  @NonNull
  public final TextView tvCardDetail;

  @NonNull
  public final TextView tvCardName;

  /**
   * Holds one Card, which the subclass passes back to the listener when the delete image is
   * clicked.
   */
  @Bindable
  protected com.selrerix.network_module.models.response.cards_response.Card mCardsList;

  @Bindable
  protected PaymentItemClickListener mClickListener;

  /**
   * The views arrive already cast by the subclass, and the constructor stores them without checks.
   */
  protected ItemListPaymentListingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivCarDelete, ImageView ivCard, ConstraintLayout layoutMain,
      ConstraintLayout layoutSecondary, SwipeRevealLayout swipeLayout, TextView tvCardDetail,
      TextView tvCardName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCarDelete = ivCarDelete;
    this.ivCard = ivCard;
    this.layoutMain = layoutMain;
    this.layoutSecondary = layoutSecondary;
    this.swipeLayout = swipeLayout;
    this.tvCardDetail = tvCardDetail;
    this.tvCardName = tvCardName;
  }

  public abstract void setCardsList(
      @Nullable com.selrerix.network_module.models.response.cards_response.Card CardsList);

  @Nullable
  public com.selrerix.network_module.models.response.cards_response.Card getCardsList() {
    return mCardsList;
  }

  public abstract void setClickListener(@Nullable PaymentItemClickListener clickListener);

  @Nullable
  public PaymentItemClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static ItemListPaymentListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListPaymentListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the row is added to root. When it is false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ItemListPaymentListingBinding>inflateInternal(inflater, R.layout.item_list_payment_listing, root, attachToRoot, component);
  }

  @NonNull
  public static ItemListPaymentListingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListPaymentListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must place the returned view
    // itself.
    return ViewDataBinding.<ItemListPaymentListingBinding>inflateInternal(inflater, R.layout.item_list_payment_listing, null, false, component);
  }

  public static ItemListPaymentListingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemListPaymentListingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_list_payment_listing, the layout id given
    // to bind.
    return (ItemListPaymentListingBinding)bind(component, view, R.layout.item_list_payment_listing);
  }
}
