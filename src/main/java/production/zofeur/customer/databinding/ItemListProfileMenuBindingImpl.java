/*
 * Binds one profile-menu row: it maps three view slots and tracks changed inputs in a bit mask. On
 * executeBindings it writes the option's name into tvMenuName and attaches a click handler to the
 * root layout on the full-setup pass. setClickListener and setMenuOption, also reachable through
 * setVariable, set bits and request a rebind, while invalidateAll sets the full-setup bit. A tap
 * on the root calls _internalCallbackOnClick, which forwards the option and view to the listener
 * current at that moment.
 */
package production.zofeur.customer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import production.zofeur.customer.R;
import production.zofeur.customer.generated.callback.OnClickListener;
import production.zofeur.customer.views.models.data.MenuOptions;
import production.zofeur.customer.views.utils.ItemClickListener;

public class ItemListProfileMenuBindingImpl extends ItemListProfileMenuBinding implements OnClickListener.Listener {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * ivNavigateToProfile has an id but no bound expression and fills slot 2; slots 0 and 1 are
   * tagged bound views.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.ivNavigateToProfile, 2);
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  // listeners
  private final android.view.View.OnClickListener mCallback10;

  /**
   * Bit 0x1 means clickListener changed, 0x2 means menuOption changed, and 0x4 means full setup.
   * It starts at -1, and the constructor's invalidateAll replaces that with 0x4.
   */
  private long mDirtyFlags = -1L;

  public ItemListProfileMenuBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 3 is the slot count, covering indices 0 to 2.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ItemListProfileMenuBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 1 is tvMenuName and slot 2 the arrow icon. Slot 0 is the root ConstraintLayout, kept as
    // mboundView0 because it takes the click handler.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[1]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the lookup tags on the bound views; the arrow icon has no binding tag and is skipped.
    this.mboundView0.setTag(null);
    this.tvMenuName.setTag(null);
    // Stores this binding on the root so bind(view) on it later returns this object.
    setRootTag(root);
    // listeners
    mCallback10 = new OnClickListener(this, 1);
    // Runs after mCallback10 exists, because the first pass attaches it.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets the mask to 0x4, which also passes the 0x6 text test, so the name is written on
        // full setup.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 5: clickListener, 9: menuOption
    if (5 == variableId) {
      setClickListener((ItemClickListener) variable);
    }
    else if (9 == variableId) {
      setMenuOption((MenuOptions) variable);
    }
    else {
      // Ids other than 5 and 9 report false, meaning the variable is not part of this layout.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setClickListener(@Nullable ItemClickListener ClickListener) {
    this.mClickListener = ClickListener;
    synchronized(this) {
      // Bit 0x1 matches no branch in executeBindings, so a listener change alone redraws nothing;
      // the next tap uses the new listener.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(5);
    super.requestRebind();
  }

  @Override
  public void setMenuOption(@Nullable MenuOptions MenuOption) {
    this.mMenuOption = MenuOption;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    // Notifies observers of the menuOption property; the view changes only on the scheduled
    // rebind.
    notifyPropertyChanged(9);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, so this never requests a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The mask is read and cleared under the lock, so a setter call during binding sets fresh bits
    // for a later pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ItemClickListener clickListener = mClickListener;
    MenuOptions menuOption = mMenuOption;
    java.lang.String menuOptionOptionName = null;

    // 0x6 covers a menuOption change or a full setup. After setMenuOption alone the flags are 0x2,
    // so the name refreshes (0x2 & 0x6 is nonzero), while 0x2 & 0x4 is 0 and the handler stays as
    // attached.
    if ((dirtyFlags & 0x6L) != 0) {

        // A null option leaves the name null, and null is what tvMenuName receives.
        if (menuOption != null) {
          // read menuOption.optionName
          menuOptionOptionName = menuOption.getOptionName();
        }
    }
    if ((dirtyFlags & 0x4L) != 0) {

      // The callback object is fixed, so it is attached once per full setup.
      this.mboundView0.setOnClickListener(mCallback10);
    }
    if ((dirtyFlags & 0x6L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMenuName, menuOptionOptionName);
    }
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // clickListener != null
    boolean clickListenerJavaLangObjectNull = false;
    // clickListener
    ItemClickListener clickListener = mClickListener;
    // menuOption
    MenuOptions menuOption = mMenuOption;



    // clickListener != null
    clickListenerJavaLangObjectNull = (clickListener) != (null);
    // Does nothing when no listener is set; otherwise the option is passed as read at tap time,
    // even when it is null.
    if (clickListenerJavaLangObjectNull) {




      clickListener.onClick(menuOption, callbackArg_0);
    }
  }
}
