/*
 * Collects a receiver's full name and phone number, checks them, and hands them back to the
 * hosting activity's screen flow. The text and focus listeners recolour the underlines and enable
 * the save button only while the phone has exactly Constants.maxPhoneLength characters. Tapping
 * save runs validationOfFields again, and on success stores a ReceiverDetail in the
 * activity-scoped MainActivityViewModel before asking it to navigate back. Labels, hints and error
 * texts come from ApplicationClass.languageJson, so whatever reads the stored detail gets the
 * country code as the displayed label text.
 */
package production.zofeur.customer.views.fragments

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.ViewModelProvider

import production.zofeur.customer.R
import production.zofeur.customer.databinding.FragmentManualReceiverDetailBinding
import production.zofeur.customer.views.ApplicationClass
import production.zofeur.customer.views.models.data.ReceiverDetail
import production.zofeur.customer.views.utils.Constants
import production.zofeur.customer.views.utils.changeBackground
import production.zofeur.customer.views.utils.gone
import production.zofeur.customer.views.utils.show
import production.zofeur.customer.views.viewmodels.MainActivityViewModel

class ManualReceiverDetailFragment : BaseFragment() {
    private lateinit var mBinding: FragmentManualReceiverDetailBinding
    private lateinit var mViewModel: MainActivityViewModel
    private var mPhone: String = "5"

    override fun getFragmentLayout(): Int {
        return R.layout.fragment_manual_receiver_detail
    }

    override fun getViewBinding() {
        mBinding = getBinding() as FragmentManualReceiverDetailBinding
    }

    override fun getViewModel() {
        // Scoping the provider to requireActivity() makes this the same view model instance other
        // fragments of the activity obtain, which is how the saved receiver reaches the previous
        // screen.
        mViewModel = ViewModelProvider(requireActivity())[MainActivityViewModel::class.java]
    }

    override fun init() {
    }

    override fun setListeners() {
        setTextChangeListener()
        // Passing this as the click listener routes both the toolbar back button and the save
        // button into onClick below.
        mBinding.toolbarBack.findViewById<TextView>(R.id.tvTitle).show()
        mBinding.toolbarBack.findViewById<AppCompatImageView>(R.id.btnBackButton).setOnClickListener(this)
        mBinding.tvBtnSave.setOnClickListener(this)
    }

    override fun setLanguageData() {
        // Each language section is applied only when present; a missing section leaves the
        // layout's own texts and hints in place.
        ApplicationClass.languageJson?.manualReceiver?.let {
            mBinding.tvFullName.hint = it.hintFullName
            mBinding.tvMobileNumber.text = it.mobileNumberHeading
            mBinding.toolbarBack.findViewById<TextView>(R.id.tvTitle).text = it.titleManual
        }
        ApplicationClass.languageJson?.login?.let {
            mBinding.etPhone.hint = it.tvEnterYourNumber
        }
        ApplicationClass.languageJson?.global?.let {
            mBinding.tvCountryCodeText.text = it.tvCountryCode
            mBinding.tvBtnSave.text = it.btnContinue
        }
        ApplicationClass.languageJson?.messages?.let { messages ->
            messages.errorMessages?.firstNameRequired?.let { mBinding.tvErrorName.text = it }
        }
    }

    override fun setLiveDataValues() {
    }

    override fun observe() {
    }

    /**
     * Dispatches on the clicked view's id; a null view or any other id does nothing.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btnBackButton -> {
                mViewModel.setNavigateBack()
            }


            R.id.tvBtnSave -> {
                // Validation runs again here, so a failure shows the matching error and stops
                // before anything is stored or navigation happens.
                if (validationOfFields()) {
                    mBinding.tvBtnSave.isEnabled = true
                    mBinding.tvBtnSave.setBackgroundResource(R.drawable.rounded_button_black)
                    val currentPhone = mBinding.etPhone.text.toString()
                    val currentName = mBinding.tvFullNameSelected.text.toString()
                    // The country code is whatever the label shows, which setLanguageData fills
                    // from the global section's tvCountryCode.
                    val currentCountryCode = mBinding.tvCountryCodeText.text.toString()
                    mViewModel.setReceiverDetail(
                        ReceiverDetail(
                            receiverCountryCode = currentCountryCode,
                            receiverPhoneNumber = currentPhone,
                            receiverFullName = currentName
                        )
                    )
                    // Navigating back only after setReceiverDetail means the screen returned to
                    // can already read the new receiver.
                    mViewModel.setNavigateBack()
                }
            }
        }
    }

    private fun setTextChangeListener() {
        mBinding.etPhone.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {

            }

            // Resetting the underline to black clears any red set by a failed validation. For
            // example, if maxPhoneLength were 10, nine characters keep save disabled and grey, and
            // the tenth enables it and turns it black.
            override fun afterTextChanged(s: Editable?) {
                mBinding.viewUnderPhone.setBackgroundResource(R.color.black)
                if (mBinding.etPhone.length() == Constants.maxPhoneLength) {
                    mBinding.tvBtnSave.isEnabled = true
                    mBinding.tvBtnSave.changeBackground(R.drawable.rounded_button_black)
                } else {
                    mBinding.tvBtnSave.isEnabled = false
                    mBinding.tvBtnSave.changeBackground(R.drawable.rounded_button_grey)
                }
            }
        })


        // The name underline is black while the name field has focus and light grey once it loses
        // focus.
        mBinding.tvFullNameSelected.onFocusChangeListener =
            View.OnFocusChangeListener { v, hasFocus ->
                if(hasFocus){
                    mBinding.viewCode.changeBackground(R.color.black)
                }else{
                    mBinding.viewCode.changeBackground(R.color.light_grey)
                }
            }

        mBinding.tvFullNameSelected.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Any edit to the name hides its error and clears the red underline left by
            // validationOfFields.
            override fun afterTextChanged(s: Editable?) {
                mBinding.tvErrorName.gone()
                mBinding.viewCode.changeBackground(R.color.black)
            }
        })


    }

    /**
     * Checks the name, then an empty phone, then the phone length, and returns at the first
     * failure, so one click shows at most one error.
     */
    private fun validationOfFields(): Boolean {
        val name = mBinding.tvFullNameSelected.text.toString()
        val phoneNumber = mBinding.etPhone.text
        if (name.isEmpty()) {
            mBinding.tvErrorName.show()
            mBinding.viewCode.changeBackground(R.color.red)
            return false
        }
        if (phoneNumber.isEmpty()) {
            mBinding.tvErrorPhone.show()
            // If languageJson or its error section is null, the error text is set to null.
            mBinding.tvErrorPhone.text = ApplicationClass.languageJson?.messages?.errorMessages?.emptyNumber
            mBinding.viewUnderPhone.changeBackground(R.color.red)
            return false
        }
        if (phoneNumber.length != Constants.maxPhoneLength) {
            mBinding.tvErrorPhone.show()
            mBinding.tvErrorPhone.text = ApplicationClass.languageJson?.messages?.errorMessages?.invalidNumber
            mBinding.viewUnderPhone.changeBackground(R.color.red)
            return false
        }
        return true
    }

}
