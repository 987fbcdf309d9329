/*
 * Wires the delete ImageView to a single click callback. On click, it passes the current Card and
 * the clicked view to the PaymentItemClickListener's onClickDelete. No bindable value is written
 * to any view. Setters only record dirty bits (0x1 listener, 0x2 card), notify observers and
 * request a rebind, and executeBindings acts only on the full-invalidation bit 0x4. Both values
 * are read at click time, so setting them after the first bind still takes effect.
 */
package production.zofeur.customer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import production.zofeur.customer.R;
import production.zofeur.customer.generated.callback.OnClickListener;
import production.zofeur.customer.views.adapters.PaymentItemClickListener;

public class ItemListPaymentListingBindingImpl extends ItemListPaymentListingBinding implements OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Views that have ids but no binding tags get fixed slots 2 to 6 in the mapped array. Slots 0
    // and 1 hold the tagged root and delete image.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.layoutSecondary, 2);
    sViewsWithIds.put(R.id.layoutMain, 3);
    sViewsWithIds.put(R.id.iv_card, 4);
    sViewsWithIds.put(R.id.tv_card_name, 5);
    sViewsWithIds.put(R.id.tv_card_detail, 6);
  }

  // views
  @NonNull
  private final android.view.View.OnClickListener mCallback14;

  public ItemListPaymentListingBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Seven slots: 0 swipeLayout, 1 ivCarDelete, 2 layoutSecondary, 3 layoutMain, 4 ivCard, 5
    // tvCardName, 6 tvCardDetail.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ItemListPaymentListingBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Argument order follows the superclass parameters, not the slot order. For example,
    // tvCardDetail takes slot 6 ahead of tvCardName's slot 5.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[4]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        , (com.chauthai.swipereveallayout.SwipeRevealLayout) bindings[0]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[5]
        );
    // Only the two tagged views have their tags cleared. The id-mapped views keep their ids.
    this.ivCarDelete.setTag(null);
    this.swipeLayout.setTag(null);
    setRootTag(root);
    // listeners
    mCallback14 = new OnClickListener(this, 1);
    // Sets the first pass to the full-invalidation bit, so the delete click callback is attached.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is the only bit that executeBindings tests.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Variable id 5 maps to the listener and 4 to the card. Other ids return false.
    if (5 == variableId) {
      setClickListener((PaymentItemClickListener) variable);
    }
    else if (4 == variableId) {
      setCardsList((com.selrerix.network_module.models.response.cards_response.Card) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setClickListener(@Nullable PaymentItemClickListener ClickListener) {
    this.mClickListener = ClickListener;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(5);
    super.requestRebind();
  }

  @Override
  public void setCardsList(
      @Nullable com.selrerix.network_module.models.response.cards_response.Card CardsList) {
    this.mCardsList = CardsList;
    synchronized(this) {
      // executeBindings never tests bit 0x2, because the card is used only when the delete image
      // is clicked.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With zero local fields there is nothing to observe, so field changes never trigger a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Reading and clearing the mask under the lock lets bits set during this pass survive for
      // the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // localize variables for thread safety
    // clickListener
    PaymentItemClickListener clickListener = mClickListener;
    // cardsList
    com.selrerix.network_module.models.response.cards_response.Card cardsList = mCardsList;

    // The callback object never changes, so attaching it once per full invalidation is enough.
    if ((dirtyFlags & 0x4L) != 0) {

      this.ivCarDelete.setOnClickListener(mCallback14);
    }
  }
  // callback impls
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    // clickListener
    PaymentItemClickListener clickListener = mClickListener;
    // cardsList
    com.selrerix.network_module.models.response.cards_response.Card cardsList = mCardsList;
    // clickListener != null
    boolean clickListenerJavaLangObjectNull = false;



    // With a null listener the click does nothing. A null card is still passed through to
    // onClickDelete.
    clickListenerJavaLangObjectNull = (clickListener) != (null);
    if (clickListenerJavaLangObjectNull) {


      clickListener.onClickDelete(cardsList, callbackArg_0);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
