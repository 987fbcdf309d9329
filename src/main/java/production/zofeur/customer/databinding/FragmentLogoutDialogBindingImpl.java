/*
 * Binds the fragment logout dialog layout to an object that holds its views. The constructor walks
 * the root once with mapBindings into a six-slot array and passes slots 1 to 5 to the parent
 * constructor using the slot numbers in sViewsWithIds. It keeps slot 0 as the root LinearLayout,
 * then calls invalidateAll to schedule one rebind. With no variables, binding only sets and clears
 * a dirty flag.
 */
package production.zofeur.customer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentLogoutDialogBindingImpl extends FragmentLogoutDialogBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the array that mapBindings fills; slot 0 belongs to the
     * root, so numbering starts at 1.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(production.zofeur.customer.R.id.tvLogout, 1);
        sViewsWithIds.put(production.zofeur.customer.R.id.tvConfirmation, 2);
        sViewsWithIds.put(production.zofeur.customer.R.id.clButtonContainer, 3);
        sViewsWithIds.put(production.zofeur.customer.R.id.btnLogout, 4);
        sViewsWithIds.put(production.zofeur.customer.R.id.tvCancel, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentLogoutDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 6 must exceed the highest slot used above, which is 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentLogoutDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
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
            // This class has no variable fields, so the value is dropped and true is returned for
            // every id.
            return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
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
