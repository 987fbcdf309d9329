/*
 * Shows one image whose address arrives in the fragment arguments. The base class's hooks do the
 * work: getViewBinding stores the binding, and init reads it, so init must run after
 * getViewBinding or the lateinit access throws. With no arguments or no URL entry, nothing is
 * loaded.
 */
package production.zofeur.customer.views.fragments

import android.view.View
import androidx.lifecycle.ViewModelProvider
import production.zofeur.customer.R
import production.zofeur.customer.databinding.FragmentImagePreviewBinding
import production.zofeur.customer.views.utils.Enums
import production.zofeur.customer.views.utils.loadImage
import production.zofeur.customer.views.viewmodels.MainActivityViewModel

class ImagePreviewFragment: BaseFragment() {

    private val imageUrl: String = ""
    private lateinit var mBinding: FragmentImagePreviewBinding
    private lateinit var mViewModel: MainActivityViewModel

    override fun getFragmentLayout(): Int {
        return R.layout.fragment_image_preview
    }

    override fun init() {
        arguments?.let {
            // Any value type under the URL key is accepted: toString turns it into the string
            // passed to loadImage, which draws into ivUrl.
            it.get(Enums.BundleFragmentKeys.URL.key)?.let { value ->
                mBinding.ivUrl.context.loadImage(value.toString(), mBinding.ivUrl)
            }
        }
    }

    override fun setListeners() {
    }

    override fun onClick(view: View?) {

    }

    override fun observe() {
    }

    override fun setLanguageData() {
    }

    override fun getViewBinding() {
        mBinding = getBinding() as FragmentImagePreviewBinding
    }

    override fun getViewModel() {
        mViewModel = ViewModelProvider(requireActivity()).get(MainActivityViewModel::class.java)
    }

    override fun setLiveDataValues() {

    }


}
