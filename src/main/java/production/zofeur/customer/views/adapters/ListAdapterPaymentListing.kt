/*
 * Lists saved payment cards in a RecyclerView where each card row can be swiped open, and shows
 * shimmer placeholder rows while cards load. getItemViewType maps each DataItemPaymentListing case
 * to a view type, onCreateViewHolder inflates the card or shimmer layout, and onBindViewHolder
 * fills the holder. All card rows share one ViewBinderHelper that tracks their swipe state across
 * recycling. Lists come in through submitList and DiffCallbackPaymentMethod.
 */
package production.zofeur.customer.views.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.chauthai.swipereveallayout.ViewBinderHelper
import production.zofeur.customer.databinding.ItemListPaymentListingBinding
import production.zofeur.customer.databinding.ItemListShimmerCarBinding
import production.zofeur.customer.views.ApplicationClass
import production.zofeur.customer.views.utils.setCardType

private const val ITEM_VIEW_TYPE_DEFAULT = 0
private const val ITEM_VIEW_TYPE_LOADER_DEFAULT = 1

class ListAdapterPaymentListing(private val clickListener: PaymentItemClickListener) :
    ListAdapter<DataItemPaymentListing, RecyclerView.ViewHolder>(DiffCallbackPaymentMethod()) {

    // Keeps the swipe state of the rows, only one row open at a time
    private var binderHelper = ViewBinderHelper()

    init {
        binderHelper.setOpenOnlyOne(true)
    }

    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is DataItemPaymentListing.DefaultItemListing -> ITEM_VIEW_TYPE_DEFAULT
            is DataItemPaymentListing.ShimmerLoaderDefault -> ITEM_VIEW_TYPE_LOADER_DEFAULT
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        when (viewType) {
            ITEM_VIEW_TYPE_DEFAULT -> {
                // Not attached to the parent here; RecyclerView adds the row itself.
                val binding = ItemListPaymentListingBinding.inflate(
                        layoutInflater,
                        parent,
                        false
                    )
                return DefaultListingViewHolder(
                    binding
                )
            }
            ITEM_VIEW_TYPE_LOADER_DEFAULT -> {
                val binding = ItemListShimmerCarBinding.inflate(layoutInflater, parent, false)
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
                // The cast holds because this holder was built for the view type of the item at
                // this position.
                holder.bind(position,listing as DataItemPaymentListing.DefaultItemListing, clickListener)
            }
            is ShimmerLoaderDefaultViewHolder -> {
                holder.bind()
            }
        }
    }




    private inner class DefaultListingViewHolder constructor(private val binding: ItemListPaymentListingBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(position: Int,modelItem: DataItemPaymentListing.DefaultItemListing, itemClickListener: PaymentItemClickListener) {

            binding.cardsList = modelItem.data
            // The card icon comes from the card type through the setCardType extension.
            binding.ivCard.setCardType(modelItem.data.cardType)
            // Only the last four digits appear behind a fixed mask, so lastFourDigit 4242 shows as
            // "**** **** **** 4242".
            binding.tvCardName.text = "**** **** **** ${modelItem.data.lastFourDigit}"
            // The expiry label text comes from the loaded language strings, followed by the stored
            // expiry date.
            binding.tvCardDetail.text = "${ApplicationClass.languageJson?.payment?.expiry} ${modelItem.data.expiryDate}"
            binding.clickListener = itemClickListener

            // Swipe state is keyed by the card id, not the position, so a recycled view rebound to
            // another card shows that card's own open or closed state.
            binderHelper.bind(binding.swipeLayout, modelItem.data.id.toString())

            // Applies the values at once so a reused row is measured with this card's text.
            binding.executePendingBindings()
        }
    }

    private inner class ShimmerLoaderDefaultViewHolder constructor(private val binding: ItemListShimmerCarBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind() {
            // Shimmer rows carry no data, so only pending bindings are flushed.
            binding.executePendingBindings()
        }
    }
}
