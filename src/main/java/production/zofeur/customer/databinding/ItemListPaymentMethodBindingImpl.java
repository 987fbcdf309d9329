/*
 * Sets the row's radio button from PaymentMethod.checked. A click callback on the root layout
 * forwards the current PaymentMethod and the clicked view to ItemClickListener.onClick. Setters
 * mark dirty bits (0x1 payment data, 0x2 listener), notify observers and request a rebind, and
 * invalidateAll sets 0x4. Mask 0x5 therefore reruns the checked-state binding on a data change or
 * a full invalidation, while only 0x4 attaches the click callback. The listener is read at click
 * time, so changing it needs no view update.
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
import production.zofeur.customer.views.models.data.PaymentMethod;
import production.zofeur.customer.views.utils.ItemClickListener;

public class ItemListPaymentMethodBindingImpl extends ItemListPaymentMethodBinding implements OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Id-only views get slots 2 and 3. Slot 0 is the root layout and slot 1 the tagged radio
    // button.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivPaymentImage, 2);
    sViewsWithIds.put(R.id.tvPaymentType, 3);
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  @NonNull
  private final android.view.View.OnClickListener mCallback11;

  public ItemListPaymentMethodBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Four slots: 0 root ConstraintLayout, 1 rbSelectOption, 2 ivPaymentImage, 3 tvPaymentType.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ItemListPaymentMethodBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The radio button comes from slot 1 but is the second constructor argument, after the image
    // from slot 2.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[2]
        , (androidx.appcompat.widget.AppCompatRadioButton) bindings[1]
        , (android.widget.TextView) bindings[3]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Clears the tags that located the root and the radio button during mapping.
    this.rbSelectOption.setTag(null);
    setRootTag(root);
    // listeners
    mCallback11 = new OnClickListener(this, 1);
    // The first pass runs with bit 0x4, which both sets the checked state and attaches the row
    // click callback.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // Variable id 13 maps to the payment data and 5 to the listener. Other ids return false.
    if (13 == variableId) {
      setPaymentData((PaymentMethod) variable);
    }
    else if (5 == variableId) {
      setClickListener((ItemClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setPaymentData(@Nullable PaymentMethod PaymentData) {
    this.mPaymentData = PaymentData;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(13);
    super.requestRebind();
  }

  @Override
  public void setClickListener(@Nullable ItemClickListener ClickListener) {
    this.mClickListener = ClickListener;
    synchronized(this) {
      // Bit 0x2 alone triggers no view update, because the listener is read only when the row is
      // clicked.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(5);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // localize variables for thread safety
    // paymentData
    PaymentMethod paymentData = mPaymentData;
    // clickListener
    ItemClickListener clickListener = mClickListener;
    // paymentData.checked
    java.lang.Boolean paymentDataChecked = null;
    // paymentData.checked != null
    boolean paymentDataCheckedJavaLangObjectNull = false;
    // paymentData.checked, false when null
    boolean paymentDataChecked1 = false;

    // Mask 0x5 matches a payment-data change (0x1) or a full invalidation (0x4).
    if ((dirtyFlags & 0x5L) != 0) {



        if (paymentData != null) {
          // read paymentData.checked
          paymentDataChecked = paymentData.getChecked();
        }


        // read paymentData.checked
        paymentDataCheckedJavaLangObjectNull = (paymentDataChecked) != (null);
        // getChecked returns a Boolean, and unboxing only after this null check keeps a null from
        // throwing. Example: null data or a null checked value gives false, while Boolean.TRUE
        // gives true.
        if (paymentDataCheckedJavaLangObjectNull) {


          // read paymentData.checked
          paymentDataChecked1 = paymentDataChecked;
        }
        if((dirtyFlags & 0x5L) != 0) {
          if(paymentDataChecked1) {
                dirtyFlags |= 0x10L;
          }
          else {
                dirtyFlags |= 0x8L;
          }
        }
    }

    if ((dirtyFlags & 0x4L) != 0) {

      // The whole row, not the radio button, receives the click callback, and it is attached once
      // per full invalidation.
      this.mboundView0.setOnClickListener(mCallback11);
    }
    if ((dirtyFlags & 0x5L) != 0) {

      // Runs on every payment-data change, so setting the same PaymentMethod again re-reads its
      // checked value.
      androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbSelectOption, paymentDataChecked1);
    }
  }
  // callback impls
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    // clickListener
    ItemClickListener clickListener = mClickListener;
    // paymentData
    PaymentMethod paymentData = mPaymentData;
    // clickListener != null
    boolean clickListenerJavaLangObjectNull = false;



    // With no listener the click is dropped. The payment data is passed as it is at click time,
    // even if null.
    clickListenerJavaLangObjectNull = (clickListener) != (null);
    if (clickListenerJavaLangObjectNull) {


      clickListener.onClick(paymentData, callbackArg_0);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
