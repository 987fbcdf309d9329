/*
 * Declares typed, non-null handles for the views of the fragment_manual_receiver_detail layout,
 * plus static factories that inflate that layout or attach to a view already inflated from it.
 * Every factory ends in ViewDataBinding's inflateInternal or bind with
 * R.layout.fragment_manual_receiver_detail. A concrete subclass locates the views and passes them
 * to the protected constructor. The short overloads add DataBindingUtil's default component.
 */
package production.zofeur.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import production.zofeur.customer.R;

public abstract class FragmentManualReceiverDetailBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvSaveButtonContainer;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ConstraintLayout layoutFullName;

  @NonNull
  public final LinearLayout layoutMobileNumber;

  /**
   * Typed as plain View, like view, viewCode and viewUnderPhone, so only View methods are
   * reachable without a cast.
   */
  @NonNull
  public final View toolbarBack;

  @NonNull
  public final TextView tvBtnSave;

  @NonNull
  public final TextView tvCountryCodeText;

  @NonNull
  public final TextView tvErrorName;

  @NonNull
  public final TextView tvErrorPhone;

  /**
   * Despite the tv prefix, this is a TextInputLayout, not a TextView; tvFullNameSelected is the
   * TextInputEditText.
   */
  @NonNull
  public final TextInputLayout tvFullName;

  @NonNull
  public final TextInputEditText tvFullNameSelected;

  @NonNull
  public final TextView tvMobileNumber;

  @NonNull
  public final View view;

  @NonNull
  public final View viewCode;

  @NonNull
  public final View viewUnderPhone;

  /**
   * Fields are assigned by position, and several TextView and View parameters sit next to each
   * other. A caller that swaps two of the same type still compiles but binds the wrong view, so
   * the order here is the contract.
   */
  protected FragmentManualReceiverDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cvSaveButtonContainer, EditText etPhone,
      ConstraintLayout layoutFullName, LinearLayout layoutMobileNumber, View toolbarBack,
      TextView tvBtnSave, TextView tvCountryCodeText, TextView tvErrorName, TextView tvErrorPhone,
      TextInputLayout tvFullName, TextInputEditText tvFullNameSelected, TextView tvMobileNumber,
      View view, View viewCode, View viewUnderPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvSaveButtonContainer = cvSaveButtonContainer;
    this.etPhone = etPhone;
    this.layoutFullName = layoutFullName;
    this.layoutMobileNumber = layoutMobileNumber;
    this.toolbarBack = toolbarBack;
    this.tvBtnSave = tvBtnSave;
    this.tvCountryCodeText = tvCountryCodeText;
    this.tvErrorName = tvErrorName;
    this.tvErrorPhone = tvErrorPhone;
    this.tvFullName = tvFullName;
    this.tvFullNameSelected = tvFullNameSelected;
    this.tvMobileNumber = tvMobileNumber;
    this.view = view;
    this.viewCode = viewCode;
    this.viewUnderPhone = viewUnderPhone;
  }

  @NonNull
  public static FragmentManualReceiverDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component to the overload that takes one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentManualReceiverDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates under root, attaching only when attachToRoot is true, and returns the binding typed
    // by the type argument.
    return ViewDataBinding.<FragmentManualReceiverDetailBinding>inflateInternal(inflater, R.layout.fragment_manual_receiver_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentManualReceiverDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentManualReceiverDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the view detached, without layout parameters
    // from a parent.
    return ViewDataBinding.<FragmentManualReceiverDetailBinding>inflateInternal(inflater, R.layout.fragment_manual_receiver_detail, null, false, component);
  }

  public static FragmentManualReceiverDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentManualReceiverDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Attaches to an existing view from this layout instead of inflating, then casts the result.
    return (FragmentManualReceiverDetailBinding)bind(component, view, R.layout.fragment_manual_receiver_detail);
  }
}
