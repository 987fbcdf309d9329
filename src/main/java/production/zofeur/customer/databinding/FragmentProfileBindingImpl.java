/*
 * Builds the fragment_profile binding over a ConstraintLayout root. The public constructor asks
 * mapBindings for a 24-entry array, with one slot for the root and one per id in sViewsWithIds.
 * The private constructor casts each slot to its field type and passes the views to
 * FragmentProfileBinding in that class's parameter order. The dirty-flag methods then keep one
 * bit: invalidateAll sets it along with a rebind request, hasPendingBindings reads it, and
 * executeBindings clears it.
 */
package production.zofeur.customer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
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
 * Binding for fragment_profile with a ConstraintLayout root. It has no variables and no observed fields.
 */
public class FragmentProfileBindingImpl extends FragmentProfileBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slots 1 to 23 hold the named views in layout order and slot 0 holds the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbarBack, 1);
        sViewsWithIds.put(R.id.ivUserImage, 2);
        sViewsWithIds.put(R.id.uploadImageIcon, 3);
        sViewsWithIds.put(R.id.tvFirstName, 4);
        sViewsWithIds.put(R.id.tvFirstNameSelected, 5);
        sViewsWithIds.put(R.id.viewFirstName, 6);
        sViewsWithIds.put(R.id.errorFirstName, 7);
        sViewsWithIds.put(R.id.tvLastName, 8);
        sViewsWithIds.put(R.id.tvLastNameSelected, 9);
        sViewsWithIds.put(R.id.tvEmail, 10);
        sViewsWithIds.put(R.id.tvEmailSelected, 11);
        sViewsWithIds.put(R.id.viewEmail, 12);
        sViewsWithIds.put(R.id.errorEmail, 13);
        sViewsWithIds.put(R.id.tvMobileNumber, 14);
        sViewsWithIds.put(R.id.tvCountryCode, 15);
        sViewsWithIds.put(R.id.etPhone, 16);
        sViewsWithIds.put(R.id.tvDate, 17);
        sViewsWithIds.put(R.id.tvDateSelected, 18);
        sViewsWithIds.put(R.id.viewDate, 19);
        sViewsWithIds.put(R.id.tvGender, 20);
        sViewsWithIds.put(R.id.male, 21);
        sViewsWithIds.put(R.id.female, 22);
        sViewsWithIds.put(R.id.btnSave, 23);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public FragmentProfileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 is the root slot plus the 23 ids; giving any id a slot number above 23 needs this
        // count raised too.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private FragmentProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's alphabetical order, not slot order: btnSave
        // comes first and reads slot 23, errorEmail reads 13 and errorFirstName reads 7. Each
        // TextInputLayout and its TextInputEditText sit in adjacent slots, such as tvEmail at 10
        // and tvEmailSelected at 11, so swapping two indices of the same type compiles but wires
        // the wrong view.
        super(bindingComponent, root, 0
            , (TextView) bindings[23]
            , (TextView) bindings[13]
            , (TextView) bindings[7]
            , (EditText) bindings[16]
            , (TextView) bindings[22]
            , (ImageView) bindings[2]
            , (TextView) bindings[21]
            , (View) bindings[1]
            , (TextView) bindings[15]
            , (TextInputLayout) bindings[17]
            , (TextInputEditText) bindings[18]
            , (TextInputLayout) bindings[10]
            , (TextInputEditText) bindings[11]
            , (TextInputLayout) bindings[4]
            , (TextInputEditText) bindings[5]
            , (TextView) bindings[20]
            , (TextInputLayout) bindings[8]
            , (TextInputEditText) bindings[9]
            , (TextView) bindings[14]
            , (ImageView) bindings[3]
            , (View) bindings[19]
            , (View) bindings[12]
            , (View) bindings[6]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last, when every field is set; the field initializer had set all 64 bits, and
        // this narrows mDirtyFlags to 0x1 so one pending pass remains.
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
        // Reads the flag under the same lock used by invalidateAll and executeBindings, so the
        // 64-bit value is never seen half-written.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports every variable id as set while storing nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With the field count of 0 passed up, nothing is observed, so no change ever calls for a
        // rebind.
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
