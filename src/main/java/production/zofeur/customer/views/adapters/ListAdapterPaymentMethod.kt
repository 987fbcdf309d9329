/*
 * Shows a list of payment methods in which each entry is either a selectable payment row or a line
 * separator. getItemViewType maps each item's subtype to a view type, onCreateViewHolder inflates
 * the matching binding, and onBindViewHolder hands the item to that holder. Payment rows receive
 * the PaymentMethod and the click listener through data binding, while their icon and label are
 * set in code.
 */
package production.zofeur.customer.views.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import production.zofeur.customer.databinding.ItemLineSeparatorPaymentMethodBinding
import production.zofeur.customer.databinding.ItemListPaymentMethodBinding
import production.zofeur.customer.views.ApplicationClass
import production.zofeur.customer.views.models.data.PaymentMethod
import production.zofeur.customer.views.utils.ItemClickListener

private const val ITEM_VIEW_TYPE_DEFAULT = 0
private const val ITEM_VIEW_TYPE_LOADER_DEFAULT = 1

class ListAdapterPaymentMethod(private val clickListener: ItemClickListener<PaymentMethod>) :
    ListAdapter<DataItemPaymentMethodListing, RecyclerView.ViewHolder>(
        DiffCallbackPaymentMethodListing()
    ) {
    /**
     * The when has no else branch, so it compiles only while it covers every subtype of
     * DataItemPaymentMethodListing; a new subtype needs a branch here and in onCreateViewHolder.
     */
    override fun getItemViewType(position: Int): Int = when (getItem(position)) {
        is DataItemPaymentMethodListing.DefaultItemListing -> ITEM_VIEW_TYPE_DEFAULT
        is DataItemPaymentMethodListing.LineSeparatorDefault -> ITEM_VIEW_TYPE_LOADER_DEFAULT

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            ITEM_VIEW_TYPE_DEFAULT -> DefaultListingViewHolder(
                ItemListPaymentMethodBinding.inflate(
                    layoutInflater,
                    parent, false
                )
            )
            ITEM_VIEW_TYPE_LOADER_DEFAULT -> LineSeparatorDefaultViewHolder(
                ItemLineSeparatorPaymentMethodBinding.inflate(layoutInflater, parent, false)
            )
            else -> throw ClassCastException("Unknown viewType $viewType")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position) as DataItemPaymentMethodListing
        // The cast to DefaultItemListing is sound because getItemViewType gave this position the
        // view type that created a DefaultListingViewHolder.
        when (holder) {
            is DefaultListingViewHolder -> {
                holder.bind(item as DataItemPaymentMethodListing.DefaultItemListing, clickListener)
            }
            is LineSeparatorDefaultViewHolder -> {
                holder.bind()
            }
        }
    }

    private inner class LineSeparatorDefaultViewHolder(private val binding: ItemLineSeparatorPaymentMethodBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind() {
            binding.executePendingBindings()
        }
    }

    private inner class DefaultListingViewHolder(private val binding: ItemListPaymentMethodBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(
            modelItem: DataItemPaymentMethodListing.DefaultItemListing,
            itemClickListener: ItemClickListener<PaymentMethod>
        ) {
            binding.apply {
                val data = modelItem.data
                paymentData = data
                // Inside apply this names the binding's clickListener variable, not the adapter's
                // field.
                clickListener = itemClickListener
                ivPaymentImage.setImageResource(data.image)
                // A type equal to the localized cash text shows that text; any other shows a
                // masked number, e.g. lastFourDigit 4242 gives "**** **** **** 4242". With
                // languageJson null the comparison is against null, so any non-null paymentType
                // takes the card branch.
                if (data.paymentType == ApplicationClass.languageJson?.payment?.cash) {
                    tvPaymentType.text = ApplicationClass.languageJson?.payment?.cash
                } else {
                    tvPaymentType.text = "**** **** **** ${data.lastFourDigit}"
                }
                // Applies the new variables now rather than on the next frame, so a recycled row
                // never shows the previous payment while being measured.
                executePendingBindings()
            }
        }
    }

}
