/*
 * Gives typed, final references to the nine views of fragment_login that carry ids: six TextViews,
 * an EditText, an ImageView and a LinearLayout. Callers get an instance only through the static
 * methods. These supply the default component when none is given and then delegate to
 * ViewDataBinding with R.layout.fragment_login. The concrete class the library picks for that
 * layout resolves the views and passes them to the protected constructor.
 */
package production.zofeur.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import production.zofeur.customer.R;

/**
 * Holds the views of fragment_login, the phone-number sign-in screen.
 */
public abstract class FragmentLoginBinding extends ViewDataBinding {
  @NonNull
  public final TextView continueWith;

  @NonNull
  public final LinearLayout countrySelection;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView ivFlag;

  @NonNull
  public final TextView tvCountryCode;

  @NonNull
  public final TextView tvFacebook;

  @NonNull
  public final TextView tvGoogle;

  @NonNull
  public final TextView tvOr;

  @NonNull
  public final TextView tvSignupNow;

  /**
   * Parameter order is alphabetical by field name; a subclass must pass views in exactly this
   * order, since six share the TextView type and a swap among them would still compile.
   */
  protected FragmentLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView continueWith,
      LinearLayout countrySelection,
      EditText etPhone,
      ImageView ivFlag,
      TextView tvCountryCode,
      TextView tvFacebook,
      TextView tvGoogle,
      TextView tvOr,
      TextView tvSignupNow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.continueWith = continueWith;
    this.countrySelection = countrySelection;
    this.etPhone = etPhone;
    this.ivFlag = ivFlag;
    this.tvCountryCode = tvCountryCode;
    this.tvFacebook = tvFacebook;
    this.tvGoogle = tvGoogle;
    this.tvOr = tvOr;
    this.tvSignupNow = tvSignupNow;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Reads DataBindingUtil's default component on each call rather than caching it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root is detached and gets no layout
    // params from a container.
    return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, null, false, component);
  }

  public static FragmentLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a fragment_login layout.
    return (FragmentLoginBinding)bind(component, view, R.layout.fragment_login);
  }
}
