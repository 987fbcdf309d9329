/*
 * Renders a support list of two row kinds, support entries and headings, through a DiffUtil-backed
 * ListAdapter. getItemViewType maps each DataItemSupportList subtype to an integer,
 * onCreateViewHolder inflates the matching data-binding layout for that integer, and
 * onBindViewHolder casts the item at the position back to its subtype and hands it to the holder.
 * The two mappings must stay in step: a subtype mapped to an integer that onCreateViewHolder does
 * not handle throws, and a holder paired with the wrong subtype fails its cast. Clicks on entries
 * reach the ItemClickListener passed in at construction.
 */
package production.zofeur.customer.views.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import production.zofeur.customer.databinding.ItemListHeadingBinding
import production.zofeur.customer.databinding.ItemListSupportBinding
import production.zofeur.customer.views.models.data.Support
import production.zofeur.customer.views.utils.ItemClickListener

private const val ITEM_VIEW_TYPE_DEFAULT = 0
private const val ITEM_VIEW_TYPE_LOADER_DEFAULT = 1

class ListAdapterSupportListing(
    private val clickListener: ItemClickListener<Support>
) : ListAdapter<DataItemSupportList, RecyclerView.ViewHolder>(DiffCallbackSupportList()) {

    override fun getItemViewType(position: Int): Int {
        // The when has no else branch, so it compiles only while it covers every
        // DataItemSupportList subtype, and a new subtype needs a branch here.
        return when (getItem(position)) {
            is DataItemSupportList.SupportItemListing -> ITEM_VIEW_TYPE_DEFAULT
            is DataItemSupportList.SupportHeadingItemListing -> ITEM_VIEW_TYPE_LOADER_DEFAULT
        }
    }

    @Suppress("DEPRECATION")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        // Any integer other than the two constants throws ClassCastException.
        return when (viewType) {
            ITEM_VIEW_TYPE_DEFAULT -> DefaultListingViewHolder(
                ItemListSupportBinding.inflate(
                    layoutInflater,
                    parent,
                    false
                )
            )
            // Despite its name, ITEM_VIEW_TYPE_LOADER_DEFAULT marks heading rows in this adapter.
            ITEM_VIEW_TYPE_LOADER_DEFAULT -> SupportHeadingItemListingViewHolder(
                ItemListHeadingBinding.inflate(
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
                // The cast holds because type 0 holders are created only for positions holding
                // SupportItemListing.
                holder.bind((getItem(position) as DataItemSupportList.SupportItemListing), clickListener)
            }

            is SupportHeadingItemListingViewHolder -> {
                holder.bind((getItem(position) as DataItemSupportList.SupportHeadingItemListing))
            }
        }
    }

    private inner class DefaultListingViewHolder constructor(
        private val binding: ItemListSupportBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(
            modelItem: DataItemSupportList.SupportItemListing,
            itemClickListener: ItemClickListener<Support>
        ) {
            binding.supportData = modelItem.data
            // Sets the logo from the item's resource id in code rather than through a binding
            // variable.
            binding.ivSupportLogo.setImageResource(modelItem.data.imageSource)
            binding.clickListener = itemClickListener
            // Flushes the bindings now, so the recycled row shows the new item before it is laid
            // out instead of on the next frame.
            binding.executePendingBindings()
        }
    }

    private inner class SupportHeadingItemListingViewHolder constructor(
        private val binding: ItemListHeadingBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(
            modelItem: DataItemSupportList.SupportHeadingItemListing
        ) {
            binding.supportHeading = (modelItem.data)
            binding.executePendingBindings()
        }
    }

}
