/*
 * Supplies the schedule-trip detail views to FragmentScheduleTripsDetailBinding through a binding
 * that has no variables or expressions. mapBindings walks the root into an array of 35, placing
 * views by the id table below. The private constructor then casts slots 2 to 34 into the parent's
 * fields, keeps slots 0 and 1 as the two tagged containers, and marks the binding dirty. The dirty
 * flag is the only state: invalidateAll sets it and requests a rebind, executeBindings clears it,
 * and both touch it under the object's lock so hasPendingBindings reads a consistent value.
 */
package production.zofeur.customer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import production.zofeur.customer.R;

public class FragmentScheduleTripsDetailBindingImpl extends FragmentScheduleTripsDetailBinding {

    /**
     * null because the layout includes no other layouts, so mapBindings has no include tags to
     * resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Keys are view ids and values are slots in the bindings array; slots 0 and 1 do not
        // appear because those two views are found by their binding tags, not by id.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots run without gaps from 2 to 34. Adding a view with an id means taking slot 35,
        // raising the size passed to mapBindings to 36 and casting the new slot in the
        // constructor.
        sViewsWithIds.put(R.id.toolbarBack, 2);
        sViewsWithIds.put(R.id.cvToolbar, 3);
        sViewsWithIds.put(R.id.ivorigin, 4);
        sViewsWithIds.put(R.id.ivOriginAndDestinationSeparator, 5);
        sViewsWithIds.put(R.id.ivDestination, 6);
        sViewsWithIds.put(R.id.tvFromOrigin, 7);
        sViewsWithIds.put(R.id.tvToDestination, 8);
        sViewsWithIds.put(R.id.lineSeparator, 9);
        sViewsWithIds.put(R.id.tvServiceType, 10);
        sViewsWithIds.put(R.id.tvCurrency, 11);
        sViewsWithIds.put(R.id.tvStartingAmount, 12);
        sViewsWithIds.put(R.id.lineSeparator1, 13);
        sViewsWithIds.put(R.id.ivCardImage, 14);
        sViewsWithIds.put(R.id.tvCardNumber, 15);
        sViewsWithIds.put(R.id.lineSeparator2, 16);
        sViewsWithIds.put(R.id.clReceiverContainer, 17);
        sViewsWithIds.put(R.id.selectReceiverContainer, 18);
        sViewsWithIds.put(R.id.tvTitleChooseReceiver, 19);
        sViewsWithIds.put(R.id.imageView2, 20);
        sViewsWithIds.put(R.id.lineSeparator3, 21);
        sViewsWithIds.put(R.id.clSelectedReceiverDetail, 22);
        sViewsWithIds.put(R.id.tvReceiverName, 23);
        sViewsWithIds.put(R.id.tvReceiverContactNumber, 24);
        sViewsWithIds.put(R.id.receiverDetailSeparator, 25);
        sViewsWithIds.put(R.id.clAttachDocumentsContainer, 26);
        sViewsWithIds.put(R.id.ivAttachDocument, 27);
        sViewsWithIds.put(R.id.tvAttachDocument, 28);
        sViewsWithIds.put(R.id.imageView3, 29);
        sViewsWithIds.put(R.id.rvAttachedDocuments, 30);
        sViewsWithIds.put(R.id.attachDocumentsSeparator, 31);
        sViewsWithIds.put(R.id.cvBottomButtonContainer, 32);
        // This key is the id the layout gives the view for slot 33, which the constructor passes
        // on as tvCancel.
        sViewsWithIds.put(R.id.tvCancel, 33);
        sViewsWithIds.put(R.id.tvSave, 34);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Second container found through its binding tag; it is kept only so that tag can be cleared.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    /**
     * Starts with every bit set, so the binding counts as pending from the moment it exists;
     * invalidateAll in the constructor then narrows it to one bit.
     */
    private long mDirtyFlags = -1L;

    /**
     * Public entry used by inflate and bind. mapBindings runs inside the this(...) argument
     * because the array must be filled before the private constructor can cast its slots.
     */
    public FragmentScheduleTripsDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 35 is one more than the highest slot, 34; every slot used must be below this size.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }

    private FragmentScheduleTripsDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields, since nothing in the layout is observed. The casts follow the parent
        // constructor's parameter order, not slot order, so bindings[31] comes first as
        // attachDocumentsSeparator and bindings[8] comes last as tvToDestination.
        super(bindingComponent, root, 0
                , (android.view.View) bindings[31]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
                , (androidx.cardview.widget.CardView) bindings[32]
                , (androidx.cardview.widget.CardView) bindings[3]
                , (android.widget.ImageView) bindings[20]
                , (android.widget.ImageView) bindings[29]
                , (android.widget.ImageView) bindings[27]
                , (android.widget.ImageView) bindings[14]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ImageView) bindings[4]
                , (android.view.View) bindings[9]
                , (android.view.View) bindings[13]
                , (android.view.View) bindings[16]
                , (android.view.View) bindings[21]
                , (android.view.View) bindings[25]
                , (androidx.recyclerview.widget.RecyclerView) bindings[30]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
                , (android.view.View) bindings[2]
                , (android.widget.TextView) bindings[28]
                , (android.widget.TextView) bindings[33]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[24]
                , (android.widget.TextView) bindings[23]
                , (android.widget.TextView) bindings[34]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[19]
                , (android.widget.TextView) bindings[8]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the binding tag that mapBindings used to find this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Records this binding on the root, which lets a later lookup of the binding for that root
        // return this object.
        setRootTag(root);
        // Runs last so the first rebind happens only after every field is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit is enough because there are no variables; any nonzero value means work is
            // pending.
            mDirtyFlags = 0x1L;
        }
        // Asks the base class to schedule executeBindings; it posts the pass instead of running it
        // at once and skips the request if one is already pending.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero flag, including the initial -1, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id and ignores the value; no variable is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed field exists, so no change here ever leads to a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only resets the flag, since there is nothing to write into the views;
            // hasPendingBindings then returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
}
