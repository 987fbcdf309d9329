/*
 * Concrete binding for the trips row: it resolves the layout's views into an array, keeps a bit
 * set of which inputs changed, and in executeBindings writes the start address, end address and
 * currency-plus-tip text into three TextViews. The ride and listener setters store their value,
 * set a dirty bit under the object lock and request a rebind. executeBindings snapshots and clears
 * those bits, then updates only the views tied to the bits that were set. Three click listeners,
 * on the row root, the tip icon and the rating icon, all route into _internalCallbackOnClick,
 * which forwards the current ride to the matching TripsItemClickListener method.
 */
package production.zofeur.customer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import production.zofeur.customer.R;

// A view holder item to show a Ride details - pick up and drop off points and some interaction buttons like tip, rating to the chauffer and trip details
public class ItemListYourTripsBindingImpl extends ItemListYourTripsBinding implements production.zofeur.customer.generated.callback.OnClickListener.Listener {

    /**
     * There are no included sub-layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array. Slots 6 to 16 are found by id, while slots
        // 0 to 5 hold the root and the five views whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvRideNo, 6);
        sViewsWithIds.put(R.id.tvRideDateAndTime, 7);
        sViewsWithIds.put(R.id.tvRidePrice, 8);
        sViewsWithIds.put(R.id.tvRideType, 9);
        sViewsWithIds.put(R.id.ivOrigin, 10);
        sViewsWithIds.put(R.id.ivOriginAndDestinationSeparator, 11);
        sViewsWithIds.put(R.id.ivDestination, 12);
        sViewsWithIds.put(R.id.tvTipAdded, 13);
        sViewsWithIds.put(R.id.tvRateTheTrip, 14);
        sViewsWithIds.put(R.id.rbRating, 15);
        sViewsWithIds.put(R.id.lineSeparator, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback6;
    /**
     * The three listeners are built once in the constructor with source ids 2, 3 and 1 for
     * mCallback6, mCallback7 and mCallback5; the id picks the branch in _internalCallbackOnClick.
     */
    private final android.view.View.OnClickListener mCallback7;
    private final android.view.View.OnClickListener mCallback5;

    public ItemListYourTripsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 slots cover indices 0 through 16, the highest index in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ItemListYourTripsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the parent constructor's parameter order; for example bindings[5]
        // becomes ivAddRating and bindings[1] becomes tvFromOrigin.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.view.View) bindings[16]
            , (android.widget.RatingBar) bindings[15]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags on the root and the five views bound from slots 0 to 5 once their
        // references are held.
        this.ivAddRating.setTag(null);
        this.ivAddTip.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvFromOrigin.setTag(null);
        this.tvTipAmount.setTag(null);
        this.tvToDestination.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new production.zofeur.customer.generated.callback.OnClickListener(this, 2);
        mCallback7 = new production.zofeur.customer.generated.callback.OnClickListener(this, 3);
        mCallback5 = new production.zofeur.customer.generated.callback.OnClickListener(this, 1);
        // Runs after the field initializer, so the all-ones start value is replaced by 0x4 and the
        // first executeBindings sets both the texts and the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; bit 0x4 lies inside both masks used in executeBindings,
                // so it covers any single bits that were pending.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any change is flagged that executeBindings has not yet cleared.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes by variable id: 12 goes to the ride setter and 5 to the listener setter, the same
        // ids those setters pass to notifyPropertyChanged; any other id returns false.
        if (12 == variableId) {
            setMyRidesData((com.selrerix.network_module.models.response.rides_response.Ride) variable);
        }
        else if (5 == variableId) {
            setClickListener((production.zofeur.customer.views.adapters.TripsItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMyRidesData(@Nullable com.selrerix.network_module.models.response.rides_response.Ride MyRidesData) {
        this.mMyRidesData = MyRidesData;
        // ORed under the lock so the bit merges with bits set from other threads before
        // executeBindings reads and clears them.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    public void setClickListener(@Nullable production.zofeur.customer.views.adapters.TripsItemClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // Bit 0x2 lies outside both masks in executeBindings, so a new listener changes no
            // view; the click handlers read mClickListener at click time, so the change still
            // takes effect.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshot and clear under the lock, so a change flagged during this pass sets a fresh bit
        // and requests another rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.selrerix.network_module.models.response.rides_response.Ride myRidesData = mMyRidesData;
        production.zofeur.customer.views.adapters.TripsItemClickListener clickListener = mClickListener;
        java.lang.String myRidesDataRideFareDetailCurrency = null;
        java.lang.String myRidesDataRideStartAddress = null;
        java.lang.String myRidesDataRideFareDetailCurrencyTipFee = null;
        com.selrerix.network_module.models.response.rides_response.RideFareDetail myRidesDataRideFareDetail = null;
        java.lang.String myRidesDataRideEndAddress = null;
        java.lang.String myRidesDataRideFareDetailCurrency1 = null;
        java.lang.String myRidesDataRideFareDetailTipFee = null;

        // Mask 0x5 is the ride bit or the full-refresh bit; a setMyRidesData call leaves 0x1, and
        // 0x1 & 0x5 is nonzero, so the texts are recomputed.
        if ((dirtyFlags & 0x5L) != 0) {



                // A null ride leaves both addresses and the fare detail null.
                if (myRidesData != null) {
                    // read myRidesData.rideStartAddress
                    myRidesDataRideStartAddress = myRidesData.getRideStartAddress();
                    // read myRidesData.rideEndAddress
                    myRidesDataRideEndAddress = myRidesData.getRideEndAddress();
                    // read myRidesData.rideFareDetail
                    myRidesDataRideFareDetail = myRidesData.getRideFareDetail();
                }


                // Currency and tip are read only when fare detail exists, then joined with one
                // space; for example currency USD and tip 5 give USD 5.
                if (myRidesDataRideFareDetail != null) {
                    // read myRidesData.rideFareDetail.currency
                    myRidesDataRideFareDetailCurrency = myRidesDataRideFareDetail.getCurrency();
                    // read myRidesData.rideFareDetail.tipFee
                    myRidesDataRideFareDetailTipFee = myRidesDataRideFareDetail.getTipFee();
                }


                // read (myRidesData.rideFareDetail.currency) + ('\u0020')
                myRidesDataRideFareDetailCurrency1 = (myRidesDataRideFareDetailCurrency) + ('\u0020');

                // read ((myRidesData.rideFareDetail.currency) + ('\u0020')) + (myRidesData.rideFareDetail.tipFee)
                myRidesDataRideFareDetailCurrencyTipFee = (myRidesDataRideFareDetailCurrency1) + (myRidesDataRideFareDetailTipFee);
        }
        // Listeners are attached only on a full refresh (0x4); a setMyRidesData call alone, 0x1,
        // skips this block.
        if ((dirtyFlags & 0x4L) != 0) {

            this.ivAddRating.setOnClickListener(mCallback7);
            this.ivAddTip.setOnClickListener(mCallback6);
            this.mboundView0.setOnClickListener(mCallback5);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Uses the same mask as the computation above, so these texts are written only in a
            // pass that just computed them.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFromOrigin, myRidesDataRideStartAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTipAmount, myRidesDataRideFareDetailCurrencyTipFee);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvToDestination, myRidesDataRideEndAddress);
        }
    }
    /**
     * Each click listener calls this with the source id it was built with: 1 is the row root, 2
     * the tip icon, 3 the rating icon. Each branch reads the current ride and listener, passes the
     * clicked view on, and does nothing when no listener is set.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // myRidesData
                com.selrerix.network_module.models.response.rides_response.Ride myRidesData = mMyRidesData;
                // clickListener
                production.zofeur.customer.views.adapters.TripsItemClickListener clickListener = mClickListener;



                // clickListener != null
                boolean clickListenerJavaLangObjectNull = false;



                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {




                    clickListener.onClickTripsHistory(myRidesData, callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // myRidesData
                com.selrerix.network_module.models.response.rides_response.Ride myRidesData = mMyRidesData;
                // clickListener
                production.zofeur.customer.views.adapters.TripsItemClickListener clickListener = mClickListener;



                // clickListener != null
                boolean clickListenerJavaLangObjectNull = false;



                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {




                    clickListener.onClickAddTip(myRidesData, callbackArg_0);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // myRidesData
                com.selrerix.network_module.models.response.rides_response.Ride myRidesData = mMyRidesData;
                // clickListener
                production.zofeur.customer.views.adapters.TripsItemClickListener clickListener = mClickListener;



                // clickListener != null
                boolean clickListenerJavaLangObjectNull = false;



                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {




                    clickListener.onClickAddRating(myRidesData, callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): myRidesData
        flag 1 (0x2L): clickListener
        flag 2 (0x4L): null
    flag mapping end*/
}
