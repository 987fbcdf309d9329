/*
 * Exposes the id-bearing views of the fragment_your_trips_history layout as typed final fields and
 * offers static factories that either inflate that layout or wrap a view already inflated from it.
 * Each overload without a component argument fills in DataBindingUtil's default component and
 * delegates to the deprecated overload that takes one, which does the actual work. The concrete
 * subclass finds the views and passes them to the protected constructor, after which the fields
 * never change for the life of the binding.
 */
package production.zofeur.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import production.zofeur.customer.R;

/**
 * Callers get instances only through the static inflate and bind methods below, which let the data
 * binding library construct the concrete subclass for R.layout.fragment_your_trips_history; the
 * protected constructor keeps other code from building one with arbitrary views.
 */
public abstract class FragmentYourTripsHistoryBinding extends ViewDataBinding {

  public final ConstraintLayout afterContainer;

  public final ConstraintLayout beforeContainer;

  public final ConstraintLayout clMainContainer;

  public final ConstraintLayout clSecondContainer;

  public final ConstraintLayout clThirdContainer;

  public final FrameLayout frameLayoutMap;

  public final ConstraintLayout imagesContainer;

  public final ImageView ivArrowUp;

  public final ImageView ivBefore;

  public final ImageView ivCardImage;

  public final ImageView ivDropDownArrow;

  public final ImageView ivNavigateArrow;

  public final ImageView ivTipCardImage;

  public final ImageView ivWalletImage;

  public final ImageView ivSelrerixImage;

  public final ConstraintLayout layoutPayment;

  public final FrameLayout layoutUserImage;

  public final ConstraintLayout layoutWallet;

  public final ConstraintLayout layoutWalletTip;

  /**
   * The four separators, progressImage and toolbarBack are held as plain View, so only View
   * methods such as setVisibility are available on them without a cast.
   */
  public final View lineSeparator;

  public final View lineSeparator2;

  public final View lineSeparator3;

  public final View lineSeparatorNew;

  public final View progressImage;

  public final RatingBar rbRating;

  /**
   * A RecyclerView shows no rows until the caller gives it a layout manager and an adapter; this
   * class sets neither.
   */
  public final RecyclerView rvFareBreakDown;

  public final View toolbarBack;

  public final TextView tvAfter;

  public final TextView tvBefore;

  public final TextView tvCardAmount;

  public final TextView tvCardNumber;

  public final TextView tvCurrency;

  public final TextView tvCurrency1;

  public final TextView tvDistanceAndTime;

  public final TextView tvRideType;

  public final TextView tvTipCardAmount;

  public final TextView tvTipCardNumber;

  public final TextView tvTotalAmount;

  public final TextView tvTotalAmount1;

  public final TextView tvTripFare;

  public final TextView tvTripSurge;

  public final TextView tvWallet;

  public final TextView tvWalletAmount;

  public final TextView tvSelrerixName;

  public final TextView tvSelrerixStatus;

  /**
   * Stores each view the subclass has already located in the matching final field. Many arguments
   * share a type, so a swapped pair would still compile yet point a field at the wrong view; the
   * order here must match the subclass call exactly. _localFieldCount goes to ViewDataBinding to
   * size its tracking of observed objects.
   */
  protected FragmentYourTripsHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout afterContainer, ConstraintLayout beforeContainer,
      ConstraintLayout clMainContainer, ConstraintLayout clSecondContainer,
      ConstraintLayout clThirdContainer, FrameLayout frameLayoutMap,
      ConstraintLayout imagesContainer, ImageView ivArrowUp, ImageView ivBefore,
      ImageView ivCardImage, ImageView ivDropDownArrow, ImageView ivNavigateArrow,
      ImageView ivTipCardImage, ImageView ivWalletImage, ImageView ivSelrerixImage,
      ConstraintLayout layoutPayment, FrameLayout layoutUserImage, ConstraintLayout layoutWallet,
      ConstraintLayout layoutWalletTip, View lineSeparator, View lineSeparator2,
      View lineSeparator3, View lineSeparatorNew, View progressImage, RatingBar rbRating,
      RecyclerView rvFareBreakDown, View toolbarBack, TextView tvAfter, TextView tvBefore,
      TextView tvCardAmount, TextView tvCardNumber, TextView tvCurrency, TextView tvCurrency1,
      TextView tvDistanceAndTime, TextView tvRideType, TextView tvTipCardAmount,
      TextView tvTipCardNumber, TextView tvTotalAmount, TextView tvTotalAmount1,
      TextView tvTripFare, TextView tvTripSurge, TextView tvWallet, TextView tvWalletAmount,
      TextView tvSelrerixName, TextView tvSelrerixStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.afterContainer = afterContainer;
    this.beforeContainer = beforeContainer;
    this.clMainContainer = clMainContainer;
    this.clSecondContainer = clSecondContainer;
    this.clThirdContainer = clThirdContainer;
    this.frameLayoutMap = frameLayoutMap;
    this.imagesContainer = imagesContainer;
    this.ivArrowUp = ivArrowUp;
    this.ivBefore = ivBefore;
    this.ivCardImage = ivCardImage;
    this.ivDropDownArrow = ivDropDownArrow;
    this.ivNavigateArrow = ivNavigateArrow;
    this.ivTipCardImage = ivTipCardImage;
    this.ivWalletImage = ivWalletImage;
    this.ivSelrerixImage = ivSelrerixImage;
    this.layoutPayment = layoutPayment;
    this.layoutUserImage = layoutUserImage;
    this.layoutWallet = layoutWallet;
    this.layoutWalletTip = layoutWalletTip;
    this.lineSeparator = lineSeparator;
    this.lineSeparator2 = lineSeparator2;
    this.lineSeparator3 = lineSeparator3;
    this.lineSeparatorNew = lineSeparatorNew;
    this.progressImage = progressImage;
    this.rbRating = rbRating;
    this.rvFareBreakDown = rvFareBreakDown;
    this.toolbarBack = toolbarBack;
    this.tvAfter = tvAfter;
    this.tvBefore = tvBefore;
    this.tvCardAmount = tvCardAmount;
    this.tvCardNumber = tvCardNumber;
    this.tvCurrency = tvCurrency;
    this.tvCurrency1 = tvCurrency1;
    this.tvDistanceAndTime = tvDistanceAndTime;
    this.tvRideType = tvRideType;
    this.tvTipCardAmount = tvTipCardAmount;
    this.tvTipCardNumber = tvTipCardNumber;
    this.tvTotalAmount = tvTotalAmount;
    this.tvTotalAmount1 = tvTotalAmount1;
    this.tvTripFare = tvTripFare;
    this.tvTripSurge = tvTripSurge;
    this.tvWallet = tvWallet;
    this.tvWalletAmount = tvWalletAmount;
    this.tvSelrerixName = tvSelrerixName;
    this.tvSelrerixStatus = tvSelrerixStatus;
  }

  /**
   * When attachToRoot is true the new view tree is added to root; when false, root only supplies
   * layout params and the caller attaches the view itself.
   */
  @NonNull
  public static FragmentYourTripsHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate overload ends here or in the two-argument variant; inflateInternal inflates
   * R.layout.fragment_your_trips_history and returns the binding the library creates for it, with
   * component passed through unchanged and possibly null.
   */
  @NonNull
  @Deprecated
  public static FragmentYourTripsHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentYourTripsHistoryBinding>inflateInternal(inflater, R.layout.fragment_your_trips_history, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static FragmentYourTripsHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentYourTripsHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same path as the four-argument overload, with root fixed to null and attachToRoot to false.
    return ViewDataBinding.<FragmentYourTripsHistoryBinding>inflateInternal(inflater, R.layout.fragment_your_trips_history, null, false, component);
  }

  /**
   * Wraps a view tree that already exists instead of inflating a new one.
   */
  public static FragmentYourTripsHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentYourTripsHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to build for the view; the cast relies
    // on that class extending this one.
    return (FragmentYourTripsHistoryBinding)bind(component, view, R.layout.fragment_your_trips_history);
  }
}
