/*
 * Binds a saved-location row: it maps eight views by index and keeps a bit mask of which inputs
 * changed. On executeBindings it writes the location's full address and title into two text views
 * and attaches three click handlers on the full-setup pass. Setting place or clickListener,
 * directly or through setVariable, sets a bit and requests a rebind, while invalidateAll sets the
 * full-setup bit. Taps on the edit icon, delete icon and main layout arrive in
 * _internalCallbackOnClick as source ids 1, 2 and 3. Each tap reads the current place and listener
 * at that moment and forwards them to onClickEdit, onClickDelete or onClick.
 */
package production.zofeur.customer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selrerix.network_module.models.response.ResponseSavedLocationsItem;

import production.zofeur.customer.R;
import production.zofeur.customer.generated.callback.OnClickListener;
import production.zofeur.customer.views.adapters.PlaceItemClickListener;

public class ItemListPlacesBindingImpl extends ItemListPlacesBinding implements OnClickListener.Listener {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Lists the views that carry ids but no bound expressions: layoutSecondary goes to slot 6 and
   * iv_car to slot 7. Slots 0 to 5 are the tagged bound views.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.layoutSecondary, 6);
    sViewsWithIds.put(R.id.iv_car, 7);
  }

  // listeners
  private final android.view.View.OnClickListener mCallback21;
  /**
   * Each callback carries a fixed source id (1, 2 or 3), so one dispatch method can tell which
   * view was tapped.
   */
  private final android.view.View.OnClickListener mCallback22;
  private final android.view.View.OnClickListener mCallback23;

  /**
   * Bit 0x1 means place changed, 0x2 means clickListener changed, and 0x4 means full setup. The
   * field starts at -1 (all bits set), but the constructor's invalidateAll replaces that with 0x4.
   */
  private long mDirtyFlags = -1L;

  public ItemListPlacesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 8 is the number of view slots, matching indices 0 to 7 read in the private constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private ItemListPlacesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot mapping: 0 is swipeLayout (the root), 1 the edit icon, 2 the delete icon, 3 layoutMain,
    // 4 tvCarName, 5 ivCarDetail, 6 layoutSecondary and 7 ivCar. The local field count is 0
    // because no observable fields are watched.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[7]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[5]
        , (android.widget.ImageView) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
        , (com.chauthai.swipereveallayout.SwipeRevealLayout) bindings[0]
        , (android.widget.TextView) bindings[4]
        );
    // Clears the tags that marked the bound views for lookup; layoutSecondary and ivCar carry no
    // binding tags and are left alone.
    this.ivCarDelete.setTag(null);
    this.ivCarDetail.setTag(null);
    this.ivCarEdit.setTag(null);
    this.layoutMain.setTag(null);
    this.swipeLayout.setTag(null);
    this.tvCarName.setTag(null);
    // Stores this binding on the root view, so a later bind(view) on the same root can return it.
    setRootTag(root);
    // listeners
    mCallback21 = new OnClickListener(this, 1);
    mCallback22 = new OnClickListener(this, 2);
    mCallback23 = new OnClickListener(this, 3);
    // Must come after the callbacks are created, because the first binding pass attaches them.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This replaces the mask rather than OR-ing into it. The 0x4 bit alone still refreshes the
        // texts, because executeBindings tests 0x5, and 0x4 & 0x5 is nonzero.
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
    // Unknown ids return false, so a caller can tell that the variable does not belong to this
    // layout.
    boolean variableSet = true;
    // 14: place, 5: clickListener
    if (14 == variableId) {
      setPlace((ResponseSavedLocationsItem) variable);
    }
    else if (5 == variableId) {
      setClickListener((PlaceItemClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setPlace(@Nullable ResponseSavedLocationsItem Place) {
    this.mPlace = Place;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Notifies observers of the place property; the views themselves change only on the scheduled
    // rebind.
    notifyPropertyChanged(14);
    super.requestRebind();
  }

  @Override
  public void setClickListener(@Nullable PlaceItemClickListener ClickListener) {
    this.mClickListener = ClickListener;
    synchronized(this) {
      // No branch in executeBindings tests bit 0x2: 0x2 & 0x5 and 0x2 & 0x4 are both 0. A listener
      // change alone therefore redraws nothing, and the new listener is picked up on the next tap.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(5);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so field changes never trigger a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The mask is read and cleared under the lock. Setter calls made while binding runs then set
    // fresh bits and lead to another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String placeFullAddress = null;
    ResponseSavedLocationsItem place = mPlace;
    java.lang.String placeLocationTitle = null;
    PlaceItemClickListener clickListener = mClickListener;

    // 0x5 covers a place change or a full setup. After setPlace alone the flags are 0x1, so 0x1 &
    // 0x5 is nonzero and the texts update, while 0x1 & 0x4 is 0 and the listeners are not
    // reattached.
    if ((dirtyFlags & 0x5L) != 0) {



        // With a null place both strings stay null, and null is what the text views receive.
        if (place != null) {
          // read Place.fullAddress
          placeFullAddress = place.getFullAddress();
          // read Place.locationTitle
          placeLocationTitle = place.getLocationTitle();
        }
    }
    // The three callback objects never change, so they are attached only on the full-setup pass.
    if ((dirtyFlags & 0x4L) != 0) {

      this.ivCarDelete.setOnClickListener(mCallback22);
      this.ivCarEdit.setOnClickListener(mCallback21);
      this.layoutMain.setOnClickListener(mCallback23);
    }
    if ((dirtyFlags & 0x5L) != 0) {

      // The full address goes to ivCarDetail and the location title to tvCarName.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ivCarDetail, placeFullAddress);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCarName, placeLocationTitle);
    }
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // Place
    ResponseSavedLocationsItem place = mPlace;
    // clickListener != null
    boolean clickListenerJavaLangObjectNull = false;
    // clickListener
    PlaceItemClickListener clickListener = mClickListener;



    // The listener is checked for null per case, and a null listener makes the tap do nothing. The
    // place is passed as read, even when it is null.
    switch(sourceId) {
      case 1: {
        // clickListener != null
        clickListenerJavaLangObjectNull = (clickListener) != (null);
        if (clickListenerJavaLangObjectNull) {




          clickListener.onClickEdit(place, callbackArg_0);
        }
        break;
      }
      case 2: {
        // clickListener != null
        clickListenerJavaLangObjectNull = (clickListener) != (null);
        if (clickListenerJavaLangObjectNull) {




          clickListener.onClickDelete(place, callbackArg_0);
        }
        break;
      }
      case 3: {
        // clickListener != null
        clickListenerJavaLangObjectNull = (clickListener) != (null);
        if (clickListenerJavaLangObjectNull) {




          clickListener.onClick(place, callbackArg_0);
        }
        break;
      }
    }
  }
}
