/*
 * Base dialog that fixes the order in which subclasses run their InitMethods hooks and applies a
 * shared theme and width. onCreate sets the theme, gets the TinyDB instance, then calls
 * getViewModel and observe. onCreateView inflates the layout from getFragmentLayout into the
 * untyped binding. onViewCreated then calls getViewBinding, init, setLanguageData,
 * setLiveDataValues and setListeners, in that order, so a hook can rely on anything an earlier
 * hook set up.
 */
package production.zofeur.customer.views.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment

import production.zofeur.customer.R
import production.zofeur.customer.views.interfaces.InitMethods
import production.zofeur.customer.views.utils.TinyDB

abstract class BaseDialogFragment : DialogFragment(), InitMethods {
    protected lateinit var className: String

    protected lateinit var tinydb: TinyDB
    protected lateinit var binding: ViewDataBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        // The style is set here, before the dialog is built in onCreateDialog, which runs later in
        // the lifecycle.
        setStyle(STYLE_NORMAL, R.style.AppDialogTheme)
        super.onCreate(savedInstanceState)
        className = javaClass.name
        tinydb = TinyDB.getInstance()
        getViewModel()
        observe()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, getFragmentLayout(), container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This comes first because subclasses cast binding into a typed field that the later hooks
        // read.
        getViewBinding()
        init()
        setLanguageData()
        setLiveDataValues()
        setListeners()
    }

    /**
     * Sets the dialog width to 70% of the screen width.
     */
    override fun onResume() {
        super.onResume()
        // The width is recomputed on every resume, so a 1080 px wide screen gives a 756 px dialog
        // and rotation is picked up.
        val width = (resources.displayMetrics.widthPixels * 0.7).toInt()
        dialog?.window?.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
    }
}
