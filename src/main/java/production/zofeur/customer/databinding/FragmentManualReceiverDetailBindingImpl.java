/*
 * Builds the concrete binding for the fragment_manual_receiver_detail layout. The constructor
 * walks the root once with mapBindings into a 16-slot array, passes slots 1 to 15 to the parent
 * constructor using the numbers in sViewsWithIds, and keeps slot 0, the root ConstraintLayout, in
 * its own field. With no variables, invalidateAll, hasPendingBindings and executeBindings only
 * set, read and clear a single dirty flag.
 */
package production.zofeur.customer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentManualReceiverDetailBindingImpl extends FragmentManualReceiverDetailBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slot 0 is the root, so the view ids here take slots 1 to 15.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(production.zofeur.customer.R.id.toolbarBack, 1);
        sViewsWithIds.put(production.zofeur.customer.R.id.view, 2);
        sViewsWithIds.put(production.zofeur.customer.R.id.layoutFullName, 3);
        sViewsWithIds.put(production.zofeur.customer.R.id.tvFullName, 4);
        sViewsWithIds.put(production.zofeur.customer.R.id.tvFullNameSelected, 5);
        sViewsWithIds.put(production.zofeur.customer.R.id.viewCode, 6);
        sViewsWithIds.put(production.zofeur.customer.R.id.tvErrorName, 7);
        sViewsWithIds.put(production.zofeur.customer.R.id.tvMobileNumber, 8);
        sViewsWithIds.put(production.zofeur.customer.R.id.layoutMobileNumber, 9);
        sViewsWithIds.put(production.zofeur.customer.R.id.tvCountryCodeText, 10);
        sViewsWithIds.put(production.zofeur.customer.R.id.etPhone, 11);
        sViewsWithIds.put(production.zofeur.customer.R.id.viewUnderPhone, 12);
        sViewsWithIds.put(production.zofeur.customer.R.id.tvErrorPhone, 13);
        sViewsWithIds.put(production.zofeur.customer.R.id.cvSaveButtonContainer, 14);
        sViewsWithIds.put(production.zofeur.customer.R.id.tvBtnSave, 15);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentManualReceiverDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 16 covers indexes 0 to 15 and must exceed the highest slot mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentManualReceiverDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument's slot must match the parent parameter order; for example, slot 14 from
        // cvSaveButtonContainer comes first and slot 15 from tvBtnSave sixth.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[14]
            , (android.widget.EditText) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[9]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[12]
            );
        // The root has no field in the parent, so it is kept here to clear its mapping tag.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root so later binding lookups on that view find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Queues executeBindings instead of running it immediately.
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
            // There is no variable to store, so every id is accepted and the value is ignored.
            return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view receives data; clearing the flag ends the pending state until invalidateAll
            // runs again.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The parent was given a local field count of 0, so there is never a change to report.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
