/*
 * Lets the user type a place query, waits one second after the last qualifying keystroke, and then
 * asks the shared view model for place suggestions. Shimmer placeholder rows fill the list until
 * the view model's responsePlaceSdk LiveData delivers results, which observe turns into list
 * items. Tapping a suggestion requests that place's details and then navigates back. The view
 * model is scoped to the activity, so its results stay available to other screens after this one
 * closes.
 */
package production.zofeur.customer.views.fragments

import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView
import com.selrerix.network_module.models.response.ResponsePlaceSDK
import production.zofeur.customer.R
import production.zofeur.customer.databinding.FragmentSearchLocationBinding
import production.zofeur.customer.views.ApplicationClass
import production.zofeur.customer.views.adapters.DataItemSuggestedLOcationListing
import production.zofeur.customer.views.adapters.ListAdapterSuggestedLocationListing
import production.zofeur.customer.views.utils.ItemClickListener
import production.zofeur.customer.views.utils.Utility
import production.zofeur.customer.views.viewmodels.MainActivityViewModel

class SearchLocationFragment: BaseFragment() {

    private lateinit var mBinding: FragmentSearchLocationBinding
    private lateinit var mViewModel: MainActivityViewModel
    private lateinit var mSuggestedLocationAdapter: ListAdapterSuggestedLocationListing
    private var rvSuggestedLocation: RecyclerView?=null
    private var mSuggestedList: ArrayList<ResponsePlaceSDK> = arrayListOf()
    /**
     * Holds the pending debounce timer. It is replaced on each qualifying keystroke and cancelled
     * in onDestroy, so no search starts after the fragment is destroyed.
     */
    private var countDownTimer: CountDownTimer? = null

    override fun getFragmentLayout(): Int { return R.layout.fragment_search_location }

    override fun setLiveDataValues() {
        // no impl required
    }

    override fun getViewBinding() { mBinding = binding as FragmentSearchLocationBinding }

    /**
     * Taken from the activity rather than the fragment, so values requested here stay readable
     * after this fragment is popped.
     */
    override fun getViewModel() { mViewModel = ViewModelProvider(requireActivity()).get(MainActivityViewModel::class.java) }

    override fun init() { setSuggestedRecyclerViews() }

    override fun setLanguageData() {
        ApplicationClass.languageJson?.global?.run {
            mBinding.etSearch.hint = tvSearch
        }
    }

    override fun setListeners() {
        mBinding.backButton.setOnClickListener(this)
        mBinding.ivCancel.setOnClickListener(this)
        mBinding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Text shorter than three characters starts no timer and leaves the current list
                // unchanged. This includes the empty text set by the cancel icon.
                if(s != null && s.isNotEmpty()){
                    if(s.length >= 3){
                        beginTimer(s.toString())
                    }
                }

            }
        })
    }

    override fun observe() {
        // Null values are skipped, so a cleared LiveData does not empty the adapter. Each non-null
        // list replaces the shimmer rows with one row per place.
        mViewModel.responsePlaceSdk.observe(this, Observer { response ->
            response?.let { it ->
                mSuggestedList = it as ArrayList<ResponsePlaceSDK>
                mSuggestedLocationAdapter.submitList(it.map { DataItemSuggestedLOcationListing.DefaultItemListing(it) })
            }
        })
    }

    override fun onClick(v: View?) {
        when(v?.id){
            R.id.backButton->{ mViewModel.setNavigateBack() }
            R.id.iv_cancel ->{ mBinding.etSearch.setText("") }
        }
    }

    private fun setSuggestedRecyclerViews(){
        mSuggestedLocationAdapter = ListAdapterSuggestedLocationListing(
            ItemClickListener { model, _ -> callPlaceDetailApi(model) })
        rvSuggestedLocation = mBinding.rvResults.apply {
            adapter = mSuggestedLocationAdapter
            itemAnimator = DefaultItemAnimator()
        }
    }

    private fun callPlaceDetailApi(model: ResponsePlaceSDK){
        // Details are requested before navigating back, so the call is already under way in the
        // activity-scoped view model when this screen is popped.
        mViewModel.placeDetails(model.placeID, model.secondaryText)
        mViewModel.setNavigateBack()
    }

    private fun beginTimer(text: String){
        // Any pending search is cancelled first. For example, typing "par" and then "pari" within
        // one second sends only "pari", one second after the last keystroke.
        countDownTimer?.cancel()
        if(text.length >= 3){
            // The interval equals the total duration, so the timer acts as a single one-second
            // delay and onTick does nothing.
            countDownTimer = object :CountDownTimer(1000,1000){
                override fun onTick(l: Long) { }
                override fun onFinish() {
                    // api call
                    callPlacesApi(text)
                }
            }.start()
        }
    }

    private fun callPlacesApi(text: String){
        // Placeholder rows appear at once and stay until observe receives the next
        // responsePlaceSdk value.
        submitShimmer()
        mViewModel.callPlacesSdk(text)
    }

    private fun submitShimmer(){
        mSuggestedLocationAdapter.submitList(Utility.getShimmerList(DataItemSuggestedLOcationListing.ShimmerLoaderDefault()))
    }

    override fun onDestroy() {
        countDownTimer?.cancel()
        countDownTimer = null
        // Asks the view model to clear the results. The view model outlives this fragment, and
        // LiveData replays its last value to new observers.
        mViewModel.clearLiveDataValue(mViewModel.responsePlaceSdk)
        super.onDestroy()
    }
}
