/*
 * Shows location types in a RecyclerView, mixing data rows with loader placeholder rows.
 * getItemViewType turns each DataItemLocationTypeListing case into a view type, onCreateViewHolder
 * inflates the layout for that type, and onBindViewHolder hands the entry to the matching holder.
 * Lists arrive through submitList, and DiffCallbackLocationType decides which rows changed. Every
 * data row shares the click listener given at construction.
 */
package production.zofeur.customer.views.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import production.zofeur.customer.databinding.FragmentDefaultBinding
import production.zofeur.customer.databinding.ItemListLocationTypeBinding
import production.zofeur.customer.views.models.data.LocationType
import production.zofeur.customer.views.utils.ItemClickListener

private const val ITEM_VIEW_TYPE_DEFAULT = 0
private const val ITEM_VIEW_TYPE_LOADER_DEFAULT = 1

class ListAdapterLocationType(private val clickListener: ItemClickListener<LocationType>) :
    ListAdapter<DataItemLocationTypeListing, RecyclerView.ViewHolder>(
        DiffCallbackLocationType()
    ) {

    override fun getItemViewType(position: Int): Int {
        // There is no else branch, so the listing type has exactly these two cases; adding a case
        // means adding a view type here and a branch in onCreateViewHolder.
        return when (getItem(position)) {
            is DataItemLocationTypeListing.DefaultItemListing -> ITEM_VIEW_TYPE_DEFAULT
            is DataItemLocationTypeListing.ShimmerLoaderDefault -> ITEM_VIEW_TYPE_LOADER_DEFAULT
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        when (viewType) {
            ITEM_VIEW_TYPE_DEFAULT -> {
                // attachToParent is false because RecyclerView adds the row itself, while the
                // parent still lets the layout params resolve.
                val binding = ItemListLocationTypeBinding.inflate(
                    layoutInflater,
                    parent,
                    false
                )
                return DefaultListingViewHolder(
                    binding
                )
            }
            ITEM_VIEW_TYPE_LOADER_DEFAULT -> {
                val binding = FragmentDefaultBinding.inflate(layoutInflater, parent, false)
                return ShimmerLoaderDefaultViewHolder(
                    binding
                )
            }
            else -> throw ClassCastException("Unknown viewType $viewType")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val listing = getItem(position)
        when (holder) {
            is DefaultListingViewHolder -> {
                // The cast holds because this holder was created for the view type that
                // getItemViewType gave the item at this same position.
                holder.bind(listing as DataItemLocationTypeListing.DefaultItemListing, clickListener)
            }
            is ShimmerLoaderDefaultViewHolder -> {
                // Loader rows carry no data, so binding only flushes the layout.
                holder.bind()
            }
        }
    }


    private fun changeBackgroundColor(
        position: Int,
        model: LocationType,
        view: View
    ) {

    }

    private inner class DefaultListingViewHolder constructor(private val binding: ItemListLocationTypeBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(modelItem: DataItemLocationTypeListing.DefaultItemListing, itemClickListener: ItemClickListener<LocationType>) {
            binding.type = modelItem.data
            binding.clickListener = itemClickListener
            // Applies the new values now rather than on the next frame, so a recycled row is never
            // measured or drawn with the previous item's type.
            binding.executePendingBindings()
        }
    }

    private inner class ShimmerLoaderDefaultViewHolder constructor(private val binding: FragmentDefaultBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind() {
            binding.executePendingBindings()
        }
    }
}
