/*
 * Holds typed references to the RecyclerView and TextView of the contact selection dialog layout,
 * along with static inflate and bind helpers. The protected constructor passes component, root and
 * local field count to ViewDataBinding, then stores both views. Overloads without a component use
 * DataBindingUtil's default and forward to the deprecated overloads, which hand
 * fragment_dialog_select_contact to the library.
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
import androidx.recyclerview.widget.RecyclerView;

import production.zofeur.customer.R;

/**
 * Base binding for fragment_dialog_select_contact. It holds one reference per view with an id.
 */
public abstract class FragmentDialogSelectContactBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerViewPhones;

  @NonNull
  public final TextView txtViewNameOfContact;

  /**
   * The subclass must pass the RecyclerView first and the TextView second. Their types differ, so
   * a swap fails to compile.
   */
  protected FragmentDialogSelectContactBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerViewPhones, TextView txtViewNameOfContact) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerViewPhones = recyclerViewPhones;
    this.txtViewNameOfContact = txtViewNameOfContact;
  }

  @NonNull
  public static FragmentDialogSelectContactBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDialogSelectContactBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The three-argument overload ends here, passing root and attachToRoot through unchanged.
    return ViewDataBinding.<FragmentDialogSelectContactBinding>inflateInternal(inflater, R.layout.fragment_dialog_select_contact, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDialogSelectContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDialogSelectContactBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentDialogSelectContactBinding>inflateInternal(inflater, R.layout.fragment_dialog_select_contact, null, false, component);
  }

  public static FragmentDialogSelectContactBinding bind(@NonNull View view) {
    // Uses the default component. The view should be the root of this layout for the cast in the
    // next overload to hold.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDialogSelectContactBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentDialogSelectContactBinding)bind(component, view, R.layout.fragment_dialog_select_contact);
  }
}
