/*
 * Shows the wallet transaction history. init asks the activity-scoped view model to fetch
 * transactions and fills the list with shimmer placeholders. When the LiveData emits a non-null
 * value, the observer stops the refresh spinner and swaps in real rows. If the value is empty, it
 * shows a no-result message instead. Swipe-to-refresh puts the placeholders back and repeats the
 * fetch, so the same observer handles both the first load and later reloads.
 */
package production.zofeur.customer.views.fragments

import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import production.zofeur.customer.R
import production.zofeur.customer.databinding.FragmentWalletTransactionBinding
import production.zofeur.customer.views.ApplicationClass
import production.zofeur.customer.views.adapters.DataItemWalletTransaction
import production.zofeur.customer.views.adapters.ListAdapterWalletTransaction
import production.zofeur.customer.views.utils.Utility
import production.zofeur.customer.views.utils.hide
import production.zofeur.customer.views.utils.show
import production.zofeur.customer.views.viewmodels.MainActivityViewModel

class WalletTransactionFragment : BaseFragment() {

    private lateinit var mBinding: FragmentWalletTransactionBinding
    private lateinit var mViewModel: MainActivityViewModel

    private lateinit var walletAdapter: ListAdapterWalletTransaction
    private lateinit var recyclerView: RecyclerView


    override fun getFragmentLayout(): Int {
        return R.layout.fragment_wallet_transaction
    }

    override fun init() {
        // Only starts the request; the result reaches the screen through the observer registered
        // in observe.
        mViewModel.callWalletTransactions()
        recyclerView()
    }

    private fun recyclerView() {
        walletAdapter = ListAdapterWalletTransaction()
        mBinding.rvTransactions.apply {
            adapter = walletAdapter
            itemAnimator = DefaultItemAnimator()
            // Draws a divider between rows along the vertical axis.
            addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
            recyclerView = this
        }

        submitShimmer()
    }

    private fun submitShimmer() {
        // Placeholder rows stay visible until setWalletTransactions replaces them or hides the
        // list.
        walletAdapter.submitList(Utility.getShimmerList(DataItemWalletTransaction.ShimmerLoaderDefault()))
    }

    override fun observe() {
        // A null emission is skipped entirely, so the spinner keeps turning and the placeholders
        // stay up.
        mViewModel.getWalletTransactionLiveData().observe(this, {
            it?.let {
                mBinding.swipeRefreshLayout.isRefreshing = false
                // Reads the current LiveData value again instead of using the emitted one.
                setWalletTransactions()
            }
        })
    }

    override fun setLiveDataValues() {
    }

    override fun setListeners() {

        mBinding.toolbarBack.findViewById<AppCompatImageView>(R.id.btnBackButton).setOnClickListener(this)
        mBinding.toolbarBack.findViewById<TextView>(R.id.tvTitle).show()

        swipeToRefresh()
    }

    override fun setLanguageData() {
        // If payment is null, both the empty-state text and the title keep their layout defaults.
        ApplicationClass.languageJson?.payment?.let {
            mBinding.noResultFound.text = it.noWalletHistoryFound
        }

        ApplicationClass.languageJson?.payment?.let {
            mBinding.toolbarBack.findViewById<TextView>(R.id.tvTitle).text = it.walletHistory
        }
    }

    override fun getViewBinding() {
        mBinding = binding as FragmentWalletTransactionBinding
    }

    override fun getViewModel() {
        mViewModel = ViewModelProvider(requireActivity())[MainActivityViewModel::class.java]
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btnBackButton -> mViewModel.setNavigateBack()
        }
    }

    private fun setWalletTransactions() {
            // Both null and empty lead to the else branch; for example, an empty list shows
            // noResultFound and hides the list, with the placeholders still held in the adapter.
            if (mViewModel.getWalletTransactionLiveData().value != null &&
                mViewModel.getWalletTransactionLiveData().value!!.isNotEmpty()
            ) {
                mBinding.noResultFound.hide()
                mBinding.rvTransactions.show()

                // Each transaction is wrapped as a DefaultItemListing, so the adapter receives one
                // row per transaction.
                val list = mViewModel.getWalletTransactionLiveData().value!!.map { DataItemWalletTransaction.DefaultItemListing(it) }
                walletAdapter.submitList(list)

            } else {
                mBinding.noResultFound.show()
                mBinding.rvTransactions.hide()
            }
    }

    private fun swipeToRefresh() {
        mBinding.swipeRefreshLayout.setOnRefreshListener(object :
            SwipeRefreshLayout.OnRefreshListener {
            override fun onRefresh() {
                // Placeholders go in before the fetch so old rows are not shown while it runs; the
                // spinner stays on until the observer clears it.
                submitShimmer()
                mViewModel.callWalletTransactions()
            }
        })
    }

}
