/*
 * Builds the concrete binding for the fragment_looking_for_chauffer layout. The constructor walks
 * the root once with mapBindings into a 23-slot array and passes each slot to the parent
 * constructor in parameter order, so the slot numbers in sViewsWithIds decide which field gets
 * which view. The layout has no variables or observed fields, so the binding lifecycle reduces to
 * one dirty flag: invalidateAll sets it and requests a rebind, hasPendingBindings reports it, and
 * executeBindings clears it.
 */
package production.zofeur.customer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentLookingForChaufferBindingImpl extends FragmentLookingForChaufferBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Holds slot numbers 1 to 22 for views with ids; the root takes slot 0 and has no entry here.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(production.zofeur.customer.R.id.topLayoutContainer, 1);
        sViewsWithIds.put(production.zofeur.customer.R.id.scheduleContainer, 2);
        sViewsWithIds.put(production.zofeur.customer.R.id.tvScheduleMsg, 3);
        sViewsWithIds.put(production.zofeur.customer.R.id.tvScheduleTime, 4);
        sViewsWithIds.put(production.zofeur.customer.R.id.lookingForChaufferContainer, 5);
        sViewsWithIds.put(production.zofeur.customer.R.id.tvLookingForChauffer, 6);
        sViewsWithIds.put(production.zofeur.customer.R.id.pbProgress, 7);
        sViewsWithIds.put(production.zofeur.customer.R.id.rideDetailContainer, 8);
        sViewsWithIds.put(production.zofeur.customer.R.id.tvRideType, 9);
        sViewsWithIds.put(production.zofeur.customer.R.id.tvAmountRange, 10);
        sViewsWithIds.put(production.zofeur.customer.R.id.layoutCarSection, 11);
        sViewsWithIds.put(production.zofeur.customer.R.id.ivCarImage, 12);
        sViewsWithIds.put(production.zofeur.customer.R.id.tvCarName, 13);
        sViewsWithIds.put(production.zofeur.customer.R.id.tvCarModelColor, 14);
        sViewsWithIds.put(production.zofeur.customer.R.id.clInsuranceContainer, 15);
        sViewsWithIds.put(production.zofeur.customer.R.id.tvOwnerInsurance, 16);
        sViewsWithIds.put(production.zofeur.customer.R.id.tvInsuranceBoolean, 17);
        sViewsWithIds.put(production.zofeur.customer.R.id.ivCardImage, 18);
        sViewsWithIds.put(production.zofeur.customer.R.id.tvCardNumber, 19);
        sViewsWithIds.put(production.zofeur.customer.R.id.ScheduleDetailContainer, 20);
        sViewsWithIds.put(production.zofeur.customer.R.id.tvScheduleDetail, 21);
        sViewsWithIds.put(production.zofeur.customer.R.id.tvCancel, 22);
    }

    public FragmentLookingForChaufferBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 23 slots cover indexes 0 to 22, so the count must stay above the highest slot in the
        // map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private FragmentLookingForChaufferBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order must match the parent constructor. For example, slot 20, mapped from
        // ScheduleDetailContainer, goes first, and slot 0, the root, becomes mainContainer.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // The root is also mainContainer, so its mapping tag is cleared through that field rather
        // than through a separate root field.
        this.mainContainer.setTag(null);
        // Records this binding on the root view so later binding lookups on that view return this
        // instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 is the only flag this binding uses; any nonzero value means a rebind is
                // due.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings rather than running it now.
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
            // Nothing needs writing into views; clearing the flag makes hasPendingBindings return
            // false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed to the parent is 0, so no observed field exists to report a
        // change.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
