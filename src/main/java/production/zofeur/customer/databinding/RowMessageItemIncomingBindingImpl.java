/*
 * Binds a MessageListViewItem to an incoming chat row. The constructor finds the row's views,
 * setMessage stores the item and marks it dirty, and executeBindings later copies its body and
 * time into the two TextViews. Every method shares the mDirtyFlags bit set and reads or writes it
 * only while synchronized on the binding.
 */
package production.zofeur.customer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import production.zofeur.customer.R;

/**
 * Shows the message body and time of an incoming chat row. The chauffeur image is loaded by the
 * adapter.
 */
public class RowMessageItemIncomingBindingImpl extends RowMessageItemIncomingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each id-only view to its slot in the bindings array; mapBindings fills slots 3 to 5
     * from it.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // messageBody and tvTime (slots 1 and 2) carry binding expressions and are found by tag.
        sViewsWithIds.put(R.id.clImageContainer, 3);
        sViewsWithIds.put(R.id.cvChaufferImageContainer, 4);
        sViewsWithIds.put(R.id.ivChaufferImage, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public RowMessageItemIncomingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root, the two expression TextViews and the three id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private RowMessageItemIncomingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass constructor's parameter order, so slot 3 goes to
        // clImageContainer and slots 1 and 2 go to messageBody and tvTime; the 0 means no
        // observable fields are watched.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.messageBody.setTag(null);
        this.tvTime.setTag(null);
        setRootTag(root);
        // Sets the all bit so the first pass fills both TextViews even before any message is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L is the "all" bit. message uses 0x1.
                mDirtyFlags = 0x2L;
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

    /**
     * Any id other than message's returns false and leaves the binding unchanged.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 10 is the binding id for message.
        if (10 == variableId) {
            setMessage((production.zofeur.customer.views.models.data.MessageListViewItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMessage(@Nullable production.zofeur.customer.views.models.data.MessageListViewItem Message) {
        this.mMessage = Message;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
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
            // Reading and clearing the flags under one lock means a setMessage during the pass
            // sets a fresh bit and requests a fresh rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        production.zofeur.customer.views.models.data.MessageListViewItem message = mMessage;
        java.lang.String messageBody = null;
        java.lang.String messageMessageTime = null;

        // 0x3 is the message bit plus the all bit: after setMessage the flags are 0x1, 0x1 & 0x3
        // is 1, and both texts are refreshed.
        if ((dirtyFlags & 0x3L) != 0) {
                if (message != null) {
                    // read message.body
                    messageBody = message.getBody();
                    // read message.messageTime
                    messageMessageTime = message.getMessageTime();
                }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageBody, messageBody);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, messageMessageTime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
