/*
 * Shows the car photos of one ride as four horizontal lists (front, back, left and right), taken
 * from either the before set or the after set. The ride id and title come from the fragment
 * arguments. The title also chooses which set is shown. The activity-scoped view model fetches the
 * images, and every new carImages value redraws the lists through setCarImages. Tapping any photo
 * posts a navigation request that carries that photo's image path. init needs mViewModel and
 * mBinding already assigned, so getViewModel and getViewBinding must run before it.
 * setLanguageData needs title, so init must run before that too.
 */
package production.zofeur.customer.views.bottomsheets

import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.DividerItemDecoration
import com.selrerix.network_module.models.response.car_images.Car
import production.zofeur.customer.R
import production.zofeur.customer.databinding.BottomSheetViewReceiverImagesBinding
import production.zofeur.customer.views.adapters.carImages.DataItemDefaultListing
import production.zofeur.customer.views.adapters.carImages.ListAdapterFrontImages
import production.zofeur.customer.views.models.helper.NavigationModel
import production.zofeur.customer.views.utils.Enums
import production.zofeur.customer.views.utils.gone
import production.zofeur.customer.views.utils.show
import production.zofeur.customer.views.utils.ItemClickListener
import production.zofeur.customer.views.viewmodels.MainActivityViewModel

class ViewReceiverImagesBottomSheet : BaseBottomSheetDialogFragment() {

    /**
     * Used as the header text and as the set selector: a value equal to the BEFORE key shows
     * model.before, and any other value shows model.after.
     */
    private lateinit var title: String
    /**
     * Must be present in the arguments, because the lateinit read in init throws if it was never
     * assigned.
     */
    private lateinit var rideId: String
    private lateinit var mViewModel: MainActivityViewModel
    private lateinit var mBinding: BottomSheetViewReceiverImagesBinding
    /**
     * One adapter per side, all of the same type; every one of them sends taps to
     * setImageToPreview.
     */
    private lateinit var listFrontAdapter: ListAdapterFrontImages
    private lateinit var listBackAdapter: ListAdapterFrontImages
    private lateinit var listRightAdapter: ListAdapterFrontImages
    private lateinit var listLeftAdapter: ListAdapterFrontImages


    override fun init() {

        arguments?.getString(Enums.BundleFragmentKeys.RIDE_ID.key)?.let {
            rideId = it
        }
        arguments?.getString(Enums.BundleFragmentKeys.TITLE.key)?.let {
            title = it
        }

        // The response reaches setCarImages through the observer, and setCarImages needs the
        // adapters that recyclerView builds next.
        mViewModel.callGetCarImages(rideId)

        recyclerView()

        // Back presses and outside taps no longer close the sheet, so ivBack in onClick is the
        // only way out here.
        isCancelable = false

    }

    override fun setListeners() {
        mBinding.ivBack.setOnClickListener(this)
    }

    override fun setLanguageData() {

        mBinding.tvTitle.text = title
    }

    override fun getViewBinding() {
        mBinding = binding as BottomSheetViewReceiverImagesBinding
    }

    override fun getViewModel() {
        // The view model is scoped to the activity; an earlier sheet's carImages is cleared so
        // that only this sheet's request fills it.
        mViewModel = ViewModelProvider(requireActivity()).get(MainActivityViewModel::class.java)
        mViewModel.clearLiveDataValue(mViewModel.carImages)
    }

    override fun observe() {

        // The observer is bound to this fragment's lifecycle, and each emission rebuilds all four
        // lists from the current value.
        mViewModel.carImages.observe(this, {
            setCarImages()
        })
    }

    private fun recyclerView() {

        // The model is nullable, and a null model puts a null URL into the preview bundle.
        listFrontAdapter = ListAdapterFrontImages(ItemClickListener { model: Car?, _: View ->
            setImageToPreview(model)
        })

        listBackAdapter = ListAdapterFrontImages(ItemClickListener { model: Car?, _: View ->
            setImageToPreview(model)
        })

        listRightAdapter = ListAdapterFrontImages(ItemClickListener { model: Car?, _: View ->
            setImageToPreview(model)
        })

        listLeftAdapter = ListAdapterFrontImages(ItemClickListener { model: Car?, _: View ->
            setImageToPreview(model)
        })

        mBinding.rvFrontImages.apply {
            adapter = listFrontAdapter
            itemAnimator = DefaultItemAnimator()
            // With HORIZONTAL orientation, a divider is drawn between neighbouring items of the
            // horizontal list.
            addItemDecoration(
                DividerItemDecoration(
                    context,
                    DividerItemDecoration.HORIZONTAL
                )
            )
        }

        mBinding.rvBackImages.apply {
            adapter = listBackAdapter
            itemAnimator = DefaultItemAnimator()
            addItemDecoration(
                DividerItemDecoration(
                    context,
                    DividerItemDecoration.HORIZONTAL
                )
            )
        }

        mBinding.rvLeftSideImages.apply {
            adapter = listLeftAdapter
            itemAnimator = DefaultItemAnimator()
            addItemDecoration(
                DividerItemDecoration(
                    context,
                    DividerItemDecoration.HORIZONTAL
                )
            )
        }

        mBinding.rvRightSideImages.apply {
            adapter = listRightAdapter
            itemAnimator = DefaultItemAnimator()
            addItemDecoration(
                DividerItemDecoration(
                    context,
                    DividerItemDecoration.HORIZONTAL
                )
            )
        }
    }

    private fun setImageToPreview(model: Car?) {
        // Navigation is not performed here; a NavigationModel holding the preview action and the
        // URL bundle is handed to the shared view model.
        mViewModel.setNavigateTo(
            NavigationModel(
                R.id.action_viewReceiverImagesBottomSheet_to_imagePreviewFragment,
                bundleOf(Enums.BundleFragmentKeys.URL.key to model?.imagePath)
            )
        )
    }

    private fun setCarImages() {
        // A null value, such as right after the clear in getViewModel, leaves every list
        // unchanged.
        mViewModel.carImages.value?.let { model ->
            if (title == Enums.CarImageType.BEFORE.key) {
                model.before?.let {
                    // The empty view appears only when the chosen set exists and all four sides
                    // are null or empty. A null set leaves the container visible with cleared
                    // lists.
                    if (it.front.isNullOrEmpty() && it.back.isNullOrEmpty() &&
                        it.left.isNullOrEmpty() && it.right.isNullOrEmpty()
                    ) {
                        mBinding.clImagesContainer.gone()
                        mBinding.noImages.show()
                    }
                }
                // filterNotNull drops null entries, so a side of [a, null, b] shows two items, and
                // a null side list submits null, which empties that list.
                listLeftAdapter.submitList(model.before?.left?.filterNotNull()?.map { DataItemDefaultListing.DefaultItemListing(it) })
                listRightAdapter.submitList(model.before?.right?.filterNotNull()?.map { DataItemDefaultListing.DefaultItemListing(it) })
                listBackAdapter.submitList(model.before?.back?.filterNotNull()?.map { DataItemDefaultListing.DefaultItemListing(it) })
                listFrontAdapter.submitList(model.before?.front?.filterNotNull()?.map { DataItemDefaultListing.DefaultItemListing(it) })
            } else {
                // The after set follows the same rules as the before branch above.
                model.after?.let {
                    // Once the container is hidden and the empty view is shown, nothing in this
                    // class reverses that.
                    if (it.front.isNullOrEmpty() && it.back.isNullOrEmpty() &&
                        it.left.isNullOrEmpty() && it.right.isNullOrEmpty()
                    ) {
                        mBinding.clImagesContainer.gone()
                        mBinding.noImages.show()
                    }
                }
                listLeftAdapter.submitList(model.after?.left?.filterNotNull()?.map { DataItemDefaultListing.DefaultItemListing(it) })
                listRightAdapter.submitList(model.after?.right?.filterNotNull()?.map { DataItemDefaultListing.DefaultItemListing(it) })
                listBackAdapter.submitList(model.after?.back?.filterNotNull()?.map { DataItemDefaultListing.DefaultItemListing(it) })
                listFrontAdapter.submitList(model.after?.front?.filterNotNull()?.map { DataItemDefaultListing.DefaultItemListing(it) })
            }
        }
    }

    override fun setLiveDataValues() {
        // This redraws from whatever value is already stored, so it does nothing until the fetch
        // has delivered a value.
        setCarImages()
    }

    override fun onClick(v: View?) {

        // Only the back icon is handled; clicks from any other view are ignored.
        when (v?.id) {
            R.id.ivBack -> {
                dismiss()
            }
        }
    }

    /**
     * This layout is expected to contain the four lists, clImagesContainer, noImages, tvTitle and
     * ivBack used above.
     */
    override fun getFragmentLayout(): Int {
        return R.layout.bottom_sheet_view_receiver_images
    }


}
