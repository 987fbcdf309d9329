/*
 * Shows the referral code passed in the fragment arguments, localised labels and the invite
 * amounts taken from the activity-shared MainActivityViewModel. setLanguageData fills the screen
 * and relies on init having already stored the code. Tapping copy logs an event, puts the
 * displayed code on the clipboard and relabels the button. Tapping share sends the referral URL,
 * plus the invitee promo code when the profile has one, through a system share chooser. Back
 * navigation is handed to the view model.
 */
package production.zofeur.customer.views.fragments

import android.content.Intent
import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.ViewModelProvider

import production.zofeur.customer.R
import production.zofeur.customer.databinding.FragmentReferEarnBinding
import production.zofeur.customer.views.ApplicationClass
import production.zofeur.customer.views.utils.Enums
import production.zofeur.customer.views.utils.copyToClipBoard
import production.zofeur.customer.views.utils.show
import production.zofeur.customer.views.viewmodels.MainActivityViewModel

class ReferEarnFragment : BaseFragment() {

    private lateinit var mBinding: FragmentReferEarnBinding

    private lateinit var mViewModel: MainActivityViewModel

    /**
     * Empty until init reads the argument, and stays empty when the arguments or the key are
     * missing.
     */
    private var code: String = ""

    override fun getFragmentLayout(): Int = R.layout.fragment_refer_earn

    override fun getViewBinding() {
        mBinding = getBinding() as FragmentReferEarnBinding
    }

    override fun getViewModel() {
        // Obtained from the activity, so the meta and profile data read below are the same
        // instance other fragments of that activity use.
        mViewModel = ViewModelProvider(requireActivity())[MainActivityViewModel::class.java]
    }

    override fun init() {
        code = arguments?.getString(Enums.BundleFragmentKeys.REFERRAL_CODE.key) ?: ""
    }

    override fun setLiveDataValues() {
    }

    override fun observe() {
    }

    override fun setListeners() {
        mBinding.apply {
            tvCopy.setOnClickListener(this@ReferEarnFragment)
            tvShareVia.setOnClickListener(this@ReferEarnFragment)
            toolbarBack.apply {
                findViewById<AppCompatImageView>(R.id.btnBackButton).setOnClickListener(this@ReferEarnFragment)
                findViewById<TextView>(R.id.tvTitle).show()
            }
        }
    }

    override fun setLanguageData() {
        mBinding.apply {
            // When languageJson or its referEarn section is null the whole block is skipped, so
            // even the referral code is not written to edReferral.
            ApplicationClass.languageJson?.referEarn?.let {
                edReferral.text = code
                toolbarBack.findViewById<TextView>(R.id.tvTitle).text = it.referEarn
                tvShareVia.text = it.shareVia
                tvCopy.text = it.copy
                // Amounts are read once from the current meta value; observe is empty, so a later
                // meta update does not refresh these texts.
                tvBook.text = "with ${mViewModel.metaLiveData.value?.configs?.currency} ${mViewModel.metaLiveData.value?.configs?.inviteEarnConfig?.inviteeAmount} off"
                tvSaving.text = "${mViewModel.metaLiveData.value?.configs?.currency} ${mViewModel.metaLiveData.value?.configs?.inviteEarnConfig?.invitorAmount} added to your wallet"
            }
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tvCopy -> {
                // An absent event name is logged as an empty string.
                val event: String? = ApplicationClass.languageJson?.appsFlyer?.copyUrl
                mViewModel.logEvents(event ?: "", null)
                // Copies whatever edReferral currently shows, which is the code set in
                // setLanguageData.
                requireContext().copyToClipBoard(requireView().findViewById<TextView>(R.id.edReferral).text.toString())
                // Fixed, non-localised text that stays until the view is recreated.
                mBinding.tvCopy.text = "Copied"
            }

            R.id.tvShareVia -> {
                // A non-empty invitee promo code selects the message variant that also carries the
                // promo code.
                if (mViewModel.profileLiveData.value?.inviteePromoCode.isNullOrEmpty().not()) {
                    shareMessage(mViewModel.profileLiveData.value?.referralUrl ?: "", true)
                } else {
                    shareMessage(mViewModel.profileLiveData.value?.referralUrl ?: "", false)
                }
            }

            R.id.btnBackButton -> mViewModel.setNavigateBack()
        }
    }

    /**
     * Both branches send text/plain; with hasPromo the promo label and code follow the URL after a
     * line break.
     */
    private fun shareMessage(url: String, hasPromo: Boolean) {
        if (hasPromo) {
            val sendIntent: Intent = Intent().apply {
                action = Intent.ACTION_SEND
                putExtra(
                    Intent.EXTRA_TEXT,
                    "${ApplicationClass.languageJson?.messages?.generalMessages?.referralMessage} $url \n ${ApplicationClass.languageJson?.messages?.generalMessages?.promoCode} ${mViewModel.profileLiveData.value?.inviteePromoCode}"
                )
                type = "text/plain"
            }

            // A chooser makes the user pick the target app each time.
            val shareIntent = Intent.createChooser(sendIntent, "Referral Code")
            startActivity(shareIntent)
        } else {
            val sendIntent: Intent = Intent().apply {
                action = Intent.ACTION_SEND
                putExtra(
                    Intent.EXTRA_TEXT,
                    "${ApplicationClass.languageJson?.messages?.generalMessages?.referralMessage} $url"
                )
                type = "text/plain"
            }

            val shareIntent = Intent.createChooser(sendIntent, "Referral Code")
            startActivity(shareIntent)
        }
    }

}
