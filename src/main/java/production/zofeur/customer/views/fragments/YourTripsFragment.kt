/*
 * Shows the user's rides in a list, and a spinner switches the list between past, active and
 * scheduled rides, using the activity-scoped MainActivityViewModel. init fills the spinner,
 * fetches past rides only when no ride data is held yet, and builds the adapter with shimmer
 * placeholders. observe and setLiveDataValues both lead to setData, which replaces the
 * placeholders with ride rows or shows the empty message. The dataPersist flag is set before
 * opening a ride's detail screen and keeps a spinner selection from clearing and refetching the
 * list. Scrolling to the bottom of the NestedScrollView requests the next page, and mIsApiCalled
 * blocks repeat requests until setData runs again.
 */
package production.zofeur.customer.views.fragments

import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.core.os.bundleOf
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import production.zofeur.customer.R
import production.zofeur.customer.databinding.FragmentYourTripsBinding
import production.zofeur.customer.views.ApplicationClass
import production.zofeur.customer.views.adapters.DataItemTravelListing
import production.zofeur.customer.views.adapters.TripsItemClickListener
import production.zofeur.customer.views.adapters.YourTripsAdapter
import production.zofeur.customer.views.models.helper.NavigationModel
import production.zofeur.customer.views.utils.Enums
import production.zofeur.customer.views.utils.Utility
import production.zofeur.customer.views.utils.hide
import production.zofeur.customer.views.utils.show
import production.zofeur.customer.views.viewmodels.MainActivityViewModel

class YourTripsFragment : BaseFragment() {

    /**
     * Taken from requireActivity(), so the ride data and the dataPersist flag outlive this
     * fragment while the user visits detail screens and returns.
     */
    private lateinit var mViewModel: MainActivityViewModel
    private lateinit var mBinding: FragmentYourTripsBinding
    private lateinit var mYourTripsAdapter: YourTripsAdapter
    /**
     * True while a next-page request is pending; only setData clears it.
     */
    private var mIsApiCalled = false

    override fun getFragmentLayout(): Int = R.layout.fragment_your_trips

    /**
     * setUpSpinner reads both mViewModel and mBinding, so getViewModel and getViewBinding must
     * already have run. If userRideData still holds a value, for example after returning from a
     * detail screen, no fetch is made and the held list is reused.
     */
    override fun init() {
        setUpSpinner()
        //past ride by default(only if the api isn't triggere previously)
        if (mViewModel.userRideData.value == null) {
            mViewModel.callGetUserRides(Enums.RideType.RIDE_TYPE_PAST.key)
        }
        setUpRecyclerView()
    }

    override fun setListeners() {
        setUpSpinnerClickListener()
        nestedScrollListener()
    }

    override fun onClick(p0: View) {

    }

    override fun setLanguageData() {
        ApplicationClass.languageJson?.yourTrips?.apply {
            mBinding.tvYourTripsHeading.text = yourTripsHeading
            mBinding.noResultFound.text = this.noRide
        }
    }

    override fun getViewBinding() {
        mBinding = getBinding() as FragmentYourTripsBinding
    }

    override fun getViewModel() {
        mViewModel = ViewModelProvider(requireActivity())[MainActivityViewModel::class.java]
    }

    override fun observe() {
        // A null value, such as the one clearLiveDataValue sets before a new fetch, is skipped, so
        // the shimmer placeholders stay until real data arrives.
        mViewModel.userRideData.observe(this) {
            it?.let {
                setData()
            }
        }
    }

    /**
     * Shows the held data again and resets dataPersist, so later spinner changes fetch fresh data.
     */
    override fun setLiveDataValues() {
        setData()
        mViewModel.dataPersist = false
    }

    /**
     * Replaces every row with placeholder rows from Utility.getShimmerList.
     */
    private fun submitShimmer() {
        mYourTripsAdapter.submitList(
            Utility.getShimmerList(
                DataItemTravelListing.ShimmerLoaderDefault()
            )
        )
    }

    private fun setUpRecyclerView() {
        // Three callbacks are passed: item click, tip and rating. The item click picks its target
        // by comparing the spinner position with each ride type key minus one. The spinner
        // listener maps positions to ride types on its own, so both mappings must agree.
        mYourTripsAdapter = YourTripsAdapter(TripsItemClickListener({ it, view ->
            when (mBinding.spRideTypeSpinner.selectedItemPosition) {
                (Enums.RideType.RIDE_TYPE_PAST.key - 1) -> {
                    // Marks the held list to be kept, so the spinner does not clear and refetch it
                    // when the user comes back.
                    mViewModel.dataPersist = true
                    mViewModel.setNavigateTo(NavigationModel(
                        R.id.action_yourTripsFragment_to_yourTripsHistoryFragment,
                        bundleOf(
                            Enums.RideDataSource.PAST_RIDE_DATA.key to it,
                            Enums.BundleFragmentKeys.FROM.key to Enums.Fragments.YOUR_TRIP.key
                        )
                    ))
                }
                (Enums.RideType.RIDE_TYPE_SCHEDULE.key - 1) -> {
                    // Schedule Ride Details
                    mViewModel.dataPersist = true
                    mViewModel.setNavigateTo(NavigationModel(
                        R.id.action_yourTripsFragment_to_scheduleTripsDetailFragment,
                        bundleOf(
                            Enums.RideDataSource.SCHEDULE_RIDE_DATA.key to it,
                        )
                    ))
                }
                (Enums.RideType.RIDE_TYPE_ACTIVE.key - 1) -> {
                    // Redirect to active ride flow
                    mViewModel.dataPersist = true
                    // The map screen gets the active ride id through the shared view model; the
                    // bundle carries only the notification status.
                    mViewModel.activeRideId = it.id.toString()
                    mViewModel.setNavigateTo(NavigationModel(
                        R.id.action_yourTripsFragment_to_mapHomeFragment,
                        bundleOf(
                            Enums.BundleFragmentKeys.STATUS.key to it.notificationStatus
                        )
                    ))
                }
            }

        }, { it, view ->
            mViewModel.setNavigateTo(NavigationModel(
                R.id.action_yourTripsFragment_to_addTipFragment,
                bundleOf(
                    Enums.BundleFragmentKeys.FROM.key to Enums.Fragments.YOUR_TRIP.key,
                    Enums.RideDataSource.PAST_RIDE_DATA.key to it
                )
            ))
        }, { it, view ->
            mViewModel.setNavigateTo(NavigationModel(
                R.id.action_yourTripsFragment_to_ratingFragment,
                bundleOf(
                    Enums.RideDataSource.PAST_RIDE_DATA.key to it,
                    Enums.BundleFragmentKeys.FROM.key to Enums.Fragments.YOUR_TRIP.key
                )
            ))
        }))

        with(mBinding.rvRidesData) {
            adapter = mYourTripsAdapter
            layoutManager = LinearLayoutManager(requireContext())
        }
        // The placeholders stay visible until setData receives a response.
        submitShimmer()
    }

    private fun setUpSpinner() {
        // The labels come from meta data. If any part of the chain is null, Kotlin's toString on
        // null shows the text "null".
        val spinnerItems = arrayOf(
            mViewModel.metaLiveData.value?.rideTypeOptions?.x1.toString(),
            mViewModel.metaLiveData.value?.rideTypeOptions?.x2.toString(),
            mViewModel.metaLiveData.value?.rideTypeOptions?.x3.toString()
        )

        val adapter =
            ArrayAdapter(requireContext(), R.layout.spinner_item, spinnerItems)
        adapter.setDropDownViewResource(R.layout.spinner_dropdown_item)
        mBinding.spRideTypeSpinner.adapter = adapter
    }

    private fun setUpSpinnerClickListener() {
        // Selects the first option without animation before the listener is attached.
        mBinding.spRideTypeSpinner.setSelection(
            0,
            false
        ) // preselect the first spinner option

        mBinding.spRideTypeSpinner.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    p0: AdapterView<*>?,
                    p1: View?,
                    p2: Int,
                    p3: Long
                ) {
                    // Each branch clears the held data, shows placeholders, logs an event using
                    // the localized label (or an empty string) and fetches rides of the matching
                    // type, but only when dataPersist is false.
                    when (p2) {
                        0 -> {
                            if (mViewModel.dataPersist == false) {
                                mViewModel.clearLiveDataValue(mViewModel.userRideData)
                                submitShimmer()
                                mViewModel.logEvents(ApplicationClass.languageJson?.appsFlyer?.past ?: "", null)
                                mViewModel.callGetUserRides(Enums.RideType.RIDE_TYPE_PAST.key)
                                mViewModel.dataPersist = false
                            }
                        }
                        1 -> {
                            if (mViewModel.dataPersist == false) {
                                mViewModel.clearLiveDataValue(mViewModel.userRideData)
                                submitShimmer()
                                mViewModel.logEvents(ApplicationClass.languageJson?.appsFlyer?.active ?: "", null)
                                mViewModel.callGetUserRides(Enums.RideType.RIDE_TYPE_ACTIVE.key)
                                mViewModel.dataPersist = false
                            }
                        }
                        2 -> {
                            if (mViewModel.dataPersist == false) {
                                mViewModel.clearLiveDataValue(mViewModel.userRideData)
                                submitShimmer()
                                mViewModel.logEvents(ApplicationClass.languageJson?.appsFlyer?.schedule ?: "", null)
                                mViewModel.callGetUserRides(Enums.RideType.RIDE_TYPE_SCHEDULE.key)
                                mViewModel.dataPersist = false
                            }
                        }
                    }
                }

                override fun onNothingSelected(p0: AdapterView<*>?) {
                }
            }
    }

    private fun nestedScrollListener() {

        // Detects the bottom by comparing scrollY with content height minus viewport height. For
        // example, 2400 minus 1600 gives 800, so the check fires only when scrollY is exactly 800.
        mBinding.nvScroll.setOnScrollChangeListener { v: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int ->
            val view = v.getChildAt(0)
            val diff = (view.measuredHeight - v.measuredHeight)
            // load the next page once scrolled to the bottom
            if (scrollY == diff) {
                // Repeated scroll events at the bottom would each start a request; mIsApiCalled
                // lets only the first one through until setData resets it.
                if (mViewModel.userRideData.value?.hasMorePages == true && !mIsApiCalled) {
                    mViewModel.callGetUserRidesFromPagination(
                        mViewModel.userRideData.value?.nextPageUrl.toString()
                    )
                    mIsApiCalled = true
                    // While the next page loads, the current rides are shown with placeholder rows
                    // added at the end. If rides is null, the adapter receives null.
                    mYourTripsAdapter.submitList(
                        mViewModel.userRideData.value?.rides?.map {
                            DataItemTravelListing.DefaultItemListing(it)
                        }?.plus(Utility.getShimmerList(DataItemTravelListing.ShimmerLoaderDefault()))
                    )
                }
            }
        }
    }

    private fun disableSpinnerClick() {
        mBinding.spRideTypeSpinner.isEnabled = false
    }

    private fun enableSpinnerClick() {
        mBinding.spRideTypeSpinner.isEnabled = true
    }

    private fun setData() {
        mViewModel.userRideData.value?.apply {
            // An empty list shows the message instead of the list. A null rides list goes to the
            // else branch and submits null.
            if (this.rides?.isEmpty() == true) {
                mBinding.noResultFound.show()
                mBinding.rvRidesData.hide()
            }else{
                mYourTripsAdapter.submitList(
                    this.rides?.map {
                        DataItemTravelListing.DefaultItemListing(it)
                    })
                mBinding.noResultFound.hide()
                mBinding.rvRidesData.show()
            }
        }

        // Runs even when userRideData holds no value.
        enableSpinnerClick()
        // Clears the pagination guard so the next scroll to the bottom can load another page.
        mIsApiCalled = false
    }

    override fun onDestroy() {
        super.onDestroy()
    }

}
