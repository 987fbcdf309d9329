/*
 * Exposes the five tagged views of the fragment_retry_dialog layout as final fields and provides
 * static inflate and bind entry points. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the overload that takes one, which resolves the
 * concrete binding through ViewDataBinding with R.layout.fragment_retry_dialog. The subclass
 * supplies the views to the protected constructor, which only stores them.
 */
package production.zofeur.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import production.zofeur.customer.R;

public abstract class FragmentRetryDialogBinding extends ViewDataBinding {
  /**
   * A TextView, not a Button, despite its prefix.
   */
  @NonNull
  public final TextView btnRetry;

  @NonNull
  public final ConstraintLayout clButtonContainer;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirmation;

  @NonNull
  public final TextView tvNoChauffeur;

  protected FragmentRetryDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnRetry, ConstraintLayout clButtonContainer, TextView tvCancel,
      TextView tvConfirmation, TextView tvNoChauffeur) {
    // _localFieldCount is forwarded unchanged; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRetry = btnRetry;
    this.clButtonContainer = clButtonContainer;
    this.tvCancel = tvCancel;
    this.tvConfirmation = tvConfirmation;
    this.tvNoChauffeur = tvNoChauffeur;
  }

  @NonNull
  public static FragmentRetryDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated tree is added to root or root only gives layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRetryDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which XML is inflated; the type argument types the returned binding.
    return ViewDataBinding.<FragmentRetryDialogBinding>inflateInternal(inflater, R.layout.fragment_retry_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRetryDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRetryDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the inflated root keeps no parent layout parameters.
    return ViewDataBinding.<FragmentRetryDialogBinding>inflateInternal(inflater, R.layout.fragment_retry_dialog, null, false, component);
  }

  public static FragmentRetryDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRetryDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_retry_dialog.
    return (FragmentRetryDialogBinding)bind(component, view, R.layout.fragment_retry_dialog);
  }
}
