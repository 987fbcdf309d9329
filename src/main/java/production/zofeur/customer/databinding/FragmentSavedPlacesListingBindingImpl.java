/*
 * Builds the fragment_saved_places_listing binding: sViewsWithIds gives four ids slots 1 to 4,
 * mapBindings fills five slots from the inflated tree, and the constructor hands them to the
 * parent, keeping slot 0 as the ConstraintLayout root. No variable or observed field is kept; the
 * dirty flag is the only state, set by invalidateAll and cleared by executeBindings under this
 * object's lock.
 */
package production.zofeur.customer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import production.zofeur.customer.R;

public class FragmentSavedPlacesListingBindingImpl extends FragmentSavedPlacesListingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbarBack, 1);
        sViewsWithIds.put(R.id.view, 2);
        // The id R.id.rv_places fills the rvPlaces field and R.id.no_result_found fills
        // noResultFound.
        sViewsWithIds.put(R.id.rv_places, 3);
        sViewsWithIds.put(R.id.no_result_found, 4);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public FragmentSavedPlacesListingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root at 0 plus indices 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentSavedPlacesListingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // In argument order: noResultFound is bindings[4], rvPlaces bindings[3], toolbarBack
        // bindings[1], view bindings[2].
        super(bindingComponent, root, 0
            , (TextView) bindings[4]
            , (RecyclerView) bindings[3]
            , (View) bindings[1]
            , (View) bindings[2]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root for later lookups on that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is used.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero from construction until executeBindings resets it to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Keeps nothing; true for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The zero local field count leaves nothing to observe.
        return false;
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flag ends the pending state; no view is touched.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
