/*
 * Shows car entries, or shimmer placeholders, in a RecyclerView whose rows can be swiped open. One
 * ViewBinderHelper, reached by each row holder through the inner class, keeps every swipe layout's
 * open state keyed by car id and allows one open row at a time. Item kinds map to view types, view
 * types to bindings, and holder classes to bind calls. Each car row also builds a one-line summary
 * from plate, colour and localized insurance text.
 */
package production.zofeur.customer.views.adapters

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup
import com.chauthai.swipereveallayout.ViewBinderHelper
import production.zofeur.customer.databinding.ItemListCarBinding
import production.zofeur.customer.databinding.ItemListShimmerCarBinding
import production.zofeur.customer.views.ApplicationClass

private const val ITEM_VIEW_TYPE_DEFAULT = 0
private const val ITEM_VIEW_TYPE_LOADER_DEFAULT = 1

class ListAdapterCars(private val clickListener: CarItemClickListener): ListAdapter<DataItemCarListing, RecyclerView.ViewHolder>(DiffCallbackCars()) {

    /**
     * Keeps swipe state by the id passed to bind, so a recycled view shows the state of the car it
     * now holds, not the one it held before.
     */
    private var binderHelper = ViewBinderHelper()


    init {
        // Opening one row's swipe layout closes any other open one.
        binderHelper.setOpenOnlyOne(true)
    }

    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is DataItemCarListing.DefaultItemListing -> ITEM_VIEW_TYPE_DEFAULT
            is DataItemCarListing.ShimmerLoaderDefault -> ITEM_VIEW_TYPE_LOADER_DEFAULT
        }
    }


    /**
     * Codes 0 and 1 come from getItemViewType; any other value throws.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        when(viewType){
            ITEM_VIEW_TYPE_DEFAULT ->{
                return DefaultListingViewHolder (ItemListCarBinding.inflate(layoutInflater, parent, false))
            }
            ITEM_VIEW_TYPE_LOADER_DEFAULT ->{
                return ShimmerLoaderDefaultViewHolder (ItemListShimmerCarBinding.inflate(layoutInflater, parent, false))
            }

            else -> throw ClassCastException("Unknown viewType $viewType")
        }
    }
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val model = getItem(position) as DataItemCarListing
        when (holder) {
            is DefaultListingViewHolder -> holder.bind(model as DataItemCarListing.DefaultItemListing,clickListener)
            is ShimmerLoaderDefaultViewHolder -> holder.bind()
        }
    }

    /**
     * Inner, unlike the shimmer holder, because bind needs the adapter's binderHelper.
     */
    private inner class DefaultListingViewHolder(private val binding: ItemListCarBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(modelItem: DataItemCarListing.DefaultItemListing, item: CarItemClickListener) {
            binding.car = modelItem.data
            binding.clickListener = item
            // Must run on every bind so the helper links this swipeLayout to this car's id; two
            // cars with the same carId would share one open state.
            binderHelper.bind(binding.swipeLayout, modelItem.data.carId.toString())

            // Only insured == 1 reads as yes; 0, 2 or any other value gives the localized no. If
            // languageJson or the text is null, toString yields the text "null".
            val insured =
            if (modelItem.data.insured == 1) {
                ApplicationClass.languageJson?.global?.yes
            } else {
                ApplicationClass.languageJson?.global?.no
            }.toString()

            // E.g. plateCode "A", plateNumber "1234", carColor "Red", insured 1 gives "A1234 -
            // Red", then the insurance text, then the localized yes.
            binding.ivCarDetail.text =
                "${modelItem.data.plateCode}${modelItem.data.plateNumber} - ${modelItem.data.carColor} ${ApplicationClass.languageJson?.lookingForChauffer?.insuranceText} $insured"

            binding.executePendingBindings()
        }

    }


    private class ShimmerLoaderDefaultViewHolder(private val binding: ItemListShimmerCarBinding) :RecyclerView.ViewHolder(binding.root) {
        fun bind() {
            binding.executePendingBindings()
        }
    }


}
