/*
 * Holds the pin screen's views together with the binding of an included pickup-location layout,
 * and provides static ways to create it from R.layout.fragment_pin. inflate builds a new tree and
 * bind wraps an existing one. The overloads without a component argument pass DataBindingUtil's
 * default component to a deprecated overload, which calls inflateInternal or bind. The constructor
 * stores the views and registers the included binding as a child, so the parent can drive that
 * child's rebinds and lifecycle.
 */
package production.zofeur.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import production.zofeur.customer.R;

public abstract class FragmentPinBinding extends ViewDataBinding {
  @NonNull
  public final CardView backButton;

  @NonNull
  public final ImageView currentLocationMarker;

  @NonNull
  public final FrameLayout frameLayoutMap;

  @NonNull
  public final FrameLayout frameLayoutNavHost;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final ConstraintLayout layoutBottom;

  /**
   * This field is a full binding for an included layout, not a single view. It has its own views
   * and its own pending-binding state.
   */
  @NonNull
  public final FragmentChoosePickupLocationBinding layoutChooseLocation;

  @NonNull
  public final View mapContainer;

  @NonNull
  public final TextView tvSelrerixNotOperate;

  /**
   * Arguments follow field declaration order. layoutChooseLocation must be assigned before
   * setContainedBinding, because that call receives the field's value.
   */
  protected FragmentPinBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView backButton, ImageView currentLocationMarker, FrameLayout frameLayoutMap,
      FrameLayout frameLayoutNavHost, ConstraintLayout layout, ConstraintLayout layoutBottom,
      FragmentChoosePickupLocationBinding layoutChooseLocation, View mapContainer,
      TextView tvSelrerixNotOperate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.currentLocationMarker = currentLocationMarker;
    this.frameLayoutMap = frameLayoutMap;
    this.frameLayoutNavHost = frameLayoutNavHost;
    this.layout = layout;
    this.layoutBottom = layoutBottom;
    this.layoutChooseLocation = layoutChooseLocation;
    // Marks this binding as the container of the included one, so rebind requests from the
    // included binding are routed through this parent.
    setContainedBinding(this.layoutChooseLocation);
    this.mapContainer = mapContainer;
    this.tvSelrerixNotOperate = tvSelrerixNotOperate;
  }

  @NonNull
  public static FragmentPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates with the default component. root supplies layout parameters and becomes the parent
    // only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflates fragment_pin and returns its binding. The type argument only fixes the return type.
    return ViewDataBinding.<FragmentPinBinding>inflateInternal(inflater, R.layout.fragment_pin, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentPinBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentPinBinding>inflateInternal(inflater, R.layout.fragment_pin, null, false, bindingComponent);
  }

  @NonNull
  public static FragmentPinBinding bind(@NonNull View view) {
    // The view must come from fragment_pin for the cast in the two-argument bind to succeed.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPinBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (FragmentPinBinding)bind(bindingComponent, view, R.layout.fragment_pin);
  }
}
