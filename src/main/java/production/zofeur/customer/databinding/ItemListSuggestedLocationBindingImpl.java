/*
 * Fills the suggested-location row. The public constructor finds three views through mapBindings,
 * and the setters store the place or listener, set a dirty bit and request a rebind.
 * executeBindings later writes the place's secondary text into locationName. The bits are 0x1 for
 * the place, 0x2 for the listener and 0x4 for a full rebind. Clicks on placesClick go through an
 * OnClickListener wrapper into _internalCallbackOnClick, which hands the current place and the
 * clicked view to the item listener.
 */
package production.zofeur.customer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import production.zofeur.customer.R;
import production.zofeur.customer.generated.callback.OnClickListener;

/**
 * Implements the Listener callback so that the shared click wrapper can route taps back into this
 * binding.
 */
public class ItemListSuggestedLocationBindingImpl extends ItemListSuggestedLocationBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Only the icon is listed by id. The root and locationName carry binding expressions and
        // are found by their tags.
        sViewsWithIds.put(R.id.location_icon, 2);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback16;

    public ItemListSuggestedLocationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: 0 is placesClick (the root), 1 is locationName, 2 is locationIcon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemListSuggestedLocationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        this.locationName.setTag(null);
        this.placesClick.setTag(null);
        setRootTag(root);
        // listeners
        mCallback16 = new OnClickListener(this, 1);
        // Runs after mCallback16 is created, so the first pass has a listener to attach to
        // placesClick.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 forces every view to refresh on the next pass, whatever variable changed.
                mDirtyFlags = 0x4L;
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
        // 15 and 5 are the same ids that setPlaces and setClickListener pass to
        // notifyPropertyChanged. Any other id returns false and changes nothing.
        if (15 == variableId) {
            setPlaces((com.selrerix.network_module.models.response.ResponsePlaceSDK) variable);
        }
        else if (5 == variableId) {
            setClickListener((production.zofeur.customer.views.utils.ItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPlaces(@Nullable com.selrerix.network_module.models.response.ResponsePlaceSDK Places) {
        this.mPlaces = Places;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        // Schedules executeBindings rather than touching the view here, so several setter calls
        // can share one pass.
        super.requestRebind();
    }
    public void setClickListener(@Nullable production.zofeur.customer.views.utils.ItemClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Bit 0x2 matches no mask in executeBindings, so no view changes. The stored listener
        // simply takes effect on the next click.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock. A setter that runs during this pass then
        // sets new bits for the next pass, and those bits are kept.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.selrerix.network_module.models.response.ResponsePlaceSDK places = mPlaces;
        production.zofeur.customer.views.utils.ItemClickListener clickListener = mClickListener;

        java.lang.String placesSecondaryText = null;
        // 0x5 is the place bit plus the full bit. After setPlaces the flags are 0x1, and 0x1 & 0x5
        // = 0x1, so the text updates. After only setClickListener they are 0x2, and 0x2 & 0x5 = 0,
        // so the text is skipped.
        if ((dirtyFlags & 0x5L) != 0) {
                if (places != null) {
                    // read places.secondaryText
                    placesSecondaryText = places.getSecondaryText();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.locationName, placesSecondaryText);
        }
        // The wrapper is the same object every time, so it is attached only on a full rebind.
        if ((dirtyFlags & 0x4L) != 0) {
            this.placesClick.setOnClickListener(mCallback16);
        }
    }
    /**
     * Reads both fields at click time, so the click reports whatever place and listener are set at
     * that moment. With no listener the tap is dropped, while a null place is passed on as is.
     * sourceId is not checked, since one view has a click binding.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // places
        com.selrerix.network_module.models.response.ResponsePlaceSDK places = mPlaces;
        // clickListener
        production.zofeur.customer.views.utils.ItemClickListener clickListener = mClickListener;
        // clickListener != null
        boolean clickListenerJavaLangObjectNull = false;

        clickListenerJavaLangObjectNull = (clickListener) != (null);
        if (clickListenerJavaLangObjectNull) {
            clickListener.onClick(places, callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
