/*
 * Exposes the four id-bearing views of the add-documents sheet as final fields, together with the
 * inflate and bind overloads that produce them. Every overload resolves to inflateInternal or bind
 * with R.layout.bottom_sheet_add_documents, and the concrete subclass fills the fields.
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

import production.zofeur.customer.R;

/**
 * Base binding for bottom_sheet_add_documents. It holds one reference per view with an id.
 */
public abstract class BottomSheetAddDocumentsBinding extends ViewDataBinding {
  /**
   * The list view only; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvAttachedDocuments;

  @NonNull
  public final TextView tvAttachDocument;

  @NonNull
  public final TextView tvUploadCarDocuments;

  @NonNull
  public final TextView tvUploadDocuments;

  /**
   * Sets each field once; the subclass chooses which slot feeds which parameter.
   */
  protected BottomSheetAddDocumentsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvAttachedDocuments, TextView tvAttachDocument, TextView tvUploadCarDocuments,
      TextView tvUploadDocuments) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvAttachedDocuments = rvAttachedDocuments;
    this.tvAttachDocument = tvAttachDocument;
    this.tvUploadCarDocuments = tvUploadCarDocuments;
    this.tvUploadDocuments = tvUploadDocuments;
  }

  @NonNull
  public static BottomSheetAddDocumentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the app-wide default component, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetAddDocumentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the sheet's root to root; false uses a non-null root only for layout
    // parameters.
    return ViewDataBinding.<BottomSheetAddDocumentsBinding>inflateInternal(inflater, R.layout.bottom_sheet_add_documents, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetAddDocumentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetAddDocumentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is passed, so the root view gets no container layout parameters until the caller
    // attaches it.
    return ViewDataBinding.<BottomSheetAddDocumentsBinding>inflateInternal(inflater, R.layout.bottom_sheet_add_documents, null, false, component);
  }

  public static BottomSheetAddDocumentsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetAddDocumentsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout; the cast assumes bind returns this binding type
    // for it.
    return (BottomSheetAddDocumentsBinding)bind(component, view, R.layout.bottom_sheet_add_documents);
  }
}
