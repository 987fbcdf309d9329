/*
 * Renders service-type rows, or shimmer placeholders, in a RecyclerView that diffs submitted lists
 * with DiffCallbackServiceTypeList. Each DefaultItemListing is bound through data binding with the
 * shared ServiceTypeClickListener. Its title and price text are also built in code from the item's
 * minutes, duration and amount range. Placeholder items get an empty FragmentDefaultBinding layout
 * with nothing assigned.
 */
package production.zofeur.customer.views.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import production.zofeur.customer.databinding.FragmentDefaultBinding
import production.zofeur.customer.databinding.ItemListServiceTypeBinding

private const val ITEM_VIEW_TYPE_DEFAULT = 0
private const val ITEM_VIEW_TYPE_LOADER_DEFAULT = 1

class ListAdapterServiceType(
    private val clickListener: ServiceTypeClickListener
) : ListAdapter<DataItemServiceTypeListing, RecyclerView.ViewHolder>(DiffCallbackServiceTypeList()) {
    /**
     * This mapping has no else branch and must match the branches in onCreateViewHolder, or
     * binding will cast the wrong item type.
     */
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is DataItemServiceTypeListing.DefaultItemListing -> ITEM_VIEW_TYPE_DEFAULT
            is DataItemServiceTypeListing.ShimmerLoaderDefault -> ITEM_VIEW_TYPE_LOADER_DEFAULT
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            ITEM_VIEW_TYPE_DEFAULT -> {
                val binding = ItemListServiceTypeBinding.inflate(layoutInflater, parent, false)
                DefaultListingViewHolder(binding)
            }
            ITEM_VIEW_TYPE_LOADER_DEFAULT -> {
                val binding = FragmentDefaultBinding.inflate(layoutInflater, parent, false)
                ShimmerLoaderDefaultViewHolder(binding)
            }

            else -> throw ClassCastException("Unknown viewType $viewType")
        }
    }

    /**
     * The cast is sound only while ITEM_VIEW_TYPE_DEFAULT is created solely for DefaultItemListing
     * items.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val listing = getItem(position)
        when (holder) {
            is DefaultListingViewHolder -> holder.bind(
                listing as DataItemServiceTypeListing.DefaultItemListing, clickListener
            )
            is ShimmerLoaderDefaultViewHolder -> holder.bind()
        }

    }

    private inner class DefaultListingViewHolder(
        private val binding: ItemListServiceTypeBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(
            modelItem: DataItemServiceTypeListing.DefaultItemListing,
            itemClickListener: ServiceTypeClickListener
        ) {
            val item = modelItem.data
            binding.serviceData = item
            binding.clickListener = itemClickListener
            // Only a 60-minute unit gets an hours suffix: serviceType "Ride" with duration 3 and
            // noOfMinutes 60 shows "Ride (3 Hours)", while any other noOfMinutes shows "Ride"
            // alone.
            if (item.noOfMinutes == 60) {
                binding.tvServiceType.text = "${item.serviceType} (${item.duration} Hours)"
            } else {
                binding.tvServiceType.text = "${item.serviceType}"
            }
            // Differing amounts show as a range, so 20 and 35 give "20 - 35"; equal amounts show
            // one value, such as "20".
            if (item.startingAmount != item.endingAmount) {
                binding.tvStartingAmount.text = "${item.startingAmount} - ${item.endingAmount}"
            } else {
                binding.tvStartingAmount.text = "${item.startingAmount}"
            }
            // This flushes the bound serviceData and listener now, so a recycled row does not show
            // the previous service.
            binding.executePendingBindings()
        }
    }

    private inner class ShimmerLoaderDefaultViewHolder(private val binding: FragmentDefaultBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind() {
            binding.executePendingBindings()
        }
    }

}
