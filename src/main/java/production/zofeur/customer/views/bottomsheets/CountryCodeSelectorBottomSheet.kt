/*
 * Shows the country codes in a bottom sheet and hands the tapped one back to the caller. init
 * fills the RecyclerView from Constants.countryCodes, wrapping each entry as
 * DataItemCountryCode.DefaultItemListing; a tap runs onData with that CountryCode and then
 * dismisses the sheet. The view model, listener and language hooks are left empty.
 */
package production.zofeur.customer.views.bottomsheets

import android.view.View
import production.zofeur.customer.R
import production.zofeur.customer.databinding.BottomsheetCountryCodeSelectorBinding
import production.zofeur.customer.views.adapters.DataItemCountryCode
import production.zofeur.customer.views.adapters.ListAdapterCountryCode
import production.zofeur.customer.views.models.data.CountryCode
import production.zofeur.customer.views.utils.Constants
import production.zofeur.customer.views.utils.ItemClickListener

/**
 * onData defaults to a no-op, so a sheet created without a callback simply closes on selection.
 */
class CountryCodeSelectorBottomSheet(var onData: (CountryCode) -> Unit = {}) :
    BaseBottomSheetDialogFragment(){

    private var mCountryList = ArrayList<CountryCode>()

    private lateinit var mBinding: BottomsheetCountryCodeSelectorBinding

    private lateinit var mCountryCodeAdapter: ListAdapterCountryCode

    override fun getFragmentLayout(): Int {
        return R.layout.bottomsheet_country_code_selector
    }

    override fun getViewBinding() {
        mBinding = getBinding() as BottomsheetCountryCodeSelectorBinding
    }

    override fun getViewModel() {
    }

    override fun observe() {
    }

    override fun init() {
        setUpRecyclerView()
    }

    /**
     * Set up the RecyclerView.
     */
    private fun setUpRecyclerView() {

        // Points at Constants.countryCodes itself, not a copy; this sheet only reads it.
        mCountryList = Constants.countryCodes

        mCountryCodeAdapter = ListAdapterCountryCode(
            ItemClickListener { model, _ ->
                onData(model)
                // onData runs before dismiss, so the caller receives the value while the sheet is
                // still attached.
                dismiss()
            }
        )
        mBinding.rvCountryCode.adapter = mCountryCodeAdapter
        val list = mCountryList.map {
            DataItemCountryCode.DefaultItemListing(it)
        }
        // The list is submitted after the adapter is attached to rvCountryCode; an empty country
        // list leaves the sheet blank.
        mCountryCodeAdapter.submitList(list)
    }

    override fun setListeners() {

    }

    override fun setLanguageData() {

    }

    override fun setLiveDataValues() {

    }

    override fun onClick(v: View?) {

    }
}
