/*
 * Builds the search location binding from an inflated view tree. sViewsWithIds maps six ids to
 * slots, mapBindings collects the views into an array, and the private constructor passes the cast
 * slots to the FragmentSearchLocationBinding constructor. A dirty flag, guarded by the object's
 * lock, tracks whether a binding pass is pending. invalidateAll sets it, executeBindings clears
 * it, and nothing else is bound.
 */
package production.zofeur.customer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import production.zofeur.customer.R;

/**
 * Binding for fragment_search_location with a ConstraintLayout root. It has no variables and no observed fields.
 */
public class FragmentSearchLocationBindingImpl extends FragmentSearchLocationBinding {

    /**
     * Null means the layout has no included layouts to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slots 1 to 6 hold the named views in layout order and slot 0 holds the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers, not the id names, tie each view to a constructor argument. R.id.iv_cancel
        // and R.id.view are used exactly as spelled.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbarBack, 1);
        sViewsWithIds.put(R.id.backButton, 2);
        sViewsWithIds.put(R.id.etSearch, 3);
        sViewsWithIds.put(R.id.iv_cancel, 4);
        sViewsWithIds.put(R.id.view, 5);
        sViewsWithIds.put(R.id.rvResults, 6);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public FragmentSearchLocationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 7 covers the six named slots plus slot 0 for the root. A missing id leaves its
        // slot null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentSearchLocationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow alphabetical id order (backButton, etSearch, iv_cancel, rvResults,
        // toolbarBack, view), so bindings[2] comes first and slot 1 comes fifth. Slots 2 and 4 are
        // both ImageViews, so swapping them would still compile and run.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (EditText) bindings[3]
            , (ImageView) bindings[4]
            , (RecyclerView) bindings[6]
            , (ConstraintLayout) bindings[1]
            , (View) bindings[5]
            );
        // Slot 0 is the root ConstraintLayout, which is a different view from the ConstraintLayout
        // in slot 1. Mixing up those two indices would not fail the cast.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The all-ones initial flag becomes 0x1 here, and the first pass is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps flag updates consistent with hasPendingBindings and executeBindings on
        // other threads.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true from construction until the first executeBindings clears the flag.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and keeps nothing, so variables set here have no effect.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only clears the flags, since there are no expressions to evaluate.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
