/*
 * Binds one fare-breakdown row: it maps four view slots and records which inputs changed in a bit
 * mask. On executeBindings it writes the price item's price and type into two text views and
 * attaches one click handler on the full-setup pass. setClickListener and setPricesData, also
 * reachable through setVariable, set bits and request a rebind, while invalidateAll sets the
 * full-setup bit. A tap on the root layout reaches _internalCallbackOnClick, which reads the
 * current listener and item at that moment and calls onClick when a listener is set.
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
import production.zofeur.customer.views.models.data.PriceItem;
import production.zofeur.customer.views.utils.ItemClickListener;

public class ItemListPriceBreakdownBindingImpl extends ItemListPriceBreakdownBinding implements OnClickListener.Listener {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * tvCurrency has an id but no bound expression and lands in slot 3; slots 0 to 2 are tagged
   * bound views.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.tvCurrency, 3);
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  // listeners
  private final android.view.View.OnClickListener mCallback24;

  /**
   * Bit 0x1 means clickListener changed, 0x2 means pricesData changed, and 0x4 means full setup.
   * The order is the reverse of the places row, so masks are not interchangeable between the two
   * classes.
   */
  private long mDirtyFlags = -1L;

  public ItemListPriceBreakdownBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 4 is the slot count, covering indices 0 to 3 read below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ItemListPriceBreakdownBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 1 is tvFareBreakDownType, 2 is tvAmount and 3 is tvCurrency. Slot 0 is the root
    // ConstraintLayout, kept privately as mboundView0 because it takes the click handler.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[1]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the lookup tags on the bound views; tvCurrency has no binding tag and is skipped.
    this.mboundView0.setTag(null);
    this.tvAmount.setTag(null);
    this.tvFareBreakDownType.setTag(null);
    // Stores this binding on the root so a later bind(view) returns the same object.
    setRootTag(root);
    // listeners
    mCallback24 = new OnClickListener(this, 1);
    // Runs after mCallback24 exists, because the first pass attaches it.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the mask with 0x4. executeBindings tests 0x6 for the texts, and 0x4 & 0x6 is
        // nonzero, so a full setup also refreshes them.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 5: clickListener, 16: pricesData
    if (5 == variableId) {
      setClickListener((ItemClickListener) variable);
    }
    else if (16 == variableId) {
      setPricesData((PriceItem) variable);
    }
    else {
      // Ids other than 5 and 16 report false, meaning the variable is not part of this layout.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setClickListener(@Nullable ItemClickListener ClickListener) {
    this.mClickListener = ClickListener;
    synchronized(this) {
      // Bit 0x1 is tested by no branch in executeBindings (0x1 & 0x6 and 0x1 & 0x4 are both 0). A
      // listener change alone redraws nothing; it is used on the next tap.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(5);
    super.requestRebind();
  }

  @Override
  public void setPricesData(@Nullable PriceItem PricesData) {
    this.mPricesData = PricesData;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    // Notifies observers of the pricesData property; the views update only on the scheduled
    // rebind.
    notifyPropertyChanged(16);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, so this never triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The mask is read and cleared under the lock, so setter calls made during binding set new
    // bits and cause another pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String pricesDataPrice = null;
    ItemClickListener clickListener = mClickListener;
    PriceItem pricesData = mPricesData;
    java.lang.String pricesDataPriceType = null;

    // 0x6 covers a pricesData change or a full setup. After setPricesData alone the flags are 0x2,
    // so 0x2 & 0x6 is nonzero and the texts refresh, while 0x2 & 0x4 is 0 and the handler is not
    // reattached.
    if ((dirtyFlags & 0x6L) != 0) {

        // A null item leaves both strings null, and null is what the two text views receive.
        if (pricesData != null) {
          // read PricesData.price
          pricesDataPrice = pricesData.getPrice();
          // read PricesData.priceType
          pricesDataPriceType = pricesData.getPriceType();
        }
    }
    if ((dirtyFlags & 0x4L) != 0) {

      // The callback object never changes, so it is attached only on the full-setup pass.
      this.mboundView0.setOnClickListener(mCallback24);
    }
    if ((dirtyFlags & 0x6L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAmount, pricesDataPrice);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFareBreakDownType, pricesDataPriceType);
    }
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // clickListener
    ItemClickListener clickListener = mClickListener;
    // pricesData
    PriceItem pricesData = mPricesData;
    // clickListener != null
    boolean clickListenerJavaLangObjectNull = false;



    // clickListener != null
    clickListenerJavaLangObjectNull = (clickListener) != (null);
    // A null listener makes the tap a no-op; otherwise the item is passed as read at tap time,
    // even when it is null.
    if (clickListenerJavaLangObjectNull) {




      clickListener.onClick(pricesData, callbackArg_0);
    }
  }
}
