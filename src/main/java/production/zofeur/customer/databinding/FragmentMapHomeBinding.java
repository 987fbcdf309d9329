/*
 * Declares typed, non-null handles for the views of the fragment_map_home layout, plus static
 * factories to reach them. The inflate overloads create a new view tree from
 * R.layout.fragment_map_home through ViewDataBinding's inflateInternal. The bind overloads wrap a
 * view already inflated from that layout. The overloads without a component argument supply
 * DataBindingUtil's default component and forward to the deprecated ones. A concrete subclass must
 * locate each view and pass it to the protected constructor.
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

/**
 * Abstract, so an instance exists only through a subclass that supplies every view to the
 * constructor.
 */
public abstract class FragmentMapHomeBinding extends ViewDataBinding {
  /**
   * A CardView, so click handling on it goes through View listeners rather than a button type.
   */
  @NonNull
  public final CardView backButton;

  @NonNull
  public final ImageView currentLocationMarker;

  @NonNull
  public final ImageView favDestination;

  @NonNull
  public final ImageView favOrigin;

  /**
   * frameLayoutMap and frameLayoutNavHost are FrameLayouts, so either can take child views added
   * at runtime.
   */
  @NonNull
  public final FrameLayout frameLayoutMap;

  @NonNull
  public final FrameLayout frameLayoutNavHost;

  @NonNull
  public final ImageView ivDestinationIcon;

  @NonNull
  public final ImageView ivOriginIcon;

  @NonNull
  public final ConstraintLayout layoutDestination;

  @NonNull
  public final ConstraintLayout layoutDropOff;

  /**
   * A CardView despite its layout prefix, unlike the ConstraintLayout fields beside it.
   */
  @NonNull
  public final CardView layoutLocations;

  @NonNull
  public final ConstraintLayout layoutOrigin;

  @NonNull
  public final ConstraintLayout layoutWhereToGo;

  /**
   * Typed as plain View, like view, so only View methods are reachable without a cast.
   */
  @NonNull
  public final View mapContainer;

  @NonNull
  public final TextView tvDestination;

  @NonNull
  public final TextView tvDropOff;

  @NonNull
  public final TextView tvOrigin;

  @NonNull
  public final TextView tvSelrerixNotOperate;

  @NonNull
  public final ImageView updateArrow;

  @NonNull
  public final View view;

  /**
   * Fields are assigned by position. Runs of parameters share a type, such as four
   * ConstraintLayouts, three TextViews and the ImageViews, so a caller that swaps two still
   * compiles but wires the wrong view. _localFieldCount tells the parent how many observable
   * fields it must track.
   */
  protected FragmentMapHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView backButton, ImageView currentLocationMarker, ImageView favDestination,
      ImageView favOrigin, FrameLayout frameLayoutMap, FrameLayout frameLayoutNavHost,
      ImageView ivDestinationIcon, ImageView ivOriginIcon, ConstraintLayout layoutDestination,
      ConstraintLayout layoutDropOff, CardView layoutLocations, ConstraintLayout layoutOrigin,
      ConstraintLayout layoutWhereToGo, View mapContainer, TextView tvDestination,
      TextView tvDropOff, TextView tvOrigin, TextView tvSelrerixNotOperate, ImageView updateArrow,
      View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.currentLocationMarker = currentLocationMarker;
    this.favDestination = favDestination;
    this.favOrigin = favOrigin;
    this.frameLayoutMap = frameLayoutMap;
    this.frameLayoutNavHost = frameLayoutNavHost;
    this.ivDestinationIcon = ivDestinationIcon;
    this.ivOriginIcon = ivOriginIcon;
    this.layoutDestination = layoutDestination;
    this.layoutDropOff = layoutDropOff;
    this.layoutLocations = layoutLocations;
    this.layoutOrigin = layoutOrigin;
    this.layoutWhereToGo = layoutWhereToGo;
    this.mapContainer = mapContainer;
    this.tvDestination = tvDestination;
    this.tvDropOff = tvDropOff;
    this.tvOrigin = tvOrigin;
    this.tvSelrerixNotOperate = tvSelrerixNotOperate;
    this.updateArrow = updateArrow;
    this.view = view;
  }

  @NonNull
  public static FragmentMapHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so the caller need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMapHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates under root, attaching only when attachToRoot is true, and returns the binding typed
    // by the type argument.
    return ViewDataBinding.<FragmentMapHomeBinding>inflateInternal(inflater, R.layout.fragment_map_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMapHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component to the overload that inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMapHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false return the view detached, and no parent supplies layout
    // parameters for the layout's root.
    return ViewDataBinding.<FragmentMapHomeBinding>inflateInternal(inflater, R.layout.fragment_map_home, null, false, component);
  }

  public static FragmentMapHomeBinding bind(@NonNull View view) {
    // Uses the default component, as the inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMapHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view from this layout instead of inflating a new one, then casts the
    // result to this type.
    return (FragmentMapHomeBinding)bind(component, view, R.layout.fragment_map_home);
  }
}
