/*
 * Shows the receipt for one finished or cancelled ride: date, driver, rating, totals, payment
 * method, a fare breakdown list and the route on a map. The ride comes from one of two sources,
 * chosen by the FROM argument. From the past-rides list, a Ride object in the arguments fills the
 * screen at once. From the add-tip screen, a ride id is sent to the view model, and the screen
 * fills when rideDetails emits. Both paths append points to mLatLngList and fee rows to
 * amountBreakdownList. The map callback, or setRideData once the map exists, turns the points into
 * markers and a camera fit, and may request directions whose response is drawn as a polyline.
 */
package production.zofeur.customer.views.fragments

import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.Dash
import com.google.android.gms.maps.model.Dot
import com.google.android.gms.maps.model.Gap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.PatternItem
import com.google.android.gms.maps.model.Polyline
import com.google.android.gms.maps.model.PolylineOptions
import com.google.maps.android.PolyUtil
import com.selrerix.network_module.models.response.direction_api.DirectionResponse
import com.selrerix.network_module.models.response.ride_details.ResponseRideDetail
import com.selrerix.network_module.models.response.rides_response.Ride
import production.zofeur.customer.R
import production.zofeur.customer.databinding.FragmentYourTripsHistoryBinding
import production.zofeur.customer.views.ApplicationClass
import production.zofeur.customer.views.adapters.CustomInfoWindowAdapter
import production.zofeur.customer.views.adapters.DataItemTripsHistoryListing
import production.zofeur.customer.views.adapters.ListAdapterTripHistoryDetail
import production.zofeur.customer.views.models.data.PriceItem
import production.zofeur.customer.views.models.helper.NavigationModel
import production.zofeur.customer.views.utils.Enums
import production.zofeur.customer.views.utils.bitmapDescriptorFromVector
import production.zofeur.customer.views.utils.gone
import production.zofeur.customer.views.utils.getDateTime
import production.zofeur.customer.views.utils.getOneDecimalPlaces
import production.zofeur.customer.views.utils.loadImage
import production.zofeur.customer.views.utils.setCardType
import production.zofeur.customer.views.utils.show
import production.zofeur.customer.views.utils.ItemClickListener
import production.zofeur.customer.views.viewmodels.MainActivityViewModel

/**
 * Overrides the BaseFragment hooks. The fields below carry state between the asynchronous map
 * callback, the live-data observers and the two data-filling paths.
 */
class YourTripsHistoryFragment : BaseFragment() {
    /**
     * Found in setUpMap by the id map. If the layout has no such child fragment this stays null
     * and the map callback never runs.
     */
    private var mMap: SupportMapFragment? = null
    private lateinit var mViewModel: MainActivityViewModel
    private lateinit var mTripsHistoryAdapter: ListAdapterTripHistoryDetail
    private lateinit var mBinding: FragmentYourTripsHistoryBinding
    /**
     * Selects the data source in init and gates the rideDetails observer. Any value other than the
     * two handled keys leaves the ride fields unfilled, though the map is still set up.
     */
    private var from: String? = null
    /**
     * Empty until ride data is set. It is sent as RIDE_ID when the before or after images are
     * opened, so a tap before data arrives sends an empty id.
     */
    private var rideId: String = ""
    /**
     * Null until the getMapAsync callback runs. Until then setMarker returns null and camera moves
     * are skipped through the safe calls.
     */
    private var mGoogleMap: GoogleMap? = null
    /**
     * Ordered route points: index 0 is the pickup, the last index is the final destination, and
     * any points between are stops. Filled by setMultipleLatLng or setRideDataMultipleLatLng and
     * read by addMarkersAndBound.
     */
    private val mLatLngList = ArrayList<LatLng>()
    /**
     * Collects every marker returned by setMarker. An entry is null if a marker was requested
     * while the map was not ready.
     */
    private val mDestinationListMarker = ArrayList<Marker?>()
    var mPolyline: Polyline? = null
    /**
     * Rows for the fare breakdown list, shared by both list builders and addItemToList. The same
     * ArrayList instance is handed to the adapter's submitList.
     */
    private val amountBreakdownList = ArrayList<DataItemTripsHistoryListing>()


    override fun getFragmentLayout(): Int = R.layout.fragment_your_trips_history

    /**
     * Picks the data source from FROM. A YOUR_TRIP value fills views and list at once from the
     * Ride argument. An ADD_TIP value only requests details by id; the result arrives later
     * through the rideDetails observer in observe.
     */
    override fun init() {
        from = arguments?.getString(Enums.BundleFragmentKeys.FROM.key)
        if (from == Enums.Fragments.YOUR_TRIP.key) {
            arguments?.get(Enums.RideDataSource.PAST_RIDE_DATA.key)?.let {
                // The unchecked cast throws ClassCastException if PAST_RIDE_DATA holds anything
                // other than a Ride.
                setPastRideData(it as Ride)
                setUpRecyclerView(it)
            }
        } else if (from == Enums.Fragments.ADD_TIP.key) {
            arguments?.get(Enums.BundleFragmentKeys.RIDE_ID.key)?.let {
                // toString lets the id be stored in the bundle as a number or as text.
                mViewModel.callRideDetail(it.toString())
            }
        }
        // Runs after the Ride points are added, and getMapAsync calls back later, so in the
        // YOUR_TRIP path the callback already finds the points in mLatLngList.
        setUpMap()
    }

    override fun setListeners() {
        //get tool bar textview and show it
        mBinding.toolbarBack.findViewById<TextView>(R.id.tvTitle).show()
        // button back press
        mBinding.toolbarBack.findViewById<AppCompatImageView>(R.id.btnBackButton).setOnClickListener(this)
        // Both image containers route through onClick, which opens the same bottom sheet with a
        // different TITLE value.
        mBinding.beforeContainer.setOnClickListener(this)
        mBinding.afterContainer.setOnClickListener(this)
    }

    /**
     * The map callback keeps the map, installs the info window adapter, then draws whatever is
     * already in mLatLngList. With an empty list nothing is drawn, and setRideData draws later
     * once points exist.
     */
    private fun setUpMap() {
        mMap = childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment?
        mMap?.getMapAsync { map ->
            this.mGoogleMap = map
            map.setInfoWindowAdapter(CustomInfoWindowAdapter(requireContext(), null))
            addMarkersAndBound()
        }
    }

    override fun setLanguageData() {
        // If the language data or its yourTripsHistory section is null, the three labels keep
        // their layout text.
        ApplicationClass.languageJson?.yourTripsHistory?.let { data ->
            mBinding.tvSelrerixStatus.text = data.selrerixTitle
            mBinding.tvTripFare.text = data.tripFareHeading
            mBinding.tvWallet.text = data.walletAmount
        }
    }

    override fun setLiveDataValues() {
    }

    override fun getViewBinding() {
        // The cast throws if the base class returns a binding of another type.
        mBinding = getBinding() as FragmentYourTripsHistoryBinding
    }

    override fun getViewModel() {
        // Scoped to the activity, so this view model and its live data are shared with other
        // screens of the same activity. requireActivity throws if the fragment is not attached.
        mViewModel = ViewModelProvider(requireActivity())[MainActivityViewModel::class.java]
    }

    /**
     * Two streams feed the screen. Direction responses become the route polyline. Ride details
     * fill the views and the fare list, but only when the screen was opened from ADD_TIP. Because
     * the view model is shared, a detail value emitted while opened from the past list is ignored.
     */
    override fun observe() {
        // The owner is the fragment itself, so updates arrive only while the fragment is at least
        // started.
        mViewModel.directionLiveData.observe(this) {
            it?.let {
                getOverViewPolyline(it)
            }
        }

        mViewModel.rideDetails.observe(this) {
            it?.let { rideDetailsResponse ->
                if (from == Enums.Fragments.ADD_TIP.key) {
                    setRideData(rideDetailsResponse)
                    setUpRideDetailRecyclerView(rideDetailsResponse)
                }
            }
        }
    }

    /**
     * Builds the fare rows from a ride detail response in a fixed order: base, ride and waiting
     * fees, or the cancellation charge alone for a cancelled ride; a separator; the normal fare
     * and surge pair plus a separator when surge applies; then subtotal, promo and tip. For
     * example, initialFee "5.00", perMinuteFee "12.00", surgeApplied "1.5" and subTotal "20.00"
     * yield: base, ride fare, separator, normal fare, "Surge (1.5x)", separator, subtotal. Nothing
     * is built when the language section is null.
     */
    private fun setUpRideDetailRecyclerView(requireModel: ResponseRideDetail) {
        // Cleared first because rideDetails may emit more than once, and each emission would
        // otherwise append a second copy of every row.
        amountBreakdownList.clear()
        ApplicationClass.languageJson?.yourTripsHistory?.let { data ->
            if (requireModel.status != Enums.RideStatus.CANCELLED.key) {
                if (requireModel.rideFareDetail?.initialFee.isNullOrEmpty().not()) {
                    addItemToList(
                        requireModel.id?.toString(),
                        data.baseFare,
                        requireModel.rideFareDetail?.initialFee,
                    )
                }
                if (requireModel.rideFareDetail?.perMinuteFee.isNullOrEmpty().not()) {
                    addItemToList(
                        requireModel.id?.toString(),
                        data.rideFare,
                        requireModel.rideFareDetail?.perMinuteFee,
                    )
                }
                if (requireModel.rideFareDetail?.waitingFee.isNullOrEmpty().not()) {
                    addItemToList(
                        requireModel.id?.toString(),
                        data.waiting,
                        requireModel.rideFareDetail?.waitingFee,
                    )
                }
            } else {
                if (requireModel.rideDetail?.cancellationCharges.isNullOrEmpty().not()) {
                    addItemToList(
                        requireModel.id?.toString(),
                        data.cancellationFare,
                        requireModel.rideDetail?.cancellationCharges,
                    )
                }
            }
            // The separator is added even when no fee row above it was added.
            amountBreakdownList.add(DataItemTripsHistoryListing.LineSeparatorDefault())
            // The multiplier text must be non-empty and parse above zero, so "0" or "0.0" shows no
            // surge rows. Text that does not parse as a number throws NumberFormatException from
            // toFloat.
            if (requireModel.rideDetail?.surgeApplied.isNullOrEmpty()
                    .not() && requireModel.rideDetail?.surgeApplied!!.toFloat() > 0
            ) {
                addItemToList(
                    requireModel.id?.toString(),
                    ApplicationClass.languageJson?.yourTripsHistory?.normalFare.toString(),
                    requireModel.rideFareDetail?.normalFare,
                )
                // The label joins the surge heading with the multiplier, e.g. heading "Surge" and
                // surgeApplied "1.5" give "Surge (1.5x)".
                addItemToList(
                    requireModel.id?.toString(), "${
                        ApplicationClass.languageJson?.yourTripsHistory?.surgeAmount
                    } (${requireModel.rideDetail?.surgeApplied}x)",
                    requireModel.rideFareDetail?.surge_applied_fee,
                )
                amountBreakdownList.add(DataItemTripsHistoryListing.LineSeparatorDefault())
            }
            if (requireModel.subTotal.isNullOrEmpty().not()) {
                addItemToList(
                    requireModel.id?.toString(), data.subTotal,
                    requireModel.subTotal,
                )
            }
            if (requireModel.rideFareDetail?.promoAmount.isNullOrEmpty().not()) {
                addItemToList(
                    requireModel.id?.toString(),
                    data.promoAmount,
                    requireModel.rideFareDetail?.promoAmount,
                )
            }

            if (requireModel.rideFareDetail?.tipFee.isNullOrEmpty().not()) {
                addItemToList(
                    requireModel.id?.toString(),
                    data.tip,
                    requireModel.rideFareDetail?.tipFee,
                )
            }

            // A new adapter is made on each call with a click listener that does nothing,
            // replacing any earlier adapter on the RecyclerView.
            mTripsHistoryAdapter =
                ListAdapterTripHistoryDetail(clickListener = ItemClickListener { _, _ ->
                })
            mBinding.rvFareBreakDown.adapter = mTripsHistoryAdapter
            mBinding.rvFareBreakDown.layoutManager = LinearLayoutManager(requireContext())
            mTripsHistoryAdapter.submitList(amountBreakdownList)

        }
    }

    /**
     * Same row order and rules as setUpRideDetailRecyclerView, but read from a Ride from the
     * past-rides list. The list is not cleared here; this builder is only called from init.
     */
    private fun setUpRecyclerView(requiredModel: Ride) {
        ApplicationClass.languageJson?.yourTripsHistory?.let { data ->
            if (requiredModel.status != Enums.RideStatus.CANCELLED.key) {
                if (requiredModel.rideFareDetail?.initialFee.isNullOrEmpty().not()) {
                    addItemToList(
                        requiredModel.id?.toString(),
                        data.baseFare,
                        requiredModel.rideFareDetail?.initialFee,
                    )
                }
                if (requiredModel.rideFareDetail?.perMinuteFee.isNullOrEmpty().not()) {
                    addItemToList(
                        requiredModel.id?.toString(),
                        data.rideFare,
                        requiredModel.rideFareDetail?.perMinuteFee,
                    )
                }
                if (requiredModel.rideFareDetail?.waitingFee.isNullOrEmpty().not()) {
                    addItemToList(
                        requiredModel.id?.toString(),
                        data.waiting,
                        requiredModel.rideFareDetail?.waitingFee,
                    )
                }
            } else {
                if (requiredModel.rideDetail?.cancellationCharges.isNullOrEmpty().not()) {
                    addItemToList(
                        requiredModel.id?.toString(),
                        data.cancellationFare,
                        requiredModel.rideDetail?.cancellationCharges,
                    )
                }
            }

            amountBreakdownList.add(DataItemTripsHistoryListing.LineSeparatorDefault())
            if (requiredModel.rideDetail?.surgeApplied.isNullOrEmpty()
                    .not() && requiredModel.rideDetail?.surgeApplied!!.toFloat() > 0
            ) {
                addItemToList(
                    requiredModel.id?.toString(),
                    ApplicationClass.languageJson?.yourTripsHistory?.normalFare.toString(),
                    requiredModel.rideFareDetail?.normalFare,
                )
                addItemToList(
                    requiredModel.id?.toString(), "${
                        ApplicationClass.languageJson?.yourTripsHistory?.surgeAmount
                    } (${requiredModel.rideDetail?.surgeApplied}x)",
                    requiredModel.rideFareDetail?.surge_applied_fee,
                )
                amountBreakdownList.add(DataItemTripsHistoryListing.LineSeparatorDefault())
            }
            if (requiredModel.subTotal.isNullOrEmpty().not()) {
                addItemToList(
                    requiredModel.id?.toString(), data.subTotal,
                    requiredModel.subTotal,
                )
            }
            if (requiredModel.rideFareDetail?.promoAmount.isNullOrEmpty().not()) {
                addItemToList(
                    requiredModel.id?.toString(),
                    data.promoAmount,
                    requiredModel.rideFareDetail?.promoAmount,
                )
            }

            if (requiredModel.rideFareDetail?.tipFee.isNullOrEmpty().not()) {
                addItemToList(
                    requiredModel.id?.toString(),
                    data.tip,
                    requiredModel.rideFareDetail?.tipFee,
                )
            }

            mTripsHistoryAdapter =
                ListAdapterTripHistoryDetail(clickListener = ItemClickListener { _, _ ->
                })

            mBinding.rvFareBreakDown.adapter = mTripsHistoryAdapter
            mBinding.rvFareBreakDown.layoutManager = LinearLayoutManager(requireContext())
            mTripsHistoryAdapter.submitList(amountBreakdownList)
        }
    }

    /**
     * Appends one price row, so call order is display order. A null value is shown as "0.00". The
     * id and label are passed through as given.
     */
    private fun addItemToList(idValue: String?, label: String?, value: String?) {
        amountBreakdownList.add(
            DataItemTripsHistoryListing.DefaultItemListing(
                PriceItem(
                    idValue, label, value ?: "0.00"
                )
            )
        )
    }

    /**
     * Dispatches taps by view id. A null view or any other id does nothing.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btnBackButton -> mViewModel.setNavigateBack()
            // The two arrow ids swap which of the second and third containers is visible: the down
            // arrow shows the third, the up arrow shows the second again.
            R.id.ivDropDownArrow -> {
                mBinding.clSecondContainer.gone()
                mBinding.clThirdContainer.show()
            }
            R.id.ivArrowUp -> {
                mBinding.clThirdContainer.gone()
                mBinding.clSecondContainer.show()
            }
            // Before and after images open the same destination, differing only in the TITLE
            // value. rideId is read at tap time.
            R.id.beforeContainer -> {
                mViewModel.setNavigateTo(
                    NavigationModel(
                        R.id.action_yourTripHistoryFragment_to_viewReceiverImagesBottomSheet,
                        bundleOf(
                            Enums.BundleFragmentKeys.RIDE_ID.key to rideId,
                            Enums.BundleFragmentKeys.TITLE.key to Enums.CarImageType.BEFORE.key
                        )
                    )
                )
            }
            R.id.afterContainer -> {
                mViewModel.setNavigateTo(
                    NavigationModel(
                        R.id.action_yourTripHistoryFragment_to_viewReceiverImagesBottomSheet,
                        bundleOf(
                            Enums.BundleFragmentKeys.RIDE_ID.key to rideId,
                            Enums.BundleFragmentKeys.TITLE.key to Enums.CarImageType.AFTER.key
                        )
                    )
                )
            }
        }
    }

    /**
     * Walks mLatLngList once. Index 0 becomes the pickup with the origin icon, the last index
     * becomes the real destination, and indices in between become waypoints. Every point after the
     * first gets the destination icon. For three points A, B, C: A gets the origin marker; B is a
     * waypoint with a destination marker; C is the destination with a destination marker. The
     * camera is fitted and directions may be requested while walking.
     */
    private fun addMarkersAndBound() {
        val builder = LatLngBounds.Builder()
        var pickUpLatLng: LatLng? = null
        var destinationRealLatLng: LatLng? = null
        val wayPoints = ArrayList<LatLng>()
        for (latLngIndex in mLatLngList.indices) {
            // Branches match in order, so with a single point (index 0 == size - 1) it counts as
            // the pickup only. The destination stays null and no direction request passes the
            // check in callDirectionAPIAfterBookedRide.
            when (latLngIndex) {
                0 -> {
                    pickUpLatLng = mLatLngList[latLngIndex]
                    mDestinationListMarker.add(
                        setMarker(
                            mLatLngList[latLngIndex],
                            R.drawable.ic_origin_icon
                        )
                    )
                }
                (mLatLngList.size - 1) -> {
                    destinationRealLatLng = mLatLngList[latLngIndex]
                }
                else -> {
                    wayPoints.add(mLatLngList[latLngIndex])
                }
            }
            // Applies to every index but the first, so stops and the final destination share one
            // icon.
            if (latLngIndex != 0) mDestinationListMarker.add(
                setMarker(
                    mLatLngList[latLngIndex],
                    R.drawable.ic_destination_icon
                )
            )
            builder.include(mLatLngList[latLngIndex])
            // The bounds cover the points included so far, so the last pass fits the whole route.
            val bounds = builder.build()
            val width = mBinding.frameLayoutMap.width
            val height = mBinding.frameLayoutMap.height
            // Padding is 10% of the map frame's width, e.g. a 1080 px wide frame gives 108 px on
            // each side.
            val padding = (width * 0.10).toInt()
            val cu = CameraUpdateFactory.newLatLngBounds(bounds, width, height, padding)
            mGoogleMap?.moveCamera(cu)
            // Reads the current meta value at call time. If the meta data or its configs are null,
            // or the flag differs, no directions are requested.
            if ((mViewModel.metaLiveData.value)?.configs?.showReceiptPolyLine == Enums.BundleFragmentKeys.SHOW_RECEIPT_POLYLINE.key) {
                callDirectionAPIAfterBookedRide(pickUpLatLng, destinationRealLatLng, wayPoints)
            }
        }
    }


    /**
     * Fills the header, totals, wallet and payment rows, driver, distance text, route points and
     * payment method from a ride detail response. A null model leaves the screen unchanged.
     */
    private fun setRideData(model: ResponseRideDetail?) {
        model?.let { requireModel ->
            rideId = requireModel.id?.toString().orEmpty()
            // A missing customer rating shows zero stars.
            mBinding.rbRating.rating = requireModel.customerRating?.toFloat() ?: 0f
            mBinding.toolbarBack.findViewById<TextView>(R.id.tvTitle)
                .text =
                requireModel.requestTime?.let {
                    getDateTime(
                        it
                    )
                }
            mBinding.tvCurrency.text = requireModel.rideFareDetail?.currency
            mBinding.tvCurrency1.text = requireModel.rideFareDetail?.currency
            mBinding.tvRideType.text = requireModel.serviceType?.title
            // A null total shows "0.0" in both total views.
            mBinding.tvTotalAmount1.text = (requireModel.total ?: 0.0).toString()
            mBinding.tvTotalAmount.text = (requireModel.total ?: 0f).toString()
            // Uses the same surge check as the fare list. Without surge, tvTripSurge keeps
            // whatever text it already had.
            if (requireModel.rideDetail?.surgeApplied.isNullOrEmpty()
                    .not() && requireModel.rideDetail?.surgeApplied!!.toFloat() > 0
            ) {
                mBinding.tvTripSurge.text = "(${
                    ApplicationClass.languageJson?.yourTripsHistory?.surgeAmount
                } - ${requireModel.rideDetail?.surgeApplied}x)"
            }

            // A null list leaves the images container as it is. An empty list hides it.
            requireModel.carImages?.let { setCarImages(it) }
            //set wallet/payment data
            if (requireModel.status != Enums.RideStatus.CANCELLED.key) {
                // Compared as text, so only the exact string "0.00" hides the wallet row; another
                // zero spelling such as "0" would still show it.
                if (requireModel.walletAmount.isNullOrEmpty()
                        .not() && requireModel.walletAmount != "0.00"
                ) {
                    mBinding.lineSeparator.show()
                    mBinding.layoutWallet.show()
                    mBinding.tvWalletAmount.text = "${
                        requireModel.rideFareDetail?.currency
                    } ${requireModel.walletAmount ?: 0.0}"
                } else {
                    mBinding.layoutWallet.gone()
                }
                // Cash shows totalWithWallet and card shows ccAmount, each hidden only by an empty
                // value or the exact text "0". When neither condition holds, layoutPayment keeps
                // its current visibility.
                if (requireModel.paymentSource == Enums.PaymentType.CASH.key && requireModel.totalWithWallet.isNullOrEmpty()
                        .not() && requireModel.totalWithWallet != "0"
                ) {
                    mBinding.lineSeparator.show()
                    mBinding.layoutPayment.show()
                    mBinding.tvCardAmount.text = "${
                        requireModel.rideFareDetail?.currency
                    } ${requireModel.totalWithWallet ?: 0.0}"
                } else if (requireModel.paymentSource == Enums.PaymentType.CARD.key && requireModel.ccAmount.isNullOrEmpty()
                        .not() && requireModel.ccAmount != "0"
                ) {
                    mBinding.lineSeparator.show()
                    mBinding.layoutPayment.show()
                    mBinding.tvCardAmount.text = "${
                        requireModel.rideFareDetail?.currency
                    } ${requireModel.ccAmount ?: 0.0}"
                }

            } else {
                // For a cancelled ride, the wallet and card rows show the cancellation amounts
                // taken from each source instead. The card row is shown only for card payment.
                if (requireModel.rideDetail?.cancellationChargedWallet.isNullOrEmpty()
                        .not() && requireModel.rideDetail?.cancellationChargedWallet != "0.00"
                ) {
                    mBinding.lineSeparator.show()
                    mBinding.layoutWallet.show()
                    mBinding.tvWalletAmount.text =
                        "${requireModel.rideFareDetail?.currency} ${
                            requireModel.rideDetail?.cancellationChargedWallet ?: 0.0
                        }"
                }
                if (requireModel.paymentSource == Enums.PaymentType.CARD.key
                    && requireModel.rideDetail?.cancellationChargedCard.isNullOrEmpty()
                        .not() && requireModel.rideDetail?.cancellationChargedCard != "0.00"
                ) {
                    mBinding.lineSeparator.show()
                    mBinding.layoutPayment.show()
                    mBinding.tvCardAmount.text =
                        "${requireModel.rideFareDetail?.currency} ${
                            requireModel.rideDetail?.cancellationChargedCard ?: 0.0
                        }"
                }
            }
            //end wallet/payment data
            mBinding.tvSelrerixName.text = "${requireModel.driver?.firstName.orEmpty()} ${
                requireModel.driver?.lastName.orEmpty()
            }"
            // Fills the distance and duration template: %x becomes the distance formatted by
            // getOneDecimalPlaces, or "0.0" when absent, and %y becomes the duration, or "0". If
            // the template is null, also receives null and the text is cleared.
            ApplicationClass.languageJson?.yourTripsHistory?.travelDistanceAmount?.replace(
                "%x",
                requireModel.rideDistance?.let {
                    getOneDecimalPlaces(
                        requireContext(),
                        it.toDouble()
                    )
                }
                    ?: "0.0"
            )
                ?.replace("%y", "${requireModel.rideDuration ?: "0"}")
                .also {
                    mBinding.tvDistanceAndTime.text = it
                }
            // The driver photo comes from driver.picture here, while setPastRideData uses
            // driverDetails.driverPicture.
            loadImage(
                requireContext(),
                requireModel.driver?.picture,
                mBinding.ivSelrerixImage
            )
            // Appends this ride's points to mLatLngList. If the map callback has already run, they
            // are drawn here; otherwise the callback draws them.
            setRideDataMultipleLatLng(model)
            if (mGoogleMap != null) addMarkersAndBound()
            // Called last, so its card and tip rows apply after the wallet and payment rows above
            // are set.
            setPaymentType(
                requireModel.paymentSource,
                requireModel.customerCardId,
                requireModel.customerCard?.cardType,
                requireModel.customerCard?.lastFourDigit,
                requireModel.rideFareDetail?.tipFee,
                requireModel.rideFareDetail?.currency
            )
        }
    }


    /**
     * Mirrors setRideData for a Ride from the past-rides list, with driver data read from
     * driverDetails. It only adds route points and does not draw them; init calls setUpMap
     * afterwards, so the map callback draws them.
     */
    private fun setPastRideData(model: Ride?) {
        model?.let { requireModel ->
            rideId = requireModel.id?.toString().orEmpty()
            mBinding.rbRating.rating = requireModel.customerRating?.toFloat() ?: 0f
            mBinding.toolbarBack.findViewById<TextView>(R.id.tvTitle)
                .text =
                requireModel.requestTime?.let {
                    getDateTime(
                        it
                    )
                }
            mBinding.tvCurrency.text = requireModel.rideFareDetail?.currency
            mBinding.tvCurrency1.text = requireModel.rideFareDetail?.currency
            mBinding.tvRideType.text = requireModel.serviceType?.title
            mBinding.tvTotalAmount1.text = (requireModel.total ?: 0.0).toString()
            mBinding.tvTotalAmount.text = (requireModel.total ?: 0f).toString()

            if (requireModel.rideDetail?.surgeApplied.isNullOrEmpty()
                    .not() && requireModel.rideDetail?.surgeApplied!!.toFloat() > 0
            ) {
                mBinding.tvTripSurge.text = "(${
                    ApplicationClass.languageJson?.yourTripsHistory?.surgeAmount
                } - ${requireModel.rideDetail?.surgeApplied}x)"
            }

            requireModel.carImages?.let { setCarImages(it) }
            //set wallet/payment data
            if (requireModel.status != Enums.RideStatus.CANCELLED.key) {
                if (requireModel.walletAmount.isNullOrEmpty()
                        .not() && requireModel.walletAmount != "0.00"
                ) {
                    mBinding.lineSeparator.show()
                    mBinding.layoutWallet.show()
                    mBinding.tvWalletAmount.text = "${
                        requireModel.rideFareDetail?.currency
                    } ${requireModel.walletAmount ?: 0.0}"
                } else {
                    mBinding.layoutWallet.gone()
                }
                if (requireModel.paymentSource == Enums.PaymentType.CASH.key && requireModel.totalWithWallet.isNullOrEmpty()
                        .not() && requireModel.totalWithWallet != "0"
                ) {
                    mBinding.lineSeparator.show()
                    mBinding.layoutPayment.show()
                    mBinding.tvCardAmount.text = "${
                        requireModel.rideFareDetail?.currency
                    } ${requireModel.totalWithWallet ?: 0.0}"
                } else if (requireModel.paymentSource == Enums.PaymentType.CARD.key && requireModel.ccAmount.isNullOrEmpty()
                        .not() && requireModel.ccAmount != "0"
                ) {
                    mBinding.lineSeparator.show()
                    mBinding.layoutPayment.show()
                    mBinding.tvCardAmount.text = "${
                        requireModel.rideFareDetail?.currency
                    } ${requireModel.ccAmount ?: 0.0}"
                }

            } else {
                if (requireModel.rideDetail?.cancellationChargedWallet.isNullOrEmpty()
                        .not() && requireModel.rideDetail?.cancellationChargedWallet != "0.00"
                ) {
                    mBinding.lineSeparator.show()
                    mBinding.layoutWallet.show()
                    mBinding.tvWalletAmount.text =
                        "${requireModel.rideFareDetail?.currency} ${
                            requireModel.rideDetail?.cancellationChargedWallet ?: 0.0
                        }"
                }
                if (requireModel.paymentSource == Enums.PaymentType.CARD.key
                    && requireModel.rideDetail?.cancellationChargedCard.isNullOrEmpty()
                        .not() && requireModel.rideDetail?.cancellationChargedCard != "0.00"
                ) {
                    mBinding.lineSeparator.show()
                    mBinding.layoutPayment.show()
                    mBinding.tvCardAmount.text =
                        "${requireModel.rideFareDetail?.currency} ${
                            requireModel.rideDetail?.cancellationChargedCard ?: 0.0
                        }"
                }
            }
            //end wallet/payment data
            mBinding.tvSelrerixName.text = "${requireModel.driverDetails?.firstName.orEmpty()} ${
                requireModel.driverDetails?.lastName.orEmpty()
            }"
            ApplicationClass.languageJson?.yourTripsHistory?.travelDistanceAmount?.replace(
                "%x",
                requireModel.rideDistance?.let {
                    getOneDecimalPlaces(
                        requireContext(),
                        it.toDouble()
                    )
                }
                    ?: "0.0"
            )
                ?.replace("%y", "${requireModel.rideDuration ?: "0"}").also {
                    mBinding.tvDistanceAndTime.text = it
                }
            loadImage(
                requireContext(),
                requireModel.driverDetails?.driverPicture,
                mBinding.ivSelrerixImage
            )
            setMultipleLatLng(model)
            setPaymentType(
                requireModel.paymentSource,
                requireModel.customerCardId,
                requireModel.customerCard?.cardType,
                requireModel.customerCard?.lastFourDigit,
                requireModel.rideFareDetail?.tipFee,
                requireModel.rideFareDetail?.currency
            )
        }
    }

    /**
     * A non-empty list shows the before/after images container and an empty list hides it. The
     * list items themselves are not read.
     */
    private fun setCarImages(carImages: List<Any?>?) {
        if (carImages.isNullOrEmpty().not()) {
            mBinding.imagesContainer.show()
        } else {
            mBinding.imagesContainer.gone()
        }
    }

    private fun setRideDataMultipleLatLng(model: ResponseRideDetail?) {
        if (model?.rideStartLat != null && model.rideStartLong != null) {
            mLatLngList.add(
                LatLng(
                    model.rideStartLat!!.toDouble(),
                    model.rideStartLong!!.toDouble()
                )
            )
        }
        model?.rideMultipleStops?.forEach {
            // A stop with a missing latitude or longitude is placed at 0.0 on that axis rather
            // than skipped.
            mLatLngList.add(LatLng(it.lat?.toDouble() ?: 0.0, it.long?.toDouble() ?: 0.0))
        }
        // The final destination takes priority; the ride end is used only when the final
        // destination latitude is null or empty.
        if (model?.rideDetail?.finalRideDestLat.isNullOrEmpty().not()) {
            // a final destination with no longitude adds no point and skips the ride end
            model?.rideDetail?.finalRideDestLong?.let { destLong ->
                mLatLngList.add(
                    LatLng(
                        model.rideDetail?.finalRideDestLat!!.toDouble(),
                        destLong.toDouble()
                    )
                )
            }
        } else if (model?.rideEndLat != null && model.rideEndLong != null) {
            mLatLngList.add(
                LatLng(
                    model.rideEndLat!!.toDouble(),
                    model.rideEndLong!!.toDouble()
                )
            )
        }
    }

    /**
     * Same order and rules as setRideDataMultipleLatLng, but the Ride model's start and end
     * coordinates are already numbers and go straight into LatLng. Stops and the final destination
     * are still parsed from text.
     */
    private fun setMultipleLatLng(model: Ride?) {
        if (model?.rideStartLat != null && model.rideStartLong != null) {
            mLatLngList.add(
                LatLng(
                    model.rideStartLat!!,
                    model.rideStartLong!!
                )
            )
        }
        model?.rideMultipleStops?.forEach {
            mLatLngList.add(LatLng(it.lat?.toDouble() ?: 0.0, it.long?.toDouble() ?: 0.0))
        }
        if (model?.rideDetail?.finalRideDestLat.isNullOrEmpty().not()) {
            // a final destination with no longitude adds no point and skips the ride end
            model?.rideDetail?.finalRideDestLong?.let { destLong ->
                mLatLngList.add(
                    LatLng(
                        model.rideDetail?.finalRideDestLat!!.toDouble(),
                        destLong.toDouble()
                    )
                )
            }
        } else if (model?.rideEndLat != null && model.rideEndLong != null) {
            mLatLngList.add(
                LatLng(
                    model.rideEndLat!!,
                    model.rideEndLong!!
                )
            )
        }
    }

    private fun setPaymentType(
        type: Int?,
        cardId: Int?,
        cardType: String?,
        cardLastDigits: String?,
        tipFee: String?,
        currency: String?,
    ) {
        // Any type other than CARD, including null, is shown as cash, and the tip row is hidden.
        if (type != Enums.PaymentType.CARD.key) {
            mBinding.layoutWalletTip.gone()
            mBinding.ivCardImage.show()
            mBinding.ivCardImage.setImageResource(R.drawable.ic_selrerix_cash)
            mBinding.tvCardNumber.text =
                ApplicationClass.languageJson?.yourTripsHistory?.paymentTypeCash.orEmpty()
        } else {
            mBinding.ivCardImage.show()
            // Without a saved card id the generic add-card icon and the literal "Card" are shown.
            // Otherwise the icon follows the card type and the number is masked down to its last
            // digits.
            if (cardId == null) {
                mBinding.ivCardImage.setImageResource(R.drawable.ic_add_card_icon)
                mBinding.tvCardNumber.text = "Card"
            } else {
                mBinding.ivCardImage.setCardType(cardType)
                mBinding.tvCardNumber.text = "**** **** **** $cardLastDigits"
            }
            // The tip row needs a non-empty tip that is not exactly "0.00". It repeats the card
            // shown above and prints e.g. "EUR 2.50 " for currency "EUR" and tip "2.50".
            if (tipFee.isNullOrEmpty()
                    .not() && tipFee != "0.00"
            ) {
                mBinding.layoutWalletTip.show()
                if (cardId == null) {
                    mBinding.ivTipCardImage.setImageResource(R.drawable.ic_add_card_icon)
                    mBinding.tvTipCardNumber.text = "Card"
                } else {
                    mBinding.ivTipCardImage.setCardType(cardType)
                    mBinding.tvTipCardNumber.text = "**** **** **** $cardLastDigits"
                }
                mBinding.tvTipCardAmount.text = "$currency $tipFee "
            }
        }
    }

    /**
     * Returns null, adding nothing, while mGoogleMap is still null.
     */
    private fun setMarker(
        pos: LatLng,
        drawable: Int
    ): Marker? {
        return mGoogleMap?.addMarker(
            MarkerOptions()
                .position(pos)
                .icon(bitmapDescriptorFromVector(requireContext(), drawable))
        )
    }


    /**
     * Requests a route only when the polylineDraw config is YES and both endpoints exist.
     * Waypoints are passed in their mLatLngList order. The response comes back through
     * directionLiveData to getOverViewPolyline.
     */
    private fun callDirectionAPIAfterBookedRide(
        pickUpLatLng: LatLng?,
        destinationRealLatLng: LatLng?,
        wayPoints: ArrayList<LatLng>
    ) {
        if ((mViewModel.metaLiveData.value)?.configs?.polylineDraw == Enums.YesNo.YES.key && pickUpLatLng != null && destinationRealLatLng != null) {
            mViewModel.getLocationDirection(
                pickUpLatLng,
                destinationRealLatLng,
                wayPoints,
                false
            )
        }
    }

    private fun getOverViewPolyline(response: DirectionResponse) {
        // Only the first route is drawn, and nothing is drawn when routes is empty. The points are
        // in the Google encoded-polyline format that PolyUtil decodes.
        if (response.routes.isEmpty()) return
        val latlngList =
            PolyUtil.decode(response.routes[0].overview_polyline.points)
        val pattern: List<PatternItem> = listOf(
            Dot(),
            Gap(20F),
            Dash(20F),
            Gap(20F)
        )
        // The line is 10 px wide and black. geodesic makes each segment follow the earth's
        // curvature rather than a straight screen line.
        val rectOptions = PolylineOptions().apply {
            addAll(latlngList)
            width(10f)
            color(Color.BLACK)
            this.geodesic(true)
        }
        // Get back the mutable Polyline
        mPolyline = mGoogleMap?.addPolyline(rectOptions)
    }

    /**
     * The direction result lives in the activity-scoped view model and would outlast this
     * fragment, so it is passed to clearLiveDataValue before the base class tears the fragment
     * down.
     */
    override fun onDestroy() {
        mViewModel.clearLiveDataValue(mViewModel.directionLiveData)
        super.onDestroy()
    }
}
