/*
 * Declares the typed view holder for the fragment_add_car layout. It is a ViewDataBinding subclass
 * whose public final fields each reference one view of that layout, and the protected constructor
 * fills them once. Callers get an instance from one of the static inflate overloads, which inflate
 * the layout resource and return its binding, or from bind, which attaches to a view tree already
 * inflated from that layout. The concrete subclass resolves the views and passes them to the
 * constructor in declared parameter order. No field changes after construction, so the fields can
 * be read at any point in the binding's life.
 */
package production.zofeur.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.suke.widget.SwitchButton;

import production.zofeur.customer.R;

/**
 * Abstract, so instances are built through the library's inflate or bind path, which picks the
 * concrete subclass for this layout. Each field is marked NonNull, which promises callers that the
 * view is present.
 */
public abstract class FragmentAddCarBinding extends ViewDataBinding {
  @NonNull
  public final TextView automatic;

  @NonNull
  public final TextView btnDelete;

  @NonNull
  public final TextView btnSave;

  @NonNull
  public final TextView btnUpdate;

  /**
   * The error TextViews share a stem with the input fields (errorMake with tvMake, errorCity with
   * tvCity and so on). The code here only stores them, so any showing, hiding or text change is up
   * to the caller.
   */
  @NonNull
  public final TextView errorCarCode;

  @NonNull
  public final TextView errorCarPlateNumber;

  @NonNull
  public final TextView errorCity;

  @NonNull
  public final TextView errorColor;

  @NonNull
  public final TextView errorMake;

  @NonNull
  public final TextView errorModel;

  @NonNull
  public final ImageView info;

  @NonNull
  public final ImageView ivInfo;

  @NonNull
  public final LinearLayout layoutCarInsurance;

  @NonNull
  public final ConstraintLayout layoutCarPlateCode;

  @NonNull
  public final ConstraintLayout layoutCarPlateNumber;

  @NonNull
  public final ConstraintLayout layoutInsurance;

  @NonNull
  public final ConstraintLayout layoutInsuranceFee;

  @NonNull
  public final ConstraintLayout layoutPriceRange;

  @NonNull
  public final LinearLayout layoutTransmission;

  @NonNull
  public final ConstraintLayout layoutTransmissionType;

  @NonNull
  public final TextView manual;

  @NonNull
  public final TextView noInsurance;

  @NonNull
  public final SwitchButton switchButton;

  @NonNull
  public final View toolbarBack;

  /**
   * Each tvX TextInputLayout is paired with a tvXSelected TextInputEditText. They are stored as
   * separate references, and the entered text is read through the Selected field.
   */
  @NonNull
  public final TextInputLayout tvCarPlateCode;

  @NonNull
  public final TextInputEditText tvCarPlateCodeSelected;

  @NonNull
  public final TextInputLayout tvCarPlateNumber;

  @NonNull
  public final TextInputEditText tvCarPlateNumberSelected;

  @NonNull
  public final TextInputLayout tvCity;

  @NonNull
  public final TextInputEditText tvCitySelected;

  @NonNull
  public final TextInputLayout tvColor;

  @NonNull
  public final TextInputEditText tvColorSelected;

  @NonNull
  public final TextView tvInsurance;

  @NonNull
  public final TextView tvInsureFee;

  @NonNull
  public final TextView tvInsureRide;

  @NonNull
  public final TextInputLayout tvMake;

  @NonNull
  public final TextInputEditText tvMakeSelected;

  @NonNull
  public final TextInputLayout tvModel;

  @NonNull
  public final TextInputEditText tvModelSelected;

  @NonNull
  public final TextView tvTransmissionType;

  @NonNull
  public final View view;

  @NonNull
  public final View viewCity;

  @NonNull
  public final View viewCity2;

  @NonNull
  public final View viewCode;

  @NonNull
  public final View viewColor;

  @NonNull
  public final View viewColor2;

  @NonNull
  public final View viewMake;

  @NonNull
  public final View viewMake2;

  @NonNull
  public final View viewModel;

  @NonNull
  public final View viewModel2;

  @NonNull
  public final View viewNumber;

  @NonNull
  public final View viewSwitchButton;

  @NonNull
  public final TextView yesInsurance;

  /**
   * Takes the binding component, the root view, the count of observed local fields (the concrete
   * subclass passes zero) and then one view per field. The view parameters are positional, so
   * reordering this list or the caller's arguments binds the wrong view to a field, or throws
   * ClassCastException where the types differ.
   */
  protected FragmentAddCarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView automatic, TextView btnDelete, TextView btnSave, TextView btnUpdate,
      TextView errorCarCode, TextView errorCarPlateNumber, TextView errorCity, TextView errorColor,
      TextView errorMake, TextView errorModel, ImageView info, ImageView ivInfo,
      LinearLayout layoutCarInsurance, ConstraintLayout layoutCarPlateCode,
      ConstraintLayout layoutCarPlateNumber, ConstraintLayout layoutInsurance,
      ConstraintLayout layoutInsuranceFee, ConstraintLayout layoutPriceRange,
      LinearLayout layoutTransmission, ConstraintLayout layoutTransmissionType, TextView manual,
      TextView noInsurance, SwitchButton switchButton, View toolbarBack,
      TextInputLayout tvCarPlateCode, TextInputEditText tvCarPlateCodeSelected,
      TextInputLayout tvCarPlateNumber, TextInputEditText tvCarPlateNumberSelected,
      TextInputLayout tvCity, TextInputEditText tvCitySelected, TextInputLayout tvColor,
      TextInputEditText tvColorSelected, TextView tvInsurance, TextView tvInsureFee,
      TextView tvInsureRide, TextInputLayout tvMake, TextInputEditText tvMakeSelected,
      TextInputLayout tvModel, TextInputEditText tvModelSelected, TextView tvTransmissionType,
      View view, View viewCity, View viewCity2, View viewCode, View viewColor, View viewColor2,
      View viewMake, View viewMake2, View viewModel, View viewModel2, View viewNumber,
      View viewSwitchButton, TextView yesInsurance) {
    super(_bindingComponent, _root, _localFieldCount);
    // One-to-one assignments with no checks, so a null passed in would break the NonNull promise
    // on that field.
    this.automatic = automatic;
    this.btnDelete = btnDelete;
    this.btnSave = btnSave;
    this.btnUpdate = btnUpdate;
    this.errorCarCode = errorCarCode;
    this.errorCarPlateNumber = errorCarPlateNumber;
    this.errorCity = errorCity;
    this.errorColor = errorColor;
    this.errorMake = errorMake;
    this.errorModel = errorModel;
    this.info = info;
    this.ivInfo = ivInfo;
    this.layoutCarInsurance = layoutCarInsurance;
    this.layoutCarPlateCode = layoutCarPlateCode;
    this.layoutCarPlateNumber = layoutCarPlateNumber;
    this.layoutInsurance = layoutInsurance;
    this.layoutInsuranceFee = layoutInsuranceFee;
    this.layoutPriceRange = layoutPriceRange;
    this.layoutTransmission = layoutTransmission;
    this.layoutTransmissionType = layoutTransmissionType;
    this.manual = manual;
    this.noInsurance = noInsurance;
    this.switchButton = switchButton;
    this.toolbarBack = toolbarBack;
    this.tvCarPlateCode = tvCarPlateCode;
    this.tvCarPlateCodeSelected = tvCarPlateCodeSelected;
    this.tvCarPlateNumber = tvCarPlateNumber;
    this.tvCarPlateNumberSelected = tvCarPlateNumberSelected;
    this.tvCity = tvCity;
    this.tvCitySelected = tvCitySelected;
    this.tvColor = tvColor;
    this.tvColorSelected = tvColorSelected;
    this.tvInsurance = tvInsurance;
    this.tvInsureFee = tvInsureFee;
    this.tvInsureRide = tvInsureRide;
    this.tvMake = tvMake;
    this.tvMakeSelected = tvMakeSelected;
    this.tvModel = tvModel;
    this.tvModelSelected = tvModelSelected;
    this.tvTransmissionType = tvTransmissionType;
    this.view = view;
    this.viewCity = viewCity;
    this.viewCity2 = viewCity2;
    this.viewCode = viewCode;
    this.viewColor = viewColor;
    this.viewColor2 = viewColor2;
    this.viewMake = viewMake;
    this.viewMake2 = viewMake2;
    this.viewModel = viewModel;
    this.viewModel2 = viewModel2;
    this.viewNumber = viewNumber;
    this.viewSwitchButton = viewSwitchButton;
    this.yesInsurance = yesInsurance;
  }

  /**
   * Inflates the layout under the given parent using the process-wide default binding component.
   * With attachToRoot false, the parent only supplies layout parameters, and the caller adds
   * getRoot() to a container itself.
   */
  @NonNull
  public static FragmentAddCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Kept for callers that supply their own component. inflateInternal inflates
   * R.layout.fragment_add_car and returns the binding the library created for the inflated tree.
   */
  @NonNull
  @Deprecated
  public static FragmentAddCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAddCarBinding>inflateInternal(inflater, R.layout.fragment_add_car, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root gets no layout parameters from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static FragmentAddCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false here gives the same result as calling the three-argument overload
    // with no parent.
    return ViewDataBinding.<FragmentAddCarBinding>inflateInternal(inflater, R.layout.fragment_add_car, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from fragment_add_car, using the default component. The
   * view passed should be that layout's root.
   */
  public static FragmentAddCarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddCarBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks the binding up by layout id and casts the result; the cast holds because that id
    // selects this binding type.
    return (FragmentAddCarBinding)bind(component, view, R.layout.fragment_add_car);
  }
}
