package production.zofeur.customer.views.fragments

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import production.zofeur.customer.databinding.FragmentLoaderBinding

/**
 * The progress spinner shown over the screen while a request runs. MainActivity shows and
 * dismisses it from its loader observer; it makes no request of its own.
 */
class LoaderFragment : DialogFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Only the spinner shows: the dialog window itself is transparent.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return FragmentLoaderBinding.inflate(inflater, container, false).root
    }
}
