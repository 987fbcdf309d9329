/*
 * Watches the origin text field while it has focus. On each focus gain, it removes the previous
 * watcher before attaching a new one, so only one watcher stays active. It also sets the adapter's
 * search position to -1, so results go to the origin.
 */
package production.zofeur.customer.views.fragments

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import production.zofeur.customer.databinding.FragmentSearchBinding
import production.zofeur.customer.views.adapters.ListAdapterLocationSearchListing

internal class SearchOriginFocusListener(
    private val binding: FragmentSearchBinding,
    private val fragment: SearchFragment
): View.OnFocusChangeListener {

    private var textWatcher: TextWatcher? = null

    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        if (hasFocus) {
            textWatcher?.let { binding.etOrigin.removeTextChangedListener(it) }
            textWatcher = object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {}
                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {}
                override fun afterTextChanged(s: Editable?) {
                    // Text of three or more characters starts the fragment's timer with position
                    // -1 and the typed text; one or two characters do nothing.
                    if (s?.isNotEmpty() == true && s.length >= 3) {
                        fragment.beginTimer(-1, s.toString())
                    }
                    // Clearing the field empties the view model's origin location.
                    if (s?.isEmpty() == true) {
                        fragment.mViewModel.clearLiveDataValue(fragment.mViewModel.originLocation)
                    }
                }
            }
            binding.etOrigin.addTextChangedListener(textWatcher)
            ListAdapterLocationSearchListing.searchPositions = -1
        }
    }
}
