/*
 * Declares the typed views and the bindable transaction for a wallet transaction row. It also
 * gives entry points that inflate item_list_wallet_transaction or bind an existing view to it.
 * Overloads without a component use DataBindingUtil's default component and delegate to the
 * deprecated ones, which call ViewDataBinding with the layout id. Unlike the other row bindings
 * there is no click listener, and only setWallet is left abstract so the subclass can set its
 * dirty state.
 */
package production.zofeur.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrerix.network_module.models.response.ResponseWalletTransaction;

import production.zofeur.customer.R;

public abstract class ItemListWalletTransactionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCar;

  @NonNull
  public final ConstraintLayout layoutMain;

  @NonNull
  public final TextView tvDateTime;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final TextView tvType;

  /**
   * The transaction whose reason is written into tvReason on the next rebind. ivCar, tvDateTime
   * and tvType are not written by the binding.
   */
  @Bindable
  protected ResponseWalletTransaction mWallet;

  protected ItemListWalletTransactionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivCar, ConstraintLayout layoutMain, TextView tvDateTime,
      TextView tvReason, TextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCar = ivCar;
    this.layoutMain = layoutMain;
    this.tvDateTime = tvDateTime;
    this.tvReason = tvReason;
    this.tvType = tvType;
  }

  /**
   * Implementations must set the transaction dirty and request a rebind, or tvReason keeps the
   * previous reason.
   */
  public abstract void setWallet(@Nullable ResponseWalletTransaction wallet);

  @Nullable
  public ResponseWalletTransaction getWallet() {
    return mWallet;
  }

  @NonNull
  public static ItemListWalletTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which may be null when none was set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListWalletTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params and the row is returned
    // detached.
    return ViewDataBinding.<ItemListWalletTransactionBinding>inflateInternal(inflater, R.layout.item_list_wallet_transaction, root, attachToRoot, component);
  }

  @NonNull
  public static ItemListWalletTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListWalletTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller places the row itself.
    return ViewDataBinding.<ItemListWalletTransactionBinding>inflateInternal(inflater, R.layout.item_list_wallet_transaction, null, false, component);
  }

  public static ItemListWalletTransactionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemListWalletTransactionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that was already inflated, with the layout id selecting this binding.
    return (ItemListWalletTransactionBinding)bind(component, view, R.layout.item_list_wallet_transaction);
  }
}
