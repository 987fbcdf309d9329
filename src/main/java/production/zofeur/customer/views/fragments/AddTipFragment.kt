/*
 * Shows the after-ride tip screen: it fills the driver photo, fare and payment method, and lets
 * the user pick one of three preset tips or an "other" amount. Ride data comes from a past-ride
 * argument, or, when opened from map home, from the ride detail fetched through the
 * activity-scoped view model. In the map-home case it also blocks back presses and follows status
 * codes from push notifications and Pusher events, enabling the done button only at the
 * complete-ride status. The chosen tip lives in the view model's amountData, and done sends it
 * when the button reads the pay-tip text. init reads mViewModel and fills amountList and list, so
 * getViewModel must run before it, and init before setLanguageData and any click.
 */
package production.zofeur.customer.views.fragments

import android.animation.ObjectAnimator
import android.view.View
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import com.selrerix.network_module.models.request.RequestAddTip
import com.selrerix.network_module.models.response.ride_details.ResponseRideDetail
import com.selrerix.network_module.models.response.rides_response.Ride
import production.zofeur.customer.R
import production.zofeur.customer.databinding.FragmentAddTipBinding
import production.zofeur.customer.views.ApplicationClass
import production.zofeur.customer.views.models.data.FCMModel
import production.zofeur.customer.views.models.helper.NavigationModel
import production.zofeur.customer.views.models.pusher.PusherChannelEventPayload
import production.zofeur.customer.views.utils.Enums
import production.zofeur.customer.views.utils.gone
import production.zofeur.customer.views.utils.hide
import production.zofeur.customer.views.utils.loadImage
import production.zofeur.customer.views.utils.setCardType
import production.zofeur.customer.views.utils.show
import production.zofeur.customer.views.viewmodels.MainActivityViewModel

class AddTipFragment : BaseFragment() {
    /**
     * Scoped to the activity, so ride details, the tip amount, status events and navigation
     * requests are shared with the host and other fragments.
     */
    private lateinit var mViewModel: MainActivityViewModel
    private lateinit var mBinding: FragmentAddTipBinding
    /**
     * Origin screen key from the arguments; MAP_HOME switches the data source, back handling,
     * status tracking and navigation targets.
     */
    private var from: String? = null
    /**
     * Preset tips lined up by index with the first three entries of list; the fourth button
     * ("other") has no preset.
     */
    private val amountList: ArrayList<Int> = ArrayList()
    /**
     * The four amount buttons in display order; changeBackground positions 0..3 index into it.
     */
    private val list: ArrayList<TextView> = ArrayList()
    /**
     * Last applied status code. Starting empty makes it match no known code, so checkCurrentStatus
     * ranks it at index 0 and accepts the first status.
     */
    private var rideStatus = ""
    /**
     * Held as text and turned into an Int only when the tip request is built.
     */
    var rideId: String ?= null


    override fun getFragmentLayout(): Int {
        return R.layout.fragment_add_tip
    }

    override fun getViewBinding() {
        mBinding = getBinding() as FragmentAddTipBinding
    }

    override fun init() {
        amountList.clear()
        amountList.add(5)
        amountList.add(10)
        amountList.add(15)
        from = arguments?.getString(Enums.BundleFragmentKeys.FROM.key)
        if (from == Enums.Fragments.MAP_HOME.key) {
            rideId = mViewModel.activeRideId
            // With no active ride an empty id is requested.
            mViewModel.callRideDetail(mViewModel.activeRideId ?: "")
            setUpProgressBar()
            handleBackButton()
        } else {
            arguments?.let {
                // Without past-ride data the let block ends here and no ride data is shown.
                val rideData = it[Enums.RideDataSource.PAST_RIDE_DATA.key] ?: return@let
                // The argument is cast to Ride, so any other type throws ClassCastException.
                val data: Ride = rideData as Ride
                setRatingData(data)
                // A past card ride enables the done button straight away; other payment sources
                // leave it as the layout sets it.
                if (data.paymentSource == Enums.PaymentType.CARD.key) {
                    enableButton()
                }
            }
        }

        addViewToList()
    }

    /**
     * Cash rides show totalWithWallet and all others ccAmount, 0 when null; e.g. currency "USD"
     * with ccAmount 12 gives "USD 12". The card type is passed both as type and as image.
     */
    private fun setRatingData(model: Ride?) = model?.run {
        rideId = this.id.toString()
        if (driverDetails?.driverPicture != null) {
            requireContext().loadImage(driverDetails?.driverPicture, mBinding.ivUserImage)
        } else {
            mBinding.ivUserImage.setImageResource(R.drawable.ic_driver_black)
        }

        if (this.paymentSource == Enums.PaymentType.CASH.key) {
            mBinding.tvTotalAmount.text =
                StringBuilder().append(rideFareDetail?.currency).append(' ').append(this.totalWithWallet ?: 0).toString()
        } else {
            mBinding.tvTotalAmount.text =
                StringBuilder().append(rideFareDetail?.currency).append(' ').append(this.ccAmount ?: 0).toString()
        }

        mBinding.tvCardNo.show()
        mBinding.ivCardImage.show()

        if (this.paymentSource == Enums.PaymentType.CASH.key) setCashData()
        else setCardData(
            this.customerCard?.cardType,
            this.customerCard?.cardType,
            this.customerCard?.lastFourDigit
        )
    }

    private fun setCardData(cardType: String?, cardImage: String?, cardLastDigits: String?) {
        mBinding.tvProgressMsg.text =
            ApplicationClass.languageJson?.addTip?.processingPayment ?: ""

        // Masks all but the last four digits.
        mBinding.tvCardNo.text = "**** **** **** $cardLastDigits"
        mBinding.ivCardImage.setCardType(cardImage)
    }

    private fun setCashData() {
        mBinding.tvProgressMsg.text =
            ApplicationClass.languageJson?.addTip?.chauferWaitingMsg ?: ""
        // setPayTipText compares tvCardNo against this same cash text to tell cash rides apart.
        mBinding.tvCardNo.text = ApplicationClass.languageJson?.chaufferConfirmed?.cash
        mBinding.ivCardImage.setImageResource(R.drawable.ic_selrerix_cash)
    }

    /**
     * A failed-payment code also switches the display to cash; only DRIVER_COMPLETE_RIDE enables
     * done, so every other code, failure included, disables it.
     */
    private fun setStatus(status: String?) {
        if (status == Enums.PaymentStatusCodes.PAYMENT_STATUS_FAILED.code) setCashData()
        if (status == Enums.RideStatusCodes.DRIVER_COMPLETE_RIDE.code) {
            enableButton()
        } else {
            disableButton()
        }
    }

    /**
     * Waiting state: progress and please-pay shown, receipt hidden, done disabled and grey.
     */
    private fun disableButton() {
        mBinding.tvProgressMsg.show()
        mBinding.pbProgress.show()
        mBinding.tvPleasePay.show()
        mBinding.tvViewReceipt.gone()
        mBinding.tvDone.isEnabled = false
        mBinding.tvDone.setBackgroundResource(R.drawable.rounded_button_grey)
    }

    /**
     * Paid state, the reverse of disableButton: progress hidden, receipt shown, done enabled and
     * black.
     */
    private fun enableButton() {
        mBinding.tvProgressMsg.hide()
        mBinding.pbProgress.hide()
        mBinding.tvPleasePay.gone()
        mBinding.tvViewReceipt.show()
        mBinding.tvDone.isEnabled = true
        mBinding.tvDone.setBackgroundResource(R.drawable.rounded_button_black)
    }

    // Swallows the back press while this screen is shown
    private fun handleBackButton() {
        val callback: OnBackPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {}
        }
        // Registered with this fragment as lifecycle owner, so the callback is removed when the
        // fragment is destroyed.
        requireActivity().getOnBackPressedDispatcher().addCallback(this, callback)
    }

    override fun setListeners() {
        // The fragment is the listener for all six views; onClick dispatches on view id.
        mBinding.tvDone.setOnClickListener(this)
        mBinding.tvViewReceipt.setOnClickListener(this)
        mBinding.tvFirstAmount.setOnClickListener(this)
        mBinding.tvSecondAmount.setOnClickListener(this)
        mBinding.tvThirdAmount.setOnClickListener(this)
        mBinding.tvOtherAmount.setOnClickListener(this)
    }

    override fun setLanguageData() {
        ApplicationClass.languageJson?.addTip?.run {
            this.let { it ->
                mBinding.tvThankyou.text = it.thankyouMsg
                mBinding.tvViewReceipt.text = it.viewReceiptButton
                mBinding.tvAddTipHeading.text = it.addTipHeading
                // Needs amountList filled by init; with the configured currency "USD" this reads
                // "USD 5", "USD 10", "USD 15".
                mBinding.tvFirstAmount.text =
                    StringBuilder().append(mViewModel.metaLiveData?.value?.configs?.currency).append(' ').append(amountList[0]).toString()
                mBinding.tvSecondAmount.text =
                    StringBuilder().append(mViewModel.metaLiveData?.value?.configs?.currency).append(' ').append(amountList[1]).toString()
                mBinding.tvThirdAmount.text =
                    StringBuilder().append(mViewModel.metaLiveData?.value?.configs?.currency).append(' ').append(amountList[2]).toString()
                mBinding.tvOtherAmount.text = it.otherAmount
                mBinding.tvProgressMsg.text = it.chauferWaitingMsg
                mBinding.tvPaymentType.text = it.paymentMethod
                mBinding.tvTipPaid.text = it.tipToPaid
                mBinding.tvPleasePay.text = it.pleasePay
            }
        }
        ApplicationClass.languageJson?.global?.run {
            mBinding.tvDone.text = btnDone
        }
    }


    override fun getViewModel() {
        mViewModel = ViewModelProvider(requireActivity())[MainActivityViewModel::class.java]
    }

    override fun observe() {
        // Observers use the fragment as lifecycle owner and ignore null values.
        mViewModel.rideDetails.observe(this) {
            it?.let {
                setRideDetailData(it)
            }
        }
        mViewModel.amountData.observe(this) {
            // A cleared amount (from "other") hides the tip label; a set amount also switches done
            // to the pay-tip text unless the ride is cash.
            if (it == null) {
                mBinding.tvTipAmount.gone()
            } else {
                setPayTipText()
                mBinding.tvTipAmount.show()
                mBinding.tvTipAmount.text =
                    StringBuilder().append(mViewModel.metaLiveData?.value?.configs?.currency).append(' ').append(it).toString()
            }
        }
        mViewModel.notificationModel.observe(this) {
            it?.let {
                // The status methods reread the LiveData value instead of using the observed
                // argument, so setLiveDataValues can call them too.
                notificationStatus()
            }
        }
        mViewModel.pusherChannelEventPayload.observe(this) {
            it?.let {
                pusherStatus()
            }
        }
    }

    /**
     * Applies a Pusher status only if it does not move the ride backwards from rideStatus.
     */
    private fun pusherStatus() {
        val pusherData: PusherChannelEventPayload? = mViewModel.pusherChannelEventPayload.value
        pusherData?.let {
            if (checkCurrentStatus(rideStatus, pusherData.status.toString())) {
                rideStatus = pusherData.status.toString()
                setStatus(rideStatus)
            }
        }
    }

    /**
     * Same as pusherStatus but with the notification's code.
     */
    private fun notificationStatus() {
        val notification: FCMModel? = mViewModel.notificationModel.value
        notification?.let {
            if (checkCurrentStatus(rideStatus, notification.code.toString())) {
                rideStatus = notification.code.toString()
                setStatus(rideStatus)
            }
        }
    }

    // A failed payment always applies; otherwise the status must not move back in the ride flow
    private fun checkCurrentStatus(previousStatus: String, currentStatus: String): Boolean {
        // Ride steps in order; their index is the rank being compared.
        val status = arrayListOf(
            Enums.RideStatusCodes.DRIVER_END_RIDE.code,
            Enums.RideStatusCodes.DRIVER_COMPLETE_RIDE.code
        )

        if (currentStatus == Enums.PaymentStatusCodes.PAYMENT_STATUS_FAILED.code) {
            val cardFailedEvent =
                ApplicationClass.languageJson?.appsFlyer?.card_transaction_failed ?: ""
            // Each failure code logs an analytics event before being accepted, even if it repeats.
            mViewModel.logEventsWithRide(cardFailedEvent)
            return true
        }

        // A code not in the list keeps rank 0, so it ranks with DRIVER_END_RIDE.
        var pre = 0
        // The lambda always returns false, so find walks every entry and only the side effect on
        // pre matters.
        status.find {
            if (previousStatus == it) pre = status.indexOf(it)
            false
        }

        var current = 0
        status.find {
            if (currentStatus == it) current = status.indexOf(it)
            false
        }

        // E.g. previous DRIVER_COMPLETE_RIDE (1) and current DRIVER_END_RIDE (0) gives 0 >= 1,
        // false, so the older event is ignored.
        return current >= pre
    }

    override fun setLiveDataValues() {
        // Replays the latest Pusher and notification status on entry; setStatus in between applies
        // the stored status, and with the initial empty status it disables done.
        if (from == Enums.Fragments.MAP_HOME.key) {
            pusherStatus()
            setStatus(rideStatus)
            notificationStatus()
        }
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.tvDone -> {
                val button: TextView? = requireView().findViewById(R.id.tvDone)
                val buttonText = button?.text
                // The tip is sent only when the button label equals the pay-tip text, which
                // setPayTipText sets only for non-cash rides after an amount is chosen.
                if (buttonText == ApplicationClass.languageJson?.addTip?.payTip) {
                    rideId?.toInt()?.let {
                        val amount = mViewModel.amountData.value
                        mViewModel.callAddTip(RequestAddTip(it, amount), from)
                    }
                }
                // Navigation runs whether or not a tip request was made.
                navigateScreen()
            }
            R.id.tvViewReceipt -> {
                // The action id depends on which navigation graph hosts this screen.
                val id =  if (from == Enums.Fragments.MAP_HOME.key) {
                    R.id.action_mapFragment_to_yourTripsHistoryFragment
                } else {
                    R.id.action_addTipFragment_to_yourTripsHistoryFragment
                }

                // With no rideId the receipt click does nothing.
                rideId?.let { str ->
                    val bundle = bundleOf(
                        Enums.BundleFragmentKeys.FROM.key to Enums.Fragments.ADD_TIP.key,
                        Enums.BundleFragmentKeys.RIDE_ID.key to str
                    )
                    mViewModel.setNavigateTo(
                        NavigationModel(
                            id = id,
                            bundle = bundle
                        )
                    )
                }
            }
            R.id.tvFirstAmount -> {
                changeBackground(0)
            }
            R.id.tvSecondAmount -> {
                changeBackground(1)
            }
            R.id.tvThirdAmount -> {
                changeBackground(2)
            }
            R.id.tvOtherAmount -> {
                changeBackground(3)
            }
        }
    }

    /**
     * Same display logic as setRatingData but for the fetched ride detail, whose driver photo
     * comes from driver.picture.
     */
    private fun setRideDetailData(model: ResponseRideDetail) = model.run {
        rideId = this.id.toString()
        if (driver?.picture != null) {
            requireContext().loadImage(driver?.picture, mBinding.ivUserImage)
        } else {
            mBinding.ivUserImage.setImageResource(R.drawable.ic_driver_black)
        }

        val grandTotal = total?.toDouble()?.minus(walletAmount?.toDouble() ?: 0.0)


        if (this.paymentSource == Enums.PaymentType.CASH.key) {
            mBinding.tvTotalAmount.text =
                StringBuilder().append(rideFareDetail?.currency).append(' ').append(this.totalWithWallet ?: 0).toString()
        } else {
            mBinding.tvTotalAmount.text =
                    StringBuilder().append(rideFareDetail?.currency).append(' ').append(this.ccAmount ?: 0).toString()
        }

        mBinding.tvCardNo.show()
        mBinding.ivCardImage.show()

        if (this.paymentSource == Enums.PaymentType.CASH.key) setCashData()
        else setCardData(
            this.customerCard?.cardType,
            this.customerCard?.cardType,
            this.customerCard?.lastFourDigit
        )

    }

    private fun setUpProgressBar() {
        // ofInt with one value animates from the current progress to 2 of max 10, i.e. 20% over
        // 2000 ms.
        mBinding.pbProgress.max = 10
        ObjectAnimator.ofInt(mBinding.pbProgress, "progress", 2)
            .setDuration(2000)
            .start()
    }

    private fun addViewToList() {
        list.clear()
        list.add(mBinding.tvFirstAmount)
        list.add(mBinding.tvSecondAmount)
        list.add(mBinding.tvThirdAmount)
        list.add(mBinding.tvOtherAmount)
    }

    /**
     * The button at pos gets the black style and the rest the gray-cornered style. Position 3
     * ("other") also opens the generic bottom sheet, through the map nav host when from is
     * MAP_HOME and the main navigation otherwise.
     */
    private fun changeBackground(pos: Int) {
        setPayTipText()
        for (i in list.indices) {
            if (pos == i) {
                if (pos == list.lastIndex) {
                    if (from == Enums.Fragments.MAP_HOME.key) {
                        mViewModel.setNavigateToMapNavHost(
                            NavigationModel(
                                id = R.id.action_addTipFragment_to_genericBottomSheet,
                                bundle = bundleOf(
                                    Enums.BundleFragmentKeys.FROM.key to Enums.Fragments.ADD_TIP.key
                                )
                            ))
                    } else {
                        mViewModel.setNavigateTo(
                            NavigationModel(
                            id = R.id.action_addTipFragment_to_genericBottomSheet,
                            bundle = bundleOf(
                                Enums.BundleFragmentKeys.FROM.key to Enums.Fragments.ADD_TIP.key
                            )
                        ))
                    }
                } else {
                    setPayTipText()
                }
                list[i].setTextAppearance(
                    R.style.buttonBlack
                )
                list[i].setBackgroundResource(R.drawable.rounded_button_black)
                // Decided by the label: a preset button stores its value, e.g. pos 1 sets
                // amountData to 10, while the "other" button clears amountData, which hides the
                // tip label.
                if (list[i].text != ApplicationClass.languageJson?.addTip?.otherAmount) {
                    mViewModel.amountData.value = amountList[i]
                } else {
                    mViewModel.clearLiveDataValue(mViewModel.amountData)
                }
            } else {
                list[i].setTextAppearance(
                    R.style.buttonWhiteWithGrayCorners
                )
                list[i].setBackgroundResource(R.drawable.rounded_button_with_gray_corners)
            }
        }
    }

    /**
     * Reads the shown payment label to detect cash rides, for which the done text is left
     * unchanged.
     */
    fun setPayTipText() {
        val button: TextView? = requireView().findViewById(R.id.tvCardNo)
        val buttonText = button?.text
        if (buttonText != ApplicationClass.languageJson?.chaufferConfirmed?.cash) {
            mBinding.tvDone.text = ApplicationClass.languageJson?.addTip?.payTip ?: ""
        }
    }

    /**
     * From the trip list, past rides are refetched and the screen pops back; any other origin goes
     * from map to the rating screen.
     */
    private fun navigateScreen() {
        if (from == Enums.Fragments.YOUR_TRIP.key) {
            mViewModel.callGetUserRides(Enums.RideType.RIDE_TYPE_PAST.key)
            mViewModel.setNavigateBack()
        } else  {
            mViewModel.setNavigateTo(
                NavigationModel(
                id = R.id.action_mapFragment_to_ratingFragment,
                bundle = bundleOf(
                    Enums.BundleFragmentKeys.FROM.key to Enums.Fragments.ADD_TIP.key
                )
            ))
        }
    }
}
