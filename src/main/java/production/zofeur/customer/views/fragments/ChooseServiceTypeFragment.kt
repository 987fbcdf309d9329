/*
 * Prices the tariffs of the service the user picked earlier and lets them choose one before moving
 * on to booking details. init reads that service's tariffs from the activity-wide view model.
 * calculateFares turns each tariff into a minimum and maximum fare, with any active surge applied,
 * and setUpRecyclerView turns those prices into list rows and preselects one. The chosen row is
 * kept in serviceModel through chooseServiceType, which also updates the confirm button and the
 * surge banner; the button then saves the choice and asks the view model to navigate. Fares are
 * recomputed whenever rideDuration gets a non-null value.
 */
package production.zofeur.customer.views.fragments

import android.view.View

import androidx.lifecycle.ViewModelProvider

import com.selrerix.network_module.models.response.services.ResponseServicesItem
import com.selrerix.network_module.models.response.services.SurgePricing
import com.selrerix.network_module.models.response.services.Tariff

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

import kotlin.math.ceil
import kotlin.math.roundToInt
import kotlin.math.roundToLong

import production.zofeur.customer.R
import production.zofeur.customer.databinding.FragmentChooseServiceTypeBinding
import production.zofeur.customer.views.ApplicationClass
import production.zofeur.customer.views.adapters.DataItemServiceTypeListing
import production.zofeur.customer.views.adapters.ListAdapterServiceType
import production.zofeur.customer.views.adapters.ServiceTypeClickListener
import production.zofeur.customer.views.bottomsheets.CarInfoDialog
import production.zofeur.customer.views.models.data.ServiceType
import production.zofeur.customer.views.models.data.ServiceTypePricing
import production.zofeur.customer.views.models.helper.NavigationModel
import production.zofeur.customer.views.utils.Constants
import production.zofeur.customer.views.utils.Enums
import production.zofeur.customer.views.utils.gone
import production.zofeur.customer.views.utils.show
import production.zofeur.customer.views.viewmodels.MainActivityViewModel

class ChooseServiceTypeFragment : BaseFragment() {

    /**
     * Holds the surge rule last found by calculateFares. It is replaced for each priced tariff, so
     * after a pass it reflects only the last one; each tariff's own percentage is kept in
     * serviceTypePricing.
     */
    private var surgePricing: SurgePricing? = null
    /**
     * Entries of the view model's services whose id equals savedService; only the first one is
     * read.
     */
    private var selectedService: List<ResponseServicesItem>? = null
    private var serviceType: List<Tariff>? = null
    private lateinit var mBinding: FragmentChooseServiceTypeBinding
    private lateinit var mViewModel: MainActivityViewModel
    private lateinit var mAdapterServiceTypeAdapter: ListAdapterServiceType
    /**
     * Rows shown in the list. When a row is tapped, these same objects get their selected flag
     * changed in place.
     */
    private var mServiceList: ArrayList<ServiceType> = arrayListOf()
    /**
     * The currently chosen row, null until chooseServiceType runs; the confirm button does nothing
     * while it is null.
     */
    private var serviceModel: ServiceType? = null
    /**
     * One entry per priced tariff, matched to rows by the tariff id as a string, and cleared at
     * the start of every calculateFares.
     */
    private var serviceTypePricing: ArrayList<ServiceTypePricing> = arrayListOf()
    private var isSurgePricing: Boolean? = false
    /**
     * Runs the first pricing pass; if the view model already holds a rideDuration, that pass uses
     * it instead of the estimate.
     */
    override fun init() {
        // Clears the insured choice each time this screen initialises.
        mViewModel.setBookRideInsured(0)

        selectedService =
            mViewModel.services.value?.filter { it.id == mViewModel.savedService }
        //Set Service Types from above data
        serviceType = selectedService?.first()?.tariffs

        mServiceList = arrayListOf()
        calculateFares()
    }

    //Calculating Fares For Service Types
    private fun calculateFares() {
        // One timestamp feeds both the day name and the time of day, so both surge checks refer to
        // the same moment.
        val date = Calendar.getInstance().time
        // Short weekday name in the device locale, compared verbatim against each surge rule's
        // dayName entries, so a rule matches only when its names are written the same way.
        val dayOfWeek: String =
            SimpleDateFormat("EE", Locale.getDefault()).format(date)
        //Real-time for surge price
        val sdf = SimpleDateFormat("HH:mm:ss", Locale.getDefault())
        // Formatting and reparsing with the same pattern drops the date, so surge windows are
        // compared by time of day only. A rule matches when now lies strictly between fromTime and
        // toTime, e.g. 18:30:00 inside 18:00:00 to 21:00:00.
        val currentDateTime: String = sdf.format(date)

        surgePricing = null

        isSurgePricing = selectedService?.first()?.surgePricings?.any {
            it.dayName?.any { day ->
                day == dayOfWeek
            } == true && sdf.parse(it.fromTime).before(sdf.parse(currentDateTime)) && sdf.parse(
                it.toTime
            ).after(sdf.parse(currentDateTime))
        }

        // Clearing first keeps prices from an earlier pass, such as the estimate made before
        // rideDuration arrived, from mixing with the new ones.
        serviceTypePricing.clear()

        //No ride duration yet, estimate fares without it
        if (mViewModel.rideDuration.value == null) {
            serviceType?.forEachIndexed { _, serviceOfType ->
                //Only tariffs with a duration fare are priced
                if (serviceOfType.durationFare != null) {
                    var duration = 0F
                    var durationCost = 0F
                    var baseFare = 0F
                    if (serviceOfType.noOfMinutes != null && serviceOfType.noOfMinutes == 60) {
                        //Hourly tariff: charge the minimum hours
                        duration = Constants.minHours
                        // No ride length is known yet, so the minimum hours are charged, and that
                        // same duration is stored so the row can show it.
                        durationCost = serviceOfType.durationFare!!.toFloat() * duration

                        //Add Base Fare Value
                        baseFare = serviceOfType.baseFare?.toFloat() ?: 0F
                    } else {
                        //Other tariffs: duration fare only applies when there is no base fare
                        duration =
                            (if ((serviceOfType.baseFare?.toFloat()
                                    ?: 0F) < 0.1F
                            ) 1F else 0F)
                        // With a base fare of 0 and durationFare 5, duration is 1 and the fare is
                        // 5; with a base fare of 20, duration is 0 and the fare is just 20.
                        durationCost = serviceOfType.durationFare!!.toFloat() * duration

                        //Add Base Fare Value
                        baseFare = serviceOfType.baseFare?.toFloat() ?: 0F
                    }

                    // The fare before surge, which becomes the low end of the shown range.
                    var fare = durationCost + baseFare
                    // Finds the first rule for this tariff's service type whose day and time
                    // window match now.
                    surgePricing = selectedService?.first()?.surgePricings?.find {
                        it.serviceTypeId == serviceOfType.serviceType?.id && it.dayName?.any { day ->
                            day == dayOfWeek
                        } == true && sdf.parse(it.fromTime)
                            .before(sdf.parse(currentDateTime)) && sdf.parse(it.toTime)
                            .after(sdf.parse(currentDateTime))
                    }
                    if (surgePricing != null && surgePricing?.serviceTypeId == serviceOfType.serviceType?.id) {
                        // Surge raises the fare by its percentage: a fare of 200 with 25 percent
                        // becomes 0.25 × 200 + 200 = 250.
                        fare = surgePricing?.surgePercentage?.toFloat()
                            ?.div(100)
                            ?.times(fare)
                            ?.plus(fare) ?: 0F
                    }

                    //Adding Service Fare Gap To Get Max Fare
                    val maxFare =
                        fare + (serviceOfType.fareEstimateGap?.toFloat() ?: 0F)
                    // maxFare adds fareEstimateGap to the surged fare, e.g. 250 + 50 = 300, so the
                    // row shows 250 to 300.
                    serviceTypePricing.add(
                        ServiceTypePricing(
                            id = serviceOfType.id?.toString(),
                            minPricing = fare,
                            maxPricing = maxFare,
                            duration = duration,
                            percentage = surgePricing?.surgePercentage
                        )
                    )

                }
            }
        } else {
            //Calculate fare from the ride duration
            mViewModel.rideDuration.value?.let { rideDuration ->
                //Calculate fare according to minutes that how many hours are required
                val rideDurationInMinutes = ceil(rideDuration / 60F)
                //Loop For each Service Type
                serviceType?.forEachIndexed { _, serviceOfType ->
                    //Only tariffs with a duration fare are priced
                    if (serviceOfType.durationFare != null) {
                        // rideDurationInMinutes rounds the seconds up, so 95 seconds gives 2.
                        var duration = 0F
                        var durationCost = 0F
                        var baseFare = 0F
                        if (serviceOfType.noOfMinutes != null && serviceOfType.noOfMinutes == 60) {
                            //Hourly tariff: charge at least the minimum hours
                            duration = rideDurationInMinutes / serviceOfType.noOfMinutes!!
                            // Here duration is in hours: a 150-minute ride on a 60-minute tariff
                            // gives 2.5, and anything below Constants.minHours is raised to it, so
                            // short rides pay the minimum hours.
                            if (duration < Constants.minHours) {
                                duration = Constants.minHours
                            }
                            durationCost = serviceOfType.durationFare!!.toFloat() * duration

                            //Add Base Fare Value
                            baseFare = serviceOfType.baseFare?.toFloat() ?: 0F
                        } else {
                            //Other tariffs: charge per block of minutes
                            duration =
                                rideDurationInMinutes / (serviceOfType.noOfMinutes ?: 1)
                            // Duration counts blocks of noOfMinutes, with 1 used when it is
                            // missing. Float division keeps partial blocks: 30 minutes on a
                            // 15-minute tariff gives 2, so a durationFare of 10 costs 20 before
                            // the base fare, and 40 minutes gives about 2.67.
                            durationCost = serviceOfType.durationFare!!.toFloat() * duration
                            //Add Base Fare Value
                            baseFare = serviceOfType.baseFare?.toFloat() ?: 0F
                        }

                        var fare = durationCost + baseFare
                        // The same per-tariff surge lookup as in the estimate branch, against the
                        // same moment.
                        surgePricing = selectedService?.first()?.surgePricings?.find {
                            it.serviceTypeId == serviceOfType.serviceType?.id && it.dayName?.any { day ->
                                day == dayOfWeek
                            } == true && sdf.parse(it.fromTime)
                                .before(sdf.parse(currentDateTime)) && sdf.parse(it.toTime)
                                .after(sdf.parse(currentDateTime))
                        }
                        if (surgePricing != null && surgePricing?.serviceTypeId == serviceOfType.serviceType?.id) {
                            fare = surgePricing?.surgePercentage?.toFloat()
                                ?.div(100)
                                ?.times(fare)
                                ?.plus(fare) ?: 0F
                        }

                        //Adding Service Fare Gap To Get Max Fare
                        val maxFare =
                            (fare + (serviceOfType.fareEstimateGap?.toFloat() ?: 0F))
                        serviceTypePricing.add(
                            ServiceTypePricing(
                                id = serviceOfType.id?.toString(),
                                minPricing = fare,
                                maxPricing = maxFare,
                                duration = duration,
                                percentage = surgePricing?.surgePercentage
                            )
                        )
                    }
                }
            }
        }
        // The list is rebuilt after every pass so the new prices reach the rows.
        setUpRecyclerView()
    }

    override fun setListeners() {
        mBinding.clMainContainer.setOnClickListener(this)
        // The surge banner and the info icon both open the surge explanation dialog in onClick.
        mBinding.layoutSurge.setOnClickListener(this)
        mBinding.ivInfoImage.setOnClickListener(this)
        mBinding.btnChooseServiceType.setOnClickListener(this)
    }

    override fun setLanguageData() {
        // Texts change only when the loaded language data has a serviceType section; otherwise the
        // layout's own texts stay.
        ApplicationClass.languageJson?.serviceType?.let { serviceText ->
            mBinding.tvHeading.text = serviceText.heading
            mBinding.tvSurge.text = serviceText.higherFares
        }
    }

    override fun onClick(p0: View?) {
        when (p0?.id) {
            R.id.layoutSurge, R.id.ivInfoImage -> {
                // Passes the current selection, which is null if no row has been chosen yet.
                CarInfoDialog(
                    source = Enums.Fragments.SURGE_PRICING.key, model = serviceModel
                ).show(childFragmentManager, "BookingServiceInfo")
            }

            R.id.btnChooseServiceType -> {
                // Nothing happens until a row is selected.
                serviceModel?.let {
                    // The choice is stored before navigating so the next screen can read it, and
                    // so setLiveDataValues can restore it when this screen is shown again.
                    mViewModel.setSavedServiceType(it)
                    mViewModel.setNavigateToMapNavHost(
                        NavigationModel(
                            R.id.action_fragmentChooseServiceType_to_bookingServiceInformationFragment
                        )
                    )

                    //Log Event
                    val items =
                        mViewModel.services.value?.find { it.id == mViewModel.savedService }
                    // The logged label joins the service title and the chosen row's service type
                    // title with " - ".
                    if (items != null) {
                        mViewModel.logEvents("${items.title} - ${serviceModel?.serviceType}", null)
                    }
                }
            }
        }
    }

    override fun getViewBinding() {
        mBinding = getBinding() as FragmentChooseServiceTypeBinding
    }

    override fun getViewModel() {
        // Scoped to the activity, so the same instance and its LiveData are shared with the other
        // fragments of that activity.
        mViewModel = ViewModelProvider(requireActivity())[MainActivityViewModel::class.java]
    }

    override fun observe() {
        // Observers are tied to this fragment's lifecycle. LiveData delivers its current value
        // when an observer starts, so an existing rideDuration reprices every tariff and rebuilds
        // the list right after init.
        mViewModel.rideDuration.observe(this) {
            it?.let {
                calculateFares()
            }
        }

        // Any non-null locations value sends the user on to choose the pickup location.
        mViewModel.locations.observe(this) {
            it?.let {
                mViewModel.setNavigateToMapNavHost(
                    NavigationModel(
                        R.id.action_fragmentChooseServiceType_to_choosePickupLocationFragment
                    )
                )
            }
        }
    }

    override fun setLiveDataValues() {
        //Change the previous stored service type to show
        mViewModel.savedServiceType.value?.let {
            chooseServiceType(it)
        }
    }

    private fun setUpRecyclerView() {
        // Cleared because this runs after every pricing pass.
        mServiceList.clear()
        // Pricing is matched to each tariff by its id. Fares are rounded to whole units, for
        // example 249.6 shows as "250", and a missing or null price shows as "null".
        serviceType?.forEachIndexed { index, service ->
            val pricing = serviceTypePricing.find { it.id == service.id?.toString() }
            val serviceModel = ServiceType(
                id = service.id?.toString(),
                serviceType = service.serviceType?.title,
                currency = mViewModel.metaLiveData.value?.configs?.currency,
                startingAmount = pricing?.minPricing?.roundToInt()
                    .toString(),
                endingAmount = pricing?.maxPricing?.roundToInt()
                    .toString(),
                serviceFareDescription = service.serviceType?.description,
                serviceTypeId = service.serviceType?.id?.toString(),
                selected = if (mViewModel.savedServiceType.value == null && index == 0) true else service.serviceType?.id?.toString() == mViewModel.savedServiceType.value?.serviceTypeId,
                duration = pricing?.duration?.roundToLong(),
                baseFare = service.baseFare,
                durationFare = service.durationFare,
                waitingCharges = service.waitingCharges,
                cancellationCharges = service.cancellationCharges,
                tariffInfo = service.tariffInfo,
                tariffId = service.id,
                percentage = pricing?.percentage,
                isInsured = service.isInsured,
                insuranceFee = service.insuranceFee,
                noOfMinutes = service.noOfMinutes
            )

            // With no saved choice, the first tariff is both marked selected and made current, so
            // the confirm button is usable at once.
            if (mViewModel.savedServiceType.value == null && index == 0) {
                chooseServiceType(serviceModel)
            }

            mServiceList.add(serviceModel)
        }

        // Marks only the tapped row selected and makes it current. notifyDataSetChanged then
        // rebinds every row, because the new wrappers hold the same objects whose selected flags
        // were just changed in place.
        val serviceOnClick: (ServiceType, View?) -> Unit = { serviceType, _ ->
            mServiceList.forEach { service ->
                service.selected = service.id == serviceType.id
                if (service.id == serviceType.id) {
                    chooseServiceType(serviceType)
                }
            }
            mAdapterServiceTypeAdapter.submitList(mServiceList.map { DataItemServiceTypeListing.DefaultItemListing(it) })
            mAdapterServiceTypeAdapter.notifyDataSetChanged()
        }
        val infoClick: (ServiceType, View?) -> Unit = { model, _ ->
            showDialog(model)
        }
        // A new adapter and new listeners are made on each rebuild, replacing the previous adapter
        // on the RecyclerView.
        mAdapterServiceTypeAdapter = ListAdapterServiceType(
            ServiceTypeClickListener(
                serviceOnClick,
                infoClick
            )
        )
        mBinding.rvService.adapter = mAdapterServiceTypeAdapter
        mAdapterServiceTypeAdapter.submitList(
            mServiceList.map {
                DataItemServiceTypeListing.DefaultItemListing(it)
            }
        )
    }

    /**
     * Keeps the chosen row in serviceModel and labels the confirm button with the localised
     * confirm word followed by the tariff's service type title.
     */
    private fun chooseServiceType(serviceModel: ServiceType) {
        this.serviceModel = serviceModel
        mBinding.btnChooseServiceType.text =
            "${ApplicationClass.languageJson?.serviceType?.confirm} ${serviceModel.serviceType}"
        mBinding.btnChooseServiceType.show()

        // The surge banner shows only for a tariff that had a matching surge rule when it was
        // priced.
        if (serviceModel.percentage == null) mBinding.layoutSurge.gone()
        else mBinding.layoutSurge.show()
    }

    private fun showDialog(serviceModel: ServiceType) {
        // Opened from a row's info tap; the source key tells the dialog the tap came from the
        // service type list rather than from the surge banner.
        CarInfoDialog(
            source = Enums.Fragments.CHOOSE_SERVICE_TYPE_BOTTOM_SHEET.key, model = serviceModel
        ).show(childFragmentManager, "BookingServiceInfo")
    }

    override fun getFragmentLayout(): Int = R.layout.fragment_choose_service_type

}
