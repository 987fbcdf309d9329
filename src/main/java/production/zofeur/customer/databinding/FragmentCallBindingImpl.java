/*
 * Builds the fragment_call binding. The public constructor gets a five-slot array from
 * mapBindings. The private one casts slots 1 to 4 to FloatingActionButton for the base and slot 0
 * to the root LinearLayout. The layout has no variables or observed fields, so the rebind cycle
 * only moves mDirtyFlags between nonzero and zero under this binding's monitor.
 */
package production.zofeur.customer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Concrete binding. It maps each view with an id into a fixed slot and passes the slots to the
 * base constructor. The layout declares no variables.
 */
public class FragmentCallBindingImpl extends FragmentCallBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Resource ids use snake_case while the base fields use camelCase; the pairing is fixed
        // only by slot number.
        sViewsWithIds.put(production.zofeur.customer.R.id.call_action_fab, 1);
        sViewsWithIds.put(production.zofeur.customer.R.id.hold_action_fab, 2);
        sViewsWithIds.put(production.zofeur.customer.R.id.mute_action_fab, 3);
        sViewsWithIds.put(production.zofeur.customer.R.id.hangup_action_fab, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentCallBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentCallBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // call_action_fab is slot 1, hangup_action_fab slot 4, hold_action_fab slot 2 and
        // mute_action_fab slot 3, matching the base order call, hangup, hold, mute.
        super(bindingComponent, root, 0
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[1]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[4]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[2]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This is the last step, so the fields are set before any rebind is requested.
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
                // The flag is nonzero both at its initial all-ones value and at 1 after
                // invalidateAll, so a fresh binding reports pending work.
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
