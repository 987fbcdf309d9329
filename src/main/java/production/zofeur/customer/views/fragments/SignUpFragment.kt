/*
 * Runs the customer sign-up screen: it collects name, phone, email and an optional referral code,
 * then sends either a plain sign-up or an update for a user who came from a social login. The
 * activity-scoped view model carries the flow. If a social login result is present, it prefills
 * the fields and picks the request type. When a response carrying an OTP arrives, the screen
 * navigates to the OTP screen with the phone number and country code. The phone length limit
 * follows the chosen country code and gates the submit button together with the terms checkbox.
 */
package production.zofeur.customer.views.fragments

import android.graphics.Paint
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import com.selrerix.network_module.models.request.RequestSignUp
import com.selrerix.network_module.models.request.RequestUpdateSocialUser
import com.selrerix.network_module.models.response.ResponseFbLogin
import production.zofeur.customer.BuildConfig
import production.zofeur.customer.R
import production.zofeur.customer.databinding.FragmentSignUpBinding
import production.zofeur.customer.views.ApplicationClass
import production.zofeur.customer.views.bottomsheets.CountryCodeSelectorBottomSheet
import production.zofeur.customer.views.models.data.CountryCode
import production.zofeur.customer.views.models.helper.NavigationModel
import production.zofeur.customer.views.utils.Constants
import production.zofeur.customer.views.utils.Enums
import production.zofeur.customer.views.utils.changeBackground
import production.zofeur.customer.views.utils.closeKeypad
import production.zofeur.customer.views.utils.gone
import production.zofeur.customer.views.utils.isEmailValid
import production.zofeur.customer.views.utils.show
import production.zofeur.customer.views.viewmodels.MainActivityViewModel

/**
 * The binding and view model are lateinit, so the base class must call getViewBinding and
 * getViewModel before init, setListeners or observe touch them.
 */
class SignUpFragment : BaseFragment() {


    private lateinit var mBinding: FragmentSignUpBinding
    private lateinit var mViewModel: MainActivityViewModel
    private var mPhone = "5"


    override fun getFragmentLayout(): Int = R.layout.fragment_sign_up

    override fun init() {
        // A missing bundle or a missing "referralCode" key falls back to an empty string, so the
        // field is cleared rather than left with a null value.
        val typePhone = arguments?.getString("referralCode") ?: ""
        mBinding.tvInviteAndEarnSelected.setText(typePhone)
        requireActivity().closeKeypad()


        // Starts on the first entry of Constants.countryCodes. The length rule below is then
        // recomputed by comparing that entry's code to the literal "+971" rather than to itself: a
        // match means a 9-digit limit, anything else 10.
        setCodeUI(Constants.countryCodes[0])
        // The same value goes into the shared Constants.maxPhoneLength and into the EditText
        // filter. The filter stops typing past the limit, and isSubmitButtonEnable and
        // validationOfFields demand exactly that many digits.
        Constants.maxPhoneLength=
            if ((Constants.countryCodes[0].code == "+971")){
                mBinding.etPhone.filters = arrayOf(InputFilter.LengthFilter(9)) // Set the filter
                9
            } else{
                mBinding.etPhone.filters = arrayOf(InputFilter.LengthFilter(10)) // Set the filter
                10
            }


    }

    /**
     * The country row and the flag image open the same picker. The back button is found inside the
     * included toolbar layout, so onClick matches it by R.id.btnBackButton.
     */
    override fun setListeners() {
        setTextChangeListener()
        setCheckBoxListener()
        mBinding.btnSubmit.setOnClickListener(this)
        mBinding.toolbarBack.findViewById<AppCompatImageView>(R.id.btnBackButton)
            .setOnClickListener(this)
        mBinding.countrySelection.setOnClickListener(this)
        mBinding.termsAndCondition.setOnClickListener(this)

        mBinding.ivFlag.setOnClickListener(this)
    }


    /**
     * The submit button's state depends on both the checkbox and the phone length, so toggling the
     * box must re-run the same check the phone watcher runs.
     */
    private fun setCheckBoxListener() {
        mBinding.chTerms.setOnCheckedChangeListener { button, isChecked ->
            isSubmitButtonEnable()
        }
    }

    /**
     * Each block runs only when its section of the loaded language data is non-null. A missing
     * section leaves the texts from the layout untouched.
     */
    override fun setLanguageData() {
        ApplicationClass.languageJson?.signUp?.let { signUpLang ->
            mBinding.tvMobileNumber.text = signUpLang.tvEnterMobileNumber
            mBinding.etPhone.hint = signUpLang.tvEnterYourNumber
            mBinding.tvDetail.text = signUpLang.tvSmsVerification
            mBinding.tvFirstName.hint = signUpLang.tvFirstName
            mBinding.tvLastName.hint = signUpLang.tvLastName
            mBinding.tvInviteEarn.hint = signUpLang.tvReferralCode
            mBinding.tvEmail.hint = signUpLang.tvEnterEmail
        }

        ApplicationClass.languageJson?.messages?.generalMessages?.let { generalLang ->
            mBinding.termsAndCondition.text = generalLang.termsAndCondition
            mBinding.termsAndCondition.paintFlags =
                mBinding.termsOfAgreement.paintFlags or Paint.UNDERLINE_TEXT_FLAG

        }

        ApplicationClass.languageJson?.messages?.errorMessages?.let { errorLang ->
            mBinding.errorName.text = errorLang.firstNameRequired
            mBinding.errorLastName.text = errorLang.lastNameRequired
            mBinding.tvErrorEmail.text = errorLang.enterValidEmail

        }


        ApplicationClass.languageJson?.global?.let { globalLang ->
            mBinding.btnSubmit.text = globalLang.btnSubmit
        }
    }

    override fun setLiveDataValues() {

    }

    override fun getViewBinding() {
        mBinding = getBinding() as FragmentSignUpBinding
    }

    /**
     * Scoping to requireActivity() shares the instance with the activity and its other fragments.
     * That is how a social login result stored elsewhere reaches fbLoginLiveData here, and how
     * setNavigateTo requests reach the activity.
     */
    override fun getViewModel() {
        mViewModel =
            ViewModelProvider(requireActivity())[MainActivityViewModel::class.java]
    }

    override fun observe() {
        // LiveData replays its latest value to a new observer, so a social login that happened
        // before this screen opened still prefills the fields. This value is not cleared in
        // onDestroyView, so it also keeps steering the submit path.
        mViewModel.fbLoginLiveData.observe(this) {
            it?.let {
                setDataOnFields(it)
            }
        }

        // Answer to callUpdateSocialUser. Phone and code are read from the fields at the moment
        // the response arrives, not from the submitted request.
        mViewModel.updateSocialSignUpLiveData.observe(this) {
            it?.let { otpLiveData ->
                if (BuildConfig.FLAVOR == "dev") mViewModel.callMessageNotification(
                    otpLiveData.otp.toString()
                )
                val otp = otpLiveData.otp
                val phoneNumber = mBinding.etPhone.text.toString()
                val countryCode = mBinding.tvCountryCode.text.toString()


                mViewModel.setNavigateTo(NavigationModel(
                    R.id.action_signUpFragment_to_otpFragment, bundleOf(
                        Enums.BundleFragmentKeys.OTP.key to otp,
                        Enums.BundleFragmentKeys.NUMBER.key to phoneNumber,
                        Enums.BundleFragmentKeys.CODE.key to countryCode
                    )
                ))
            }
        }
        // Answer to callSignUp. It follows the same steps as the social update observer, so both
        // requests lead to the same OTP screen with the same bundle keys.
        mViewModel.sendCodeLiveData.observe(this) {
            it?.let { otpLiveData ->
                if (BuildConfig.FLAVOR == "dev") mViewModel.callMessageNotification(
                    otpLiveData.otp.toString()
                )
                val otp = otpLiveData.otp
                val phoneNumber = mBinding.etPhone.text.toString()
                val countryCode = mBinding.tvCountryCode.text.toString()


                mViewModel.setNavigateTo(NavigationModel(
                    R.id.action_signUpFragment_to_otpFragment, bundleOf(
                        Enums.BundleFragmentKeys.OTP.key to otp,
                        Enums.BundleFragmentKeys.NUMBER.key to phoneNumber,
                        Enums.BundleFragmentKeys.CODE.key to countryCode
                    )
                ))
            }
        }
    }


    /**
     * First and last name are always overwritten. Phone, country code and email are only written
     * when the social user has them, so any existing entry stays otherwise.
     */
    private fun setDataOnFields(data: ResponseFbLogin?) {
        data?.let {
            mBinding.tvFirstNameSelected.setText(it.user?.firstName)
            mBinding.tvLastNameSelected.setText(it.user?.lastName)
            it.user?.phoneNo?.let {
                mBinding.etPhone.setText(it)
            }
            it.user?.countryCode?.let {
                mBinding.tvCountryCode.setText(it)
            }

            it.user?.email?.let {
                mBinding.tvEmailSelected.setText(it)
            }
        }
    }

    private fun setTextChangeListener() {
        mBinding.etPhone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            // Each setText here fires this listener again, so leading zeros are stripped one per
            // pass. For example, "007" becomes "07" and then "7". A lone "0" (length 1) is kept,
            // and the cursor is moved to the end after each rewrite.
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                // Drop a leading zero from the entered number
                if (mBinding.etPhone.length() > 1) {
                    if (mBinding.etPhone.text.toString().startsWith("0")) {
                        val userInput = p0.toString().substring(1, mBinding.etPhone.length())
                        mBinding.etPhone.setText(userInput)
                        mBinding.etPhone.setSelection(mBinding.etPhone.length())

                    }
                }
                // Any edit resets the phone underline from the red error colour set by
                // validationOfFields back to black.
                mBinding.viewUnderPhone.setBackgroundResource(R.color.black)
                isSubmitButtonEnable()
            }

            override fun afterTextChanged(p0: Editable?) {

            }

        })
        // Gaining focus hides that field's error and darkens its underline. Losing focus greys the
        // underline again, even if the field still holds an error.
        mBinding.tvFirstNameSelected.setOnFocusChangeListener { view, b ->
            if (b) {
                mBinding.errorName.gone()
                mBinding.viewName.changeBackground(R.color.black)
            } else {
                mBinding.viewName.changeBackground(R.color.light_grey)
            }
        }
        mBinding.tvLastNameSelected.setOnFocusChangeListener { view, b ->
            if (b) {
                mBinding.errorLastName.gone()
                mBinding.viewNameOne.changeBackground(R.color.black)
            } else {
                mBinding.viewNameOne.changeBackground(R.color.light_grey)
            }
        }
        mBinding.tvInviteAndEarnSelected.setOnFocusChangeListener { view, b ->
            if (b) {
                mBinding.viewInvite.changeBackground(R.color.black)
            } else {
                mBinding.viewInvite.changeBackground(R.color.light_grey)
            }
        }
        mBinding.tvEmailSelected.setOnFocusChangeListener { view, b ->
            if (b) {
                mBinding.tvErrorEmail.gone()

                mBinding.viewEmail.changeBackground(R.color.black)
            } else {
                mBinding.viewEmail.changeBackground(R.color.light_grey)
            }
        }

        // Any text change darkens the underline, whether or not the field has focus. This includes
        // text set by setDataOnFields or the referral argument in init.
        mBinding.tvEmailSelected.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                mBinding.viewEmail.changeBackground(R.color.black)
            }
        })


        mBinding.tvInviteAndEarnSelected.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                mBinding.viewInvite.changeBackground(R.color.black)
            }
        })

        mBinding.tvFirstNameSelected.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                mBinding.viewName.changeBackground(R.color.black)
            }
        })

        mBinding.tvLastNameSelected.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                mBinding.viewNameOne.changeBackground(R.color.black)
            }
        })


    }

    /**
     * Enabled only when the digit count equals the limit exactly and the terms box is checked. For
     * example, with a 10-digit limit, 9 digits keep it grey and disabled.
     */
    fun isSubmitButtonEnable() {
        if ((mBinding.etPhone.length() == Constants.maxPhoneLength) && mBinding.chTerms.isChecked) {
            mBinding.btnSubmit.isEnabled = true
            mBinding.btnSubmit.changeBackground(R.drawable.rounded_button_black)
        } else {
            mBinding.btnSubmit.isEnabled = false
            mBinding.btnSubmit.changeBackground(R.drawable.rounded_button_grey)
        }

    }

    /**
     * The picker gets the callback directly and reports the chosen CountryCode through it.
     */
    private fun showCountryCodeBottomSheet(onData: (CountryCode) -> Unit) {
        val bottomSheetFragment = CountryCodeSelectorBottomSheet(onData)
        bottomSheetFragment.show(childFragmentManager, "MultiSelectBottomSheet")
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.iv_flag, R.id.countrySelection  -> {
                // The selection updates the flag, the code text and the phone length limit in one
                // place.
                showCountryCodeBottomSheet { setCodeUI(it) }
            }

            R.id.btnBackButton -> {
                mViewModel.setNavigateBack()
            }
            R.id.termsAndCondition -> {
                // The title comes from the profile menu language section and may be null if that
                // section is missing.
                val bundle = bundleOf(
                    Enums.BundleFragmentKeys.URL.key to "https://www.app-vendor.example/terms-and-conditions/",
                    Enums.BundleFragmentKeys.TITLE.key to (ApplicationClass.languageJson?.profileMenu?.optionTermsCondition)
                )
                mViewModel.setNavigateTo(NavigationModel(
                    R.id.action_signUpFragment_to_webviewFragment,
                    bundle
                ))
            }
            // Nothing is sent unless validationOfFields passes. On failure, validation has already
            // shown the first failing field's error.
            R.id.btnSubmit -> {
                if (validationOfFields()) {
                    mBinding.btnSubmit.isEnabled = true
                    mBinding.btnSubmit.setBackgroundResource(R.drawable.rounded_button_black)
                    val phoneNumber = mBinding.etPhone.text.toString()
                    val countryCode = mBinding.tvCountryCode.text.toString()
                    val firstName = mBinding.tvFirstNameSelected.text?.trim().toString()
                    val lastName = mBinding.tvLastNameSelected.text?.trim().toString()
                    val referralCode = mBinding.tvInviteAndEarnSelected.text?.trim().toString()
                    val email = mBinding.tvEmailSelected.text?.trim().toString()
                    // No social login result means a fresh sign-up. Otherwise the social id and
                    // type from that result are sent with the entered details, so the account is
                    // updated instead of created.
                    if (mViewModel.fbLoginLiveData.value == null) {
                        mViewModel.callSignUp(
                            requestSignUp = RequestSignUp(
                                countryCode = countryCode,
                                firstName = firstName,
                                lastName = lastName,
                                phone = phoneNumber,
                                referralCode = referralCode,
                                email = email
                            )
                        )
                    } else {
                        mViewModel.callUpdateSocialUser(
                            RequestUpdateSocialUser(
                                socialId = mViewModel.fbLoginLiveData.value?.user?.socialId,
                                socialType = mViewModel.fbLoginLiveData.value?.user?.socialType,
                                phone = phoneNumber,
                                firstName = firstName,
                                countryCode = countryCode,
                                email = email,
                                referralCode = referralCode,
                                lastName = lastName
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * Checks run in a fixed order and stop at the first failure, so only one error shows at a
     * time. The order is first name, last name, phone present, phone length, then email.
     */
    private fun validationOfFields(): Boolean {

        val nameText = mBinding.tvFirstNameSelected.text
        val lastName = mBinding.tvLastNameSelected.text
        val numberText = mBinding.etPhone.text
        val email = mBinding.tvEmailSelected.text.toString()


        if (nameText.isNullOrEmpty()) {
            mBinding.errorName.show()
            mBinding.viewName.changeBackground(R.color.red)
            return false
        } else if (lastName.isNullOrEmpty()) {
            mBinding.errorLastName.show()
            mBinding.viewNameOne.changeBackground(R.color.red)
            return false
        } else if (numberText.isEmpty()) {
            mBinding.tvErrorPhone.visibility = View.VISIBLE
            mBinding.viewUnderPhone.changeBackground(R.color.red)
            return false
        }else if (  numberText.length != Constants.maxPhoneLength) {
            mBinding.tvErrorPhone.visibility = View.VISIBLE
            mBinding.viewUnderPhone.changeBackground(R.color.red)
            return false
        } else if (email.isNotEmpty() && !email.isEmailValid()) {
                mBinding.tvErrorEmail.visibility = View.VISIBLE
                mBinding.viewEmail.changeBackground(R.color.red)
                return false
            }

        return true


    }

    private fun phoneNumberTextWatcher() {
        mBinding.etPhone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                if (s.toString().isEmpty()) {
                    mBinding.etPhone.setText("5")
                    mBinding.etPhone.setSelection(1)
                } else if (s.toString().first() != '5') {
                    mBinding.etPhone.setText(mPhone)
                    mBinding.etPhone.setSelection(mPhone.length)
                } else {
                    mPhone = s.toString()
                }
            }

        })
    }

    /**
     * These two values are cleared before the view goes away. Because LiveData replays to new
     * observers, returning to this screen would otherwise re-run the OTP navigation with an old
     * response. They must be cleared before super tears the view down.
     */
    override fun onDestroyView() {
        mViewModel.clearLiveDataValue(mViewModel.sendCodeLiveData)
        mViewModel.clearLiveDataValue(mViewModel.updateSocialSignUpLiveData)
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
    }
    /**
     * Any code other than the first list entry gets the 10-digit limit. For example, picking the
     * first entry sets the filter and maxPhoneLength to 9, and any other code sets both to 10.
     */
    private fun setCodeUI(countryCode: CountryCode) {
        // The flag resource id from the chosen entry is resolved to a drawable against the current
        // context.
        mBinding.ivFlag.setImageDrawable(countryCode.flag.let { ContextCompat.getDrawable(requireContext(),it) })
        mBinding.tvCountryCode.text = countryCode.code
        Constants.maxPhoneLength=
            if ((countryCode.code == Constants.countryCodes[0].code)){
                mBinding.etPhone.filters = arrayOf(InputFilter.LengthFilter(9)) // Set the filter
                9
            } else{
                mBinding.etPhone.filters = arrayOf(InputFilter.LengthFilter(10)) // Set the filter
                10
            }
    }

}
