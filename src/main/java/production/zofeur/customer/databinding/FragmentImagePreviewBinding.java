/*
 * Gives typed access to the single ImageView of the fragment_image_preview layout, and provides
 * the static factories that produce it. Every factory ends in a ViewDataBinding helper that
 * receives R.layout.fragment_image_preview, so the object returned is the concrete subclass the
 * library picks for that layout. The shorter overloads only fill in DataBindingUtil's default
 * component before forwarding.
 */
package production.zofeur.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import production.zofeur.customer.R;

/**
 * Base binding for fragment_image_preview. It holds one reference per view with an id.
 */
public abstract class FragmentImagePreviewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivUrl;

  protected FragmentImagePreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivUrl) {
    super(_bindingComponent, _root, _localFieldCount);
    // The field is final and set only here, so a subclass must find the view and pass it in; it
    // cannot be reassigned later.
    this.ivUrl = ivUrl;
  }

  @NonNull
  public static FragmentImagePreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentImagePreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentImagePreviewBinding>inflateInternal(inflater, R.layout.fragment_image_preview, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentImagePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentImagePreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the root view gets no layout params from a container and
    // is left detached; the caller attaches it itself.
    return ViewDataBinding.<FragmentImagePreviewBinding>inflateInternal(inflater, R.layout.fragment_image_preview, null, false, component);
  }

  public static FragmentImagePreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentImagePreviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a fragment_image_preview layout.
    return (FragmentImagePreviewBinding)bind(component, view, R.layout.fragment_image_preview);
  }
}
