/*
 * Builds the fragment_schedule binding: sViewsWithIds maps fourteen ids to slots 1 to 14,
 * mapBindings fills a fifteen-slot array from the inflated tree, and the constructor hands the
 * slots to the parent, keeping slot 0 as the ConstraintLayout root. No variable is stored and no
 * field is observed. The dirty flag is the only state; invalidateAll sets it, hasPendingBindings
 * reads it and executeBindings clears it, each under this object's lock.
 */
package production.zofeur.customer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.aigestudio.wheelpicker.WheelPicker;

import production.zofeur.customer.R;

public class FragmentScheduleBindingImpl extends FragmentScheduleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids here use underscores, such as schedule_title_tv, while the fields use camel case,
        // such as scheduleTitleTv.
        sViewsWithIds.put(R.id.schedule_title_tv, 1);
        sViewsWithIds.put(R.id.tv_schedule_time_day, 2);
        sViewsWithIds.put(R.id.tv_schedule_time_error, 3);
        sViewsWithIds.put(R.id.time_scheduler_view, 4);
        sViewsWithIds.put(R.id.wheel_date_picker_day, 5);
        sViewsWithIds.put(R.id.wheel_date_picker_hour, 6);
        sViewsWithIds.put(R.id.txt_view_colon, 7);
        sViewsWithIds.put(R.id.wheel_date_picker_minute, 8);
        sViewsWithIds.put(R.id.wheel_date_picker_meradian, 9);
        sViewsWithIds.put(R.id.topline, 10);
        sViewsWithIds.put(R.id.bottomline, 11);
        sViewsWithIds.put(R.id.guideline2, 12);
        sViewsWithIds.put(R.id.txt_view_cancel, 13);
        sViewsWithIds.put(R.id.txt_view_continue, 14);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public FragmentScheduleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen slots: root at 0 plus indices 1 to 14; a new id at 15 would need this raised to
        // 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentScheduleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order is not index order: bottomline comes first from bindings[11], and
        // wheelDatePickerMeradian is bindings[9] while wheelDatePickerMinute is bindings[8].
        super(bindingComponent, root, 0
            , (View) bindings[11]
            , (Guideline) bindings[12]
            , (TextView) bindings[1]
            , (ConstraintLayout) bindings[4]
            , (View) bindings[10]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[13]
            , (TextView) bindings[7]
            , (TextView) bindings[14]
            , (WheelPicker) bindings[5]
            , (WheelPicker) bindings[6]
            , (WheelPicker) bindings[9]
            , (WheelPicker) bindings[8]
            );
        // Slot 0 is the root ConstraintLayout; its plain tag is cleared after mapping.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root so a later lookup for that view returns it.
        setRootTag(root);
        // Leaves the flag at 0x1 and schedules a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs because one bit is the whole flag.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while the flag is nonzero, e.g. 0x1 right after construction.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored; every id reports true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields means a change never requests a rebind.
        return false;
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flag to 0; no view is updated.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
