/*
 * Lists services with a logo, a localized book button and a shared click listener, and shows
 * shimmer placeholders until real items arrive. Submitted lists are diffed by
 * DiffCallbackServices. getItemViewType and onCreateViewHolder pair each item subtype with its own
 * layout. onBindViewHolder then casts the item to the subtype its holder expects. Each real row
 * gets its logo from Glide and its button label from ApplicationClass.languageJson when it is
 * bound.
 */
package production.zofeur.customer.views.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import production.zofeur.customer.databinding.ItemListServiceBinding
import production.zofeur.customer.databinding.ItemListShimmerServiceBinding
import production.zofeur.customer.views.ApplicationClass

private const val ITEM_VIEW_TYPE_DEFAULT = 0
private const val ITEM_VIEW_TYPE_LOADER_DEFAULT = 1

class ListAdapterServices(
    private val clickListener: ServiceItemClickListener
) : ListAdapter<DataItemServicesListing, RecyclerView.ViewHolder>(DiffCallbackServices()) {
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is DataItemServicesListing.DefaultItemListing -> ITEM_VIEW_TYPE_DEFAULT
            is DataItemServicesListing.ShimmerLoaderDefault -> ITEM_VIEW_TYPE_LOADER_DEFAULT
        }
    }

    /**
     * Placeholders use ItemListShimmerServiceBinding, a layout of their own, unlike the shared
     * FragmentDefaultBinding in the other adapters.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            ITEM_VIEW_TYPE_DEFAULT -> {
                val binding = ItemListServiceBinding.inflate(layoutInflater, parent, false)
                DefaultListingViewHolder(binding)
            }
            ITEM_VIEW_TYPE_LOADER_DEFAULT -> {
                val binding = ItemListShimmerServiceBinding.inflate(layoutInflater, parent, false)
                ShimmerLoaderDefaultViewHolder(binding)
            }

            else -> throw ClassCastException("Unknown viewType $viewType")
        }
    }

    /**
     * If view types and holders stop matching, the cast below throws ClassCastException.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val listing = getItem(position)
        when (holder) {
            is DefaultListingViewHolder -> holder.bind(
                listing as DataItemServicesListing.DefaultItemListing, clickListener
            )
            is ShimmerLoaderDefaultViewHolder -> holder.bind()
        }

    }

    private inner class DefaultListingViewHolder(
        private val binding: ItemListServiceBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(
            modelItem: DataItemServicesListing.DefaultItemListing,
            itemClickListener: ServiceItemClickListener,
        ) {
            binding.services = modelItem.data
            binding.clickListener = itemClickListener
            // Glide cancels any earlier load aimed at this ImageView, so a recycled row does not
            // end up with the logo of a row it showed before.
            Glide.with(binding.imageView.context).load(modelItem.data.logo)
                .into(binding.imageView)
            // If languageJson, home or btnBookNow is null, the chain yields null and the button
            // gets no label text.
            binding.serviceOneButton.text =
                ApplicationClass.languageJson?.home?.btnBookNow
            binding.executePendingBindings()
        }
    }

    private inner class ShimmerLoaderDefaultViewHolder(private val binding: ItemListShimmerServiceBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Nothing is bound for a placeholder; this only flushes pending bindings.
         */
        fun bind() {
            binding.executePendingBindings()
        }
    }

}
