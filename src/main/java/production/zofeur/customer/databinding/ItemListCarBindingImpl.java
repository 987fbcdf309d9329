/*
 * Fills a car row: the name text shows the car's brand, then the R.string.space resource, then the
 * model, and the edit, delete and main-area views forward clicks to the listener along with the
 * current car. mDirtyFlags uses bit 0x1 for the listener, 0x2 for the car and 0x4 for a full
 * invalidation. executeBindings rebuilds the text when 0x2 or 0x4 is set, and attaches the click
 * listeners only on 0x4. Each click reads mCar and mClickListener at that moment, so the handler
 * always sees the car set most recently.
 */
package production.zofeur.customer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.chauthai.swipereveallayout.SwipeRevealLayout;
import com.selrerix.network_module.models.response.car_listing.Car;

import production.zofeur.customer.R;
import production.zofeur.customer.generated.callback.OnClickListener;
import production.zofeur.customer.views.adapters.CarItemClickListener;

public class ItemListCarBindingImpl extends ItemListCarBinding implements OnClickListener.Listener {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // These three views have ids but no binding expressions, so mapBindings places them by id into
    // slots 5, 6 and 7 rather than finding them by tag.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.layoutSecondary, 5);
    sViewsWithIds.put(R.id.iv_car, 6);
    sViewsWithIds.put(R.id.iv_car_detail, 7);
  }

  @Nullable
  private final View.OnClickListener mCallback27;

  @Nullable
  private final View.OnClickListener mCallback25;

  @Nullable
  private final View.OnClickListener mCallback26;

  /**
   * All bits start set, until the constructor's invalidateAll narrows them to 0x4.
   */
  private long mDirtyFlags = -1L;

  public ItemListCarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Eight slots: 0 swipeLayout (the root), 1 ivCarEdit, 2 ivCarDelete, 3 layoutMain, 4
    // tvCarName, 5 layoutSecondary, 6 ivCar and 7 ivCarDetail.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private ItemListCarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (ImageView) bindings[6], (ImageView) bindings[2], (TextView) bindings[7], (ImageView) bindings[1], (ConstraintLayout) bindings[3], (ConstraintLayout) bindings[5], (SwipeRevealLayout) bindings[0], (TextView) bindings[4]);
    this.ivCarDelete.setTag(null);
    this.ivCarEdit.setTag(null);
    this.layoutMain.setTag(null);
    this.swipeLayout.setTag(null);
    this.tvCarName.setTag(null);
    setRootTag(root);
    // listeners
    mCallback27 = new OnClickListener(this, 3);
    mCallback25 = new OnClickListener(this, 1);
    mCallback26 = new OnClickListener(this, 2);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 4 is bit 0x4, the only bit that causes the click listeners to be attached.
      mDirtyFlags = 4;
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Variable id 5 is the listener and 2 is the car; any other id is reported as not set.
    if (5 == variableId) {
      setClickListener((CarItemClickListener) variable);
    }
    else if (2 == variableId) {
      setCar((Car) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setClickListener(@Nullable CarItemClickListener ClickListener) {
    this.mClickListener = ClickListener;
    synchronized(this) {
      // The 0x6 masks in executeBindings leave out 0x1, so a new listener changes no view and is
      // only read when a click arrives.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(5);
    super.requestRebind();
  }

  public void setCar(@Nullable Car Car) {
    this.mCar = Car;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String carBrandCarModel = null;
    com.selrerix.network_module.models.response.car_listing.Car car = mCar;
    production.zofeur.customer.views.adapters.CarItemClickListener clickListener = mClickListener;
    java.lang.String carBrand = null;
    java.lang.String carModel = null;
    java.lang.String carBrandTvCarNameResourcesGetStringRSpace = null;
    // 0x6 covers bit 0x2 (car changed) and bit 0x4 (full invalidation); a listener change alone
    // skips this text work.
    if ((dirtyFlags & 0x6L) != 0) {
      if (car != null) {
        // read car.carModel
        carModel = car.getCarModel();
        // read car.carBrand
        carBrand = car.getCarBrand();
      }
      // With a null car or a null brand, both concats are skipped and tvCarName is given null. For
      // example, brand "Audi" and model "A4" become "Audi", then the space resource, then "A4".
      if (carBrand != null) {
        // read car.carBrand.concat(tvCarName.getResources().getString(R.string.space))
        carBrandTvCarNameResourcesGetStringRSpace = carBrand.concat(tvCarName.getResources().getString(R.string.space));
      }
      if (carBrandTvCarNameResourcesGetStringRSpace != null) {
        // read car.carBrand.concat(tvCarName.getResources().getString(R.string.space)).concat(car.carModel)
        carBrandCarModel = carBrandTvCarNameResourcesGetStringRSpace.concat(carModel);
      }
    }
    // The listeners are set only on a full invalidation, because the callback objects never change
    // after construction.
    if ((dirtyFlags & 0x4L) != 0) {
      this.ivCarDelete.setOnClickListener(mCallback26);
      this.ivCarEdit.setOnClickListener(mCallback25);
      this.layoutMain.setOnClickListener(mCallback27);
    }
    if ((dirtyFlags & 0x6L) != 0) {
      // The text is set even when it is null, so the previous row's name does not stay on a view
      // that is being reused.
      TextViewBindingAdapter.setText(this.tvCarName, carBrandCarModel);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
    switch(sourceId) {
      case 1: {
        // localize variables for thread safety
        // clickListener != null
        boolean clickListenerJavaLangObjectNull = false;
        // car
        com.selrerix.network_module.models.response.car_listing.Car car = mCar;
        // clickListener
        production.zofeur.customer.views.adapters.CarItemClickListener clickListener = mClickListener;



        // If no listener is set, the edit tap does nothing.
        clickListenerJavaLangObjectNull = (clickListener) != (null);
        if (clickListenerJavaLangObjectNull) {




          clickListener.onClickEdit(car, callbackArg_0);
        }
        break;
      }
      case 2: {
        // localize variables for thread safety
        // clickListener
        production.zofeur.customer.views.adapters.CarItemClickListener clickListener = mClickListener;
        // car
        com.selrerix.network_module.models.response.car_listing.Car car = mCar;
        // clickListener != null
        boolean clickListenerJavaLangObjectNull = false;



        clickListenerJavaLangObjectNull = (clickListener) != (null);
        if (clickListenerJavaLangObjectNull) {




          // The car is passed even when it is null; only the listener is checked.
          clickListener.onClickDelete(car, callbackArg_0);
        }
        break;
      }
      case 3: {
        // localize variables for thread safety
        // car
        com.selrerix.network_module.models.response.car_listing.Car car = mCar;
        // clickListener != null
        boolean clickListenerJavaLangObjectNull = false;
        // clickListener
        production.zofeur.customer.views.adapters.CarItemClickListener clickListener = mClickListener;



        clickListenerJavaLangObjectNull = (clickListener) != (null);
        if (clickListenerJavaLangObjectNull) {




          // Source id 3 comes from layoutMain, the visible front of the swipe layout.
          clickListener.onClick(car, callbackArg_0);
        }
        break;
      }
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
