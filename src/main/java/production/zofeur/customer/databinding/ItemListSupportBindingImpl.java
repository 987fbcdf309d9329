/*
 * Binds a support row. The setters store the support entry or click listener, set a dirty bit and
 * request a rebind. executeBindings writes the entry's support name into tvSelrerixWallet and
 * attaches the click wrapper to the root. The bits are 0x1 for the listener, 0x2 for the support
 * entry and 0x4 for a full rebind, which is the reverse of the suggested-location row's order. A
 * tap on the root reaches _internalCallbackOnClick through the wrapper, and that method hands the
 * current entry and the clicked view to the listener.
 */
package production.zofeur.customer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import production.zofeur.customer.R;
import production.zofeur.customer.generated.callback.OnClickListener;

public class ItemListSupportBindingImpl extends ItemListSupportBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Only views without binding expressions are listed here. Slots 0 and 1 (root,
        // tvSelrerixWallet) are found through their tags.
        sViewsWithIds.put(R.id.ivSupportLogo, 2);
        sViewsWithIds.put(R.id.lineSeparator4, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback18;

    public ItemListSupportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: 0 is the root, 1 tvSelrerixWallet, 2 the logo, 3 the separator.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemListSupportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes the logo, the separator and then the name, so the slots are read as 2,
        // 3, 1.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // The root is kept in its own field because the parent exposes none for it, and the click
        // wrapper must be attached to it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tags mapBindings used to locate the root and the name view, which leaves
        // those tags free.
        this.tvSelrerixWallet.setTag(null);
        setRootTag(root);
        // listeners
        mCallback18 = new OnClickListener(this, 1);
        // Runs after mCallback18 exists, since the first pass attaches it to the root.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 marks everything dirty, so the next pass sets both the text and the
                // listener.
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
        boolean variableSet = true;
        // 19 and 5 match the ids that setSupportData and setClickListener report to
        // notifyPropertyChanged. Other ids return false and change nothing.
        if (19 == variableId) {
            setSupportData((production.zofeur.customer.views.models.data.Support) variable);
        }
        else if (5 == variableId) {
            setClickListener((production.zofeur.customer.views.utils.ItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSupportData(@Nullable production.zofeur.customer.views.models.data.Support SupportData) {
        this.mSupportData = SupportData;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        // Schedules executeBindings instead of updating tvSelrerixWallet directly.
        super.requestRebind();
    }
    public void setClickListener(@Nullable production.zofeur.customer.views.utils.ItemClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Bit 0x1 is covered by neither 0x4 nor 0x6, so no view changes. The new listener is used
        // on the next click.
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
            // Snapshots and clears the flags under the lock, so bits set by setters during this
            // pass remain for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        production.zofeur.customer.views.utils.ItemClickListener clickListener = mClickListener;
        production.zofeur.customer.views.models.data.Support supportData = mSupportData;

        java.lang.String supportDataSupportName = null;
        // Mask 0x6 is the entry bit plus the full bit. setSupportData leaves 0x2, and 0x2 & 0x6 =
        // 0x2, so the name is rewritten. A null entry writes null text.
        if ((dirtyFlags & 0x6L) != 0) {
                if (supportData != null) {
                    // read supportData.supportName
                    supportDataSupportName = supportData.getSupportName();
                }
        }
        // Only a full rebind attaches the wrapper, because it is the same object on every pass.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView0.setOnClickListener(mCallback18);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSelrerixWallet, supportDataSupportName);
        }
    }
    /**
     * The fields are read at click time. With no listener the tap does nothing, and a null entry
     * is still passed on. sourceId is not checked, as only the root has a click binding.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // clickListener
        production.zofeur.customer.views.utils.ItemClickListener clickListener = mClickListener;
        // supportData
        production.zofeur.customer.views.models.data.Support supportData = mSupportData;
        // clickListener != null
        boolean clickListenerJavaLangObjectNull = false;

        clickListenerJavaLangObjectNull = (clickListener) != (null);
        if (clickListenerJavaLangObjectNull) {
            clickListener.onClick(supportData, callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
