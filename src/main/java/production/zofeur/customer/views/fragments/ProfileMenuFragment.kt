/*
 * Shows the signed-in user's photo and name above a fixed list of profile menu options, reading
 * both from the activity-scoped MainActivityViewModel. Tapping the header or an option asks the
 * view model to navigate by passing a NavigationModel with a navigation action id and an optional
 * bundle to setNavigateTo. Most options first log an analytics event through logEvents. The
 * profile is requested only if none is cached, and an observer fills in the header whenever it
 * arrives. init and observe both read mViewModel, so getViewModel must run before them, or the
 * lateinit access throws.
 */
package production.zofeur.customer.views.fragments

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.selrerix.network_module.models.response.ResponseUserProfile
import production.zofeur.customer.R
import production.zofeur.customer.databinding.FragmentProfileMenuBinding
import production.zofeur.customer.views.ApplicationClass
import production.zofeur.customer.views.adapters.DataItemMenuOptionListing
import production.zofeur.customer.views.adapters.ListAdapterMenuOptions
import production.zofeur.customer.views.models.data.MenuOptions
import production.zofeur.customer.views.models.helper.NavigationModel
import production.zofeur.customer.views.utils.Enums
import production.zofeur.customer.views.utils.Enums.BundleFragmentKeys.FROM
import production.zofeur.customer.views.utils.Enums.BundleFragmentKeys.REFERRAL_CODE
import production.zofeur.customer.views.utils.Enums.BundleFragmentKeys.URL
import production.zofeur.customer.views.utils.Enums.ChatDataSource
import production.zofeur.customer.views.utils.Enums.Fragments.PROFILE_MENU
import production.zofeur.customer.views.utils.Enums.ProfileMenuOption
import production.zofeur.customer.views.utils.ItemClickListener
import production.zofeur.customer.views.utils.loadImage
import production.zofeur.customer.views.viewmodels.MainActivityViewModel

/**
 * Implements the BaseFragment hooks, and acts as the click listener for the header views, so their
 * taps arrive in onClick.
 */
class ProfileMenuFragment : BaseFragment() {

    /**
     * Set in getViewBinding; any view access before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mBinding: FragmentProfileMenuBinding

    /**
     * Backing data for the adapter; setUpRecyclerView clears it first, so calling init again does
     * not duplicate the options.
     */
    private val mMenuOptionsList = arrayListOf<MenuOptions>()
    /**
     * Created again on each setUpRecyclerView call and then attached to rvMenuOptions.
     */
    private lateinit var mMenuOptionsAdapter: ListAdapterMenuOptions

    /**
     * Scoped to the activity, so the profile and meta LiveData are shared with any other screen
     * that uses the same owner.
     */
    private lateinit var mViewModel: MainActivityViewModel

    override fun getFragmentLayout(): Int = R.layout.fragment_profile_menu

    override fun init() {
        //Fetch the profile if it is not loaded yet
        if (mViewModel.profileLiveData.value == null) {
            // Skipped when a profile is already cached, so coming back to this screen sends no new
            // request; the observer registered in observe updates the header when profileLiveData
            // changes.
            mViewModel.getUserProfile()
        }
        //Setup Menu Options Recycler View
        setUpRecyclerView()
    }

    override fun setListeners() {
        //Profile Menu Listener
        mBinding.ivNavigateToProfile.setOnClickListener(this)
        // The photo, the edit label and the whole top container all run the same handler, which
        // opens the profile screen.
        mBinding.tvEditProfile.setOnClickListener(this)
        mBinding.clTopContainer.setOnClickListener(this)
    }

    override fun setLanguageData() {
        // If the language data or its profileMenu section is missing, both texts keep their layout
        // defaults.
        ApplicationClass.languageJson?.profileMenu?.apply {
            mBinding.tvEditProfile.text = editProfile
            // The localized label is followed by a fixed number; for example, a label of "Version"
            // gives "Version: 4.8.3".
            mBinding.version.text = "$version: 4.8.3"
        }
    }

    override fun getViewBinding() {
        mBinding = getBinding() as FragmentProfileMenuBinding
    }

    override fun getViewModel() {
        mViewModel = ViewModelProvider(requireActivity()).get(MainActivityViewModel::class.java)
    }

    override fun observe() {
        // A null emission is ignored, so the header keeps whatever it showed before.
        mViewModel.profileLiveData.observe(this, object :
            Observer<ResponseUserProfile?> {
            override fun onChanged(profile: ResponseUserProfile?) {
                profile?.let {
                    // Reads the current profileLiveData value again instead of using the emitted
                    // profile.
                    setUserData()
                }
            }

        })
    }

    override fun setLiveDataValues() {
        // Fills the header at once from the cached profile; when nothing is cached, setUserData
        // does nothing.
        setUserData()
    }

    override fun onClick(v: View?) {
        // A null view or any other id falls through and does nothing.
        when (v?.id) {
            R.id.ivNavigateToProfile, R.id.tvEditProfile, R.id.clTopContainer -> {
                navigateToProfile()
            }
        }
    }

    /**
     * The order of the add calls is the order of the rows on screen; labels come from the language
     * data and may be null.
     */
    private fun setUpRecyclerView() {
        mMenuOptionsList.clear()
        mMenuOptionsList.add(MenuOptions("12", ProfileMenuOption.PAYMENT_METHOD, ApplicationClass.languageJson?.profileMenu?.optionPaymentMethod))
        mMenuOptionsList.add(MenuOptions("13", ProfileMenuOption.SAVED_LOCATIONS, ApplicationClass.languageJson?.profileMenu?.optionSavedLocations))

        // Unlike the other rows, this label is a fixed English string and does not come from the
        // language data.
        mMenuOptionsList.add(MenuOptions("14", ProfileMenuOption.SUPPORT, "Support"))

        mMenuOptionsList.add(MenuOptions("15", ProfileMenuOption.TERMS_CONDITIONS, ApplicationClass.languageJson?.profileMenu?.optionTermsCondition))

        mMenuOptionsList.add(MenuOptions("16", ProfileMenuOption.PRIVACY_POLICY, ApplicationClass.languageJson?.profileMenu?.optionPrivacyPolicy))

        mMenuOptionsList.add(MenuOptions("17", ProfileMenuOption.INVITE_AND_EARN, ApplicationClass.languageJson?.profileMenu?.optionInviteAndEarn))

        mMenuOptionsList.add(MenuOptions("18", ProfileMenuOption.LOGOUT,ApplicationClass.languageJson?.profileMenu?.optionLogout))

        // The click handler branches on the option enum, not on the id string; any enum value
        // without a branch is ignored.
        mMenuOptionsAdapter = ListAdapterMenuOptions(ItemClickListener<MenuOptions> { model, view ->
            when (model.optionsEnum) {
                ProfileMenuOption.PAYMENT_METHOD -> {
                    // When the language data has no event name, an empty string is logged.
                    mViewModel.logEvents(ApplicationClass.languageJson?.appsFlyer?.click_payment?:"",null)
                    mViewModel.setNavigateTo(NavigationModel(R.id.action_profileMenuFragment_to_paymentListingFragment))
                }
                ProfileMenuOption.SAVED_LOCATIONS -> {
                    mViewModel.logEvents(ApplicationClass.languageJson?.appsFlyer?.click_address?:"",null)
                    // FROM tells the saved places screen that it was opened from the profile menu.
                    val bundle = bundleOf(
                        FROM.key to PROFILE_MENU.key
                    )
                    mViewModel.setNavigateTo(NavigationModel(R.id.action_profileMenuFragment_to_savedPlacesListingFragment,bundle))
                }
                ProfileMenuOption.SUPPORT -> {
                    mViewModel.logEvents(ApplicationClass.languageJson?.appsFlyer?.click_support?:"",null)
                    // If the meta data is not loaded or the flag is not true, the else branch
                    // opens the in-app support chat.
                    val meta = mViewModel.metaLiveData.value?.android
                    if (meta?.isWhatsappEnabled == true) {
                        //Open the support chat on WhatsApp
                        val url = "https://api.whatsapp.com/send?phone=" + "+10000000000"
                        val intent = Intent(Intent.ACTION_VIEW)
                        intent.data = Uri.parse(url)
                        startActivity(intent)
                    } else {
                        // ORIGIN_SOURCE marks this chat as a support chat for the destination
                        // screen.
                        val bundle = bundleOf(ChatDataSource.ORIGIN_SOURCE.key to ChatDataSource.SUPPORT_CHAT.key)
                        mViewModel.setNavigateTo(NavigationModel(R.id.action_profileMenuFragment_to_chatFragment,bundle))
                    }
                }
                ProfileMenuOption.TERMS_CONDITIONS -> {
                    mViewModel.logEvents(ApplicationClass.languageJson?.appsFlyer?.click_terms?:"",null)
                    // The terms and privacy rows both open the same web view destination, each
                    // with its own URL and its localized row label as the title.
                    val bundle = bundleOf(URL.key to "https://www.rideapp.example/terms-and-conditions/", Enums.BundleFragmentKeys.TITLE.key to ApplicationClass.languageJson?.profileMenu?.optionTermsCondition)
                    mViewModel.setNavigateTo(NavigationModel(R.id.action_profileMenuFragment_to_webviewFragment, bundle))
                }
               ProfileMenuOption.PRIVACY_POLICY -> {
                   mViewModel.logEvents(ApplicationClass.languageJson?.appsFlyer?.click_privacy?:"",null)
                    val bundle = bundleOf(URL.key to "https://www.rideapp.example/privacy-policy/", Enums.BundleFragmentKeys.TITLE.key to ApplicationClass.languageJson?.profileMenu?.optionPrivacyPolicy)
                    mViewModel.setNavigateTo(NavigationModel(R.id.action_profileMenuFragment_to_webviewFragment, bundle))
                }
                ProfileMenuOption.INVITE_AND_EARN -> {
                    val message = ApplicationClass.languageJson?.messages?.generalMessages?.referralMessage
                    val shareData = mViewModel.profileLiveData.value?.referralUrl
                    mViewModel.logEvents(ApplicationClass.languageJson?.appsFlyer?.refer_earn?:"",null)
                    // The referral code is null when no profile is cached, and the bundle then
                    // carries null.
                    val bundle = bundleOf(REFERRAL_CODE.key to mViewModel.profileLiveData.value?.referralCode)
                    mViewModel.setNavigateTo(NavigationModel(R.id.action_profileMenuFragment_to_referEarnFragment,bundle))
                }
                ProfileMenuOption.LOGOUT -> {
                mViewModel.logEvents(ApplicationClass.languageJson?.appsFlyer?.logout?:"",null)
                    // Logging out is handed to a dialog destination; this screen does no logout
                    // work itself.
                    mViewModel.setNavigateTo(NavigationModel(R.id.action_profileMenuFragment_to_logoutDialogFragment))
                }
                else -> {}
            }
        })
        mBinding.rvMenuOptions.adapter = mMenuOptionsAdapter
        // Each option is wrapped as a DefaultItemListing before it is submitted to the
        // ListAdapter.
        mMenuOptionsAdapter.submitList(mMenuOptionsList.map { DataItemMenuOptionListing.DefaultItemListing(it) })
    }

    private fun setUserData() {
        // All the writes sit inside languageJson?.home?.apply, so without home language data the
        // header is not filled even when a profile exists.
        mViewModel.profileLiveData.value?.let { model ->
            ApplicationClass.languageJson?.home?.apply {
                requireContext().loadImage(model.image, mBinding.ivChaufferImage)
                // A null name becomes empty, and capitalize upper-cases only the first letter; for
                // example, first name "sam" with a null last name shows "Sam " with a trailing
                // space.
                val firstName = model.firstName?.capitalize()?:""
                val lastName = model.lastName?.capitalize()?:""
                mBinding.tvUsername.text = "$firstName $lastName"
            }
        }

    }

    private fun navigateToProfile() {
        mViewModel.setNavigateTo(NavigationModel(R.id.action_profileMenuFragment_to_profileFragment))
    }

    /**
     * Builds a text/plain share intent and opens it through a chooser. With promoCode true, it
     * adds the promo label and the profile's inviteePromoCode after a newline. String templates
     * print any null language text or code as "null".
     */
    private fun shareMessage(url: String, promoCode: Boolean) {
        if (promoCode) {
            val shareIntent = Intent(Intent.ACTION_SEND)
            val shareMessage = "${ApplicationClass.languageJson?.messages?.generalMessages?.referralMessage} $url \n ${ApplicationClass.languageJson?.messages?.generalMessages?.promoCode} ${mViewModel.profileLiveData.value?.inviteePromoCode}"

            shareIntent.type = "text/plain"
            shareIntent.putExtra(Intent.EXTRA_TEXT, shareMessage)
            startActivity(Intent.createChooser(shareIntent, "Referral Code"))
        } else {
            val shareIntent = Intent(Intent.ACTION_SEND)
            val shareMessage = "${ApplicationClass.languageJson?.messages?.generalMessages?.referralMessage} $url"

            shareIntent.type = "text/plain"
            shareIntent.putExtra(Intent.EXTRA_TEXT, shareMessage)
            startActivity(Intent.createChooser(shareIntent, "Referral Code"))
        }
    }
}
