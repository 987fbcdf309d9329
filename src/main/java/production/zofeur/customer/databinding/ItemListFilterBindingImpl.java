/*
 * Binds a filter row: a SearchListing's name goes into tvFilterItem, its selected flag shows or
 * hides the check mark, and clicks on the root reach an ItemClickListener with the current
 * SearchListing. Setters set dirty bits and request a rebind. executeBindings copies and clears
 * the bits under a lock and updates only the parts they cover, while the click path reads the
 * fields directly.
 */
package production.zofeur.customer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import production.zofeur.customer.generated.callback.OnClickListener;
import production.zofeur.customer.views.models.data.SearchListing;
import production.zofeur.customer.views.utils.ItemClickListener;

public class ItemListFilterBindingImpl extends ItemListFilterBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Null because each view this binding holds carries a binding expression, so mapBindings
        // needs no id table; the three slots are root 0, tvFilterItem 1 and ivCheck 2.
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final View.OnClickListener mCallback17;

    /**
     * Starts with every bit set; invalidateAll in the constructor reduces it to 0x4 for the first
     * full pass.
     */
    private long mDirtyFlags = -1L;

    public ItemListFilterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemListFilterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[2]
                , (TextView) bindings[1]
        );
        this.ivCheck.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvFilterItem.setTag(null);
        setRootTag(root);
        // listeners
        mCallback17 = new OnClickListener(this, 1);
        // Follows the creation of mCallback17, so the first pass can attach it.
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
        // 5 and 7 match the ids passed to notifyPropertyChanged; other ids return false and change
        // nothing.
        if (5 == variableId) {
            setClickListener((ItemClickListener) variable);
        }
        else if (7 == variableId) {
            setCustom((SearchListing) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClickListener(@Nullable ItemClickListener ClickListener) {
        this.mClickListener = ClickListener;
        // Bit 0x1 is tested by neither check in executeBindings, so this only matters for the next
        // click, which reads mClickListener directly.
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setCustom(@Nullable SearchListing Custom) {
        this.mCustom = Custom;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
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
        boolean safeUnboxCustomSelected = false;
        int ivCheckAndroidVisibility = 0;
        SearchListing custom = mCustom;
        String customName = null;
        ItemClickListener clickListener = mClickListener;

        // Example: after setCustom with selected true and name Price, dirtyFlags is 0x2, so
        // ivCheck becomes VISIBLE and the text reads Price. A null custom or a null selected value
        // unboxes to false, which hides ivCheck with GONE so it takes no space, and the text is
        // cleared.
        if ((dirtyFlags & 0x6L) != 0) {
            // read safeUnbox(custom.selected)
            // read custom.selected
            safeUnboxCustomSelected = ViewDataBinding.safeUnbox((custom != null) ? custom.getSelected() : null);
            // read custom.name
            if (custom != null) {
                customName = custom.getName();
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(safeUnboxCustomSelected) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read safeUnbox(custom.selected) ? View.VISIBLE : View.GONE
                ivCheckAndroidVisibility = (safeUnboxCustomSelected) ? (View.VISIBLE) : (View.GONE);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.ivCheck.setVisibility(ivCheckAndroidVisibility);
            TextViewBindingAdapter.setText(this.tvFilterItem, customName);
        }
        // Only on a full rebind, as mCallback17 is fixed for the life of the binding.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback17);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // clickListener != null
        boolean clickListenerJavaLangObjectNull = false;
        // clickListener
        ItemClickListener clickListener = mClickListener;
        // custom
        SearchListing custom = mCustom;



        // Runs for clicks on mboundView0. A null listener drops the click; otherwise the listener
        // gets the SearchListing stored at click time, possibly null.
        clickListenerJavaLangObjectNull = (clickListener) != (null);
        if (clickListenerJavaLangObjectNull) {



            clickListener.onClick(custom, callbackArg_0);
        }
    }
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): custom
        flag 2 (0x4L): null
    flag mapping end*/
}
