/*
 * Logout confirmation dialog that shares MainActivityViewModel with its activity. On logout it
 * first unregisters the stored FCM token from the chat client, if one is held. It then asks the
 * view model to log out. Cancel only dismisses the dialog, and the init and observe hooks do
 * nothing.
 */
package production.zofeur.customer.views.dialogs

import android.view.View

import androidx.lifecycle.ViewModelProvider

import com.twilio.chat.ChatClient

import production.zofeur.customer.R
import production.zofeur.customer.databinding.FragmentLogoutDialogBinding
import production.zofeur.customer.views.ApplicationClass
import production.zofeur.customer.views.fragments.ClientStatusListener
import production.zofeur.customer.views.viewmodels.MainActivityViewModel

/**
 * Dialog class used to make user logout from the app
 */
class LogoutDialogFragment : BaseDialogFragment() {

    private lateinit var mViewModel: MainActivityViewModel
    private lateinit var mBinding: FragmentLogoutDialogBinding


    override fun getFragmentLayout(): Int {
        return R.layout.fragment_logout_dialog
    }

    override fun getViewBinding() {
        mBinding = binding as FragmentLogoutDialogBinding
    }

    override fun init() {
        // called for empty implementation
    }

    override fun getViewModel() {
        mViewModel = ViewModelProvider(requireActivity())[MainActivityViewModel::class.java]
    }

    override fun observe() {}

    override fun setListeners() {
        mBinding.tvCancel.setOnClickListener(this)
        mBinding.btnLogout.setOnClickListener(this)
    }

    override fun setLiveDataValues() {
        // called for empty implementation
    }

    override fun setLanguageData() {
        val lang = ApplicationClass.languageJson
        // If languageJson or its profileMenu section is null, the layout's default texts stay. The
        // title and the button both show optionLogout.
        lang?.profileMenu?.run {
            mBinding.tvLogout.text = this.optionLogout
            mBinding.btnLogout.text = this.optionLogout
            mBinding.tvConfirmation.text = this.logoutConfirmation
            mBinding.tvCancel.text = this.btnCancel
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btnLogout -> {
                // The token is unregistered only when the chatClient LiveData currently holds a
                // client.
                mViewModel.chatClient.value?.run {
                    // The token is read from TinyDB under the key "fcmToken" and wrapped for the
                    // chat client.
                    unregisterFCMToken(
                        ChatClient.FCMToken(tinydb.getString("fcmToken")),
                        ClientStatusListener(requireContext())
                    )
                }
                // This runs whether or not a chat client existed, and this branch does not dismiss
                // the dialog itself.
                mViewModel.getLogout()
            }
            R.id.tvCancel -> dismiss()
        }
    }
}
