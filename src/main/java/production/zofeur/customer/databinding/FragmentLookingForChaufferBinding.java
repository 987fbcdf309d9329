/*
 * Declares typed, non-null handles for the views of the fragment_looking_for_chauffer layout, plus
 * static factories that either inflate that layout or attach to a view already inflated from it.
 * Every factory ends in ViewDataBinding's inflateInternal or bind with
 * R.layout.fragment_looking_for_chauffer. A concrete subclass finds the views and hands them to
 * the protected constructor. The short overloads fill in DataBindingUtil's default component and
 * forward to the longer ones.
 */
package production.zofeur.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import production.zofeur.customer.R;

/**
 * Abstract, so instances come only from a subclass that locates the views and passes them in.
 */
public abstract class FragmentLookingForChaufferBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout ScheduleDetailContainer;

  @NonNull
  public final ConstraintLayout clInsuranceContainer;

  @NonNull
  public final ImageView ivCarImage;

  @NonNull
  public final ImageView ivCardImage;

  @NonNull
  public final ConstraintLayout layoutCarSection;

  @NonNull
  public final ConstraintLayout lookingForChaufferContainer;

  @NonNull
  public final ConstraintLayout mainContainer;

  /**
   * An ImageView despite its name, so progress-bar methods are not available on it.
   */
  @NonNull
  public final ImageView pbProgress;

  @NonNull
  public final ConstraintLayout rideDetailContainer;

  @NonNull
  public final ConstraintLayout scheduleContainer;

  @NonNull
  public final ConstraintLayout topLayoutContainer;

  @NonNull
  public final TextView tvAmountRange;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCarModelColor;

  @NonNull
  public final TextView tvCarName;

  @NonNull
  public final TextView tvCardNumber;

  @NonNull
  public final TextView tvInsuranceBoolean;

  @NonNull
  public final TextView tvLookingForChauffer;

  @NonNull
  public final TextView tvOwnerInsurance;

  @NonNull
  public final TextView tvRideType;

  @NonNull
  public final TextView tvScheduleDetail;

  @NonNull
  public final TextView tvScheduleMsg;

  @NonNull
  public final TextView tvScheduleTime;

  /**
   * Fields are assigned by position, and twelve TextView parameters and eight ConstraintLayout
   * parameters sit side by side. Swapping two of the same type in a caller still compiles but
   * wires the wrong view to a field, so callers must keep this exact order. _localFieldCount tells
   * the parent how many observable fields it will track.
   */
  protected FragmentLookingForChaufferBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout ScheduleDetailContainer,
      ConstraintLayout clInsuranceContainer, ImageView ivCarImage, ImageView ivCardImage,
      ConstraintLayout layoutCarSection, ConstraintLayout lookingForChaufferContainer,
      ConstraintLayout mainContainer, ImageView pbProgress, ConstraintLayout rideDetailContainer,
      ConstraintLayout scheduleContainer, ConstraintLayout topLayoutContainer, TextView tvAmountRange,
      TextView tvCancel, TextView tvCarModelColor, TextView tvCarName, TextView tvCardNumber,
      TextView tvInsuranceBoolean, TextView tvLookingForChauffer, TextView tvOwnerInsurance,
      TextView tvRideType, TextView tvScheduleDetail, TextView tvScheduleMsg,
      TextView tvScheduleTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ScheduleDetailContainer = ScheduleDetailContainer;
    this.clInsuranceContainer = clInsuranceContainer;
    this.ivCarImage = ivCarImage;
    this.ivCardImage = ivCardImage;
    this.layoutCarSection = layoutCarSection;
    this.lookingForChaufferContainer = lookingForChaufferContainer;
    this.mainContainer = mainContainer;
    this.pbProgress = pbProgress;
    this.rideDetailContainer = rideDetailContainer;
    this.scheduleContainer = scheduleContainer;
    this.topLayoutContainer = topLayoutContainer;
    this.tvAmountRange = tvAmountRange;
    this.tvCancel = tvCancel;
    this.tvCarModelColor = tvCarModelColor;
    this.tvCarName = tvCarName;
    this.tvCardNumber = tvCardNumber;
    this.tvInsuranceBoolean = tvInsuranceBoolean;
    this.tvLookingForChauffer = tvLookingForChauffer;
    this.tvOwnerInsurance = tvOwnerInsurance;
    this.tvRideType = tvRideType;
    this.tvScheduleDetail = tvScheduleDetail;
    this.tvScheduleMsg = tvScheduleMsg;
    this.tvScheduleTime = tvScheduleTime;
  }

  @NonNull
  public static FragmentLookingForChaufferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with the default component, so callers need not
    // supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLookingForChaufferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout under root, attaching it only when attachToRoot is true, and returns the
    // binding made for it, typed by the type argument.
    return ViewDataBinding.<FragmentLookingForChaufferBinding>inflateInternal(inflater, R.layout.fragment_looking_for_chauffer, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLookingForChaufferBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component to the overload that inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLookingForChaufferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the view comes back detached, and the layout
    // root's layout parameters are not generated because there is no parent to create them.
    return ViewDataBinding.<FragmentLookingForChaufferBinding>inflateInternal(inflater, R.layout.fragment_looking_for_chauffer, null, false, component);
  }

  public static FragmentLookingForChaufferBinding bind(@NonNull View view) {
    // Uses the default component, as the inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLookingForChaufferBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Attaches to an existing view inflated from this layout instead of inflating a new one, then
    // casts the result to this type.
    return (FragmentLookingForChaufferBinding)bind(component, view, R.layout.fragment_looking_for_chauffer);
  }
}
