/*
 * Lists recent locations for the user to pick from, with text shimmer placeholder rows while
 * loading. Each item's subtype decides the view type, the inflated layout and the holder that
 * binds it. Data rows hand the RecentLocationX and the click listener to the layout through data
 * binding, and set the short-name view's visibility in code.
 */
package production.zofeur.customer.views.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.selrerix.network_module.models.response.RecentLocationX
import production.zofeur.customer.databinding.ItemListChooseLocationBinding
import production.zofeur.customer.databinding.ItemListShimmerTextBinding
import production.zofeur.customer.views.utils.ItemClickListener
import production.zofeur.customer.views.utils.gone
import production.zofeur.customer.views.utils.show

private const val ITEM_VIEW_TYPE_DEFAULT = 0
private const val ITEM_VIEW_TYPE_LOADER_DEFAULT = 1

class ListAdapterRecentPlaces(private val clickListener: ItemClickListener<RecentLocationX>) :
    ListAdapter<DataItemRecentPlaces, RecyclerView.ViewHolder>(
        DiffCallbackRecentLocation()
    ) {

    /**
     * Exhaustive without an else branch; a new DataItemRecentPlaces subtype must be added here and
     * in onCreateViewHolder.
     */
    override fun getItemViewType(position: Int): Int =
        when (getItem(position)) {
            is DataItemRecentPlaces.DefaultItemListing -> ITEM_VIEW_TYPE_DEFAULT
            is DataItemRecentPlaces.ShimmerLoaderDefault -> ITEM_VIEW_TYPE_LOADER_DEFAULT
        }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        val layoutInflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            ITEM_VIEW_TYPE_DEFAULT -> DefaultListingViewHolder(
                ItemListChooseLocationBinding.inflate(layoutInflater,parent, false)
            )
            ITEM_VIEW_TYPE_LOADER_DEFAULT -> ShimmerLoaderDefaultViewHolder(
                ItemListShimmerTextBinding.inflate(
                    layoutInflater,
                    parent,
                    false,
                )
            )

            else -> throw ClassCastException("Unknown viewType $viewType")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Casting to DefaultItemListing is valid only for DefaultListingViewHolder, which
        // getItemViewType assigns to that subtype alone.
        val places = getItem(position) as DataItemRecentPlaces
        when (holder) {
            is DefaultListingViewHolder -> {
                holder.bind(
                    places as DataItemRecentPlaces.DefaultItemListing,
                    clickListener,

                    )
            }
            is ShimmerLoaderDefaultViewHolder -> {
                holder.bind()
            }
        }

    }


    private inner class ShimmerLoaderDefaultViewHolder(private val binding: ItemListShimmerTextBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind() {
            binding.executePendingBindings()
        }

    }

    private inner class DefaultListingViewHolder(private val binding: ItemListChooseLocationBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(
            modelItem: DataItemRecentPlaces.DefaultItemListing,
            itemClickListener: ItemClickListener<RecentLocationX>
        ) {
            binding.apply {
                val data = modelItem.data
                this.places = data
                // Both branches are needed because holders are recycled: without show() a row
                // following one with no short address would keep that row's hidden view.
                if (data.shortAddress.isNullOrEmpty()){
                    locationShortName.gone()
                }else{
                    locationShortName.show()

                }
                // The explicit this targets the binding's variable, not the adapter's field of the
                // same name.
                this.clickListener = itemClickListener
                // Pushes the data into the views immediately so the row measures with its final
                // content.
                executePendingBindings()
            }
        }
    }
}
