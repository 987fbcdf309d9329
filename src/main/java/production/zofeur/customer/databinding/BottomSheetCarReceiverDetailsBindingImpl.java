/*
 * Builds the car receiver details binding from an eight-slot array: slot 0 is the root
 * LinearLayout and slots 1 to 7 come from the id table. The private constructor hands the slots to
 * the base in its alphabetical parameter order. The dirty-flag methods only track whether a
 * refresh was requested, because the layout has no variables or observed fields.
 */
package production.zofeur.customer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Concrete binding. It maps each view with an id into a fixed slot and passes the slots to the
 * base constructor. The layout declares no variables.
 */
public class BottomSheetCarReceiverDetailsBindingImpl extends BottomSheetCarReceiverDetailsBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These slot numbers must agree with the casts in the private constructor; changing one
        // without the other hands a view to the wrong field, or fails the cast.
        sViewsWithIds.put(production.zofeur.customer.R.id.tvCarReceiverDetailHeading, 1);
        sViewsWithIds.put(production.zofeur.customer.R.id.clMeContainer, 2);
        sViewsWithIds.put(production.zofeur.customer.R.id.tvMeTitle, 3);
        sViewsWithIds.put(production.zofeur.customer.R.id.clChooseFromContactContainer, 4);
        sViewsWithIds.put(production.zofeur.customer.R.id.tvChooseFromContactTitle, 5);
        sViewsWithIds.put(production.zofeur.customer.R.id.clEnterManuallyContainer, 6);
        sViewsWithIds.put(production.zofeur.customer.R.id.tvEnterManuallyTitle, 7);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public BottomSheetCarReceiverDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private BottomSheetCarReceiverDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, clChooseFromContactContainer is slot 4 and tvMeTitle is slot 3, so the
        // first argument is bindings[4] and the last is bindings[3].
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to locate the root, freeing it for other use.
        this.mboundView0.setTag(null);
        // Records this binding on the root view so that later bind calls on it find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            // Returns true for every id, although nothing is stored.
            return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
