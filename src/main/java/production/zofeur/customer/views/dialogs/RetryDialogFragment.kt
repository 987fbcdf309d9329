/*
 * Shows a non-cancelable dialog when no chauffeur is available and offers retry or cancel. Both
 * choices go to the RetryDialogInterface given at construction, and the dialog's own code never
 * dismisses itself. Texts come from the app-wide language data and keep the layout's defaults when
 * that data or its retry section is null. The view-model is scoped to the activity, so it is
 * shared with the hosting screens.
 */
package production.zofeur.customer.views.dialogs

import android.view.View
import androidx.lifecycle.ViewModelProvider
import production.zofeur.customer.R
import production.zofeur.customer.databinding.FragmentRetryDialogBinding
import production.zofeur.customer.views.ApplicationClass
import production.zofeur.customer.views.interfaces.RetryDialogInterface
import production.zofeur.customer.views.viewmodels.MainActivityViewModel

class RetryDialogFragment(private val retryDialogInterface: RetryDialogInterface) :
    BaseDialogFragment(), View.OnClickListener {

    private lateinit var mBinding: FragmentRetryDialogBinding
    private lateinit var mViewModel: MainActivityViewModel

    override fun init() {
        // Back press and outside taps cannot close the dialog, so the user must pick one of the
        // two buttons.
        isCancelable = false
    }

    override fun getViewBinding() {
        mBinding = binding as FragmentRetryDialogBinding
    }

    override fun getViewModel() {
        mViewModel = ViewModelProvider(requireActivity())[MainActivityViewModel::class.java]
    }

    override fun getFragmentLayout(): Int = R.layout.fragment_retry_dialog

    override fun setLanguageData() {
        ApplicationClass.languageJson?.retry?.run {
            mBinding.tvNoChauffeur.text = no_chauffeur_available
            mBinding.btnRetry.text = retry
            mBinding.tvConfirmation.text = confirmation
            mBinding.tvCancel.text = cancel
        }
    }

    override fun setListeners() {
        mBinding.tvCancel.setOnClickListener(this)
        mBinding.btnRetry.setOnClickListener(this)
    }

    override fun setLiveDataValues() {}

    override fun observe() {}

    override fun onClick(v: View?) {
        // A null view or any other id is ignored.
        when (v?.id) {
            R.id.btnRetry -> retryDialogInterface.retry()
            R.id.tvCancel -> retryDialogInterface.cancel()
        }
    }
}
