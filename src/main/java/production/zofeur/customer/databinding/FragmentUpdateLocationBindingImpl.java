/*
 * Concrete binding for fragment_update_location. sViewsWithIds gives each of the thirteen named
 * ids a slot from 1 to 13, and mapBindings fills a fourteen-slot array from the inflated tree. The
 * private constructor casts each slot to its field's type and keeps slot 0 as the root
 * ConstraintLayout. Construction then calls invalidateAll, whose rebind runs executeBindings. That
 * call just clears mDirtyFlags, because there are no variables or observed fields to evaluate.
 * mDirtyFlags is read and written only under the instance lock.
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

/**
 * Binding for fragment_update_location with a ConstraintLayout root. It has no variables and no observed fields.
 */
public class FragmentUpdateLocationBindingImpl extends FragmentUpdateLocationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slots 1 to 13 hold the named views in layout order and slot 0 holds the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each slot here must match the index read for that field in the private constructor.
        // Otherwise a view lands in the wrong field or fails its cast.
        sViewsWithIds.put(R.id.toolbarBack, 1);
        sViewsWithIds.put(R.id.etOrigin, 2);
        sViewsWithIds.put(R.id.rvPlaces, 3);
        sViewsWithIds.put(R.id.layoutCurrentLocation, 4);
        sViewsWithIds.put(R.id.layoutHomeLocation, 5);
        sViewsWithIds.put(R.id.etHome, 6);
        sViewsWithIds.put(R.id.layoutOfficeLocation, 7);
        sViewsWithIds.put(R.id.etOffice, 8);
        sViewsWithIds.put(R.id.layoutOtherLocation, 9);
        sViewsWithIds.put(R.id.etOther, 10);
        sViewsWithIds.put(R.id.layoutPinLocation, 11);
        sViewsWithIds.put(R.id.rvSuggestedPlaces, 12);
        sViewsWithIds.put(R.id.btnSave, 13);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public FragmentUpdateLocationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 14 is the thirteen mapped ids plus slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentUpdateLocationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's field-name order, not slot order. For example,
        // btnSave maps to slot 13 yet comes first, and toolbarBack maps to slot 1 yet comes last.
        super(bindingComponent, root, 0
            , (TextView) bindings[13]
            , (TextView) bindings[6]
            , (TextView) bindings[8]
            , (TextView) bindings[2]
            , (TextView) bindings[10]
            , (ConstraintLayout) bindings[4]
            , (ConstraintLayout) bindings[5]
            , (ConstraintLayout) bindings[7]
            , (ConstraintLayout) bindings[9]
            , (ConstraintLayout) bindings[11]
            , (RecyclerView) bindings[3]
            , (RecyclerView) bindings[12]
            , (View) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flags with bit 0 and requests the first rebind.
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
            // Non-zero until executeBindings has run.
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
        // With 0 observed fields, nothing can mark the binding dirty.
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
