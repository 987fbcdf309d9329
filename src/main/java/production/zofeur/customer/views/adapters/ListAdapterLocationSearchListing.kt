/*
 * Shows an editable list of route stops for a location search in a RecyclerView, along with
 * shimmer placeholder rows. ListAdapter diffs the submitted items with DiffCallbackLocationSearch.
 * getItemViewType maps each item to a view type, onCreateViewHolder inflates the matching holder,
 * and onBindViewHolder sends the item to it. Each stop row reports text edits, cancel taps and add
 * taps to the caller through ClickListener, passing the row position. The companion's
 * searchPositions is shared by all rows and keeps focus on the row being edited across rebinds,
 * while the public size field decides which icon each row shows.
 */
package production.zofeur.customer.views.adapters

import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import production.zofeur.customer.databinding.ItemListFilterBinding
import production.zofeur.customer.databinding.ItemListSearchLocationBinding
import production.zofeur.customer.views.ApplicationClass
import production.zofeur.customer.views.utils.Constants
import production.zofeur.customer.views.utils.hide
import production.zofeur.customer.views.utils.show

private const val ITEM_VIEW_TYPE_DEFAULT = 0
private const val ITEM_VIEW_TYPE_LOADER_DEFAULT = 1

class ListAdapterLocationSearchListing(private val clickListener: ClickListener) :
    ListAdapter<DataItemLocationSearchListing, RecyclerView.ViewHolder>(DiffCallbackLocationSearch()) {
    /**
     * setIcon compares positions against this value, so the owner must set it before rows are
     * bound; this adapter never updates it.
     */
    var size = 0

    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is DataItemLocationSearchListing.DefaultItemListing -> ITEM_VIEW_TYPE_DEFAULT
            is DataItemLocationSearchListing.ShimmerLoaderDefault -> ITEM_VIEW_TYPE_LOADER_DEFAULT

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        // Any viewType other than the two constants throws a ClassCastException instead of
        // returning a holder.
        return when (viewType) {
            ITEM_VIEW_TYPE_DEFAULT -> DefaultListingViewHolder(
                ItemListSearchLocationBinding.inflate(layoutInflater, parent, false)
            )
            ITEM_VIEW_TYPE_LOADER_DEFAULT -> ShimmerLoaderDefaultViewHolder(
                ItemListFilterBinding.inflate(layoutInflater, parent, false)
            )

            else -> throw ClassCastException("Unknown viewType $viewType")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast assumes the item type matches the holder, which holds because the holder was
        // created from getItemViewType for that same item.
        val listing = getItem(position) as DataItemLocationSearchListing
        when (holder) {
            is DefaultListingViewHolder -> {
                holder.bind(listing as DataItemLocationSearchListing.DefaultItemListing, clickListener)
            }

            is ShimmerLoaderDefaultViewHolder ->
                holder.bind()
        }
    }

    inner class DefaultListingViewHolder(val binding: ItemListSearchLocationBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Holds the watcher from the previous bind so that a recycled holder can detach it before
         * reusing the field.
         */
        private var textWatcher: TextWatcher? = null

        fun bind(modelItem: DataItemLocationSearchListing.DefaultItemListing, clickListener: ClickListener) {
            binding.apply {
                location = modelItem.data
                val locationSearch = location
                // The old watcher is removed before setText, so loading this row's text does not
                // report it to the listener under another row's position.
                textWatcher?.let { binding.locationName.removeTextChangedListener(it) }
                binding.locationName.setText(locationSearch?.locationName)
                // Each bind schedules Constants.hitApi to become true 3000 ms later on the main
                // thread, whatever happens to the row in the meantime.
                Handler(Looper.getMainLooper()).postDelayed({
                    Constants.hitApi = true
                }, 3000)
                // Only an empty field at the remembered searchPositions takes focus; every other
                // row clears focus, so at most the edited empty row keeps the cursor.
                if (locationSearch?.locationName?.isEmpty() == true) {
                    if (searchPositions == adapterPosition){
                        binding.locationName.requestFocus()
                    }else{
                        binding.locationName.clearFocus()
                    }

                } else {
                    binding.locationName.clearFocus()
                }
                if (locationSearch?.locationName.isNullOrEmpty()) {
                    locationName.hint = ApplicationClass.languageJson?.search?.enterDropoff
                }
                // Returning true consumes the long press, so the field's default long-press
                // handling does not run after selectAll.
                binding.locationName.setOnLongClickListener(object :View.OnLongClickListener{
                    override fun onLongClick(v: View?): Boolean {
                        if (binding.locationName.text.isNotEmpty()){
                            binding.locationName.selectAll()
                        }
                        return true
                    }
                })

                binding.cancelIcon.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        clickListener.onCancelClickListener(bindingAdapterPosition)
                    }

                })

                // itemCount here is the adapter's current row count, so add is reported only while
                // there are fewer rows than Constants.MAX_STOPS.
                binding.addIcon.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {

                        if (itemCount < Constants.MAX_STOPS) {
                            clickListener.onAddClickListener()
                        }

                    }

                })

                textWatcher = object : TextWatcher {
                    override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                    }

                    override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

                    }

                    // Both branches make the same call, so empty text is reported too, which lets
                    // the caller see a cleared field.
                    override fun afterTextChanged(p0: Editable?) {
                        if (p0.toString().isNotEmpty()) {
                            clickListener.onTextChangeListener(adapterPosition, p0.toString())
                        } else {
                            clickListener.onTextChangeListener(adapterPosition, p0.toString())
                        }
                    }

                }
                // The watcher is attached after setText, so only edits made after binding reach
                // onTextChangeListener.
                binding.locationName.addTextChangedListener(textWatcher)
                binding.locationName.setOnFocusChangeListener(object : View.OnFocusChangeListener{
                    override fun onFocusChange(v: View?, hasFocus: Boolean) {
                        // Records the focused row in the shared companion value so the next bind
                        // can restore focus to it.
                        if (hasFocus) searchPositions = adapterPosition
                    }
                })
                setIcon()
                binding.executePendingBindings()
            }
        }


        /**
         * Case order matters. For example, with size 3 and MAX_STOPS above 3, rows 0 and 1 show
         * cancel and row 2 shows add. With size 1, the single row shows only add. At MAX_STOPS or
         * more, every row shows cancel.
         */
        private fun setIcon() {

            when {


                size == 1 -> {

                    binding.apply {
                        cancelIcon.hide()
                        addIcon.show()
                    }

                }
                size >= Constants.MAX_STOPS -> {

                    binding.apply {
                        cancelIcon.show()
                        addIcon.hide()
                    }

                }

                // Uses bindingAdapterPosition, so only the last row offers add when there is no
                // limit or single-row case.
                bindingAdapterPosition == size - 1 -> {
                    binding.apply {
                        cancelIcon.hide()
                        addIcon.show()
                    }

                }
                else -> {
                    binding.apply {
                        cancelIcon.show()
                        addIcon.hide()
                    }
                }
            }

        }

    }

    /**
     * Has no data to bind and only flushes pending bindings for the placeholder layout.
     */
    private inner class ShimmerLoaderDefaultViewHolder(private val binding: ItemListFilterBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind() {
            binding.apply {
                executePendingBindings()
            }

        }

    }


    interface ClickListener {
        fun onCancelClickListener(position: Int)
        fun onAddClickListener()
        fun onTextChangeListener(position: Int, text: String)
    }

    companion object{
        /**
         * Stored in the companion, so it is shared across all adapter instances; -1 means no row
         * has had focus yet.
         */
        var searchPositions = -1
    }

}
