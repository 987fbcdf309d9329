/*
 * Gives code typed access to the eight views of the fragment_rating layout, together with static
 * ways to create that access. Each inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.fragment_rating, and each bind overload ends in ViewDataBinding.bind for a view tree
 * that is already inflated. The binding object created there fills the final fields once, through
 * the constructor. The overloads without a component pass DataBindingUtil.getDefaultComponent() on
 * to the deprecated overloads that take one.
 */
package production.zofeur.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import production.zofeur.customer.R;

/**
 * Typed handle on the views of R.layout.fragment_rating. Every field is non-null, so the layout must define
 * each id.
 */
public abstract class FragmentRatingBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText etFeedback;

  @NonNull
  public final ImageView ivUserImage;

  @NonNull
  public final RatingBar rbRating;

  @NonNull
  public final TextInputLayout tvFeedbackContainer;

  @NonNull
  public final TextView tvRateYourChauffer;

  @NonNull
  public final TextView tvSkip;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvUsername;

  /**
   * Parameters come in alphabetical order of the field names. Four of them are TextViews
   * (tvRateYourChauffer, tvSkip, tvSubmit, tvUsername), so a subclass that passes them in the
   * wrong order binds the wrong views without any error.
   */
  protected FragmentRatingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText etFeedback,
      ImageView ivUserImage,
      RatingBar rbRating,
      TextInputLayout tvFeedbackContainer,
      TextView tvRateYourChauffer,
      TextView tvSkip,
      TextView tvSubmit,
      TextView tvUsername) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etFeedback = etFeedback;
    this.ivUserImage = ivUserImage;
    this.rbRating = rbRating;
    this.tvFeedbackContainer = tvFeedbackContainer;
    this.tvRateYourChauffer = tvRateYourChauffer;
    this.tvSkip = tvSkip;
    this.tvSubmit = tvSubmit;
    this.tvUsername = tvUsername;
  }

  @NonNull
  public static FragmentRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot false, the root's layout params are applied but the
    // view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRatingBinding>inflateInternal(inflater, R.layout.fragment_rating, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRatingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root gets no container layout params and is not
    // attached.
    return ViewDataBinding.<FragmentRatingBinding>inflateInternal(inflater, R.layout.fragment_rating, null, false, component);
  }

  /**
   * view must be the root of an inflated fragment_rating layout.
   */
  public static FragmentRatingBinding bind(@NonNull View view) {
    // The default component is whatever was set through DataBindingUtil and may be null.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRatingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects R.layout.fragment_rating to resolve to a binding of this type.
    return (FragmentRatingBinding)bind(component, view, R.layout.fragment_rating);
  }
}
