/*
 * Exposes the fourteen tagged views of fragment_schedule as final fields: four WheelPicker wheels,
 * several TextViews, a Guideline, a ConstraintLayout and two plain Views. Static inflate and bind
 * overloads without a component pass DataBindingUtil.getDefaultComponent() to the overload that
 * takes one, which resolves the concrete binding through ViewDataBinding with
 * R.layout.fragment_schedule. The subclass reads each view from its slot array and passes it to
 * the protected constructor, which assigns the fields once and adds no behaviour.
 */
package production.zofeur.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.aigestudio.wheelpicker.WheelPicker;

import production.zofeur.customer.R;

public abstract class FragmentScheduleBinding extends ViewDataBinding {
  /**
   * A plain View; only View methods apply without a cast.
   */
  @NonNull
  public final View bottomline;

  /**
   * A ConstraintLayout Guideline, reached here like any other view.
   */
  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final TextView scheduleTitleTv;

  @NonNull
  public final ConstraintLayout timeSchedulerView;

  @NonNull
  public final View topline;

  @NonNull
  public final TextView tvScheduleTimeDay;

  @NonNull
  public final TextView tvScheduleTimeError;

  @NonNull
  public final TextView txtViewCancel;

  @NonNull
  public final TextView txtViewColon;

  @NonNull
  public final TextView txtViewContinue;

  /**
   * The four WheelPicker fields come from com.aigestudio.wheelpicker; this class only holds
   * references to them.
   */
  @NonNull
  public final WheelPicker wheelDatePickerDay;

  @NonNull
  public final WheelPicker wheelDatePickerHour;

  /**
   * Spelled Meradian here and in the id wheel_date_picker_meradian; both spellings must match for
   * the view to be found.
   */
  @NonNull
  public final WheelPicker wheelDatePickerMeradian;

  @NonNull
  public final WheelPicker wheelDatePickerMinute;

  protected FragmentScheduleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomline, Guideline guideline2, TextView scheduleTitleTv,
      ConstraintLayout timeSchedulerView, View topline, TextView tvScheduleTimeDay,
      TextView tvScheduleTimeError, TextView txtViewCancel, TextView txtViewColon,
      TextView txtViewContinue, WheelPicker wheelDatePickerDay, WheelPicker wheelDatePickerHour,
      WheelPicker wheelDatePickerMeradian, WheelPicker wheelDatePickerMinute) {
    // _localFieldCount is forwarded unchanged; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomline = bottomline;
    this.guideline2 = guideline2;
    this.scheduleTitleTv = scheduleTitleTv;
    this.timeSchedulerView = timeSchedulerView;
    this.topline = topline;
    this.tvScheduleTimeDay = tvScheduleTimeDay;
    this.tvScheduleTimeError = tvScheduleTimeError;
    this.txtViewCancel = txtViewCancel;
    this.txtViewColon = txtViewColon;
    this.txtViewContinue = txtViewContinue;
    this.wheelDatePickerDay = wheelDatePickerDay;
    this.wheelDatePickerHour = wheelDatePickerHour;
    this.wheelDatePickerMeradian = wheelDatePickerMeradian;
    this.wheelDatePickerMinute = wheelDatePickerMinute;
  }

  @NonNull
  public static FragmentScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated tree is added to root or root only gives layout
    // parameters; the default component is filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_schedule and returns the binding typed by the type argument.
    return ViewDataBinding.<FragmentScheduleBinding>inflateInternal(inflater, R.layout.fragment_schedule, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the overload that inflates with no parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent the inflated root gets no layout parameters from one.
    return ViewDataBinding.<FragmentScheduleBinding>inflateInternal(inflater, R.layout.fragment_schedule, null, false, component);
  }

  public static FragmentScheduleBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentScheduleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_schedule.
    return (FragmentScheduleBinding)bind(component, view, R.layout.fragment_schedule);
  }
}
