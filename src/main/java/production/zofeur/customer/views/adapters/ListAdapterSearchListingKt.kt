/*
 * Follows the same pattern as the other adapters here: a data item becomes a filter row, a shimmer
 * item becomes a text placeholder. The rows get their SearchListing and the adapter's listener
 * through data binding.
 */
package production.zofeur.customer.views.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import production.zofeur.customer.databinding.ItemListFilterBinding
import production.zofeur.customer.databinding.ItemListShimmerTextBinding
import production.zofeur.customer.views.models.data.SearchListing
import production.zofeur.customer.views.utils.ItemClickListener

private const val ITEM_VIEW_TYPE_DEFAULT = 0
private const val ITEM_VIEW_TYPE_LOADER_DEFAULT = 1

/**
 * The rows of a searchable pick list (car make, model, city, colour); a click hands the row's
 * SearchListing to the listener.
 */
class ListAdapterListing(private val clickListener: ItemClickListener<SearchListing>) :
    ListAdapter<DataItemListing, RecyclerView.ViewHolder>(DiffCallbackListing()) {

    override fun getItemViewType(position: Int): Int =
        when (getItem(position)) {
            is DataItemListing.DefaultItemListing -> ITEM_VIEW_TYPE_DEFAULT
            is DataItemListing.ShimmerLoaderDefault -> ITEM_VIEW_TYPE_LOADER_DEFAULT
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            // Unknown view types throw, so only the two codes from getItemViewType are ever
            // expected.
            ITEM_VIEW_TYPE_DEFAULT -> DefaultListingViewHolder(ItemListFilterBinding.inflate(layoutInflater, parent, false))
            ITEM_VIEW_TYPE_LOADER_DEFAULT -> ShimmerLoaderDefaultViewHolder(ItemListShimmerTextBinding.inflate(layoutInflater, parent, false))
            else -> throw ClassCastException("Unknown viewType $viewType")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The item is fetched only for a data row; shimmer rows need nothing from it.
        when (holder) {
            is DefaultListingViewHolder -> holder.bind(getItem(position) as DataItemListing.DefaultItemListing)
            is ShimmerLoaderDefaultViewHolder -> holder.binding.executePendingBindings()
        }
    }

    /**
     * The binding is not private because onBindViewHolder calls executePendingBindings on it
     * directly instead of through a bind method.
     */
    private inner class ShimmerLoaderDefaultViewHolder(val binding: ItemListShimmerTextBinding) :
        RecyclerView.ViewHolder(binding.root)

    private inner class DefaultListingViewHolder(private val binding: ItemListFilterBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * As an inner class it reads the adapter's clickListener directly, so bind takes only the
         * item.
         */
        fun bind(modelItem: DataItemListing.DefaultItemListing) {
            binding.custom = modelItem.data
            binding.clickListener = clickListener
            binding.executePendingBindings()
        }
    }
}
