/*
 * Shows the bottom sheet a customer sees while a ride request waits for a chauffeur, and drives
 * that request through creation, status updates, retry and cancellation. init either creates a new
 * ride from the parcelled request or, when reopened from the map home screen, reloads the active
 * ride's details. observe turns the shared MainActivityViewModel's LiveData (ride details, push
 * notifications, channel events, create-ride results) into UI changes. The retry dialog, cancel
 * flow and schedule view all read the same `from` argument, `status` and
 * `mViewModel.activeRideId`. mViewModel must be assigned by getViewModel before init runs, because
 * it is a lateinit property.
 */
package production.zofeur.customer.views.fragments

import android.view.View
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.selrerix.network_module.models.request.RequestCreateRide
import com.selrerix.network_module.models.request.RequestReCreateRide
import com.selrerix.network_module.models.request.RequestRideCancel
import com.selrerix.network_module.models.response.car_listing.Car
import com.selrerix.network_module.models.response.ride_details.ResponseRideDetail
import okhttp3.MultipartBody
import production.zofeur.customer.R
import production.zofeur.customer.databinding.FragmentLookingForChaufferBinding
import production.zofeur.customer.views.ApplicationClass
import production.zofeur.customer.views.bottomsheets.BaseBottomSheetDialogFragment
import production.zofeur.customer.views.dialogs.RetryDialogFragment
import production.zofeur.customer.views.interfaces.RetryDialogInterface
import production.zofeur.customer.views.models.helper.NavigationModel
import production.zofeur.customer.views.utils.Enums.BundleFragmentKeys
import production.zofeur.customer.views.utils.Enums.Fragments
import production.zofeur.customer.views.utils.Enums.Insurance
import production.zofeur.customer.views.utils.Enums.NavigateBackFrom
import production.zofeur.customer.views.utils.Enums.PaymentType
import production.zofeur.customer.views.utils.Enums.RideStatusCodes
import production.zofeur.customer.views.utils.Enums.Schedule
import production.zofeur.customer.views.utils.OnSwipeTouchListener
import production.zofeur.customer.views.utils.convertFileToMultiPart
import production.zofeur.customer.views.utils.createJSONFile
import production.zofeur.customer.views.utils.gone
import production.zofeur.customer.views.utils.setCardType
import production.zofeur.customer.views.utils.show
import production.zofeur.customer.views.viewmodels.MainActivityViewModel
import production.zofeur.customer.views.viewmodels.callCancelRide

class LookingForChauffeurFragment : BaseBottomSheetDialogFragment() {
    private lateinit var mBinding: FragmentLookingForChaufferBinding
    private var retryDialog: RetryDialogFragment? = null
    private var from: String? = null
    private var rideData: RequestCreateRide? = null
    private lateinit var mViewModel: MainActivityViewModel
    /**
     * Becomes true once a driver accepts or a scheduled ride starts, and false again when the
     * driver cancels; nothing in this class reads it.
     */
    var mRideDetail: Boolean = false
    /**
     * Status code passed in when reopened from the map home screen; setRideStatus and the pusher
     * check in observe compare it with RideStatusCodes.
     */
    private var status: String = ""

    override fun init() {
        from = arguments?.getString(BundleFragmentKeys.FROM.key)
        // Reopened from the map home screen means a ride already exists, so only its details are
        // loaded, and only if the shared ViewModel does not hold them yet.
        if (from == Fragments.MAP_HOME.key) {
            if (mViewModel.rideDetails.value == null){
              // A missing active ride id is sent as an empty string.
              mViewModel.callRideDetail(mViewModel.activeRideId ?: "")
            }
            status = arguments?.getString(BundleFragmentKeys.STATUS.key) ?: ""
        } else {
            // Any other origin carries a new RequestCreateRide; its prefilled values are shown
            // before the server answers.
            rideData = arguments?.getParcelable(BundleFragmentKeys.MODEL.key)
            setRideData(rideData)
            if (rideData != null) {
                // The old active ride id is cleared before creating the ride, so the retry and
                // cancel paths never reuse an id from an earlier ride.
                mViewModel.activeRideId = null
                mViewModel.callCreateRide(rideData!!)
            }
        }
        Glide.with(mBinding.pbProgress).asGif().load(R.drawable.selrerix_moscot_moon_walk)
            .into(mBinding.pbProgress)
        handleBackButton()
    }

    private fun handleBackButton() {
        // The callback is enabled from the start and does nothing, so the system back press cannot
        // close this sheet. Registering it with this fragment as lifecycle owner removes it when
        // the fragment is destroyed.
        val callback: OnBackPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // Back presses are swallowed while this screen is shown
            }
        }
        requireActivity().onBackPressedDispatcher.addCallback(this, callback)
    }

    override fun setListeners() {
        mBinding.tvCancel.setOnClickListener(this)
        mBinding.ScheduleDetailContainer.setOnClickListener(this)
        // Swiping up or down on the main container toggles the ride detail panel through
        // extraDetails.
        mBinding.mainContainer.setOnTouchListener(object : OnSwipeTouchListener(requireContext()) {
            override fun onSwipeTop() {
                extraDetails()
                super.onSwipeTop()
            }

            override fun onSwipeBottom() {
                extraDetails()
                super.onSwipeBottom()
            }
        })
    }

    override fun setLanguageData() {
        // Labels are set only when the downloaded language data has this section; otherwise the
        // layout's own texts stay.
        ApplicationClass.languageJson?.lookingForChauffer?.let { data ->
            mBinding.tvOwnerInsurance.text = data.insuranceText
            mBinding.tvScheduleMsg.text = data.scheduleMsg
            mBinding.tvCancel.text = data.cancelBtn
            mBinding.tvLookingForChauffer.text = data.lookingForChaufferHeading
            mBinding.tvScheduleDetail.text = data.uploadDocuments
            // The document upload row starts hidden and is shown again only by isScheduleRideBook
            // when the chosen service needs documents.
            mBinding.ScheduleDetailContainer.gone()
            // showSchedule runs only when a `from` argument was passed.
            from?.let { from ->
                showSchedule()
            }
        }
    }

    override fun getViewBinding() {
        mBinding = binding as FragmentLookingForChaufferBinding
    }

    override fun getViewModel() {
        mViewModel = ViewModelProvider(requireActivity())[MainActivityViewModel::class.java]
    }

    override fun setLiveDataValues() {
    }

    override fun observe() {
        mViewModel.apply {
            rideDetails.observe(this@LookingForChauffeurFragment) {
                it?.let {
                    // The realtime channel is subscribed only when the passed status equals the
                    // scheduled-ride-start code and no no-driver result is pending.
                    if (status != RideStatusCodes.DRIVER_NOT_FOUND.code &&
                        mViewModel.noDriverFoundLiveData.value == null &&
                        status == RideStatusCodes.SCHEDULE_RIDE_START.code
                    ) {
                        it.channelName?.let { it1 -> initPusher(it1) }
                    }
                    // The card, car and fare views are filled from the ride details on every
                    // emission, whether or not the channel is subscribed.
                    setRideDetailData(it)
                }
            }
            noDriverFoundLiveData.observe(this@LookingForChauffeurFragment) { noDriverFound ->
                noDriverFound?.let {
                    setRetryButton()
                    // Each one-shot result is cleared after handling, so the shared LiveData does
                    // not replay it when observed again.
                    clearLiveDataValue(noDriverFoundLiveData)
                }
            }
            noSchedulingLiveData.observe(this@LookingForChauffeurFragment) {
                it?.let {
                    clearLiveDataValue(noSchedulingLiveData)
                    setNavigateBackMapNavHost()
                }
            }
            notificationModel.observe(this@LookingForChauffeurFragment) { notModel ->
                notModel?.let {
                    // Push notifications and channel event payloads both go through setRideStatus,
                    // so either source updates the heading and retry state.
                    setRideStatus(it.code ?: "")
                }
            }
            pusherChannelEventPayload.observe(this@LookingForChauffeurFragment) { payload ->
                payload?.let {
                    setRideStatus(it.status ?: "")
                }
            }
            /**
             * Create ride API response
             */
            createRideLiveData.observe(this@LookingForChauffeurFragment) { it ->
                it?.let { res ->
                    postDirectionData(res.rideId?.toString()?:"0")
                    // A created ride first uploads its route data under the returned ride id,
                    // using "0" when the id is null, and then switches to the schedule view if the
                    // ride was booked from the schedule picker.
                    isScheduleRideBook()
                    clearLiveDataValue(createRideLiveData)
                }
            }
        }
    }

    fun postDirectionData(rideId: String) {
        val list = arrayListOf<MultipartBody.Part>()
        if (mViewModel.directionLiveData.value != null) {
            convertFileToMultiPart(
                createJSONFile(
                    requireContext(),
                    Gson().toJson(mViewModel.directionLiveData.value)
                ),
                "image/*",
                "polyline_data[0]"
            )?.let { part ->
                list.add(part)

                mViewModel.postDirectionApiResponse(
                    rideId,
                    list
                )
            }
        }
    }

    fun isScheduleRideBook() {
        if (from == Fragments.SCHEDULE_PICKER.key) {
            // `any` yields null when services are not loaded, which the `== true` check treats as
            // no documents needed.
            val isDocument = mViewModel.services.value?.any {
                it.id == mViewModel.savedService && it.attachDocument == 1
            }
            if (isDocument == true) {
                requireView().findViewById<ConstraintLayout>(R.id.ScheduleDetailContainer).show()
            }
            // The looking-for-chauffeur panel is replaced by the schedule panel showing the TIME
            // argument, and the cancel button is relabelled with the close text, which onClick
            // treats as navigating back for scheduled rides.
            requireView().findViewById<ConstraintLayout>(R.id.lookingForChaufferContainer).gone()
            requireView().findViewById<ConstraintLayout>(R.id.scheduleContainer).show()
            requireView().findViewById<TextView>(R.id.tvScheduleTime).text =
                arguments?.getString(BundleFragmentKeys.TIME.key)
            requireView().findViewById<TextView>(R.id.tvCancel).text =
                ApplicationClass.languageJson?.lookingForChauffer?.close
        }
    }

    private fun setRideStatus(status: String?) {
        // Status codes map to UI states: accepted shows the ETA heading, not found opens the retry
        // dialog, a driver cancellation restores the searching heading, and a scheduled start
        // reopens the search panel. Unknown codes, including the empty string used for null,
        // change nothing.
        if (status == RideStatusCodes.DRIVER_ACCEPTED.code) {
            mBinding.tvLookingForChauffer.text =
                ApplicationClass.languageJson?.lookingForChauffer?.calculatingEta
            if (!mRideDetail)
                mRideDetail = true
        } else if (status == RideStatusCodes.DRIVER_NOT_FOUND.code) {
            setRetryButton()
        } else if (status == RideStatusCodes.DRIVER_CANCELLED_RIDE.code) {
            mRideDetail = false
            mBinding.tvLookingForChauffer.text =
                ApplicationClass.languageJson?.lookingForChauffer?.lookingForChaufferHeading
        } else if (status == RideStatusCodes.SCHEDULE_RIDE_START.code) {
            if (!mRideDetail)
                mRideDetail = true
            lookingForChauffeur()
            mBinding.tvLookingForChauffer.text =
                ApplicationClass.languageJson?.lookingForChauffer?.lookingForChaufferHeading
        }

    }

    fun setRetryButton() {
        // Both panels are hidden so that only the retry dialog is visible.
        mBinding.lookingForChaufferContainer.gone()
        mBinding.scheduleContainer.gone()
        callRetryDialog()
    }


    private fun callRetryDialog() {
        // An open earlier dialog is dismissed before a new one replaces the reference, so repeated
        // no-driver results show one dialog.
        if (retryDialog != null)
            if (retryDialog!!.isAdded || retryDialog!!.isVisible) {
                retryDialog!!.dismiss()
            }
        retryDialog = RetryDialogFragment(object : RetryDialogInterface {
            override fun retry() {
                retryDialog?.dismiss()
                // Retry shows the search panel again and re-creates the ride under the current
                // active ride id. Nothing is sent when there is no id.
                requireView().findViewById<ConstraintLayout>(R.id.lookingForChaufferContainer)
                    .show()
                mViewModel.activeRideId?.let {
                    mViewModel.callReCreateRide(RequestReCreateRide(it.toInt()))
                }

            }

            override fun cancel() {
                retryDialog?.dismiss()
                // Choosing cancel in the dialog cancels the ride directly through the ViewModel,
                // without the confirmation screen that the cancel button opens.
                cancelRide()
            }
        })
        retryDialog?.show(childFragmentManager, "retry")
    }

    private fun cancelRide() {
        if (from == Fragments.CHOOSE_SERVICE_TYPE_BOTTOM_SHEET.key)
            // When the sheet was opened from the service-type sheet, navigateBackType is set
            // before cancelling so that the later back navigation targets the map navigation.
            mViewModel.navigateBackType = NavigateBackFrom.MAP_NAVIGATION
        // A non-numeric ride id becomes null through toIntOrNull.
        mViewModel.callCancelRide(RequestRideCancel(null, mViewModel.activeRideId?.toIntOrNull()))
    }

    /*******************
     * Set RIDE RELATED DATA
     ********************/
    fun setRideDetailData(response: ResponseRideDetail?) {
        response?.let {
            mBinding.tvRideType.text = it.serviceType?.title
            val minEst = it.rideDetail?.minEstimate
            // The fare range is hidden when the minimum estimate is null, empty or "0". Otherwise
            // with currency C, min "20" and max "30" it reads "C 20 - 30", and with min and max
            // both "25" it reads "C 25".
            if (minEst.isNullOrEmpty() || minEst == "0")
                mBinding.tvAmountRange.gone()
            else {
                mBinding.tvAmountRange.show()

                val minEstimate = it.rideDetail?.minEstimate
                val maxEstimate = it.rideDetail?.maxEstimate
                val currency = it.rideFareDetail?.currency
                if (minEstimate != maxEstimate)
                    mBinding.tvAmountRange.text =
                        "$currency ${minEstimate ?: ""} - ${maxEstimate ?: ""}"
                else {
                    mBinding.tvAmountRange.text = "$currency ${minEstimate ?: ""}"
                }
            }

            // Any payment source other than cash shows the masked card with its last four digits
            // and card-type icon; cash shows the localized cash label and cash icon.
            if (it.paymentSource != PaymentType.CASH.key) {
                mBinding.tvCardNumber.text =
                    "**** **** **** ${it.customerCard?.lastFourDigit}"
                mBinding.ivCardImage.setCardType(it.customerCard?.cardType)
            } else {
                mBinding.tvCardNumber.text =
                    ApplicationClass.languageJson?.chaufferConfirmed?.cash
                mBinding.ivCardImage.setImageResource(R.drawable.ic_selrerix_cash)
            }

            // The car section appears only when the ride has a customer car; brand, model, plate
            // and colour fall back to empty strings when null.
            if (it.customerCar == null)
                mBinding.layoutCarSection.gone()
            else {
                mBinding.layoutCarSection.show()
                it.customerCar?.let { customerCar ->
                    mBinding.tvCarName.text = "${customerCar.carBrand?.brand ?: ""} ${
                        customerCar.carModel?.name ?: ""
                    }"
                    mBinding.tvCarModelColor.text =
                        "${customerCar.plateCode ?: ""} ${customerCar.plateNumber ?: ""} - ${customerCar.carColor?.name ?: ""}"
                    // Any insured value other than Insurance.YES.value is shown as the NO label.
                    if (customerCar.insured != Insurance.YES.value) {
                        mBinding.tvInsuranceBoolean.text = Insurance.NO.key
                    } else
                        mBinding.tvInsuranceBoolean.text = Insurance.YES.key
                }
            }
        }
    }

    /**
     * Fills the same views as setRideDetailData from the selections saved in the ViewModel and the
     * outgoing request, so the sheet is populated before ride details arrive.
     */
    private fun setRideData(rideData: RequestCreateRide?) {
        mViewModel.savedCar?.let { car ->
            setCarData(car)
        }
        mViewModel.savedPaymentType.value?.let {
            if (it.paymentTypeId != PaymentType.CASH.key) {
                mBinding.tvCardNumber.text =
                    "**** **** **** ${it.lastFourDigit}"
                mBinding.ivCardImage.setCardType(mViewModel.savedPaymentType.value?.cardType)
            } else {
                mBinding.tvCardNumber.text = it.paymentType
                mBinding.ivCardImage.setImageResource(R.drawable.ic_selrerix_cash)
            }
        }

        mBinding.tvRideType.text = mViewModel.savedServiceType.value?.serviceType
        // Plain `let` runs even when minEstimate is null; isNullOrEmpty then hides the fare range.
        rideData?.minEstimate.let {
            if (it.isNullOrEmpty() || it == "0") {
                mBinding.tvAmountRange.gone()
            } else {
                mBinding.tvAmountRange.show()
                if (it != rideData?.maxEstimate)
                    mBinding.tvAmountRange.text =
                        "${rideData?.currency} $it - ${rideData?.maxEstimate ?: ""}"
                else {
                    mBinding.tvAmountRange.text = "${rideData?.currency} $it"
                }
            }
        }
    }

    private fun setCarData(car: Car) {
        mBinding.layoutCarSection.show()
        // Car fields are put into the text as they are, with null parts replaced by empty strings.
        mBinding.tvCarName.text = "${car.carBrand ?: ""} ${car.carModel ?: ""}"
        mBinding.tvCarModelColor.text =
            "${car.plateCode ?: ""} ${car.plateNumber ?: ""} ${car.carColor ?: ""} "
        if (car.insured != Insurance.YES.value) {
            mBinding.tvInsuranceBoolean.text = Insurance.NO.key
        } else
            mBinding.tvInsuranceBoolean.text = Insurance.YES.key
    }

    override fun getFragmentLayout(): Int {
        return R.layout.fragment_looking_for_chauffer
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tvCancel -> {
                // When neither the loaded ride nor the request is marked as not scheduled, the
                // button acts as close and only navigates back; otherwise it opens the cancel
                // confirmation.
                if (mViewModel.rideDetails.value?.scheduledRide != Schedule.SCHEDULE_NO.key
                    && rideData?.scheduledRide != Schedule.SCHEDULE_NO.key
                ) {
                    mViewModel.setNavigateBack()
                } else
                    cancelCurrentRide()
            }

            R.id.topLayoutContainer -> extraDetails()

            R.id.ScheduleDetailContainer -> {
                // The schedule detail row opens the scheduled-trip detail screen and tells it the
                // request came from this sheet.
                mViewModel.setNavigateTo(
                    NavigationModel(
                        R.id.action_mapHomeFragment_to_scheduleTripsDetailFragment,
                        bundleOf(
                            BundleFragmentKeys.FROM.key to Fragments.LOOKING_FOR_CHAUFFEUR.key,
                        )
                    )
                )
            }

        }
    }

    fun extraDetails() {
        // Toggles the ride detail panel: visible becomes gone, and any other state becomes
        // visible.
        if (mBinding.rideDetailContainer.visibility == View.VISIBLE) {
            mBinding.rideDetailContainer.gone()
        } else {
            mBinding.rideDetailContainer.show()
        }
    }

    private fun cancelCurrentRide() {
        if (from == Fragments.CHOOSE_SERVICE_TYPE_BOTTOM_SHEET.key)
            mViewModel.navigateBackType = NavigateBackFrom.MAP_NAVIGATION
        // The cancel dialog receives the numeric ride id, which is null if the id is missing or
        // not numeric, and this sheet as its origin.
        val bundle = bundleOf(
            BundleFragmentKeys.RIDE_ID.key to mViewModel.activeRideId?.toIntOrNull(),
            BundleFragmentKeys.FROM.key to Fragments.LOOKING_FOR_CHAUFFEUR.key
        )
        mViewModel.setNavigateToMapNavHost(
            NavigationModel(
                R.id.action_lookingForChauffeur_to_cancelDialog,
                bundle
            )
        )
    }

    /**
     * Chooses the first panel by origin: map home replays the passed status through setRideStatus,
     * the schedule picker shows the booking heading, and any other origin shows the search panel.
     */
    private fun showSchedule() {
        if (from == Fragments.MAP_HOME.key) {
            mBinding.scheduleContainer.gone()
            setRideStatus(status)
        } else if (from == Fragments.SCHEDULE_PICKER.key) {
            mBinding.scheduleContainer.gone()
            mBinding.tvLookingForChauffer.text =
                ApplicationClass.languageJson?.lookingForChauffer?.bookingYourRide
        } else {
            lookingForChauffeur()
        }
    }

    private fun lookingForChauffeur() {
        // Hides the schedule panel and shows the search panel, used for new rides and when a
        // scheduled ride starts.
        mBinding.scheduleContainer.gone()
        mBinding.lookingForChaufferContainer.show()
    }
}
