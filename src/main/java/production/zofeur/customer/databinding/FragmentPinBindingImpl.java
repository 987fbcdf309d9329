/*
 * Binds the pin screen and its nested pickup-location binding. mapBindings fills nine slots: slot
 * 0 is the root, slot 1 is layoutBottom, slot 2 is the binding of the included
 * fragment_choose_pickup_location layout, and slots 3 to 8 hold the views that have ids. The
 * included binding is observed as local field 0, and invalidation, pending checks, the lifecycle
 * owner and execution are all forwarded to it, so parent and child refresh together. In
 * mDirtyFlags, bit 0 records a change reported by the child and bit 1 records a full invalidation.
 */
package production.zofeur.customer.databinding;

import android.util.SparseIntArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import production.zofeur.customer.R;

public class FragmentPinBindingImpl extends FragmentPinBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size 9 matches the nine-slot array. setIncludes states that the view in slot 1 holds
        // one include of fragment_choose_pickup_location, whose binding is placed in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1, 
            new String[] {"fragment_choose_pickup_location"},
            new int[] {2},
            new int[] {R.layout.fragment_choose_pickup_location});
        sViewsWithIds = new SparseIntArray();
        // Only views with ids appear here, in slots 3 to 8. Slots 0 to 2 are filled through the
        // root and the include table instead.
        sViewsWithIds.put(R.id.frame_layout_map, 3);
        sViewsWithIds.put(R.id.tvSelrerixNotOperate, 4);
        sViewsWithIds.put(R.id.currentLocationMarker, 5);
        sViewsWithIds.put(R.id.backButton, 6);
        sViewsWithIds.put(R.id.mapContainer, 7);
        sViewsWithIds.put(R.id.frame_layout_nav_host, 8);
    }

    public FragmentPinBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // The nine slots are root, layoutBottom, the included binding, and the six id-mapped
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentPinBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // A local field count of 1 reserves field 0 for the included binding. The root and
        // layoutBottom come straight from slots 0 and 1, and slot 2 is cast to the child binding
        // type, not to a view.
        super(bindingComponent, root, 1
            , (androidx.cardview.widget.CardView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (production.zofeur.customer.databinding.FragmentChoosePickupLocationBinding) bindings[2]
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tags on the root and layoutBottom after mapping. setRootTag then stores this
        // binding on the root.
        this.layout.setTag(null);
        this.layoutBottom.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 is the parent's own invalidation bit. Invalidating the child too makes a
                // full refresh cover both layouts.
                mDirtyFlags = 0x2L;
        }
        layoutChooseLocation.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The parent counts as pending while the child still has work, even when the parent's own
        // flags are zero.
        if (layoutChooseLocation.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The same lifecycle owner is given to the child, so both bindings observe under one
        // owner.
        super.setLifecycleOwner(lifecycleOwner);
        layoutChooseLocation.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included binding. Any other local field id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutChooseLocation((production.zofeur.customer.databinding.FragmentChoosePickupLocationBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutChooseLocation(production.zofeur.customer.databinding.FragmentChoosePickupLocationBinding LayoutChooseLocation, int fieldId) {
        // Only a change with fieldId 0 from the child sets bit 0 and returns true, which makes the
        // base class request a rebind. Other field ids return false and leave the flags alone.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the child runs. A change the child reports during its pass
            // therefore sets a fresh bit and is not lost.
            mDirtyFlags = 0;
        }
        // Runs the included binding's pending work within this same binding pass.
        executeBindingsOn(layoutChooseLocation);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutChooseLocation
        flag 1 (0x2L): null
    flag mapping end*/
}
