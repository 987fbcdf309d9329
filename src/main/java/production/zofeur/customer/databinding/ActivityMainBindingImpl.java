/*
 * Fills the activity_main base binding from a slot array and keeps its five included bindings in
 * step with it. The private constructor casts the mapped slots into the base fields and registers
 * each include as contained, then invalidateAll schedules a first pass. Invalidation, pending
 * checks, the lifecycle owner and executeBindings are all forwarded from here to the five
 * includes, while mDirtyFlags records this object's own state under its lock.
 */
package production.zofeur.customer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import production.zofeur.customer.R;

/**
 * Binds activity_main. The banner is included by the root (slot 0), the four bar items by the bar
 * (slot 1, tag binding_1); their bindings take slots 6 and 2 to 5. No variables.
 */
public class ActivityMainBindingImpl extends ActivityMainBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots: 0 is the root, 1 the bar, 2 to 5 the bar items in include order, and 6 the
        // banner.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0,
            new String[] {"notification_dialog"},
            new int[] {6},
            new int[] {R.layout.notification_dialog});
        sIncludes.setIncludes(1,
            new String[] {"layout_bottom_navigation_item", "layout_bottom_navigation_item", "layout_bottom_navigation_item", "layout_bottom_navigation_item"},
            new int[] {2, 3, 4, 5},
            new int[] {R.layout.layout_bottom_navigation_item, R.layout.layout_bottom_navigation_item, R.layout.layout_bottom_navigation_item, R.layout.layout_bottom_navigation_item});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the local field count, which onFieldChange handles as ids 0 to 4. The base
        // takes the items alphabetically, so Settings gets slot 5 and Trips gets slot 4; in the
        // bar the order is book now, car listing, trips, settings.
        super(bindingComponent, root, 5
            , (android.widget.LinearLayout) bindings[1]
            , (production.zofeur.customer.databinding.LayoutBottomNavigationItemBinding) bindings[2]
            , (production.zofeur.customer.databinding.LayoutBottomNavigationItemBinding) bindings[3]
            , (production.zofeur.customer.databinding.LayoutBottomNavigationItemBinding) bindings[5]
            , (production.zofeur.customer.databinding.LayoutBottomNavigationItemBinding) bindings[4]
            , (production.zofeur.customer.databinding.NotificationDialogBinding) bindings[6]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view, so the tag is free for other
        // code.
        this.mboundView0.setTag(null);
        this.bottomNavigationView.setTag(null);
        setContainedBinding(this.layoutItemBookNow);
        setContainedBinding(this.layoutItemCarListing);
        setContainedBinding(this.layoutItemSettings);
        setContainedBinding(this.layoutItemTrips);
        setContainedBinding(this.notificationLayout);
        // Stores this binding on the root so that a later bind on that view returns it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 sits one bit above the five field bits, so a full refresh is never mistaken
                // for a single field change; it replaces earlier flags rather than adding to them.
                mDirtyFlags = 0x20L;
        }
        layoutItemBookNow.invalidateAll();
        layoutItemCarListing.invalidateAll();
        layoutItemSettings.invalidateAll();
        layoutItemTrips.invalidateAll();
        notificationLayout.invalidateAll();
        // The includes are reset first, so the pass that requestRebind schedules finds them dirty.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Any include with pending work makes this return true; they are checked in a fixed order
        // and the check stops at the first hit.
        if (layoutItemBookNow.hasPendingBindings()) {
            return true;
        }
        if (layoutItemCarListing.hasPendingBindings()) {
            return true;
        }
        if (layoutItemSettings.hasPendingBindings()) {
            return true;
        }
        if (layoutItemTrips.hasPendingBindings()) {
            return true;
        }
        if (notificationLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passed down so that all five includes share the owner given here.
        super.setLifecycleOwner(lifecycleOwner);
        layoutItemBookNow.setLifecycleOwner(lifecycleOwner);
        layoutItemCarListing.setLifecycleOwner(lifecycleOwner);
        layoutItemSettings.setLifecycleOwner(lifecycleOwner);
        layoutItemTrips.setLifecycleOwner(lifecycleOwner);
        notificationLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and stores nothing, since the layout declares no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field id n sets bit 1 << n; for example, id 3 sets 0x8. Returning true asks for a
        // rebind. Ids outside 0 to 4 return false and leave the flags alone.
        switch (localFieldId) {
            case 0 :
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            case 1 :
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            case 2 :
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            case 3 :
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            case 4 :
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared before the pass, so a change that arrives during it sets them
            // again instead of being lost.
            mDirtyFlags = 0;
        }
        // Runs each include's pending bindings inside this same pass.
        executeBindingsOn(layoutItemBookNow);
        executeBindingsOn(layoutItemCarListing);
        executeBindingsOn(layoutItemSettings);
        executeBindingsOn(layoutItemTrips);
        executeBindingsOn(notificationLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
