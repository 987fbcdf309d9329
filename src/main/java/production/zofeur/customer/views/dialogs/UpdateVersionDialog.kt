/*
 * Asks the user to update the app, in an optional or a forced form chosen by the forceUpdate
 * value. Button clicks go to the UpdateDialogInterface: update() leaves the dialog open, while
 * continueUsing() is followed by dismissal. In forced mode the "later" button is hidden and the
 * dialog cannot be cancelled, so only the update action remains. Texts come from the shared
 * language data, and onResume sizes the window to 70% of the screen width.
 */
package production.zofeur.customer.views.dialogs

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.lifecycle.ViewModelProviders
import production.zofeur.customer.R
import production.zofeur.customer.databinding.VersionUpdateDialogBinding
import production.zofeur.customer.views.ApplicationClass
import production.zofeur.customer.views.interfaces.UpdateDialogInterface
import production.zofeur.customer.views.utils.Enums
import production.zofeur.customer.views.viewmodels.MainActivityViewModel

class UpdateVersionDialog(
    private val updateDialogVersion: UpdateDialogInterface, private val forceUpdate: Int
) : BaseDialogFragment(), View.OnClickListener {
    private lateinit var mBinding: VersionUpdateDialogBinding
    private lateinit var mViewModel: MainActivityViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate so the theme is in place when the dialog is built.
        setStyle(STYLE_NORMAL, R.style.AppDialogTheme)
        super.onCreate(savedInstanceState)
    }

    override fun getFragmentLayout(): Int
        = R.layout.version_update_dialog

    override fun init() {
        // Any value other than the FORCE key keeps both buttons and the default cancelability.
        if (forceUpdate == Enums.VersionUpdates.FORCE.key) {
            mBinding.continueUsingAppId.visibility = View.GONE
            val param: LinearLayout.LayoutParams =
                mBinding.btnUpdateDialogId.layoutParams as LinearLayout.LayoutParams
            // Raises the update button's weight to 2 in its LinearLayout, where the "later" button
            // is now gone; the params object is changed in place.
            param.weight = 2f
            isCancelable = false
        }
    }

    override fun setListeners() {
        mBinding.btnUpdateDialogId.setOnClickListener(this)
        mBinding.continueUsingAppId.setOnClickListener(this)
    }

    override fun setLanguageData() {
        ApplicationClass.languageJson?.updateDialog?.run {
            mBinding.heading.text = stringUpdateHeading
            mBinding.tvMessage.text = stringUpdateSubHeading
            mBinding.btnUpdateDialogId.text = stringUpdate
            mBinding.continueUsingAppId.text = stringLater
        }
    }


    override fun setLiveDataValues() {
    }

    override fun observe() {
    }

    override fun getViewBinding() {
        mBinding = binding as VersionUpdateDialogBinding
    }

    override fun getViewModel() {
        mViewModel = ViewModelProviders.of(requireActivity())[MainActivityViewModel::class.java]
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btn_update_dialog_id -> {
                // The dialog is not dismissed here, so it stays on screen after the update
                // request, including in forced mode.
                updateDialogVersion.update()
            }
            R.id.continue_using_app_id -> {
                updateDialogVersion.continueUsing()
                dismiss()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Width is 70% of the screen, so 1080 px gives 756 px, and the height follows the content.
        // This is done in onResume, when the dialog window exists. The safe calls skip sizing if
        // there is no dialog or window.
        val width = (resources.displayMetrics.widthPixels * 0.70).toInt()
        dialog?.window?.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)

    }


}
