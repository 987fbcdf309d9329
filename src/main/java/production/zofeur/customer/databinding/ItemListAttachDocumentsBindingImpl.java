/*
 * Binds one row of an attached-documents list: it holds a document item and a click listener, and
 * wires the image and delete views to click callbacks that pass the current item to that listener.
 * Setters store a value, set a bit in mDirtyFlags and ask for a rebind. executeBindings takes and
 * clears the flags, and attaches the listeners only when bit 0x4 is set, which only invalidateAll
 * sets. The callbacks read the item and listener fields at click time, so a later setter takes
 * effect without rebinding the views.
 */
package production.zofeur.customer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemListAttachDocumentsBindingImpl extends ItemListAttachDocumentsBinding implements production.zofeur.customer.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public ItemListAttachDocumentsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots, indexed as the private constructor reads them: 0 is the root CardView, 1
        // the image view and 2 the delete view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemListAttachDocumentsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[0]
            );
        // The tags used to find the views during mapping are cleared once the views are held in
        // fields.
        this.delete.setTag(null);
        this.image.setTag(null);
        this.imageView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new production.zofeur.customer.generated.callback.OnClickListener(this, 1);
        mCallback2 = new production.zofeur.customer.generated.callback.OnClickListener(this, 2);
        // Without this call no bit 0x4 would be set, and the click listeners would never be
        // attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR, so any pending bits are replaced by 0x4 alone;
                // executeBindings reads no other bit, so nothing is lost.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This is true right after construction, because invalidateAll leaves 0x4 set until
            // the first executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable ids 1 and 5 are known here; any other id returns false, so the caller can
        // tell that the variable does not belong to this layout.
        if (1 == variableId) {
            setAttachedDocuments((production.zofeur.customer.views.models.data.AttachedDocuments) variable);
        }
        else if (5 == variableId) {
            setClickListener((production.zofeur.customer.views.adapters.AttachDocumentsClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAttachedDocuments(@Nullable production.zofeur.customer.views.models.data.AttachedDocuments AttachedDocuments) {
        this.mAttachedDocuments = AttachedDocuments;
        synchronized(this) {
            // executeBindings does not test bit 0x1, so setting the item changes no view; the
            // value is used only when a click arrives.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setClickListener(@Nullable production.zofeur.customer.views.adapters.AttachDocumentsClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared under the lock, so a setter that runs while the
            // bindings are applied sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        production.zofeur.customer.views.models.data.AttachedDocuments attachedDocuments = mAttachedDocuments;
        production.zofeur.customer.views.adapters.AttachDocumentsClickListener clickListener = mClickListener;
        // Only invalidateAll sets 0x4, so the listeners are set once per full invalidation and not
        // on each setter call.
        if ((dirtyFlags & 0x4L) != 0) {
            this.delete.setOnClickListener(mCallback2);
            this.image.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // attachedDocuments
                production.zofeur.customer.views.models.data.AttachedDocuments attachedDocuments = mAttachedDocuments;
                // clickListener != null
                boolean clickListenerJavaLangObjectNull = false;
                // clickListener
                production.zofeur.customer.views.adapters.AttachDocumentsClickListener clickListener = mClickListener;

                // With no listener set, a tap on the image is dropped.
                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {
                    clickListener.onClickAddImage(attachedDocuments, callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // attachedDocuments
                production.zofeur.customer.views.models.data.AttachedDocuments attachedDocuments = mAttachedDocuments;
                // clickListener != null
                boolean clickListenerJavaLangObjectNull = false;
                // clickListener
                production.zofeur.customer.views.adapters.AttachDocumentsClickListener clickListener = mClickListener;

                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {
                    // A null item is passed through as is; only a null listener stops the call.
                    clickListener.onClickDeleteImage(attachedDocuments, callbackArg_0);
                }
                break;
            }
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): attached_documents
        flag 1 (0x2L): clickListener
        flag 2 (0x4L): null
    flag mapping end*/
}
