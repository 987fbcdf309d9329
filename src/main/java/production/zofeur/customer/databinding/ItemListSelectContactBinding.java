/*
 * Exposes the phone TextView of the select-contact row along with two bindable values: the
 * SelectContactModel it shows and the ItemClickListener told about clicks. It also provides static
 * factories for R.layout.item_list_select_contact. Overloads without a component forward to
 * DataBindingUtil's default component; inflate ends in inflateInternal, and bind looks up the
 * binding for an existing root view. In ItemListSelectContactBindingImpl the setters also mark the
 * binding dirty, so writing the protected fields directly skips the rebind.
 */
package production.zofeur.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import production.zofeur.customer.R;
import production.zofeur.customer.views.models.helper.SelectContactModel;
import production.zofeur.customer.views.utils.ItemClickListener;

public abstract class ItemListSelectContactBinding extends ViewDataBinding {
  @NonNull
  public final TextView txtViewPhone;

  /**
   * Read both when text is bound and when the row is clicked, so the listener receives whatever
   * value is here at click time.
   */
  @Bindable
  protected SelectContactModel mModel;

  /**
   * May stay null. ItemListSelectContactBindingImpl then ignores clicks instead of failing.
   */
  @Bindable
  protected ItemClickListener mClickListener;

  /**
   * Subclasses hand over the phone view they found in the inflated layout, and it stays fixed for
   * the life of the binding.
   */
  protected ItemListSelectContactBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView txtViewPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtViewPhone = txtViewPhone;
  }

  public abstract void setModel(@Nullable SelectContactModel model);

  @Nullable
  public SelectContactModel getModel() {
    return mModel;
  }

  public abstract void setClickListener(@Nullable ItemClickListener clickListener);

  @Nullable
  public ItemClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static ItemListSelectContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListSelectContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the caller gets the parent's layout parameters but must add the row
    // to the parent itself.
    return ViewDataBinding.<ItemListSelectContactBinding>inflateInternal(inflater, R.layout.item_list_select_contact, root, attachToRoot, component);
  }

  @NonNull
  public static ItemListSelectContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListSelectContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemListSelectContactBinding>inflateInternal(inflater, R.layout.item_list_select_contact, null, false, component);
  }

  public static ItemListSelectContactBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemListSelectContactBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_list_select_contact.
    return (ItemListSelectContactBinding)bind(component, view, R.layout.item_list_select_contact);
  }
}
