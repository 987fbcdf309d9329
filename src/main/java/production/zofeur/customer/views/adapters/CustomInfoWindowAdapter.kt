/*
 * Supplies the map's marker info window from one inflated layout, filling title and snippet from
 * the marker and showing an update icon only for one destination id. Both map callbacks render
 * into that same view and return it.
 */
package production.zofeur.customer.views.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Marker

import production.zofeur.customer.R
import production.zofeur.customer.views.utils.gone
import production.zofeur.customer.views.utils.show

class CustomInfoWindowAdapter(
    context: Context,
    private val currentDestination: Int?
) : GoogleMap.InfoWindowAdapter {
    private val inflater: LayoutInflater =
        context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    /**
     * Inflated once with no parent and reused for every marker, so each render overwrites the text
     * and icon state left by the previous marker.
     */
    var mWindow: View = inflater.inflate(R.layout.item_info_window, null)

    private fun rendowWindowText(marker: Marker, view: View) {
        val tvTitle = view.findViewById<TextView>(R.id.title)
        val tvSnippet = view.findViewById<TextView>(R.id.snippet)
        val ivUpdate = view.findViewById<ImageView>(R.id.ivUpdate)

        // The update icon is only shown on the confirmed-chauffeur screen
        if (currentDestination != R.id.chaufferConfirmedFragment) {
            ivUpdate.gone()
        } else {
            ivUpdate.show()
        }

        tvTitle.text = marker.title
        tvSnippet.text = marker.snippet
    }

    override fun getInfoContents(marker: Marker): View {
        rendowWindowText(marker, mWindow)
        return mWindow
    }

    /**
     * Because this returns a non-null view, the map uses it as the whole window rather than
     * falling back to getInfoContents.
     */
    override fun getInfoWindow(marker: Marker): View {
        rendowWindowText(marker, mWindow)
        return mWindow
    }
}
