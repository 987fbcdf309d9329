/*
 * Exposes the four named views of fragment_wallet_transaction as final fields: a TextView, a
 * RecyclerView, a SwipeRefreshLayout and a toolbar back view. Static factories inflate or bind the
 * layout. Inflate overloads go through ViewDataBinding.inflateInternal and bind overloads go
 * through the library's bind, each keyed by R.layout.fragment_wallet_transaction. Overloads
 * without a component supply DataBindingUtil.getDefaultComponent(). The protected constructor sets
 * each field once, from views the implementation subclass has already found.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import production.zofeur.customer.R;

/**
 * Typed handle on the views of R.layout.fragment_wallet_transaction. Every field is non-null, so the layout must define
 * each id.
 */
public abstract class FragmentWalletTransactionBinding extends ViewDataBinding {
  @NonNull
  public final TextView noResultFound;

  @NonNull
  public final RecyclerView rvTransactions;

  /**
   * Typed as SwipeRefreshLayout, so the view under this id in the layout must be that class or a
   * subclass.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * A plain View, so any widget type under this id fits.
   */
  @NonNull
  public final View toolbarBack;

  /**
   * Views arrive in field-name order, not layout order.
   */
  protected FragmentWalletTransactionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView noResultFound,
      RecyclerView rvTransactions,
      SwipeRefreshLayout swipeRefreshLayout,
      View toolbarBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noResultFound = noResultFound;
    this.rvTransactions = rvTransactions;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbarBack = toolbarBack;
  }

  @NonNull
  public static FragmentWalletTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // As with LayoutInflater, a non-null root lends layout parameters, and attachToRoot decides
    // whether the view is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWalletTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWalletTransactionBinding>inflateInternal(inflater, R.layout.fragment_wallet_transaction, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWalletTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWalletTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and no attachment, so the caller places getRoot().
    return ViewDataBinding.<FragmentWalletTransactionBinding>inflateInternal(inflater, R.layout.fragment_wallet_transaction, null, false, component);
  }

  /**
   * view must be the root of an inflated fragment_wallet_transaction layout.
   */
  public static FragmentWalletTransactionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWalletTransactionBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentWalletTransactionBinding)bind(component, view, R.layout.fragment_wallet_transaction);
  }
}
