/*
 * Feeds a list of banner responses into a RecyclerView, one item per banner, binding each through
 * ViewHolder with the shared click listener. The list starts empty, so nothing shows until setData
 * is called.
 */
package production.zofeur.customer.views.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.selrerix.network_module.models.response.ResponseBanners

import production.zofeur.customer.R

class CustomPagerAdapter(private val mContext: Context, val clickListener: ImageViewPagerClickListener) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val mInflater: LayoutInflater =
        mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    private var mPagerList = arrayListOf<ResponseBanners>()

    /**
     * Keeps the caller's list object itself rather than a copy, then redraws every item, so later
     * changes to that list only appear after another notify call.
     */
    fun setData(data: ArrayList<ResponseBanners>) {
        mPagerList = data
        notifyDataSetChanged()
    }
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(mContext)
            .inflate(R.layout.custom_view_pager_item, parent, false)

        return ViewHolder.from(parent)
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        // Holders of any other type are left unbound.
        if (holder is ViewHolder) {
            holder.bind(mContext, mPagerList[position], clickListener, position)
        }

    }

    /**
     * Zero banners gives zero items.
     */
    override fun getItemCount(): Int = mPagerList.size
}
