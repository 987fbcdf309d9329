/*
 * Holds typed references to the seven views of the home layout, including a ViewPager2 and a
 * TabLayout, plus static inflate and bind entry points. The protected constructor passes
 * component, root and local field count to ViewDataBinding before storing each view once.
 * Overloads without a component fetch DataBindingUtil's default and forward it to the deprecated
 * overloads. Those give fragment_home to the library, which creates or looks up the concrete
 * binding.
 */
package production.zofeur.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;

import production.zofeur.customer.R;

/**
 * Base binding for fragment_home. It holds one reference per view with an id.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivUserImage;

  @NonNull
  public final RecyclerView rvService;

  @NonNull
  public final TabLayout tabDots;

  @NonNull
  public final TextView tvTitleOtherService;

  @NonNull
  public final TextView tvTitleService;

  @NonNull
  public final TextView tvUsername;

  @NonNull
  public final ViewPager2 viewpagerImages;

  /**
   * Three of the seven parameters are TextViews, so the subclass must keep tvTitleOtherService,
   * tvTitleService and tvUsername in this exact order. A swap among them still compiles.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivUserImage, RecyclerView rvService, TabLayout tabDots,
      TextView tvTitleOtherService, TextView tvTitleService, TextView tvUsername,
      ViewPager2 viewpagerImages) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivUserImage = ivUserImage;
    this.rvService = rvService;
    this.tabDots = tabDots;
    this.tvTitleOtherService = tvTitleOtherService;
    this.tvTitleService = tvTitleService;
    this.tvUsername = tvUsername;
    this.viewpagerImages = viewpagerImages;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Ends the three-argument path; root and attachToRoot pass through unchanged.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false yield a tree that is not added to any view group.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  public static FragmentHomeBinding bind(@NonNull View view) {
    // Uses the default component. The view must be the root of fragment_home for the cast in the
    // next overload to hold.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
