/*
 * Exposes the four id-bearing views of the generic sheet layout, along with the inflate and bind
 * overloads that produce them. The views are a Material text field, a TextInputLayout and two
 * TextViews. Each overload resolves to the library with R.layout.bottom_sheet_generic and returns
 * the concrete binding for that layout.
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
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import production.zofeur.customer.R;

/**
 * Base binding for bottom_sheet_generic. It holds one reference per view with an id.
 */
public abstract class BottomSheetGenericBinding extends ViewDataBinding {
  /**
   * This binding neither reads nor sets the field's text.
   */
  @NonNull
  public final TextInputEditText etTipAmount;

  /**
   * Typed as TextInputLayout, so its hint and error methods are available without a cast.
   */
  @NonNull
  public final TextInputLayout tvAmountContainer;

  @NonNull
  public final TextView tvDone;

  @NonNull
  public final TextView tvHeading;

  /**
   * Each field is assigned once here and stays final afterwards.
   */
  protected BottomSheetGenericBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText etTipAmount, TextInputLayout tvAmountContainer, TextView tvDone,
      TextView tvHeading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etTipAmount = etTipAmount;
    this.tvAmountContainer = tvAmountContainer;
    this.tvDone = tvDone;
    this.tvHeading = tvHeading;
  }

  @NonNull
  public static BottomSheetGenericBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetGenericBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated root to root; false with a non-null root borrows only
    // its layout parameters.
    return ViewDataBinding.<BottomSheetGenericBinding>inflateInternal(inflater, R.layout.bottom_sheet_generic, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetGenericBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetGenericBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent, so the caller must attach the returned root itself.
    return ViewDataBinding.<BottomSheetGenericBinding>inflateInternal(inflater, R.layout.bottom_sheet_generic, null, false, component);
  }

  public static BottomSheetGenericBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetGenericBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be this layout's root; the cast assumes bind returns this type for it.
    return (BottomSheetGenericBinding)bind(component, view, R.layout.bottom_sheet_generic);
  }
}
