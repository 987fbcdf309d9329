package production.zofeur.customer.views.adapters

import android.annotation.SuppressLint
import androidx.recyclerview.widget.DiffUtil

/**
 * The list adapters' diff rules: rows are the same row when their ids match, and unchanged when
 * they are equal.
 */
open class DiffCallbackById<T : Any>(private val idOf: (T) -> String) : DiffUtil.ItemCallback<T>() {

    override fun areItemsTheSame(oldItem: T, newItem: T) = idOf(oldItem) == idOf(newItem)

    @SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: T, newItem: T) = oldItem == newItem
}
