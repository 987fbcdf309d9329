/*
 * Concrete binding for fragment_add_car. It walks the inflated tree once, collects each view that
 * has an id into a slot array, and passes the slots to the abstract parent so its fields are
 * filled. No expression updates any view and no variable or observed field is tracked, so the
 * rebind cycle (invalidateAll, requestRebind, executeBindings) only sets and clears a dirty flag.
 * Construction ends by marking everything dirty, which schedules one empty rebind pass.
 */
package production.zofeur.customer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import production.zofeur.customer.R;

public class FragmentAddCarBindingImpl extends FragmentAddCarBinding  {

    /**
     * Null because no layout is pulled in through include tags, so mapBindings has no nested
     * bindings to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. Slot 0 is reserved for the root, so
        // numbering runs from 1 to 53, one below the 54 slots passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbarBack, 1);
        sViewsWithIds.put(R.id.view, 2);
        sViewsWithIds.put(R.id.tvMake, 3);
        sViewsWithIds.put(R.id.tvMakeSelected, 4);
        sViewsWithIds.put(R.id.viewMake, 5);
        sViewsWithIds.put(R.id.viewMake2, 6);
        sViewsWithIds.put(R.id.errorMake, 7);
        sViewsWithIds.put(R.id.tvModel, 8);
        sViewsWithIds.put(R.id.tvModelSelected, 9);
        sViewsWithIds.put(R.id.viewModel, 10);
        sViewsWithIds.put(R.id.viewModel2, 11);
        sViewsWithIds.put(R.id.errorModel, 12);
        sViewsWithIds.put(R.id.tvCity, 13);
        sViewsWithIds.put(R.id.tvCitySelected, 14);
        sViewsWithIds.put(R.id.viewCity, 15);
        sViewsWithIds.put(R.id.viewCity2, 16);
        sViewsWithIds.put(R.id.errorCity, 17);
        sViewsWithIds.put(R.id.layoutCarPlateCode, 18);
        sViewsWithIds.put(R.id.tvCarPlateCode, 19);
        sViewsWithIds.put(R.id.tvCarPlateCodeSelected, 20);
        sViewsWithIds.put(R.id.viewCode, 21);
        sViewsWithIds.put(R.id.errorCarCode, 22);
        sViewsWithIds.put(R.id.layoutCarPlateNumber, 23);
        sViewsWithIds.put(R.id.tvCarPlateNumber, 24);
        sViewsWithIds.put(R.id.tvCarPlateNumberSelected, 25);
        sViewsWithIds.put(R.id.viewNumber, 26);
        sViewsWithIds.put(R.id.errorCarPlateNumber, 27);
        sViewsWithIds.put(R.id.layoutPriceRange, 28);
        sViewsWithIds.put(R.id.tvColor, 29);
        sViewsWithIds.put(R.id.tvColorSelected, 30);
        sViewsWithIds.put(R.id.viewColor, 31);
        sViewsWithIds.put(R.id.viewColor2, 32);
        sViewsWithIds.put(R.id.errorColor, 33);
        sViewsWithIds.put(R.id.layoutInsurance, 34);
        sViewsWithIds.put(R.id.tvInsurance, 35);
        sViewsWithIds.put(R.id.info, 36);
        sViewsWithIds.put(R.id.layoutCarInsurance, 37);
        sViewsWithIds.put(R.id.no_insurance, 38);
        sViewsWithIds.put(R.id.yes_insurance, 39);
        sViewsWithIds.put(R.id.layoutInsuranceFee, 40);
        sViewsWithIds.put(R.id.switch_button, 41);
        sViewsWithIds.put(R.id.viewSwitchButton, 42);
        sViewsWithIds.put(R.id.tvInsureRide, 43);
        sViewsWithIds.put(R.id.tvInsureFee, 44);
        sViewsWithIds.put(R.id.ivInfo, 45);
        sViewsWithIds.put(R.id.layoutTransmissionType, 46);
        sViewsWithIds.put(R.id.tvTransmissionType, 47);
        sViewsWithIds.put(R.id.layoutTransmission, 48);
        sViewsWithIds.put(R.id.automatic, 49);
        sViewsWithIds.put(R.id.manual, 50);
        sViewsWithIds.put(R.id.btnDelete, 51);
        sViewsWithIds.put(R.id.btnUpdate, 52);
        sViewsWithIds.put(R.id.btnSave, 53);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Entry point used by the library. mapBindings scans root once and fills an array of 54
     * entries: each id found in sViewsWithIds lands at its slot, and the root lands at slot 0.
     */
    public FragmentAddCarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 54, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to the parent's parameter type, in the parent's parameter order. For
     * example, R.id.automatic maps to 49, so bindings[49] becomes the first view argument and ends
     * up in the automatic field. The 0 before the views is the observed-field count, which matches
     * onFieldChange never reporting a change.
     */
    private FragmentAddCarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.ImageView) bindings[45]
            , (android.widget.LinearLayout) bindings[37]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[34]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[40]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[48]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[46]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[38]
            , (com.suke.widget.SwitchButton) bindings[41]
            , (android.view.View) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[19]
            , (com.google.android.material.textfield.TextInputEditText) bindings[20]
            , (com.google.android.material.textfield.TextInputLayout) bindings[24]
            , (com.google.android.material.textfield.TextInputEditText) bindings[25]
            , (com.google.android.material.textfield.TextInputLayout) bindings[13]
            , (com.google.android.material.textfield.TextInputEditText) bindings[14]
            , (com.google.android.material.textfield.TextInputLayout) bindings[29]
            , (com.google.android.material.textfield.TextInputEditText) bindings[30]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[43]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[9]
            , (android.widget.TextView) bindings[47]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[31]
            , (android.view.View) bindings[32]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[26]
            , (android.view.View) bindings[42]
            , (android.widget.TextView) bindings[39]
            );
        // The root ConstraintLayout from slot 0 is kept privately rather than exposed as a field.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the plain tag that mapBindings read to recognise the root. setRootTag then
        // attaches this binding to the root, so a later lookup on the root returns this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Must come last: it sets the dirty flag and requests a rebind only after every field is
        // assigned.
        invalidateAll();
    }

    /**
     * Sets the single dirty bit and asks the base class to schedule executeBindings. The base
     * class coalesces requests, so repeated calls before the pass runs still produce one pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reports pending work while any dirty bit is set. That is true from construction (all bits
     * set, then 1) until the first executeBindings clears the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Stores nothing and returns true for every variableId and value, including null.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Always false: with zero observed fields, no change needs to trigger a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Runs during the rebind pass. With no expressions to evaluate, it only resets the dirty flags
     * to 0, after which hasPendingBindings returns false.
     */
    @Override
    protected void executeBindings() {
        // Uses the same lock as invalidateAll and hasPendingBindings, so the flag is read and
        // written consistently across threads.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
