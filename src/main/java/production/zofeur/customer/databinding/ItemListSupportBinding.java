/*
 * Declares the typed views and the bindable support entry and click listener for a support list
 * row. It also gives entry points that inflate item_list_support or bind it to an existing view.
 * Overloads without a component take DataBindingUtil's default component and delegate to the
 * deprecated ones, which call ViewDataBinding directly. Getters return the stored fields, and
 * setters are left to the subclass so it can track dirty state.
 */
package production.zofeur.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import production.zofeur.customer.R;
import production.zofeur.customer.views.models.data.Support;
import production.zofeur.customer.views.utils.ItemClickListener;

public abstract class ItemListSupportBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivSupportLogo;

  @NonNull
  public final View lineSeparator4;

  @NonNull
  public final TextView tvSelrerixWallet;

  /**
   * The support entry whose support name is written into tvSelrerixWallet on the next rebind.
   */
  @Bindable
  protected Support mSupportData;

  /**
   * Receives the row's support entry and the clicked view when the root is tapped.
   */
  @Bindable
  protected ItemClickListener mClickListener;

  protected ItemListSupportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivSupportLogo, View lineSeparator4, TextView tvSelrerixWallet) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSupportLogo = ivSupportLogo;
    this.lineSeparator4 = lineSeparator4;
    this.tvSelrerixWallet = tvSelrerixWallet;
  }

  /**
   * An implementation must also flag supportData dirty and request a rebind, or tvSelrerixWallet
   * keeps the old name.
   */
  public abstract void setSupportData(@Nullable Support supportData);

  @Nullable
  public Support getSupportData() {
    return mSupportData;
  }

  /**
   * Implementations store the listener so the click callback can read it when the row is tapped.
   * No view needs rebinding for it.
   */
  public abstract void setClickListener(@Nullable ItemClickListener clickListener);

  @Nullable
  public ItemClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static ItemListSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the row is added to root. Otherwise root only supplies layout
    // params, and it may be null.
    return ViewDataBinding.<ItemListSupportBinding>inflateInternal(inflater, R.layout.item_list_support, root, attachToRoot, component);
  }

  @NonNull
  public static ItemListSupportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent, for callers that attach the row themselves.
    return ViewDataBinding.<ItemListSupportBinding>inflateInternal(inflater, R.layout.item_list_support, null, false, component);
  }

  public static ItemListSupportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemListSupportBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view, and the layout id selects the support row binding.
    return (ItemListSupportBinding)bind(component, view, R.layout.item_list_support);
  }
}
