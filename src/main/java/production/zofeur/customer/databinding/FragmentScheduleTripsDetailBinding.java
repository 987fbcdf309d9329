/*
 * Holds typed, non-null references to the views of the schedule-trip detail layout, so callers
 * reach them without looking views up by id. The static inflate overloads build the view tree from
 * R.layout.fragment_schedule_trips_detail through ViewDataBinding.inflateInternal. The bind
 * overloads wrap a view that was already inflated. Both paths end in a concrete subclass that
 * finds the views and passes them to the protected constructor. Each shorter overload only adds
 * DataBindingUtil.getDefaultComponent() and forwards to a longer one, so the layout id is named in
 * three places that must stay in step.
 */
package production.zofeur.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import production.zofeur.customer.R;

/**
 * Abstract so that finding the views is left to a subclass; this type only owns the fields, which
 * are final and set once in the constructor.
 */
public abstract class FragmentScheduleTripsDetailBinding extends ViewDataBinding {
  @NonNull
  public final View attachDocumentsSeparator;

  @NonNull
  public final ConstraintLayout clAttachDocumentsContainer;

  @NonNull
  public final ConstraintLayout clReceiverContainer;

  @NonNull
  public final ConstraintLayout clSelectedReceiverDetail;

  @NonNull
  public final CardView cvBottomButtonContainer;

  @NonNull
  public final CardView cvToolbar;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView ivAttachDocument;

  @NonNull
  public final ImageView ivCardImage;

  @NonNull
  public final ImageView ivDestination;

  @NonNull
  public final ImageView ivOriginAndDestinationSeparator;

  @NonNull
  public final ImageView ivorigin;

  @NonNull
  public final View lineSeparator;

  @NonNull
  public final View lineSeparator1;

  @NonNull
  public final View lineSeparator2;

  @NonNull
  public final View lineSeparator3;

  @NonNull
  public final View receiverDetailSeparator;

  @NonNull
  public final RecyclerView rvAttachedDocuments;

  @NonNull
  public final ConstraintLayout selectReceiverContainer;

  @NonNull
  public final View toolbarBack;

  @NonNull
  public final TextView tvAttachDocument;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCardNumber;

  @NonNull
  public final TextView tvCurrency;

  @NonNull
  public final TextView tvFromOrigin;

  @NonNull
  public final TextView tvReceiverContactNumber;

  @NonNull
  public final TextView tvReceiverName;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvServiceType;

  @NonNull
  public final TextView tvStartingAmount;

  @NonNull
  public final TextView tvTitleChooseReceiver;

  @NonNull
  public final TextView tvToDestination;

  /**
   * Stores each view as it is handed over. Many parameters share a type, such as the run of
   * TextViews from tvAttachDocument to tvToDestination, so a caller that swaps two of them still
   * compiles but wires the wrong view to a field.
   */
  protected FragmentScheduleTripsDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View attachDocumentsSeparator,
      ConstraintLayout clAttachDocumentsContainer, ConstraintLayout clReceiverContainer,
      ConstraintLayout clSelectedReceiverDetail, CardView cvBottomButtonContainer,
      CardView cvToolbar, ImageView imageView2, ImageView imageView3, ImageView ivAttachDocument,
      ImageView ivCardImage, ImageView ivDestination, ImageView ivOriginAndDestinationSeparator,
      ImageView ivorigin, View lineSeparator, View lineSeparator1, View lineSeparator2,
      View lineSeparator3, View receiverDetailSeparator, RecyclerView rvAttachedDocuments,
      ConstraintLayout selectReceiverContainer, View toolbarBack, TextView tvAttachDocument,
      TextView tvCancel, TextView tvCardNumber, TextView tvCurrency, TextView tvFromOrigin,
      TextView tvReceiverContactNumber, TextView tvReceiverName, TextView tvSave,
      TextView tvServiceType, TextView tvStartingAmount, TextView tvTitleChooseReceiver,
      TextView tvToDestination) {
    // _localFieldCount goes to the base class, which sizes its per-field observer slots from it
    // before the view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.attachDocumentsSeparator = attachDocumentsSeparator;
    this.clAttachDocumentsContainer = clAttachDocumentsContainer;
    this.clReceiverContainer = clReceiverContainer;
    this.clSelectedReceiverDetail = clSelectedReceiverDetail;
    this.cvBottomButtonContainer = cvBottomButtonContainer;
    this.cvToolbar = cvToolbar;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.ivAttachDocument = ivAttachDocument;
    this.ivCardImage = ivCardImage;
    this.ivDestination = ivDestination;
    this.ivOriginAndDestinationSeparator = ivOriginAndDestinationSeparator;
    this.ivorigin = ivorigin;
    this.lineSeparator = lineSeparator;
    this.lineSeparator1 = lineSeparator1;
    this.lineSeparator2 = lineSeparator2;
    this.lineSeparator3 = lineSeparator3;
    this.receiverDetailSeparator = receiverDetailSeparator;
    this.rvAttachedDocuments = rvAttachedDocuments;
    this.selectReceiverContainer = selectReceiverContainer;
    this.toolbarBack = toolbarBack;
    this.tvAttachDocument = tvAttachDocument;
    this.tvCancel = tvCancel;
    this.tvCardNumber = tvCardNumber;
    this.tvCurrency = tvCurrency;
    this.tvFromOrigin = tvFromOrigin;
    this.tvReceiverContactNumber = tvReceiverContactNumber;
    this.tvReceiverName = tvReceiverName;
    this.tvSave = tvSave;
    this.tvServiceType = tvServiceType;
    this.tvStartingAmount = tvStartingAmount;
    this.tvTitleChooseReceiver = tvTitleChooseReceiver;
    this.tvToDestination = tvToDestination;
  }

  /**
   * Inflates the layout using root as the parent and attaches the result only when attachToRoot is
   * true; with a null root no parent layout parameters are applied.
   */
  @NonNull
  public static FragmentScheduleTripsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentScheduleTripsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id and the component are forwarded unchanged; the base class uses the id to pick
    // the concrete binding class for this layout.
    return ViewDataBinding.<FragmentScheduleTripsDetailBinding>inflateInternal(inflater, R.layout.fragment_schedule_trips_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root is attached nowhere and the caller must add it,
   * for example as a fragment's view.
   */
  @NonNull
  public static FragmentScheduleTripsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentScheduleTripsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // null and false mean no parent and no attachment, which makes this the same as the
    // three-argument form called with a null root.
    return ViewDataBinding.<FragmentScheduleTripsDetailBinding>inflateInternal(inflater, R.layout.fragment_schedule_trips_detail, null, false, component);
  }

  /**
   * Wraps a view that has already been inflated from this layout instead of inflating a new one.
   */
  public static FragmentScheduleTripsDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentScheduleTripsDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the base lookup returning the binding class registered for
    // R.layout.fragment_schedule_trips_detail.
    return (FragmentScheduleTripsDetailBinding)bind(component, view, R.layout.fragment_schedule_trips_detail);
  }
}
