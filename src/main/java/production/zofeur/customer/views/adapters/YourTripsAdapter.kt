/*
 * Displays the customer's trips in a RecyclerView, mixing real trip rows with shimmer placeholder
 * rows. ListAdapter diffs each submitted list with DiffCallbackYourTripsList. getItemViewType
 * turns each DataItemTravelListing subtype into an int. onCreateViewHolder inflates the matching
 * binding for that int, and onBindViewHolder hands the item to that holder's bind. A trip row's
 * bind works out the price text, which tip and rating controls are visible, and whether they are
 * enabled, from status, payment source, rating and tip fee, then attaches the click listener.
 */
package production.zofeur.customer.views.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import production.zofeur.customer.R
import production.zofeur.customer.databinding.ItemListShimmerYourTripsBinding
import production.zofeur.customer.databinding.ItemListYourTripsBinding
import production.zofeur.customer.views.ApplicationClass
import production.zofeur.customer.views.utils.Enums
import production.zofeur.customer.views.utils.gone
import production.zofeur.customer.views.utils.getDateTime
import production.zofeur.customer.views.utils.show

/**
 * The two view-type ids must stay distinct, because getItemViewType returns them and
 * onCreateViewHolder matches on them.
 */
private const val ITEM_VIEW_TYPE_DEFAULT = 0
private const val ITEM_VIEW_TYPE_LOADER_DEFAULT = 1

class YourTripsAdapter(private val clickListener: TripsItemClickListener) :
    ListAdapter<DataItemTravelListing, RecyclerView.ViewHolder>(DiffCallbackYourTripsList()) {

    /**
     * The when has no else branch, so a new DataItemTravelListing subtype fails to compile here
     * until it is given a view type.
     */
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is DataItemTravelListing.DefaultItemListing -> ITEM_VIEW_TYPE_DEFAULT
            is DataItemTravelListing.ShimmerLoaderDefault -> ITEM_VIEW_TYPE_LOADER_DEFAULT
        }
    }

    /**
     * The else branch throws only if getItemViewType returns a value other than the two constants.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            ITEM_VIEW_TYPE_DEFAULT -> DefaultListingViewHolder(
                ItemListYourTripsBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )
            ITEM_VIEW_TYPE_LOADER_DEFAULT -> ShimmerLoaderDefaultViewHolder(
                ItemListShimmerYourTripsBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )
            else -> throw ClassCastException("Unknown viewType $viewType")
        }

    }

    /**
     * The cast to DefaultItemListing relies on getItemViewType having picked the trip-row holder
     * only for DefaultItemListing items.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val data = getItem(position)
        when (holder) {
            is DefaultListingViewHolder -> holder.bind((data as DataItemTravelListing.DefaultItemListing), clickListener)
            is ShimmerLoaderDefaultViewHolder -> holder.bind()
        }
    }

    private inner class DefaultListingViewHolder(private val binding: ItemListYourTripsBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(
            modelItem: DataItemTravelListing.DefaultItemListing,
            itemClickListener: TripsItemClickListener
        ) {
            val itemData = modelItem.data
            binding.myRidesData = itemData
            // The ride number is the localized prefix, a space and engagementId, for example
            // "<prefix> 1234".
            binding.tvRideNo.text = StringBuilder().append(ApplicationClass.languageJson?.yourTrips?.rideId).append(" ").append(itemData.engagementId).toString()
            // The price is cleared first because holders are recycled, so a previous row's price
            // would otherwise stay visible.
            binding.tvRidePrice.text = ""
            // A cancelled trip compares the charge as the exact string "0.00". With "0.00" only
            // the capitalized status name shows; with "12.50" the text becomes "<Status> -
            // <currency> 12.50".
            if (itemData.status == Enums.RideStatus.CANCELLED.key) {
                if (itemData.rideDetail?.cancellationCharges == "0.00") {
                    binding.tvRidePrice.text = itemData.statusName?.capitalize().toString()
                } else {
                    binding.tvRidePrice.text = StringBuilder()
                        .append(itemData.statusName?.capitalize()).append(" - ")
                        .append(itemData.rideFareDetail?.currency).append(" ")
                        .append(itemData.rideDetail?.cancellationCharges)
                        .toString()
                }
            }

//          Data Setup
            binding.tvRideType.text = itemData.serviceType?.title
            // A null requestTime leaves the date text null.
            binding.tvRideDateAndTime.text =
                itemData.requestTime?.let { it.getDateTime() }
            when (itemData.status) {
                // For statuses 1, 2 and 3 every tip and rating control is hidden and the price
                // shows the estimate instead.
                1, 2, 3 -> {
                    gone(binding.tvTipAdded)
                    gone(binding.tvTipAmount)
                    gone(binding.ivAddTip)
                    gone(binding.tvRateTheTrip)
                    gone(binding.rbRating)
                    gone(binding.ivAddRating)
                    // With min 10 and max 15 the text is "<currency> 10 - 15"; when both are equal
                    // it is just "<currency> 10".
                    if (itemData.rideDetail?.minEstimate != itemData.rideDetail?.maxEstimate) {
                        binding.tvRidePrice.text = StringBuilder()
                            .append(itemData.rideFareDetail?.currency).append(" ")
                            .append(itemData.rideDetail?.minEstimate)
                            .append(" - ")
                            .append(itemData.rideDetail?.maxEstimate)
                            .toString()
                    } else {
                        binding.tvRidePrice.text = StringBuilder()
                            .append(itemData.rideFareDetail?.currency).append(" ")
                            .append(itemData.rideDetail?.minEstimate)
                            .toString()
                    }
                    // executePendingBindings applies myRidesData and the listener at once, so the
                    // row is correct before it is drawn; the else branch repeats this.
                    binding.clickListener = itemClickListener
                    binding.executePendingBindings()
                }
                else -> {
                    // All six controls are shown first; the rating and tip checks below then hide
                    // one control of each pair.
                    show(binding.tvTipAdded)
                    show(binding.tvTipAmount)
                    show(binding.ivAddTip)
                    show(binding.tvRateTheTrip)
                    show(binding.rbRating)
                    show(binding.ivAddRating)
                    // Status 5 keeps the tip and rating controls visible but disabled and greyed,
                    // and leaves the price as set above.
                    if (itemData.status == 5) {
                        binding.ivAddTip.isEnabled = false
                        binding.ivAddRating.isEnabled = false
                        binding.ivAddTip.setColorFilter(ContextCompat.getColor(binding.ivAddTip.context, R.color.warm_grey))
                        binding.ivAddRating.setColorFilter(ContextCompat.getColor(binding.ivAddRating.context, R.color.warm_grey))
                        binding.tvTipAdded.setTextColor(ContextCompat.getColor(binding.ivAddTip.context, R.color.warm_grey))
                        binding.tvRateTheTrip.setTextColor(ContextCompat.getColor(binding.ivAddRating.context, R.color.warm_grey))
                    } else {
                        // The price is overwritten only when both total and currency are present;
                        // otherwise the text set above stays: empty, or the cancellation text.
                        if (itemData.total != null && itemData.rideFareDetail?.currency != null)
                            binding.tvRidePrice.text = StringBuilder()
                                .append(itemData.rideFareDetail?.currency).append(" ")
                                .append(itemData.total).toString()
                        // Cash payment disables and greys only the tip button. The other path sets
                        // enabled and black explicitly, undoing state a recycled holder may carry
                        // from a status-5 or cash row.
                        if (itemData.paymentSource == Enums.PaymentType.CASH.key) {
                            binding.ivAddTip.isEnabled = false
                            binding.tvTipAdded.setTextColor(ContextCompat.getColor(binding.tvTipAdded.context, R.color.warm_grey))
                            binding.ivAddTip.setColorFilter(ContextCompat.getColor(binding.ivAddTip.context, R.color.warm_grey))
                        } else {
                            binding.ivAddTip.isEnabled = true
                            binding.tvTipAdded.setTextColor(ContextCompat.getColor(binding.tvTipAdded.context, R.color.black))
                            binding.ivAddTip.setColorFilter(ContextCompat.getColor(binding.ivAddTip.context, R.color.black))
                        }
                        // Rating is re-enabled here for every non-status-5 row, for the same
                        // recycling reason.
                        binding.ivAddRating.isEnabled = true
                        binding.tvRateTheTrip.setTextColor(ContextCompat.getColor(binding.ivAddRating.context, R.color.black))
                    }

                    // Zero and null ratings both count as not rated. A rating of 4 shows a 4.0 bar
                    // with the "youRated" label, and the add-rating button is hidden.
                    if (itemData.customerRating != 0 && itemData.customerRating != null) {
                        gone(binding.ivAddRating)
                        show(binding.rbRating)
                        binding.rbRating.rating = itemData.customerRating?.toFloat() ?: 0f
                        binding.tvRateTheTrip.text = ApplicationClass.languageJson?.yourTrips?.youRated.toString()
                    } else {
                        gone(binding.rbRating)
                        show(binding.ivAddRating)
                        binding.tvRateTheTrip.text = ApplicationClass.languageJson?.yourTrips?.addRating.toString()
                    }

                    // The tip counts as added only when tipFee is present and not the exact string
                    // "0.00". Then the amount view shows and the add-tip button hides; status-5
                    // rows also take this path.
                    if (itemData.rideFareDetail?.tipFee != null && itemData.rideFareDetail?.tipFee != "0.00") {
                        binding.tvTipAdded.text = ApplicationClass.languageJson?.yourTrips?.yourTip.toString()
                        show(binding.tvTipAmount)
                        gone(binding.ivAddTip)
                    } else {
                        binding.tvTipAdded.text = ApplicationClass.languageJson?.yourTrips?.addTip.toString()
                        gone(binding.tvTipAmount)
                        show(binding.ivAddTip)
                    }
                    binding.clickListener = itemClickListener
                    binding.executePendingBindings()
                }
            }
        }
    }

    /**
     * Placeholder rows carry no data, so bind only flushes the binding.
     */
    private inner class ShimmerLoaderDefaultViewHolder(private val binding: ItemListShimmerYourTripsBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind() {
            binding.executePendingBindings()
        }
    }
}
