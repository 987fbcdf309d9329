/*
 * Declares the typed view holder for the fragment_add_places layout: a ViewDataBinding subclass
 * with one public final field per view id, each set once by the protected constructor. Instances
 * come from the inflate overloads, which inflate the layout resource, or from bind on a tree
 * already inflated from it. The concrete subclass supplies the views in the constructor's
 * parameter order.
 */
package production.zofeur.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import production.zofeur.customer.R;

public abstract class FragmentAddPlacesBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnSave;

  @NonNull
  public final ConstraintLayout layoutAddress;

  @NonNull
  public final ConstraintLayout layoutName;

  /**
   * Nothing here sets an adapter or layout manager on this RecyclerView; the caller is responsible
   * for both.
   */
  @NonNull
  public final RecyclerView rvPlaces;

  @NonNull
  public final View toolbarBack;

  @NonNull
  public final TextInputLayout tvAddress;

  @NonNull
  public final TextInputEditText tvAddressSelected;

  @NonNull
  public final TextView tvLocationType;

  @NonNull
  public final TextInputLayout tvName;

  @NonNull
  public final TextInputEditText tvNameSelected;

  @NonNull
  public final CardView view2;

  @NonNull
  public final View viewAddress;

  @NonNull
  public final View viewAddress2;

  @NonNull
  public final View viewTitle;

  /**
   * View parameters are positional and must match the slot order the subclass passes. A mismatch
   * binds the wrong view, or throws ClassCastException where the types differ.
   */
  protected FragmentAddPlacesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnSave, ConstraintLayout layoutAddress, ConstraintLayout layoutName,
      RecyclerView rvPlaces, View toolbarBack, TextInputLayout tvAddress,
      TextInputEditText tvAddressSelected, TextView tvLocationType, TextInputLayout tvName,
      TextInputEditText tvNameSelected, CardView view2, View viewAddress, View viewAddress2,
      View viewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.layoutAddress = layoutAddress;
    this.layoutName = layoutName;
    this.rvPlaces = rvPlaces;
    this.toolbarBack = toolbarBack;
    this.tvAddress = tvAddress;
    this.tvAddressSelected = tvAddressSelected;
    this.tvLocationType = tvLocationType;
    this.tvName = tvName;
    this.tvNameSelected = tvNameSelected;
    this.view2 = view2;
    this.viewAddress = viewAddress;
    this.viewAddress2 = viewAddress2;
    this.viewTitle = viewTitle;
  }

  /**
   * Uses the default binding component. attachToRoot decides whether the inflated root is added to
   * the parent, or the parent only supplies layout parameters.
   */
  @NonNull
  public static FragmentAddPlacesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * For callers that pass their own component; the layout id fixed here decides which tree is
   * inflated and which binding comes back.
   */
  @NonNull
  @Deprecated
  public static FragmentAddPlacesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAddPlacesBinding>inflateInternal(inflater, R.layout.fragment_add_places, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root is detached and gets no layout parameters from a
   * container.
   */
  @NonNull
  public static FragmentAddPlacesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddPlacesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAddPlacesBinding>inflateInternal(inflater, R.layout.fragment_add_places, null, false, component);
  }

  /**
   * Attaches to a tree already inflated from fragment_add_places, using the default component.
   */
  public static FragmentAddPlacesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddPlacesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout id selects this binding type.
    return (FragmentAddPlacesBinding)bind(component, view, R.layout.fragment_add_places);
  }
}
