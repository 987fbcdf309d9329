/*
 * Shows one bottom sheet whose title and text are chosen by the source key: a surge multiplier, a
 * service type's price range with tariff and surge details, a pending negative wallet amount, or a
 * fixed insurance notice. Prices, currency and wallet data come from the activity-scoped
 * MainActivityViewModel. The constructor values are read once, when the base class calls
 * setLanguageData during view creation. The single button dismisses the sheet; for the
 * negative-wallet source it first sets a flag on the shared view model.
 */
package production.zofeur.customer.views.bottomsheets

import android.content.DialogInterface
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.view.View
import androidx.lifecycle.ViewModelProvider
import production.zofeur.customer.R
import production.zofeur.customer.databinding.FragmentCarInfoBinding
import production.zofeur.customer.views.ApplicationClass
import production.zofeur.customer.views.models.data.ServiceType
import production.zofeur.customer.views.utils.Enums
import production.zofeur.customer.views.utils.show
import production.zofeur.customer.views.viewmodels.MainActivityViewModel

/**
 * With the default empty source no branch matches, so only the button text is set.
 */
class CarInfoDialog(var source: String = "", val model:ServiceType? = null): BaseBottomSheetDialogFragment(),
    View.OnClickListener {
    /**
     * Assigned in getViewBinding, which the base class calls before setLanguageData and
     * setListeners.
     */
    private lateinit var mBinding:FragmentCarInfoBinding
    private lateinit var mViewModel: MainActivityViewModel

    override fun getFragmentLayout(): Int {
        return R.layout.fragment_car_info
    }

    override fun getViewBinding() {
        mBinding = (binding as FragmentCarInfoBinding)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // This runs after the base onViewCreated, which has already set mBinding and attached the
        // same listener; setOnClickListener replaces it with that same listener.
        super.onViewCreated(view, savedInstanceState)
        setListeners()
    }

    override fun init() {

    }

    override fun getViewModel() {
        // Scoped to the activity, so this is the same instance the activity and its other
        // fragments use.
        mViewModel = ViewModelProvider(requireActivity())[MainActivityViewModel::class.java]
    }

    override fun setLanguageData() {
        // Services matching savedService; with no match the surge text falls back to "Dummy".
        val ds=mViewModel.services.value?.filter { it.id==mViewModel.savedService}
        // The button keeps its layout text unless both languageJson and its global section are
        // non-null.
        ApplicationClass.languageJson?.let { it ->
            it.global?.let {
                mBinding.btnSubmit.text=it.ok
            }
        }
        if(source==Enums.Fragments.SURGE_PRICING.key){
            // Surge percentage shown as a fare multiplier, e.g. 50 -> 1.5x
            mBinding.tvTitle.text="${((model?.percentage?:1)+100).toFloat()/100}x"
            mBinding.tvInstructions.text=ds?.firstOrNull()?.highFareText?:"Dummy"
        }else if(source==Enums.Fragments.CHOOSE_SERVICE_TYPE_BOTTOM_SHEET.key){
            mBinding.tvTitle.text=model?.serviceType
            // Equal amounts show a single price, e.g. 20 and 20 give "<currency> 20", while 20 and
            // 35 give "<currency> 20 - 35".
            if(model?.startingAmount==model?.endingAmount)
                mBinding.tvInstructions.text="${mViewModel.metaLiveData.value?.configs?.currency} ${model?.startingAmount}"
            else
            mBinding.tvInstructions.text="${mViewModel.metaLiveData.value?.configs?.currency} ${model?.startingAmount} - ${model?.endingAmount}"
            // Details stay at their layout visibility when tariffInfo is null or empty.
            if(model?.tariffInfo.isNullOrEmpty().not()){
                mBinding.tvDetails.show()
                // API 24 and above use the flag overload; older versions use the one-argument
                // form.
                mBinding.tvDetails.text = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    Html.fromHtml(
                        model?.tariffInfo,
                        Html.FROM_HTML_MODE_COMPACT
                    )
                } else {
                    Html.fromHtml(model?.tariffInfo)
                }
            }
            // The surge lines appear only for a non-null percentage, e.g. 25 gives "1.25x", so the
            // fallback of 1 is never used here.
            if(model?.percentage!=null) {
                val s = "${((model?.percentage ?: 1) + 100).toFloat() / 100}x"
                val d = ds?.firstOrNull()?.highFareText?:"Dummy"
                mBinding.tvSurgeTitle.show()
                mBinding.tvSurgeDetails.show()
                mBinding.tvSurgeTitle.text = s
                mBinding.tvSurgeDetails.text = d
            }
        }else if(source==Enums.BundleFragmentKeys.NEGATIVE_WALLET.key){
            mBinding.tvTitle.text="Alert !"
            // A missing currency or wallet amount is interpolated as the text "null".
            mBinding.tvInstructions.text="Pending payment of ${(mViewModel.metaLiveData.value?.configs?.currency)} ${mViewModel.walletAmountLiveData.value?.walletAmount} amount will be deducted with the current trip"
        }


        else if(source==Enums.Fragments.ADD_CAR.key){
            mBinding.tvTitle.text="Comprehensive Insurance"
            mBinding.tvInstructions.text = """
            You agree and understand that Chauffly is a platform which allows you to book chauffeurs provided by third party companies and does not procure any insurance in relation to chauffeur services.
            
            What does it mean?
            
            If you select Yes - Your car carries a comprehensive motor vehicle insurance policy which allows any driver holding the valid driving license to drive the car. In case of any unfortunate incident, your comprehensive motor vehicle insurance will be used for any claims.
            
            If you select No - Your car does not carry a comprehensive motor vehicle insurance policy and you are solely responsible in case of any unfortunate incidents.*
            *Please refer to our T&Cs for detailed information.
        """.trimIndent()
        }
    }
    override fun observe() {

    }

    override fun setListeners() {
        mBinding.btnSubmit.setOnClickListener(this)
    }

    override fun setLiveDataValues() {

    }
    override fun onClick(v: View?) {
        when(v?.id){
            R.id.btn_submit->{
                // Only ever set to true here, and it is set before dismiss so it is already in
                // place when the sheet closes.
                if(source==Enums.BundleFragmentKeys.NEGATIVE_WALLET.key){
                    mViewModel.rideWithNegativeWallet=true
                }
                dismiss()
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
    }

}
