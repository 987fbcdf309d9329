/*
 * Lists cash and the user's saved cards as payment choices, shows the wallet balance with an
 * on/off switch, and offers an Add Card action. All state is read from and written to a
 * MainActivityViewModel shared with the host activity, so getViewModel and getViewBinding must run
 * before init, observe or setData touch mViewModel or mBinding. setData rebuilds paymentMethodList
 * from cardsList and savedPaymentType. The adapter's click handler then updates the checked flags
 * in that same list, records the choice through savedCard and asks the view model to navigate
 * back.
 */
package production.zofeur.customer.views.bottomsheets

import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.payfort.fort.android.sdk.base.FortSdk
import com.selrerix.network_module.models.request.RequestSDKToken
import production.zofeur.customer.R
import production.zofeur.customer.databinding.BottomSheetChoosePaymentMethodBinding
import production.zofeur.customer.views.ApplicationClass
import production.zofeur.customer.views.adapters.DataItemPaymentMethodListing
import production.zofeur.customer.views.adapters.ListAdapterPaymentMethod
import production.zofeur.customer.views.models.data.PaymentMethod
import production.zofeur.customer.views.utils.Enums.BundleFragmentKeys.CARD_ID
import production.zofeur.customer.views.utils.Enums.BundleFragmentKeys.CASH_ID
import production.zofeur.customer.views.utils.Enums.CardType
import production.zofeur.customer.views.utils.Enums.PaymentType
import production.zofeur.customer.views.utils.Enums.Wallet.WALLET_DISABLE
import production.zofeur.customer.views.utils.Enums.Wallet.WALLET_ENABLE
import production.zofeur.customer.views.utils.ItemClickListener
import production.zofeur.customer.views.utils.hide
import production.zofeur.customer.views.utils.show
import production.zofeur.customer.views.viewmodels.MainActivityViewModel

/**
 * Bottom sheet whose screen lifecycle hooks are overridden from BaseBottomSheetDialogFragment.
 * Each hook only reads or writes view model data and binding views.
 */
class ChoosePaymentMethodBottomSheet : BaseBottomSheetDialogFragment() {

    private lateinit var mBinding: BottomSheetChoosePaymentMethodBinding
    private lateinit var mViewModel: MainActivityViewModel
    private lateinit var mPaymentListingAdaptor: ListAdapterPaymentMethod
    /**
     * One list instance is reused throughout: setData clears and refills it, and the click handler
     * edits its items in place.
     */
    private var paymentMethodList = arrayListOf<DataItemPaymentMethodListing>()

    override fun init() {
        // Cards are fetched only when none are loaded yet. The wallet amount is requested on every
        // init.
        if (mViewModel.cardsList.value == null) {
            mViewModel.callGetCards()
        }
        getWalletAmount()
        setUpRecyclerView()
        setWalletEnable()
    }

    private fun getWalletAmount() {
        mViewModel.callWalletAmount()
    }

    override fun setListeners() {
        mBinding.tvAddCard.setOnClickListener(this)
        mBinding.viewSwitchButton.setOnClickListener(this)
    }

    override fun setLanguageData() {
        ApplicationClass.languageJson?.run {
            payment?.let {
                mBinding.tvChoosePaymentHeading.text = it.paymentHeading
                mBinding.tvAddCard.text = it.addCardBtn
                mBinding.tvSelrerixWallet.text = it.selrerixWallet
            }
        }
    }

    private fun setWalletEnable() {
        // The switch mirrors the view model's wallet field, which is checked only when it equals
        // WALLET_ENABLE.key.
        mBinding.switchButton.isChecked = mViewModel.wallet == WALLET_ENABLE.key
    }

    override fun getViewBinding() {
        mBinding = binding as BottomSheetChoosePaymentMethodBinding
    }

    override fun getViewModel() {
        mViewModel = ViewModelProvider(requireActivity()).get(MainActivityViewModel::class.java)
    }

    override fun getFragmentLayout(): Int {
        return R.layout.bottom_sheet_choose_payment_method
    }

    override fun observe() {
        // A null wallet amount is shown as "0.00". The switch appears only when the shown text
        // parses above zero, so "0.00" hides it and "12.50" shows it.
        mViewModel.walletAmountLiveData.observe(this) {
            it?.let {
                mBinding.run {
                    tvCurrency.text = mViewModel.metaLiveData.value?.configs?.currency
                    tvWalletAmount.text = it.walletAmount ?: "0.00"
                    if (tvWalletAmount.text.toString().toFloat() > 0) switchButton.show() else switchButton.hide()
                }

            }
        }
        mViewModel.cardsList.observe(this) {
            it?.let {
                setData()
            }
        }
    }

    override fun setLiveDataValues() {
        setData()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tvAddCard -> {
                // The SDK token request carries the device id from FortSdk, computed once by the
                // lazy DEVICE_IDENTIFIER.
                val requestSDKToken = RequestSDKToken(DEVICE_IDENTIFIER)
                mViewModel.callGetSdkToken(requestSDKToken)
            }
            // The switch's current state decides the flip. If it is checked, the wallet_on key is
            // logged and the wallet is set to disabled; otherwise wallet_off is logged and the
            // wallet is enabled. setWalletEnable then redraws the switch from the new value.
            R.id.viewSwitchButton -> {
                var key = ""
                if (mBinding.switchButton.isChecked) {
                    ApplicationClass.languageJson?.run {
                        appsFlyer?.run {
                            key = wallet_on ?: ""
                        }
                    }
                    mViewModel.logEventsWithNoRide(key)
                    mViewModel.wallet = WALLET_DISABLE.key
                } else {
                    ApplicationClass.languageJson?.run {
                        appsFlyer?.run {
                            key = wallet_off ?: ""
                        }
                    }
                    mViewModel.logEventsWithNoRide(key)
                    mViewModel.wallet = WALLET_ENABLE.key
                }
                setWalletEnable()
            }
        }
    }

    private fun setUpRecyclerView() {
        mPaymentListingAdaptor = ListAdapterPaymentMethod(ItemClickListener { model, v ->
            paymentMethodList.forEach { listing ->
                if (listing is DataItemPaymentMethodListing.DefaultItemListing) {
                    listing.run {
                        // Items are matched by id, so only the clicked method gets checked.
                        // savedCard runs before that item's flag is set, and it also triggers
                        // navigation back.
                        if (data.id == model.id)
                            savedCard(model)
                        data.checked = data.id == model.id
                    }
                }
            }
            // The same list instance is resubmitted, so the adapter has to be told to redraw
            mPaymentListingAdaptor.submitList(paymentMethodList)
            mPaymentListingAdaptor.notifyDataSetChanged()
        })
        mBinding.rvPaymentMethod.adapter = mPaymentListingAdaptor
        mPaymentListingAdaptor.submitList(paymentMethodList)
    }

    private fun savedCard(model: PaymentMethod) {
        var key = ""
        if (model.paymentTypeId == PaymentType.CASH.key) {
            ApplicationClass.languageJson?.run {
                appsFlyer?.run {
                    key = cash ?: ""
                }
            }
            mViewModel.logEventsWithNoRide(key)
        } else {
            ApplicationClass.languageJson?.run {
                appsFlyer?.run {
                    key = card ?: ""
                }
            }
            mViewModel.logEventsWithNoRide(key)
        }
        // Choosing cash leaves the stored CARD_ID untouched. A card with id 57 is stored as the
        // string "57".
        if (model.id?.toString() != CASH_ID.key) {
            model.id?.let {
                tinydb.putString(CARD_ID.key, it.toString())
            }
        }
        // The chosen method is saved in the view model before navigation back is requested, so the
        // previous screen can read it.
        mViewModel.setSavedPaymentType(model)
        mViewModel.setNavigateBack()
    }

    private fun setData() {
        // Cash is always the first entry. It is checked when the saved payment type's id equals
        // CASH_ID parsed as an integer.
        paymentMethodList.clear()
        paymentMethodList.add(
            DataItemPaymentMethodListing.DefaultItemListing(
                PaymentMethod(
                    id = CASH_ID.key.toInt(),
                    image = R.drawable.ic_selrerix_cash,
                    paymentType = ApplicationClass.languageJson?.payment?.cash,
                    paymentTypeId = PaymentType.CASH.key,
                    checked = mViewModel.savedPaymentType.value?.id == CASH_ID.key.toInt()

                )
            )
        )
        // Cards are appended, and the list resubmitted, only when cardsList holds a response.
        // Otherwise only the cash entry is refilled in place.
        mViewModel.cardsList.value?.let { response ->
            response.cards?.forEach {
                paymentMethodList.add(
                    DataItemPaymentMethodListing.DefaultItemListing(
                        PaymentMethod(
                            id = it.id,
                            image = setImageResource(it.cardType ?: ""),
                            paymentType = it.cardType,
                            paymentTypeId = PaymentType.CARD.key,
                            checked = mViewModel.savedPaymentType.value?.id == it.id,
                            cardType = it.cardType,
                            customerId = it.customerId,
                            expiryDate = it.expiryDate,
                            lastFourDigit = it.lastFourDigit,
                            status = it.status
                        )
                    )
                )
            }
            // The adapter is reattached before resubmitting the same list, which makes the
            // RecyclerView rebind its rows.
            mBinding.rvPaymentMethod.adapter = mPaymentListingAdaptor
            mPaymentListingAdaptor.submitList(paymentMethodList)
        }
    }

    private fun setImageResource(cardType: String): Int {
        // Type strings are compared exactly with the CardType keys. Any unmatched type falls back
        // to ic_card.
        return when (cardType) {
            CardType.MASTER_CARD.key -> R.drawable.ic_mastercard
            CardType.VISA.key -> R.drawable.visa_card
            CardType.AMERICAN_EXPRESS.key -> R.drawable.american_express
            else -> R.drawable.ic_card
        }
    }

    /**
     * The device id is computed on first use, the first Add Card click. requireContext needs the
     * fragment to be attached at that point.
     */
    private val DEVICE_IDENTIFIER by lazy {
        FortSdk.getDeviceId(requireContext())
    }
}
