/*
 * Binds the map home layout to typed view references. The public constructor walks the inflated
 * tree once with mapBindings into a 21-slot array and passes each tagged view, cast to its type,
 * to the FragmentMapHomeBinding superclass. It then schedules a first rebind. The layout declares
 * no variables and no observed fields, so the dirty-flag logic in invalidateAll,
 * hasPendingBindings and executeBindings only tracks whether a rebind is pending. mDirtyFlags is
 * read and written under the instance lock in each of those methods.
 */
package production.zofeur.customer.databinding;

import android.util.SparseIntArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import production.zofeur.customer.R;

public class FragmentMapHomeBindingImpl extends FragmentMapHomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts are mapped here, so mapBindings receives null for them.
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is the root layout, so ids
        // take slots 1 to 20, and that is why mapBindings below is asked for 21 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.frame_layout_map, 1);
        sViewsWithIds.put(R.id.tvSelrerixNotOperate, 2);
        sViewsWithIds.put(R.id.currentLocationMarker, 3);
        sViewsWithIds.put(R.id.backButton, 4);
        sViewsWithIds.put(R.id.layoutDropOff, 5);
        sViewsWithIds.put(R.id.tvDropOff, 6);
        sViewsWithIds.put(R.id.updateArrow, 7);
        sViewsWithIds.put(R.id.layoutWhereToGo, 8);
        sViewsWithIds.put(R.id.layoutLocations, 9);
        sViewsWithIds.put(R.id.layout_origin, 10);
        sViewsWithIds.put(R.id.iv_origin_icon, 11);
        sViewsWithIds.put(R.id.tv_origin, 12);
        sViewsWithIds.put(R.id.fav_origin, 13);
        sViewsWithIds.put(R.id.view, 14);
        sViewsWithIds.put(R.id.layout_destination, 15);
        sViewsWithIds.put(R.id.iv_destination_icon, 16);
        sViewsWithIds.put(R.id.tv_destination, 17);
        sViewsWithIds.put(R.id.fav_destination, 18);
        sViewsWithIds.put(R.id.mapContainer, 19);
        sViewsWithIds.put(R.id.frame_layout_nav_host, 20);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * Entry point for an inflated root view. mapBindings returns an array in which the root sits
     * at index 0 and every other view sits at the index sViewsWithIds gives its id.
     */
    public FragmentMapHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast must match the real view type in the layout, or construction fails with a
     * ClassCastException. The argument after root, 0, is the number of observed local fields,
     * which is none here.
     */
    private FragmentMapHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[20]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.view.View) bindings[19]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.view.View) bindings[14]
            );
        // The root ConstraintLayout comes from slot 0. Its tag is cleared, and setRootTag then
        // stores this binding on the root view.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with 0x1 and requests the first
        // rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, per the flag mapping below. requestRebind schedules
                // executeBindings for later instead of running it now.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero flag means executeBindings has not run since the last invalidation.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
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
            // There are no variables to apply, so a binding pass only clears the flags.
            // hasPendingBindings then reports false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
