/*
 * Runs one bottom sheet with a single text field that serves as a tip, promo code or notes input,
 * chosen by the "from" string read from the arguments in init. The "from" value must be set before
 * setLanguageData and onClick, because both branch on it to pick the heading, hint, input type and
 * the action of the done button. A text watcher keeps the done button enabled only while the field
 * has text. Results go to the activity-scoped MainActivityViewModel, so other fragments of the
 * same activity see them.
 */
package production.zofeur.customer.views.bottomsheets

import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.textfield.TextInputEditText
import com.selrerix.network_module.models.request.RequestPromoCode
import production.zofeur.customer.R
import production.zofeur.customer.databinding.BottomSheetGenericBinding
import production.zofeur.customer.views.ApplicationClass
import production.zofeur.customer.views.utils.Enums
import production.zofeur.customer.views.viewmodels.MainActivityViewModel
import production.zofeur.customer.views.viewmodels.callVerifyPromo

class GenericBottomSheet : BaseBottomSheetDialogFragment() {

    private lateinit var mBinding: BottomSheetGenericBinding
    private lateinit var mViewModel: MainActivityViewModel
    /**
     * Null when no arguments or no "from" entry were given, and then the sheet keeps the tip
     * setup.
     */
    private var from: String? = null

    override fun init() {
        val bundle = arguments
        from = bundle?.getString(Enums.BundleFragmentKeys.FROM.key)
    }

    override fun setListeners() {
        mBinding.tvDone.setOnClickListener(this)
    }

    override fun setLanguageData() {

        // The tip setup runs first for every case. The promo and notes branches below overwrite
        // its heading and number input type, so they must stay after it.
        ApplicationClass.languageJson?.addTip?.let {
            mBinding.etTipAmount.inputType = InputType.TYPE_CLASS_NUMBER
            mBinding.tvHeading.text = it.addTipHeading
        }

        ApplicationClass.languageJson?.global?.let {
            mBinding.tvDone.text = it.btnDone
        }

        // Any other or null "from" value leaves the tip heading and number-only input in place.
        if (from == Enums.Fragments.ADD_PROMO_CODE.key) {
            mBinding.tvAmountContainer.hint = ApplicationClass.languageJson?.serviceType?.promoTitle
            mBinding.tvHeading.text = ApplicationClass.languageJson?.serviceType?.promoTitle
            mBinding.etTipAmount.inputType = InputType.TYPE_CLASS_TEXT
        } else if (from == Enums.Fragments.ADD_NOTES.key) {
            mBinding.tvAmountContainer.hint =
                ApplicationClass.languageJson?.serviceType?.addNotesTitle
            mBinding.tvHeading.text = ApplicationClass.languageJson?.serviceType?.addNotesTitle
            mBinding.etTipAmount.inputType = InputType.TYPE_CLASS_TEXT
        }
    }

    override fun getViewBinding() {
        mBinding = getBinding() as BottomSheetGenericBinding
    }

    override fun getViewModel() {
        // The ViewModel is scoped to the activity, not this fragment, so notes, promo requests and
        // tip amounts written here go to the same instance the activity's other fragments use.
        mViewModel = ViewModelProvider(requireActivity())[MainActivityViewModel::class.java]
    }

    /**
     * Nothing is observed here; this hook only installs the text watcher that drives the done
     * button state.
     */
    override fun setLiveDataValues() {
        setTextChangeListener()
    }

    private fun setTextChangeListener() {
        mBinding.etTipAmount.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Each edit is checked against the whole current text. For example, deleting the
                // last character turns the button grey and disabled, and typing one character
                // turns it black and enabled again.
                if ("${mBinding.etTipAmount.text}".isNotEmpty()) {
                    mBinding.tvDone.isEnabled = true
                    mBinding.tvDone.setBackgroundResource(R.drawable.rounded_button_black)
                } else {
                    mBinding.tvDone.isEnabled = false
                    mBinding.tvDone.setBackgroundResource(R.drawable.rounded_button_grey)
                }
            }

        })
    }

    override fun observe() {
        mViewModel.apply {
        }
    }

    override fun getFragmentLayout(): Int {
        return R.layout.bottom_sheet_generic
    }

    /**
     * Only the done button is handled. The action depends on "from", and only the notes and tip
     * paths close the sheet themselves.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tvDone -> {
                if (from == Enums.Fragments.ADD_NOTES.key) {
                    mViewModel.setNotes("${mBinding.tvAmountContainer.editText?.text}")
                    dismiss()
                }
                // The promo path does not dismiss. The entered code goes to callVerifyPromo, and
                // the sheet stays open after the tap.
                if (from == Enums.Fragments.ADD_PROMO_CODE.key) {
                    val request = RequestPromoCode("${mBinding.tvAmountContainer.editText?.text}")
                    mViewModel.callVerifyPromo(request)
                }
                if (from == Enums.Fragments.ADD_TIP.key) {
                    val tip =
                        requireView().findViewById<TextInputEditText>(R.id.etTipAmount).text
                    // An empty tip, or one that is not a whole number in Int range, does nothing
                    // and keeps the sheet open.
                    val amount = tip?.toString()?.toIntOrNull()
                    if (amount != null) {
                        // Setting value directly delivers the amount at once to observers of
                        // amountData, before the sheet is dismissed.
                        mViewModel.amountData.value = amount
                        dismiss()
                    }
                }
            }
        }
    }
}
