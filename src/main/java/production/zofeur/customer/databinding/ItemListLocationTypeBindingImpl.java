/*
 * Applies the current LocationType to the row's TextView and forwards taps to an
 * ItemClickListener. It keeps a bitmask of pending changes: 0x1 is the listener, 0x2 the type and
 * 0x4 a full invalidation. Setters set their bit, notify observers and request a rebind.
 * executeBindings takes and clears the mask under a lock, then rewrites the text, text colour and
 * background when bit 0x2 or 0x4 is set. Only a full invalidation installs the click callback, so
 * the constructor must end with invalidateAll for clicks to work.
 */
package production.zofeur.customer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import production.zofeur.customer.R;
import production.zofeur.customer.generated.callback.OnClickListener;
import production.zofeur.customer.views.models.data.LocationType;
import production.zofeur.customer.views.utils.ItemClickListener;

public class ItemListLocationTypeBindingImpl extends ItemListLocationTypeBinding implements OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // With no included layouts and no id-only views, mapBindings finds only the tagged root and
    // TextView.
    sIncludes = null;
    sViewsWithIds = null;
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * Created once, with this class as its listener and source id 1. This class supplies
   * _internalCallbackOnClick for that listener role.
   */
  @NonNull
  private final android.view.View.OnClickListener mCallback8;

  public ItemListLocationTypeBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings fills a two-slot array: slot 0 is the root ConstraintLayout and slot 1 the
    // TextView.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private ItemListLocationTypeBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        );
    // Clears the layout tags that were used to locate these views during mapping.
    this.locationType.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // listeners
    mCallback8 = new OnClickListener(this, 1);
    // Replaces the all-ones initial mask with 0x4, so the first pass takes every branch, including
    // attaching the click callback.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 alone passes both the 0x6 and the 0x4 tests in executeBindings, so every view
        // property is rewritten.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Variable id 5 maps to the click listener and 21 to the type. Any other id returns false,
    // meaning this layout has no such variable.
    if (5 == variableId) {
      setClickListener((ItemClickListener) variable);
    }
    else if (21 == variableId) {
      setType((LocationType) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setClickListener(@Nullable ItemClickListener ClickListener) {
    // Sets only bit 0x1, which no branch of executeBindings tests, because the listener is read at
    // click time rather than bound to a view.
    this.mClickListener = ClickListener;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(5);
    super.requestRebind();
  }

  @Override
  public void setType(@Nullable LocationType Type) {
    this.mType = Type;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(21);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked (local field count 0), so field changes never cause a
    // rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Reading and clearing the mask under the lock means a setter running during this pass sets
      // fresh bits that the next pass handles.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // localize variables for thread safety
    // clickListener
    ItemClickListener clickListener = mClickListener;
    // type
    LocationType type = mType;
    // type.selected
    boolean typeSelected = false;
    // type.getLocationType()
    java.lang.String typeGetLocationType = null;
    // type.selected ? @color/white : @color/black
    int typeSelectedViewColorWhiteViewColorBlack = 0;
    // type.selected ? @drawable/rounded_button_black_outline : @drawable/rounded_button_grey_outline
    android.graphics.drawable.Drawable typeSelectedRoundedButtonBlackOutlineRoundedButtonGreyOutline = null;

    // Mask 0x6 matches a type change (0x2) or a full invalidation (0x4).
    if ((dirtyFlags & 0x6L) != 0) {



        // With a null type, selected stays false and the text stays null, so the row gets the grey
        // outline and black text.
        if (type != null) {
          // read type.selected
          typeSelected = type.getSelected();
          // read type.getLocationType()
          typeGetLocationType = type.getLocationType();
        }
        if((dirtyFlags & 0x6L) != 0) {
          if(typeSelected) {
                dirtyFlags |= 0x10L;
                dirtyFlags |= 0x40L;
          }
          else {
                dirtyFlags |= 0x8L;
                dirtyFlags |= 0x20L;
          }
        }


        // read type.selected ? @color/white : @color/black
        typeSelectedViewColorWhiteViewColorBlack = typeSelected ? getColorFromResource(locationType, R.color.white) : getColorFromResource(locationType, R.color.black);
        // read type.selected ? @drawable/rounded_button_black_outline : @drawable/rounded_button_grey_outline
        typeSelectedRoundedButtonBlackOutlineRoundedButtonGreyOutline = typeSelected ? AppCompatResources.getDrawable(locationType.getContext(), R.drawable.rounded_button_black_outline) : AppCompatResources.getDrawable(locationType.getContext(), R.drawable.rounded_button_grey_outline);
    }
    if ((dirtyFlags & 0x6L) != 0) {

      // Example: selected true gives white text on rounded_button_black_outline, and selected
      // false gives black text on rounded_button_grey_outline.
      ViewBindingAdapter.setBackground(this.locationType, typeSelectedRoundedButtonBlackOutlineRoundedButtonGreyOutline);
      this.locationType.setTextColor(typeSelectedViewColorWhiteViewColorBlack);
      TextViewBindingAdapter.setText(this.locationType, typeGetLocationType);
    }
    // The callback object never changes, so attaching it once per full invalidation is enough.
    if ((dirtyFlags & 0x4L) != 0) {

      this.locationType.setOnClickListener(mCallback8);
    }
  }
  // callback impls
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    // clickListener
    ItemClickListener clickListener = mClickListener;
    // type
    LocationType type = mType;
    // clickListener != null
    boolean clickListenerJavaLangObjectNull = false;



    // The listener and type are read when the click happens, so the latest values are used. With
    // no listener the click is dropped.
    clickListenerJavaLangObjectNull = (clickListener) != (null);
    if (clickListenerJavaLangObjectNull) {


      clickListener.onClick(type, callbackArg_0);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
