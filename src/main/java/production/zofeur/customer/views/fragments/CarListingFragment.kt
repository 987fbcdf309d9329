/*
 * Shows the user's saved cars in a list backed by the activity-scoped MainActivityViewModel, with
 * shimmer placeholder rows until a listing is available. init reads mViewModel and mBinding, so
 * getViewModel and getViewBinding must have run first. Row taps edit, delete or select a car, and
 * selecting only persists the car when the screen was opened from the choose-service-type bottom
 * sheet. observe and setLiveDataValues render carsLiveData by switching between the list and the
 * empty-state text, and swipe-to-refresh fetches the list again.
 */
package production.zofeur.customer.views.fragments

import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import com.selrerix.network_module.models.request.RequestCarDelete
import com.selrerix.network_module.models.response.car_listing.Car
import production.zofeur.customer.R
import production.zofeur.customer.databinding.FragmentCarListingBinding
import production.zofeur.customer.views.ApplicationClass
import production.zofeur.customer.views.adapters.CarItemClickListener
import production.zofeur.customer.views.adapters.DataItemCarListing.DefaultItemListing
import production.zofeur.customer.views.adapters.DataItemCarListing.ShimmerLoaderDefault
import production.zofeur.customer.views.adapters.ListAdapterCars
import production.zofeur.customer.views.models.data.SearchListing
import production.zofeur.customer.views.models.helper.NavigationModel
import production.zofeur.customer.views.utils.Enums
import production.zofeur.customer.views.utils.Enums.BundleFragmentKeys
import production.zofeur.customer.views.utils.Enums.CarDataSource
import production.zofeur.customer.views.utils.hide
import production.zofeur.customer.views.utils.show
import production.zofeur.customer.views.utils.Utility
import production.zofeur.customer.views.viewmodels.MainActivityViewModel

class CarListingFragment : BaseFragment() {

    private lateinit var mBinding: FragmentCarListingBinding
    private lateinit var mViewModel: MainActivityViewModel
    private lateinit var recyclerView: RecyclerView
    private lateinit var carAdapter: ListAdapterCars
    /**
     * Key of the screen that opened this fragment, read from the arguments; only saveCurrentCar
     * compares it.
     */
    private var from: String? = null

    override fun getFragmentLayout() = R.layout.fragment_car_listing

    override fun init() {
        from = arguments?.getString(Enums.BundleFragmentKeys.FROM.key)
        // The view model belongs to the activity, so a listing fetched earlier is reused instead
        // of being requested again.
        if (mViewModel.carsLiveData.value == null)
            mViewModel.callCarsListing()
        // This builds carAdapter, which submitShimmer and setCarListing use; calling them before
        // this throws because the field is lateinit.
        recyclerView()
    }

    private fun recyclerView() {
        // Each callback receives the tapped Car and ignores the second argument.
        val adapter = ListAdapterCars(
            CarItemClickListener(
                clickListenerEdit = { data, _ ->
                    editItem(data)
                },
                clickListenerDelete = { data, _ ->
                    deleteItem(data)
                }, clickListener = { carItem, _ ->
                    carLogs(ApplicationClass.languageJson?.appsFlyer?.select_car ?: "")
                    saveCurrentCar(carItem)
                }
            )
        )

        mBinding.rvCars.apply {
            this.adapter = adapter
            itemAnimator = DefaultItemAnimator()
            addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
        }
        recyclerView = mBinding.rvCars
        carAdapter = adapter
        // Placeholders stay until setCarListing submits real rows; an empty result hides the list
        // but leaves the placeholders in the adapter.
        submitShimmer()
    }

    private fun carLogs(s: String?) {
        // When a service is saved, the event name joins its title, the saved service type and s,
        // for example "Wash-Home-pick"; if no loaded service matches the saved id, nothing is
        // logged.
        if (mViewModel.savedService != null) {
            val item = mViewModel.services.value?.find { service ->
                service?.id == mViewModel.savedService
            }
            if (item != null) {
                mViewModel.logEvents(
                    (item.title + '-' + (mViewModel.savedServiceType.value?.serviceType ?: "") + '-' + s),
                    null
                )
            }
        } else {
            mViewModel.logEvents(s ?: "", null)
        }
    }

    private fun deleteItem(data: Car) {
        // The local selection is cleared before the request is sent, whatever the outcome of the
        // delete.
        deleteSelectedSavedCar(data)
        mViewModel.callDeleteCar(RequestCarDelete(carId = data.carId))
    }

    private fun deleteSelectedSavedCar(data: Car) {
        if (mViewModel.savedCar != null) {
            // savedCar is cleared whenever the ids match, but tinydb is only emptied when its
            // stored string equals the id as text, such as 42 and "42".
            if (data.carId == mViewModel.savedCar!!.carId) {
                val savedId = tinydb.getString(BundleFragmentKeys.CAR_ID.key)
                if (data.carId?.toString() == savedId) {
                    tinydb.putString(BundleFragmentKeys.CAR_ID.key, "")
                }
                mViewModel.savedCar = null
            }
        }
    }

    private fun saveCurrentCar(carItem: Car) {
        // From any other screen a row tap only logs the event and selects nothing.
        if (from == Enums.Fragments.CHOOSE_SERVICE_TYPE_BOTTOM_SHEET.key) {
            // A null carId leaves the previously stored id in tinydb even though savedCar changes.
            if (carItem.carId != null) {
                tinydb.putString(BundleFragmentKeys.CAR_ID.key, carItem.carId.toString())
            }
            mViewModel.savedCar = carItem
            mViewModel.setNavigateBack()
        }
    }

    // submitting dummy items list.
    private fun submitShimmer() {
        carAdapter.submitList(Utility.getShimmerList(ShimmerLoaderDefault()))
    }

    private fun editItem(data: Car) {
        // Prefills the make, model and colour pickers with each id as a string and its name; a
        // null id stays null.
        mViewModel.makeSearchListingData.value = SearchListing(data.carBrandId?.toString(), data.carBrand)
        mViewModel.modelSearchListingData.value =
            SearchListing(data.carModelId?.toString(), data.carModel)
        mViewModel.colorSearchListingData.value =
            SearchListing(data.carColorId?.toString(), data.carColor)
        mViewModel.isRideInsured = data.needRideInsurance
        // Editing passes the whole Car plus the EDIT_CAR origin, while the add paths in onClick
        // pass only the ADD_CAR origin.
        mViewModel.setNavigateTo(
            NavigationModel(
                id = R.id.action_carListingFragment_to_addCarFragment,
                bundle = bundleOf(
                    CarDataSource.CAR_DATA.key to data,
                    CarDataSource.ORIGIN_SOURCE.key to CarDataSource.EDIT_CAR.key,
                )
            ))
    }

    override fun setListeners() {
        // Both buttons send their clicks to this fragment's onClick.
        mBinding.addCar.setOnClickListener(this)
        mBinding.btnAdd.setOnClickListener(this)
        swipeToRefresh()
    }

    override fun setLanguageData() {
        ApplicationClass.languageJson?.car?.let { car ->
            mBinding.addCar.text = car.addCar
            mBinding.btnAdd.text = car.addCar
            mBinding.myCar.text = car.myCars
            mBinding.noResultFound.text = car.noCar
            mBinding.carPolicy.text = car.carPolicy
        }
    }

    override fun getViewBinding() {
        mBinding = binding as FragmentCarListingBinding
    }

    override fun getViewModel() {
        mViewModel = ViewModelProvider(requireActivity())[MainActivityViewModel::class.java]
    }

    override fun observe() {
        // Null values are ignored, so the refresh indicator is only stopped by a non-null listing;
        // setCarListing then reads the current value again.
        mViewModel.carsLiveData.observe(this) {
            it?.let {
                mBinding.swipeRefreshLayout.isRefreshing = false
                setCarListing()
            }
        }
    }

    /**
     * A null listing, a null car list and an empty car list all show the empty-state text; only a
     * non-empty list replaces the rows.
     */
    private fun setCarListing() {
        mViewModel.carsLiveData.value?.let {
            it.cars?.let { cars ->
                if (cars.isNotEmpty()) {
                    mBinding.noResultFound.hide()
                    mBinding.rvCars.show()
                    carAdapter.submitList(cars.map { car -> DefaultItemListing(car) })
                } else {
                    mBinding.noResultFound.show()
                    mBinding.rvCars.hide()
                }
            } ?: run {
                mBinding.noResultFound.show()
                mBinding.rvCars.hide()
            }
        } ?: run {
            mBinding.noResultFound.show()
            mBinding.rvCars.hide()
        }
    }

    override fun setLiveDataValues() {
        // Re-renders a listing that is already cached, resetting to placeholders first and then
        // showing the current cars.
        mViewModel.carsLiveData.value?.let {
            submitShimmer()
            setCarListing()
        }
    }

    override fun onClick(v: View?) {
        // btnAdd and add_car navigate to the same add-car destination with the same bundle.
        when (v?.id) {
            R.id.btnAdd -> {
                mViewModel.setNavigateTo(
                    NavigationModel(
                        id = R.id.action_carListingFragment_to_addCarFragment,
                        bundle = bundleOf(
                            CarDataSource.ORIGIN_SOURCE.key to CarDataSource.ADD_CAR.key
                        )
                    ))
            }
            R.id.add_car -> {
                mViewModel.setNavigateTo(
                    NavigationModel(
                        id = R.id.action_carListingFragment_to_addCarFragment,
                        bundle = bundleOf(CarDataSource.ORIGIN_SOURCE.key to CarDataSource.ADD_CAR.key)
                    ))
            }
        }
    }

    // swipe to refresh.
    private fun swipeToRefresh() {
        mBinding.swipeRefreshLayout.setOnRefreshListener {
            // The placeholders appear at once, and observe turns the refresh indicator off when
            // the new listing arrives.
            submitShimmer()
            mViewModel.callCarsListing()
        }
    }
}
