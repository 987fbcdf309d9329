/*
 * Base class for the app's bottom sheets, which drives the subclass hooks of InitMethods in a
 * fixed order across the fragment lifecycle. onCreate records the runtime class name, gets the
 * shared TinyDB instance and calls getViewModel and observe before any view exists. onCreateView
 * inflates getFragmentLayout into the shared binding. onViewCreated then calls getViewBinding,
 * init, setLanguageData, setLiveDataValues and setListeners, in that order. The dialog is always
 * built with AppBottomSheetDialogTheme.
 */
package production.zofeur.customer.views.bottomsheets

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import production.zofeur.customer.R
import production.zofeur.customer.views.interfaces.InitMethods
import production.zofeur.customer.views.utils.TinyDB

abstract class BaseBottomSheetDialogFragment : BottomSheetDialogFragment(), InitMethods{
    protected lateinit var binding: ViewDataBinding
    protected lateinit var tinydb: TinyDB

    /** The sheets read the binding through this call as well. */
    @JvmName("viewDataBinding")
    protected fun getBinding(): ViewDataBinding = binding
    protected lateinit var className: String
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        className = this::class.java.name
        tinydb = TinyDB.getInstance()
        // Runs before the view is inflated, so getViewModel and observe must not touch the
        // binding.
        getViewModel()
        observe()
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater,getFragmentLayout(),container,false)
        return binding.root
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must come first so subclasses can cast binding to their own type before the later hooks
        // use it.
        getViewBinding()
        init()
        setLanguageData()
        setLiveDataValues()
        setListeners()
    }
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return  BottomSheetDialog(requireContext(), theme)
    }

    override fun getTheme() = R.style.AppBottomSheetDialogTheme
}
