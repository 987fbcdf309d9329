/*
 * Builds the fragment_refer_earn binding by mapping each view id to a slot index, letting
 * ViewDataBinding.mapBindings fill a slot array from the inflated tree, and passing those slots to
 * the parent constructor. Nothing here stores a variable or observes a field. The only state is a
 * dirty flag: invalidateAll sets it, hasPendingBindings reads it and executeBindings clears it,
 * each under this object's lock.
 */
package production.zofeur.customer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import production.zofeur.customer.R;

public class FragmentReferEarnBindingImpl extends FragmentReferEarnBinding {

    /**
     * Null because no included layouts are mapped.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root, so ids start at 1; the highest index, 21, is why mapBindings is
        // asked for 22 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbarBack, 1);
        sViewsWithIds.put(R.id.referAndEarn, 2);
        sViewsWithIds.put(R.id.ivReferAndEarn, 3);
        sViewsWithIds.put(R.id.tvReferral, 4);
        sViewsWithIds.put(R.id.edReferral, 5);
        sViewsWithIds.put(R.id.tvCopy, 6);
        sViewsWithIds.put(R.id.tvShare, 7);
        sViewsWithIds.put(R.id.ivWhatsapp, 8);
        sViewsWithIds.put(R.id.tvShareVia, 9);
        sViewsWithIds.put(R.id.layoutMain, 10);
        sViewsWithIds.put(R.id.howItWork, 11);
        sViewsWithIds.put(R.id.layoutStep1, 12);
        sViewsWithIds.put(R.id.ContainerStep1, 13);
        sViewsWithIds.put(R.id.ivStep1Separator, 14);
        sViewsWithIds.put(R.id.layoutStep2, 15);
        sViewsWithIds.put(R.id.ContainerStep2, 16);
        sViewsWithIds.put(R.id.tvBook, 17);
        sViewsWithIds.put(R.id.ivStep2Separator, 18);
        sViewsWithIds.put(R.id.layoutStep3, 19);
        sViewsWithIds.put(R.id.ContainerStep3, 20);
        sViewsWithIds.put(R.id.tvSaving, 21);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public FragmentReferEarnBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 22 must stay one more than the largest index in sViewsWithIds, or a view
        // mapped to a higher index has no slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentReferEarnBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read in the parent constructor's argument order, not index order:
        // ContainerStep1 comes first and is bindings[13], the index sViewsWithIds gives
        // R.id.ContainerStep1. The 0 local field count means nothing is observed.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[13]
            , (LinearLayout) bindings[16]
            , (LinearLayout) bindings[20]
            , (TextView) bindings[5]
            , (TextView) bindings[11]
            , (ImageView) bindings[3]
            , (ImageView) bindings[14]
            , (ImageView) bindings[18]
            , (ImageView) bindings[8]
            , (ConstraintLayout) bindings[10]
            , (FrameLayout) bindings[12]
            , (FrameLayout) bindings[15]
            , (FrameLayout) bindings[19]
            , (ConstraintLayout) bindings[2]
            , (View) bindings[1]
            , (TextView) bindings[17]
            , (TextView) bindings[6]
            , (TextView) bindings[4]
            , (TextView) bindings[21]
            , (TextView) bindings[7]
            , (Button) bindings[9]
            );
        // Slot 0 holds the root view itself; its plain tag is cleared once mapping is done.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view so a later lookup for that view can return it.
        setRootTag(root);
        // Leaves the binding dirty and schedules a rebind pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment of 0x1 suffices because this binding uses just one flag bit.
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
