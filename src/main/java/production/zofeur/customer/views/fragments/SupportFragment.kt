/*
 * Shows the support screen: a fixed two-entry list in a RecyclerView under a toolbar whose title
 * comes from the loaded language data. The binding and the view model are fetched through
 * BaseFragment hooks and stored in lateinit fields, which the other hooks then read. A tap on the
 * back button asks the activity-scoped MainActivityViewModel to navigate back. Taps on list items
 * do nothing.
 */
package production.zofeur.customer.views.fragments

import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.ViewModelProvider

import production.zofeur.customer.R
import production.zofeur.customer.databinding.FragmentSupportBinding
import production.zofeur.customer.views.ApplicationClass
import production.zofeur.customer.views.adapters.DataItemSupportList
import production.zofeur.customer.views.adapters.ListAdapterSupportListing
import production.zofeur.customer.views.models.data.Support
import production.zofeur.customer.views.utils.ItemClickListener
import production.zofeur.customer.views.utils.show
import production.zofeur.customer.views.viewmodels.MainActivityViewModel

class SupportFragment : BaseFragment() {

    /**
     * Assigned only in getViewBinding; any hook that reads it before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mBinding: FragmentSupportBinding
    /**
     * Scoped to the host activity, so it is the same instance the activity and its other fragments
     * use.
     */
    private lateinit var mViewModel: MainActivityViewModel

    /**
     * Kept as a field and cleared before refilling, so running setUpRecyclerView again leaves two
     * entries rather than four.
     */
    private var mSupportList = ArrayList<DataItemSupportList>()
    private lateinit var mSupportListAdapter: ListAdapterSupportListing

    override fun getFragmentLayout(): Int {
        return R.layout.fragment_support
    }

    override fun init() {
        setUpRecyclerView()
    }

    override fun observe() {

    }

    override fun setLiveDataValues() {
    }

    override fun setListeners() {
        // Only makes the title visible; its text is set in setLanguageData.
        mBinding.toolbarBack.findViewById<TextView>(R.id.tvTitle).show()

        // The fragment itself is the listener, so taps are routed through onClick by view id.
        mBinding.toolbarBack.findViewById<AppCompatImageView>(R.id.btnBackButton).setOnClickListener(this)
    }

    override fun setLanguageData() {
        // If languageJson or its support section is null, the title keeps whatever text the layout
        // gives it.
        ApplicationClass.languageJson?.support?.let {
            mBinding.toolbarBack.findViewById<TextView>(R.id.tvTitle).text = it.supportHeading
        }
    }

    override fun getViewBinding() {
        mBinding = binding as FragmentSupportBinding
    }

    override fun getViewModel() {
        mViewModel = ViewModelProvider(requireActivity()).get(MainActivityViewModel::class.java)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // Taps on any other id are ignored.
            R.id.btnBackButton -> mViewModel.setNavigateBack()
        }
    }

    private fun setUpRecyclerView() {
        mSupportList.clear()
        // Labels here are hard-coded rather than taken from languageJson, so they do not follow
        // the language setting.
        mSupportList.add(DataItemSupportList.SupportItemListing(Support("2", R.drawable.ic_chat, "Chat Support")))
        mSupportList.add(DataItemSupportList.SupportItemListing(Support("3", R.drawable.ic_call, "WhatsApp")))

        // Item clicks are not handled
        mSupportListAdapter = ListAdapterSupportListing(ItemClickListener { support: Support, view: View ->
        })

        mBinding.rvSupport.adapter = mSupportListAdapter

        mSupportListAdapter.submitList(mSupportList)
    }

}
