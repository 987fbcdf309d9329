/*
 * Concrete binding for the booking service information layout: it gathers the inflated views into
 * an array, passes each slot to the parent constructor, and keeps one dirty flag. mapBindings
 * fills 44 slots, with slot 0 the root and slots 1 to 43 the views listed in sViewsWithIds. The
 * root becomes clMainContainer. With nothing bound, executeBindings only clears the flag that the
 * constructor set through invalidateAll.
 */
package production.zofeur.customer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import production.zofeur.customer.R;

public class FragmentBookingServiceInformationFragmentBindingImpl extends FragmentBookingServiceInformationFragmentBinding  {

    /**
     * Null because no included layouts are mapped into this binding.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Links each view id to its slot, and every slot must match the index cast in the private
     * constructor. For example, R.id.switch_button is put at 3 and bindings[3] is cast to
     * SwitchButton for the switchButton field; the id and field names differ, so only this index
     * ties them together.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.topView, 1);
        sViewsWithIds.put(R.id.layoutInsurance, 2);
        sViewsWithIds.put(R.id.switch_button, 3);
        sViewsWithIds.put(R.id.viewSwitchButton, 4);
        sViewsWithIds.put(R.id.tvInsureRide, 5);
        sViewsWithIds.put(R.id.tvInsureFee, 6);
        sViewsWithIds.put(R.id.ivInfo, 7);
        sViewsWithIds.put(R.id.view, 8);
        sViewsWithIds.put(R.id.tvHeading, 9);
        sViewsWithIds.put(R.id.clServiceTypeContainer, 10);
        sViewsWithIds.put(R.id.tvServiceType, 11);
        sViewsWithIds.put(R.id.tvCurrency, 12);
        sViewsWithIds.put(R.id.tvStartingAmount, 13);
        sViewsWithIds.put(R.id.tvServiceFareDescription, 14);
        sViewsWithIds.put(R.id.ivInfoImage, 15);
        sViewsWithIds.put(R.id.lineSeparator1, 16);
        sViewsWithIds.put(R.id.clCarContainer, 17);
        sViewsWithIds.put(R.id.clCarEmptyContainer, 18);
        sViewsWithIds.put(R.id.ivCar, 19);
        sViewsWithIds.put(R.id.tvChooseCar, 20);
        sViewsWithIds.put(R.id.ivNavigateChooseCar, 21);
        sViewsWithIds.put(R.id.lineSeparator5, 22);
        sViewsWithIds.put(R.id.clCarInformationContainer, 23);
        sViewsWithIds.put(R.id.ivCarImage, 24);
        sViewsWithIds.put(R.id.tvCarName, 25);
        sViewsWithIds.put(R.id.tvCarModel, 26);
        sViewsWithIds.put(R.id.ivNavigateCar, 27);
        sViewsWithIds.put(R.id.lineSeparator4, 28);
        sViewsWithIds.put(R.id.clPaymentInfoContainer, 29);
        sViewsWithIds.put(R.id.ivCardImage, 30);
        sViewsWithIds.put(R.id.tvCardNumber, 31);
        sViewsWithIds.put(R.id.ivNavigate, 32);
        sViewsWithIds.put(R.id.viewPaymentType, 33);
        sViewsWithIds.put(R.id.clPromoCodeContainer, 34);
        sViewsWithIds.put(R.id.tvPromoTitle, 35);
        sViewsWithIds.put(R.id.tvPromoTitleOptional, 36);
        sViewsWithIds.put(R.id.ivNavigatePromo, 37);
        sViewsWithIds.put(R.id.clAddNotesContainer, 38);
        sViewsWithIds.put(R.id.tvAddNotesTitle, 39);
        sViewsWithIds.put(R.id.ivNavigateNotes, 40);
        sViewsWithIds.put(R.id.tvAddNotesOptional, 41);
        sViewsWithIds.put(R.id.tvBookNow, 42);
        sViewsWithIds.put(R.id.tvSchedule, 43);
    }

    public FragmentBookingServiceInformationFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 44 is the array size: the root at index 0 plus the 43 id slots above, so it must exceed
        // the highest slot used.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 44, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to the parent's parameter type in parameter order; a slot holding a view of
     * another type throws ClassCastException here rather than later.
     */
    private FragmentBookingServiceInformationFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[38]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[34]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.ImageView) bindings[37]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[28]
            , (android.view.View) bindings[22]
            , (com.suke.widget.SwitchButton) bindings[3]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[33]
            , (android.view.View) bindings[4]
            );
        // clMainContainer is the root view, so clearing its tag before setRootTag leaves the
        // binding tag as the last value written to the root.
        this.clMainContainer.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 1 overwrites the all-ones starting value with the one bit this binding
                // tracks.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means a rebind is still pending and executeBindings has not cleared it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id without storing anything, since there are no variable fields
        // here.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so changes never mark this binding dirty.
        return false;
    }




    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions exist to apply to the views, so executing only clears the flag, after
            // which hasPendingBindings reports false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
