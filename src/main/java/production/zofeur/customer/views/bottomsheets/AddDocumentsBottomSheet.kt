/*
 * Lets the user gather images and PDFs from the camera, gallery or a document picker into a list
 * shown in a RecyclerView, then sends them to the server through the activity-scoped
 * MainActivityViewModel. Gallery and PDF picks come back through onActivityResult, and camera
 * shots come back through their own callback. Each accepted item is turned into a local File and
 * appended by addItemsToAdapter. Documents passed in the arguments are loaded once as server
 * entries. mAttachDocumentsList is the only backing store, and every change to it is followed by
 * submitList. The upload button either posts a fresh upload or an update that sends kept server
 * ids with new files, then closes the sheet.
 */
package production.zofeur.customer.views.bottomsheets

import android.content.ContentResolver
import android.net.Uri
import android.view.View
import android.webkit.MimeTypeMap
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.FileProvider
import androidx.lifecycle.ViewModelProvider
import com.selrerix.network_module.models.response.rides_response.RideReceiverDocument
import okhttp3.MultipartBody
import production.zofeur.customer.R
import production.zofeur.customer.databinding.BottomSheetAddDocumentsBinding
import production.zofeur.customer.views.ApplicationClass
import production.zofeur.customer.views.adapters.AttachDocumentsClickListener
import production.zofeur.customer.views.adapters.DataItemAttachDocumentListing
import production.zofeur.customer.views.adapters.ListAdapterAttachDocumentListing
import production.zofeur.customer.views.models.data.AttachedDocuments
import production.zofeur.customer.views.utils.Enums
import production.zofeur.customer.views.utils.GalleryContract
import production.zofeur.customer.views.utils.PDFContract
import production.zofeur.customer.views.utils.T
import production.zofeur.customer.views.utils.compress
import production.zofeur.customer.views.utils.convertFileToMultiPart
import production.zofeur.customer.views.utils.copyUriToFile
import production.zofeur.customer.views.utils.createFile
import production.zofeur.customer.views.utils.getFileNameFromUri
import production.zofeur.customer.views.viewmodels.MainActivityViewModel
import production.zofeur.customer.views.viewmodels.postUpdateUserReceiverDocuments
import production.zofeur.customer.views.viewmodels.postUploadUserReceiverDocuments
import java.io.File
import java.math.BigInteger
import java.util.Random

class AddDocumentsBottomSheet : BaseBottomSheetDialogFragment(), ActivityResultCallback<Uri?> {
    private lateinit var mime: MimeTypeMap
    private lateinit var contentResolver: ContentResolver
    private lateinit var getCameraUri: ActivityResultLauncher<Uri>
    private lateinit var getImageUri: ActivityResultLauncher<String>
    private lateinit var getPDFUri: ActivityResultLauncher<String>
    private lateinit var mViewModel: MainActivityViewModel
    private lateinit var mAttachDocumentsAdapter: ListAdapterAttachDocumentListing
    private lateinit var mBinding: BottomSheetAddDocumentsBinding
    /**
     * Backing list for the adapter; the adapter only ever gets mapped copies of it.
     */
    private var mAttachDocumentsList: ArrayList<AttachedDocuments> = arrayListOf()
    /**
     * Documents handed in through the arguments; whether this is empty decides between upload and
     * update in onClick.
     */
    private var rideReceiverDocuments: List<RideReceiverDocument>? = null
    /**
     * Set by openCamera just before launching the camera and read in the camera callback, so that
     * callback depends on openCamera having run first.
     */
    private lateinit var cameraFile: File

    override fun init() {
        rideReceiverDocuments =
            arguments?.getParcelableArrayList(Enums.BundleFragmentKeys.PAYLOAD.key)
        getImageUri = registerForActivityResult(GalleryContract(), this)
        getPDFUri = registerForActivityResult(PDFContract(), this)
        getCameraUri = registerForActivityResult(
            ActivityResultContracts.TakePicture()
        ) { taken ->
            if (taken) {
                val dest =
                    cameraFile.compress()
                dest?.let {
                    addItemsToAdapter(it, "image/*")
                }
            }
        }
        // Must run before addUploadedImagesToAdapter, because submitList needs the lateinit
        // adapter.
        setUpRecyclerView()
        // addUploadedImagesToAdapter clears the list, so this guard on the instance field keeps a
        // later init call from wiping files the user has added since.
        if (firstTime) {
            if (!rideReceiverDocuments.isNullOrEmpty()) {
                addUploadedImagesToAdapter(rideReceiverDocuments!!)
            }
            firstTime = false
        }
        // onActivityResult reads these two fields, so they must be set before any pick result
        // arrives.
        contentResolver = requireContext().contentResolver
        mime = MimeTypeMap.getSingleton()
    }

    /**
     * Replaces the whole list with server entries: no file, an empty type, the server path and
     * from = "server". updateDocuments later sends these by id rather than as files.
     */
    private fun addUploadedImagesToAdapter(carReceiverDocs: List<RideReceiverDocument>) {
        mAttachDocumentsList.clear()
        for (documentAttached in carReceiverDocs) {
            mAttachDocumentsList.add(
                AttachedDocuments(
                    id = "${documentAttached.id}",
                    file = null,
                    imageType = "",
                    imageUrl = documentAttached.docPath,
                    from = "server"
                )
            )
        }
        submitList()
    }

    override fun setListeners() {
        mBinding.tvAttachDocument.setOnClickListener(this)
        mBinding.tvUploadDocuments.setOnClickListener(this)
    }

    override fun setLanguageData() {
        ApplicationClass.languageJson?.global?.let {
            mBinding.tvUploadDocuments.text = it.btnUploadDocs
        }
        ApplicationClass.languageJson?.chaufferConfirmed?.let {
            mBinding.tvAttachDocument.text = it.attachDocuments
        }
        mBinding.tvUploadCarDocuments.text = "Upload Documents"
    }

    override fun getViewBinding() {
        mBinding = binding as BottomSheetAddDocumentsBinding
    }

    override fun getViewModel() {
        mViewModel = ViewModelProvider(
            requireActivity()
        )[MainActivityViewModel::class.java]
    }

    override fun observe() {

    }

    override fun setLiveDataValues() {

    }

    var firstTime = true
    override fun getFragmentLayout(): Int {
        return R.layout.bottom_sheet_add_documents
    }

    /**
     * For the upload button, the path is chosen by the documents that came in the arguments, not
     * by the current list. If the sheet opened with server documents, update is used even after
     * all of them have been deleted. The sheet is dismissed right after the request is handed to
     * the view model.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tvAttachDocument -> {
                showImagesDialog()
            }
            R.id.tvUploadDocuments -> {
                if (rideReceiverDocuments.isNullOrEmpty()) {
                    uploadDocumentsToServer()
                } else {
                    updateDocuments()
                }
                dismiss()
            }
        }
    }

    /**
     * A local entry is one whose from is null. Its part is named documents[n], where n counts only
     * the file parts added so far; server entries become doc_ids[m]. Example: [server 7, a.jpg,
     * server 9, b.pdf] gives doc_ids[0]=7, documents[0]=a.jpg, doc_ids[1]=9, documents[1]=b.pdf.
     */
    private fun updateDocuments() {
        val multiPartImages = arrayListOf<MultipartBody.Part>()
        val idsOfServer = arrayListOf<MultipartBody.Part>()
        for (document in mAttachDocumentsList) {
            // Local files are sent as parts; documents already on the server are sent by id
            if (document.from == null) {
                val imageType = document.imageType
                val file = document.file
                if (imageType != null && file != null) convertFileToMultiPart(
                    file,
                    imageType,
                    "documents["
                            + multiPartImages.size + "]"
                )?.let { multiPartImages.add(it) }
            } else if (document.id != null) {
                idsOfServer.add(
                    MultipartBody.Part.createFormData(
                        "doc_ids[${idsOfServer.size}]",
                        document.id!!
                    )
                )
            }
        }
        // A missing active ride id becomes 0.
        val activeRideId = mViewModel.activeRideId?.toInt() ?: 0
        mViewModel.postUpdateUserReceiverDocuments(
            activeRideId,
            idsOfServer, multiPartImages
        )
    }

    /**
     * Part names use the entry's position in the list, so an entry with no file or no part leaves
     * its index unused. For example, if only entries 0 and 2 convert, the names are documents[0]
     * and documents[2].
     */
    private fun uploadDocumentsToServer() {
        val multiPartImages = arrayListOf<MultipartBody.Part>()
        for ((index, document) in mAttachDocumentsList.withIndex()) {
            if (document.imageType != null) {
                val filePart =
                    document.file?.let {
                        convertFileToMultiPart(
                            it, document.imageType!!,
                            "documents[${index}]"
                        )
                    }
                filePart?.let { multiPartImages.add(it) }
            }
        }
        // Nothing is posted when the list is empty. The request carries this sheet's fragment key.
        if (mAttachDocumentsList.isNotEmpty()) {
            val activeRideId = mViewModel.activeRideId?.toInt() ?: 0
            mViewModel.postUploadUserReceiverDocuments(
                activeRideId, multiPartImages,
                Enums.Fragments.ADD_DOCUMENT_BOTTOM_SHEET.key
            )
        }
    }

    /**
     * The type comes from the content resolver and is mapped to an extension. "image/jpeg" gives
     * "jpg" and takes the image branch, while "application/pdf" gives "pdf" and takes the PDF
     * branch. A null uri leaves no type and so falls into the first branch.
     */
    override fun onActivityResult(uri: Uri?) {
        var mimeType: String? = null
        if (uri != null) {
            mimeType = contentResolver.getType(uri)
        }
        val extension = mime.getExtensionFromMimeType(mimeType)
        if (extension == null) {
            T(requireContext(), "Kindly Select something")
        } else if (extension != "pdf") {
            var dest: File? = null
            if (uri != null) {
                dest = requireContext().copyUriToFile(
                    uri,
                    requireContext().getFileNameFromUri(uri),
                    "image/*"
                )
            }
            dest?.let {
                addItemsToAdapter(
                    it,
                    "image/*"
                )
            }
        } else {
            var dest: File? = null
            if (uri != null) {
                dest = requireContext().copyUriToFile(
                    uri,
                    requireContext().getFileNameFromUri(uri),
                    "pdf"
                )
            }
            dest?.let {
                addItemsToAdapter(
                    it,
                    "application/pdf"
                )
            }
        }
    }

    /**
     * Each of the three dialog options starts one of the launchers registered in init.
     */
    private fun showImagesDialog() {
        UploadFilesOptionsDialog(
            UploadOptionClickListener(
                cameraListener = {
                    openCamera()
                },
                imagesListener = {
                    openGallery()
                },
                documentListener =
                {
                    openDocument()
                }
            )
        )
            .show(childFragmentManager, "UploadFiles_TAG")
    }

    private fun openDocument() {
        getPDFUri.launch("application/pdf")
    }

    /**
     * The file is created and stored before launch so the camera callback can compress it. The
     * authority string must match a FileProvider declared for the app.
     */
    private fun openCamera() {
        cameraFile = requireContext().createFile()
        val uri = FileProvider.getUriForFile(
            requireContext(),
            "production.zofeur.customer",
            cameraFile
        )
        getCameraUri.launch(uri)
    }

    private fun openGallery() {
        getImageUri.launch("")
    }

    /**
     * The first click handler deletes the tapped item, and the second does nothing.
     */
    private fun setUpRecyclerView() {
        mAttachDocumentsAdapter =
            ListAdapterAttachDocumentListing(AttachDocumentsClickListener({ model, _ ->
                deleteItem(model)
            },
                { _, _ ->

                }))
        mBinding.rvAttachedDocuments.adapter = mAttachDocumentsAdapter
        submitList()
    }

    /**
     * Removes the first element equal to the tapped model, then refreshes.
     */
    private fun deleteItem(model: AttachedDocuments) {
        mAttachDocumentsList.remove(model)
        submitList()
    }

    /**
     * map builds a new list on every call, so the adapter never holds the mutable backing list
     * itself.
     */
    private fun submitList() {
        mAttachDocumentsAdapter.submitList(mAttachDocumentsList.map {
            DataItemAttachDocumentListing.DefaultItemListing(
                it
            )
        })
        mAttachDocumentsAdapter.notifyDataSetChanged()
    }

    /**
     * The id is a random non-negative integer of up to 128 bits, in decimal. from is not passed
     * here, while server entries set it to "server". updateDocuments uses a null from to spot
     * local files.
     */
    private fun addItemsToAdapter(file: File, mediaTypeImage: String) {
        mAttachDocumentsList.add(
            AttachedDocuments(
                BigInteger(128, Random()).toString(),
                file,
                mediaTypeImage
            )
        )
        submitList()
    }
}
