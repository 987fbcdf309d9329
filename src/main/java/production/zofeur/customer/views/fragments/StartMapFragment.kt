/*
 * Start screen of the map navigation host. Its only work is in observe: it watches the shared
 * dropOffPinLayout flag and, once the flag turns true, asks the activity view model to move the
 * map host to the drop-off location chooser. Taking the view model from the activity lets a flag
 * set by another screen reach this fragment.
 */
package production.zofeur.customer.views.fragments

import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import production.zofeur.customer.R
import production.zofeur.customer.databinding.FragmentStartMapBinding
import production.zofeur.customer.views.models.helper.NavigationModel
import production.zofeur.customer.views.viewmodels.MainActivityViewModel

class StartMapFragment : BaseFragment() {

    private var mBinding: FragmentStartMapBinding? = null
    /**
     * Assigned in getViewModel, which must run before observe reads it.
     */
    private lateinit var mViewModel: MainActivityViewModel

    override fun init() {
    }

    override fun setListeners() {}

    override fun onClick(v: View?) {
    }

    override fun getViewBinding() {
        mBinding = getBinding() as FragmentStartMapBinding
    }

    override fun setLanguageData() {

    }

    override fun getViewModel() {
        mViewModel = ViewModelProvider(requireActivity()).get(MainActivityViewModel::class.java)
    }

    override fun setLiveDataValues() {

    }

    override fun observe() {
        mViewModel.dropOffPinLayout.observe(this, Observer {
            it?.let {
                // False and null values do nothing, so clearing the flag never navigates back.
                if (it)
                    // Sent through the map host request rather than setNavigateTo, because this
                    // action id comes from the map graph.
                    mViewModel.setNavigateToMapNavHost(
                        NavigationModel(R.id.action_startMapFragment_to_fragmentChooseDropoffLocation))
            }
        })

    }

    override fun getFragmentLayout(): Int {
        return R.layout.fragment_start_map
    }
}
