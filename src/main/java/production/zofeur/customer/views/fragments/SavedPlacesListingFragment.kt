/*
 * Shows the customer's saved places in a list backed by the activity-scoped MainActivityViewModel,
 * with shimmer placeholder rows until real data arrives. init reads the FROM argument, builds the
 * adapter and requests locations only when the shared LiveData has no value yet, so returning to
 * this screen reuses the cached result. observe and setLiveDataValues both go through
 * setLocations, which switches between the list and the empty-state text. Row actions all go back
 * to the view model: edit and add navigate, delete clears matching home or office pins before
 * requesting deletion, and tapping a row returns it only when the screen was opened from location
 * search.
 */
package production.zofeur.customer.views.fragments

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import com.selrerix.network_module.models.request.RequestDeleteLocation
import com.selrerix.network_module.models.response.ResponseSavedLocationsItem
import production.zofeur.customer.R
import production.zofeur.customer.databinding.FragmentSavedPlacesListingBinding
import production.zofeur.customer.views.ApplicationClass
import production.zofeur.customer.views.adapters.DataItemPlacesListing
import production.zofeur.customer.views.adapters.ListAdapterPlaces
import production.zofeur.customer.views.adapters.PlaceItemClickListener
import production.zofeur.customer.views.models.helper.NavigationModel
import production.zofeur.customer.views.utils.Enums
import production.zofeur.customer.views.utils.Utility
import production.zofeur.customer.views.utils.hide
import production.zofeur.customer.views.utils.show
import production.zofeur.customer.views.viewmodels.MainActivityViewModel

class SavedPlacesListingFragment : BaseFragment() {
    private lateinit var mBinding: FragmentSavedPlacesListingBinding
    private lateinit var mPlaceAdapter: ListAdapterPlaces
    private lateinit var mViewModel: MainActivityViewModel
    /**
     * Holds the FROM bundle argument; it is only compared with the LOCATION_SEARCH key in
     * saveCurrentItem.
     */
    private var from: String? = null
    private var recyclerView: RecyclerView? = null
    /**
     * Last non-empty locations received; while it is empty, recyclerView() shows shimmer rows
     * instead.
     */
    private var list: ArrayList<ResponseSavedLocationsItem>  = arrayListOf()

    /**
     * Uses the lateinit mBinding and mViewModel, so getViewBinding and getViewModel must already
     * have run, or an UninitializedPropertyAccessException is thrown.
     */
    override fun init() {
        from = arguments?.getString(Enums.BundleFragmentKeys.FROM.key)
        recyclerView()

        // Skips the network call when the activity-scoped LiveData already holds a result.
        if (mViewModel.savedLocationsLiveData.value == null)
            mViewModel.callSavedLocations()

    }

    override fun getFragmentLayout() = R.layout.fragment_saved_places_listing

    private fun recyclerView() {
        // The three lambdas are, in order, edit, remove and select; the position argument is
        // ignored in each.
        mPlaceAdapter = ListAdapterPlaces(
            PlaceItemClickListener(
                { model, _ -> editItem(model) },
                { model, _ -> removeItem(model) },
                { model, _ -> saveCurrentItem(model) }
            )
        )
        recyclerView = mBinding.rvPlaces.apply {
            adapter = mPlaceAdapter
            itemAnimator = DefaultItemAnimator()// just to manage animations
            addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
        }
        // list lives on the fragment instance, so a recreated view on the same instance skips the
        // shimmer and waits for setLocations.
        if (list.isEmpty())
            submitShimmer()
    }

    /**
     * When opened from any other source, tapping a row does nothing.
     */
    private fun saveCurrentItem(model: ResponseSavedLocationsItem) {
        if (from == Enums.Fragments.LOCATION_SEARCH.key) {
            // Stored on the shared view model so the screen navigated back to can read the chosen
            // place.
            mViewModel.savedLocation = model
            mViewModel.setNavigateBack()
        }
    }

    fun submitShimmer() {
        mPlaceAdapter.submitList(Utility.getShimmerList(DataItemPlacesListing.ShimmerLoaderDefault()))
    }

    override fun setListeners() {
        mBinding.toolbarBack.apply {
            // The fragment is the click listener for both views; onClick tells them apart by view
            // id.
            findViewById<AppCompatImageView>(R.id.btnBackButton).setOnClickListener(this@SavedPlacesListingFragment)
            findViewById<TextView>(R.id.tvExtra).setOnClickListener(this@SavedPlacesListingFragment)
            findViewById<TextView>(R.id.tvTitle).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tvExtra).visibility = View.VISIBLE
        }
    }

    override fun setLanguageData() {
        // If the language JSON or its places section is null, the toolbar and empty-state texts
        // keep their layout defaults.
        ApplicationClass.getLanguageJson()?.let { languageJson ->
            languageJson.places?.let {
                mBinding.toolbarBack.findViewById<TextView>(R.id.tvExtra).text = it.add_new
                mBinding.toolbarBack.findViewById<TextView>(R.id.tvTitle).text = it.saved_places
                mBinding.noResultFound.text = it.no_saved_places
            }
        }
    }

    override fun getViewBinding() {
        mBinding = binding as FragmentSavedPlacesListingBinding
    }

    override fun getViewModel() {
        mViewModel =
            ViewModelProvider(requireActivity()).get(MainActivityViewModel::class.java)
    }

    override fun observe() {
        // Bound to the fragment's lifecycle; null values are ignored.
        mViewModel.savedLocationsLiveData.observe(this@SavedPlacesListingFragment) {
            it?.let {
                setLocations()
            }
        }
    }

    private fun setLocations() {
        // Reads the current LiveData value rather than an observer argument, so it also works when
        // called from setLiveDataValues.
        mViewModel.savedLocationsLiveData.value?.let { location ->
            val locations = location.customerLocations
            // Null and empty customerLocations are treated alike; list and the adapter are left as
            // they were, only hidden.
            if (locations.isNullOrEmpty()) {
                mBinding.noResultFound.show()
                mBinding.rvPlaces.hide()
            }else{
                list = locations as ArrayList<ResponseSavedLocationsItem>
                // Each location is wrapped as a DefaultItemListing, replacing any shimmer rows.
                mPlaceAdapter.submitList(list.map {
                    DataItemPlacesListing.DefaultItemListing(it)
                })
                mBinding.noResultFound.hide()
                mBinding.rvPlaces.show()
            }
        }
    }

    override fun setLiveDataValues() {
        setLocations()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btnBackButton -> {
                mViewModel.setNavigateBack()
            }
            R.id.tvExtra -> {
                // tvExtra is the "add new" toolbar text; it opens the add-place screen with no
                // bundle, unlike editItem.
                mViewModel.setNavigateTo(
                    NavigationModel(
                        R.id.action_savedPlacesListingFragment_to_addPlacesFragment
                    )
                )
            }
        }
    }

    private fun editItem(model: ResponseSavedLocationsItem) {
        // Same destination as adding, but the item is passed under the SOURCE key so the add-place
        // screen receives the place being edited.
        mViewModel.setNavigateTo(
            NavigationModel(
                R.id.action_savedPlacesListingFragment_to_addPlacesFragment,
                bundleOf(Enums.BundleFragmentKeys.SOURCE.key to model)
            )
        )
    }

    private fun removeItem(model: ResponseSavedLocationsItem) {
        // Ids are compared as strings, e.g. id 42 becomes "42" and matches a placeID of "42"; a
        // null id also matches a pin whose placeID is null.
        if (model.id?.toString() == mViewModel.homeLatLng?.placeID)
            mViewModel.homeLatLng = null
        if (model.id?.toString() == mViewModel.officeLatLng?.placeID)
            mViewModel.officeLatLng = null

        // The pins are cleared before the request is sent, whatever its outcome.
        mViewModel.callDeleteLocation(RequestDeleteLocation(model.id))
    }


}
