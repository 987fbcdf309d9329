/*
 * Confirmation dialog for cancelling a ride, sharing the activity-scoped MainActivityViewModel
 * with its host. The FROM argument chooses between a scheduled-ride check and a normal-ride check.
 * Each check can swap the confirmation text for a config text once its cancel duration has
 * elapsed. Yes dismisses the dialog and sends a RequestRideCancel built from the RIDE_ID argument.
 * No only dismisses.
 */
package production.zofeur.customer.views.dialogs

import android.view.View

import androidx.lifecycle.ViewModelProvider

import com.selrerix.network_module.models.request.RequestRideCancel

import java.util.concurrent.TimeUnit

import production.zofeur.customer.R
import production.zofeur.customer.databinding.FragmentCancelDialogBinding
import production.zofeur.customer.views.ApplicationClass
import production.zofeur.customer.views.utils.Enums
import production.zofeur.customer.views.utils.dateTimeToMillis
import production.zofeur.customer.views.viewmodels.MainActivityViewModel
import production.zofeur.customer.views.viewmodels.callCancelRide

/**
 * This is a dialog fragment to ask the user if he is sure to cancel ride or not
 */
class CancelDialogFragment : BaseDialogFragment() {

    private lateinit var mViewModel: MainActivityViewModel
    private lateinit var mBinding: FragmentCancelDialogBinding
    private var from: String? = null

    override fun getFragmentLayout(): Int {
        return R.layout.fragment_cancel_dialog
    }

    override fun getViewBinding() {
        mBinding = binding as FragmentCancelDialogBinding
    }

    override fun getViewModel() {
        mViewModel = ViewModelProvider(requireActivity())[MainActivityViewModel::class.java]
    }

    override fun observe() {}

    override fun init() {
        // Back presses and outside taps cannot close the dialog, so only the two buttons can.
        isCancelable = false
        // init runs before setLanguageData in onViewCreated, so the branch there sees this value.
        from = arguments?.getString(Enums.BundleFragmentKeys.FROM.key)
    }

    override fun setListeners() {
        // The fragment itself is the click listener, so both buttons are handled in onClick.
        mBinding.btnYes.setOnClickListener(this)
        mBinding.btnNo.setOnClickListener(this)
    }

    override fun setLiveDataValues() {
        // called for empty implementation
    }

    override fun setLanguageData() {
        val lang = ApplicationClass.languageJson
        lang?.global?.run {
            mBinding.tvCancelRide.text = cancelMessage
            mBinding.btnNo.text = no
            mBinding.tvConfirmation.text = cancelConfirmation
            mBinding.btnYes.text = yes
            // Any other FROM value, including a missing one, is treated as a normal ride.
            if (from != Enums.Fragments.SCHEDULE_TRIP_DETAIL.key) {
                // This is epoch seconds, and dateDiff is compared with the config duration without
                // any unit conversion.
                val currentTime = System.currentTimeMillis() / 1000
                val requestAcceptedTime =
                    mViewModel.rideDetails.value?.requestAcceptedTime ?: 0L
                val normalRideCancelDuration =
                    mViewModel.metaLiveData.value?.configs?.rideCancelDurationCustomer?.toLong()
                        ?: 0L
                val notificationStatusForRide =
                    mViewModel.rideDetails.value?.notificationStatus ?: 0
                val dateDiff = currentTime - requestAcceptedTime

                // A ride with no accepted time keeps the default text. With a missing duration of
                // 0, every accepted ride switches the text. Example: accepted at 1000, now 1130,
                // duration 120 gives a dateDiff of 130, which is at least 120, so the text is
                // replaced.
                if ((requestAcceptedTime != 0L) && (dateDiff >= normalRideCancelDuration)) {
                    mBinding.tvConfirmation.text =
                        mViewModel.metaLiveData.value?.configs?.normalRideCancellationText
                            ?: ""
                }
            } else {
                // This is null when the argument is absent, and the condition below then keeps the
                // default text.
                val scheduledTime = arguments?.getString(Enums.BundleFragmentKeys.CREATED_RIDE_TIME.key)?.dateTimeToMillis()
                val lastScheduledTime = System.currentTimeMillis()
                val scheduledRideCancelDuration = mViewModel.metaLiveData.value?.configs?.scheduleRideCancelDurationCustomer?.toLong()
                    ?: 0L
                // The config value is in seconds, so 300 becomes 300000 ms to match the
                // millisecond times around it.
                val durationInMillis = TimeUnit.SECONDS.toMillis(scheduledRideCancelDuration)
                // Example: created at 1,000,000 ms, now 1,400,000 ms, duration 300000 ms gives a
                // difference of 400000, which is at least the duration, so the scheduled text is
                // shown.
                if ((scheduledTime != null) && (scheduledTime != 0L) && (lastScheduledTime - scheduledTime >= durationInMillis)) {
                    mBinding.tvConfirmation.text =
                        mViewModel.metaLiveData.value?.configs?.scheduleRideCancellationText
                            ?: ""
                }
            }
        }
    }


    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btnYes -> {
                if (from == Enums.Fragments.SCHEDULE_TRIP_DETAIL.key) {
                    // The back-navigation type is stored on the shared view model before the
                    // cancel request goes out.
                    mViewModel.navigateBackType = Enums.NavigateBackFrom.MAIN_NAVIGATION
                }
                dismiss()
                // The ride id falls back to 0 when the argument is missing, and the first request
                // field is sent empty.
                mViewModel.callCancelRide(
                    RequestRideCancel(
                        "",
                        arguments?.getInt(
                            Enums.BundleFragmentKeys.RIDE_ID.key
                        ) ?: 0
                    )
                )
            }
            R.id.btnNo -> dismiss()
        }
    }
}
