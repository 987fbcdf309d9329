/*
 * Concrete binding for the add-tip layout: it collects the inflated views into an array, passes
 * each slot to the parent constructor, and tracks one dirty flag for rebinding. mapBindings walks
 * the root view and fills a 24-slot array. Slot 0 is the root, and slots 1 to 23 are the views
 * listed in sViewsWithIds. No variables or observed fields are bound, so executeBindings only
 * clears the flag. The constructor calls invalidateAll, which schedules one rebind.
 */
package production.zofeur.customer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import production.zofeur.customer.R;

public class FragmentAddTipBindingImpl extends FragmentAddTipBinding  {

    /**
     * Null because the layout maps no included layouts, so mapBindings has no nested bindings to
     * fill.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Links each view id to its slot in the bindings array, and the slots must stay in step with
     * the casts in the private constructor. For example, R.id.tvDone is put at 23 and bindings[23]
     * is the argument passed as tvDone.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.nsScroll, 1);
        sViewsWithIds.put(R.id.clMainContainer, 2);
        sViewsWithIds.put(R.id.cvImageContainer, 3);
        sViewsWithIds.put(R.id.ivUserImage, 4);
        sViewsWithIds.put(R.id.tvThankyou, 5);
        sViewsWithIds.put(R.id.tvPleasePay, 6);
        sViewsWithIds.put(R.id.tvTotalAmount, 7);
        sViewsWithIds.put(R.id.tvViewReceipt, 8);
        sViewsWithIds.put(R.id.tvAddTipHeading, 9);
        sViewsWithIds.put(R.id.tvTipPaid, 10);
        sViewsWithIds.put(R.id.tvFirstAmount, 11);
        sViewsWithIds.put(R.id.tvSecondAmount, 12);
        sViewsWithIds.put(R.id.tvThirdAmount, 13);
        sViewsWithIds.put(R.id.tvOtherAmount, 14);
        sViewsWithIds.put(R.id.tvTipAmount, 15);
        sViewsWithIds.put(R.id.tvPaymentType, 16);
        sViewsWithIds.put(R.id.ivCardImage, 17);
        sViewsWithIds.put(R.id.tvCardNo, 18);
        sViewsWithIds.put(R.id.tvProgressMsg, 19);
        sViewsWithIds.put(R.id.pbProgress, 20);
        sViewsWithIds.put(R.id.clBottomContainer, 21);
        sViewsWithIds.put(R.id.cvBottomButtonContainer, 22);
        sViewsWithIds.put(R.id.tvDone, 23);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootContainer;

    public FragmentAddTipBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 is the array size: index 0 for the root plus the 23 id slots above, so the count must
        // exceed the highest slot used.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to the type its parent field expects; a slot index that points at a view of
     * another type fails here with a ClassCastException at construction.
     */
    private FragmentAddTipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[22]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[4]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (android.widget.ProgressBar) bindings[20]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        // The root has no entry in sViewsWithIds, so it sits at index 0 and is kept in this
        // private field rather than a public one.
        this.rootContainer = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tag is cleared before setRootTag so that tagging the root with this binding is the
        // last write to it; doing it the other way round would wipe the binding tag.
        this.rootContainer.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so executeBindings runs once after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 1 replaces the all-ones starting value and any earlier state with the
                // single bit this binding uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means a rebind was requested and executeBindings has not yet cleared it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports success for any id while storing nothing, since this class has no variable
        // fields to hold a value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a field change never marks this binding dirty.
        return false;
    }




    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to push into views, so running bindings only clears the
            // flag, after which hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
