/*
 * Base class for the app's screens, setting a fixed order of setup calls that each subclass fills
 * in. onCreate runs getViewModel and then observe before any view exists. onCreateView inflates
 * the layout given by getFragmentLayout and keeps the resulting binding. onViewCreated then calls
 * getViewBinding, init, setLanguageData, setLiveDataValues and setListeners, in that order.
 */
package production.zofeur.customer.views.fragments

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import production.zofeur.customer.views.activity.MainActivity
import production.zofeur.customer.views.interfaces.InitMethods
import production.zofeur.customer.views.utils.TinyDB

abstract class BaseFragment : Fragment(), InitMethods {

    /**
     * Assigned only in onCreateView, so any subclass code that reads it earlier throws an
     * uninitialized-property error.
     */
    protected lateinit var binding: ViewDataBinding
    protected lateinit var tinydb:TinyDB
    protected lateinit var className:String

    /** The screens read the binding and the store through these calls as well. */
    @JvmName("viewDataBinding")
    protected fun getBinding(): ViewDataBinding = binding

    @JvmName("tinyDB")
    protected fun getTinydb(): TinyDB = tinydb

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Holds the full runtime name of the concrete subclass, not the name BaseFragment.
        className=this::class.java.name
        tinydb= TinyDB.getInstance()

        getViewModel()
        observe()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        try {
            // Passing false means the root view is not attached to container here, because the
            // fragment framework attaches the returned view itself.
            binding = DataBindingUtil.inflate(inflater, getFragmentLayout(), container, false)
            return binding.root
        } catch (e: Exception) {
            e.message?.let { Log.e("fragment", it) }
            // The exception is logged and then rethrown, so an inflation failure still stops the
            // fragment.
            throw e
        }
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        try {
            // getViewBinding has to come first, because subclasses cast the binding to their own
            // type there (CallFragment sets mBinding this way), and setListeners relies on that
            // cast.
            getViewBinding()
            init()
            setLanguageData()
            setLiveDataValues()
            setListeners()
        }catch (e:Exception){
            // Restart the main activity when the fragment setup fails
           val intent = Intent(requireContext(),MainActivity::class.java)
            // The current activity is finished before the new MainActivity is started. The message
            // is logged only after that, and only when it is non-null.
            requireActivity().finish()
            startActivity(intent)
            e.message?.let { Log.e("restart_exception", it) }
        }
    }

}
