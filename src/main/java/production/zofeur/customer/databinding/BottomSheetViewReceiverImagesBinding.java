/*
 * Static factories either inflate the layout by its resource id or attach to a view already
 * inflated from it, and every path ends in a ViewDataBinding call that returns this type.
 * Overloads without a component parameter fill in DataBindingUtil.getDefaultComponent() and
 * delegate to the deprecated overloads. The constructor stores each view reference once into a
 * final field, so the references stay fixed for the binding's lifetime.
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
import androidx.recyclerview.widget.RecyclerView;

import production.zofeur.customer.R;

/**
 * Base binding for bottom_sheet_view_receiver_images. It holds one reference per view with an id.
 */
public abstract class BottomSheetViewReceiverImagesBinding extends ViewDataBinding {
  /**
   * Declared as LinearLayout, and the subclass casts slot 4 to this type, so the view under this
   * id must be a LinearLayout.
   */
  @NonNull
  public final LinearLayout clImagesContainer;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView noImages;

  @NonNull
  public final RecyclerView rvBackImages;

  @NonNull
  public final RecyclerView rvFrontImages;

  @NonNull
  public final RecyclerView rvLeftSideImages;

  @NonNull
  public final RecyclerView rvRightSideImages;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores the references in parameter order. The four RecyclerViews must arrive in the order
   * back, front, left side, right side, because swapping them still type-checks. _localFieldCount
   * goes straight to ViewDataBinding.
   */
  protected BottomSheetViewReceiverImagesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout clImagesContainer, ImageView ivBack, TextView noImages,
      RecyclerView rvBackImages, RecyclerView rvFrontImages, RecyclerView rvLeftSideImages,
      RecyclerView rvRightSideImages, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clImagesContainer = clImagesContainer;
    this.ivBack = ivBack;
    this.noImages = noImages;
    this.rvBackImages = rvBackImages;
    this.rvFrontImages = rvFrontImages;
    this.rvLeftSideImages = rvLeftSideImages;
    this.rvRightSideImages = rvRightSideImages;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static BottomSheetViewReceiverImagesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetViewReceiverImagesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates by layout id. When attachToRoot is false, root only supplies layout parameters and
    // the returned root view is not added to it.
    return ViewDataBinding.<BottomSheetViewReceiverImagesBinding>inflateInternal(inflater, R.layout.bottom_sheet_view_receiver_images, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetViewReceiverImagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetViewReceiverImagesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the caller must add the returned root view to a hierarchy
    // itself.
    return ViewDataBinding.<BottomSheetViewReceiverImagesBinding>inflateInternal(inflater, R.layout.bottom_sheet_view_receiver_images, null, false, component);
  }

  public static BottomSheetViewReceiverImagesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetViewReceiverImagesBinding bind(@NonNull View view, @Nullable Object component) {
    return (BottomSheetViewReceiverImagesBinding)bind(component, view, R.layout.bottom_sheet_view_receiver_images);
  }
}
