/*
 * Supplies the search layout's views to FragmentSearchBinding and keeps one dirty flag, with no
 * variables or observed fields. mapBindings walks the root into an array of 26, placing views by
 * the id table below and the root at slot 0. The private constructor casts slots 1 to 25 into the
 * parent's fields, clears the root's binding tag, records itself on the root and marks itself
 * dirty. invalidateAll, hasPendingBindings and executeBindings each read or write mDirtyFlags
 * under the object's lock.
 */
package production.zofeur.customer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import production.zofeur.customer.R;

public class FragmentSearchBindingImpl extends FragmentSearchBinding {

    /**
     * null because this layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slots 1 to 25 follow the order of views in the layout; slot 0 is left for the root,
        // which is found by its binding tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbarBack, 1);
        sViewsWithIds.put(R.id.layoutSearchLocations, 2);
        sViewsWithIds.put(R.id.layoutPickupLocation, 3);
        // Several ids use underscore names while the fields use camel case; the link to a field is
        // made by slot in the constructor, so iv_origin in slot 4 becomes ivOrigin there.
        sViewsWithIds.put(R.id.iv_origin, 4);
        sViewsWithIds.put(R.id.et_origin, 5);
        sViewsWithIds.put(R.id.rv_places, 6);
        sViewsWithIds.put(R.id.view2, 7);
        sViewsWithIds.put(R.id.layoutCurrentLocation, 8);
        sViewsWithIds.put(R.id.iv_current, 9);
        sViewsWithIds.put(R.id.et_current, 10);
        sViewsWithIds.put(R.id.layoutHomeLocation, 11);
        sViewsWithIds.put(R.id.iv_home, 12);
        sViewsWithIds.put(R.id.et_home, 13);
        sViewsWithIds.put(R.id.layoutOfficeLocation, 14);
        sViewsWithIds.put(R.id.iv_office, 15);
        sViewsWithIds.put(R.id.et_office, 16);
        sViewsWithIds.put(R.id.layoutOtherLocation, 17);
        sViewsWithIds.put(R.id.iv_other, 18);
        sViewsWithIds.put(R.id.et_other, 19);
        sViewsWithIds.put(R.id.layoutPinLocation, 20);
        sViewsWithIds.put(R.id.iv_pin_location, 21);
        sViewsWithIds.put(R.id.et_pin_location, 22);
        sViewsWithIds.put(R.id.view, 23);
        sViewsWithIds.put(R.id.rv_suggested_places, 24);
        sViewsWithIds.put(R.id.btnSave, 25);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Starts with every bit set, so the binding is pending from construction until the first
     * executeBindings.
     */
    private long mDirtyFlags = -1L;

    public FragmentSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 is the highest slot, 25, plus one; a new view needs slot 26 and a size of 27.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }

    private FragmentSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent's parameter order: btnSave is slot 25 and comes first, and slot
        // 5 is the only one cast to EditText, becoming etOrigin.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[25]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[16]
                , (android.widget.EditText) bindings[5]
                , (android.widget.TextView) bindings[19]
                , (android.widget.TextView) bindings[22]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.ImageView) bindings[12]
                , (android.widget.ImageView) bindings[15]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[18]
                , (android.widget.ImageView) bindings[21]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[6]
                , (androidx.recyclerview.widget.RecyclerView) bindings[24]
                , (android.view.View) bindings[1]
                , (android.view.View) bindings[23]
                , (androidx.cardview.widget.CardView) bindings[7]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the binding tag that mapBindings used to find the root container.
        this.mboundView0.setTag(null);
        // Records this binding on the root so a later lookup for that root returns this object.
        setRootTag(root);
        // Called last so the first rebind runs with every field already set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit covers the whole binding because there are no variables.
            mDirtyFlags = 0x1L;
        }
        // Has the base class schedule executeBindings; the pass is posted, not run inline, and a
        // request already pending is not doubled.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value, including the starting -1, means a rebind is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id and keeps nothing, since no variable is declared.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only resets the flag; no view values are written, and hasPendingBindings stays false
            // until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
}
