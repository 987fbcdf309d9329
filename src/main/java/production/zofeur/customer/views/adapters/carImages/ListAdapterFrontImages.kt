/*
 * Shows car images in a RecyclerView list that mixes real car entries with shimmer placeholders
 * from DataItemDefaultListing. getItemViewType maps each item to a view-type code, and
 * onCreateViewHolder inflates the matching holder. onBindViewHolder then picks the bind path by
 * holder class. Both holder kinds inflate the same car-images layout, but only car holders receive
 * data and the click listener. List updates go through ListAdapter with DiffCallbackDefaultList.
 */
package production.zofeur.customer.views.adapters.carImages

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.selrerix.network_module.models.response.car_images.Car

import production.zofeur.customer.R
import production.zofeur.customer.databinding.ItemListCarImagesBinding
import production.zofeur.customer.views.utils.ItemClickListener
import production.zofeur.customer.views.utils.loadImage

/**
 * getItemViewType and onCreateViewHolder must agree on these codes, so a new item kind needs a new
 * code handled in both.
 */
private const val ITEM_VIEW_TYPE_DEFAULT = 0
private const val ITEM_VIEW_TYPE_LOADER_DEFAULT = 1

@Suppress("UNCHECKED_CAST")
class ListAdapterFrontImages(
    private val clickListener: ItemClickListener<Car>
) : ListAdapter<DataItemDefaultListing, RecyclerView.ViewHolder>(DiffCallbackDefaultList()) {

    override fun getItemViewType(position: Int): Int {
        // The when covers every subclass of the sealed class, so adding a subclass forces a new
        // branch here.
        return when (getItem(position)) {
            is DataItemDefaultListing.ShimmerLoaderDefault -> ITEM_VIEW_TYPE_LOADER_DEFAULT
            is DataItemDefaultListing.DefaultItemListing -> ITEM_VIEW_TYPE_DEFAULT
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any viewType that getItemViewType never returns ends in the ClassCastException branch.
        return when (viewType) {
            ITEM_VIEW_TYPE_DEFAULT -> {
                CarListingViewHolder(
                    ItemListCarImagesBinding
                        .inflate(
                            LayoutInflater.from(parent.context),
                            parent,
                            false
                        )
                )
            }

            ITEM_VIEW_TYPE_LOADER_DEFAULT -> {
                ShimmerLoaderDefaultViewHolder(
                    ItemListCarImagesBinding
                        .inflate(
                            LayoutInflater.from(parent.context),
                            parent,
                            false
                        )
                )
            }

            else -> throw ClassCastException("Unknown viewType $viewType")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val listing = getItem(position) as DataItemDefaultListing

        // The cast below holds because CarListingViewHolder is only created for
        // ITEM_VIEW_TYPE_DEFAULT, which only DefaultItemListing items get.
        if (holder is CarListingViewHolder)
            holder.bind(listing as DataItemDefaultListing.DefaultItemListing, clickListener)

        else if (holder is ShimmerLoaderDefaultViewHolder)
            holder.bind()
    }

    private inner class CarListingViewHolder(
        private val binding: ItemListCarImagesBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(
            modelItem: DataItemDefaultListing.DefaultItemListing,
            itemClickListener: ItemClickListener<Car>
        ) {

            val data = modelItem.data
            binding.carImage = data
            binding.clickListener = itemClickListener
            // PDF documents get a placeholder icon instead of a loaded image
            if (data.imagePath?.contains(".pdf") == true) {
                binding.image.setImageResource(R.drawable.ic_pdf_icon)
            } else {

                // A null imagePath makes the safe call yield null, which is not equal to true, so
                // it also lands here.
                loadImage(binding.image.context, data.imagePath, binding.image)
            }
            // Applies the binding variables set above right away instead of on the next frame, so
            // a recycled row never briefly shows the previous car.
            binding.executePendingBindings()
        }
    }

    private inner class ShimmerLoaderDefaultViewHolder(
        private val binding: ItemListCarImagesBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind() {

            // Nothing is assigned to this binding, so the placeholder row shows the layout without
            // any car or click listener.
            binding.executePendingBindings()
        }
    }
}
