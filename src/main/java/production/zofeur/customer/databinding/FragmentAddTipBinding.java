/*
 * Holds typed references to the views of the add-tip layout, and offers static factories that
 * either inflate R.layout.fragment_add_tip or attach to a view already inflated from it. Every
 * factory goes through the ViewDataBinding helpers with that one layout id. The concrete subclass
 * hands the views to the protected constructor, which copies each into a final public field.
 * Callers then read views straight from those fields.
 */
package production.zofeur.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import production.zofeur.customer.R;

/**
 * Abstract, so callers get instances through the static inflate and bind factories below rather
 * than by constructing one directly.
 */
public abstract class FragmentAddTipBinding extends ViewDataBinding {
  /**
   * Every view field below is final and set once by the constructor; removing a view from the
   * layout means removing its field, its constructor parameter and the matching cast in the
   * subclass together.
   */
  @NonNull
  public final ConstraintLayout clBottomContainer;

  @NonNull
  public final ConstraintLayout clMainContainer;

  @NonNull
  public final CardView cvBottomButtonContainer;

  @NonNull
  public final CardView cvImageContainer;

  @NonNull
  public final ImageView ivCardImage;

  @NonNull
  public final ImageView ivUserImage;

  @NonNull
  public final NestedScrollView nsScroll;

  @NonNull
  public final ProgressBar pbProgress;

  @NonNull
  public final TextView tvAddTipHeading;

  @NonNull
  public final TextView tvCardNo;

  @NonNull
  public final TextView tvDone;

  @NonNull
  public final TextView tvFirstAmount;

  @NonNull
  public final TextView tvOtherAmount;

  @NonNull
  public final TextView tvPaymentType;

  @NonNull
  public final TextView tvPleasePay;

  @NonNull
  public final TextView tvProgressMsg;

  @NonNull
  public final TextView tvSecondAmount;

  @NonNull
  public final TextView tvThankyou;

  @NonNull
  public final TextView tvThirdAmount;

  @NonNull
  public final TextView tvTipAmount;

  @NonNull
  public final TextView tvTipPaid;

  @NonNull
  public final TextView tvTotalAmount;

  @NonNull
  public final TextView tvViewReceipt;

  /**
   * Views arrive positionally, in the exact order the subclass casts them; since most share the
   * TextView type, swapping two arguments still compiles but wires a field to the wrong view.
   * _localFieldCount goes straight to ViewDataBinding, and the subclass passes 0.
   */
  protected FragmentAddTipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clBottomContainer, ConstraintLayout clMainContainer,
      CardView cvBottomButtonContainer, CardView cvImageContainer, ImageView ivCardImage,
      ImageView ivUserImage, NestedScrollView nsScroll, ProgressBar pbProgress,
      TextView tvAddTipHeading, TextView tvCardNo, TextView tvDone, TextView tvFirstAmount,
      TextView tvOtherAmount, TextView tvPaymentType, TextView tvPleasePay, TextView tvProgressMsg,
      TextView tvSecondAmount, TextView tvThankyou, TextView tvThirdAmount, TextView tvTipAmount,
      TextView tvTipPaid, TextView tvTotalAmount, TextView tvViewReceipt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBottomContainer = clBottomContainer;
    this.clMainContainer = clMainContainer;
    this.cvBottomButtonContainer = cvBottomButtonContainer;
    this.cvImageContainer = cvImageContainer;
    this.ivCardImage = ivCardImage;
    this.ivUserImage = ivUserImage;
    this.nsScroll = nsScroll;
    this.pbProgress = pbProgress;
    this.tvAddTipHeading = tvAddTipHeading;
    this.tvCardNo = tvCardNo;
    this.tvDone = tvDone;
    this.tvFirstAmount = tvFirstAmount;
    this.tvOtherAmount = tvOtherAmount;
    this.tvPaymentType = tvPaymentType;
    this.tvPleasePay = tvPleasePay;
    this.tvProgressMsg = tvProgressMsg;
    this.tvSecondAmount = tvSecondAmount;
    this.tvThankyou = tvThankyou;
    this.tvThirdAmount = tvThirdAmount;
    this.tvTipAmount = tvTipAmount;
    this.tvTipPaid = tvTipPaid;
    this.tvTotalAmount = tvTotalAmount;
    this.tvViewReceipt = tvViewReceipt;
  }

  /**
   * Inflates with the default binding component; when attachToRoot is false the parent only
   * supplies layout params and the caller adds the root view itself.
   */
  @NonNull
  public static FragmentAddTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout through DataBindingUtil and returns its binding typed as
    // this class; the layout id must be the same one used by bind below.
    return ViewDataBinding.<FragmentAddTipBinding>inflateInternal(inflater, R.layout.fragment_add_tip, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the returned root view carries no parent layout
   * params until the caller adds it somewhere.
   */
  @NonNull
  public static FragmentAddTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false here is what the single-argument inflate relies on for its detached
    // result.
    return ViewDataBinding.<FragmentAddTipBinding>inflateInternal(inflater, R.layout.fragment_add_tip, null, false, component);
  }

  /**
   * For a view already inflated from this layout, such as one a fragment inflated earlier, this
   * returns the binding that wraps it.
   */
  public static FragmentAddTipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddTipBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from R.layout.fragment_add_tip, since
    // ViewDataBinding resolves the binding class from that layout id.
    return (FragmentAddTipBinding)bind(component, view, R.layout.fragment_add_tip);
  }
}
