/*
 * Builds the rating binding by mapping ids to slots, collecting the views into an array with
 * mapBindings, and casting each slot into the parent's typed fields. A dirty flag, guarded by the
 * object's lock, tracks whether a binding pass is pending. invalidateAll sets the flag and asks
 * for a pass, hasPendingBindings reads it, and executeBindings clears it. There are no
 * expressions, so a pass binds nothing.
 */
package production.zofeur.customer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import production.zofeur.customer.R;

/**
 * Binding for fragment_rating with a ConstraintLayout root. It has no variables and no observed fields.
 */
public class FragmentRatingBindingImpl extends FragmentRatingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slots 1 to 8 hold the named views in layout order and slot 0 holds the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null means the layout has no included layouts.
        sIncludes = null;
        // Each id must map to a distinct slot below the count passed to mapBindings. A new view
        // needs a new slot number and a larger count.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivUserImage, 1);
        sViewsWithIds.put(R.id.tvUsername, 2);
        sViewsWithIds.put(R.id.tvRateYourChauffer, 3);
        sViewsWithIds.put(R.id.rbRating, 4);
        sViewsWithIds.put(R.id.tvFeedbackContainer, 5);
        sViewsWithIds.put(R.id.etFeedback, 6);
        sViewsWithIds.put(R.id.tvSkip, 7);
        sViewsWithIds.put(R.id.tvSubmit, 8);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public FragmentRatingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 9 covers the eight named slots plus slot 0 for the root. A missing id leaves
        // its slot null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentRatingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's alphabetical parameter order, so etFeedback comes first
        // but takes bindings[6], while ivUserImage takes bindings[1]. tvSkip is slot 7 and
        // tvSubmit is slot 8, and both are TextViews, so swapping those two indices would still
        // run. The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (TextInputEditText) bindings[6]
            , (ImageView) bindings[1]
            , (RatingBar) bindings[4]
            , (TextInputLayout) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root so DataBindingUtil.getBinding can return it later.
        setRootTag(root);
        // After the field initializer sets all ones, this call narrows the flag to 0x1 and asks
        // for the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The same lock guards hasPendingBindings and executeBindings, so the flag is read and
        // written consistently across threads.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // This runs after the lock is released. It asks for a later pass instead of binding at
        // once.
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
        // Reports any id as set and stores nothing, so setting a variable never changes the views.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no change on an observed object ever triggers a rebind.
        return false;
    }

    /**
     * Only clears the flags, since there are no expressions to evaluate.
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
