/*
 * Builds the sign-up binding in two steps. sViewsWithIds assigns 28 ids to slots, and mapBindings
 * gathers the matching views into one array. The private constructor then casts each slot and
 * passes it to the parent's 28-parameter constructor. A dirty flag, guarded by the object's lock,
 * tracks whether a binding pass is pending. invalidateAll sets the flag and asks for a pass, and
 * executeBindings clears it without touching any view.
 */
package production.zofeur.customer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import production.zofeur.customer.R;

/**
 * Binding for fragment_sign_up with a ConstraintLayout root. It has no variables and no observed fields.
 */
public class FragmentSignUpBindingImpl extends FragmentSignUpBinding {

    /**
     * Null means the layout has no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slots 1 to 28 hold the named views in layout order and slot 0 holds the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots are unique and run from 1 to 28. A new view needs the next free slot and a count
        // one larger at mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbarBack, 1);
        sViewsWithIds.put(R.id.tvDetail, 2);
        sViewsWithIds.put(R.id.tvFirstName, 3);
        sViewsWithIds.put(R.id.tvFirstNameSelected, 4);
        sViewsWithIds.put(R.id.viewName, 5);
        sViewsWithIds.put(R.id.errorName, 6);
        sViewsWithIds.put(R.id.tvLastName, 7);
        sViewsWithIds.put(R.id.tvLastNameSelected, 8);
        sViewsWithIds.put(R.id.viewNameOne, 9);
        sViewsWithIds.put(R.id.errorLastName, 10);
        sViewsWithIds.put(R.id.tvMobileNumber, 11);
        sViewsWithIds.put(R.id.countrySelection, 12);
        // The id iv_flag reaches the parent's ivFlag field only through slot 13. No naming rule
        // connects the two.
        sViewsWithIds.put(R.id.iv_flag, 13);
        sViewsWithIds.put(R.id.tvCountryCode, 14);
        sViewsWithIds.put(R.id.etPhone, 15);
        sViewsWithIds.put(R.id.viewUnderPhone, 16);
        sViewsWithIds.put(R.id.tvErrorPhone, 17);
        sViewsWithIds.put(R.id.tvEmail, 18);
        sViewsWithIds.put(R.id.tvEmailSelected, 19);
        sViewsWithIds.put(R.id.viewEmail, 20);
        sViewsWithIds.put(R.id.tvErrorEmail, 21);
        sViewsWithIds.put(R.id.tvInviteEarn, 22);
        sViewsWithIds.put(R.id.tvInviteAndEarnSelected, 23);
        sViewsWithIds.put(R.id.viewInvite, 24);
        sViewsWithIds.put(R.id.chTerms, 25);
        sViewsWithIds.put(R.id.termsOfAgreement, 26);
        sViewsWithIds.put(R.id.termsAndCondition, 27);
        sViewsWithIds.put(R.id.btnSubmit, 28);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public FragmentSignUpBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 29 covers the 28 named slots plus slot 0 for the root. Any id missing from the
        // tree leaves a null slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private FragmentSignUpBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent's alphabetical parameter order, not slot order. btnSubmit is
        // first but takes bindings[28], and toolbarBack is tenth but takes bindings[1]. The ten
        // TextViews and six plain Views can be swapped without any cast failure, so each index
        // must match the slot map above. The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (TextView) bindings[28]
            , (CheckBox) bindings[25]
            , (LinearLayout) bindings[12]
            , (TextView) bindings[10]
            , (TextView) bindings[6]
            , (EditText) bindings[15]
            , (ImageView) bindings[13]
            , (TextView) bindings[27]
            , (TextView) bindings[26]
            , (View) bindings[1]
            , (TextView) bindings[14]
            , (TextView) bindings[2]
            , (TextInputLayout) bindings[18]
            , (TextInputEditText) bindings[19]
            , (TextView) bindings[21]
            , (TextView) bindings[17]
            , (TextInputLayout) bindings[3]
            , (TextInputEditText) bindings[4]
            , (TextInputEditText) bindings[23]
            , (TextInputLayout) bindings[22]
            , (TextInputLayout) bindings[7]
            , (TextInputEditText) bindings[8]
            , (TextView) bindings[11]
            , (View) bindings[20]
            , (View) bindings[24]
            , (View) bindings[5]
            , (View) bindings[9]
            , (View) bindings[16]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the marker tag on the root after mapBindings has used it to find slot 0.
        this.mboundView0.setTag(null);
        // Stores this binding on the root so DataBindingUtil.getBinding returns it later.
        setRootTag(root);
        // The flag goes from its all-ones initial value to 0x1, and the first pass is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps this write consistent with the reads in hasPendingBindings and the reset
        // in executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag counts as pending. Only executeBindings sets it back to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and stores nothing, so setting a variable has no effect on the
        // views.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed objects, so no field change ever triggers a rebind.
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
