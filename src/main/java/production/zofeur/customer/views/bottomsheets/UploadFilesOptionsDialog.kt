/*
 * Shows a bottom sheet with camera, images and files options. Each option runs the matching
 * callback of the UploadOptionClickListener given at construction and then dismisses the sheet,
 * while the close icon only dismisses. The nav controller is looked up in init and read in
 * setLanguageData, so init must run first. setLanguageData also hides the files option when the
 * current destination is the profile screen.
 */
package production.zofeur.customer.views.bottomsheets

import android.os.Bundle
import android.view.View
import androidx.navigation.NavController
import androidx.navigation.Navigation
import production.zofeur.customer.R
import production.zofeur.customer.databinding.UploadDocumentsBottomSheetBinding
import production.zofeur.customer.views.ApplicationClass
import production.zofeur.customer.views.utils.gone
import production.zofeur.customer.views.utils.show

/**
 * All constructor parameters have defaults, so a no-argument constructor exists. When that
 * constructor is used, the default listener's callbacks do nothing and a tap only closes the
 * sheet.
 */
class UploadFilesOptionsDialog(val clickListener: UploadOptionClickListener = UploadOptionClickListener({}, {}, {})) : BaseBottomSheetDialogFragment() {

    private lateinit var mBinding: UploadDocumentsBottomSheetBinding
    private lateinit var mNavController: NavController
    override fun getViewModel() {
    }

    override fun observe() {
    }

    override fun setLiveDataValues() {
    }

    override fun getViewBinding() {
        mBinding = getBinding() as UploadDocumentsBottomSheetBinding
    }

    // Listeners are attached here, after the base onViewCreated, so mBinding is expected to be set
    // by then.
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setListeners()
    }

    override fun init() {
        mNavController = Navigation.findNavController(requireActivity(), R.id.nav_host_fragment)
    }

    override fun setListeners() {
        mBinding.llCamera.setOnClickListener(this)
        mBinding.llImages.setOnClickListener(this)
        mBinding.ivClose.setOnClickListener(this)
        mBinding.llFiles.setOnClickListener(this)
    }

    override fun setLanguageData() {
        ApplicationClass.languageJson?.uploadFilesBottomSheet?.let {
            mBinding.title.text = it.title
            mBinding.tvCamera.text = it.camera
            mBinding.tvImages.text = it.images
            mBinding.tvFiles.text = it.pdf
        }
        // For example, when the sheet opens over profileFragment, only the camera and images rows
        // are shown.
        if (mNavController.currentDestination?.id == R.id.profileFragment) {
            mBinding.llFiles.gone()
        } else {
            mBinding.llFiles.show()
        }
    }

    override fun onClick(v: View?) {
        // The ids use snake_case, and view binding exposes them as the camelCase fields wired in
        // setListeners, so the two spellings refer to the same views.
        when (v?.id) {
            R.id.ll_camera -> {
                clickListener.cameraClicked()
                dismiss()
            }
            R.id.ll_images -> {
                clickListener.imageClicked()
                dismiss()
            }
            R.id.ll_files -> {
                clickListener.documentClicked()
                dismiss()
            }
            // Closing only dismisses and calls no callback. Clicks on any other view fall into the
            // empty else branch and are ignored.
            R.id.iv_close -> {
                dismiss()
            }
            else -> {
            }
        }
    }

    override fun getFragmentLayout(): Int {
        return R.layout.upload_documents_bottom_sheet
    }
}
