/*
 * Lists saved places as swipeable rows, with shimmer placeholder rows while loading. Items are
 * diffed by DiffCallbackPlaces, and each item's subtype picks the layout to inflate and the holder
 * that binds it. A single ViewBinderHelper owned by the adapter keeps swipe state keyed by place
 * id, so a recycled row opens or closes to match the place it now shows. Each bind also picks the
 * row icon from the place's locationType.
 */
package production.zofeur.customer.views.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.chauthai.swipereveallayout.ViewBinderHelper
import production.zofeur.customer.R
import production.zofeur.customer.databinding.ItemListPlacesBinding
import production.zofeur.customer.databinding.ItemListShimmerCarBinding

/**
 * Private to this file, so these names do not clash with the identical constants in the other
 * adapters of this package.
 */
private const val ITEM_VIEW_TYPE_DEFAULT = 0
private const val ITEM_VIEW_TYPE_LOADER_DEFAULT = 1

class ListAdapterPlaces(private val clickListener: PlaceItemClickListener) :
    ListAdapter<DataItemPlacesListing, RecyclerView.ViewHolder>(DiffCallbackPlaces()) {
    /**
     * Created once per adapter; rows keep consistent swipe state only because they all bind
     * through this one instance.
     */
    private var binderHelper = ViewBinderHelper()

    init {
        // With this set, opening one row's swipe layout closes any other open row.
        binderHelper.setOpenOnlyOne(true)
    }


    override fun getItemViewType(position: Int): Int =
        when (getItem(position)) {
            is DataItemPlacesListing.DefaultItemListing -> ITEM_VIEW_TYPE_DEFAULT
            is DataItemPlacesListing.ShimmerLoaderDefault -> ITEM_VIEW_TYPE_LOADER_DEFAULT
        }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            ITEM_VIEW_TYPE_DEFAULT -> DefaultListingViewHolder(
                ItemListPlacesBinding.inflate(
                    layoutInflater,
                    parent,
                    false,
                )
            )
            // Loading rows use the car shimmer layout and carry no data.
            ITEM_VIEW_TYPE_LOADER_DEFAULT -> ShimmerLoaderDefaultViewHolder(
                ItemListShimmerCarBinding.inflate(
                    layoutInflater,
                    parent,
                    false,
                )
            )
            else -> throw ClassCastException("Unknown viewType $viewType")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position) as DataItemPlacesListing
        when (holder) {
            is DefaultListingViewHolder -> {
                // The cast holds because this holder type was created only for the
                // DefaultItemListing view type.
                holder.bind(
                    item as DataItemPlacesListing.DefaultItemListing,
                    this@ListAdapterPlaces.clickListener
                )
            }
            is ShimmerLoaderDefaultViewHolder -> {
                holder.bind()
            }
        }
    }

    private inner class ShimmerLoaderDefaultViewHolder(private val binding: ItemListShimmerCarBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind() {
            binding.executePendingBindings()
        }

    }

    private inner class DefaultListingViewHolder(private val binding: ItemListPlacesBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(
            modelItem: DataItemPlacesListing.DefaultItemListing,
            itemClickListener: PlaceItemClickListener
        ) {
            binding.apply {
                val model = modelItem.data
                place = model
                clickListener = itemClickListener

                // Binding by place id lets the helper restore that place's open or closed state
                // when the holder is recycled; two places with the same id would share one state.
                binderHelper.bind(swipeLayout, model.id.toString());

                // Reads the place just set on the binding: locationType 1 gives the home icon, 2
                // the office icon, any other value or a null place the destination icon. Every
                // branch sets an image, so recycled rows never keep an old icon.
                when (place?.locationType) {
                    1 -> {
                        ivCar.setImageResource(R.drawable.ic_home_icon)
                    }
                    2 -> {
                        ivCar.setImageResource(R.drawable.ic_office)
                    }
                    else -> {
                        ivCar.setImageResource(R.drawable.ic_destination_icon)

                    }
                }

                // Forces the bound place and listener into the views before the row is laid out.
                executePendingBindings()
            }
        }



    }
}
