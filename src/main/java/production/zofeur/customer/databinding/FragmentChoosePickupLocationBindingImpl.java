/*
 * Turns an inflated pickup-location view tree into typed references and tracks whether a rebind is
 * pending. The static table gives each view with an id a slot from 1 to 8. mapBindings fills a
 * nine-element array from the root. The private constructor casts those slots into the base class
 * fields and keeps slot 0, the root LinearLayout, as its own field. One dirty-flag field is set by
 * invalidateAll, cleared by executeBindings and tested by hasPendingBindings, each under the
 * instance lock.
 */
package production.zofeur.customer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Concrete binding. It maps each view with an id into a fixed slot and passes the slots to the
 * base constructor. The layout declares no variables.
 */
public class FragmentChoosePickupLocationBindingImpl extends FragmentChoosePickupLocationBinding  {

    /**
     * Null because the layout includes no other layouts; it is passed to mapBindings with the id
     * table.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers here must match the indexes the private constructor casts. Changing one
        // without the other hands a view to the wrong field or fails the cast.
        sViewsWithIds.put(production.zofeur.customer.R.id.tvWhereTo, 1);
        sViewsWithIds.put(production.zofeur.customer.R.id.ivSearch, 2);
        sViewsWithIds.put(production.zofeur.customer.R.id.tvLocation, 3);
        sViewsWithIds.put(production.zofeur.customer.R.id.progressBar, 4);
        sViewsWithIds.put(production.zofeur.customer.R.id.layoutHome, 5);
        sViewsWithIds.put(production.zofeur.customer.R.id.locationName, 6);
        sViewsWithIds.put(production.zofeur.customer.R.id.rvRecentPlaces, 7);
        sViewsWithIds.put(production.zofeur.customer.R.id.btnSave, 8);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentChoosePickupLocationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine is the array length: slot 0 for the root plus slots 1 through 8 from the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentChoosePickupLocationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order, so btnSave
        // takes slot 8 first. The 0 means no observable fields are watched.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ProgressBar) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers this binding on the root view, so later bind calls on the same view can find
        // it.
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
