/*
 * Holds six TextViews of fragment_car_info in final fields. Static factories inflate the layout by
 * its resource id or bind an already inflated view. Each overload without a component fills in
 * DataBindingUtil.getDefaultComponent() and forwards to the deprecated overload that takes one.
 */
package production.zofeur.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import production.zofeur.customer.R;

/**
 * Base binding for fragment_car_info. It holds one reference per view with an id.
 */
public abstract class FragmentCarInfoBinding extends ViewDataBinding {
  /**
   * All six fields are TextViews, so which field a view lands in depends only on constructor
   * argument position.
   */
  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final TextView tvDetails;

  @NonNull
  public final TextView tvInstructions;

  @NonNull
  public final TextView tvSurgeDetails;

  @NonNull
  public final TextView tvSurgeTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Arguments run btnSubmit, tvDetails, tvInstructions, tvSurgeDetails, tvSurgeTitle, tvTitle;
   * each is assigned once after the base constructor has run.
   */
  protected FragmentCarInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnSubmit, TextView tvDetails, TextView tvInstructions, TextView tvSurgeDetails,
      TextView tvSurgeTitle, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.tvDetails = tvDetails;
    this.tvInstructions = tvInstructions;
    this.tvSurgeDetails = tvSurgeDetails;
    this.tvSurgeTitle = tvSurgeTitle;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentCarInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes the parent and attach flag through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCarInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When root is non-null and attachToRoot is false, root only supplies layout parameters for
    // the inflated view.
    return ViewDataBinding.<FragmentCarInfoBinding>inflateInternal(inflater, R.layout.fragment_car_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCarInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCarInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, leaving the root detached.
    return ViewDataBinding.<FragmentCarInfoBinding>inflateInternal(inflater, R.layout.fragment_car_info, null, false, component);
  }

  public static FragmentCarInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCarInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the binding found for view by this layout id to this type.
    return (FragmentCarInfoBinding)bind(component, view, R.layout.fragment_car_info);
  }
}
