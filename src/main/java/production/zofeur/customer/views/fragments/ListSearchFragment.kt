/*
 * Shows a searchable list of SearchListing items passed in through the arguments and writes the
 * chosen item into the activity-scoped MainActivityViewModel, then navigates back. The
 * ORIGIN_SOURCE string is both the toolbar title and the selector for which view model field
 * receives the choice. Typing filters a copy of the full list for display, while a click marks the
 * selection on the full list and resubmits all of it. init reads mBinding, so it relies on
 * getViewBinding having run first.
 */
package production.zofeur.customer.views.fragments

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import production.zofeur.customer.R
import production.zofeur.customer.databinding.FragmentListSearchBinding
import production.zofeur.customer.views.ApplicationClass
import production.zofeur.customer.views.adapters.DataItemListing
import production.zofeur.customer.views.adapters.ListAdapterListing
import production.zofeur.customer.views.models.data.SearchListing
import production.zofeur.customer.views.utils.Enums
import production.zofeur.customer.views.utils.ItemClickListener
import production.zofeur.customer.views.utils.show
import production.zofeur.customer.views.viewmodels.MainActivityViewModel

class ListSearchFragment : BaseFragment() {

    private var recyclerView: RecyclerView? = null
    private lateinit var listAdapter: ListAdapterListing

    private lateinit var mViewModel: MainActivityViewModel
    private lateinit var mBinding: FragmentListSearchBinding
    /**
     * Holds the complete, unfiltered list; filtering never removes from it, so clearing the query
     * shows every item again.
     */
    private var mCustomSearchList: ArrayList<SearchListing> = arrayListOf()

    override fun getFragmentLayout(): Int {
        return R.layout.fragment_list_search
    }

    override fun init() {
        mBinding.toolbarBack.findViewById<TextView>(R.id.tvTitle).text = arguments?.getString(Enums.CarListingKeys.ORIGIN_SOURCE.key) ?: ""
        // The !! throws if there are no arguments or no list under DATA_SOURCE, so callers must
        // always supply one.
        mCustomSearchList = arguments?.getParcelableArrayList(Enums.CarListingKeys.DATA_SOURCE.key)!!
        recyclerView()
    }

    private fun recyclerView() {
        // On click, map is used only for its side effect of setting selected to true on items
        // whose id equals the clicked id and to false on all others. The pick is then stored, and
        // the full list is redrawn. For example, with a filter showing 2 of 10 items, a click
        // brings all 10 back.
        listAdapter =
            ListAdapterListing(ItemClickListener { model, _ ->

            mCustomSearchList.map { item ->
                item.selected = item.id == model.id
            }
                getOrigin(arguments?.getString(Enums.CarListingKeys.ORIGIN_SOURCE.key) ?: "", model)
                listAdapter.submitList(mCustomSearchList.map { DataItemListing.DefaultItemListing(it) })
                listAdapter.notifyDataSetChanged()
        })

        mBinding.rvSearch.apply {
            adapter = listAdapter
            itemAnimator = DefaultItemAnimator()
            addItemDecoration(
                DividerItemDecoration(
                    context, DividerItemDecoration.VERTICAL
                )
            )
            recyclerView = this
        }
        listAdapter.submitList(mCustomSearchList.map { DataItemListing.DefaultItemListing(it) })

    }

    override fun setListeners() {
        mBinding.toolbarBack.findViewById<AppCompatImageView>(R.id.btnBackButton).setOnClickListener(this)
        mBinding.toolbarBack.findViewById<TextView>(R.id.tvTitle).show()

        mBinding.searchTextInputLayout.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Filtering runs on every text change with the whole current text, not just the
                // typed characters.
                s?.toString()?.let { filterTimeList(it) }
            }


            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun afterTextChanged(s: Editable?) {}
        })

    }

    override fun setLanguageData() {
        // The hint is replaced only when both languageJson and its global section exist; otherwise
        // the layout's own hint stays.
        ApplicationClass.languageJson?.let { languageJson ->
            languageJson.global?.let { globalLanguage ->
                mBinding.searchTextInputLayout.hint = globalLanguage.tvSearch
            }
        }
    }

    override fun getViewBinding() {
        mBinding = getBinding() as FragmentListSearchBinding
    }

    override fun getViewModel() {
        mViewModel = ViewModelProvider(requireActivity()).get(MainActivityViewModel::class.java)

    }

    override fun setLiveDataValues() {

    }

    override fun observe() {

    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.btnBackButton -> mViewModel.setNavigateBack()
        }
    }

    // Stores the picked item in the view model field that matches the origin, then navigates back
    private fun getOrigin(data: String, item: SearchListing) {
        // Choosing a make also clears carModelData and modelSearchListingData, so a model picked
        // earlier is dropped. The other origins set only their own field. An origin that matches
        // no key stores nothing and does not navigate back.
        if (data == Enums.CarListingKeys.MAKE.key) {
            mViewModel.clearLiveDataValue(mViewModel.carModelData)
            mViewModel.clearLiveDataValue(mViewModel.modelSearchListingData)
            // A fresh SearchListing is built from only id and name rather than passing the clicked
            // item itself.
            mViewModel.makeSearchListingData.value = SearchListing(item.id,item.name)
            mViewModel.setNavigateBack()
        }else if (data == Enums.CarListingKeys.MODEL.key) {
            mViewModel.modelSearchListingData.value = SearchListing(item.id,item.name)
            mViewModel.setNavigateBack()
        }else if (data == Enums.CarListingKeys.CITY.key) {
            mViewModel.citySearchListingData.value = SearchListing(item.id,item.name)
            mViewModel.setNavigateBack()
        }else if (data == Enums.CarListingKeys.COLOR.key) {
            mViewModel.colorSearchListingData.value = SearchListing(item.id,item.name)
            mViewModel.setNavigateBack()
        }
    }

    private fun filterTimeList(string: String) {
        // This is a case-insensitive substring match: the query "re" matches both "Red" and
        // "Green". Items whose name is null never match. An empty query matches every item with a
        // non-null name.
        val filterList = mCustomSearchList.filter { it.name?.lowercase()?.contains(string.lowercase()) == true }.toMutableList()
        listAdapter.submitList(filterList.map { DataItemListing.DefaultItemListing(it) })
    }

}
