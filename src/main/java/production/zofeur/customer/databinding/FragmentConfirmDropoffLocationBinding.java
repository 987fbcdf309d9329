/*
 * Holds typed references to the five views of the drop-off confirmation layout, along with the
 * static ways to create or attach one. The protected constructor hands component, root and local
 * field count to ViewDataBinding before storing the views. Overloads without a component supply
 * DataBindingUtil's default and delegate to the deprecated ones, which pass
 * fragment_confirm_dropoff_location to the library.
 */
package production.zofeur.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import production.zofeur.customer.R;

/**
 * Base binding for fragment_confirm_dropoff_location. It holds one reference per view with an id.
 */
public abstract class FragmentConfirmDropoffLocationBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnSave;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvSkip;

  @NonNull
  public final TextView tvWhereTo;

  /**
   * Four of the five parameters are TextViews, so only the argument order keeps btnSave,
   * tvLocation, tvSkip and tvWhereTo apart. The subclass must pass them in exactly this order.
   */
  protected FragmentConfirmDropoffLocationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnSave, ImageView ivSearch, TextView tvLocation, TextView tvSkip,
      TextView tvWhereTo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.ivSearch = ivSearch;
    this.tvLocation = tvLocation;
    this.tvSkip = tvSkip;
    this.tvWhereTo = tvWhereTo;
  }

  @NonNull
  public static FragmentConfirmDropoffLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fetches the default component and forwards it, so this overload behaves like the deprecated
    // one when no component is set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentConfirmDropoffLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentConfirmDropoffLocationBinding>inflateInternal(inflater, R.layout.fragment_confirm_dropoff_location, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentConfirmDropoffLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentConfirmDropoffLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the returned tree is not added to any view group.
    return ViewDataBinding.<FragmentConfirmDropoffLocationBinding>inflateInternal(inflater, R.layout.fragment_confirm_dropoff_location, null, false, component);
  }

  public static FragmentConfirmDropoffLocationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentConfirmDropoffLocationBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout for the cast to hold.
    return (FragmentConfirmDropoffLocationBinding)bind(component, view, R.layout.fragment_confirm_dropoff_location);
  }
}
