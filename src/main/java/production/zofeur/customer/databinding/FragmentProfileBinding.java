/*
 * Exposes twenty-three views of fragment_profile as final fields, and provides the static inflate
 * and bind entry points. Text input comes in pairs: each TextInputLayout (tvFirstName, tvLastName,
 * tvEmail, tvDate) has a matching TextInputEditText with the Selected suffix. The first-name,
 * email and date rows also have a plain View field, and the first-name and email rows have
 * TextView error fields. All static methods converge on ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.fragment_profile, after filling in DataBindingUtil's default
 * component where none is passed.
 */
package production.zofeur.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import production.zofeur.customer.R;

/**
 * Typed handle on the views of R.layout.fragment_profile. Every field is non-null, so the layout must define
 * each id.
 */
public abstract class FragmentProfileBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnSave;

  @NonNull
  public final TextView errorEmail;

  @NonNull
  public final TextView errorFirstName;

  /**
   * A plain EditText, unlike the four TextInputEditText fields, so no TextInputLayout wrapper
   * field belongs to it here.
   */
  @NonNull
  public final EditText etPhone;

  @NonNull
  public final TextView female;

  @NonNull
  public final ImageView ivUserImage;

  @NonNull
  public final TextView male;

  /**
   * Typed only as View; callers get View methods without a cast.
   */
  @NonNull
  public final View toolbarBack;

  @NonNull
  public final TextView tvCountryCode;

  @NonNull
  public final TextInputLayout tvDate;

  @NonNull
  public final TextInputEditText tvDateSelected;

  @NonNull
  public final TextInputLayout tvEmail;

  @NonNull
  public final TextInputEditText tvEmailSelected;

  @NonNull
  public final TextInputLayout tvFirstName;

  @NonNull
  public final TextInputEditText tvFirstNameSelected;

  @NonNull
  public final TextView tvGender;

  @NonNull
  public final TextInputLayout tvLastName;

  @NonNull
  public final TextInputEditText tvLastNameSelected;

  @NonNull
  public final TextView tvMobileNumber;

  @NonNull
  public final ImageView uploadImageIcon;

  /**
   * A plain View with no widget API, like viewEmail and viewFirstName.
   */
  @NonNull
  public final View viewDate;

  @NonNull
  public final View viewEmail;

  @NonNull
  public final View viewFirstName;

  /**
   * Parameters are alphabetical by field name, while the subclass numbers slots in layout order,
   * so each argument must come from the slot of its own id. Many parameters share the TextView,
   * TextInputLayout or TextInputEditText types, so a mix-up compiles and only shows at run time as
   * the wrong view.
   */
  protected FragmentProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnSave,
      TextView errorEmail,
      TextView errorFirstName,
      EditText etPhone,
      TextView female,
      ImageView ivUserImage,
      TextView male,
      View toolbarBack,
      TextView tvCountryCode,
      TextInputLayout tvDate,
      TextInputEditText tvDateSelected,
      TextInputLayout tvEmail,
      TextInputEditText tvEmailSelected,
      TextInputLayout tvFirstName,
      TextInputEditText tvFirstNameSelected,
      TextView tvGender,
      TextInputLayout tvLastName,
      TextInputEditText tvLastNameSelected,
      TextView tvMobileNumber,
      ImageView uploadImageIcon,
      View viewDate,
      View viewEmail,
      View viewFirstName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.errorEmail = errorEmail;
    this.errorFirstName = errorFirstName;
    this.etPhone = etPhone;
    this.female = female;
    this.ivUserImage = ivUserImage;
    this.male = male;
    this.toolbarBack = toolbarBack;
    this.tvCountryCode = tvCountryCode;
    this.tvDate = tvDate;
    this.tvDateSelected = tvDateSelected;
    this.tvEmail = tvEmail;
    this.tvEmailSelected = tvEmailSelected;
    this.tvFirstName = tvFirstName;
    this.tvFirstNameSelected = tvFirstNameSelected;
    this.tvGender = tvGender;
    this.tvLastName = tvLastName;
    this.tvLastNameSelected = tvLastNameSelected;
    this.tvMobileNumber = tvMobileNumber;
    this.uploadImageIcon = uploadImageIcon;
    this.viewDate = viewDate;
    this.viewEmail = viewEmail;
    this.viewFirstName = viewFirstName;
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentProfileBinding>inflateInternal(inflater, R.layout.fragment_profile, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with DataBindingUtil's default component, reaching the null-parent, unattached
    // form below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root comes back detached with no layout params derived from a parent; the caller
    // attaches it.
    return ViewDataBinding.<FragmentProfileBinding>inflateInternal(inflater, R.layout.fragment_profile, null, false, component);
  }

  /**
   * view must be the root of an inflated fragment_profile layout.
   */
  public static FragmentProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's result; any view not from fragment_profile breaks the assumption stated
    // on the one-argument form.
    return (FragmentProfileBinding)bind(component, view, R.layout.fragment_profile);
  }
}
