/*
 * Binds one banner into a pager page. It loads an image into the item's image view with Glide,
 * using a placeholder as the thumbnail and the error fallback. Taps on the page go to a click
 * listener. The companion factory inflates the page binding for a parent view.
 */
package production.zofeur.customer.views.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.selrerix.network_module.models.response.ResponseBanners
import production.zofeur.customer.R
import production.zofeur.customer.databinding.CustomViewPagerItemBinding

open class ViewHolder(private val binding: CustomViewPagerItemBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(
        context: Context,
        model: ResponseBanners,
        click: ImageViewPagerClickListener,
        position: Int
    ) {
        with(binding) {
            // Only the argument given to load differs between the branches; both share the same
            // thumbnail, error fallback and fitCenter scaling.
            if (model.image.isNullOrEmpty()) {
                // Runs when image is null or empty; the banner object itself is passed to load.
                Glide
                    .with(context)
                    .load(
                        model
                    )
                    .thumbnail(
                        Glide
                            .with(context)
                            .load(R.drawable.placeholder)
                    )
                    .error(
                        Glide
                            .with(context)
                            .load(R.drawable.placeholder)
                    )
                    .fitCenter()
                    .into(image)
            } else {
                Glide
                    .with(context)
                    .load(
                        model.image
                    )
                    .thumbnail(
                        Glide
                            .with(context)
                            .load(R.drawable.placeholder)
                    )
                    .error(
                        Glide
                            .with(context)
                            .load(R.drawable.placeholder)
                    )
                    .fitCenter()
                    .into(image)
            }
        }

        // Each bind sets a new listener in place of the old one, so a holder reused for another
        // banner reports the banner it now shows.
        binding.root.setOnClickListener {
            if (it != null) {
                click.serviceType(model)
            }
        }
    }

    companion object {
        fun from(parent: ViewGroup): ViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            // attachToRoot is false because RecyclerView adds the item view to its parent itself;
            // the parent is still passed so the root's layout params are built for it.
            val binding = CustomViewPagerItemBinding.inflate(layoutInflater, parent, false)

            return ViewHolder(binding)
        }
    }
}
