/*
 * Shows a scheduled ride's payment method, service, fare estimate, route and time, and lets the
 * customer attach documents and choose a receiver for the ride. The ride comes either as a Ride in
 * the arguments or, when opened from the chauffeur-search flow, from the activity-scoped
 * ViewModel's rideDetails, which init fetches if it is missing. Files from the camera, gallery or
 * PDF picker go into mAttachDocumentsList, and submitList mirrors that list into the RecyclerView
 * adapter. Save calls uploadDocumentsToServer when the ride had no server documents and
 * updateDocuments otherwise. The observers navigate back once a result flag reports true.
 */
package production.zofeur.customer.views.fragments

import android.content.ContentResolver
import android.net.Uri
import android.view.View
import android.webkit.MimeTypeMap
import android.widget.TextView
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.FileProvider
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.selrerix.network_module.models.request.RequestAddCarReceiverDetails
import com.selrerix.network_module.models.response.rides_response.Ride
import com.selrerix.network_module.models.response.rides_response.RideReceiverDocument
import java.io.File
import java.math.BigInteger
import java.util.Random
import okhttp3.MultipartBody
import production.zofeur.customer.R
import production.zofeur.customer.databinding.FragmentScheduleTripsDetailBinding
import production.zofeur.customer.views.ApplicationClass
import production.zofeur.customer.views.adapters.AttachDocumentsClickListener
import production.zofeur.customer.views.adapters.DataItemAttachDocumentListing
import production.zofeur.customer.views.adapters.ListAdapterAttachDocumentListing
import production.zofeur.customer.views.bottomsheets.UploadFilesOptionsDialog
import production.zofeur.customer.views.bottomsheets.UploadOptionClickListener
import production.zofeur.customer.views.models.data.AttachedDocuments
import production.zofeur.customer.views.models.helper.NavigationModel
import production.zofeur.customer.views.utils.Enums
import production.zofeur.customer.views.utils.GalleryContract
import production.zofeur.customer.views.utils.PDFContract
import production.zofeur.customer.views.utils.compress
import production.zofeur.customer.views.utils.convertFileToMultiPart
import production.zofeur.customer.views.utils.copyUriToFile
import production.zofeur.customer.views.utils.createFile
import production.zofeur.customer.views.utils.gone
import production.zofeur.customer.views.utils.getDateTime
import production.zofeur.customer.views.utils.getFileNameFromUri
import production.zofeur.customer.views.utils.setCardType
import production.zofeur.customer.views.utils.show
import production.zofeur.customer.views.viewmodels.MainActivityViewModel
import production.zofeur.customer.views.viewmodels.postAddCarReceiverDetails
import production.zofeur.customer.views.viewmodels.postUpdateCarReceiverAndDocuments
import production.zofeur.customer.views.viewmodels.postUpdateUserReceiverDocuments
import production.zofeur.customer.views.viewmodels.postUploadUserReceiverDocuments

/**
 * The fragment is its own ActivityResultCallback, so gallery and PDF picker results both arrive in
 * onActivityResult.
 */
class ScheduleTripsDetailFragment : BaseFragment(), ActivityResultCallback<Uri> {

    private lateinit var mBinding: FragmentScheduleTripsDetailBinding
    private lateinit var mViewModel: MainActivityViewModel
    /**
     * Stays 0 until ride data is applied. It is sent with the cancel navigation and with every
     * save request.
     */
    private var rideId: Int = 0
    /**
     * Navigation source key read from the arguments. It decides whether ride data comes from the
     * ViewModel or from the argument Ride.
     */
    private var from: String? = null
    private lateinit var mAttachDocumentsAdapter: ListAdapterAttachDocumentListing
    /**
     * Holds both local picks (from null, with a File) and server documents (from = "server", no
     * File). updateDocuments tells the two apart by the from field.
     */
    private val mAttachDocumentsList = ArrayList<AttachedDocuments>()
    private lateinit var getImageUri: ActivityResultLauncher<String>
    private lateinit var getPDFUri: ActivityResultLauncher<String>
    /**
     * Assigned by openCamera just before the capture is launched. The TakePicture callback then
     * reads it.
     */
    private lateinit var cameraFile: File
    private lateinit var getCameraUri: ActivityResultLauncher<Uri>
    /**
     * Documents already stored on the server for this ride. When this is null or empty, Save goes
     * to uploadDocumentsToServer; otherwise it goes to updateDocuments.
     */
    private var rideReceiverDocuments: List<RideReceiverDocument>? = null
    /**
     * Forwarded to the cancel dialog together with rideId.
     */
    private var createdRideTime: String? = null
    private lateinit var contentResolver: ContentResolver
    private lateinit var mime: MimeTypeMap

    override fun getFragmentLayout() = R.layout.fragment_schedule_trips_detail

    override fun init() {
        from = arguments?.getString(Enums.BundleFragmentKeys.FROM.key)

        // In the chauffeur-search flow the details come from the shared ViewModel. They are only
        // fetched when nothing is cached, and an empty id is passed when activeRideId is null.
        if (from == Enums.Fragments.LOOKING_FOR_CHAUFFEUR.key) {
            if (mViewModel.rideDetails.value == null) {
                mViewModel.callRideDetail(mViewModel.activeRideId ?: "")
            }
        } else
            arguments?.get(Enums.RideDataSource.SCHEDULE_RIDE_DATA.key)?.let {
                setScheduleRideData(it as Ride)
            }

        // AndroidX requires these launchers to be registered before the fragment reaches STARTED,
        // which is why registration happens in init and not at click time.
        getImageUri = registerForActivityResult(GalleryContract(), this)
        getPDFUri = registerForActivityResult(PDFContract(), this)
        // TakePicture reports whether the camera wrote into cameraFile. Only a saved picture whose
        // compress result is non-null gets added, as an image.
        getCameraUri = registerForActivityResult(
            ActivityResultContracts.TakePicture()
        ) { isSaved ->
            if (isSaved) cameraFile.compress()?.let { addItemsToAdapter(it, "image/*") }
        }
        // This runs after the argument Ride was applied. Server documents already placed in
        // mAttachDocumentsList are therefore shown through this adapter, whose delete callback is
        // live.
        setUpRecyclerView()

        // onActivityResult relies on these. Picker results can only arrive after init has run.
        contentResolver = requireContext().contentResolver
        mime = MimeTypeMap.getSingleton()
    }

    override fun setListeners() {
        // The title view is made visible here; its text is the ride time set by
        // setScheduleRideData.
        mBinding.toolbarBack.findViewById<TextView>(R.id.tvTitle).show()
        mBinding.toolbarBack.findViewById<AppCompatImageView>(R.id.btnBackButton)
            .setOnClickListener(this)
        mBinding.tvCancel.setOnClickListener(this)
        mBinding.selectReceiverContainer.setOnClickListener(this)
        mBinding.tvAttachDocument.setOnClickListener(this)
        mBinding.tvSave.setOnClickListener(this)
    }

    /**
     * Each language section is optional. A missing section leaves the layout's default text on the
     * matching views.
     */
    override fun setLanguageData() {
        ApplicationClass.languageJson?.scheduleRideHistory?.let {
            mBinding.tvCancel.text = it.cancelBtn
            mBinding.tvTitleChooseReceiver.text = it.selectReceiverDetail
        }
        ApplicationClass.languageJson?.global?.let {
            mBinding.tvSave.text = it.btnSave
        }
        ApplicationClass.languageJson?.chaufferConfirmed?.let {
            mBinding.tvAttachDocument.text = it.attachDocuments
        }
    }

    override fun getViewBinding() {
        mBinding = getBinding() as FragmentScheduleTripsDetailBinding
    }

    override fun getViewModel() {
        mViewModel =
            ViewModelProvider(requireActivity()).get(MainActivityViewModel::class.java)
    }

    override fun observe() {
        // Any non-null cancel result is cleared at once, so the activity-scoped LiveData does not
        // replay it to a later observer.
        mViewModel.cancelRide.observe(this, Observer {
            if (it != null) mViewModel.clearLiveDataValue(mViewModel.cancelRide)
        })
        // The flag is cleared before navigating back, so returning to a screen that observes it
        // does not trigger a second navigation.
        mViewModel.carReceiverDocument.observe(this, Observer {
            if (it == true) {
                mViewModel.clearLiveDataValue(mViewModel.carReceiverDocument)
                mViewModel.setNavigateBack()
            }
        })
        mViewModel.uploadDocument.observe(this, Observer {
            if (it == true) {
                mViewModel.clearLiveDataValue(mViewModel.uploadDocument)
                mViewModel.setNavigateBack()
            }
        })
        // A non-null receiver restyles Save as active and replaces the picker row with the
        // receiver card.
        mViewModel.receiverDetail.observe(this, Observer {
            it?.let {
                mBinding.tvSave.setBackgroundResource(R.drawable.rounded_button_black)
                setReceiverDetail()
            }
        })
        // The result of callRideDetail is applied only in the chauffeur-search flow; other sources
        // already used the argument Ride.
        mViewModel.rideDetails.observe(this, Observer {
            if (it != null && from == Enums.Fragments.LOOKING_FOR_CHAUFFEUR.key) setScheduleRideData()
        })
    }

    /**
     * Re-applies the current LiveData values when the view is set up again, for example a receiver
     * chosen while this screen was in the back stack.
     */
    override fun setLiveDataValues() {
        setReceiverDetail()
        if (from == Enums.Fragments.LOOKING_FOR_CHAUFFEUR.key)
            setScheduleRideData()
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.btnBackButton -> mViewModel.setNavigateBack()
            // The cancel dialog receives the ride id, this screen's source key and the creation
            // time.
            R.id.tvCancel -> mViewModel.setNavigateTo(
                NavigationModel(
                    R.id.action_scheduleTripsDetailFragment_to_cancelDialog, bundleOf(
                        Enums.BundleFragmentKeys.RIDE_ID.key to rideId,
                        Enums.BundleFragmentKeys.FROM.key to Enums.Fragments.SCHEDULE_TRIP_DETAIL.key,
                        Enums.BundleFragmentKeys.CREATED_RIDE_TIME.key to createdRideTime

                    )
                )
            )
            // The choice depends on the server documents known when the ride was loaded, not on
            // what is in the list now.
            R.id.tvSave -> {
                if (rideReceiverDocuments.isNullOrEmpty())
                    uploadDocumentsToServer()
                else updateDocuments()
            }
            R.id.selectReceiverContainer -> {
                mViewModel.setNavigateTo(
                    NavigationModel(R.id.action_addTipFragment_to_carReceiverDetailBottomSheetMain)
                )
            }

            R.id.tvAttachDocument -> {
                showImagesDialog()
            }
        }

    }

    /**
     * Builds one multipart part per local attachment. Entries without a type or file are skipped,
     * but part names still use the list position. For example, if item 1 has no file, the parts
     * are documents[0] and documents[2].
     */
    private fun uploadDocumentsToServer() {
        val files = ArrayList<MultipartBody.Part>()
        mAttachDocumentsList.forEachIndexed { index, it ->
            it.imageType?.let { type ->
                it.file?.convertFileToMultiPart(
                    type,
                    "documents[$index]"
                )
            }?.let { it1 ->
                files.add(
                    it1
                )
            }
        }

        // The receiver is read only from the ViewModel's receiverDetail, not from the receiver
        // already stored on the ride.
        val receiverFullName = mViewModel.receiverDetail.value?.receiverFullName
        val receiverCountryCode = mViewModel.receiverDetail.value?.receiverCountryCode
        val receiverPhoneNumber = mViewModel.receiverDetail.value?.receiverPhoneNumber

        // The request is built even with null fields; the branches below decide whether it is
        // sent.
        val receiverDetail = RequestAddCarReceiverDetails(
            receiverFullName = receiverFullName,
            receiverCountryCode = receiverCountryCode,
            receiverPhoneNumber = receiverPhoneNumber,
            rideId = rideId
        )
        // Branch order matters. Documents and a complete receiver go in one combined call.
        // Otherwise documents alone go, then a receiver alone. With neither, nothing is sent. The
        // phone number and country code are only null-checked (a contact's number carries its
        // prefix, with an empty country code), while the name must be non-empty.
        when {
            mAttachDocumentsList.isNotEmpty() && !receiverFullName.isNullOrEmpty()
                    && receiverCountryCode != null && receiverPhoneNumber != null -> {
                mViewModel.postAddCarReceiverAndDocuments(
                    rideId,
                    files,
                    receiverDetail = receiverDetail
                )
            }
            // This branch is also reached when documents exist but the receiver is incomplete. Any
            // partial receiver data is then not sent.
            mAttachDocumentsList.isNotEmpty() -> {
                mViewModel.postUploadUserReceiverDocuments(
                    rideId = rideId,
                    listFiles = files,
                    navigateFrom = Enums.Fragments.SCHEDULE_TRIP_DETAIL.key
                )
            }
            !receiverFullName.isNullOrEmpty() && receiverCountryCode != null && receiverPhoneNumber != null -> {
                mViewModel.postAddCarReceiverDetails(receiverDetail)
            }
        }
    }


    /**
     * Branches on the extension the picked content's MIME type maps to. "pdf" is copied as a PDF,
     * any other mapped extension (such as "jpg" for image/jpeg) is treated as an image, and an
     * unmapped type adds nothing.
     */
    override fun onActivityResult(result: Uri?) {
        val type = result?.let { contentResolver.getType(it) }
        val extension = mime.getExtensionFromMimeType(type)
        when {
            extension == "pdf" -> {
                val file = result?.let {
                    // The content is copied into a local File because attachments are later sent
                    // through convertFileToMultiPart, which works on Files.
                    requireContext().copyUriToFile(
                        it,
                        requireContext().getFileNameFromUri(it),
                        "pdf"
                    )
                }
                file?.let {
                    addItemsToAdapter(
                        it,
                        "application/pdf"
                    )
                }
            }
            extension != null -> {
                val file = result?.let {
                    requireContext().copyUriToFile(
                        it,
                        requireContext().getFileNameFromUri(it),
                        "image/*"
                    )
                }
                file?.let {
                    addItemsToAdapter(
                        it,
                        "image/*"
                    )
                }
            }
        }
    }


    /**
     * Fills the header from the ViewModel's rideDetails. Unlike the Ride overload, it leaves the
     * receiver, documents and Save state alone, and it uses rideFareDetail's currency and
     * scheduledDatetime.
     */
    private fun setScheduleRideData() {
        val model = mViewModel.rideDetails.value ?: return
        // Any payment source other than the card key shows the cash label and icon.
        if (model.paymentSource != Enums.PaymentType.CARD.key) {
            mBinding.tvCardNumber.text =
                ApplicationClass.languageJson?.yourTripsHistory?.paymentTypeCash
            mBinding.ivCardImage.setImageResource(R.drawable.ic_selrerix_cash)
        } else {
            mBinding.tvCardNumber.text =
                "**** **** **** ${model.customerCard?.lastFourDigit}"
            mBinding.ivCardImage.setCardType(model.customerCard?.cardType)
        }
        mBinding.tvServiceType.text = model.serviceType?.title
        // The estimate is shown as a range when min and max differ. For example, 40 and 55 give
        // "40 - 55", equal values give "40", and missing values count as 0.
        mBinding.tvStartingAmount.text =
            if (model.rideDetail?.minEstimate != model.rideDetail?.maxEstimate) "${model.rideDetail?.minEstimate
                ?: 0} - ${model.rideDetail?.maxEstimate ?: 0}"
            else "${model.rideDetail?.minEstimate ?: 0}"
        mBinding.tvFromOrigin.text = model.rideStartAddress
        mBinding.tvToDestination.text = model.rideEndAddress
        mBinding.tvCurrency.text = model.rideFareDetail?.currency
        mBinding.toolbarBack.findViewById<TextView>(R.id.tvTitle).text= model.scheduledDatetime?.getDateTime()
        // Shows or hides the document and receiver sections according to the service's
        // attachDocument setting.
        model.service?.id?.let { hideAndShowAdditionalInformation(it) }
        rideId = model.id ?: 0
        createdRideTime = model.createdAt
    }

    /**
     * Applies a Ride from the arguments, including its stored receiver and server documents. A
     * null model takes the cash branch, since null never equals the card key.
     */
    private fun setScheduleRideData(model: Ride?) {
        if (model?.paymentSource != Enums.PaymentType.CARD.key) {
            mBinding.tvCardNumber.text =
                ApplicationClass.languageJson?.yourTripsHistory?.paymentTypeCash
            mBinding.ivCardImage.setImageResource(R.drawable.ic_selrerix_cash)
        } else {
            mBinding.tvCardNumber.text = "**** **** **** ${model.customerCard?.lastFourDigit}"
            mBinding.ivCardImage.setCardType(model.customerCard?.cardType)
        }
        mBinding.tvServiceType.text = model?.serviceType?.title
        mBinding.tvStartingAmount.text =
            if (model?.rideDetail?.minEstimate != model?.rideDetail?.maxEstimate)
                "${model?.rideDetail?.minEstimate ?: 0} - ${model?.rideDetail?.maxEstimate ?: 0}"
            else
                "${model?.rideDetail?.minEstimate ?: 0}"
        mBinding.tvFromOrigin.text = model?.rideStartAddress
        mBinding.tvToDestination.text = model?.rideEndAddress
        // Falls back to a fixed currency code when the ride carries none.
        mBinding.tvCurrency.text = model?.currency ?: "AED"
        mBinding.toolbarBack.findViewById<TextView>(R.id.tvTitle).text =
            model?.requestTime?.getDateTime()
        model?.service?.id?.let { hideAndShowAdditionalInformation(it) }
        rideId = model?.id ?: 0
        showAndHideAddReceiverOption(
            model?.rideDetail?.receiverFullName,
            model?.rideDetail?.receiverCountryCode,
            model?.rideDetail?.receiverPhoneNo
        )
        // Stores the server documents so Save will route to updateDocuments. Any non-empty list
        // also marks Save as active.
        model?.rideReceiverDocuments?.let {
            rideReceiverDocuments = it
            if (rideReceiverDocuments?.isNotEmpty() == true)
                mBinding.tvSave.setBackgroundResource(R.drawable.rounded_button_black)
            addUploadedImagesToAdapter(it)
        }


        // Runs after hideAndShowAdditionalInformation and refines the Save button and receiver
        // clickability from the ride's stored receiver and documents.
        model?.service?.id?.let {
            showAndHideSaveButton(
                it,
                model.rideDetail?.receiverFullName,
                model.rideDetail?.receiverCountryCode,
                model.rideDetail?.receiverPhoneNo,
                model.rideReceiverDocuments
            )
        }

        createdRideTime = model?.createdAt
    }

    /**
     * Finds the service whose id is serviceId, then the title of its first tariff with a matching
     * service type. It returns null when services are not loaded, and first() throws
     * NoSuchElementException when no service has that id.
     */
    private fun serviceType(serviceId: Int?, serviceTypeId: Int): String? =
        mViewModel.services.value?.filter { it.id == serviceId }?.first()?.tariffs?.firstOrNull {
            it.serviceType?.id == serviceTypeId
        }?.serviceType?.title

    /**
     * The first callback deletes the tapped attachment; the second is a no-op.
     */
    private fun setUpRecyclerView() {
        mAttachDocumentsAdapter = ListAdapterAttachDocumentListing(
            AttachDocumentsClickListener(
                { model, _ -> deleteItem(model) },
                { _, _ -> }
            ))
        mBinding.rvAttachedDocuments.adapter = mAttachDocumentsAdapter
        submitList()
    }

    /**
     * Removing a server document from the list means updateDocuments no longer sends its id.
     */
    private fun deleteItem(model: AttachedDocuments) {
        mAttachDocumentsList.remove(model)
        submitList()
    }

    /**
     * The dialog's three callbacks map to camera, gallery and PDF picker, in that order.
     */
    private fun showImagesDialog() {
        UploadFilesOptionsDialog(UploadOptionClickListener(
            {
                openCamera()
            },
            {
                openGallery()
            },
            {
                openDocument()
            }
        )
        ).show(childFragmentManager, "UploadFiles_TAG")
    }

    private fun openDocument() {
        getPDFUri.launch("application/pdf")
    }

    /**
     * A new file is created for each capture. FileProvider requires the authority string to match
     * a provider declared in the manifest.
     */
    private fun openCamera() {
        cameraFile = requireContext().createFile()
        val cameraURI = FileProvider.getUriForFile(
            requireContext(),
            "production.zofeur.customer",
            cameraFile
        )
        getCameraUri.launch(cameraURI)
    }

    private fun openGallery() {
        getImageUri.launch("")
    }

    /**
     * New attachments get a random 128-bit number, in decimal, as their id. This keeps them
     * distinct from each other and from server items, which use server ids.
     */
    private fun addItemsToAdapter(file: File, mediaTypeImage: String) {
        mBinding.tvSave.setBackgroundResource(R.drawable.rounded_button_black)
        mAttachDocumentsList.add(
            AttachedDocuments(
                id = BigInteger(128, Random()).toString(),
                file = file,
                imageType = mediaTypeImage
            )
        )
        submitList()
    }

    /**
     * The sections appear only when the loaded service with this id has attachDocument == 1. If
     * services have not loaded yet, they stay hidden.
     */
    private fun hideAndShowAdditionalInformation(type: Int) {
        if (mViewModel.services.value?.any { it.id == type && it.attachDocument == 1 } == true) {
            mBinding.clAttachDocumentsContainer.show()
            mBinding.clReceiverContainer.show()
            mBinding.tvSave.show()
        } else {
            mBinding.clAttachDocumentsContainer.gone()
            mBinding.clReceiverContainer.gone()
            mBinding.tvSave.gone()
        }
    }

    /**
     * Shows the receiver chosen through the ViewModel. Code and number are separated by a space,
     * so 44 and 1234 display as "44 1234".
     */
    private fun setReceiverDetail() {
        val receiverDetail = mViewModel.receiverDetail.value ?: return
        mBinding.selectReceiverContainer.gone()
        mBinding.clSelectedReceiverDetail.show()
        mBinding.tvReceiverName.text = receiverDetail.receiverFullName
        mBinding.tvReceiverContactNumber.text =
            "${receiverDetail.receiverCountryCode} ${receiverDetail.receiverPhoneNumber}"
    }


    /**
     * receiverDetail lives in the activity-scoped ViewModel. Clearing it here stops a later
     * instance of this screen from starting with this receiver.
     */
    override fun onDestroy() {
        mViewModel.clearLiveDataValue(mViewModel.receiverDetail)
        super.onDestroy()
    }

    /**
     * Shows the receiver card for a ride that already stores a complete receiver; otherwise it
     * shows the picker row. Code and number are joined without a space, so 44 and 1234 display as
     * "441234".
     */
    private fun showAndHideAddReceiverOption(
        receiverName: String?,
        receiverCountryCode: String?,
        receiverPhoneNo: Long?
    ) {

        if (!receiverName.isNullOrEmpty() && receiverPhoneNo != null && receiverCountryCode != null) {
            mBinding.selectReceiverContainer.gone()
            mBinding.clSelectedReceiverDetail.show()
            mBinding.tvReceiverName.text = receiverName
            mBinding.tvReceiverContactNumber.text =
                "$receiverCountryCode$receiverPhoneNo"
        } else {
            mBinding.selectReceiverContainer.show()
            mBinding.clSelectedReceiverDetail.gone()
        }
    }

    /**
     * Server documents enter the list with no file, an empty type and from = "server". Clearing
     * the list first makes repeated calls replace entries rather than add duplicates.
     */
    private fun addUploadedImagesToAdapter(carReceiverDocs: List<RideReceiverDocument>) {
        mAttachDocumentsList.clear()
        carReceiverDocs.forEach {
            mAttachDocumentsList.add(
                AttachedDocuments(
                    id = it.id.toString(),
                    file = null,
                    imageType = "",
                    imageUrl = it.docPath,
                    from = "server"
                )
            )
        }
        mAttachDocumentsAdapter =
            ListAdapterAttachDocumentListing(AttachDocumentsClickListener({ _, _ -> }, { _, _ -> }))
        submitList()
    }

    /**
     * With documents enabled for the service, there are four cases. A complete receiver plus
     * documents only locks the receiver row. A complete receiver with an empty document list locks
     * the row and shows Save. All receiver fields null with documents unlocks the row and shows
     * Save. Anything else just shows Save. Here the country code must be non-empty, and a null
     * document list counts as neither empty nor present.
     */
    private fun showAndHideSaveButton(
        carType: Int,
        receiverName: String?,
        receiverCountryCode: String?,
        receiverPhoneNo: Long?,
        documentsData: List<RideReceiverDocument>?
    ) {
        if (mViewModel.services.value?.any { it.id == carType && it.attachDocument == 1 } == true) {
            if (!receiverName.isNullOrEmpty() && receiverPhoneNo != null &&
                !receiverCountryCode.isNullOrEmpty() && !documentsData.isNullOrEmpty()
            ) {
                disableDocumentsAndReceiver()
            } else if (
                !receiverName.isNullOrEmpty() && receiverPhoneNo != null &&
                !receiverCountryCode.isNullOrEmpty() && documentsData?.isEmpty() == true
            ) {
                enableDocsDisableReceiver()
            } else if (receiverName == null && receiverPhoneNo == null
                && receiverCountryCode == null && !documentsData.isNullOrEmpty()
            ) {
                disableDocsEnableReceiver()
            } else {
                showSaveButton()
            }
        } else {
            mBinding.tvSave.gone()
        }
    }

    /**
     * Wraps each attachment in a DefaultItemListing and submits a fresh list, then forces a full
     * rebind of the adapter.
     */
    private fun submitList() {
        mAttachDocumentsAdapter.submitList(
            mAttachDocumentsList.map { DataItemAttachDocumentListing.DefaultItemListing(it) })
        mAttachDocumentsAdapter.notifyDataSetChanged()
    }

    /**
     * The receiver row becomes unclickable; Save visibility stays as
     * hideAndShowAdditionalInformation left it.
     */
    private fun disableDocumentsAndReceiver() {
        mBinding.selectReceiverContainer.isClickable = false
    }

    private fun enableDocsDisableReceiver() {
        mBinding.selectReceiverContainer.isClickable = false
        mBinding.tvSave.show()
    }

    private fun disableDocsEnableReceiver() {
        mBinding.selectReceiverContainer.isClickable = true
        mBinding.tvSave.show()
    }

    private fun showSaveButton() {
        mBinding.tvSave.show()
    }

    /**
     * Sends new files and server document ids in one update, so the server can compare the kept
     * ids with what it stores.
     */
    private fun updateDocuments() {
        val files = ArrayList<MultipartBody.Part>()
        val deleteDocuments = ArrayList<MultipartBody.Part>()
        // Newly picked files are uploaded; documents already on the server are sent by id
        mAttachDocumentsList.forEachIndexed { index, it ->
            if (it.from == null) {
                // New parts are numbered by files.size, so indices stay contiguous. For example,
                // [server, new, new] gives doc_ids[0], documents[0] and documents[1].
                it.imageType?.let { type ->
                    it.file?.convertFileToMultiPart(
                        type,
                        "documents[${files.size}]"
                    )
                }?.let { it1 ->
                    files.add(
                        it1
                    )
                }
            } else {
                it.id?.let { deleteDocs ->
                    deleteDocuments.add(
                        MultipartBody.Part.createFormData(
                            "doc_ids[${deleteDocuments.size}]",
                            deleteDocs
                        )
                    )
                }
            }
        }
        // As in uploadDocumentsToServer, the receiver comes only from the ViewModel's
        // receiverDetail.
        val receiverFullName = mViewModel.receiverDetail.value?.receiverFullName
        val receiverCountryCode = mViewModel.receiverDetail.value?.receiverCountryCode
        val receiverPhoneNumber = mViewModel.receiverDetail.value?.receiverPhoneNumber

        val receiverDetail = RequestAddCarReceiverDetails(
            receiverFullName = receiverFullName,
            receiverCountryCode = receiverCountryCode,
            receiverPhoneNumber = receiverPhoneNumber,
            rideId = rideId
        )
        // Both update branches key on the server documents known at load time. The document update
        // is therefore sent even when no new file was added.
        when {
            !rideReceiverDocuments.isNullOrEmpty() &&
                    !receiverFullName.isNullOrEmpty() && receiverCountryCode != null
                    && receiverPhoneNumber != null -> {
                mViewModel.postUpdateCarReceiverAndDocuments(
                    rideId = rideId,
                    deleteIdsList = deleteDocuments,
                    newIdsList = files,
                    receiverDetail = receiverDetail
                )
            }
            !rideReceiverDocuments.isNullOrEmpty() -> {
                mViewModel.postUpdateUserReceiverDocuments(
                    rideId = rideId,
                    deleteIdsList = deleteDocuments,
                    newIdsList = files
                )
            }
            !receiverFullName.isNullOrEmpty() && receiverCountryCode != null && receiverPhoneNumber != null -> {
                mViewModel.postAddCarReceiverDetails(receiverDetail)
            }

        }
    }
}
