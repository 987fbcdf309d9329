/*
 * Binds a MessageListViewItem and a ChatItemClickListener to an outgoing chat row. Each setter
 * records its variable, sets its dirty bit and requests a rebind. executeBindings writes the body
 * and time into the TextViews and attaches one fixed OnClickListener to the row root. That
 * listener calls back into _internalCallbackOnClick, which reads the current message and listener
 * at tap time, so changing either needs no re-attachment.
 */
package production.zofeur.customer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import production.zofeur.customer.generated.callback.OnClickListener;

/**
 * Shows the body and time of an outgoing chat row; a tap on the row goes to
 * clickListener.onClickResend(message, view).
 */
public class RowMessageItemOutgoingBindingImpl extends RowMessageItemOutgoingBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because every bound view carries an expression and is found by its tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public RowMessageItemOutgoingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: 0 is the row, 1 the body, 2 the time; all found by tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RowMessageItemOutgoingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.messageBody.setTag(null);
        this.tvTime.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Runs after mCallback1 is built, so the first pass already has a listener to attach.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4L is the "all" bit. message uses 0x1 and clickListener uses 0x2.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids other than message's and clickListener's return false and change nothing.
        boolean variableSet = true;
        // 10 and 5 are the binding ids for message and clickListener.
        if (10 == variableId) {
            setMessage((production.zofeur.customer.views.models.data.MessageListViewItem) variable);
        }
        else if (5 == variableId) {
            setClickListener((production.zofeur.customer.views.adapters.ChatItemClickListener) variable);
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
    public void setClickListener(@Nullable production.zofeur.customer.views.adapters.ChatItemClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // Marks the listener as changed, though executeBindings reacts to no 0x2 bit: with
            // flags 0x2, both 0x2 & 0x5 and 0x2 & 0x4 are 0, so the pass updates no view and the
            // new listener is used on the next tap.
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
            // Reading and clearing under one lock keeps a setter that runs during the pass from
            // losing its bit.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        production.zofeur.customer.views.models.data.MessageListViewItem message = mMessage;
        java.lang.String messageBody = null;
        java.lang.String messageMessageTime = null;

        // 0x5 is the message bit 0x1 plus the all bit 0x4, so the texts refresh after setMessage
        // or invalidateAll but not after setClickListener.
        if ((dirtyFlags & 0x5L) != 0) {
                // Without a message both texts receive null.
                if (message != null) {
                    // read message.body
                    messageBody = message.getBody();
                    // read message.messageTime
                    messageMessageTime = message.getMessageTime();
                }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageBody, messageBody);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, messageMessageTime);
        }
        // The listener object never changes, so it is attached only on a full rebind.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView0.setOnClickListener(mCallback1);
        }
    }
    /**
     * sourceId is not checked, since mCallback1 is this binding's only click callback.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Copied to locals so the null check and the call use the same values.
        production.zofeur.customer.views.models.data.MessageListViewItem message = mMessage;
        production.zofeur.customer.views.adapters.ChatItemClickListener clickListener = mClickListener;
        // A null listener makes the click do nothing; onClickResend takes a non-null message.
        if (clickListener != null && message != null) {
            clickListener.onClickResend(message, callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
