/*
 * Makes a car image tile clickable: a tap on the image calls the item click listener with the car
 * image currently set. Setting either variable marks a dirty bit and requests a rebind, but
 * executeBindings acts only on bit 0x4, which invalidateAll sets, and its only job is to attach
 * the one click callback. Both values are read at click time, not at binding time.
 */
package production.zofeur.customer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selrerix.network_module.models.response.car_images.Car;

import production.zofeur.customer.generated.callback.OnClickListener;
import production.zofeur.customer.views.utils.ItemClickListener;

public class ItemListCarImagesBindingImpl extends ItemListCarImagesBinding implements OnClickListener.Listener {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Null tables mean both views are found by their binding tags during mapping.
    sViewsWithIds = null;
  }

  @Nullable
  private final View.OnClickListener mCallback9;

  private long mDirtyFlags = -1L;

  public ItemListCarImagesBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Two slots: 0 is the root CardView and 1 is the image.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private ItemListCarImagesBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (ImageView) bindings[1], (CardView) bindings[0]);
    this.image.setTag(null);
    this.imageView.setTag(null);
    setRootTag(root);
    // listeners
    mCallback9 = new OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // This replaces the initial all-ones value with 0x4, so the first binding pass only attaches
      // the callback.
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
    // Variable id 5 is the listener and 3 is the car image; any other id returns false.
    if (5 == variableId) {
      setClickListener((ItemClickListener) variable);
    }
    else if (3 == variableId) {
      setCarImage((Car) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setClickListener(@Nullable ItemClickListener ClickListener) {
    this.mClickListener = ClickListener;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(5);
    super.requestRebind();
  }

  public void setCarImage(@Nullable Car CarImage) {
    this.mCarImage = CarImage;
    synchronized(this) {
      // No view depends on bit 0x2, so a new car image takes effect at the next click without any
      // view update.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    production.zofeur.customer.views.utils.ItemClickListener clickListener = mClickListener;
    com.selrerix.network_module.models.response.car_images.Car carImage = mCarImage;
    // Runs only after invalidateAll; setter calls alone leave the click wiring as it is.
    if ((dirtyFlags & 0x4L) != 0) {
      this.image.setOnClickListener(mCallback9);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
    // localize variables for thread safety
    // clickListener
    production.zofeur.customer.views.utils.ItemClickListener clickListener = mClickListener;
    // carImage
    com.selrerix.network_module.models.response.car_images.Car carImage = mCarImage;
    // clickListener != null
    boolean clickListenerJavaLangObjectNull = false;



    // Without a listener the tap is ignored; a null car image is still passed through when a
    // listener exists.
    clickListenerJavaLangObjectNull = (clickListener) != (null);
    if (clickListenerJavaLangObjectNull) {




      clickListener.onClick(carImage, callbackArg_0);
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
