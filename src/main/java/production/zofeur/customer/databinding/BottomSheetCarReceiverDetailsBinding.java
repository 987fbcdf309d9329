/*
 * Gives typed access to the seven id-bearing views of the car receiver details sheet: three
 * LinearLayouts and four TextViews. Callers get an instance through inflate or bind, which all
 * resolve to the library with R.layout.bottom_sheet_car_receiver_details, and the subclass fills
 * the final fields.
 */
package production.zofeur.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import production.zofeur.customer.R;

/**
 * Base binding for bottom_sheet_car_receiver_details. It holds one reference per view with an id.
 */
public abstract class BottomSheetCarReceiverDetailsBinding extends ViewDataBinding {
  /**
   * Public and final, so callers can set listeners on the view but cannot swap it.
   */
  @NonNull
  public final LinearLayout clChooseFromContactContainer;

  @NonNull
  public final LinearLayout clEnterManuallyContainer;

  @NonNull
  public final LinearLayout clMeContainer;

  @NonNull
  public final TextView tvCarReceiverDetailHeading;

  @NonNull
  public final TextView tvChooseFromContactTitle;

  @NonNull
  public final TextView tvEnterManuallyTitle;

  @NonNull
  public final TextView tvMeTitle;

  /**
   * Parameters run alphabetically by field name, not in layout order; the subclass maps slots to
   * match.
   */
  protected BottomSheetCarReceiverDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout clChooseFromContactContainer, LinearLayout clEnterManuallyContainer,
      LinearLayout clMeContainer, TextView tvCarReceiverDetailHeading,
      TextView tvChooseFromContactTitle, TextView tvEnterManuallyTitle, TextView tvMeTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clChooseFromContactContainer = clChooseFromContactContainer;
    this.clEnterManuallyContainer = clEnterManuallyContainer;
    this.clMeContainer = clMeContainer;
    this.tvCarReceiverDetailHeading = tvCarReceiverDetailHeading;
    this.tvChooseFromContactTitle = tvChooseFromContactTitle;
    this.tvEnterManuallyTitle = tvEnterManuallyTitle;
    this.tvMeTitle = tvMeTitle;
  }

  @NonNull
  public static BottomSheetCarReceiverDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The short overloads pass the default component, which is null unless one was set app-wide.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetCarReceiverDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated root to root; false with a non-null root only borrows
    // root's layout parameters.
    return ViewDataBinding.<BottomSheetCarReceiverDetailsBinding>inflateInternal(inflater, R.layout.bottom_sheet_car_receiver_details, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetCarReceiverDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetCarReceiverDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent means the sheet's root gets no parent layout parameters here.
    return ViewDataBinding.<BottomSheetCarReceiverDetailsBinding>inflateInternal(inflater, R.layout.bottom_sheet_car_receiver_details, null, false, component);
  }

  public static BottomSheetCarReceiverDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetCarReceiverDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // view is expected to be this layout's root; the cast assumes bind returns this type for it.
    return (BottomSheetCarReceiverDetailsBinding)bind(component, view, R.layout.bottom_sheet_car_receiver_details);
  }
}
