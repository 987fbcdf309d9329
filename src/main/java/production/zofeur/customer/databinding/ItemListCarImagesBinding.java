/*
 * Declares the binding for one image tile in a list of car images: an ImageView inside a CardView
 * root. It keeps two bindable values, a car-images Car and an item click listener, whose setters
 * are abstract and are implemented by the concrete subclass. The static inflate and bind factories
 * resolve R.layout.item_list_car_images, using the default binding component when none is passed.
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

import com.selrerix.network_module.models.response.car_images.Car;

import production.zofeur.customer.R;
import production.zofeur.customer.views.utils.ItemClickListener;

public abstract class ItemListCarImagesBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final CardView imageView;

  /**
   * This Car comes from the car_images response package, which is a different type from the
   * car_listing Car used by the car row binding.
   */
  @Bindable
  protected Car mCarImage;

  @Bindable
  protected ItemClickListener mClickListener;

  /**
   * image and imageView come from the subclass's mapped bindings array, in the order image first,
   * then card.
   */
  protected ItemListCarImagesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, CardView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.imageView = imageView;
  }

  public abstract void setCarImage(@Nullable Car carImage);

  @Nullable
  public Car getCarImage() {
    return mCarImage;
  }

  public abstract void setClickListener(@Nullable ItemClickListener clickListener);

  @Nullable
  public ItemClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static ItemListCarImagesBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListCarImagesBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates under the given parent so layout params apply; whether the row is attached is left
    // to attachToRoot.
    return ViewDataBinding.<ItemListCarImagesBinding>inflateInternal(inflater, R.layout.item_list_car_images, root, attachToRoot, component);
  }

  @NonNull
  public static ItemListCarImagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListCarImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the row is neither attached nor given params from a parent.
    return ViewDataBinding.<ItemListCarImagesBinding>inflateInternal(inflater, R.layout.item_list_car_images, null, false, component);
  }

  @NonNull
  public static ItemListCarImagesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListCarImagesBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from item_list_car_images for this cast to succeed.
    return (ItemListCarImagesBinding)bind(component, view, R.layout.item_list_car_images);
  }
}
