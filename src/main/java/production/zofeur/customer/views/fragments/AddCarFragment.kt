/*
 * Runs a form for adding a new car or editing an existing one, and sends a create or update
 * request when the form is saved. If the arguments carry a Car, init fills the fields and ids from
 * it. Make, model, city and colour are each picked on a shared list screen: a click builds a list
 * of SearchListing items and an origin key, and the selection comes back through LiveData on the
 * activity-scoped MainActivityViewModel, whose observers copy the name and id into the form. Save
 * checks the text fields in order, then creates or updates depending on mOrigin. onDestroy clears
 * the shared selections, so the next form opens blank.
 */
package production.zofeur.customer.views.fragments

import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.selrerix.network_module.models.request.RequestCarCreate
import com.selrerix.network_module.models.request.RequestCarUpdate
import com.selrerix.network_module.models.response.car_listing.Car
import production.zofeur.customer.R
import production.zofeur.customer.databinding.FragmentAddCarBinding
import production.zofeur.customer.views.ApplicationClass
import production.zofeur.customer.views.bottomsheets.CarInfoDialog
import production.zofeur.customer.views.models.data.SearchListing
import production.zofeur.customer.views.models.helper.NavigationModel
import production.zofeur.customer.views.utils.Enums
import production.zofeur.customer.views.utils.changeBackground
import production.zofeur.customer.views.utils.gone
import production.zofeur.customer.views.utils.show
import production.zofeur.customer.views.viewmodels.MainActivityViewModel
import production.zofeur.customer.views.viewmodels.callCreateCar
import production.zofeur.customer.views.viewmodels.callUpdateCar

/**
 * Keeps the chosen ids and toggle values in fields, because the visible text fields hold only
 * names. The request objects are built from these ids.
 */
class AddCarFragment : BaseFragment(), View.OnClickListener {
    private lateinit var mBinding: FragmentAddCarBinding

    /**
     * Obtained from requireActivity(), so the list fragment can write its selection here and this
     * form can read it after navigating back.
     */
    private lateinit var mViewModel: MainActivityViewModel

    /**
     * The list index is the position that changeTransmissionBackground takes: automatic is 0 and
     * manual is 1.
     */
    private val mTransmissionList: ArrayList<TextView> = ArrayList()
    /**
     * The list index is the position that changeInsuranceBackground takes: no is 0 and yes is 1.
     */
    private val mInsuranceList: ArrayList<TextView> = ArrayList()

    private var mInsurance = Enums.Insurance.YES.value
    private var mTransmissionType = Enums.TransmissionType.AUTOMATIC.value

    /**
     * 0 means no make has been chosen yet, and while it is 0 the model picker does nothing.
     */
    private var mBrandId: Int = 0
    private var mModelId: Int = 0
    /**
     * Set only by setCarsData and sent only in update requests.
     */
    private var mCarId: Int = 0
    private var mCarPlateSource: Int = 0
    private var mColorId: Int = 0

    /**
     * Read from the arguments. Only a value equal to the ADD_CAR key makes Save create a car; any
     * other value, including the default empty string, makes it update one.
     */
    private var mOrigin: String = ""

    /**
     * Set when a model fetch starts from this form, so the carModelData observer opens the picker
     * only in answer to that fetch.
     */
    private var mModelListRequested = false

    /**
     * addViewToList must run first, because both background methods loop over those lists and
     * would style nothing if they were empty. The defaults are styled before the car data is
     * applied, so an edited car's values override them.
     */
    override fun init() {
        addViewToList()
        // Passes the enum value directly as a list position. This highlights yes only while
        // Insurance.YES.value equals its list index of 1.
        changeInsuranceBackground(mInsurance)
        // Subtracts 1, which relies on AUTOMATIC.value being one more than its list index of 0.
        changeTransmissionBackground(mTransmissionType - 1)
        arguments?.apply {
            this[Enums.CarDataSource.CAR_DATA.key]?.let {
                // The argument is cast with as, so a value of any other type under this key
                // throws.
                setCarsData(it as Car)
            }
        }
        arguments?.apply {
            this.getString(Enums.CarListingKeys.ORIGIN_SOURCE.key)?.let {
                mOrigin = it
            }
        }
    }

    override fun setListeners() {
        setTextListener()
        mBinding.btnSave.setOnClickListener(this)
        mBinding.viewMake.setOnClickListener(this)
        mBinding.viewModel.setOnClickListener(this)
        mBinding.viewCity.setOnClickListener(this)
        mBinding.viewColor.setOnClickListener(this)
        mBinding.info.setOnClickListener(this)
        mBinding.automatic.setOnClickListener(this)
        mBinding.manual.setOnClickListener(this)
        mBinding.yesInsurance.setOnClickListener(this)
        mBinding.noInsurance.setOnClickListener(this)
        // The back button and title sit inside the included toolbar layout, so they are found by
        // id instead of through the binding.
        mBinding.toolbarBack.findViewById<AppCompatImageView>(R.id.btnBackButton).setOnClickListener(this)
        mBinding.viewSwitchButton.setOnClickListener(this)
        mBinding.toolbarBack.findViewById<TextView>(R.id.tvTitle).show()
    }

    /**
     * Each block is skipped when languageJson or its section is null, and the layout's own text
     * stays in place.
     */
    override fun setLanguageData() {
        ApplicationClass.languageJson?.newCar?.apply {
            mBinding.tvMake.hint = this.make
            mBinding.tvModel.hint = this.model
            mBinding.tvCarPlateCode.hint = this.carPlateCode
            mBinding.tvCarPlateNumber.hint = this.carPlateNumber
            mBinding.tvCity.hint = this.city
            mBinding.tvColor.hint = this.color
            mBinding.tvInsurance.text = this.comprehensiveInsurance
            mBinding.toolbarBack.findViewById<TextView>(R.id.tvTitle).text = this.new_car
            mBinding.btnUpdate.text = this.update
            mBinding.btnDelete.text = this.delete
            mBinding.tvTransmissionType.text = this.transmissionType
            mBinding.automatic.text = this.tvAutomatic
            mBinding.manual.text = this.tvManual
            mBinding.tvInsureRide.text = this.insureRide
        }
        ApplicationClass.languageJson?.global?.apply {
            mBinding.yesInsurance.text = this.yes
            mBinding.noInsurance.text = this.no
            mBinding.btnSave.text = this.btnSave
        }

        ApplicationClass.languageJson?.messages?.errorMessages?.apply {
            mBinding.errorMake.text = this.selectMake
            mBinding.errorModel.text = this.selectModel
            mBinding.errorCity.text = this.selectCity
            mBinding.errorCarCode.text = this.addCarPlateCode
            mBinding.errorCarPlateNumber.text = this.addCarPlateNumber
            mBinding.errorColor.text = this.addColor
        }
        // Runs after the localized tvInsureRide text is set, so an insured service type (isInsured
        // == 1) replaces it with fixed English text. It also shows the fee as the currency, a
        // space and the amount.
        if (mViewModel.savedServiceType.value != null) {
            if (mViewModel.savedServiceType.value?.isInsured == 1) {
                mBinding.tvInsureRide.text = "Insure your ride for only"
                mBinding.tvInsureFee.text = "${mViewModel.savedServiceType.value?.currency} ${mViewModel.savedServiceType.value?.insuranceFee}"
                mBinding.ivInfo.show()
            }
        }
    }

    override fun getViewBinding() {
        mBinding = binding as FragmentAddCarBinding
    }

    override fun getViewModel() {
        mViewModel = ViewModelProvider(requireActivity())[MainActivityViewModel::class.java]
    }

    /**
     * Each observer also receives the current value when it becomes active, so a selection made on
     * the list screen reaches the form on return.
     */
    override fun observe() {
        mViewModel.makeSearchListingData.observe(this, Observer {
            if (it != null)
                makeData()
        })

        // Unlike the others, this observer does not filter null, because modelData turns a cleared
        // model selection into an empty field and an id of 0.
        mViewModel.modelSearchListingData.observe(this, Observer {
            modelData()
        })

        mViewModel.citySearchListingData.observe(this, Observer {
            if (it != null)
                cityData()
        })

        mViewModel.colorSearchListingData.observe(this, Observer {
            if (it != null)
                colorData()
        })

        // A non-null model list opens the picker once after a fetch requested from this form. This
        // is how the fetch started by callCarsModelListing leads to the list screen.
        mViewModel.carModelData.observe(this, Observer {
            if (it != null && mModelListRequested) {
                mModelListRequested = false
                openModelListing()
            }
        })
    }

    /**
     * Copies the selected colour name and id. The id string is parsed with toInt, so it must be
     * numeric, and a null id gives 0.
     */
    private fun colorData() {
        mViewModel.colorSearchListingData.value?.let {
            mBinding.tvColorSelected.setText(it.name)
            mColorId = it.id?.toInt() ?: 0
        }
    }

    /**
     * The city id is stored as mCarPlateSource, which is the plate source field of the requests.
     */
    private fun cityData() {
        mViewModel.citySearchListingData.value?.let {
            mBinding.tvCitySelected.setText(it.name)
            mCarPlateSource = it.id?.toInt() ?: 0
        }
    }

    /**
     * A null selection blanks the field and resets mModelId, so a model cannot outlive a cleared
     * selection.
     */
    private fun modelData() {
        if (mViewModel.modelSearchListingData.value == null) {
            mBinding.tvModelSelected.setText("")
            mModelId = 0
        } else {
            mViewModel.modelSearchListingData.value?.let {
                mBinding.tvModelSelected.setText(it.name)
                mModelId = it.id?.toInt() ?: 0
            }
        }
    }

    /**
     * Copies the chosen make and its id. A non-zero mBrandId is what allows the model picker to
     * open.
     */
    private fun makeData() {
        mViewModel.makeSearchListingData.value?.let {
            mBinding.tvMakeSelected.setText(it.name)
            mBrandId = it.id?.toInt() ?: 0
        }
    }

    /**
     * Writes all the current shared selections and the insured flag back onto the views, in one
     * pass.
     */
    override fun setLiveDataValues() {
        makeData()
        modelData()
        cityData()
        colorData()
        rideInsured()
    }

    private fun rideInsured() {
        // A null or 0 isRideInsured leaves the switch unchecked.
        mBinding.switchButton.isChecked = mViewModel.isRideInsured == 1
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btnBackButton -> {
                mViewModel.setNavigateBack()
            }

            // The whole row toggles the switch. The flag is kept on the view model so it survives
            // the trip to the list screen and goes into the request.
            R.id.viewSwitchButton -> {
                if (mBinding.switchButton.isChecked){
                    mViewModel.isRideInsured = 0
                    mBinding.switchButton.isChecked = false
                }
                else {
                    mViewModel.isRideInsured = 1
                    mBinding.switchButton.isChecked = true
                }
            }

            // The brands come from metaLiveData. If that has not loaded, DATA_SOURCE is null in
            // the bundle.
            R.id.viewMake -> {
                mViewModel.setNavigateTo(NavigationModel(
                    R.id.action_addCarFragment_to_listFragment, bundleOf(
                        Enums.CarListingKeys.DATA_SOURCE.key to mViewModel.metaLiveData.value?.brands?.map { SearchListing(it.id?.toString() ?: "", it.brand) },
                        Enums.CarListingKeys.ORIGIN_SOURCE.key to Enums.CarListingKeys.MAKE.key
                    )
                ))
            }

            R.id.viewModel -> {
                // On the first click with no model data, it sets the flag and fetches the models
                // for this brand, and the observer opens the list when they arrive. Later clicks
                // reuse the list already held until onDestroy clears it.
                if (mBrandId != 0) {
                    if (mViewModel.carModelData.value == null) {
                        mModelListRequested = true
                        mViewModel.callCarsModelListing(mBrandId)
                    } else {
                        openModelListing()
                    }
                }
            }

            // Only the cities of the last country in the meta list are offered.
            R.id.viewCity -> {
                mViewModel.setNavigateTo(NavigationModel(
                    R.id.action_addCarFragment_to_listFragment, bundleOf(
                        Enums.CarListingKeys.DATA_SOURCE.key to mViewModel.metaLiveData.value?.country?.last()?.cities?.map { SearchListing(it.id.toString(), it.name) },
                        Enums.CarListingKeys.ORIGIN_SOURCE.key to Enums.CarListingKeys.CITY.key
                    )
                ))
            }

            R.id.viewColor -> {
                mViewModel.setNavigateTo(NavigationModel(
                    R.id.action_addCarFragment_to_listFragment, bundleOf(
                        Enums.CarListingKeys.DATA_SOURCE.key to mViewModel.metaLiveData.value?.colors?.map { SearchListing(it.id?.toString() ?: "", it.name) },
                        Enums.CarListingKeys.ORIGIN_SOURCE.key to Enums.CarListingKeys.COLOR.key
                    )
                ))
            }

            R.id.btnSave -> {
                // A failed check shows its own error and sends nothing.
                if (validationOfFields()) {
                    if (mOrigin == Enums.CarDataSource.ADD_CAR.key) {
                        mViewModel.callCreateCar(
                            RequestCarCreate(
                                mBrandId,
                                mColorId,
                                mModelId,
                                mInsurance,
                                mBinding.tvCarPlateCodeSelected.text.toString(),
                                mBinding.tvCarPlateNumberSelected.text.toString(),
                                mTransmissionType,
                                mCarPlateSource,
                                mViewModel.isRideInsured ?: 0
                            )
                        )
                    } else {
                        // Runs before the update request so that, if the car being edited is the
                        // view model's saved car, that cached copy is dropped instead of going
                        // stale.
                        deleteSelectedSavedCar()
                        mViewModel.callUpdateCar(
                            RequestCarUpdate(
                                mBrandId,
                                mColorId,
                                mCarId,
                                mModelId,
                                mInsurance,
                                mBinding.tvCarPlateCodeSelected.text.toString(),
                                mBinding.tvCarPlateNumberSelected.text.toString(),
                                mTransmissionType,
                                mCarPlateSource,
                                mViewModel.isRideInsured ?: 0
                            )
                        )
                    }
                }
            }

            // Position 1 is yesInsurance in mInsuranceList.
            R.id.yes_insurance -> {
                changeInsuranceBackground(1)
                mInsurance = Enums.Insurance.YES.value
            }

            R.id.no_insurance -> {
                // Position 0 is noInsurance in mInsuranceList.
                changeInsuranceBackground(0)
                mInsurance = Enums.Insurance.NO.value
            }

            R.id.info -> {
                CarInfoDialog(Enums.Fragments.ADD_CAR.key, null).show(childFragmentManager, "AddCar")
            }

            R.id.automatic -> {
                // Position 0 is automatic in mTransmissionList.
                changeTransmissionBackground(0)
                mTransmissionType = Enums.TransmissionType.AUTOMATIC.value
            }

            R.id.manual -> {
                changeTransmissionBackground(1)
                mTransmissionType = Enums.TransmissionType.MANUAL.value
            }
        }
    }

    /**
     * savedCar is cleared only when it has a carId that matches mCarId. Otherwise it is left
     * alone.
     */
    private fun deleteSelectedSavedCar() {
        if (mViewModel.savedCar?.carId != null) {
            if (this.mCarId == mViewModel.savedCar?.carId) {
                mViewModel.savedCar = null
            }
        }
    }

    private fun navigateToList() {
        mViewModel.setNavigateTo(NavigationModel(R.id.action_addCarFragment_to_listFragment))
    }

    /**
     * Clearing first stops a second init, for example after the view is recreated, from keeping
     * views from an older binding next to the new ones.
     */
    private fun addViewToList() {
        mTransmissionList.clear()
        mInsuranceList.clear()

        mTransmissionList.add(mBinding.automatic)
        mTransmissionList.add(mBinding.manual)

        mInsuranceList.add(mBinding.noInsurance)
        mInsuranceList.add(mBinding.yesInsurance)
    }

    /**
     * Highlights the one view at position and gives every other view the plain style. A position
     * outside 0..1 leaves both plain.
     */
    private fun changeInsuranceBackground(position: Int) {
        for (item in mInsuranceList.indices) {
            if (position == item) {
                mInsuranceList[item].setTextAppearance(R.style.buttonBlack)
                mInsuranceList[item].setBackgroundResource(R.drawable.rounded_button_black)
            } else {
                mInsuranceList[item].setTextAppearance(R.style.buttonWhiteWithGrayCorners)
                mInsuranceList[item].setBackgroundResource(R.drawable.rounded_button_with_gray_corners)
            }
        }
    }

    private fun changeTransmissionBackground(position: Int) {
        for (item in mTransmissionList.indices) {
            if (position == item) {
                mTransmissionList[item].setTextAppearance(R.style.buttonBlack)
                mTransmissionList[item].setBackgroundResource(R.drawable.rounded_button_black)
            } else {
                mTransmissionList[item].setTextAppearance(R.style.buttonWhiteWithGrayCorners)
                mTransmissionList[item].setBackgroundResource(R.drawable.rounded_button_with_gray_corners)
            }
        }
    }

    /**
     * Fills the text fields and every id from the given car, so Save can send an update without
     * the user picking again. The city is found by matching plateSource against the cities of
     * every country, and a later match overwrites an earlier one. When the car or a field is null,
     * insured falls back to 1 and transmission to 2.
     */
    private fun setCarsData(model: Car?) {
        mBinding.tvMakeSelected.setText(model?.carBrand)
        mBinding.tvModelSelected.setText(model?.carModel)
        mBinding.tvColorSelected.setText(model?.carColor)
        mBinding.tvCarPlateCodeSelected.setText(model?.plateCode)
        mBinding.tvCarPlateNumberSelected.setText(model?.plateNumber)

        Log.e("test", "${mViewModel.profileLiveData.value?.countryCode}")

        mViewModel.metaLiveData.value?.country?.forEach { countryData ->
            val map = countryData.cities?.find { it.id == model?.plateSource }
            if (map != null) {
                mBinding.tvCitySelected.setText(map.name)
                mCarPlateSource = map.id ?: 0
            }
        }

        setInsurance(model?.insured ?: 1)
        setTransmission(model?.transmissionType ?: 2)
        mCarId = model?.carId ?: 0
        mColorId = model?.carColorId ?: 0
        mBrandId = model?.carBrandId ?: 0
        mModelId = model?.carModelId ?: 0
    }

    /**
     * Checks the visible text, not the ids, in a fixed order and stops at the first empty field.
     * For example, with both make and colour empty, only the make error is shown and the colour
     * line stays as it was.
     */
    private fun validationOfFields(): Boolean {
        val make = mBinding.tvMakeSelected.text.toString()
        val model = mBinding.tvModelSelected.text.toString()
        val city = mBinding.tvCitySelected.text.toString()
        val carPlatCode = mBinding.tvCarPlateCodeSelected.text.toString()
        val carPlateNumber = mBinding.tvCarPlateNumberSelected.text.toString()
        val color = mBinding.tvColorSelected.text.toString()

        if (make.isEmpty()) {
            mBinding.errorMake.show()
            mBinding.viewMake2.changeBackground(R.color.red)
            return false
        } else if (model.isEmpty()) {
            mBinding.errorModel.show()
            mBinding.viewModel2.changeBackground(R.color.red)
            return false
        } else if (city.isEmpty()) {
            mBinding.errorCity.show()
            mBinding.viewCity2.changeBackground(R.color.red)
            return false
        } else if (carPlatCode.isEmpty()) {
            mBinding.errorCarCode.show()
            mBinding.viewCode.changeBackground(R.color.red)
            return false
        } else if (carPlateNumber.isEmpty()) {
            mBinding.errorCarPlateNumber.show()
            mBinding.viewNumber.changeBackground(R.color.red)
            return false
        } else if (color.isEmpty()) {
            mBinding.errorColor.show()
            mBinding.viewColor2.changeBackground(R.color.red)
            return false
        }
        return true
    }

    /**
     * Focusing a field hides its error and makes its underline black, which undoes what
     * validationOfFields set. Losing focus makes the underline grey. Each listener reads
     * v.hasFocus() rather than the hasFocus parameter.
     */
    private fun setTextListener() {
        mBinding.tvMakeSelected.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
            if (v.hasFocus()) {
                mBinding.errorMake.gone()
                mBinding.viewMake2.changeBackground(R.color.black)
            } else {
                mBinding.viewMake2.changeBackground(R.color.background_grey)
            }
        }

        mBinding.tvModelSelected.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
            if (v.hasFocus()) {
                mBinding.errorModel.gone()
                mBinding.viewModel2.changeBackground(R.color.black)
            } else {
                mBinding.viewModel2.changeBackground(R.color.background_grey)
            }
        }

        mBinding.tvCitySelected.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
            if (v.hasFocus()) {
                mBinding.errorCity.gone()
                mBinding.viewCity2.changeBackground(R.color.black)
            } else {
                mBinding.viewCity2.changeBackground(R.color.background_grey)
            }
        }

        mBinding.tvCarPlateCodeSelected.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
            if (v.hasFocus()) {
                mBinding.errorCarCode.gone()
                mBinding.viewCode.changeBackground(R.color.black)
            } else {
                mBinding.viewCode.changeBackground(R.color.background_grey)
            }
        }

        mBinding.tvCarPlateNumberSelected.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
            if (v.hasFocus()) {
                mBinding.errorCarPlateNumber.gone()
                mBinding.viewNumber.changeBackground(R.color.black)
            } else {
                mBinding.viewNumber.changeBackground(R.color.background_grey)
            }
        }

        mBinding.tvColorSelected.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
            if (v.hasFocus()) {
                mBinding.errorColor.gone()
                mBinding.viewColor2.changeBackground(R.color.black)
            } else {
                mBinding.viewColor2.changeBackground(R.color.background_grey)
            }
        }
    }

    /**
     * Any value other than YES is treated as NO, and the toggle styling is kept in step with
     * mInsurance.
     */
    private fun setInsurance(value: Int) {
        if (value == Enums.Insurance.YES.value) {
            mInsurance = Enums.Insurance.YES.value
            changeInsuranceBackground(1)
        } else {
            mInsurance = Enums.Insurance.NO.value
            changeInsuranceBackground(0)
        }
    }

    /**
     * Any value other than AUTOMATIC is treated as MANUAL, so an unknown transmission value shows
     * as manual.
     */
    private fun setTransmission(value: Int) {
        if (value == Enums.TransmissionType.AUTOMATIC.value) {
            mTransmissionType = Enums.TransmissionType.AUTOMATIC.value
            changeTransmissionBackground(0)
        } else {
            mTransmissionType = Enums.TransmissionType.MANUAL.value
            changeTransmissionBackground(1)
        }
    }

    /**
     * Builds the list from whatever carModelData holds. The ORIGIN_SOURCE key tells the list
     * screen that the selection is a model.
     */
    private fun openModelListing() {
        mViewModel.setNavigateTo(NavigationModel(
            R.id.action_addCarFragment_to_listFragment, bundleOf(
                Enums.CarListingKeys.DATA_SOURCE.key to mViewModel.carModelData.value?.models?.map {
                    SearchListing(it.id?.toString() ?: "", it.name)
                },
                Enums.CarListingKeys.ORIGIN_SOURCE.key to Enums.CarListingKeys.MODEL.key
            )
        ))
    }

    override fun getFragmentLayout(): Int {
        return R.layout.fragment_add_car
    }

    /**
     * Clears the model list and all four shared selections and resets isRideInsured, so the next
     * form starts empty and fetches models again for its brand.
     */
    override fun onDestroy() {
        mViewModel.clearLiveDataValue(mViewModel.carModelData)
        mViewModel.clearLiveDataValue(mViewModel.makeSearchListingData)
        mViewModel.clearLiveDataValue(mViewModel.modelSearchListingData)
        mViewModel.clearLiveDataValue(mViewModel.citySearchListingData)
        mViewModel.clearLiveDataValue(mViewModel.colorSearchListingData)
        mViewModel.isRideInsured = null
        super.onDestroy()
    }
}
