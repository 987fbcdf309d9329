/*
 * Holds a final reference to each of the 25 views with an id in fragment_chauffeur_confirmed,
 * including the root mainContainer. It also offers the static inflate and bind entry points for
 * that layout. Inflating goes through ViewDataBinding.inflateInternal and binding through
 * ViewDataBinding.bind, both with R.layout.fragment_chauffeur_confirmed. The overloads without a
 * component use DataBindingUtil's default. Nothing here sets text, images or visibility, so
 * calling code fills these views after obtaining the binding.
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

import production.zofeur.customer.R;

/**
 * Base binding for fragment_chauffeur_confirmed. It holds one reference per view with an id.
 */
public abstract class FragmentChauffeurConfirmedBinding extends ViewDataBinding {
  /**
   * One of three LinearLayout fields, alongside mainContainer and service2Container. Their
   * children are separate fields, so the containers can be shown or hidden as a group.
   */
  @NonNull
  public final LinearLayout extraDetailContainer;

  /**
   * Seven ImageView fields follow. None of them receive an image or click handler from this
   * binding.
   */
  @NonNull
  public final ImageView ivCall;

  @NonNull
  public final ImageView ivCardImage;

  @NonNull
  public final ImageView ivChat;

  @NonNull
  public final ImageView ivNotification;

  @NonNull
  public final ImageView ivRatingIcon;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivUserImage;

  /**
   * Receives the root view of the layout, because the subclass passes slot 0 here.
   */
  @NonNull
  public final LinearLayout mainContainer;

  /**
   * The remaining fields are TextViews. Their text comes only from calling code, since the layout
   * has no variables.
   */
  @NonNull
  public final TextView progressMsg;

  @NonNull
  public final LinearLayout service2Container;

  @NonNull
  public final TextView tvAttachDocument;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCarInsuranceBoolean;

  @NonNull
  public final TextView tvCarModel;

  @NonNull
  public final TextView tvCarName;

  @NonNull
  public final TextView tvCarReceiverDetail;

  @NonNull
  public final TextView tvCardNumber;

  @NonNull
  public final TextView tvChaufferName;

  @NonNull
  public final TextView tvEstimatedTime;

  @NonNull
  public final TextView tvRating;

  @NonNull
  public final TextView tvRideType;

  @NonNull
  public final TextView tvService;

  /**
   * The name is spelled as it appears in the layout, and the subclass relies on that exact
   * spelling.
   */
  @NonNull
  public final TextView tvYourSelrerix;

  @NonNull
  public final TextView viewImages;

  /**
   * Takes 25 views in alphabetical field order. The subclass must supply them in this order, since
   * each argument is stored directly in the field of the same name and a misplaced argument would
   * silently land in the wrong field.
   */
  protected FragmentChauffeurConfirmedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout extraDetailContainer, ImageView ivCall, ImageView ivCardImage, ImageView ivChat,
      ImageView ivNotification, ImageView ivRatingIcon, ImageView ivShare, ImageView ivUserImage,
      LinearLayout mainContainer, TextView progressMsg, LinearLayout service2Container,
      TextView tvAttachDocument, TextView tvCancel, TextView tvCarInsuranceBoolean,
      TextView tvCarModel, TextView tvCarName, TextView tvCarReceiverDetail, TextView tvCardNumber,
      TextView tvChaufferName, TextView tvEstimatedTime, TextView tvRating, TextView tvRideType,
      TextView tvService, TextView tvYourSelrerix, TextView viewImages) {
    // Passes the local field count on so the base class can size its observable tracking.
    super(_bindingComponent, _root, _localFieldCount);
    this.extraDetailContainer = extraDetailContainer;
    this.ivCall = ivCall;
    this.ivCardImage = ivCardImage;
    this.ivChat = ivChat;
    this.ivNotification = ivNotification;
    this.ivRatingIcon = ivRatingIcon;
    this.ivShare = ivShare;
    this.ivUserImage = ivUserImage;
    this.mainContainer = mainContainer;
    this.progressMsg = progressMsg;
    this.service2Container = service2Container;
    this.tvAttachDocument = tvAttachDocument;
    this.tvCancel = tvCancel;
    this.tvCarInsuranceBoolean = tvCarInsuranceBoolean;
    this.tvCarModel = tvCarModel;
    this.tvCarName = tvCarName;
    this.tvCarReceiverDetail = tvCarReceiverDetail;
    this.tvCardNumber = tvCardNumber;
    this.tvChaufferName = tvChaufferName;
    this.tvEstimatedTime = tvEstimatedTime;
    this.tvRating = tvRating;
    this.tvRideType = tvRideType;
    this.tvService = tvService;
    this.tvYourSelrerix = tvYourSelrerix;
    this.viewImages = viewImages;
  }

  @NonNull
  public static FragmentChauffeurConfirmedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true adds the inflated tree to root. False uses root only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentChauffeurConfirmedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id selects which binding class the library constructs, so the generic type given
    // here matches it.
    return ViewDataBinding.<FragmentChauffeurConfirmedBinding>inflateInternal(inflater, R.layout.fragment_chauffeur_confirmed, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChauffeurConfirmedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must place the returned root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentChauffeurConfirmedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing null for the parent together with false means no layout parameters are taken from a
    // container.
    return ViewDataBinding.<FragmentChauffeurConfirmedBinding>inflateInternal(inflater, R.layout.fragment_chauffeur_confirmed, null, false, component);
  }

  /**
   * Binds a view tree already inflated from fragment_chauffeur_confirmed instead of inflating a
   * new one.
   */
  public static FragmentChauffeurConfirmedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChauffeurConfirmedBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid because the layout id makes the library build this binding type.
    return (FragmentChauffeurConfirmedBinding)bind(component, view, R.layout.fragment_chauffeur_confirmed);
  }
}
