/*
 * Fills FragmentPaymentListingBinding's view fields from the payment listing layout. mapBindings
 * places the views into 11 slots, and slots 1 to 10 go to the superclass in its argument order.
 * Slot 0, the root, is kept here, and the constructor then schedules a first rebind. The layout
 * has no variables or observed fields, so mDirtyFlags, guarded by the instance lock, only marks a
 * pending pass. invalidateAll sets it and executeBindings clears it.
 */
package production.zofeur.customer.databinding;

import android.util.SparseIntArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import production.zofeur.customer.R;

public class FragmentPaymentListingBindingImpl extends FragmentPaymentListingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids take slots 1 to 10. With the root at slot 0, that totals the 11 slots passed to
        // mapBindings.
        sViewsWithIds.put(R.id.toolbarBack, 1);
        sViewsWithIds.put(R.id.view, 2);
        sViewsWithIds.put(R.id.clTopContainer, 3);
        sViewsWithIds.put(R.id.ivWalletImage, 4);
        sViewsWithIds.put(R.id.tvSelrerixWallet, 5);
        sViewsWithIds.put(R.id.tvCurrency, 6);
        sViewsWithIds.put(R.id.tvWalletAmount, 7);
        sViewsWithIds.put(R.id.lineSeparator, 8);
        sViewsWithIds.put(R.id.rv_payments, 9);
        sViewsWithIds.put(R.id.btnAdd, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentPaymentListingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // mapBindings walks the tree once and returns the views at the slots given by
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentPaymentListingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The superclass argument order differs from slot order. For example, btnAdd comes from
        // slot 10, clTopContainer from slot 3 and toolbarBack from slot 1. Each cast must match
        // the layout's view type, or construction fails.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.view.View) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[2]
            );
        // The root ConstraintLayout sits at slot 0. Its tag is cleared, and setRootTag then stores
        // this binding on the root view.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x1 and requests the first deferred binding
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 exists, per the flag mapping. requestRebind schedules executeBindings
                // instead of calling it directly.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Non-zero flags mean a rebind was requested and has not run yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // No variables exist, so the pass only zeroes the flags.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
