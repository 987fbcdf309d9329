/*
 * Binds a heading row by copying a SupportHeading's name into tvHeading. setSupportHeading records
 * bit 0x1 and requests a rebind. executeBindings takes and clears the bits under a lock and sets
 * the text when that bit or the full-rebind bit 0x2 is present. There is no click handling.
 */
package production.zofeur.customer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import production.zofeur.customer.R;
import production.zofeur.customer.views.models.data.SupportHeading;

public class ItemListHeadingBindingImpl extends ItemListHeadingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // lineSeparator4 has an id but no binding expression; mapBindings puts it at index 2, with
        // the root at 0 and tvHeading at 1.
        sViewsWithIds.put(R
                .id.lineSeparator4, 2);
    }

    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    /**
     * Starts with every bit set; invalidateAll in the constructor narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public ItemListHeadingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemListHeadingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (View) bindings[2]
                , (TextView) bindings[1]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvHeading.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 alone is enough: it passes the 0x3 checks, so the first pass sets the heading
            // text.
            mDirtyFlags = 0x2L;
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
        // 20 matches the id setSupportHeading passes to notifyPropertyChanged; any other id
        // returns false and changes nothing.
        if (20 == variableId) {
            setSupportHeading((SupportHeading) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSupportHeading(@Nullable SupportHeading SupportHeading) {
        this.mSupportHeading = SupportHeading;
        // The lock pairs with the copy-and-clear in executeBindings, so a bit set during a pass is
        // kept for the next one.
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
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
        String supportHeadingName = null;
        SupportHeading supportHeading = mSupportHeading;

        // Example: setSupportHeading after the first pass leaves 0x1, and 0x1 & 0x3 is nonzero, so
        // the text updates; a null heading leaves the name null and clears the text.
        if ((dirtyFlags & 0x3L) != 0) {
            // read supportHeading.name
            if (supportHeading != null) {
                supportHeadingName = supportHeading.getName();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.tvHeading, supportHeadingName);
        }
    }
    /* flag mapping
        flag 0 (0x1L): supportHeading
        flag 1 (0x2L): null
    flag mapping end*/
}
