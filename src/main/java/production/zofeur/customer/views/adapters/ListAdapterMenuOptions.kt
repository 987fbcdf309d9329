/*
 * Shows profile menu options in a RecyclerView, with loader placeholder rows in place of real
 * entries while data is pending. getItemViewType maps each DataItemMenuOptionListing case to a
 * view type, onCreateViewHolder inflates the menu row or the loader layout, and onBindViewHolder
 * passes the entry to that holder. New lists go through submitList, with
 * DiffCallbackMenuOptionsList working out the changes. One click listener, fixed at construction,
 * is bound to every menu row.
 */
package production.zofeur.customer.views.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import production.zofeur.customer.databinding.FragmentDefaultBinding
import production.zofeur.customer.databinding.ItemListProfileMenuBinding
import production.zofeur.customer.views.models.data.MenuOptions
import production.zofeur.customer.views.utils.ItemClickListener

private const val ITEM_VIEW_TYPE_DEFAULT = 0
private const val ITEM_VIEW_TYPE_LOADER_DEFAULT = 1

class ListAdapterMenuOptions(private val clickListener: ItemClickListener<MenuOptions>) :
    ListAdapter<DataItemMenuOptionListing, RecyclerView.ViewHolder>(DiffCallbackMenuOptionsList()) {

    override fun getItemViewType(position: Int): Int {
        // Exhaustive over the two listing cases without an else, so a new case must also be given
        // a view type here.
        return when (getItem(position)) {
            is DataItemMenuOptionListing.DefaultItemListing -> ITEM_VIEW_TYPE_DEFAULT
            is DataItemMenuOptionListing.ShimmerLoaderDefault -> ITEM_VIEW_TYPE_LOADER_DEFAULT
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        when (viewType) {
            ITEM_VIEW_TYPE_DEFAULT -> {
                // Inflated without attaching, since RecyclerView attaches the row when it lays it
                // out.
                val binding = ItemListProfileMenuBinding.inflate(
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
                // Safe to cast because RecyclerView created this holder from the view type of the
                // item at this position.
                holder.bind(listing as DataItemMenuOptionListing.DefaultItemListing, clickListener)
            }
            is ShimmerLoaderDefaultViewHolder -> {
                holder.bind()
            }
        }
    }


    private inner class DefaultListingViewHolder constructor(private val binding: ItemListProfileMenuBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(modelItem: DataItemMenuOptionListing.DefaultItemListing, itemClickListener: ItemClickListener<MenuOptions>) {
            binding.menuOption = modelItem.data
            binding.clickListener = itemClickListener
            // Forces the binding to apply immediately so a reused row shows this option, not the
            // last one, when it is measured.
            binding.executePendingBindings()
        }
    }

    private inner class ShimmerLoaderDefaultViewHolder constructor(private val binding: FragmentDefaultBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind() {
            // Placeholder rows have no data to set.
            binding.executePendingBindings()
        }
    }
}
