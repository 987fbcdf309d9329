/*
 * Builds the fragment_chauffeur_confirmed binding from an inflated view tree. mapBindings fills a
 * 25-slot array: slot 0 is the root and slots 1 to 24 come from the id table. The private
 * constructor casts all 25 slots into the base class's alphabetical parameter order. Unlike the
 * single-purpose roots elsewhere, the root here is stored as the base field mainContainer rather
 * than a private field. After construction, only a dirty flag is kept, because the layout has no
 * variables.
 */
package production.zofeur.customer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Concrete binding. It maps each view with an id into a fixed slot and passes the slots to the
 * base constructor. The layout declares no variables.
 */
public class FragmentChauffeurConfirmedBindingImpl extends FragmentChauffeurConfirmedBinding  {

    /**
     * Null because there are no included bound layouts to map.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots are numbered 1 to 24 in the order the views are listed here. The root is not in
        // the table, because mapBindings puts it in slot 0.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(production.zofeur.customer.R.id.tvYourSelrerix, 1);
        sViewsWithIds.put(production.zofeur.customer.R.id.progressMsg, 2);
        sViewsWithIds.put(production.zofeur.customer.R.id.tvEstimatedTime, 3);
        sViewsWithIds.put(production.zofeur.customer.R.id.ivUserImage, 4);
        sViewsWithIds.put(production.zofeur.customer.R.id.tvChaufferName, 5);
        sViewsWithIds.put(production.zofeur.customer.R.id.ivRatingIcon, 6);
        sViewsWithIds.put(production.zofeur.customer.R.id.tvRating, 7);
        sViewsWithIds.put(production.zofeur.customer.R.id.ivCall, 8);
        sViewsWithIds.put(production.zofeur.customer.R.id.ivChat, 9);
        sViewsWithIds.put(production.zofeur.customer.R.id.ivNotification, 10);
        sViewsWithIds.put(production.zofeur.customer.R.id.ivShare, 11);
        sViewsWithIds.put(production.zofeur.customer.R.id.tvRideType, 12);
        sViewsWithIds.put(production.zofeur.customer.R.id.tvService, 13);
        sViewsWithIds.put(production.zofeur.customer.R.id.extraDetailContainer, 14);
        sViewsWithIds.put(production.zofeur.customer.R.id.tvCarName, 15);
        sViewsWithIds.put(production.zofeur.customer.R.id.tvCarModel, 16);
        sViewsWithIds.put(production.zofeur.customer.R.id.tvCarInsuranceBoolean, 17);
        sViewsWithIds.put(production.zofeur.customer.R.id.ivCardImage, 18);
        sViewsWithIds.put(production.zofeur.customer.R.id.tvCardNumber, 19);
        sViewsWithIds.put(production.zofeur.customer.R.id.service2Container, 20);
        sViewsWithIds.put(production.zofeur.customer.R.id.tvCarReceiverDetail, 21);
        sViewsWithIds.put(production.zofeur.customer.R.id.tvAttachDocument, 22);
        sViewsWithIds.put(production.zofeur.customer.R.id.viewImages, 23);
        sViewsWithIds.put(production.zofeur.customer.R.id.tvCancel, 24);
    }

    public FragmentChauffeurConfirmedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 is the root slot plus the 24 ids above. Adding an id to the table without raising
        // this count would leave the new view without a slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private FragmentChauffeurConfirmedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the base constructor, not the slots. For example,
        // extraDetailContainer comes first from slot 14, mainContainer is the ninth argument from
        // slot 0, and viewImages is last from slot 23. Each cast must match the view's real class,
        // or construction throws a ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[23]
            );
        // The root now lives in mainContainer, set by the base constructor, so its mapping tag is
        // cleared through that field once super has returned.
        this.mainContainer.setTag(null);
        // Attaches this binding to the root view so a later bind on that view reuses it.
        setRootTag(root);
        // The field initializer left mDirtyFlags all ones. This call sets it to 1 and schedules
        // the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because no variables need separate bits.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction or invalidateAll until executeBindings clears the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            // Returns true for every id and stores nothing, because the layout has no variables.
            return true;
    }

    @Override
    protected void executeBindings() {
        // The only work in the pass is clearing the flag, since no binding expressions exist.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed to super is 0, so no observable is registered and none can
        // report a change.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
