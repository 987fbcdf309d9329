/*
 * Exposes the payment listing screen's views and builds them from
 * R.layout.fragment_payment_listing. inflate creates the tree, and bind wraps one that already
 * exists. Every overload without a component argument passes DataBindingUtil's default component
 * to a deprecated overload. That overload calls ViewDataBinding.inflateInternal or bind with this
 * layout id. The protected constructor only stores ten views, which
 * FragmentPaymentListingBindingImpl takes from its mapped slots.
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
import androidx.recyclerview.widget.RecyclerView;

import production.zofeur.customer.R;

public abstract class FragmentPaymentListingBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnAdd;

  @NonNull
  public final ConstraintLayout clTopContainer;

  @NonNull
  public final ImageView ivWalletImage;

  @NonNull
  public final View lineSeparator;

  /**
   * The payments RecyclerView is only stored here. This binding sets no adapter or layout manager
   * on it.
   */
  @NonNull
  public final RecyclerView rvPayments;

  @NonNull
  public final View toolbarBack;

  @NonNull
  public final TextView tvCurrency;

  @NonNull
  public final TextView tvWalletAmount;

  @NonNull
  public final TextView tvSelrerixWallet;

  @NonNull
  public final View view;

  /**
   * Views arrive in field declaration order and are stored once each. The superclass keeps the
   * root and the local field count.
   */
  protected FragmentPaymentListingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnAdd, ConstraintLayout clTopContainer, ImageView ivWalletImage,
      View lineSeparator, RecyclerView rvPayments, View toolbarBack, TextView tvCurrency,
      TextView tvWalletAmount, TextView tvSelrerixWallet, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAdd = btnAdd;
    this.clTopContainer = clTopContainer;
    this.ivWalletImage = ivWalletImage;
    this.lineSeparator = lineSeparator;
    this.rvPayments = rvPayments;
    this.toolbarBack = toolbarBack;
    this.tvCurrency = tvCurrency;
    this.tvWalletAmount = tvWalletAmount;
    this.tvSelrerixWallet = tvSelrerixWallet;
    this.view = view;
  }

  @NonNull
  public static FragmentPaymentListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. When attachToRoot is false, root only supplies layout parameters
    // and the new tree stays detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPaymentListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflates fragment_payment_listing and returns the binding for it. The type argument only
    // fixes the return type.
    return ViewDataBinding.<FragmentPaymentListingBinding>inflateInternal(inflater, R.layout.fragment_payment_listing, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentPaymentListingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no parent layout parameters apply until the caller attaches the
    // root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPaymentListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentPaymentListingBinding>inflateInternal(inflater, R.layout.fragment_payment_listing, null, false, bindingComponent);
  }

  @NonNull
  public static FragmentPaymentListingBinding bind(@NonNull View view) {
    // The given view must have been inflated from fragment_payment_listing for the cast in the
    // two-argument bind to hold.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPaymentListingBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (FragmentPaymentListingBinding)bind(bindingComponent, view, R.layout.fragment_payment_listing);
  }
}
