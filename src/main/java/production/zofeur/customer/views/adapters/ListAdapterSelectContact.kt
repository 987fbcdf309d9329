/*
 * Shows SelectContactModel rows in a RecyclerView, mixed with shimmer placeholder rows while data
 * loads. ListAdapter compares each submitted list through DiffCallbackSelectContactList.
 * getItemViewType maps each item's subtype to a view type, onCreateViewHolder inflates the
 * matching layout, and onBindViewHolder passes the item and the one shared click listener to the
 * holder. Both view-type mappings must stay in step, because binding casts the item based only on
 * the holder's class.
 */
package production.zofeur.customer.views.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import production.zofeur.customer.databinding.FragmentDefaultBinding
import production.zofeur.customer.databinding.ItemListSelectContactBinding
import production.zofeur.customer.views.models.helper.SelectContactModel
import production.zofeur.customer.views.utils.ItemClickListener

/**
 * These are file-private, so the sibling adapters in this package can reuse the same names without
 * a clash; the values only need to differ within this adapter.
 */
private const val ITEM_VIEW_TYPE_CONTACT = 0
private const val ITEM_VIEW_TYPE_LOADER_DEFAULT = 1

class ListAdapterSelectContact(private val clickListener: ItemClickListener<SelectContactModel>) :
    ListAdapter<DataItemContactListing, RecyclerView.ViewHolder>(DiffCallbackSelectContactList()) {

    /**
     * The when has no else branch, so it compiles only while these two are the only subtypes; a
     * new subtype needs its own view type here and in onCreateViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is DataItemContactListing.DefaultItemListing -> ITEM_VIEW_TYPE_CONTACT
            is DataItemContactListing.ShimmerLoaderDefault -> ITEM_VIEW_TYPE_LOADER_DEFAULT
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return when (viewType) {

            ITEM_VIEW_TYPE_CONTACT -> {
                val binding = ItemListSelectContactBinding.inflate(layoutInflater, parent, false)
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
     * The cast below holds because RecyclerView binds an item only to a holder created for that
     * item's view type; if the mappings drift apart it throws ClassCastException.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val listing = getItem(position)
        when (holder) {
            is DefaultListingViewHolder -> holder.bind(
                listing as DataItemContactListing.DefaultItemListing, clickListener
            )
            is ShimmerLoaderDefaultViewHolder -> holder.bind()
        }

    }

    private inner class DefaultListingViewHolder(private val binding: ItemListSelectContactBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(
            modelItem: DataItemContactListing.DefaultItemListing,
            itemClickListener: ItemClickListener<SelectContactModel>,
        ) {
            // executePendingBindings applies the model and listener now, so a recycled row does
            // not briefly show the previous contact.
            binding.model = modelItem.data
            binding.clickListener = itemClickListener
            binding.executePendingBindings()
        }
    }

    private inner class ShimmerLoaderDefaultViewHolder(private val binding: FragmentDefaultBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind() {
            // Nothing is assigned here; the call only flushes whatever bindings the placeholder
            // layout has pending.
            binding.executePendingBindings()
        }
    }

}
