/*
 * Displays wallet transactions alongside shimmer placeholder rows in one DiffUtil-backed list.
 * getItemViewType maps transaction items to type 0 and shimmer items to type 1, onCreateViewHolder
 * inflates the matching layout, and onBindViewHolder casts each position's item for its holder.
 * Transaction rows set the binding's wallet variable and then fill two text views in code: a
 * formatted creation time and a signed amount string. Unlike the support and price adapters, this
 * one takes no click listener.
 */
package production.zofeur.customer.views.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import production.zofeur.customer.databinding.ItemListShimmerCarBinding
import production.zofeur.customer.databinding.ItemListWalletTransactionBinding
import production.zofeur.customer.views.utils.Enums
import production.zofeur.customer.views.utils.getDateTime

private const val ITEM_VIEW_TYPE_DEFAULT = 0
private const val ITEM_VIEW_TYPE_LOADER_DEFAULT = 1

class ListAdapterWalletTransaction : ListAdapter<DataItemWalletTransaction, RecyclerView.ViewHolder>(DiffCallbackTransaction()) {

    override fun getItemViewType(position: Int): Int {
        // Exhaustive over DataItemWalletTransaction, so a new subtype needs its own branch and
        // view type.
        return when (getItem(position)) {
            is DataItemWalletTransaction.DefaultItemListing -> ITEM_VIEW_TYPE_DEFAULT
            is DataItemWalletTransaction.ShimmerLoaderDefault -> ITEM_VIEW_TYPE_LOADER_DEFAULT
        }
    }

    @Suppress("DEPRECATION")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        // Unknown view types throw ClassCastException.
        return when (viewType) {
            ITEM_VIEW_TYPE_DEFAULT -> DefaultListingViewHolder(
                ItemListWalletTransactionBinding.inflate(
                    layoutInflater,
                    parent,
                    false
                )
            )
            ITEM_VIEW_TYPE_LOADER_DEFAULT -> ShimmerLoaderDefaultViewHolder(
                ItemListShimmerCarBinding.inflate(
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
                // The cast holds only while type 0 is assigned solely to DefaultItemListing.
                holder.bind((getItem(position) as DataItemWalletTransaction.DefaultItemListing))
            }
            is ShimmerLoaderDefaultViewHolder -> {
                // The shimmer item's contents are never read.
                holder.bind()
            }
        }
    }

    private inner class DefaultListingViewHolder constructor(
        private val binding: ItemListWalletTransactionBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(
            modelItem: DataItemWalletTransaction.DefaultItemListing
        ) {
            binding.wallet = modelItem.data
            // A null createdAt skips getDateTime and sets null text, which the TextView shows as
            // empty.
            binding.tvDateTime.text = modelItem.data.createdAt?.getDateTime()
            // Only a direction equal to the DEBIT key gets a minus sign; null or any other
            // direction shows the bare amount. For example, currency USD and amount 12 give "USD
            // -12" for DEBIT and "USD 12" otherwise.
            if (modelItem.data.direction == null || modelItem.data.direction != Enums.WalletType.DEBIT.key) binding.tvType.text = "${modelItem.data.currency} ${modelItem.data.amount}"
            else binding.tvType.text = "${modelItem.data.currency} -${modelItem.data.amount}"

            // Flushing after the manual text changes applies the wallet variable to this recycled
            // row right away.
            binding.executePendingBindings()
        }
    }

    private inner class ShimmerLoaderDefaultViewHolder constructor(
        private val binding: ItemListShimmerCarBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Sets no variables and only flushes pending bindings.
         */
        fun bind() {
            binding.executePendingBindings()
        }
    }

}
