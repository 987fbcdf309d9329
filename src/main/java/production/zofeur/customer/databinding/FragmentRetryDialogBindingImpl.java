/*
 * Builds the fragment_retry_dialog binding: sViewsWithIds gives each view id a slot, mapBindings
 * fills six slots from the tree, and the constructor passes slots 1 to 5 to the parent with slot 0
 * as the LinearLayout root. Nothing is stored for variables or observed fields, so the only state
 * is the dirty flag, set by invalidateAll and cleared by executeBindings under this object's lock.
 */
package production.zofeur.customer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import production.zofeur.customer.R;

public class FragmentRetryDialogBindingImpl extends FragmentRetryDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Indices 1 to 5 follow the root at 0, which is why six slots are requested.
        sViewsWithIds.put(R.id.tvNoChauffeur, 1);
        sViewsWithIds.put(R.id.tvConfirmation, 2);
        sViewsWithIds.put(R.id.clButtonContainer, 3);
        sViewsWithIds.put(R.id.btnRetry, 4);
        sViewsWithIds.put(R.id.tvCancel, 5);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public FragmentRetryDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentRetryDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order differs from index order: btnRetry is first but is bindings[4].
        super(bindingComponent, root, 0
            , (TextView) bindings[4]
            , (ConstraintLayout) bindings[3]
            , (TextView) bindings[5]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        // The root is a LinearLayout here, unlike the ConstraintLayout roots of the other
        // bindings.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root so a later lookup for that view finds it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the sole flag bit used.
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
        // Returns true for every id and keeps nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so a change never triggers a rebind.
        return false;
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag makes hasPendingBindings false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
