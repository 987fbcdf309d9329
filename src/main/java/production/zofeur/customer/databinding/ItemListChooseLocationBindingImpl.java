/*
 * Binds one location row: a RecentLocationX's full and short address go into two TextViews, and
 * clicks on placesClick reach an ItemClickListener along with the current place. Setters set bits
 * in mDirtyFlags and request a rebind. executeBindings takes a copy of those bits, clears them
 * under the same lock and updates only the views they cover. The click path reads the stored
 * fields at click time instead.
 */
package production.zofeur.customer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import production.zofeur.customer.R;
import production.zofeur.customer.generated.callback.OnClickListener;

public class ItemListChooseLocationBindingImpl extends ItemListChooseLocationBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views that have an id but no binding expression. mapBindings puts location_icon at index
        // 3 and view at index 4 of the five-slot array that the private constructor casts.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.location_icon, 3);
        sViewsWithIds.put(R.id.view, 4);
    }

    @NonNull
    private final android.view.View.OnClickListener mCallback12;

    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x4, the
     * full-rebind bit.
     */
    private long mDirtyFlags = -1L;

    public ItemListChooseLocationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ItemListChooseLocationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[3]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.view.View) bindings[4]
        );
        this.locationName.setTag(null);
        this.locationShortName.setTag(null);
        this.placesClick.setTag(null);
        setRootTag(root);
        // listeners
        mCallback12 = new OnClickListener(this, 1);
        // Comes after mCallback12 is created, so the first pass, which sees 0x4, can attach it to
        // placesClick.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 15 and 5 match the ids the setters pass to notifyPropertyChanged; any other id returns
        // false and changes nothing.
        if (15 == variableId) {
            setPlaces((com.selrerix.network_module.models.response.RecentLocationX) variable);
        }
        else if (5 == variableId) {
            setClickListener((production.zofeur.customer.views.utils.ItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPlaces(@Nullable com.selrerix.network_module.models.response.RecentLocationX Places) {
        this.mPlaces = Places;
        synchronized (this) {
            // The lock pairs with the copy-and-clear in executeBindings, so a bit set during a
            // pass is kept for the next one.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable production.zofeur.customer.views.utils.ItemClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized (this) {
            // No check in executeBindings tests 0x2, so no view changes here. The new listener
            // still takes effect because the click path reads mClickListener when a click arrives.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String placesShortAddress = null;
        com.selrerix.network_module.models.response.RecentLocationX places = mPlaces;
        String placesFullAddress = null;
        production.zofeur.customer.views.utils.ItemClickListener clickListener = mClickListener;

        // Example: setPlaces after the first pass leaves 0x1. 0x1 & 0x5 is nonzero, so both texts
        // refresh, and 0x1 & 0x4 is zero, so the listener is not reattached. A null place leaves
        // both strings null, which clears the texts.
        if ((dirtyFlags & 0x5L) != 0) {
            // read places.shortAddress
            if (places != null) {
                placesShortAddress = places.getShortAddress();
            }

            if (places != null) {
                // read places.fullAddress
                placesFullAddress = places.getFullAddress();
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.locationName, placesFullAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.locationShortName, placesShortAddress);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.placesClick.setOnClickListener(mCallback12);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // places
        com.selrerix.network_module.models.response.RecentLocationX places = mPlaces;
        // clickListener != null
        boolean clickListenerJavaLangObjectNull = false;
        // clickListener
        production.zofeur.customer.views.utils.ItemClickListener clickListener = mClickListener;



        // Handles clicks on placesClick; sourceId is not read since 1 is the only callback id
        // here. With no listener the click is dropped; otherwise the listener gets the place
        // stored at click time, possibly null, and the clicked view.
        clickListenerJavaLangObjectNull = (clickListener) != (null);
        if (clickListenerJavaLangObjectNull) {



            clickListener.onClick(places, callbackArg_0);
        }
    }
    /* flag mapping
        flag 0 (0x1L): places
        flag 1 (0x2L): clickListener
        flag 2 (0x4L): null
    flag mapping end*/
}
