/*
 * Runs a four-box one-time-code screen. init reads the phone number, code and OTP from the
 * fragment arguments. setListeners adds focus-moving watchers and key handling to the four
 * single-character boxes and starts a 60-second countdown that keeps resend disabled until it
 * ends. When all four boxes are filled, the watcher joins them with getCode and asks the
 * activity-scoped MainActivityViewModel to verify; the submit button sends the same request.
 * Resend asks the view model for a new code, and its LiveData reply stores the new OTP and
 * restarts the countdown.
 */
package production.zofeur.customer.views.fragments

import android.os.Build
import android.os.CountDownTimer
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.selrerix.network_module.models.request.RequestSendCode
import com.selrerix.network_module.models.request.RequestVerifyCode
import com.selrerix.network_module.models.response.ResponseSendCode
import java.util.Locale
import production.zofeur.customer.BuildConfig
import production.zofeur.customer.R
import production.zofeur.customer.databinding.FragmentOtpBinding
import production.zofeur.customer.views.ApplicationClass
import production.zofeur.customer.views.utils.Enums
import production.zofeur.customer.views.utils.hide
import production.zofeur.customer.views.utils.show
import production.zofeur.customer.views.viewmodels.MainActivityViewModel
import production.zofeur.customer.views.viewmodels.callVerifyCode

class OtpFragment : BaseFragment() {

    /**
     * Assigned only in getViewBinding, so every method that touches a view depends on that call
     * having run first.
     */
    private lateinit var mBinding: FragmentOtpBinding
    /**
     * Taken from the activity's ViewModelProvider, so this instance and its LiveData are shared
     * with every other fragment of the same activity.
     */
    private lateinit var mViewModel: MainActivityViewModel

    /**
     * Overwritten on every tick with the remaining milliseconds. The countdown's length comes from
     * the literal in timerStart, not from this field.
     */
    var startTimeInMillis = 60 * 1000
    private var number = "0"
    private var code = ""
    private var otp = ""
    /**
     * At most one timer is live, because timerStart cancels the previous one before replacing it.
     */
    private var countDownTimer: CountDownTimer? = null

    override fun init() {
        // A missing number argument becomes an empty string, and a missing code falls back to
        // "+971".
        number = arguments?.getString(Enums.BundleFragmentKeys.NUMBER.key) ?: ""
        code = arguments?.getString(Enums.BundleFragmentKeys.CODE.key) ?: "+971"
        otp = arguments?.getString(Enums.BundleFragmentKeys.OTP.key) ?: ""
    }

    override fun setListeners() {
        textWatcherListener()
        fieldKeyListener()
        // The countdown starts here, so resend stays disabled from the moment the screen is wired.
        timerStart()
        mBinding.btnSubmit.setOnClickListener(this)
        mBinding.tvResend.setOnClickListener(this)
        // The back button sits inside the toolbar layout and is found by id there; onClick matches
        // it by R.id.btnBackButton.
        mBinding.toolbarBack.findViewById<AppCompatImageView>(R.id.btnBackButton)
            .setOnClickListener(this)
    }

    override fun setLanguageData() {
        // If the language JSON or its otp section is null, the labels keep their text from the
        // layout.
        ApplicationClass.languageJson?.otp?.let {
            mBinding.tvEnterOtp.text = it.enter_otp
            mBinding.tvEnterOtpNote.text = it.tv_otp_verification
            mBinding.tvResend.text = it.resend
        }
        ApplicationClass.languageJson?.global?.let {
            mBinding.btnSubmit.text = it.btnSubmit
        }
    }


    override fun getViewBinding() {
        // The cast throws ClassCastException if the base class holds a binding of any other type.
        mBinding = binding as FragmentOtpBinding
    }

    override fun getViewModel() {
        mViewModel = ViewModelProvider(requireActivity()).get(MainActivityViewModel::class.java)
    }

    override fun getFragmentLayout(): Int {
        return R.layout.fragment_otp
    }

    override fun onDestroyView() {
        // Cancelling before super stops pending onTick and onFinish callbacks from reaching views
        // that are being torn down.
        countDownTimer?.cancel()
        countDownTimer = null
        super.onDestroyView()
    }

    override fun setLiveDataValues() {

    }

    override fun observe() {
        // Each resend response puts the screen back into its waiting state: resend is greyed and
        // disabled, and the timer is shown again.
        mViewModel.resendCodeLiveData.observe(this, Observer<ResponseSendCode> {
            // The empty catch drops any failure, such as requireContext throwing while the
            // fragment is detached, so a late response cannot crash the observer.
            try {
                mBinding.tvResend.text = ApplicationClass.languageJson?.otp?.resend
                mBinding.tvResend.isEnabled = false
                mBinding.tvResend.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.warm_grey
                    )
                )
                mBinding.tvTimer.show()
                mBinding.tvTimer.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.black
                    )
                )
                // Placeholder text that the first tick of the restarted timer replaces about a
                // second later.
                mBinding.tvTimer.text = "${ApplicationClass.languageJson?.otp?.inn} 00:00"

                // Only the dev flavor forwards the received OTP to the view model's message
                // notification.
                if (BuildConfig.FLAVOR == "dev")
                    mViewModel.callMessageNotification("${it.otp}")

                // A null OTP in the response is stored as an empty string.
                otp = it.otp ?: ""
                timerStart()
            } catch (ex: Exception) {

            }
        })

    }


    /**
     * Concatenates the boxes in order one to four. Empty boxes add nothing, so "1", "", "3", "4"
     * gives "134".
     */
    private fun getCode(): String {
        val stringBuffer = StringBuilder()
        stringBuffer.append(mBinding.one.text.toString())
        stringBuffer.append(mBinding.two.text.toString())
        stringBuffer.append(mBinding.three.text.toString())
        stringBuffer.append(mBinding.four.text.toString())

        return stringBuffer.toString()

    }


    override fun onClick(v: View?) {
        // A null view matches no branch, so the click is ignored.
        when (v?.id) {
            R.id.btnSubmit -> {
                // Sends whatever the boxes hold. The button is enabled only while checkFilled is
                // true, so this normally carries four characters.
                mViewModel.callVerifyCode(
                    RequestVerifyCode(
                        number,
                        code,
                        getCode()
                    )
                )
            }

            R.id.btnBackButton -> {
                mViewModel.setNavigateBack()
            }
            R.id.tvResend -> {
                callResendOtpFromServer()
            }

        }
    }


    /**
     * Resends to the same number and code that the screen received in its arguments.
     */
    private fun callResendOtpFromServer() {
        mViewModel.callResendCode(
            RequestSendCode(
                number,
                code
            )
        )
    }

    private fun textWatcherListener() {
        mBinding.one.addTextChangedListener(GenericTextWatcher(mBinding.one))
        mBinding.two.addTextChangedListener(GenericTextWatcher(mBinding.two))
        mBinding.three.addTextChangedListener(GenericTextWatcher(mBinding.three))
        mBinding.four.addTextChangedListener(GenericTextWatcher(mBinding.four))
    }

    /**
     * One instance is attached to each box; view tells afterTextChanged which box fired.
     */
    inner class GenericTextWatcher(private val view: View) : TextWatcher {
        override fun beforeTextChanged(text: CharSequence, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(text: CharSequence, start: Int, before: Int, count: Int) {

        }

        /**
         * Typing a character enables the next box and moves focus to it; clearing a box moves
         * focus back to the previous one. Box one only moves forward and box four only moves back.
         */
        override fun afterTextChanged(editable: Editable) {
            val text: String = editable.toString()

            when (view.id) {

                R.id.one -> if (text.length == 1) {
                    mBinding.two.isEnabled = true
                    mBinding.two.requestFocus()
                }
                R.id.two -> if (text.length == 1) {
                    mBinding.three.isEnabled = true
                    mBinding.three.requestFocus()
                } else if (text.isEmpty()) {
                    mBinding.one.isEnabled = true
                    mBinding.one.requestFocus()
                }
                R.id.three -> if (text.length == 1) {
                    mBinding.four.isEnabled = true
                    mBinding.four.requestFocus()
                } else if (text.isEmpty()) {
                    mBinding.two.isEnabled = true
                    mBinding.two.requestFocus()
                }
                R.id.four -> if (text.isEmpty()) {
                    mBinding.three.isEnabled = true
                    mBinding.three.requestFocus()
                }
            }

            // Every edit that leaves all four boxes non-empty sends a verify request, so changing
            // a digit in a full code sends it again.
            if (checkFilled()) {
                mBinding.btnSubmit.isEnabled = true
                mBinding.btnSubmit.setBackgroundResource(R.drawable.rounded_button_black)
                mViewModel.callVerifyCode(
                    RequestVerifyCode(
                        number,
                        code,
                        getCode()
                    )
                )
            } else {
                // Any empty box turns the submit button grey and disables it.
                mBinding.btnSubmit.isEnabled = false
                mBinding.btnSubmit.setBackgroundResource(R.drawable.rounded_button_grey)
            }
        }
    }

    /**
     * Restarts the countdown from the full 60 seconds and cancels any timer already running.
     */
    private fun timerStart() {
        countDownTimer?.cancel()
        // A total of 60,000 ms with a 1,000 ms interval gives about one tick per second.
        countDownTimer = object : CountDownTimer(60 * 1000.toLong(), 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Ticks that arrive while the fragment is not visible leave the views untouched.
                if (isVisible()) {
                    mBinding.tvResend.isEnabled = false
                    mBinding.tvResend.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.warm_grey
                        )
                    )

                    startTimeInMillis = millisUntilFinished.toInt()

                    // Example: 59,500 ms left gives 59,500 / 1000 = 59 seconds, which is 0 minutes
                    // and 59 % 60 = 59 seconds, shown as "00:59".
                    val minutes = startTimeInMillis / 1000 / 60
                    val seconds = startTimeInMillis / 1000 % 60
                    val timer = String.format(Locale.getDefault(), "%02d:%02d", minutes, seconds)

                    // The localized prefix is placed directly before the time with no space; a
                    // null prefix prints as "null".
                    mBinding.tvTimer.text = "${ApplicationClass.languageJson?.otp?.inn}$timer"
                }


            }

            // When the countdown ends, resend is re-enabled in black with its "resend now" label,
            // and the timer is hidden.
            override fun onFinish() {
                try {
                    mBinding.tvResend.isEnabled = true
                    mBinding.tvResend.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.black
                        )
                    )
                    mBinding.tvTimer.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.black
                        )
                    )
                    // The timer stays hidden until a resend response shows it again.
                    mBinding.tvTimer.hide()
                    mBinding.tvResend.text = ApplicationClass.languageJson?.otp?.resendNow
                } catch (ex: Exception) {

                }
            }

        }.start()
    }

    /**
     * True only when none of the four boxes is empty.
     */
    private fun checkFilled(): Boolean {
        return if (mBinding.one.text.toString()
                .isEmpty() || mBinding.two.text.toString()
                .isEmpty() || mBinding.three.text.toString()
                .isEmpty() || mBinding.four.text.toString().isEmpty()
        ) {
            false
        } else true
    }


    /**
     * Only devices running exactly API 19 use the input-filter route; every other version uses key
     * listeners.
     */
    private fun fieldKeyListener() {
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.KITKAT) {
            filterListener()
        } else {
            onKeyListener()
        }
    }

    /**
     * Every listener returns false, so the key still reaches the box's normal handling after these
     * focus changes. On delete, a box holding a character is cleared; an empty box is cleared and
     * disabled, and focus goes to the previous box.
     */
    private fun onKeyListener() {
        mBinding.four.setOnKeyListener(object : View.OnKeyListener {
            override fun onKey(view: View?, keyCode: Int, event: KeyEvent): Boolean {
                if (event.action != KeyEvent.ACTION_DOWN) {
                    return false
                } else if (keyCode == KeyEvent.KEYCODE_DEL) {
                    // With one character present, only that character is cleared and focus stays
                    // on box four.
                    if (mBinding.four.length() == 1) {
                        mBinding.four.setText("")
                    } else {
                        mBinding.three.isEnabled = true
                        mBinding.three.requestFocus()
                        mBinding.four.setText("")
                        mBinding.four.isEnabled = false
                    }
                }
                return false
            }

        })
        mBinding.three.setOnKeyListener(object : View.OnKeyListener {
            override fun onKey(view: View?, keyCode: Int, event: KeyEvent): Boolean {
                if (event.action != KeyEvent.ACTION_DOWN) {
                    return false
                } else if (keyCode != KeyEvent.KEYCODE_DEL) {
                    if (mBinding.three.length() == 1) {
                        mBinding.four.isEnabled = true
                    }
                    mBinding.four.requestFocus()
                } else if (mBinding.three.length() == 1) {
                    mBinding.three.setText("")
                } else {
                    mBinding.two.isEnabled = true
                    mBinding.two.requestFocus()
                    mBinding.three.setText("")
                    mBinding.three.isEnabled = false
                }
                return false
            }

        })
        mBinding.two.setOnKeyListener(object : View.OnKeyListener {
            override fun onKey(view: View?, keyCode: Int, event: KeyEvent): Boolean {
                if (event.action != KeyEvent.ACTION_DOWN) {
                    return false
                } else if (keyCode != KeyEvent.KEYCODE_DEL) {
                    if (mBinding.two.length() == 1) {
                        mBinding.three.isEnabled = true
                    }
                    mBinding.three.requestFocus()
                } else if (mBinding.two.length() == 1) {
                    mBinding.two.setText("")
                } else {
                    mBinding.one.isEnabled = true
                    mBinding.one.requestFocus()
                    mBinding.two.setText("")
                    mBinding.two.isEnabled = false
                }
                return false
            }

        })
        // Box one has no delete branch because there is no box before it.
        mBinding.one.setOnKeyListener(object : View.OnKeyListener {
            override fun onKey(view: View?, keyCode: Int, event: KeyEvent): Boolean {
                if (event.action != KeyEvent.ACTION_DOWN) {
                    return false
                } else if (keyCode != KeyEvent.KEYCODE_DEL) {
                    if (mBinding.one.length() == 1) {
                        mBinding.two.isEnabled = true
                    }
                    mBinding.two.requestFocus()
                }
                return false
            }

        })
    }


    /**
     * Each filter returns source unchanged, so it never alters input; it only detects deletions.
     * end == 0 means an empty replacement, and dstart < dend means existing text is being
     * replaced.
     */
    private fun filterListener() {
        val inputFilter = InputFilter { source, start, end, dest, dstart, dend ->
            if ((end == 0 || dstart < dend) && dend != 1) {
                mBinding.three.isEnabled = true
                mBinding.three.requestFocus()
                mBinding.four.isEnabled = false
            }
            source
        }
        // LengthFilter(1) keeps each box to one character; it runs after the focus filter.
        mBinding.four.filters = arrayOf(inputFilter, InputFilter.LengthFilter(1))


        // For box three, a deletion while the box is not exactly one character long moves focus to
        // box two and disables box three.
        val inputFilter1 = InputFilter { source, start, end, dest, dstart, dend ->

            if ((end == 0 || dstart < dend) && mBinding.three.length() != 1) {
                mBinding.two.isEnabled = true
                mBinding.two.requestFocus()
                mBinding.three.isEnabled = false
            }
            source
        }
        mBinding.three.filters = arrayOf(inputFilter1, InputFilter.LengthFilter(1))


        // The empty branch covers a filled box or a plain insertion; any other edit moves focus
        // back to box one and disables box two.
        val inputFilter2 = InputFilter { source, start, end, dest, dstart, dend ->

            if (mBinding.two.length() == 1 || (end != 0 && dstart == dend)) {

            } else {
                mBinding.one.isEnabled = true
                mBinding.one.requestFocus()
                mBinding.two.isEnabled = false
            }
            source
        }
        mBinding.two.filters = arrayOf(inputFilter2, InputFilter.LengthFilter(1))


        // Box one gets the same forward-only key listener as on other versions, since it has no
        // filter.
        mBinding.one.setOnKeyListener(object : View.OnKeyListener {
            override fun onKey(view: View?, keyCode: Int, event: KeyEvent): Boolean {
                if (event.action != KeyEvent.ACTION_DOWN) {
                    return false
                } else if (keyCode != KeyEvent.KEYCODE_DEL) {
                    if (mBinding.one.length() == 1) {
                        mBinding.two.isEnabled = true
                    }
                    mBinding.two.requestFocus()
                }
                return false
            }

        })
    }
}
