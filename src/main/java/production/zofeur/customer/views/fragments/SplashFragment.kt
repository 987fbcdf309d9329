/*
 * Decides where the app goes after launch, using the activity-scoped MainActivityViewModel that
 * other screens share. init logs an app-open event and requests metadata only when none is cached.
 * Once metaLiveData holds a value, observe routes on the saved user token. With a token it waits
 * one second and then fires the car, card, Twilio token, profile and token-update calls; without
 * one it goes to sign-up (with any referral code) or to login. A profile arriving on
 * profileLiveData then leads to home. getViewModel must have run before init and observe, which
 * both read the lateinit mViewModel.
 */
package production.zofeur.customer.views.fragments

import android.os.Handler
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import com.payfort.fort.android.sdk.base.FortSdk
import com.selrerix.network_module.models.request.RequestGetTwilioToken
import production.zofeur.customer.R
import production.zofeur.customer.databinding.FragmentSplashBinding
import production.zofeur.customer.views.ApplicationClass
import production.zofeur.customer.views.models.helper.NavigationModel
import production.zofeur.customer.views.utils.Enums
import production.zofeur.customer.views.viewmodels.MainActivityViewModel

class SplashFragment() : BaseFragment() {

    private var mBinding: FragmentSplashBinding? = null
    private lateinit var mViewModel: MainActivityViewModel
    /**
     * Holds the delayed post made in observe, so that onDestroy can cancel it.
     */
    private val mHandler = Handler()
    /**
     * Read lazily from the fragment arguments; referralCode is null when the caller passed none.
     */
    internal val safeArgs: SplashFragmentArgs by navArgs()
    /**
     * Lazy, so the device id is first computed inside the delayed block; requireActivity throws if
     * the fragment is detached at that moment.
     */
    internal val DEVICE_IDENTIFIER: String by lazy { FortSdk.getDeviceId(requireActivity()) }

    override fun init() {
        mViewModel.logEvents(ApplicationClass.languageJson?.appsFlyer?.app_open ?: "", null)

        // Skips the request when the shared view model already holds metadata, for example after
        // the fragment is recreated. LiveData then hands that existing value to the observer set
        // in observe.
        if (mViewModel.metaLiveData.value == null)
            mViewModel.callMetaData()

        // Users whose wallet is disabled get it switched on
        if(mViewModel.wallet == Enums.Wallet.WALLET_DISABLE.key) mViewModel.wallet = Enums.Wallet.WALLET_ENABLE.key
    }

    override fun setListeners() {}

    override fun onClick(v: View?) {

    }

    override fun getViewBinding() {
        mBinding = getBinding() as FragmentSplashBinding
    }

    override fun setLanguageData() {

    }

    override fun getViewModel() {
        mViewModel = ViewModelProvider(requireActivity()).get(MainActivityViewModel::class.java)
    }

    override fun setLiveDataValues() {

    }

    override fun observe() {
        // Routing runs again for every non-null metadata value, not just the first.
        mViewModel.metaLiveData.observe(this, {
            it?.let {
                if (checkToken()) {
                    mHandler
                        .postDelayed({
                            mViewModel.callCarsListing()
                            mViewModel.callGetCards()
                            mViewModel.callTwilioToken(RequestGetTwilioToken(DEVICE_IDENTIFIER))
                            mViewModel.getUserProfile()
                            mViewModel.callUpdateToken()
                        }, 1000)
                } else if (safeArgs.referralCode != null) {
                    // Passes the code under the same "referralCode" key that SplashFragmentArgs
                    // reads.
                    mViewModel.setNavigateTo(
                        NavigationModel(
                            R.id.action_splashFragment_to_signUpFragment,
                            bundleOf("referralCode" to safeArgs.referralCode)
                        ))
                } else {
                    mViewModel.setNavigateTo(
                        NavigationModel(R.id.action_splashFragment_to_loginFragment))
                }
            }
        })


        // For a logged-in user, the move to home happens here, only when a non-null profile is
        // posted, and not in the delayed block.
        mViewModel.profileLiveData.observe(this, Observer {
            it?.let {
                mViewModel.logEvents(ApplicationClass.languageJson?.appsFlyer?.home_page ?: "", null)
                mViewModel.setNavigateTo(
                    NavigationModel(R.id.action_splashFragment_to_homeFragment))
            }
        })
    }

    internal fun checkToken(): Boolean {
        // A stored empty string counts as no token and sends the user to login or sign-up.
        return getTinydb().getString(Enums.TinyDBKeys.TOKEN_USER.key).isNotEmpty()
    }

    override fun onDestroy() {
        // Drops the pending one-second post so the view model calls never fire after the fragment
        // is destroyed.
        mHandler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    override fun getFragmentLayout(): Int {
        return R.layout.fragment_splash
    }


}
