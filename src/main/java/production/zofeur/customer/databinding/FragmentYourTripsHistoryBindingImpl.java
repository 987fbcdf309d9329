/*
 * Builds the fragment_your_trips_history binding by finding the root plus 45 id-bearing views in
 * one pass over the view tree and handing them to the parent constructor. A static table maps each
 * view id to a slot in a bindings array; mapBindings fills that array and the constructor reads
 * fixed slots out of it, slot 0 being the root. Nothing here is bound to variables or observables,
 * so the dirty flag only records whether a rebind is still pending. Construction and invalidateAll
 * set it, executeBindings clears it, and hasPendingBindings reads it, all under the lock on this.
 */
package production.zofeur.customer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import production.zofeur.customer.R;

public class FragmentYourTripsHistoryBindingImpl extends FragmentYourTripsHistoryBinding  {

    /**
     * Null tells mapBindings there are no included layouts to bind separately.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view id to array slot 1 through 45. The constructor must read the same slot for
        // each field: R.id.afterContainer is put at 16, so bindings[16] is what gets passed as
        // afterContainer.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbarBack, 1);
        sViewsWithIds.put(R.id.clMainContainer, 2);
        sViewsWithIds.put(R.id.frame_layout_map, 3);
        sViewsWithIds.put(R.id.layoutUserImage, 4);
        sViewsWithIds.put(R.id.progress_image, 5);
        sViewsWithIds.put(R.id.ivSelrerixImage, 6);
        sViewsWithIds.put(R.id.tvSelrerixName, 7);
        sViewsWithIds.put(R.id.tvSelrerixStatus, 8);
        sViewsWithIds.put(R.id.rbRating, 9);
        sViewsWithIds.put(R.id.ivNavigateArrow, 10);
        sViewsWithIds.put(R.id.imagesContainer, 11);
        sViewsWithIds.put(R.id.beforeContainer, 12);
        sViewsWithIds.put(R.id.tvBefore, 13);
        sViewsWithIds.put(R.id.ivBefore, 14);
        sViewsWithIds.put(R.id.lineSeparatorNew, 15);
        sViewsWithIds.put(R.id.afterContainer, 16);
        sViewsWithIds.put(R.id.tvAfter, 17);
        sViewsWithIds.put(R.id.lineSeparator, 18);
        sViewsWithIds.put(R.id.layoutPayment, 19);
        sViewsWithIds.put(R.id.ivCardImage, 20);
        sViewsWithIds.put(R.id.tvCardNumber, 21);
        sViewsWithIds.put(R.id.tvCardAmount, 22);
        sViewsWithIds.put(R.id.layoutWalletTip, 23);
        sViewsWithIds.put(R.id.ivTipCardImage, 24);
        sViewsWithIds.put(R.id.tvTipCardNumber, 25);
        sViewsWithIds.put(R.id.tvTipCardAmount, 26);
        sViewsWithIds.put(R.id.layoutWallet, 27);
        sViewsWithIds.put(R.id.ivWalletImage, 28);
        sViewsWithIds.put(R.id.tvWallet, 29);
        sViewsWithIds.put(R.id.tvWalletAmount, 30);
        sViewsWithIds.put(R.id.lineSeparator2, 31);
        sViewsWithIds.put(R.id.clSecondContainer, 32);
        sViewsWithIds.put(R.id.tvRideType, 33);
        sViewsWithIds.put(R.id.tvCurrency1, 34);
        sViewsWithIds.put(R.id.tvTotalAmount1, 35);
        sViewsWithIds.put(R.id.ivDropDownArrow, 36);
        sViewsWithIds.put(R.id.lineSeparator3, 37);
        sViewsWithIds.put(R.id.clThirdContainer, 38);
        sViewsWithIds.put(R.id.tvTripFare, 39);
        sViewsWithIds.put(R.id.tvTripSurge, 40);
        sViewsWithIds.put(R.id.tvCurrency, 41);
        sViewsWithIds.put(R.id.tvTotalAmount, 42);
        sViewsWithIds.put(R.id.ivArrowUp, 43);
        sViewsWithIds.put(R.id.tvDistanceAndTime, 44);
        sViewsWithIds.put(R.id.rvFareBreakDown, 45);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * 46 is the array size: slot 0 for the root plus the 45 ids in sViewsWithIds. A new table
     * entry at slot 46 would fall past the end of the array.
     */
    public FragmentYourTripsHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 46, sIncludes, sViewsWithIds));
    }
    private FragmentYourTripsHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable object is watched, which matches onFieldChange
        // returning false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[38]
            , (android.widget.FrameLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.ImageView) bindings[43]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (android.widget.FrameLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[31]
            , (android.view.View) bindings[37]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[5]
            , (android.widget.RatingBar) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[45]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's plain tag now that mapping is done; the binding itself is stored on
        // the root by setRootTag next.
        this.mboundView0.setTag(null);
        // Records this binding on the root view so a later lookup of that view finds this
        // instance.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces the all-ones start value with bit 0, the only flag this binding uses, then asks
     * ViewDataBinding to schedule executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True from construction until executeBindings first runs, since the flag starts non-zero and
     * invalidateAll leaves it at 1.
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
     * Reports any variable id as set and keeps nothing, as this binding has no variable field to
     * receive the value.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only clears the flag; with no expressions to evaluate, the views keep whatever the fragment
     * code sets on them directly.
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
