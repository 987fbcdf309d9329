/*
 * Holds typed references to the views of the fragment_refer_earn layout and offers static ways to
 * get them from a LayoutInflater or from an existing View. Each inflate or bind overload without a
 * component argument fetches DataBindingUtil.getDefaultComponent() and forwards it to the overload
 * that takes one. That overload hands the layout id to ViewDataBinding, which returns the concrete
 * subclass. The subclass pulls the views out of the inflated tree and passes them to the protected
 * constructor, which stores them in final fields.
 */
package production.zofeur.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import production.zofeur.customer.R;

/**
 * Each field is final and set once by the constructor, so callers read the views straight from
 * these fields.
 */
public abstract class FragmentReferEarnBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout ContainerStep1;

  @NonNull
  public final LinearLayout ContainerStep2;

  @NonNull
  public final LinearLayout ContainerStep3;

  @NonNull
  public final TextView edReferral;

  @NonNull
  public final TextView howItWork;

  @NonNull
  public final ImageView ivReferAndEarn;

  @NonNull
  public final ImageView ivStep1Separator;

  @NonNull
  public final ImageView ivStep2Separator;

  @NonNull
  public final ImageView ivWhatsapp;

  @NonNull
  public final ConstraintLayout layoutMain;

  @NonNull
  public final FrameLayout layoutStep1;

  @NonNull
  public final FrameLayout layoutStep2;

  @NonNull
  public final FrameLayout layoutStep3;

  @NonNull
  public final ConstraintLayout referAndEarn;

  /**
   * Typed as a plain View, so only View methods are reachable without a cast.
   */
  @NonNull
  public final View toolbarBack;

  @NonNull
  public final TextView tvBook;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvReferral;

  @NonNull
  public final TextView tvSaving;

  @NonNull
  public final TextView tvShare;

  /**
   * Typed as Button, a TextView subclass, unlike the other tv fields here.
   */
  @NonNull
  public final Button tvShareVia;

  protected FragmentReferEarnBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout ContainerStep1, LinearLayout ContainerStep2, LinearLayout ContainerStep3,
      TextView edReferral, TextView howItWork, ImageView ivReferAndEarn, ImageView ivStep1Separator,
      ImageView ivStep2Separator, ImageView ivWhatsapp, ConstraintLayout layoutMain,
      FrameLayout layoutStep1, FrameLayout layoutStep2, FrameLayout layoutStep3,
      ConstraintLayout referAndEarn, View toolbarBack, TextView tvBook, TextView tvCopy,
      TextView tvReferral, TextView tvSaving, TextView tvShare, Button tvShareVia) {
    // _localFieldCount goes straight to ViewDataBinding, which sizes its table of observed fields
    // from it; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    // No null check is made here; each argument arrives already cast by the subclass from its slot
    // array.
    this.ContainerStep1 = ContainerStep1;
    this.ContainerStep2 = ContainerStep2;
    this.ContainerStep3 = ContainerStep3;
    this.edReferral = edReferral;
    this.howItWork = howItWork;
    this.ivReferAndEarn = ivReferAndEarn;
    this.ivStep1Separator = ivStep1Separator;
    this.ivStep2Separator = ivStep2Separator;
    this.ivWhatsapp = ivWhatsapp;
    this.layoutMain = layoutMain;
    this.layoutStep1 = layoutStep1;
    this.layoutStep2 = layoutStep2;
    this.layoutStep3 = layoutStep3;
    this.referAndEarn = referAndEarn;
    this.toolbarBack = toolbarBack;
    this.tvBook = tvBook;
    this.tvCopy = tvCopy;
    this.tvReferral = tvReferral;
    this.tvSaving = tvSaving;
    this.tvShare = tvShare;
    this.tvShareVia = tvShareVia;
  }

  /**
   * With attachToRoot true the inflated tree is added to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static FragmentReferEarnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReferEarnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_refer_earn and returns its binding, typed by the
    // explicit type argument.
    return ViewDataBinding.<FragmentReferEarnBinding>inflateInternal(inflater, R.layout.fragment_refer_earn, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentReferEarnBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, which inflates with no parent and attachToRoot
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReferEarnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentReferEarnBinding>inflateInternal(inflater, R.layout.fragment_refer_earn, null, false, component);
  }

  /**
   * For a view already inflated from this layout; the default component is filled in before
   * delegating.
   */
  public static FragmentReferEarnBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentReferEarnBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's layout is fragment_refer_earn, the id passed to the lookup.
    return (FragmentReferEarnBinding)bind(component, view, R.layout.fragment_refer_earn);
  }
}
