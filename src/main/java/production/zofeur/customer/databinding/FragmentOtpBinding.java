/*
 * Declares typed references to the views of the OTP screen and static factories that produce a
 * binding for R.layout.fragment_otp. inflate builds a new view tree from that layout, and bind
 * attaches to a tree that already exists. Each overload without a component argument forwards to
 * its deprecated twin with DataBindingUtil's default component. Those twins end in
 * ViewDataBinding.inflateInternal or in bind. The protected constructor only stores the views it
 * receives; FragmentOtpBindingImpl finds them by mapping the layout.
 */
package production.zofeur.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import production.zofeur.customer.R;

public abstract class FragmentOtpBinding extends ViewDataBinding {
  @NonNull
  public final CardView btnCard;

  @NonNull
  public final Button btnSubmit;

  /**
   * The EditText fields four, one, three and two are declared alphabetically. Their order in the
   * layout, as shown by the Impl's id table, is one, two, three, four.
   */
  @NonNull
  public final EditText four;

  @NonNull
  public final EditText one;

  @NonNull
  public final LinearLayout otpPinLayout;

  @NonNull
  public final EditText three;

  @NonNull
  public final View toolbarBack;

  @NonNull
  public final TextView tvEnterOtp;

  @NonNull
  public final TextView tvEnterOtpNote;

  @NonNull
  public final TextView tvResend;

  @NonNull
  public final TextView tvTimer;

  @NonNull
  public final EditText two;

  /**
   * Arguments follow the field declaration order. The superclass keeps the root view and the local
   * field count, and each final field is assigned exactly once.
   */
  protected FragmentOtpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView btnCard, Button btnSubmit, EditText four, EditText one, LinearLayout otpPinLayout,
      EditText three, View toolbarBack, TextView tvEnterOtp, TextView tvEnterOtpNote,
      TextView tvResend, TextView tvTimer, EditText two) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCard = btnCard;
    this.btnSubmit = btnSubmit;
    this.four = four;
    this.one = one;
    this.otpPinLayout = otpPinLayout;
    this.three = three;
    this.toolbarBack = toolbarBack;
    this.tvEnterOtp = tvEnterOtp;
    this.tvEnterOtpNote = tvEnterOtpNote;
    this.tvResend = tvResend;
    this.tvTimer = tvTimer;
    this.two = two;
  }

  /**
   * Inflates with the default component. If attachToRoot is true, the new tree is added to root;
   * otherwise root only supplies layout parameters for the new root view.
   */
  @NonNull
  public static FragmentOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflates fragment_otp and returns the binding made for it. The type argument only fixes the
    // return type.
    return ViewDataBinding.<FragmentOtpBinding>inflateInternal(inflater, R.layout.fragment_otp, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentOtpBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the new root has no parent layout parameters until the caller
    // adds it somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentOtpBinding>inflateInternal(inflater, R.layout.fragment_otp, null, false, bindingComponent);
  }

  @NonNull
  public static FragmentOtpBinding bind(@NonNull View view) {
    // For a view tree that was already inflated from fragment_otp. The cast in the two-argument
    // bind relies on the view coming from that layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOtpBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (FragmentOtpBinding)bind(bindingComponent, view, R.layout.fragment_otp);
  }
}
