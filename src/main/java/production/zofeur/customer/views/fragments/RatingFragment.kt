/*
 * Shows the driver of a finished ride and lets the user give a star rating and optional feedback,
 * then sends the rating through the activity-scoped MainActivityViewModel. The driver details come
 * either from a past Ride in the fragment arguments, read in init, or from the view model's
 * rideDetails live data. Both paths set the ride id used in the submit request. The from argument
 * decides the exit: after ADD_TIP it navigates to home, otherwise it reloads past rides and goes
 * back. Navigation runs on Skip or when the rating live data emits, and onDestroy clears that
 * value.
 */
package production.zofeur.customer.views.fragments

import android.view.View
import android.widget.RatingBar
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.selrerix.network_module.models.request.RequestRideRating
import com.selrerix.network_module.models.response.ride_details.ResponseRideDetail
import com.selrerix.network_module.models.response.rides_response.Ride
import production.zofeur.customer.R
import production.zofeur.customer.databinding.FragmentRatingBinding
import production.zofeur.customer.views.ApplicationClass
import production.zofeur.customer.views.models.helper.NavigationModel
import production.zofeur.customer.views.utils.Enums
import production.zofeur.customer.views.utils.loadImage
import production.zofeur.customer.views.viewmodels.MainActivityViewModel

class RatingFragment : BaseFragment() {
    private lateinit var mBinding: FragmentRatingBinding
    private lateinit var mViewModel: MainActivityViewModel

    /**
     * Value of the FROM argument, compared with ADD_TIP to choose both the analytics event and the
     * navigation target.
     */
    private var from: String? = null
    /**
     * Ride id sent with the rating; it stays 0 until one of the two setters runs, and becomes 0
     * when the source has no id.
     */
    private var rideId = 0

    override fun getFragmentLayout(): Int {
        return R.layout.fragment_rating
    }

    override fun getViewBinding() {
        mBinding = getBinding() as FragmentRatingBinding
    }

    override fun init() {
        from = arguments?.getString(Enums.BundleFragmentKeys.FROM.key)
        // The untyped Bundle.get is cast to Ride, so a value of any other type under this key
        // throws ClassCastException.
        @Suppress("DEPRECATION")
        arguments?.get(Enums.RideDataSource.PAST_RIDE_DATA.key)?.let {
            setRatingData(it as Ride)
        }
    }

    override fun setListeners() {
        mBinding.run {
            tvSkip.setOnClickListener(this@RatingFragment)
            tvSubmit.setOnClickListener(this@RatingFragment)
            rbRating.onRatingBarChangeListener =
                RatingBar.OnRatingBarChangeListener { _, rating, _ ->
                    setButtonEnable(rating)
                }
        }
    }

    /**
     * Only exactly zero stars disables Submit with the grey background; any nonzero rating enables
     * it with the black one.
     */
    private fun setButtonEnable(rating: Float) {
        mBinding.run {
            if (rating == 0f) {
                tvSubmit.isEnabled = false
                tvSubmit.setBackgroundResource(R.drawable.rounded_button_grey)
            } else {
                tvSubmit.isEnabled = true
                tvSubmit.setBackgroundResource(R.drawable.rounded_button_black)
            }
        }
    }

    /**
     * If languageJson or its ratings section is null, nothing is replaced and the layout's own
     * texts remain.
     */
    override fun setLanguageData() {
        ApplicationClass.languageJson?.ratings?.let {
            mBinding.run {
                tvRateYourChauffer.text = it.rateYourChauffer
                tvFeedbackContainer.hint = it.feedbackHint
                tvSkip.text = it.btnSkip
                tvSubmit.text = it.btnSubmit
            }
        }
    }

    override fun getViewModel() {
        // Scoped to the activity, so rideDetails and rating are shared with other fragments of the
        // same activity.
        mViewModel =
            ViewModelProvider(requireActivity()).get(MainActivityViewModel::class.java)
    }

    override fun setLiveDataValues() {}

    override fun observe() {
        // Only this path locks the back button, so arriving with a past-ride argument alone leaves
        // back navigation working.
        mViewModel.rideDetails.observe(this, Observer {
            it?.let {
                handleBackButton()
                setRideDetailData(it)
            }
        })

        // Any non-null rating value leads to the same navigation as Skip.
        mViewModel.rating.observe(this, Observer {
            it?.let {
                navigateScreen()
            }
        })
    }

    /**
     * A callback is added on each call, and each one is tied to this fragment's lifecycle, so it
     * is removed when the fragment is destroyed.
     */
    private fun handleBackButton() {
        // Swallows back presses so the rating screen can't be left that way
        requireActivity().onBackPressedDispatcher.addCallback(
            this@RatingFragment,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                }
            })
    }

    private fun setRideDetailData(rideDetail: ResponseRideDetail?) {
        requireContext().loadImage(
            rideDetail?.driver?.picture,
            mBinding.ivUserImage
        )
        // Missing names become empty strings, so with no driver at all the text is a single space.
        mBinding.tvUsername.text =
            "${rideDetail?.driver?.firstName ?: ""} ${rideDetail?.driver?.lastName ?: ""}"
        rideId = rideDetail?.id ?: 0
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tvSkip -> navigateScreen()
            R.id.tvSubmit -> {
                // Empty feedback still submits the rating; it only skips the analytics event.
                val feedback = mBinding.etFeedback.text.toString()
                val starRating = mBinding.rbRating.rating
                if (feedback.isNotEmpty()) {
                    if (from == Enums.Fragments.ADD_TIP.key) {
                        mViewModel.logEventsWithRide(
                            ApplicationClass.languageJson?.appsFlyer?.enter_review ?: ""
                        )
                    } else {
                        mViewModel.logEventsWithNoRide(
                            "${ApplicationClass.languageJson?.appsFlyer?.past} ${ApplicationClass.languageJson?.appsFlyer?.review}"
                        )
                    }
                }
                // toInt truncates the float rating, so 3.5 stars are sent as 3; from is passed
                // along unchanged.
                mViewModel.callRideRating(
                    RequestRideRating(feedback, starRating.toInt(), rideId), from
                )

            }

        }
    }

    private fun navigateScreen() {
        // The ADD_TIP flow goes to home by action id, while every other caller reloads past rides
        // before popping back.
        if (from == Enums.Fragments.ADD_TIP.key) {
            mViewModel.setNavigateTo(
                NavigationModel(
                    R.id.action_rating_to_homeFragment
                )
            )
        } else {
            mViewModel.callGetUserRides(Enums.RideType.RIDE_TYPE_PAST.key)
            mViewModel.setNavigateBack()
        }
    }

    /**
     * Mirrors setRideDetailData, but reads the driver from the Ride's driverDetails instead.
     */
    private fun setRatingData(model: Ride?) {
        requireContext().loadImage(
            model?.driverDetails?.driverPicture,
            mBinding.ivUserImage
        )
        mBinding.tvUsername.text =
            "${model?.driverDetails?.firstName ?: ""} ${model?.driverDetails?.lastName ?: ""}"
        rideId = model?.id ?: 0
    }

    /**
     * The view model outlives this fragment, and LiveData hands its current value to new
     * observers. Without this clear, a leftover non-null rating would make the next RatingFragment
     * navigate as soon as it observes.
     */
    override fun onDestroy() {
        mViewModel.clearLiveDataValue(mViewModel.rating)
        super.onDestroy()
    }
}
