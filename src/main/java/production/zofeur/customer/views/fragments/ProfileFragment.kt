/*
 * Shows and edits the signed-in customer's profile: the fields are filled from the profile held in
 * the activity-scoped MainActivityViewModel, the user picks a date of birth and gender, and Save
 * validates the input before calling callUpdateProfile. A second path uploads a new profile
 * picture: a bottom sheet offers camera, gallery or document, and each result is turned into a
 * multipart part and passed to postUpdateProfile. init uses mBinding, so getViewBinding must run
 * before it, and mViewModel must be set before setLiveDataValues or observe run. The camera file
 * path is saved in the instance state so the camera result can still find the file after the
 * fragment is recreated.
 */
package production.zofeur.customer.views.fragments

import android.app.DatePickerDialog
import android.content.ContentResolver
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.MimeTypeMap
import android.widget.TextView
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.FileProvider
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.github.florent37.singledateandtimepicker.SingleDateAndTimePicker
import com.github.florent37.singledateandtimepicker.dialog.SingleDateAndTimePickerDialog
import com.google.android.material.textfield.TextInputEditText
import com.selrerix.network_module.models.request.RequestUpdateProfile
import production.zofeur.customer.R
import production.zofeur.customer.databinding.FragmentProfileBinding
import production.zofeur.customer.views.ApplicationClass
import production.zofeur.customer.views.bottomsheets.UploadFilesOptionsDialog
import production.zofeur.customer.views.bottomsheets.UploadOptionClickListener
import production.zofeur.customer.views.utils.Enums
import production.zofeur.customer.views.utils.GalleryContract
import production.zofeur.customer.views.utils.PDFContract
import production.zofeur.customer.views.utils.changeBackground
import production.zofeur.customer.views.utils.compress
import production.zofeur.customer.views.utils.convertFileToMultiPart
import production.zofeur.customer.views.utils.copyUriToFile
import production.zofeur.customer.views.utils.createFile
import production.zofeur.customer.views.utils.getFileNameFromUri
import production.zofeur.customer.views.utils.isEmailValid
import production.zofeur.customer.views.utils.loadImage
import production.zofeur.customer.views.utils.show
import production.zofeur.customer.views.viewmodels.MainActivityViewModel
import production.zofeur.customer.views.viewmodels.callUpdateProfile
import production.zofeur.customer.views.viewmodels.postUpdateProfile
import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Acts as the shared callback for both the gallery and PDF launchers, so both results go through
 * onActivityResult, and as the click listener for every button, telling them apart by view id.
 */
class ProfileFragment : BaseFragment(), ActivityResultCallback<Uri?>, View.OnClickListener {
    /**
     * The order matters: index 0 is the male view and index 1 the female view, matching the
     * positions passed to changeGenderBackground.
     */
    private val mGenderList = arrayListOf<TextView>()
    /**
     * Starts as male until the loaded profile or a click changes it; its value is sent as-is in
     * the update request.
     */
    private var gender: Int = Enums.Gender.MALE.value
    /**
     * Kept as a field so onDestroy can dismiss a picker that is still showing.
     */
    private var dateAndTimePicker: SingleDateAndTimePickerDialog.Builder? = null
    /**
     * Scoped to the activity, so profile data and navigation events are shared with whatever else
     * uses that activity's view model.
     */
    private lateinit var mViewModel: MainActivityViewModel
    lateinit var mBinding: FragmentProfileBinding

    //launcher initialization
    private lateinit var getImageUri: ActivityResultLauncher<String>
    private lateinit var getPDFUri: ActivityResultLauncher<String>
    private lateinit var mime: MimeTypeMap
    private lateinit var contentResolver: ContentResolver

    //Camera launcher
    private lateinit var getCameraUri: ActivityResultLauncher<Uri>
    /**
     * Set in openCamera before the camera launches and read back in the TakePicture callback; it
     * is also saved and restored through the instance state.
     */
    private lateinit var cameraFile: File

    override fun init() {
        // Activity result launchers must be registered before the fragment reaches STARTED, which
        // is why all three are created here rather than when the user taps.
        getImageUri = registerForActivityResult(
            GalleryContract(),
            this
        )

        getPDFUri = registerForActivityResult(
            PDFContract(),
            this
        )

        //Camera initialization
        getCameraUri =
            registerForActivityResult(ActivityResultContracts.TakePicture()) { isImageCaptured ->
                if (isImageCaptured) {
                    // If compress returns null, nothing is uploaded and the capture is dropped.
                    val file = cameraFile.compress()
                    // Sent under the part name "picture", the same name the gallery path uses.
                    val filePart = file?.convertFileToMultiPart("image/*", "picture")
                    filePart?.let {
                        mViewModel.postUpdateProfile(it)
                    }
                }
            }

        // Reads mBinding, so the binding must already be assigned when init runs.
        addViewToList()
        contentResolver = requireContext().contentResolver
        mime = MimeTypeMap.getSingleton()
    }

    override fun setListeners() {
        setTextChangeListener()
        // The back button and title live inside the included toolbar layout, so they are looked up
        // by id.
        mBinding.toolbarBack.findViewById<AppCompatImageView>(R.id.btnBackButton).setOnClickListener(this)
        mBinding.viewDate.setOnClickListener(this)
        mBinding.male.setOnClickListener(this)
        mBinding.female.setOnClickListener(this)
        mBinding.uploadImageIcon.setOnClickListener(this)
        mBinding.toolbarBack.findViewById<TextView>(R.id.tvTitle).show()
        mBinding.btnSave.setOnClickListener(this)
    }

    override fun setLanguageData() {
        // Each language section is null-checked on its own, so a missing section leaves the
        // layout's default texts in place.
        ApplicationClass.languageJson?.let {
            it.profile?.let { profile ->
                mBinding.tvFirstName.hint = profile.firstName
                mBinding.tvLastName.hint = profile.lastName
                mBinding.tvEmail.hint = profile.email
                mBinding.tvDate.hint = profile.dateOfBirth
                mBinding.etPhone.hint = profile.tvEnterYourNumber
                mBinding.tvMobileNumber.text = profile.tvEnterMobileNumber
                mBinding.tvGender.text = profile.gender
                mBinding.male.text = profile.tvMale
                mBinding.female.text = profile.tvFemale
                mBinding.toolbarBack.findViewById<TextView>(R.id.tvTitle).text = profile.editProfile
            }
        }
        ApplicationClass.languageJson?.let {
            it.global?.let { global ->
                mBinding.btnSave.text = global.btnSave
            }
        }
        ApplicationClass.languageJson?.let {
            it.messages?.let { messages ->
                messages.errorMessages?.let { errorMessages ->
                    mBinding.errorFirstName.text = errorMessages.firstNameRequired
                    mBinding.errorEmail.text = errorMessages.enterValidEmail
                }
            }
        }
    }

    override fun getViewBinding() {
        // The cast throws if the base class built a binding of a different type.
        mBinding = getBinding() as FragmentProfileBinding
    }

    override fun getFragmentLayout(): Int {
        return R.layout.fragment_profile
    }

    override fun getViewModel() {
        mViewModel = ViewModelProvider(requireActivity()).get(MainActivityViewModel::class.java)
    }

    override fun setLiveDataValues() {
        setUserData()
    }


    override fun observe() {
        // Null emissions are ignored; on a non-null one, setUserData re-reads the current LiveData
        // value rather than using the emitted object.
        mViewModel.profileLiveData.observe(this, Observer {
            it?.let {
                setUserData()
            }
        })
    }

    /**
     * A null view or an unlisted id matches no branch and does nothing.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btnBackButton -> {
                mViewModel.setNavigateBack()
            }
            R.id.viewDate -> {
                selectDateOfBirth()
            }
            R.id.male -> {
                changeGenderBackground(0)
                gender = Enums.Gender.MALE.value
            }
            R.id.female -> {
                changeGenderBackground(1)
                gender = Enums.Gender.FEMALE.value
            }

            R.id.uploadImageIcon -> {
                showImagesDialog()
            }
            R.id.btnSave -> {
                val firstName = mBinding.tvFirstNameSelected.text.toString()
                val lastName = mBinding.tvLastNameSelected.text.toString()
                val email = mBinding.tvEmailSelected.text.toString()
                // Strips the comma from the display format, so "05 Mar, 1990" is sent as "05 Mar
                // 1990".
                val date = mBinding.tvDateSelected.text.toString().replace(",", "")
                // The request is built before validation but is only sent if validationOfFields
                // returns true.
                val mUpdateProfile = RequestUpdateProfile(
                    dob = date,
                    email = email,
                    firstName = firstName,
                    gender = gender,
                    lastName = lastName
                )
                if (validationOfFields()) {
                    mViewModel.callUpdateProfile(mUpdateProfile)
                }
            }
        }
    }

    private fun selectDateOfBirth() {
        dateAndTimePicker =
            SingleDateAndTimePickerDialog.Builder(context).bottomSheet().curved()
                .title("Select Date of Birth")
                .mainColor(Color.BLACK)
                .titleTextColor(Color.BLACK)
                .displayMinutes(false).displayHours(false).displayDays(false)
                .displayMonth(true)
                .displayYears(true)
                .displayDaysOfMonth(true)
                .displayListener(object : SingleDateAndTimePickerDialog.DisplayListener {
                    override fun onDisplayed(picker: SingleDateAndTimePicker) {
                    }
                })
                .listener(object : SingleDateAndTimePickerDialog.Listener {
                    override fun onDateSelected(date: Date) {
                        // With the default locale set to English, 5 March 1990 is shown as "05
                        // Mar, 1990", the format that the Save handler later strips of its comma.
                        val sdf = SimpleDateFormat("dd MMM, yyyy", Locale.getDefault())
                        requireView().findViewById<TextInputEditText>(R.id.tvDateSelected)
                            .setText(sdf.format(date))
                    }
                })
        dateAndTimePicker?.display()
    }

    private fun openCalender() {
        val calendar = Calendar.getInstance()
        // Opens on today's date; the zero-based month from the listener is stored straight into
        // Calendar, which also counts months from zero.
        val datePickerDialog =
            DatePickerDialog(requireContext(), DatePickerDialog.OnDateSetListener { datePicker, year, month, day ->
                calendar[Calendar.YEAR] = year
                calendar[Calendar.MONTH] = month
                calendar[Calendar.DAY_OF_MONTH] = day
                val sdf = SimpleDateFormat("dd MMM, yyyy", Locale.getDefault())
                requireView().findViewById<TextInputEditText>(R.id.tvDateSelected)
                    .setText(sdf.format(calendar.time))
            }, calendar[Calendar.YEAR], calendar[Calendar.MONTH], calendar[Calendar.DATE])

        datePickerDialog.show()
    }

    /**
     * Add all gender views to list
     */
    private fun addViewToList() {
        // Clearing first keeps the list at exactly two entries if init runs again.
        mGenderList.clear()
        mGenderList.add(mBinding.male)
        mGenderList.add(mBinding.female)
    }

    /**
     * change background of selected position
     * @param position, Selected position in list
     */
    private fun changeGenderBackground(position: Int) {
        // The view at position gets the black style and every other view the gray one; a position
        // outside 0..1 leaves both gray.
        for (i in 0 until mGenderList.size) {
            if (position == i) {
                mGenderList[i].setTextAppearance(R.style.buttonBlack)
                mGenderList[i].setBackgroundResource(R.drawable.rounded_button_black)
            } else {
                mGenderList[i].setTextAppearance(R.style.buttonWhiteWithGrayCorners)
                mGenderList[i].setBackgroundResource(R.drawable.rounded_button_with_gray_corners)
            }
        }
    }

    /***************************** Upload images code *****************************/

    /**
     *  Callback for launcher
     *  @param result Uri of selected file
     */
    override fun onActivityResult(result: Uri?) {
        // A null result, such as a cancelled pick, gives a null file, so nothing is posted.
        val file =
            result?.let {
                requireContext().copyUriToFile(
                    it,
                    requireContext().getFileNameFromUri(it),
                    "image/*"
                )
            }
        val filePart = file?.convertFileToMultiPart("image/*", "picture")
        filePart?.let {
            mViewModel.postUpdateProfile(it)
        }
    }

    /**
     *  Dialog showing options of image upload
     *  calls openCamera(), openGallery(), openDocument()
     */
    private fun showImagesDialog() {
        // Shown with the child fragment manager, so the sheet is tied to this fragment's
        // lifecycle.
        UploadFilesOptionsDialog(
            clickListener = UploadOptionClickListener(
                cameraListener = {
                    openCamera()
                },
                imagesListener = {
                    openGallery()
                },
                documentListener = {
                    openDocument()
                }
            )
        ).show(childFragmentManager, "UploadFiles_TAG")
    }

    /**
     * Launch intent for upload file
     */
    private fun openDocument() {
        getPDFUri.launch("application/pdf")
    }

    /**
     * Launch camera intent
     */
    private fun openCamera() {
        // A fresh file is created on each tap, replacing any earlier cameraFile; the camera app
        // writes into it through the content Uri.
        cameraFile = requireContext().createFile()
        // The authority string must match a FileProvider declared for the app, or getUriForFile
        // throws.
        val cameraFileUri = FileProvider.getUriForFile(
            requireContext(), "production.zofeur.customer", cameraFile
        )
        getCameraUri.launch(cameraFileUri)
    }

    /**
     * Launch intent for gallery
     */
    private fun openGallery() {
        getImageUri.launch("")
    }

    private fun setUserData() {
        // If no profile is loaded yet, the fields are left unchanged.
        mViewModel.profileLiveData.value?.let {
            requireContext().loadImage(it.image, mBinding.ivUserImage)
            mBinding.tvFirstNameSelected.setText(it.firstName)
            mBinding.tvLastNameSelected.setText(it.lastName)
            mBinding.tvEmailSelected.setText(it.email)
            mBinding.tvCountryCode.text = it.countryCode
            mBinding.etPhone.setText(it.phoneNo)
            mBinding.tvDateSelected.setText(it.dob)
            // A null gender keeps the current selection and the default value.
            it.gender?.let { gender ->
                setGender(gender)
            }
        }
    }

    private fun setTextChangeListener() {
        mBinding.apply {
            // Hides the error as soon as the user edits the field, so a shown error clears without
            // pressing Save again.
            tvFirstNameSelected.doAfterTextChanged {
                errorFirstName.visibility = View.GONE
            }
            tvLastNameSelected.doAfterTextChanged {
            }
            tvEmailSelected.doAfterTextChanged {
                errorEmail.visibility = View.GONE
            }
            tvDateSelected.doAfterTextChanged {
            }
        }
    }

    /**
     * Checks run in order and stop at the first failure, so only one error shows at a time: an
     * empty first name fails, and an email fails only when it is non-empty and not valid.
     */
    private fun validationOfFields(): Boolean {
        val firstName = mBinding.tvFirstNameSelected.text.toString()
        val lastName = mBinding.tvLastNameSelected.text.toString()
        val email = mBinding.tvEmailSelected.text.toString()
        val dob = mBinding.tvDateSelected.text.toString()
        return when {
            firstName.isEmpty() -> {
                mBinding.errorFirstName.show()
                mBinding.viewFirstName.changeBackground(R.color.red)
                false
            }
            email.isNotEmpty() && !email.isEmailValid() -> {
                // The message text is reloaded from the language data each time the error is
                // shown.
                mBinding.errorEmail.text =
                    ApplicationClass.languageJson?.messages?.errorMessages?.enterValidEmail
                mBinding.errorEmail.show()
                mBinding.viewEmail.changeBackground(R.color.red)
                false
            }
            else -> true
        }
    }

    private fun setGender(value: Int) {
        // Any value other than the male value is treated as female.
        if (value == Enums.Gender.MALE.value) {
            gender = Enums.Gender.MALE.value
            changeGenderBackground(0)
        } else {
            gender = Enums.Gender.FEMALE.value
            changeGenderBackground(1)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Restores the path saved by onSaveInstanceState, so the camera callback can find the
        // captured file after recreation.
        savedInstanceState?.getString("cameraFilePath")?.let { cameraFile = File(it) }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The check is needed because cameraFile is lateinit and stays unset until the camera has
        // been opened once.
        if (::cameraFile.isInitialized) outState.putString("cameraFilePath", cameraFile.absolutePath)
    }

    override fun onDestroy() {
        // Dismisses a picker that is still open so it does not outlive the fragment.
        dateAndTimePicker?.dismiss()
        super.onDestroy()
    }
}
