/*
 * Binds a trip-list placeholder row whose root is a ShimmerFrameLayout holding thirteen child
 * views, with no data variables. The public constructor collects the views into a fourteen-slot
 * array through mapBindings. The private constructor hands slots 1 to 13 to the parent's fields
 * and keeps slot 0 as the root. Because no variable is declared, executeBindings writes nothing to
 * any view and only clears the flag that invalidateAll set.
 */
package production.zofeur.customer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import production.zofeur.customer.R;

public class ItemListShimmerYourTripsBindingImpl extends ItemListShimmerYourTripsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tvRideDate, 1);
        sViewsWithIds.put(R.id.tvRideTime, 2);
        sViewsWithIds.put(R.id.tvRidePrice, 3);
        sViewsWithIds.put(R.id.tvRideType, 4);
        sViewsWithIds.put(R.id.ivToAndFromDestination, 5);
        sViewsWithIds.put(R.id.tvFromOrigin, 6);
        sViewsWithIds.put(R.id.tvToDestination, 7);
        sViewsWithIds.put(R.id.tvTipAdded, 8);
        sViewsWithIds.put(R.id.tvTipAmount, 9);
        sViewsWithIds.put(R.id.ivAddTip, 10);
        sViewsWithIds.put(R.id.tvRateTheTrip, 11);
        sViewsWithIds.put(R.id.rbRating, 12);
        sViewsWithIds.put(R.id.lineSeparator, 13);
    }
    @NonNull
    private final com.facebook.shimmer.ShimmerFrameLayout mboundView0;

    public ItemListShimmerYourTripsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the slot count: the root at 0 plus the thirteen ids above at 1 to 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ItemListShimmerYourTripsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order. Slot 10 (ivAddTip)
        // comes first and slot 1 (tvRideDate) seventh. rbRating and lineSeparator are passed as
        // plain Views.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[5]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (com.facebook.shimmer.ShimmerFrameLayout) bindings[0];
        // Clears the tag mapBindings used to find the root, which leaves the view's tag free for
        // other uses.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and asks for a rebind, so a first executeBindings pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this binding uses, and it stands for a full rebind.
                mDirtyFlags = 0x1L;
        }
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no variables there is nothing to write to the views, so a pass only resets the
            // flags and hasPendingBindings turns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
