/*
 * Shows DataItemCountryCode rows as two view types: DefaultItemListing rows get the
 * ItemListCountryCodeBinding layout, and LineSeparatorDefault rows get the
 * ItemLineSeparatorBinding layout. getItemViewType maps each subtype to a private constant.
 * onCreateViewHolder inflates the layout for that constant. onBindViewHolder then dispatches on
 * the holder's class.
 */
package production.zofeur.customer.views.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import production.zofeur.customer.databinding.ItemLineSeparatorBinding
import production.zofeur.customer.databinding.ItemListCountryCodeBinding
import production.zofeur.customer.views.models.data.CountryCode
import production.zofeur.customer.views.utils.ItemClickListener

/**
 * These view-type codes must stay distinct, because onCreateViewHolder chooses the layout by them.
 */
private const val ITEM_VIEW_TYPE_DEFAULT = 0
private const val ITEM_VIEW_TYPE_LINE_SEPARATOR = 1

/**
 * The country codes to pick from, with separator rows between them; a click hands the row's
 * CountryCode to the listener.
 */
class ListAdapterCountryCode(private val clickListener: ItemClickListener<CountryCode>) :
    ListAdapter<DataItemCountryCode, RecyclerView.ViewHolder>(DiffCallbackCountryCode()) {

    /**
     * This when has no else, so adding a DataItemCountryCode subtype won't compile until it gets a
     * view type here.
     */
    override fun getItemViewType(position: Int): Int =
        when (getItem(position)) {
            is DataItemCountryCode.DefaultItemListing -> ITEM_VIEW_TYPE_DEFAULT
            is DataItemCountryCode.LineSeparatorDefault -> ITEM_VIEW_TYPE_LINE_SEPARATOR
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            ITEM_VIEW_TYPE_DEFAULT -> DefaultListingViewHolder(ItemListCountryCodeBinding.inflate(layoutInflater, parent, false))
            ITEM_VIEW_TYPE_LINE_SEPARATOR -> LineSeparatorViewHolder(ItemLineSeparatorBinding.inflate(layoutInflater, parent, false))
            else -> throw ClassCastException("Unknown viewType $viewType")
        }
    }

    /**
     * The cast relies on the holder's class matching the item's subtype, which getItemViewType
     * guarantees; separators only flush pending bindings.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is DefaultListingViewHolder -> holder.bind(getItem(position) as DataItemCountryCode.DefaultItemListing)
            is LineSeparatorViewHolder -> holder.binding.executePendingBindings()
        }
    }

    private inner class LineSeparatorViewHolder(val binding: ItemLineSeparatorBinding) :
        RecyclerView.ViewHolder(binding.root)

    private inner class DefaultListingViewHolder(private val binding: ItemListCountryCodeBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Sets the country data and the shared listener, then executes bindings immediately so a
         * recycled row shows its new values at once.
         */
        fun bind(modelItem: DataItemCountryCode.DefaultItemListing) {
            binding.countries = modelItem.data
            binding.clickListener = clickListener
            binding.executePendingBindings()
        }
    }
}
