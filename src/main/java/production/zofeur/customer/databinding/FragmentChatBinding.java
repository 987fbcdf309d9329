/*
 * Declares the view fields of fragment_chat and the static ways to obtain a binding for it. Each
 * inflate overload reaches ViewDataBinding.inflateInternal with R.layout.fragment_chat. Each bind
 * overload reaches ViewDataBinding.bind with the same id, and the short overloads add the default
 * component from DataBindingUtil. The four final fields are set once by a subclass constructor.
 */
package production.zofeur.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import production.zofeur.customer.R;

/**
 * Base binding for fragment_chat. It holds one reference per view with an id.
 */
public abstract class FragmentChatBinding extends ViewDataBinding {
  @NonNull
  public final EditText messageInput;

  @NonNull
  public final RecyclerView messageList;

  @NonNull
  public final TextView messageSendButton;

  /**
   * Typed as a plain View, so callers only get View methods unless they cast.
   */
  @NonNull
  public final View toolbarBack;

  /**
   * The subclass passes the views in this exact order, and each one is stored in the field of the
   * same name.
   */
  protected FragmentChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText messageInput, RecyclerView messageList, TextView messageSendButton, View toolbarBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.messageInput = messageInput;
    this.messageList = messageList;
    this.messageSendButton = messageSendButton;
    this.toolbarBack = toolbarBack;
  }

  @NonNull
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true adds the inflated views to root. False uses root only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentChatBinding>inflateInternal(inflater, R.layout.fragment_chat, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater) {
    // The inflated tree has no parent, so the caller must attach the root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentChatBinding>inflateInternal(inflater, R.layout.fragment_chat, null, false, component);
  }

  /**
   * Binds an existing view tree inflated from fragment_chat rather than inflating again.
   */
  public static FragmentChatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChatBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to create, which is what makes the cast
    // valid.
    return (FragmentChatBinding)bind(component, view, R.layout.fragment_chat);
  }
}
