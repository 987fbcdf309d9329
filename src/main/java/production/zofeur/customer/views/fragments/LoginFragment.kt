/*
 * Runs the phone-number login screen, plus a Facebook login path, on a view model shared with the
 * host activity. Picking a country sets the digit limit that the phone field's text watcher
 * checks; once the number reaches that limit, the watcher requests a code by itself, with no
 * button press. The view model then returns the code on sendCodeLiveData, and the observer
 * navigates to the OTP screen with the code, the number and the country code. Facebook results
 * reach the SDK's callback only because onActivityResult forwards them to callbackManager.
 */
package production.zofeur.customer.views.fragments

import android.content.Intent
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.selrerix.network_module.models.request.RequestFbLogin
import com.selrerix.network_module.models.request.RequestSendCode
import production.zofeur.customer.R
import production.zofeur.customer.databinding.FragmentLoginBinding
import production.zofeur.customer.views.ApplicationClass
import production.zofeur.customer.views.bottomsheets.CountryCodeSelectorBottomSheet
import production.zofeur.customer.views.models.data.CountryCode
import production.zofeur.customer.views.models.helper.NavigationModel
import production.zofeur.customer.views.utils.Constants
import production.zofeur.customer.views.utils.DisplayNotification
import production.zofeur.customer.views.utils.Enums
import production.zofeur.customer.views.utils.T
import production.zofeur.customer.views.utils.closeKeypad
import production.zofeur.customer.views.viewmodels.MainActivityViewModel
import production.zofeur.customer.views.viewmodels.callSendCode

class LoginFragment : BaseFragment() {
    private lateinit var mBinding: FragmentLoginBinding
    /**
     * Taken from the activity's ViewModelProvider, so navigation requests and live data are shared
     * with the activity and with other fragments.
     */
    lateinit var mViewModel: MainActivityViewModel
    lateinit var callbackManager: CallbackManager

    override fun getFragmentLayout(): Int {
        return R.layout.fragment_login
    }

    override fun init() {
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)

        // Must exist before any Facebook login starts, since both registerFacebookCallback and
        // onActivityResult use it.
        callbackManager = CallbackManager.Factory.create()

        closeKeypad(requireActivity())
        // The first entry of Constants.countryCodes is the default selection shown when the screen
        // opens.
        val countryCode = Constants.countryCodes[0]
        setCodeUI(countryCode)
        // Sets the same limits as setCodeUI just did, because index 0 is always the code being
        // compared here, so the first entry gets 9 digits and any other gets 10.
        if (Constants.countryCodes[0].code == "+971") {
            mBinding.etPhone.filters = arrayOf(InputFilter.LengthFilter(9))
            Constants.maxPhoneLength = 9
        } else {
            mBinding.etPhone.filters = arrayOf(InputFilter.LengthFilter(10))
            Constants.maxPhoneLength = 10
        }
    }

    private fun registerFacebookCallback() {
        // Starts the login flow before the callback is registered; the result comes back later
        // through onActivityResult, so the registration is in place by then. Each tap registers a
        // callback on the same callbackManager.
        LoginManager.getInstance()
            .logInWithReadPermissions(this, listOf("public_profile", "email", "user_friends"))

        LoginManager.getInstance().registerCallback(callbackManager,
            object : FacebookCallback<LoginResult?> {
                override fun onSuccess(loginResult: LoginResult?) {
                    Log.e("token", if (loginResult?.accessToken?.token != null) "received" else "")
                    // The token may be null here, and it is passed on as it is together with the
                    // flag true.
                    mViewModel.callFbLogin(RequestFbLogin(loginResult?.accessToken?.token, true))
                }

                override fun onCancel() {
                    Log.e("Social", "cancelled")
                    // Logging out after a cancel clears any SDK session, so the next tap starts a
                    // fresh login.
                    LoginManager.getInstance().logOut()
                    T(requireContext(), "Please Try Again..")
                }

                override fun onError(exception: FacebookException) {
                    Log.e("Social", "error " + exception.message)
                    mViewModel.callMessageNotification(
                        exception.message.toString(),
                        DisplayNotification.STYLE.FAILURE
                    )
                }
            })
    }

    override fun setListeners() {
        setTextChangeListener()
        mBinding.tvFacebook.setOnClickListener(this)
        mBinding.tvGoogle.setOnClickListener(this)
        mBinding.tvSignupNow.setOnClickListener(this)
        mBinding.countrySelection.setOnClickListener(this)
        mBinding.ivFlag.setOnClickListener(this)
    }

    override fun setLanguageData() {
        // Labels are applied only when both languageJson and its login section exist; otherwise
        // the layout's own texts stay.
        ApplicationClass.languageJson ?.login?.let {
            mBinding.etPhone.hint = it.tvEnterYourNumber
            mBinding.tvFacebook.text = it.tvFacebook
            mBinding.tvGoogle.text = it.tvGoogle
            mBinding.tvOr.text = it.tvOr
            mBinding.tvSignupNow.text = it.tvSignupNow
            mBinding.continueWith.text = it.tvContinue
        }

        ApplicationClass.languageJson?.global?.let {

        }
    }

    override fun setLiveDataValues() {
    }

    override fun getViewBinding() {
        mBinding = getBinding() as FragmentLoginBinding
    }

    override fun getViewModel() {
        mViewModel = ViewModelProvider(requireActivity())[MainActivityViewModel::class.java]
    }

    override fun observe() {
        mViewModel.navigateToSignUp.observe(this) {
            if (it != null) {
                mBinding.etPhone.setText("")
                // Cleared before navigating so that this one-time signal is not handled again when
                // the fragment re-observes it.
                mViewModel.clearLiveDataValue(mViewModel.navigateToSignUp)
                mViewModel.setNavigateTo(NavigationModel(R.id.action_loginFragment_to_signUpFragment))
            }
        }
        mViewModel.sendCodeLiveData.observe(this) {
            if (it != null) {
                // Build type is fixed to "live", so the OTP is only shown in dev builds
                if ("live" == "dev") mViewModel.callMessageNotification(it.otp.toString())
                val code = it.otp
                // The number and country code are read before the field is cleared on the next
                // lines. Clearing leaves length 0, so the text watcher sends no new request.
                val number = mBinding.etPhone.text.toString()
                val cd = mBinding.tvCountryCode.text.toString()
                mBinding.etPhone.setText("")
                mViewModel.setNavigateTo(
                    NavigationModel(
                        R.id.action_loginFragment_to_otpFragment, bundleOf(
                            Enums.BundleFragmentKeys.OTP.key to code,
                            Enums.BundleFragmentKeys.NUMBER.key to number,
                            Enums.BundleFragmentKeys.CODE.key to cd
                        )
                    ))
            }
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_facebook -> {
                // An empty event name is logged when the language data has no analytics section.
                mViewModel.logEvents(ApplicationClass.languageJson?.appsFlyer?.click_facebook?:"",null)
                registerFacebookCallback()
            }

            R.id.tv_google -> {
                T(requireContext(),"coming soon")
            }

            R.id.tv_signup_now -> {
                mViewModel.logEvents(ApplicationClass.languageJson?.appsFlyer?.manual_signup?:"",null)
                mViewModel.setNavigateTo(NavigationModel(R.id.action_loginFragment_to_signUpFragment))
            }

            R.id.countrySelection, R.id.iv_flag -> {
                showCountryCodeBottomSheet { setCodeUI(it) }
            }
        }
    }

    override fun onDestroyView() {
        // Runs while mViewModel is still set. Because the view model is activity-scoped,
        // sendCodeLiveData keeps its value after this view goes; the observer skips null, so a
        // cleared value does not navigate again.
        mViewModel.clearLiveDataValue(mViewModel.sendCodeLiveData)
        super.onDestroyView()
    }

    private fun setTextChangeListener() {
        mBinding.etPhone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                // Strip a leading zero from the entered number
                if (mBinding.etPhone.length() > 1 && mBinding.etPhone.text.toString()
                        .startsWith("0")
                ) {
                    // Calling setText inside onTextChanged fires this watcher again with the
                    // shorter text. For example, "05" becomes "5". A single "0" is kept because
                    // the length must be over 1.
                    mBinding.etPhone.setText(
                        s.toString()
                            .substring(1, mBinding.etPhone.length())
                    )
                    mBinding.etPhone.setSelection(mBinding.etPhone.length())
                }
                // Reads the shared Constants.maxPhoneLength set by setCodeUI. This fires on every
                // change that leaves the field at full length, so replacing a digit in a full
                // number sends the request again.
                if (mBinding.etPhone.length() == Constants.maxPhoneLength) {
                    mViewModel.logEvents(ApplicationClass.languageJson?.appsFlyer?.click_sign_in?:"",null)
                    mViewModel.callSendCode(
                        RequestSendCode(
                            mBinding.etPhone.text.toString(),
                            mBinding.tvCountryCode.text.toString()
                        )
                    )
                }
            }

            override fun afterTextChanged(s: Editable?) {}
        })
    }

    private fun showCountryCodeBottomSheet(onData: ((CountryCode) -> Unit)) {
        // The callback receives the chosen CountryCode and applies it through setCodeUI.
        CountryCodeSelectorBottomSheet(onData).show(childFragmentManager, "MultiSelectBottomSheet")
    }

    private fun setCodeUI(countryCode: CountryCode) {
        mBinding.ivFlag.setImageDrawable(
            ContextCompat.getDrawable(requireContext(), countryCode.flag)
        )
        mBinding.tvCountryCode.text = countryCode.code

        // The limit is set both on the input filter and on Constants.maxPhoneLength, so typing
        // stops exactly at the length that triggers the send. With the default entry, 9 digits
        // trigger the send; with any other entry, 10 do.
        if (countryCode.code == Constants.countryCodes[0].code) {
            mBinding.etPhone.filters = arrayOf(InputFilter.LengthFilter(9))
            Constants.maxPhoneLength = 9
        } else {
            mBinding.etPhone.filters = arrayOf(InputFilter.LengthFilter(10))
            Constants.maxPhoneLength = 10
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Without this forwarding, the Facebook callback registered in registerFacebookCallback
        // would never be called.
        callbackManager.onActivityResult(requestCode, resultCode, data)
    }

    fun isLoggedIn(): Boolean {
        val accessToken = AccessToken.getCurrentAccessToken()
        // A token that exists but has expired counts as logged out.
        return accessToken != null && !accessToken.isExpired
    }
}
