/*
 * Gives typed access to the eight views of the upload documents bottom sheet: one ImageView, three
 * LinearLayouts and four TextViews. The constructor only stores the views the subclass found. The
 * static inflate and bind methods route to inflateInternal or the library's bind with this
 * layout's id, using the default component when none is passed.
 */
package production.zofeur.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import production.zofeur.customer.R;

/**
 * Typed handle on the views of R.layout.upload_documents_bottom_sheet. Every field is non-null, so the layout must define
 * each id.
 */
public abstract class UploadDocumentsBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llCamera;

  @NonNull
  public final LinearLayout llFiles;

  @NonNull
  public final LinearLayout llImages;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvCamera;

  @NonNull
  public final TextView tvFiles;

  @NonNull
  public final TextView tvImages;

  /**
   * The parameters are in field-name order, not layout order, so the subclass must cast its slots
   * to match.
   */
  protected UploadDocumentsBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose,
      LinearLayout llCamera,
      LinearLayout llFiles,
      LinearLayout llImages,
      TextView title,
      TextView tvCamera,
      TextView tvFiles,
      TextView tvImages) {
    // The field count reaches the base class untouched; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.llCamera = llCamera;
    this.llFiles = llFiles;
    this.llImages = llImages;
    this.title = title;
    this.tvCamera = tvCamera;
    this.tvFiles = tvFiles;
    this.tvImages = tvImages;
  }

  /**
   * With attachToRoot true the sheet is added to root; with false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static UploadDocumentsBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes this layout's id, which decides which view tree is inflated.
   */
  @NonNull
  @Deprecated
  public static UploadDocumentsBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UploadDocumentsBottomSheetBinding>inflateInternal(inflater, R.layout.upload_documents_bottom_sheet, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment; the caller places the root.
   */
  @NonNull
  public static UploadDocumentsBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UploadDocumentsBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<UploadDocumentsBottomSheetBinding>inflateInternal(inflater, R.layout.upload_documents_bottom_sheet, null, false, component);
  }

  /**
   * view must be the root of an inflated upload_documents_bottom_sheet layout.
   */
  public static UploadDocumentsBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes view was inflated from this layout.
   */
  @Deprecated
  public static UploadDocumentsBottomSheetBinding bind(@NonNull View view, @Nullable Object component) {
    return (UploadDocumentsBottomSheetBinding)bind(component, view, R.layout.upload_documents_bottom_sheet);
  }
}
