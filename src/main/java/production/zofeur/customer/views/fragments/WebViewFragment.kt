/*
 * Displays a web page in a WebView, taking the page address and toolbar title from the fragment's
 * arguments. init sets the title, turns on the shared loader, enables JavaScript and starts the
 * load. A WebChromeClient hides the loader once progress reaches 100. Loader toggling and back
 * navigation both go through the activity-scoped MainActivityViewModel, so mBinding and mViewModel
 * must be assigned before init or setListeners run.
 */
package production.zofeur.customer.views.fragments

import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.ViewModelProviders
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import production.zofeur.customer.R
import production.zofeur.customer.databinding.FragmentWebviewBinding
import production.zofeur.customer.views.utils.Enums
import production.zofeur.customer.views.viewmodels.MainActivityViewModel

class WebViewFragment : BaseFragment() {
    override fun getFragmentLayout(): Int = R.layout.fragment_webview

    private lateinit var mBinding: FragmentWebviewBinding
    private lateinit var mViewModel: MainActivityViewModel

    private var mTitle = ""
    private var mURL = ""

    override fun getViewBinding() {
        mBinding = getBinding() as FragmentWebviewBinding
    }

    override fun getViewModel() {
        // Scoped to the host activity, so this fragment shares loader and navigation state with
        // the other fragments in that activity.
        mViewModel =
            ViewModelProviders.of(requireActivity()).get(MainActivityViewModel::class.java)
    }

    override fun init() {
        // Missing arguments fall back to an empty string rather than null.
        mTitle = arguments?.getString(Enums.BundleFragmentKeys.TITLE.key) ?: ""
        mURL = arguments?.getString(Enums.BundleFragmentKeys.URL.key) ?: ""

        mBinding.toolbarTitle.text = mTitle

        showAndHideLoader(true)
        mBinding.webView.apply {
            settings.javaScriptEnabled = true
            loadUrl(mURL)
            webChromeClient = object : WebChromeClient() {
                override fun onProgressChanged(view: WebView, newProgress: Int) {
                    // Only the exact value 100 hides the loader; a load that stops short leaves it
                    // visible.
                    if (newProgress == 100) {
                        showAndHideLoader(false)
                    }
                }
            }
        }

    }

    override fun observe() {

    }

    override fun setLiveDataValues() {

    }

    override fun setLanguageData() {
        // Re-applies the title already read in init, because the arguments are not read again
        // here.
        mBinding.toolbarTitle.text = mTitle
    }

    override fun setListeners() {
        mBinding.toolbarBack.findViewById<AppCompatImageView>(R.id.btnBackButton)
            .setOnClickListener(this)
    }


    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btnBackButton -> {
                mViewModel.setNavigateBack()
            }
        }
    }

    private fun showAndHideLoader(status : Boolean){
        // Runs in lifecycleScope, so the call is cancelled if the fragment's lifecycle is
        // destroyed first.
        lifecycleScope.launch {
            mViewModel.toggleLoader(status)
        }
    }
}
