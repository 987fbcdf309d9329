/*
 * Shows place suggestions of type ResponsePlaceSDK, with shimmer text placeholders, in a
 * RecyclerView. Submitted lists are diffed by DiffCallbackSuggestedLocation. Unlike the sibling
 * adapters, the view types here are the bare literals 0 and 1 rather than named constants. Each
 * suggestion is bound through data binding together with the click listener passed into the
 * constructor.
 */
package production.zofeur.customer.views.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.selrerix.network_module.models.response.ResponsePlaceSDK
import production.zofeur.customer.databinding.ItemListShimmerTextBinding
import production.zofeur.customer.databinding.ItemListSuggestedLocationBinding
import production.zofeur.customer.views.utils.ItemClickListener

/**
 * The one listener is shared by every row, and each row's binding receives the same instance.
 */
class ListAdapterSuggestedLocationListing(private val clickListener: ItemClickListener<ResponsePlaceSDK>) :
    ListAdapter<DataItemSuggestedLOcationListing, RecyclerView.ViewHolder>(DiffCallbackSuggestedLocation()) {

    // View types: 0 = suggested location, 1 = shimmer loader
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is DataItemSuggestedLOcationListing.DefaultItemListing -> 0
            is DataItemSuggestedLOcationListing.ShimmerLoaderDefault -> 1
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            // These literals must match the values returned by getItemViewType, because no
            // constant ties them together.
            0 -> {
                val binding =
                    ItemListSuggestedLocationBinding.inflate(layoutInflater, parent, false)
                DefaultListingViewHolder(binding)
            }
            1 -> {
                val binding = ItemListShimmerTextBinding.inflate(layoutInflater, parent, false)
                ShimmerLoaderDefaultViewHolder(binding)
            }

            else -> throw ClassCastException("Unknown viewType $viewType")
        }
    }

    /**
     * The cast holds only for holders created under view type 0, which getItemViewType returns
     * solely for DefaultItemListing.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val listing = getItem(position)
        when (holder) {
            is DefaultListingViewHolder -> holder.bind(
                listing as DataItemSuggestedLOcationListing.DefaultItemListing, clickListener
            )
            is ShimmerLoaderDefaultViewHolder -> holder.bind()
        }

    }

    private inner class DefaultListingViewHolder(private val binding: ItemListSuggestedLocationBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(
            modelItem: DataItemSuggestedLOcationListing.DefaultItemListing,
            itemClickListener: ItemClickListener<ResponsePlaceSDK>,
        ) {
            // Setting places and clickListener, then calling executePendingBindings, refreshes the
            // row in the same frame, so a recycled view does not show a stale suggestion.
            binding.places = modelItem.data
            binding.clickListener = itemClickListener
            binding.executePendingBindings()
        }
    }

    private inner class ShimmerLoaderDefaultViewHolder(private val binding: ItemListShimmerTextBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind() {
            binding.executePendingBindings()
        }
    }

}
