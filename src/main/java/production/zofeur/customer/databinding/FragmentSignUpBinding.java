/*
 * Gives code typed access to the twenty-eight views of the fragment_sign_up layout, together with
 * static ways to create that access. Each inflate overload ends in ViewDataBinding.inflateInternal
 * with R.layout.fragment_sign_up, and each bind overload ends in ViewDataBinding.bind for a view
 * tree that is already inflated. The binding object created there sets every final field once,
 * through the constructor, so callers read them at any time afterwards. The overloads without a
 * component pass DataBindingUtil.getDefaultComponent() to the deprecated overloads that take one.
 */
package production.zofeur.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import production.zofeur.customer.R;

/**
 * Typed handle on the views of R.layout.fragment_sign_up. Every field is non-null, so the layout must define
 * each id.
 */
public abstract class FragmentSignUpBinding extends ViewDataBinding {
  /**
   * This is a TextView, not a Button. A click listener still works on it, because any View accepts
   * one.
   */
  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final CheckBox chTerms;

  @NonNull
  public final LinearLayout countrySelection;

  @NonNull
  public final TextView errorLastName;

  @NonNull
  public final TextView errorName;

  /**
   * This is a plain EditText, unlike the name, email and invite inputs, which are
   * TextInputEditText fields.
   */
  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView ivFlag;

  @NonNull
  public final TextView termsAndCondition;

  @NonNull
  public final TextView termsOfAgreement;

  /**
   * Typed only as View, so callers get just the base View methods, such as visibility and click
   * listeners. The same holds for the five view-prefixed fields.
   */
  @NonNull
  public final View toolbarBack;

  @NonNull
  public final TextView tvCountryCode;

  @NonNull
  public final TextView tvDetail;

  /**
   * Typed as TextInputLayout, so the tv prefix does not mean a TextView here. The same holds for
   * tvFirstName, tvLastName and tvInviteEarn.
   */
  @NonNull
  public final TextInputLayout tvEmail;

  @NonNull
  public final TextInputEditText tvEmailSelected;

  @NonNull
  public final TextView tvErrorEmail;

  @NonNull
  public final TextView tvErrorPhone;

  @NonNull
  public final TextInputLayout tvFirstName;

  @NonNull
  public final TextInputEditText tvFirstNameSelected;

  @NonNull
  public final TextInputEditText tvInviteAndEarnSelected;

  @NonNull
  public final TextInputLayout tvInviteEarn;

  @NonNull
  public final TextInputLayout tvLastName;

  @NonNull
  public final TextInputEditText tvLastNameSelected;

  @NonNull
  public final TextView tvMobileNumber;

  @NonNull
  public final View viewEmail;

  @NonNull
  public final View viewInvite;

  @NonNull
  public final View viewName;

  @NonNull
  public final View viewNameOne;

  @NonNull
  public final View viewUnderPhone;

  protected FragmentSignUpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnSubmit,
      CheckBox chTerms,
      LinearLayout countrySelection,
      TextView errorLastName,
      TextView errorName,
      EditText etPhone,
      ImageView ivFlag,
      TextView termsAndCondition,
      TextView termsOfAgreement,
      View toolbarBack,
      TextView tvCountryCode,
      TextView tvDetail,
      TextInputLayout tvEmail,
      TextInputEditText tvEmailSelected,
      TextView tvErrorEmail,
      TextView tvErrorPhone,
      TextInputLayout tvFirstName,
      TextInputEditText tvFirstNameSelected,
      TextInputEditText tvInviteAndEarnSelected,
      TextInputLayout tvInviteEarn,
      TextInputLayout tvLastName,
      TextInputEditText tvLastNameSelected,
      TextView tvMobileNumber,
      View viewEmail,
      View viewInvite,
      View viewName,
      View viewNameOne,
      View viewUnderPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.chTerms = chTerms;
    this.countrySelection = countrySelection;
    this.errorLastName = errorLastName;
    this.errorName = errorName;
    this.etPhone = etPhone;
    this.ivFlag = ivFlag;
    this.termsAndCondition = termsAndCondition;
    this.termsOfAgreement = termsOfAgreement;
    this.toolbarBack = toolbarBack;
    this.tvCountryCode = tvCountryCode;
    this.tvDetail = tvDetail;
    this.tvEmail = tvEmail;
    this.tvEmailSelected = tvEmailSelected;
    this.tvErrorEmail = tvErrorEmail;
    this.tvErrorPhone = tvErrorPhone;
    this.tvFirstName = tvFirstName;
    this.tvFirstNameSelected = tvFirstNameSelected;
    this.tvInviteAndEarnSelected = tvInviteAndEarnSelected;
    this.tvInviteEarn = tvInviteEarn;
    this.tvLastName = tvLastName;
    this.tvLastNameSelected = tvLastNameSelected;
    this.tvMobileNumber = tvMobileNumber;
    this.viewEmail = viewEmail;
    this.viewInvite = viewInvite;
    this.viewName = viewName;
    this.viewNameOne = viewNameOne;
    this.viewUnderPhone = viewUnderPhone;
  }

  @NonNull
  public static FragmentSignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot false, the root's layout params are applied but the
    // view is not added.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSignUpBinding>inflateInternal(inflater, R.layout.fragment_sign_up, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSignUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root gets no container layout params and is not attached.
    return ViewDataBinding.<FragmentSignUpBinding>inflateInternal(inflater, R.layout.fragment_sign_up, null, false, component);
  }

  /**
   * view must be the root of an inflated fragment_sign_up layout.
   */
  public static FragmentSignUpBinding bind(@NonNull View view) {
    // The default component may be null when none was set through DataBindingUtil.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSignUpBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects R.layout.fragment_sign_up to resolve to a binding of this type.
    return (FragmentSignUpBinding)bind(component, view, R.layout.fragment_sign_up);
  }
}
