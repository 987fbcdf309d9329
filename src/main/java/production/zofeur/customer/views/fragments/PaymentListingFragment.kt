/*
 * Shows the user's saved cards and wallet balance, both held in the activity-scoped
 * MainActivityViewModel that other screens share. On init, each value is fetched only if its
 * LiveData is still null, and the list shows shimmer placeholders until the card observer swaps in
 * real rows. Deleting a card first clears it locally if it is the saved payment choice, then sends
 * the delete request. Every method reads mViewModel or mBinding, so getViewModel and
 * getViewBinding must run before the rest.
 */
package production.zofeur.customer.views.fragments

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import com.payfort.fort.android.sdk.base.FortSdk
import com.selrerix.network_module.models.request.RequestCardDelete
import com.selrerix.network_module.models.request.RequestSDKToken
import com.selrerix.network_module.models.response.cards_response.Card
import production.zofeur.customer.R
import production.zofeur.customer.databinding.FragmentPaymentListingBinding
import production.zofeur.customer.views.ApplicationClass
import production.zofeur.customer.views.adapters.DataItemPaymentListing
import production.zofeur.customer.views.adapters.ListAdapterPaymentListing
import production.zofeur.customer.views.adapters.PaymentItemClickListener
import production.zofeur.customer.views.models.helper.NavigationModel
import production.zofeur.customer.views.utils.Enums
import production.zofeur.customer.views.utils.Utility
import production.zofeur.customer.views.viewmodels.MainActivityViewModel

class PaymentListingFragment : BaseFragment(), View.OnClickListener {
    private lateinit var mViewModel: MainActivityViewModel
    private var list = ArrayList<Card>()
    private lateinit var mPaymentAdapter: ListAdapterPaymentListing
    private var recyclerView: RecyclerView? = null
    private lateinit var mBinding: FragmentPaymentListingBinding
    /**
     * Lazy, so the SDK device id is looked up on the first add-card tap, while the fragment is
     * attached, and then cached.
     */
    private val DEVICE_IDENTIFIER: String by lazy { FortSdk.getDeviceId(requireContext()) }
    override fun getFragmentLayout() = R.layout.fragment_payment_listing

    override fun init() {
        // A cached value is reused. onDestroy clears only the wallet amount, so the balance is
        // fetched again on every visit but the card list is not.
        if (mViewModel.walletAmountLiveData.value == null) {
            getWalletAmount()
        }
        if (mViewModel.cardsList.value == null) {
            mViewModel.callGetCards()
        }
        recyclerView()
    }

    private fun recyclerView() {
        // The listener's second argument is ignored, and each callback deletes the card it
        // reports.
        mPaymentAdapter = ListAdapterPaymentListing(PaymentItemClickListener { model, _ ->
            deleteItem(model)
        })
        mBinding.rvPayments.apply {
            adapter = mPaymentAdapter
            itemAnimator = DefaultItemAnimator()
            addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
            recyclerView = this
        }
        submitShimmer()
    }

    private fun deleteItem(model: Card) {
        // Local cleanup runs first and does not depend on the outcome of the server delete.
        deleteSelectedSavedCard(model)
        mViewModel.callDeleteCards(
            RequestCardDelete(
                model.id
            )
        )
    }

    private fun deleteSelectedSavedCard(model: Card) {
        val paymentMethod = mViewModel.savedPaymentType.value

        if (
            paymentMethod != null
            && model.id == paymentMethod.id
        ) {
            // The stored id is a string, so the card id is compared through toString(). For
            // example, a stored "42" and a selected id 42 match, and the stored value is then
            // blanked.
            if (tinydb.getString(Enums.BundleFragmentKeys.CARD_ID.key) == paymentMethod.id?.toString()) {
                tinydb.putString(Enums.BundleFragmentKeys.CARD_ID.key, "")
            }
            mViewModel.clearLiveDataValue(mViewModel.savedPaymentType)
        }
    }

    private fun submitShimmer() {
        // These placeholder rows stay until setData submits real data. They remain if the card
        // list never arrives.
        val list = Utility.getShimmerList(DataItemPaymentListing.ShimmerLoaderDefault())
        mPaymentAdapter.submitList(list)
    }

    override fun setListeners() {
        mBinding.clTopContainer.setOnClickListener(this)
        mBinding.toolbarBack.findViewById<AppCompatImageView>(R.id.btnBackButton)
            .setOnClickListener(this)
        mBinding.btnAdd.setOnClickListener(this)
        mBinding.toolbarBack.findViewById<TextView>(R.id.tvTitle).visibility = View.VISIBLE
    }

    override fun setLanguageData() {
        ApplicationClass.languageJson?.payment?.let { pay ->
            mBinding.btnAdd.text = pay.addCard
            mBinding.toolbarBack.findViewById<TextView>(R.id.tvTitle)
                .text = pay.paymentMethod
            mBinding.tvSelrerixWallet.text = pay.selrerixWallet
        }
    }

    private fun getWalletAmount() {
        mViewModel.callWalletAmount()
    }

    override fun getViewBinding() {
        mBinding = getBinding() as FragmentPaymentListingBinding
    }

    override fun getViewModel() {
        mViewModel = ViewModelProvider(requireActivity())[MainActivityViewModel::class.java]
    }

    override fun observe() {
        // Null values are skipped, such as those left by clearLiveDataValue, so the UI is not
        // reset to empty.
        mViewModel.cardsList.observe(this) {
            if (it != null)
                setData()
        }
        mViewModel.walletAmountLiveData.observe(this) {
            if (it != null)
                setWalletAmount()
        }
    }

    override fun setLiveDataValues() {
        // This pushes the values already held by the shared ViewModel. Both helpers do nothing
        // while their LiveData is null.
        setData()
        setWalletAmount()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btnAdd -> {
                // Adding a card starts with only an SDK token request, keyed by this device's id.
                // This fragment does not navigate on that tap.
                mViewModel.callGetSdkToken(
                    RequestSDKToken(
                        DEVICE_IDENTIFIER
                    )
                )
            }
            R.id.btnBackButton -> {
                mViewModel.setNavigateBack()
            }
            R.id.clTopContainer -> {
                mViewModel.setNavigateTo(
                    NavigationModel(
                        id = R.id.action_paymentListingFragment_to_walletTransactionFragment
                    )
                )
            }
        }
    }

    private fun setData() {
        mViewModel.cardsList.value?.let {
            // If the response has no cards field, the adapter receives null instead of a list.
            val data = it.cards?.map { model ->
                DataItemPaymentListing.DefaultItemListing(model)
            }
            mPaymentAdapter.submitList(data)
        }
    }

    private fun setWalletAmount() {
        val amount = mViewModel.walletAmountLiveData.value
        if (amount != null) {
            mBinding.tvCurrency.text = mViewModel.metaLiveData.value?.configs?.currency
            // A missing amount displays as "0.00". The currency comes from separately loaded
            // metadata and may be absent.
            mBinding.tvWalletAmount.text = amount.walletAmount ?: "0.00"
        }
    }

    override fun onDestroy() {
        // Clearing the amount forces init to refetch the balance the next time this screen is
        // created.
        mViewModel.clearLiveDataValue(mViewModel.walletAmountLiveData)
        super.onDestroy()
    }
}
