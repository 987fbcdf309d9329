/*
 * Exposes the three named views of fragment_webview as final fields: a toolbar back view, a
 * TextView and a WebView. Static factories inflate or bind the layout. Inflate overloads reach
 * ViewDataBinding.inflateInternal and bind overloads reach the library's bind, each keyed by
 * R.layout.fragment_webview. DataBindingUtil.getDefaultComponent() is used when no component is
 * given. The protected constructor sets the fields once, from views the implementation subclass
 * has already found.
 */
package production.zofeur.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import production.zofeur.customer.R;

/**
 * Typed handle on the views of R.layout.fragment_webview. Every field is non-null, so the layout must define
 * each id.
 */
public abstract class FragmentWebviewBinding extends ViewDataBinding {
  @NonNull
  public final View toolbarBack;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Typed as WebView, so the view under this id must be a WebView or a subclass.
   */
  @NonNull
  public final WebView webView;

  protected FragmentWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View toolbarBack,
      TextView toolbarTitle,
      WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbarBack = toolbarBack;
    this.toolbarTitle = toolbarTitle;
    this.webView = webView;
  }

  @NonNull
  public static FragmentWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root lends layout parameters, and attachToRoot decides whether the view is also
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWebviewBinding>inflateInternal(inflater, R.layout.fragment_webview, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, so the caller adds getRoot() to a container.
    return ViewDataBinding.<FragmentWebviewBinding>inflateInternal(inflater, R.layout.fragment_webview, null, false, component);
  }

  /**
   * view must be the root of an inflated fragment_webview layout.
   */
  public static FragmentWebviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWebviewBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's general result to this type.
    return (FragmentWebviewBinding)bind(component, view, R.layout.fragment_webview);
  }
}
