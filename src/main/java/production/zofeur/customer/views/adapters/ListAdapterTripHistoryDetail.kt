/*
 * Shows a trip's price breakdown as price rows mixed with separator rows, using the same two-type
 * scheme as the support adapter. getItemViewType gives price rows type 0 and separators type 1;
 * onCreateViewHolder inflates the price-breakdown or line-separator layout for those types, and
 * onBindViewHolder casts the position's item to match its holder. Price rows receive the
 * ItemClickListener given at construction through their binding, while separators carry no data at
 * all. Deciding which rows changed between submitted lists is left to
 * DiffCallbackTripsHistoryList.
 */
package production.zofeur.customer.views.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import production.zofeur.customer.databinding.ItemLineSeparatorBinding
import production.zofeur.customer.databinding.ItemListPriceBreakdownBinding
import production.zofeur.customer.views.models.data.PriceItem
import production.zofeur.customer.views.utils.ItemClickListener

private const val ITEM_VIEW_TYPE_DEFAULT = 0
private const val ITEM_VIEW_TYPE_LOADER_DEFAULT = 1

class ListAdapterTripHistoryDetail(
    private val clickListener: ItemClickListener<PriceItem>
) : ListAdapter<DataItemTripsHistoryListing, RecyclerView.ViewHolder>(DiffCallbackTripsHistoryList()) {

    override fun getItemViewType(position: Int): Int {
        // Despite its name, ITEM_VIEW_TYPE_LOADER_DEFAULT marks separator rows here.
        return when (getItem(position)) {
            is DataItemTripsHistoryListing.DefaultItemListing -> ITEM_VIEW_TYPE_DEFAULT
            is DataItemTripsHistoryListing.LineSeparatorDefault -> ITEM_VIEW_TYPE_LOADER_DEFAULT
        }
    }

    @Suppress("DEPRECATION")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        // Only 0 and 1 come from getItemViewType; any other value throws ClassCastException.
        return when (viewType) {
            ITEM_VIEW_TYPE_DEFAULT -> DefaultListingViewHolder(
                ItemListPriceBreakdownBinding.inflate(
                    layoutInflater,
                    parent,
                    false
                )
            )
            ITEM_VIEW_TYPE_LOADER_DEFAULT -> LineSeparatorDefaultViewHolder(
                ItemLineSeparatorBinding.inflate(
                    layoutInflater,
                    parent,
                    false
                )
            )
            else -> throw ClassCastException("Unknown viewType $viewType")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is DefaultListingViewHolder -> {
                // The cast to DefaultItemListing relies on type 0 being assigned only to that
                // subtype.
                holder.bind((getItem(position) as DataItemTripsHistoryListing.DefaultItemListing), clickListener)
            }

            is LineSeparatorDefaultViewHolder -> {
                // Separator holders ignore the item at the position, so nothing from a
                // LineSeparatorDefault reaches the view.
                holder.bind()
            }
        }
    }

    private inner class DefaultListingViewHolder constructor(
        private val binding: ItemListPriceBreakdownBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(
            modelItem: DataItemTripsHistoryListing.DefaultItemListing,
            itemClickListener: ItemClickListener<PriceItem>
        ) {
            binding.pricesData = (modelItem.data)
            binding.clickListener = itemClickListener
            binding.executePendingBindings()
        }
    }

    private inner class LineSeparatorDefaultViewHolder constructor(
        private val binding: ItemLineSeparatorBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Sets no variables and only flushes pending bindings.
         */
        fun bind() {
            binding.executePendingBindings()
        }
    }

}
