/*
 * Exposes three views of fragment_list_search as final fields: a RecyclerView, an EditText and a
 * plain View. It also provides static inflate and bind entry points. The overloads without a
 * component argument read DataBindingUtil's default and forward to the forms marked deprecated,
 * which call ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id. The
 * concrete class chosen for the layout supplies the views through the protected constructor.
 */
package production.zofeur.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import production.zofeur.customer.R;

/**
 * Base binding for fragment_list_search. It holds one reference per view with an id.
 */
public abstract class FragmentListSearchBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvSearch;

  @NonNull
  public final EditText searchTextInputLayout;

  /**
   * Typed only as View, so callers can use View methods on it but nothing widget-specific without
   * a cast.
   */
  @NonNull
  public final View toolbarBack;

  protected FragmentListSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvSearch, EditText searchTextInputLayout, View toolbarBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvSearch = rvSearch;
    this.searchTextInputLayout = searchTextInputLayout;
    this.toolbarBack = toolbarBack;
  }

  @NonNull
  public static FragmentListSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Reads DataBindingUtil's default component on each call rather than holding one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentListSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentListSearchBinding>inflateInternal(inflater, R.layout.fragment_list_search, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentListSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentListSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and attachToRoot false mean the returned root is detached and has no layout
    // params derived from a parent.
    return ViewDataBinding.<FragmentListSearchBinding>inflateInternal(inflater, R.layout.fragment_list_search, null, false, component);
  }

  public static FragmentListSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentListSearchBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentListSearchBinding)bind(component, view, R.layout.fragment_list_search);
  }
}
