/*
 * Lets the user choose who receives the car: themselves from the cached profile, someone from the
 * phone's contacts, or manual entry. Taps arrive in onClick; the contact path checks
 * READ_CONTACTS, asks for it through Dexter when it is missing, then launches the system contact
 * picker. The picked Uri is resolved by Utility.getContactList, and the chosen name and number are
 * written to the activity-scoped MainActivityViewModel through setReceiverDetail. mContract and
 * mDexterBuilderPermissions are lateinit and set in init, so the contact path needs init to have
 * run first.
 */
package production.zofeur.customer.views.bottomsheets

import android.Manifest
import android.net.Uri
import android.view.View
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import com.karumi.dexter.Dexter
import com.karumi.dexter.DexterBuilder
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import production.zofeur.customer.R
import production.zofeur.customer.databinding.BottomSheetCarReceiverDetailsBinding
import production.zofeur.customer.views.ApplicationClass
import production.zofeur.customer.views.dialogs.SelectContactDialogFragment
import production.zofeur.customer.views.models.data.ReceiverDetail
import production.zofeur.customer.views.models.helper.ContactModel
import production.zofeur.customer.views.models.helper.NavigationModel
import production.zofeur.customer.views.utils.Utility
import production.zofeur.customer.views.utils.checkPermission
import production.zofeur.customer.views.viewmodels.MainActivityViewModel

/**
 * Implements ActivityResultCallback<Uri> itself so the contact picker hands its result straight to
 * onActivityResult below.
 */
class CarReceiverDetailBottomSheet : BaseBottomSheetDialogFragment(),
    ActivityResultCallback<Uri> {

    private lateinit var mBinding: BottomSheetCarReceiverDetailsBinding

    private lateinit var mViewModel: MainActivityViewModel

    private lateinit var mDexterBuilderPermissions: DexterBuilder

    /**
     * Typed Void because PickContact takes no input; it is always launched with null.
     */
    private lateinit var mContract: ActivityResultLauncher<Void>

    /*

        1. ME
        2. Choose from Contact
        3. Enter Manually

     */

    override fun getFragmentLayout(): Int {
        return R.layout.bottom_sheet_car_receiver_details
    }

    override fun init() {
        // Registered in init because registerForActivityResult must be called before the fragment
        // reaches STARTED, or AndroidX throws.
        mContract = registerForActivityResult(ActivityResultContracts.PickContact(), this)
        setDexterBuilder()
    }

    private fun setDexterBuilder() {
        // Built once and reused; the listener opens the picker only when the report says every
        // requested permission was granted, and a denial does nothing.
        mDexterBuilderPermissions = Dexter.withActivity(requireActivity())
            .withPermissions(
                Manifest.permission.READ_CONTACTS
            ).withListener(object : MultiplePermissionsListener {
                override fun onPermissionsChecked(report: MultiplePermissionsReport?) {
                    if (report != null) {
                        if (report.areAllPermissionsGranted()) {
                            openContactIntent()
                        }
                    }
                }

                override fun onPermissionRationaleShouldBeShown(
                    p0: MutableList<PermissionRequest>?,
                    token: PermissionToken?
                ) {
                    // Continues the request without showing any rationale, so the system prompt is
                    // shown again.
                    token?.continuePermissionRequest()
                }
            }).onSameThread()
    }

    private fun openContactIntent() {
        mContract.launch(null)
    }

    override fun setListeners() {
        mBinding.clMeContainer.setOnClickListener(this)
        mBinding.clChooseFromContactContainer.setOnClickListener(this)
        mBinding.clEnterManuallyContainer.setOnClickListener(this)
    }

    override fun setLanguageData() {
        ApplicationClass.languageJson?.carReceiverDetails?.let {
            mBinding.tvCarReceiverDetailHeading.text = it.carReceiverDetailTitle
            mBinding.tvMeTitle.text = it.meTitle
            mBinding.tvChooseFromContactTitle.text = it.chooseFromContactTitle
            mBinding.tvEnterManuallyTitle.text = it.enterManuallyTitle
        }
    }

    override fun getViewBinding() {
        mBinding = getBinding() as BottomSheetCarReceiverDetailsBinding
    }

    override fun getViewModel() {
        // Scoped to the activity, so the receiver detail set here is shared with the activity and
        // its other fragments.
        mViewModel = ViewModelProvider(requireActivity())[MainActivityViewModel::class.java]
    }

    override fun observe() {
        mViewModel.carReceiverDocument.observe(this) {
            // A null or false value leaves the sheet open; only true dismisses it.
            it?.let { if (it) dismiss() }
        }
    }

    private fun checkForPermissions() {
        // When checkPermission reports false, Dexter requests the permission and its listener
        // opens the picker on grant; otherwise the picker opens at once.
        if (!checkPermission(
                requireActivity(),
                Manifest.permission.READ_CONTACTS
            )
        ) mDexterBuilderPermissions.check()
        else openContactIntent()
    }

    override fun setLiveDataValues() {

    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.clMeContainer -> {
                // Reads the cached profile; if profileLiveData holds no value yet, code, number
                // and name are all stored as null.
                setContactDataToViewModel(
                    mViewModel.profileLiveData.value?.countryCode,
                    v = mViewModel.profileLiveData.value?.phoneNo,
                    name = mViewModel.profileLiveData.value?.firstName
                )
                dismiss()
            }

            R.id.clChooseFromContactContainer -> {
                checkForPermissions()
            }

            R.id.clEnterManuallyContainer -> {
                // Unlike the Me option, this path leaves the sheet open.
                mViewModel.setNavigateTo(NavigationModel(R.id.action_global_manualReceiverDetailFragment))
            }
        }
    }

    private fun setContactDataToViewModel(code: String?, v: String?, name: String?) {
        mViewModel.setReceiverDetail(
            ReceiverDetail(
                receiverCountryCode = code,
                receiverPhoneNumber = v,
                receiverFullName = name
            )
        )
    }

    /**
     * PickContact delivers null when the picker is cancelled, and a contact with an empty phone
     * list is ignored.
     */
    override fun onActivityResult(callBack: Uri?) {
        if (callBack != null) {
            val state =
                Utility.getContactList(requireContext().contentResolver, callBack)
            if (state.phone.isNotEmpty()) handlePhoneNumber(state)
        }
    }

    private fun handlePhoneNumber(contactModel: ContactModel) {
        // Picked contacts always get an empty country code, unlike the Me path, which uses the
        // profile's code; a single number is stored without asking.
        if (contactModel.phone.size == 1) setContactDataToViewModel(
            "", v = parsePhoneNumber(contactModel.phone.first()),
            name = contactModel.name
        )
        else {
            // With several numbers the dialog lets the user pick one, and its callback stores that
            // entry's digits with the contact's name.
            val selectContactDialogFragment = SelectContactDialogFragment(contactModel) {
                setContactDataToViewModel(
                    "", v = parsePhoneNumber(it.phone),
                    name = contactModel.name
                )
            }
            if (selectContactDialogFragment.isVisible) selectContactDialogFragment.dismiss()

            val beginTransaction =
                requireActivity().supportFragmentManager.beginTransaction()
            // Any fragment already tagged "select" is removed in the same transaction, so only one
            // picker dialog is shown, and addToBackStack lets Back undo the show.
            val prev =
                requireActivity().supportFragmentManager.findFragmentByTag("select")
            if (prev != null) beginTransaction.remove(prev)
            beginTransaction.addToBackStack(null)
            selectContactDialogFragment.show(beginTransaction, "select")
        }
    }

    /**
     * Keeps digits only, so "+44 20-7946 0018" becomes "442079460018"; plus signs, spaces and
     * dashes are dropped.
     */
    private fun parsePhoneNumber(phone: String): String {
        return phone.filter {
            it.isDigit()
        }
    }

}
