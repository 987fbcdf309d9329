/*
 * Exposes the three id-bearing views of item_list_attach_documents and holds two layout variables,
 * an AttachDocumentsClickListener and an AttachedDocuments item. The setters for both are abstract
 * and left to the concrete subclass, while the getters here just read the protected fields, which
 * stay null until assigned. The static inflate and bind overloads follow the usual pattern: those
 * without a component fill in DataBindingUtil's default one and forward to the deprecated
 * overloads that do the work.
 */
package production.zofeur.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import production.zofeur.customer.R;
import production.zofeur.customer.views.adapters.AttachDocumentsClickListener;
import production.zofeur.customer.views.models.data.AttachedDocuments;

public abstract class ItemListAttachDocumentsBinding extends ViewDataBinding {

  /**
   * Marked non-null because each view is passed in at construction and the final field cannot
   * change afterwards.
   */
  @NonNull
  public final ImageView delete;

  @NonNull
  public final ImageView image;

  /**
   * Declared as a CardView, not an ImageView, so only CardView and View methods apply to it.
   */
  @NonNull
  public final CardView imageView;

  /**
   * Bindable variables are read by the layout; only the subclass's setters write them.
   */
  @Bindable
  protected AttachDocumentsClickListener mClickListener;

  @Bindable
  protected AttachedDocuments mAttachedDocuments;

  /**
   * The three views must arrive in the order delete, image, imageView; the first two share the
   * ImageView type, so swapping them would compile yet attach each field to the other view.
   */
  protected ItemListAttachDocumentsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView delete, ImageView image, CardView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.delete = delete;
    this.image = image;
    this.imageView = imageView;
  }

  /**
   * Abstract so the concrete subclass decides how a new listener is stored; null is allowed.
   */
  public abstract void setClickListener(@Nullable AttachDocumentsClickListener clickListener);

  @Nullable
  public AttachDocumentsClickListener getClickListener() {
    return mClickListener;
  }

  public abstract void setAttachedDocuments(@Nullable AttachedDocuments attachedDocuments);

  /**
   * Returns null until a value has been set through setAttachedDocuments.
   */
  @Nullable
  public AttachedDocuments getAttachedDocuments() {
    return mAttachedDocuments;
  }

  @NonNull
  public static ItemListAttachDocumentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListAttachDocumentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout params and the caller attaches the row view,
    // as list adapters typically need.
    return ViewDataBinding.<ItemListAttachDocumentsBinding>inflateInternal(inflater, R.layout.item_list_attach_documents, root, attachToRoot, component);
  }

  @NonNull
  public static ItemListAttachDocumentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListAttachDocumentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemListAttachDocumentsBinding>inflateInternal(inflater, R.layout.item_list_attach_documents, null, false, component);
  }

  public static ItemListAttachDocumentsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemListAttachDocumentsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding class the library builds, which is what makes the cast
    // hold.
    return (ItemListAttachDocumentsBinding)bind(component, view, R.layout.item_list_attach_documents);
  }
}
