/*
 * Holds typed references to the views of the booking service information layout, and offers static
 * factories to inflate R.layout.fragment_booking_service_information_fragment or attach to a view
 * already inflated from it. The concrete subclass hands all 44 views to the protected constructor,
 * which copies each into a final public field. The factories go through ViewDataBinding with that
 * single layout id, so inflate and bind always resolve to the same binding class. Callers use the
 * fields directly to read or change the views.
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

import com.suke.widget.SwitchButton;

import production.zofeur.customer.R;

/**
 * Abstract, so instances come from the static inflate and bind factories below rather than from
 * direct construction.
 */
public abstract class FragmentBookingServiceInformationFragmentBinding extends ViewDataBinding {
  /**
   * Every field below is final and non-null once constructed, because the constructor assigns each
   * from its argument; removing a view means editing its field, its parameter and the subclass
   * cast together.
   */
  @NonNull
  public final ConstraintLayout clAddNotesContainer;

  @NonNull
  public final ConstraintLayout clCarContainer;

  @NonNull
  public final ConstraintLayout clCarEmptyContainer;

  @NonNull
  public final ConstraintLayout clCarInformationContainer;

  /**
   * Holds the layout's root view: the subclass passes bindings[0], the unmapped root, for this
   * parameter.
   */
  @NonNull
  public final ConstraintLayout clMainContainer;

  @NonNull
  public final ConstraintLayout clPaymentInfoContainer;

  @NonNull
  public final ConstraintLayout clPromoCodeContainer;

  @NonNull
  public final ConstraintLayout clServiceTypeContainer;

  @NonNull
  public final ImageView ivCar;

  @NonNull
  public final ImageView ivCarImage;

  @NonNull
  public final ImageView ivCardImage;

  @NonNull
  public final ImageView ivInfo;

  @NonNull
  public final ImageView ivInfoImage;

  @NonNull
  public final ImageView ivNavigate;

  @NonNull
  public final ImageView ivNavigateCar;

  @NonNull
  public final ImageView ivNavigateChooseCar;

  @NonNull
  public final ImageView ivNavigateNotes;

  @NonNull
  public final ImageView ivNavigatePromo;

  /**
   * Another ConstraintLayout like the cl fields, although its name lacks that prefix.
   */
  @NonNull
  public final ConstraintLayout layoutInsurance;

  /**
   * The lineSeparator fields and topView are typed as plain View, so only View methods are
   * available on them without a cast.
   */
  @NonNull
  public final View lineSeparator1;

  @NonNull
  public final View lineSeparator4;

  @NonNull
  public final View lineSeparator5;

  /**
   * Typed as com.suke.widget.SwitchButton, so callers use that widget's own API; the layout must
   * declare this exact class for the subclass cast of slot 3 to succeed.
   */
  @NonNull
  public final SwitchButton switchButton;

  @NonNull
  public final View topView;

  @NonNull
  public final TextView tvAddNotesOptional;

  @NonNull
  public final TextView tvAddNotesTitle;

  @NonNull
  public final TextView tvBookNow;

  @NonNull
  public final TextView tvCarModel;

  @NonNull
  public final TextView tvCarName;

  @NonNull
  public final TextView tvCardNumber;

  @NonNull
  public final TextView tvChooseCar;

  @NonNull
  public final TextView tvCurrency;

  @NonNull
  public final TextView tvHeading;

  @NonNull
  public final TextView tvInsureFee;

  @NonNull
  public final TextView tvInsureRide;

  @NonNull
  public final TextView tvPromoTitle;

  @NonNull
  public final TextView tvPromoTitleOptional;

  @NonNull
  public final TextView tvSchedule;

  @NonNull
  public final TextView tvServiceFareDescription;

  @NonNull
  public final TextView tvServiceType;

  @NonNull
  public final TextView tvStartingAmount;

  /**
   * A plain View field named view; inside the static bind methods that name means their parameter
   * instead.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View viewPaymentType;

  @NonNull
  public final View viewSwitchButton;

  /**
   * The 44 views arrive positionally, in the order the subclass casts them; with many TextView,
   * ImageView and ConstraintLayout parameters side by side, swapping two of the same type still
   * compiles but binds the wrong view to a field. _localFieldCount is forwarded to
   * ViewDataBinding, and the subclass passes 0.
   */
  protected FragmentBookingServiceInformationFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clAddNotesContainer, ConstraintLayout clCarContainer,
      ConstraintLayout clCarEmptyContainer, ConstraintLayout clCarInformationContainer,
      ConstraintLayout clMainContainer, ConstraintLayout clPaymentInfoContainer,
      ConstraintLayout clPromoCodeContainer, ConstraintLayout clServiceTypeContainer,
      ImageView ivCar, ImageView ivCarImage, ImageView ivCardImage, ImageView ivInfo,
      ImageView ivInfoImage, ImageView ivNavigate, ImageView ivNavigateCar,
      ImageView ivNavigateChooseCar, ImageView ivNavigateNotes, ImageView ivNavigatePromo,
      ConstraintLayout layoutInsurance, View lineSeparator1, View lineSeparator4,
      View lineSeparator5, SwitchButton switchButton, View topView, TextView tvAddNotesOptional,
      TextView tvAddNotesTitle, TextView tvBookNow, TextView tvCarModel, TextView tvCarName,
      TextView tvCardNumber, TextView tvChooseCar, TextView tvCurrency, TextView tvHeading,
      TextView tvInsureFee, TextView tvInsureRide, TextView tvPromoTitle,
      TextView tvPromoTitleOptional, TextView tvSchedule, TextView tvServiceFareDescription,
      TextView tvServiceType, TextView tvStartingAmount, View view, View viewPaymentType,
      View viewSwitchButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clAddNotesContainer = clAddNotesContainer;
    this.clCarContainer = clCarContainer;
    this.clCarEmptyContainer = clCarEmptyContainer;
    this.clCarInformationContainer = clCarInformationContainer;
    this.clMainContainer = clMainContainer;
    this.clPaymentInfoContainer = clPaymentInfoContainer;
    this.clPromoCodeContainer = clPromoCodeContainer;
    this.clServiceTypeContainer = clServiceTypeContainer;
    this.ivCar = ivCar;
    this.ivCarImage = ivCarImage;
    this.ivCardImage = ivCardImage;
    this.ivInfo = ivInfo;
    this.ivInfoImage = ivInfoImage;
    this.ivNavigate = ivNavigate;
    this.ivNavigateCar = ivNavigateCar;
    this.ivNavigateChooseCar = ivNavigateChooseCar;
    this.ivNavigateNotes = ivNavigateNotes;
    this.ivNavigatePromo = ivNavigatePromo;
    this.layoutInsurance = layoutInsurance;
    this.lineSeparator1 = lineSeparator1;
    this.lineSeparator4 = lineSeparator4;
    this.lineSeparator5 = lineSeparator5;
    this.switchButton = switchButton;
    this.topView = topView;
    this.tvAddNotesOptional = tvAddNotesOptional;
    this.tvAddNotesTitle = tvAddNotesTitle;
    this.tvBookNow = tvBookNow;
    this.tvCarModel = tvCarModel;
    this.tvCarName = tvCarName;
    this.tvCardNumber = tvCardNumber;
    this.tvChooseCar = tvChooseCar;
    this.tvCurrency = tvCurrency;
    this.tvHeading = tvHeading;
    this.tvInsureFee = tvInsureFee;
    this.tvInsureRide = tvInsureRide;
    this.tvPromoTitle = tvPromoTitle;
    this.tvPromoTitleOptional = tvPromoTitleOptional;
    this.tvSchedule = tvSchedule;
    this.tvServiceFareDescription = tvServiceFareDescription;
    this.tvServiceType = tvServiceType;
    this.tvStartingAmount = tvStartingAmount;
    this.view = view;
    this.viewPaymentType = viewPaymentType;
    this.viewSwitchButton = viewSwitchButton;
  }

  /**
   * Uses the default binding component; with attachToRoot false the parent only supplies layout
   * params and the caller adds the root view.
   */
  @NonNull
  public static FragmentBookingServiceInformationFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBookingServiceInformationFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates the layout through DataBindingUtil and returns its binding typed as
    // this class; this layout id must match the one in bind below.
    return ViewDataBinding.<FragmentBookingServiceInformationFragmentBinding>inflateInternal(inflater, R.layout.fragment_booking_service_information_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates detached, with no parent, so the caller must add the returned root view itself.
   */
  @NonNull
  public static FragmentBookingServiceInformationFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBookingServiceInformationFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // The null parent and false flag are what make the single-argument inflate return a detached
    // view.
    return ViewDataBinding.<FragmentBookingServiceInformationFragmentBinding>inflateInternal(inflater, R.layout.fragment_booking_service_information_fragment, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, for example one a fragment inflated earlier,
   * using the default component.
   */
  public static FragmentBookingServiceInformationFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBookingServiceInformationFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view came from
    // R.layout.fragment_booking_service_information_fragment, since ViewDataBinding picks the
    // binding class by that layout id.
    return (FragmentBookingServiceInformationFragmentBinding)bind(component, view, R.layout.fragment_booking_service_information_fragment);
  }
}
