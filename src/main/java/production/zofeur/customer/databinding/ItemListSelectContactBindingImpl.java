/*
 * Binds a SelectContactModel's phone number into the row's TextView and turns clicks on the whole
 * row into ItemClickListener.onClick(model, view) calls. Each setter records which value changed
 * as a bit in mDirtyFlags and calls requestRebind. executeBindings later takes and clears those
 * bits under the lock and updates only what they cover. The row's click handler is attached once,
 * on the first pass. Because it reads the current model and listener at click time, a new listener
 * takes effect without reattaching the handler.
 */
package production.zofeur.customer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import production.zofeur.customer.generated.callback.OnClickListener;
import production.zofeur.customer.views.models.helper.SelectContactModel;
import production.zofeur.customer.views.utils.ItemClickListener;

public class ItemListSelectContactBindingImpl extends ItemListSelectContactBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No view needs an ID lookup, so mapBindings finds the root and the phone view only by their
     * layout tags and fills 2 slots.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mClickCallback13;

    public ItemListSelectContactBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemListSelectContactBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clearing the tags used during mapping leaves both views free of binding markers; only
        // the root then carries the binding, through setRootTag.
        this.txtViewPhone.setTag(null);
        setRootTag(root);
        // listeners
        mClickCallback13 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the 0x4 bit is set on creation, and that bit selects both the one-time
                // click handler and the phone text on the first pass.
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
        if (11 == variableId) {
            setModel((SelectContactModel) variable);
        }
        else if (5 == variableId) {
            setClickListener((ItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable SelectContactModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Raises the property-change event for id 11, the same id that setVariable maps to the
        // model.
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    public void setClickListener(@Nullable ItemClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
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
            // Flags are copied and then zeroed under the lock, so a setter that runs during this
            // pass sets fresh bits and gets its own later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelPhone = null;
        SelectContactModel model = mModel;
        ItemClickListener clickListener = mClickListener;

        // 0x5 matches a new model (0x1) or the first pass (0x4). A listener-only change has dirty
        // 0x2, and 0x2 & 0x5 = 0, so the text is left alone. A null model leaves modelPhone null,
        // and that null is passed to setText.
        if ((dirtyFlags & 0x5L) != 0) {



                if (model != null) {
                    // read model.phone
                    modelPhone = model.getPhone();
                }
        }
        // After setModel alone, dirty is 0x1, and 0x1 & 0x4 = 0, so the handler set on the first
        // pass stays in place.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mClickCallback13);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtViewPhone, modelPhone);
        }
    }
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // model
        SelectContactModel model = mModel;
        // clickListener
        ItemClickListener clickListener = mClickListener;
        // clickListener != null
        boolean clickListenerJavaLangObjectNull = false;



        // sourceId is not checked because this binding has only one callback. The model may be
        // null and is passed on unchanged.
        clickListenerJavaLangObjectNull = (clickListener) != (null);
        if (clickListenerJavaLangObjectNull) {


            clickListener.onClick(model, callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): clickListener
        flag 2 (0x4L): null
    flag mapping end*/
}
