/*
 * Shows the confirmed-ride screen for the active ride, with driver, service, payment, car, status
 * and ETA taken from the activity-scoped MainActivityViewModel. Ride status reaches it from three
 * sources: ride details, a Pusher payload and an FCM notification model. The last two pass through
 * checkNewStatus, which forwards a status only if it is not earlier in the ride flow than the
 * shared previousStatus, and then setStatus and setETA update the views. Each ride-details
 * emission also stores the driver's name and picture in tinydb and schedules creation of the
 * driver chat channel, with a later retry; once the channel exists, chat is enabled and new
 * messages show a badge. The fragment also copies files picked through gallery or PDF launchers,
 * and registers the profile number with EngageSDK only after both contacts permissions are
 * granted.
 */
package production.zofeur.customer.views.fragments

import android.Manifest
import android.content.ContentResolver
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.webkit.MimeTypeMap
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.zaltevo.engage.core.util.PermissionUtil
import com.twilio.chat.Channel
import com.twilio.chat.ChannelListener
import com.twilio.chat.Member
import com.twilio.chat.Message
import com.selrerix.network_module.models.response.ride_details.ResponseRideDetail
import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit
import production.zofeur.customer.R
import production.zofeur.customer.databinding.FragmentChauffeurConfirmedBinding
import production.zofeur.customer.views.ApplicationClass
import production.zofeur.customer.views.engage_sdk.EngageSDK
import production.zofeur.customer.views.models.data.FCMModel
import production.zofeur.customer.views.models.data.ImageModel
import production.zofeur.customer.views.models.helper.NavigationModel
import production.zofeur.customer.views.models.pusher.PusherChannelEventPayload
import production.zofeur.customer.views.utils.Enums
import production.zofeur.customer.views.utils.GalleryContract
import production.zofeur.customer.views.utils.PDFContract
import production.zofeur.customer.views.utils.compress
import production.zofeur.customer.views.utils.copyUriToFile
import production.zofeur.customer.views.utils.getFileNameFromUri
import production.zofeur.customer.views.utils.gone
import production.zofeur.customer.views.utils.hide
import production.zofeur.customer.views.utils.loadImage
import production.zofeur.customer.views.utils.setCardType
import production.zofeur.customer.views.utils.show
import production.zofeur.customer.views.utils.T
import production.zofeur.customer.views.viewmodels.MainActivityViewModel

/**
 * The fragment is the callback for the gallery and PDF launchers, which deliver a Uri to
 * onActivityResult(Uri?), and the listener on the driver's chat Channel.
 */
class ChauffeurConfirmedFragment : BaseFragment(), ActivityResultCallback<Uri>, ChannelListener {

    private lateinit var mBinding: FragmentChauffeurConfirmedBinding
    lateinit var mViewModel: MainActivityViewModel

    /**
     * Minutes of the last ETA shown, or null until a numeric duration arrives. setETA uses it to
     * choose the "calculating" text and to skip repeats of the same value.
     */
    private var totalDuration: Int? = null
    private lateinit var getImageUri: ActivityResultLauncher<String>
    private lateinit var getPDFUri: ActivityResultLauncher<String>
    private lateinit var getCameraUri: ActivityResultLauncher<Uri>

    private lateinit var cameraFile: File
    private lateinit var contentResolver: ContentResolver

    private lateinit var mime: MimeTypeMap

    /**
     * Both handlers use the looper of the thread that builds the fragment, so their delayed
     * callbacks run there. They are kept apart so the first channel attempt and the retry can be
     * scheduled independently, and onDestroy clears both.
     */
    private val handler: Handler = Handler()
    private val retryHandler: Handler = Handler()
    /**
     * Service id copied from the ride details. It stays 0 until details with a service id arrive,
     * and it is used to check whether that service takes documents.
     */
    private var selectedService: Int = 0

    /**
     * Registered while the fragment is constructed, so the launcher exists before the fragment is
     * created, as registerForActivityResult requires.
     */
    private val permissionsResultLauncher: ActivityResultLauncher<Array<String>> =
        registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions(),
            object : ActivityResultCallback<Map<String, Boolean>> {
                override fun onActivityResult(result: Map<String, Boolean>) {
                    // Both contacts permissions are needed. If either one is denied, the request
                    // is launched again while the system still shows it.
                    if (result.containsValue(false)) {
                        // shouldShowRequestPermissionRationale is false once the user has chosen
                        // not to be asked again, so the request loop stops there and Engage
                        // registration is skipped.
                        if (result.keys.any { shouldShowRequestPermissionRationale(it) })
                            requestPermissionsForEngage()
                    } else {
                        registerEngageUser()
                    }
                }
            })

    override fun getFragmentLayout(): Int = R.layout.fragment_chauffeur_confirmed

    override fun init() {
        // Both contracts report to this fragment's onActivityResult(Uri?), which then branches on
        // the picked file's type.
        getImageUri = registerForActivityResult(GalleryContract(), this)
        getPDFUri = registerForActivityResult(PDFContract(), this)
        getCameraUri = registerForActivityResult(ActivityResultContracts.TakePicture(),
            object : ActivityResultCallback<Boolean> {
                override fun onActivityResult(result: Boolean) {
                    if (result) {
                        // Compression runs only on success, when the camera has written the photo
                        // into cameraFile.
                        cameraFile.compress()
                    }
                }
            })

        // Details are fetched only if the shared view model has none yet; otherwise the
        // rideDetails observer receives the cached value. A null ride id is sent as an empty
        // string.
        if (mViewModel.rideDetails.value == null) {
            val rideId = mViewModel.activeRideId
            mViewModel.callRideDetail(rideId.orEmpty())
        }

        // onActivityResult relies on both of these to turn a picked Uri into a file extension.
        contentResolver = requireContext().contentResolver
        mime = MimeTypeMap.getSingleton()


        handleBackButton()

        // Registration needs read and write contacts permission. Otherwise the permission callback
        // calls registerEngageUser once both are granted.
        if (hasPermissionsForEngage()) {
            registerEngageUser()
        } else {
            requestPermissionsForEngage()
        }
    }

    private fun handleBackButton() {
        // Passing the fragment as LifecycleOwner ties the callback to its lifecycle, so it stops
        // consuming back presses after the fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this,
            object : OnBackPressedCallback(true) {
                // Back presses are consumed on this screen.
                override fun handleOnBackPressed() {
                }
            })
    }

    override fun setListeners() {
        mBinding.ivChat.setOnClickListener(this)
        mBinding.ivCall.setOnClickListener(this)
        mBinding.tvCancel.setOnClickListener(this)
        mBinding.tvAttachDocument.setOnClickListener(this)
        mBinding.tvCarReceiverDetail.setOnClickListener(this)
        val context = requireContext()
        mBinding.mainContainer.setOnTouchListener(object : View.OnTouchListener {
            // Swipes on the main container toggle the extra ride details.
            private val gestureDetector =
                GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
                    // Returning true on the down event makes onTouch report the touch as handled,
                    // so the view keeps sending the rest of the gesture and onFling can fire.
                    override fun onDown(e: MotionEvent): Boolean = true

                    override fun onFling(
                        e1: MotionEvent?,
                        e2: MotionEvent,
                        velocityX: Float,
                        velocityY: Float,
                    ): Boolean {
                        // Any fling toggles the panel, whatever its direction or speed.
                        extraDetails()
                        return true
                    }
                })

            override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                return event != null && gestureDetector.onTouchEvent(event)
            }
        })
        mBinding.ivShare.setOnClickListener(this)
        mBinding.viewImages.setOnClickListener(this)
    }

    /**
     * Shared by the fling gesture and the clChaufferInfoContainer click.
     */
    fun extraDetails() {
        mBinding.apply {
            if (extraDetailContainer.isVisible) {
                extraDetailContainer.gone()
            } else {
                extraDetailContainer.show()
            }
        }
    }

    override fun setLanguageData() {
        mBinding.apply {
            // If the language JSON or its section is missing, the labels keep their layout text.
            ApplicationClass.languageJson?.chaufferConfirmed?.let {
                tvYourSelrerix.text = it.yourSelrerix
                tvRideType.text = it.rideType
                tvCancel.text = it.cancelBtn
                tvAttachDocument.text = it.attachDocument
                tvCarReceiverDetail.text = it.carReceiverDetail
                viewImages.text = it.viewImages
            }
        }
    }

    override fun getViewBinding() {
        mBinding = binding as FragmentChauffeurConfirmedBinding
    }

    override fun getViewModel() {
        mViewModel =
            ViewModelProvider(requireActivity()).get(MainActivityViewModel::class.java)
    }

    override fun observe() {
        mViewModel.uploadDocument.observe(this, Observer<Boolean?> { uploaded ->
            if (uploaded == true) {
                // After a successful upload the details are fetched again, so the rideDetails
                // observer can switch the document label to its uploaded text.
                mViewModel.callRideDetail(mViewModel.activeRideId.orEmpty())
            }
        })

        mViewModel.rideDetails.observe(this, object : Observer<ResponseRideDetail?> {
            override fun onChanged(value: ResponseRideDetail?) {
                if (value != null) {
                    setRideDetailData()
                    // First and last name are joined with no space between them, so "Ann" and
                    // "Lee" are stored as "AnnLee".
                    tinydb.putString("driverName",
                        value.driver?.firstName + value.driver?.lastName)
                    value.driver?.let { driver ->
                        driver.picture?.let {
                            tinydb.putString(
                                "driverImage", it
                            )
                        }
                    }
                    // Every non-null emission schedules both calls. Creation always runs at 3 s,
                    // and the 6 s retry runs only if no channel exists by then.
                    createDriverChannel()
                    reCreateDriverChannel()
                }
            }
        })

        mViewModel.pusherChannelEventPayload.observe(this,
            object : Observer<PusherChannelEventPayload?> {
                override fun onChanged(value: PusherChannelEventPayload?) {
                    if (value != null) {
                        // setPusherData reads the current value from the view model instead of
                        // using the argument.
                        setPusherData()
                    }
                }
            })

        mViewModel.notificationModel.observe(this, object : Observer<FCMModel?> {
            override fun onChanged(value: FCMModel?) {
                if (value != null) {
                    setNotificationData()
                }
            }
        })
        mViewModel.carReceiverDocument.observe(this, object : Observer<Boolean?> {
            override fun onChanged(value: Boolean?) {
                if (value != null) {
                    // Only true updates the label; false and null leave it unchanged.
                    if (value) {
                        carReceiverDetailsUploaded(value)
                    }
                }
            }
        })
        // Any non-null receiver detail marks the receiver label as uploaded.
        mViewModel.receiverDetail.observe(this) { receiverDetail ->
            if (receiverDetail != null) {
                carReceiverDetailsUploaded(true)
            }
        }
        // A second observer on the same LiveData. Both run on every emission.
        mViewModel.receiverDetail.observe(this, ReceiverDetailObserver(mViewModel, this))

        // The chat icon is enabled only after a channel exists. Each non-null emission adds this
        // fragment as a listener again.
        mViewModel.twilioDriverChannel.observe(this, object : Observer<Channel?> {
            override fun onChanged(channel: Channel?) {
                if (channel != null) {
                    mBinding.ivChat.setImageResource(R.drawable.ic_chat)
                    mBinding.ivChat.isEnabled = true
                    channel.addListener(this@ChauffeurConfirmedFragment)
                }
            }
        })

        mViewModel.notificationImageModel.observe(this, object : Observer<ImageModel?> {
            override fun onChanged(value: ImageModel?) {
                if (value != null) {
                    // A notification image makes the button for viewing receiver images visible.
                    mBinding.viewImages.show()
                }
            }
        })
    }

    /**
     * Picks the uploaded or not-uploaded label. A missing language entry gives empty text.
     */
    private fun carReceiverDetailsUploaded(documentUploaded: Boolean) {
        if (documentUploaded) {
            mBinding.tvCarReceiverDetail.text =
                ApplicationClass.languageJson?.chaufferConfirmed?.car_receiver_detail_uploaded
                    ?: ""
        } else {
            mBinding.tvCarReceiverDetail.text =
                ApplicationClass.languageJson?.chaufferConfirmed?.carReceiverDetail ?: ""
        }
    }

    /**
     * A fallback for the 3 s attempt: creation is called again only if the view model still holds
     * no channel 6 s after scheduling.
     */
    private fun reCreateDriverChannel() {
        retryHandler.postDelayed({
            if (mViewModel.twilioDriverChannel.value == null) {
                mViewModel.createDriverChannel()
            }
        }, 6000)
    }


    private fun createDriverChannel() {
        handler.postDelayed({
            mViewModel.createDriverChannel()
        }, 3000)
    }

    private fun setNotificationData() {
        mViewModel.notificationModel.value?.apply {
            if (eta == null) {
                // A notification without eta passes updateEta false. The status text can change,
                // but the ETA is redrawn only if its duration differs from the one shown.
                checkNewStatus(code, null, false)
            } else {
                // A non-numeric eta becomes a null duration, which keeps the last ETA shown. A
                // missing eta only updates the status text.
                checkNewStatus(code, eta?.toIntOrNull(), true)
            }
        }
    }


    private fun checkNewStatus(
        currentStatus: String?,
        duration: Int?,
        updateEta: Boolean?,
    ) {
        // A null status is ignored. previousStatus is updated before setStatus, so later calls
        // compare against the accepted status.
        if (currentStatus != null) {
            // Example: with DRIVER_ON_WAY stored (index 4), an incoming DRIVER_ACCEPTED (index 2)
            // is dropped and DRIVER_ARRIVED (index 5) is applied. An equal index passes, so a
            // repeated status can still bring a new duration.
            if (checkCurrentStatus(previousStatus, currentStatus)) {
                previousStatus = currentStatus.toString()
                setStatus(currentStatus, duration, updateEta)
            }
        }
    }

    companion object {
        /**
         * Kept in the companion object, so it is shared by every instance of this fragment and
         * outlives any one of them. If the starting value matches none of the listed codes, it
         * ranks at index 0 and the first status passes.
         */
        var previousStatus = " "
    }


    /**
     * The mime type comes from the ContentResolver and is turned into an extension through
     * MimeTypeMap. When no extension is found, the user is prompted and nothing is copied.
     */
    override fun onActivityResult(result: Uri?) {
        var fileType: String? = null
        if (result != null) {
            fileType = contentResolver.getType(result)
        }

        val fileExtension = mime.getExtensionFromMimeType(fileType)
        if (fileExtension == null) {
            T(requireContext(), "Kindly Select something")
            return
        }

        when (fileExtension) {
            "pdf" -> {
                if (result != null) {
                    requireContext().copyUriToFile(result,
                        requireContext().getFileNameFromUri(result),
                        "pdf")
                }
            }
            else -> {
                if (result != null) {
                    requireContext().copyUriToFile(result,
                        requireContext().getFileNameFromUri(result),
                        "image/*")
                }
            }
        }
    }

    private fun setPusherData() {
        mViewModel.pusherChannelEventPayload.value?.apply {
            // The payload's IsUpdated flag decides whether an unchanged duration still redraws the
            // ETA.
            checkNewStatus(status, duration, updateEta = IsUpdated)
        }
    }


    private fun setStatus(
        status: String?,
        duration: Int?,
        updateEta: Boolean?,
    ) {
        // Statuses not handled here, such as cancelled or end-of-ride codes, leave every view
        // unchanged. The cancel button stays visible until the ride starts.
        if (status == Enums.RideStatusCodes.DRIVER_ACCEPTED.code) {
            mBinding.tvCancel.show()
            mBinding.progressMsg.text = ApplicationClass.languageJson?.status?.eta

            setETA(duration, updateEta)

        } else if (status == Enums.RideStatusCodes.PERSONAL_DRIVER_ASSIGNED.code) {
            mBinding.tvCancel.show()
            // When the ride uses a static ETA, the progress message is hidden for a personal
            // driver, and setETA then shows the fixed value.
            if (mViewModel.rideDetails.value?.staticEtaEnabled == true) {
                mBinding.progressMsg.hide()
            } else {
                mBinding.progressMsg.show()
                mBinding.progressMsg.text = ApplicationClass.languageJson?.status?.eta
            }


            setETA(duration, updateEta)

        } else if (status == Enums.RideStatusCodes.DRIVER_ON_WAY.code) {
            mBinding.tvCancel.show()
            mBinding.progressMsg.show()
            mBinding.progressMsg.text = ApplicationClass.languageJson?.status?.driverOnWay
            setETA(duration, updateEta)

        } else if (status == Enums.RideStatusCodes.DRIVER_ARRIVED.code) {
            // The ETA is hidden once the driver has arrived, and no later status in this method
            // shows it again.
            mBinding.tvEstimatedTime.hide()
            mBinding.progressMsg.show()
            mBinding.progressMsg.text = ApplicationClass.languageJson?.status?.driverArrived
            mBinding.tvCancel.show()
        } else if (status == Enums.RideStatusCodes.DRIVER_START_RIDE.code) {
            mBinding.tvEstimatedTime.hide()
            mBinding.progressMsg.show()
            mBinding.progressMsg.text = ApplicationClass.languageJson?.status?.driverStartRide
            mBinding.tvCancel.gone()
        }
    }

    private fun setETA(duration: Int?, updateEta: Boolean?) {
        // A static ETA takes priority over any live duration and is shown as an upper bound in
        // minutes.
        if (mViewModel.rideDetails.value?.staticEtaEnabled == true) {
            mBinding.tvEstimatedTime.show()
            mBinding.tvEstimatedTime.text =
                "ETA: < " + mViewModel.rideDetails.value?.staticEtaValue + " mins"

        } else if (duration == null && totalDuration == null) {
            mBinding.tvEstimatedTime.show()
            mBinding.tvEstimatedTime.text =
                ApplicationClass.languageJson?.status?.calculatingEta.toString()
        } else {
            // A new duration is shown only when it differs from the last one shown, or when the
            // caller forces it with updateEta. A missing duration keeps the last one shown.
            if (duration != null && (duration != totalDuration || updateEta == true)) {
                // Example: with 12 shown, a duration of 12 and updateEta false changes nothing; 9
                // sets totalDuration to 9 and shows the arrival time 9 minutes from now.
                totalDuration = duration
                showETA(duration.toString())
            }
        }
    }

    /**
     * Shows the arrival label followed by a clock time, not a count of minutes.
     */
    private fun showETA(duration: String) {
        mBinding.tvEstimatedTime.show()
        mBinding.tvEstimatedTime.text =
            ApplicationClass.languageJson?.chaufferConfirmed?.arrival + ": " + setCurrentTime(duration)
    }

    /**
     * Converts minutes to milliseconds and adds them to the current time. Example: "15" at 10:05
     * adds 900000 ms and returns "10:20 AM" in the "hh:mm aaa" pattern. Callers pass
     * Int.toString(), so toLong always gets digits.
     */
    private fun setCurrentTime(duration: String): String {
        val minutes = TimeUnit.MINUTES.toMillis(duration.toLong())
        val millis = System.currentTimeMillis() + minutes
        return millis.getDayDate()
    }

    /**
     * The formatter uses the default time zone from Calendar and the default locale, so the time
     * and the AM/PM marker follow the device settings.
     */
    private fun Long.getDayDate(): String {
        val cal = Calendar.getInstance()
        val tz = cal.timeZone
        val dateFormat = SimpleDateFormat("hh:mm aaa", Locale.getDefault())
        dateFormat.timeZone = tz

        return dateFormat.format(Date(this))
    }

    /**
     * Redraws the whole card from the cached ride details. Its status call goes straight to
     * setStatus with no duration, so it skips the order check and leaves previousStatus unchanged.
     */
    private fun setRideDetailData() {
        val rideDetails = mViewModel.rideDetails.value
        rideDetails?.let {
            if (rideDetails.driver?.picture != null) {
                requireContext().loadImage(it.driver?.picture,
                    mBinding.ivUserImage)
            } else {
                mBinding.ivUserImage.setImageResource(R.drawable.ic_driver_black)
            }

            mBinding.tvChaufferName.text =
                "${rideDetails.driver?.firstName} ${rideDetails.driver?.lastName}"
            it.driver?.rating?.let { driverRating ->
                if (driverRating.toDouble() >= 3) {
                    mBinding.tvRating.text = driverRating
                    mBinding.ivRatingIcon.show()

                } else {
                    mBinding.ivRatingIcon.hide()
                }
            }



            mBinding.tvService.text = it.service?.title
            mBinding.tvRideType.text = it.serviceType?.title

            // Every payment source other than the cash key is shown as a masked card with its last
            // four digits and card-type icon.
            if (it.paymentSource != Enums.PaymentType.CASH.key) {
                mBinding.tvCardNumber.text = "**** **** **** " + it.customerCard?.lastFourDigit
                mBinding.ivCardImage.setCardType(it.customerCard?.cardType)
            } else {
                mBinding.tvCardNumber.text =
                    ApplicationClass.languageJson?.chaufferConfirmed?.cash
                mBinding.ivCardImage.setImageResource(R.drawable.ic_selrerix_cash)
            }



            // With no customer car, the name reads "N/A" and both the model line and the insurance
            // line are hidden.
            if (it.customerCar == null) {
                mBinding.tvCarName.text = "N/A"
                mBinding.tvCarModel.gone()
                mBinding.tvCarInsuranceBoolean.gone()
            } else {
                mBinding.tvCarName.text =
                    "${it.customerCar?.carBrand?.brand ?: ""} ${it.customerCar?.carModel?.name}"
                mBinding.tvCarModel.text =
                    "${it.customerCar?.plateCode} ${it.customerCar?.plateNumber} - ${it.customerCar?.carColor?.name}"
            }

            setStatus(it.notificationStatus,
                null,
                false)

            it.service?.id?.apply {
                selectedService = this
            }



            // True only if the loaded services list has this service with attachDocument equal to
            // 1. An unloaded list gives null, which takes the no-document branch.
            val selectedServiceModel =
                mViewModel.services.value?.any { service ->
                    service.id == selectedService && service.attachDocument == 1
                }
            if (selectedServiceModel == true) {
                mBinding.service2Container.show()
                mBinding.viewImages.show()
                val documentAttached = it.rideReceiverDocuments
                // The document label switches to its uploaded text as soon as the ride has at
                // least one receiver document.
                if (documentAttached.isNullOrEmpty()) {
                    changeDocText(ApplicationClass.languageJson?.chaufferConfirmed?.attachDocument
                        ?: "")
                } else {
                    changeDocText(ApplicationClass.languageJson?.chaufferConfirmed?.attachDocumentUploaded
                        ?: "")
                }

                // The receiver counts as entered if either the name or the country code is
                // present. Otherwise any value in carReceiverDocument, even false, marks it as
                // uploaded.
                if (it.rideDetail?.receiverFullName.isNullOrEmpty() && it.rideDetail?.receiverCountryCode.isNullOrEmpty()) {
                    if (mViewModel.carReceiverDocument.value == null) {
                        carReceiverDetailsUploaded(false)
                    } else {
                        carReceiverDetailsUploaded(true)
                    }

                } else {
                    carReceiverDetailsUploaded(true)
                }
            } else {
                // Services without documents hide the document section and force the extra details
                // open.
                mBinding.service2Container.gone()
                mBinding.extraDetailContainer.show()
                mBinding.viewImages.gone()
            }
        }
    }

    /**
     * Replays stored state when the screen is shown again.
     */
    override fun setLiveDataValues() {
        // The stored status always passes its own order check, and updateEta true redraws the ETA
        // with an arrival time based on the current clock.
        checkNewStatus(previousStatus, totalDuration, true)
        // The Pusher and notification values are replayed next, through the same order check.
        setPusherData()
        setNotificationData()

        // The chat icon matches whether a channel already exists; the channel observer enables it
        // later.
        if (mViewModel.twilioDriverChannel.value == null) {
            mBinding.ivChat.setImageResource(R.drawable.ic_chat_offline)
            mBinding.ivChat.isEnabled = false
        } else {
            mBinding.ivChat.setImageResource(R.drawable.ic_chat)
            mBinding.ivChat.isEnabled = true
        }

        setRideDetailData()
    }

    override fun onClick(v: View?) {
        when (v?.id) {

            R.id.viewImages -> {
                // Opens the receiver-images sheet for the active ride, with the BEFORE image type
                // as its title key.
                mViewModel.setNavigateToMapNavHost(NavigationModel(
                    R.id.action_chauffeurConfirmedFragment_to_viewReceiverImagesBottomSheet,
                    bundleOf(
                        Enums.BundleFragmentKeys.RIDE_ID.key to mViewModel.activeRideId,
                        Enums.BundleFragmentKeys.TITLE.key to Enums.CarImageType.BEFORE.key
                    )
                ))
            }

            R.id.ivChat -> {
                // Each action logs an analytics event named from the language JSON, or an empty
                // name if that entry is missing.
                mViewModel.logEventsWithRide((ApplicationClass.languageJson?.appsFlyer?.chat ?: ""))
                val argsBundle = bundleOf(
                    Enums.ChatDataSource.ORIGIN_SOURCE.key to Enums.ChatDataSource.CUSTOMER_DRIVER_CHAT.key)
                mViewModel.setNavigateTo(NavigationModel(R.id.action_global_chatFragment,
                    argsBundle))
            }
            R.id.ivCall -> {
                mViewModel.logEventsWithRide(ApplicationClass.languageJson?.appsFlyer?.call ?: "")
                // The number is dialled only when both parts are present. It is the country code
                // followed directly by the phone number, with nothing between them.
                if (mViewModel.rideDetails.value?.driver?.phoneNo != null && mViewModel.rideDetails.value?.driver?.countryCode != null) {
                    dialPhoneNumber(mViewModel.rideDetails.value?.driver?.countryCode + mViewModel.rideDetails.value?.driver?.phoneNo)
                }
            }

            R.id.tvCancel -> {
                mViewModel.logEventsWithRide(ApplicationClass.languageJson?.appsFlyer?.cancel ?: "")
                mViewModel.setNavigateToMapNavHost(NavigationModel(
                    R.id.action_chauffeurConfirm_to_cancelDialog, bundleOf(
                        Enums.BundleFragmentKeys.RIDE_ID.key to mViewModel.activeRideId?.toIntOrNull(),
                        Enums.BundleFragmentKeys.FROM.key to Enums.Fragments.CHAUFFEUR_CONFIRM.key
                    )
                ))
            }

            R.id.tvAttachDocument -> {
                mViewModel.logEventsWithRide(ApplicationClass.languageJson?.appsFlyer?.attach_documents
                    ?: "")
                val rideDetails = mViewModel.rideDetails.value
                val args = bundleOf(
                    Enums.BundleFragmentKeys.PAYLOAD.key to rideDetails?.rideReceiverDocuments,
                )
                mViewModel.setNavigateToMapNavHost(NavigationModel(
                    R.id.action_chauffeurConfirmFragment_to_uploadDocuments, args))
            }

            R.id.tvCarReceiverDetail -> {
                mViewModel.logEventsWithRide(ApplicationClass.languageJson?.appsFlyer?.car_receiver_details
                    ?: "")
                mViewModel.setNavigateToMapNavHost(NavigationModel(
                    R.id.action_chauffeurConfirmedFragment_to_carReceiverDetailBottomSheet))
            }

            R.id.clChaufferInfoContainer -> {
                extraDetails()
            }
            // Sharing happens only when ride details are loaded. The plate is sent as "code -
            // number", and a missing share URL becomes empty text.
            R.id.ivShare -> {
                val share = ApplicationClass.languageJson?.appsFlyer?.share ?: ""
                mViewModel.logEventsWithRide(share)
                mViewModel.rideDetails.value?.let {
                    shareMessage(it.driver?.firstName,
                        it.driver?.lastName,
                        it.driver?.phoneNo,
                        "${it.customerCar?.plateCode} - ${it.customerCar?.plateNumber}",
                        it.rideShareUrl ?: "")
                }
            }
        }
    }


    /**
     * ACTION_DIAL opens the dialer with the number filled in and does not place the call, so no
     * call permission is needed.
     */
    private fun dialPhoneNumber(phoneNumber: String) {
        val intent = Intent(Intent.ACTION_DIAL)
        intent.data = Uri.parse("tel:$phoneNumber")
        startActivity(intent)
    }

    private fun changeDocText(documentAttached: String) {
        mBinding.tvAttachDocument.text = documentAttached
    }


    // A status is accepted only if it is not earlier in the ride flow than the previous one.
    private fun checkCurrentStatus(previousStatus: String?, currentStatus: String?): Boolean {
        val statuses = arrayListOf(Enums.RideStatusCodes.DRIVER_CANCELLED_RIDE.code,
            Enums.RideStatusCodes.DRIVER_NOT_FOUND.code,
            Enums.RideStatusCodes.DRIVER_ACCEPTED.code,
            Enums.RideStatusCodes.PERSONAL_DRIVER_ASSIGNED.code,
            Enums.RideStatusCodes.DRIVER_ON_WAY.code,
            Enums.RideStatusCodes.DRIVER_ARRIVED.code,
            Enums.RideStatusCodes.DRIVER_START_RIDE.code,
            Enums.RideStatusCodes.DRIVER_END_RIDE.code,
            Enums.RideStatusCodes.DRIVER_COMPLETE_RIDE.code)
        // lastIndexOf returns -1 for a code not in the list or for null, and coerceAtLeast(0)
        // ranks it with the first entry. The list order alone sets each status's rank.
        val previousIndex = statuses.lastIndexOf(previousStatus).coerceAtLeast(0)
        val currentIndex = statuses.lastIndexOf(currentStatus).coerceAtLeast(0)
        return currentIndex >= previousIndex
    }


    /**
     * Builds a plain-text message from the driver and car details and lets the user pick the
     * target app from a chooser.
     */
    private fun shareMessage(
        firstName: String?,
        lastName: String?,
        phone: String?,
        carPlateNumber: String?,
        rideUrl: String,
    ) {
        val shareIntent = Intent(Intent.ACTION_SEND)
        val shareBody =
            "Hi, I booked a Chauffly! $firstName $lastName is Chauffeur assigned to me. Mobile: $phone., my car plate: $carPlateNumber. Track the booking live at: $rideUrl"
        shareIntent.type = "text/plain"
        shareIntent.putExtra(Intent.EXTRA_TEXT, shareBody)
        startActivity(Intent.createChooser(shareIntent, "share"))
    }

    override fun onMessageAdded(message: Message?) {
        // Any new message on the driver channel shows the unread badge. The other channel
        // callbacks do nothing.
        mBinding.ivNotification.show()
    }

    override fun onMessageUpdated(message: Message?, reason: Message.UpdateReason?) {

    }

    override fun onMessageDeleted(message: Message?) {

    }

    override fun onMemberAdded(member: Member?) {

    }

    override fun onMemberUpdated(member: Member?, reason: Member.UpdateReason?) {

    }

    override fun onMemberDeleted(member: Member?) {

    }

    override fun onTypingStarted(channel: Channel?, member: Member?) {

    }

    override fun onTypingEnded(channel: Channel?, member: Member?) {

    }

    override fun onSynchronizationChanged(channel: Channel?) {

    }

    /**
     * Engage registration requires both contacts permissions; one alone is not enough.
     */
    private fun hasPermissionsForEngage(): Boolean {
        return PermissionUtil.canReadContacts(requireContext()) && PermissionUtil.canWriteContacts(
            requireContext())
    }


    private fun requestPermissionsForEngage() {
        val permissions: Array<String> =
            arrayOf(Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS)
        permissionsResultLauncher.launch(permissions)
    }

    /**
     * Does nothing until the profile is loaded with both a phone number and a country code, and
     * nothing here retries later. The registered number is the country code followed directly by
     * the phone number.
     */
    private fun registerEngageUser() {
        val profile = mViewModel.profileLiveData.value
        profile?.apply {
            if (profile.phoneNo != null && profile.countryCode != null) {
                val profileNumber =
                    mViewModel.profileLiveData.value?.countryCode + mViewModel.profileLiveData.value?.phoneNo
                EngageSDK.registerEngageNumber(profileNumber)
            }
        }
    }

    override fun onDestroy() {
        // Clearing pending callbacks stops channel creation or the retry from running after the
        // fragment is gone.
        handler.removeCallbacksAndMessages(null)
        retryHandler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }
}
