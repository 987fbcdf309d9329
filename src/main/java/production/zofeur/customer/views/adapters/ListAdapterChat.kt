/*
 * Renders chat messages in a RecyclerView as incoming or outgoing rows. The item kind sets the
 * direction: DefaultItemListing becomes an incoming row and ShimmerLoaderDefault an outgoing one,
 * with Enums.Direction values used as view types. Incoming rows load the message's image into
 * ivChaufferImage; only outgoing rows get the click listener.
 */
package production.zofeur.customer.views.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import production.zofeur.customer.databinding.RowMessageItemIncomingBinding
import production.zofeur.customer.databinding.RowMessageItemOutgoingBinding
import production.zofeur.customer.views.utils.Enums
import production.zofeur.customer.views.utils.loadImage

class ListAdapterChat(private val clickListener: ChatItemClickListener): ListAdapter<DataItemChatListing, RecyclerView.ViewHolder>(DiffCallbackChatList()) {

    /**
     * Direction values double as view-type ints, so INCOMING and OUTGOING must differ, or
     * onCreateViewHolder would always take its first branch.
     */
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is DataItemChatListing.DefaultItemListing -> Enums.Direction.INCOMING.value
            is DataItemChatListing.ShimmerLoaderDefault -> Enums.Direction.OUTGOING.value
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        when(viewType){
            Enums.Direction.INCOMING.value ->{
                return DefaultListingViewHolder (RowMessageItemIncomingBinding.inflate(layoutInflater, parent, false))
            }
            Enums.Direction.OUTGOING.value ->{
                return ShimmerLoaderDefaultViewHolder (RowMessageItemOutgoingBinding.inflate(layoutInflater, parent, false))
            }

            else -> throw ClassCastException("Unknown viewType $viewType")
        }
    }
    /**
     * The holder class picks the cast, so a DefaultItemListing always reaches the incoming holder
     * and a ShimmerLoaderDefault the outgoing one.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val model = getItem(position) as DataItemChatListing
        when (holder) {
            is DefaultListingViewHolder -> holder.bind(model as DataItemChatListing.DefaultItemListing)
            is ShimmerLoaderDefaultViewHolder -> holder.bind(model as DataItemChatListing.ShimmerLoaderDefault,clickListener)
        }
    }
    private class DefaultListingViewHolder(private val binding: RowMessageItemIncomingBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(modelItem: DataItemChatListing.DefaultItemListing) {
            binding.message = modelItem.data
            // Reads the image back from binding.message, so this load must come after the
            // assignment above.
            binding.ivChaufferImage.context.loadImage(binding.message?.image, binding.ivChaufferImage)

            binding.executePendingBindings()
        }
    }
    /**
     * Holds an outgoing message row and is the only holder given the click listener.
     */
    private class ShimmerLoaderDefaultViewHolder(private val binding: RowMessageItemOutgoingBinding) :RecyclerView.ViewHolder(binding.root) {
        fun bind(modelItem: DataItemChatListing.ShimmerLoaderDefault, itemClickListener: ChatItemClickListener) {
            binding.message = modelItem.data
            binding.clickListener = itemClickListener

            binding.executePendingBindings()
        }
    }


}
