/*
 * Builds the bottom-sheet images binding in two steps. First, mapBindings fills a nine-slot array
 * from the root's view tree. Then the private constructor casts each slot and hands eight views to
 * the base constructor, keeping slot 0 as the root LinearLayout. The only mutable state is
 * mDirtyFlags, guarded by this binding's monitor; it moves between nonzero and zero as
 * invalidateAll and executeBindings run.
 */
package production.zofeur.customer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Concrete binding. It maps each view with an id into a fixed slot and passes the slots to the
 * base constructor. The layout declares no variables.
 */
public class BottomSheetViewReceiverImagesBindingImpl extends BottomSheetViewReceiverImagesBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 8 follow the order of these puts, not the order of the base fields.
        sViewsWithIds.put(production.zofeur.customer.R.id.ivBack, 1);
        sViewsWithIds.put(production.zofeur.customer.R.id.tvTitle, 2);
        sViewsWithIds.put(production.zofeur.customer.R.id.noImages, 3);
        sViewsWithIds.put(production.zofeur.customer.R.id.clImagesContainer, 4);
        sViewsWithIds.put(production.zofeur.customer.R.id.rvFrontImages, 5);
        sViewsWithIds.put(production.zofeur.customer.R.id.rvBackImages, 6);
        sViewsWithIds.put(production.zofeur.customer.R.id.rvLeftSideImages, 7);
        sViewsWithIds.put(production.zofeur.customer.R.id.rvRightSideImages, 8);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public BottomSheetViewReceiverImagesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: slot 0 for the root plus the 8 ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private BottomSheetViewReceiverImagesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the base parameter list: clImagesContainer is slot 4, then ivBack 1,
        // noImages 3, rvBackImages 6, rvFrontImages 5, rvLeftSideImages 7, rvRightSideImages 8,
        // tvTitle 2. Swapping two RecyclerView casts would still compile but put the wrong view in
        // each field.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
            return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no variables or observed fields, so executing bindings only marks the
            // binding clean, which makes hasPendingBindings return false.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
