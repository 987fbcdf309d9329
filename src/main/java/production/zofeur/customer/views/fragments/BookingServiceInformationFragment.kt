/*
 * Shows the booking details for the service chosen in the shared activity view model, restores the
 * saved car and payment card, estimates fares and starts a ride booking. init selects the saved
 * car and card from ids kept in tinydb, and the observers in observe redraw the screen whenever
 * the shared LiveData changes. A new rideDuration value runs calculateFares, which writes rounded
 * amounts back through fareChanges into savedServiceType, and that LiveData's observer then
 * refreshes the fare text. Booking runs through bookRideAndNavigate, which may stop to show a
 * negative-wallet dialog or to verify a promo code. The observers re-enter it once those steps
 * answer, and bookRide then builds the request and navigates to the destination stored in
 * actionId.
 */
package production.zofeur.customer.views.fragments

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import com.payfort.fort.android.sdk.base.FortSdk
import com.selrerix.network_module.models.request.RequestCreateRide
import com.selrerix.network_module.models.request.RequestPromoCode
import com.selrerix.network_module.models.request.RequestSDKToken
import com.selrerix.network_module.models.request.Stop
import com.selrerix.network_module.models.response.car_listing.Car
import com.selrerix.network_module.models.response.services.ResponseServicesItem
import com.selrerix.network_module.models.response.services.SurgePricing
import com.selrerix.network_module.models.response.services.Tariff
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlin.math.ceil
import kotlin.math.roundToInt
import production.zofeur.customer.R
import production.zofeur.customer.databinding.FragmentBookingServiceInformationFragmentBinding
import production.zofeur.customer.views.ApplicationClass
import production.zofeur.customer.views.bottomsheets.CarInfoDialog
import production.zofeur.customer.views.models.data.PaymentMethod
import production.zofeur.customer.views.models.data.ServiceTypePricing
import production.zofeur.customer.views.models.helper.NavigationModel
import production.zofeur.customer.views.utils.Constants
import production.zofeur.customer.views.utils.Enums.BundleFragmentKeys
import production.zofeur.customer.views.utils.Enums.BundleFragmentKeys.FROM
import production.zofeur.customer.views.utils.Enums.BundleFragmentKeys.MODEL
import production.zofeur.customer.views.utils.Enums.BundleFragmentKeys.NEGATIVE_WALLET
import production.zofeur.customer.views.utils.Enums.CardType
import production.zofeur.customer.views.utils.Enums.Fragments
import production.zofeur.customer.views.utils.Enums.PaymentType
import production.zofeur.customer.views.utils.Enums.Schedule
import production.zofeur.customer.views.utils.changeBackground
import production.zofeur.customer.views.utils.gone
import production.zofeur.customer.views.utils.hide
import production.zofeur.customer.views.utils.show
import production.zofeur.customer.views.viewmodels.MainActivityViewModel

class BookingServiceInformationFragment : BaseFragment() {

    /**
     * Cleared on every promoCodeLiveData emission, including null, and set when
     * validatePromoCodeLiveData emits a value, so a promo code is only treated as verified right
     * after its own check returns.
     */
    private var promoIsValidate = false

    private lateinit var mBinding: FragmentBookingServiceInformationFragmentBinding
    /**
     * Built by bookRide and passed to the next screen in the bundle under the MODEL key.
     */
    private var requestCreateRide: RequestCreateRide? = null

    /**
     * Scoped to the hosting activity in getViewModel, so cars, cards, locations, promo and notes
     * state are shared with the other screens of that activity.
     */
    lateinit var mViewModel: MainActivityViewModel
    /**
     * Set by the Book Now or Schedule click before booking starts; bookRide navigates with 0 when
     * it is still null.
     */
    private var actionId: Int? = null
    /**
     * Tariffs of the first service whose id equals savedService; calculateFares prices each of
     * them, and fareChanges looks the selected one up here.
     */
    private var serviceType: List<Tariff>? = null
    private var selectedService: List<ResponseServicesItem>? = null
    /**
     * Overwritten for each tariff in calculateFares, so after a run it holds the match of the last
     * tariff that had a duration fare.
     */
    private var surgePricing: SurgePricing? = null
    /**
     * Rebuilt from empty on every calculateFares run, with one entry per tariff that has a
     * duration fare, and keyed by the tariff id as a string.
     */
    private val serviceTypePricing = ArrayList<ServiceTypePricing>()




    override fun init() {
        //Select the same saved Car from the listing
        checkSavedCar()
        // LiveData Card
        if (mViewModel.cardsList.value == null)
            // Cards are fetched only when none are loaded yet; the cardsList observer reruns
            // checkSavedPaymentType once they arrive.
            mViewModel.callGetCards()
        //Check selected Service
        selectedService = mViewModel.services.value?.filter { it.id == mViewModel.savedService }
        // Only the first matching service supplies tariffs; the same first element supplies the
        // surge pricings in calculateFares.
        serviceType = selectedService?.first()?.tariffs
        mViewModel.callWalletAmount()
        // After the payment row has been tapped with no payment selected, this flag is false, and
        // init no longer restores the saved card.
        if (mFirstTimePayment) {
            checkSavedPaymentType()
        }

    }

    /**
     * Set to false only in the payment-row click, on the first tap that finds no saved payment
     * type.
     */
    private var mFirstTimePayment = true
    /**
     * Picks the payment method from the card id stored in tinydb. With no stored id it takes the
     * first loaded card and stores that card's id. With a stored id other than CASH_ID it selects
     * the loaded card whose id matches, for example stored "42" picks the card with id 42 out of
     * ids 7 and 42. When the cash id is stored, or no cards are loaded, nothing is set.
     */
    private fun checkSavedPaymentType() {

        Log.e("check", tinydb.getString(BundleFragmentKeys.CARD_ID.key))
        //Select the same Card from the listing
        if (tinydb.getString(BundleFragmentKeys.CARD_ID.key) == "") {
            if (mViewModel.cardsList.value?.cards.orEmpty().isEmpty().not()) {
                mViewModel.cardsList.value?.cards?.apply {
                    val card = first()
                    // The id is stored first, so later calls go through the matching branch below
                    // and keep choosing this card.
                    card.id?.let { tinydb.putString(BundleFragmentKeys.CARD_ID.key, it.toString()) }
                    // The card type also picks the icon through setImageResource, with an empty
                    // string used when the type is null.
                    val cardModel = PaymentMethod(
                        card.id,
                        setImageResource(card.cardType ?: ""),
                        card.cardType,
                        PaymentType.CARD.key,
                        true,
                        card.cardType,
                        card.customerId,
                        card.expiryDate,
                        card.lastFourDigit,
                        card.status,
                    )
                    // Posting the saved payment type fires the savedPaymentType observer, which
                    // enables booking and draws the card row.
                    mViewModel.setSavedPaymentType(cardModel)
                }
            }
        } else if (tinydb.getString(BundleFragmentKeys.CARD_ID.key) != BundleFragmentKeys.CASH_ID.key) {
            if (mViewModel.cardsList.value?.cards.orEmpty().isEmpty().not()) {
                // Every card is checked; if two cards shared the stored id, the later one would be
                // the one left selected.
                mViewModel.cardsList.value?.cards?.forEach { card ->
                    if (tinydb.getString(BundleFragmentKeys.CARD_ID.key) == card.id?.toString()) {
                        val cardModel = PaymentMethod(
                            card.id,
                            setImageResource(card.cardType ?: ""),
                            card.cardType,
                            PaymentType.CARD.key,
                            true,
                            card.cardType,
                            card.customerId,
                            card.expiryDate,
                            card.lastFourDigit,
                            card.status,
                        )
                        mViewModel.setSavedPaymentType(cardModel)
                    }
                }
            }
        }
    }

    /**
     * Works like the card restore: with no stored car id the first listed car is chosen and its id
     * stored; otherwise the car whose id matches the stored one is chosen. When no car matches,
     * savedCar keeps whatever value it already had.
     */
    private fun checkSavedCar() {
        if (tinydb.getString(BundleFragmentKeys.CAR_ID.key) == "") {
            mViewModel.carsLiveData.value?.cars?.apply {
                if (isNotEmpty()) {
                    val car = first()
                    car.carId?.let { tinydb.putString(BundleFragmentKeys.CAR_ID.key, it.toString()) }
                    mViewModel.savedCar = car
                }
            }
        } else {
            //Select the same saved Car from the listing
            mViewModel.carsLiveData.value?.cars?.apply {
                forEach { car ->
                    if (tinydb.getString(BundleFragmentKeys.CAR_ID.key) == car.carId?.toString()) {
                        mViewModel.savedCar = car
                    }
                }
            }
        }
    }

    /**
     * Maps a card type key to its icon; any other type, including the empty string passed for a
     * missing type, gets the generic card icon.
     */
    private fun setImageResource(cardType: String): Int {
        return when (cardType) {
            CardType.MASTER_CARD.key -> R.drawable.ic_mastercard
            CardType.VISA.key -> R.drawable.visa_card
            CardType.AMERICAN_EXPRESS.key -> R.drawable.american_express
            else -> R.drawable.ic_card
        }
    }


    /**
     * The fragment is the click listener for every row registered here; onClick tells them apart
     * by view id.
     */
    override fun setListeners() {
        mBinding.tvBookNow.setOnClickListener(this)
        mBinding.tvSchedule.setOnClickListener(this)
        mBinding.clAddNotesContainer.setOnClickListener(this)
        mBinding.clPromoCodeContainer.setOnClickListener(this)
        mBinding.clCarInformationContainer.setOnClickListener(this)
        mBinding.clPaymentInfoContainer.setOnClickListener(this)
        mBinding.clCarEmptyContainer.setOnClickListener(this)
        mBinding.ivInfoImage.setOnClickListener(this)
        mBinding.viewSwitchButton.setOnClickListener(this)
    }

    override fun setLanguageData() {
        // When no language data is loaded, the texts from the layout stay in place.
        ApplicationClass.languageJson?.serviceType?.run {
            mBinding.tvHeading.text = preBookingInformation
            mBinding.tvAddNotesTitle.text = addNotesTitle
            mBinding.tvPromoTitle.text = promoTitle
            mBinding.tvBookNow.text = bookNowBtn
            mBinding.tvSchedule.text = scheduleBtn
            mBinding.tvChooseCar.text = chooseCar
            mBinding.tvCardNumber.text = addCard
            mBinding.tvPromoTitleOptional.text = optional
            mBinding.tvAddNotesOptional.text = optional
        }
    }

    override fun getFragmentLayout(): Int = R.layout.fragment_booking_service_information_fragment

    override fun getViewBinding() {
        mBinding = binding as FragmentBookingServiceInformationFragmentBinding
    }

    /**
     * Using requireActivity() as the owner makes this the same view model instance the sibling
     * screens use.
     */
    override fun getViewModel() {
        mViewModel = ViewModelProvider(requireActivity())[MainActivityViewModel::class.java]
    }

    override fun observe() {
        // Each true value opens the payment method sheet.
        mViewModel.openPaymentScreen.observe(this) { open ->
            if (open == true) {
                callNavigation(R.id.action_mapHomeFragment_to_choosePaymentMethodBottomSheet, bundleOf())
            }
        }
        mViewModel.cardsList.observe(this) { cards ->
            if (cards != null) checkSavedPaymentType()
        }
        // The negative-wallet dialog path ends here. Once bookRideWithNegativeWallet holds a
        // value, bookRideAndNavigate passes its wallet check and goes on to the promo step.
        mViewModel.bookRideWithNegativeWallet.observe(this) { bookWithNegativeWallet ->
            if (bookWithNegativeWallet != null) bookRideAndNavigate()
        }
        mViewModel.notesLiveData.observe(this) { notes ->
            if (notes != null) setNotesData()
        }
        mViewModel.promoCodeLiveData.observe(this) { promo ->
            promoIsValidate = false
            // The reset above runs even for null, so a removed or replaced code needs a new check
            // before booking.
            if (promo != null) setPromoData()
        }
        mViewModel.savedPaymentType.observe(this) { savedCard ->
            if (savedCard != null) {
                enableRide()
                setCardData(savedCard)
            }
        }
        mViewModel.validatePromoCodeLiveData.observe(this) { promo ->
            if (promo != null) {
                // Set before re-entering, so bookRideAndNavigate skips the promo request this time
                // instead of looping back to it.
                promoIsValidate = true
                bookRideAndNavigate()
            }
        }

        mViewModel.savedServiceType.observe(this) { savedServiceType ->
            if (savedServiceType != null) setServiceData()
        }
        // Runs for null values as well; calculateFares then falls back to its minimum-duration
        // estimate.
        mViewModel.rideDuration.observe(this) {
            calculateFares()

        }
        mViewModel.locations.observe(this) { locations ->
            if (locations != null) {
                // Any non-null locations value sends the map host to the pickup location picker.
                mViewModel.setNavigateToMapNavHost(model = NavigationModel(id = R.id.action_fragmentBookingService_to_choosePickupLocationFragment))
            }
        }
    }

    /**
     * Redraws the car, promo, notes, payment and fare rows from whatever the shared view model
     * already holds, so the screen matches earlier choices without waiting for new emissions.
     */
    override fun setLiveDataValues() {

        mViewModel.savedCar?.let { car ->
            enableRide()
            setCarData(car)
        }
        setPromoData()
        setNotesData()
        mViewModel.savedPaymentType.value?.let { card ->
            enableRide()
            setCardData(card)
        }
        setServiceData()
    }

    /**
     * Shows a range such as "40 - 55" when the starting and ending amounts differ, and a single
     * value such as "40" when they are equal.
     */
    private fun setServiceData() {
        mViewModel.savedServiceType.value?.apply {
            mBinding.tvServiceType.text = serviceType
            mBinding.tvServiceFareDescription.text = serviceFareDescription
            mBinding.tvCurrency.text = currency
            if (startingAmount != endingAmount) {
                mBinding.tvStartingAmount.text = "${startingAmount} - ${endingAmount}"
            } else {
                mBinding.tvStartingAmount.text = "$startingAmount"
            }
        }
    }

    /**
     * Draws the promo code in black in place of the optional hint; with no promo code the hint
     * text and colour stay as they are.
     */
    private fun setPromoData() {
        mViewModel.promoCodeLiveData.value?.let {
            context?.run {
                mBinding.tvPromoTitleOptional.setTextColor(ContextCompat.getColor(this, R.color.black))
            }
            mBinding.tvPromoTitleOptional.text = it.code
        }
    }


    /**
     * Draws the notes text in black in place of the optional hint, and leaves the hint alone when
     * there are no notes.
     */
    private fun setNotesData() {
        mViewModel.notesLiveData.value?.let {
            context?.run {
                mBinding.tvAddNotesOptional.setTextColor(ContextCompat.getColor(this, R.color.black))
            }
            mBinding.tvAddNotesOptional.text = it
        }
    }


    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.clMainContainer -> {
                // Collapses the four detail rows only when all four are visible; if any one is
                // hidden, all four are shown again.
                if (mBinding.clAddNotesContainer.visibility == View.VISIBLE &&
                    mBinding.clPromoCodeContainer.visibility == View.VISIBLE &&
                    mBinding.clCarContainer.visibility == View.VISIBLE &&
                    mBinding.clPaymentInfoContainer.visibility == View.VISIBLE) {
                    mBinding.clAddNotesContainer.gone()
                    mBinding.clPromoCodeContainer.gone()
                    mBinding.clCarContainer.gone()
                    mBinding.clPaymentInfoContainer.gone()
                } else {
                    mBinding.clAddNotesContainer.show()
                    mBinding.clPromoCodeContainer.show()
                    mBinding.clCarContainer.show()
                    mBinding.clPaymentInfoContainer.show()
                }
            }

            R.id.tvBookNow -> {
                // Book Now and Schedule run the same three checks: non-empty locations, a saved
                // car and a saved payment method. Each failure posts a message and stops before
                // anything is booked.
                if (mViewModel.finalLocations.value?.isEmpty() == true) {
                    mViewModel.callMessageNotification("Please Fill out Locations to continue")
                    return
                }
                if (mViewModel.savedCar == null) {
                    mViewModel.callMessageNotification("No Car Selected\nPlease select car to continue booking")
                    return
                }
                if (mViewModel.savedPaymentType.value == null) {
                    mViewModel.callMessageNotification("No Payment Method Selected\nPlease select a payment method to continue booking")
                    return
                }
                mViewModel.services.value?.firstOrNull { it.id == mViewModel.savedService }?.let {
                    // Builds an analytics event name in the form service title, service type and
                    // localized book-now label joined by hyphens; a missing service type leaves an
                    // empty part between the hyphens.
                    val event = "${it.title}-${mViewModel.savedServiceType.value?.serviceType ?: ""}-${ApplicationClass.languageJson?.appsFlyer?.book_now}"
                    mViewModel.logEvents(event, null)
                }
                // The destination is stored in the field because bookRideAndNavigate may return
                // early and be re-entered later from an observer, which still needs to know where
                // to go.
                actionId = R.id.action_fragmentbookingServiceInformation_to_lookingForChaufferBottomSheet
                bookRideAndNavigate()
            }
            R.id.tvSchedule -> {
                if (mViewModel.finalLocations.value?.isEmpty() == true) {
                    mViewModel.callMessageNotification("Please Fill out Locations to continue")
                    return
                }
                if (mViewModel.savedCar == null) {
                    mViewModel.callMessageNotification("No Car Selected\nPlease select car to continue booking")
                    return
                }
                if (mViewModel.savedPaymentType.value == null) {
                    mViewModel.callMessageNotification("No Payment Method Selected\nPlease select a payment method to continue booking")
                    return
                }
                // Only the destination differs from Book Now, and no analytics event is logged for
                // Schedule.
                actionId = R.id.action_fragmentbookingServiceInformatio_to_scheduleFragment
                bookRideAndNavigate()
            }

            R.id.ivInfoImage -> {
                CarInfoDialog(Fragments.CHOOSE_SERVICE_TYPE_BOTTOM_SHEET.key, mViewModel.savedServiceType.value).show(
                    childFragmentManager, "BookingServiceInfo")
            }

            R.id.viewSwitchButton -> {
                // The switch is toggled here by hand, and the insured flag sent is 1 when it
                // becomes checked and 0 when it becomes unchecked.
                if (mBinding.switchButton.isChecked) {
                    mViewModel.setBookRideInsured(0)
                    mBinding.switchButton.isChecked = false
                } else {
                    mViewModel.setBookRideInsured(1)
                    mBinding.switchButton.isChecked = true
                }
            }

            R.id.clAddNotesContainer -> {
                callNavigationMaps(R.id.action_fragmentbookingServiceInformation_to_genericBottomSheetMap, bundleOf(FROM.key to Fragments.ADD_NOTES.key))
            }

            R.id.clPromoCodeContainer -> {
                mViewModel.services.value?.firstOrNull { it.id == mViewModel.savedService }?.let {
                    val event = "${it.title}-${mViewModel.savedServiceType.value?.serviceType ?: ""}-${ApplicationClass.languageJson?.appsFlyer?.promo_code}"
                    mViewModel.logEvents(event, null)
                }
                callNavigationMaps(R.id.action_fragmentbookingServiceInformation_to_genericBottomSheetMap, bundleOf(FROM.key to Fragments.ADD_PROMO_CODE.key))
            }

            R.id.clPaymentInfoContainer -> {
                //Open Available cards
                if (mViewModel.savedPaymentType.value == null && mFirstTimePayment) {
                    mFirstTimePayment = false
                    mViewModel.callGetSdkToken(RequestSDKToken(DEVICE_IDENTIFIER.value))
                } else {
                    mViewModel.services.value?.firstOrNull { it.id == mViewModel.savedService }?.let {
                        val event = "${it.title}-${mViewModel.savedServiceType.value?.serviceType ?: ""}-${ApplicationClass.languageJson?.appsFlyer?.payment_type}"
                        mViewModel.logEvents(event, null)
                    }
                    callNavigation(R.id.action_mapHomeFragment_to_choosePaymentMethodBottomSheet, bundleOf())

                }
            }


            // The empty-car row and the filled-car row both open the car list.
            R.id.clCarEmptyContainer, R.id.clCarInformationContainer -> {
                callNavigation(R.id.action_mapHomeFragment_to_carListingFragment, bundleOf(FROM.key to Fragments.CHOOSE_SERVICE_TYPE_BOTTOM_SHEET.key))
            }
        }
    }

    /**
     * Enables and brightens both buttons only when locations, a car and a payment method are all
     * present. It never disables them, so they stay enabled once this has passed.
     */
    private fun enableRide() {
        if (mViewModel.finalLocations.value?.isNotEmpty() == true && mViewModel.savedCar != null && mViewModel.savedPaymentType.value != null) {
            mBinding.tvBookNow.changeBackground(R.drawable.rounded_button_black)
            mBinding.tvBookNow.isEnabled = true
            mBinding.tvSchedule.isEnabled = true
            mBinding.tvBookNow.alpha = 1F
            mBinding.tvSchedule.alpha = 1F
        }
    }

    private fun setCardData(savedCard: PaymentMethod) {
        // A method whose paymentType equals the localized cash label shows that label; any other
        // method shows only its last four digits, for example "**** **** 1234".
        if (savedCard.paymentType == ApplicationClass.languageJson?.payment?.cash) {
            mBinding.tvCardNumber.text = savedCard.paymentType
        } else
            mBinding.tvCardNumber.text = "**** **** " + savedCard.lastFourDigit
        mBinding.ivCardImage.setImageResource(savedCard.image)
    }

    private fun setCarData(car: Car) {
        // Swaps the empty-car row for the filled row, then shows brand and model on one line and
        // plate code, plate number and colour joined by " - " on the next.
        mBinding.clCarEmptyContainer.hide()
        mBinding.clCarInformationContainer.show()
        mBinding.tvCarName.text = car.carBrand + " " + car.carModel
        mBinding.tvCarModel.text = car.plateCode + " - " + car.plateNumber + " - " + car.carColor
    }

    /**
     * Goes through two gates before booking. A negative wallet with no confirmation yet shows a
     * dialog and stops, and a missing wallet amount counts as 0, so it passes. A promo code not
     * yet verified sends a verify request and stops. The observers for bookRideWithNegativeWallet
     * and validatePromoCodeLiveData call this method again when those steps answer.
     */
    private fun bookRideAndNavigate() {
        if ((mViewModel.walletAmountLiveData.value?.walletAmount?.toFloat() ?: 0F) < 0F) {
            if (mViewModel.bookRideWithNegativeWallet.value == null) {
                CarInfoDialog(NEGATIVE_WALLET.key, null).show(childFragmentManager, "negativeWallet")
                return
            }
        }
        // promoIsValidate is reset whenever the promo code changes, so a new code is verified
        // before it is used for booking.
        if (mViewModel.promoCodeLiveData.value != null && !promoIsValidate) {
            // The answer arrives in validatePromoCodeLiveData, whose observer sets promoIsValidate
            // and calls this method again.
            mViewModel.promoCodeLiveData.value?.let { promo -> mViewModel.callIsPromoVerify(RequestPromoCode(promo.code)) }
            return
        }
        bookRide()
        // Clearing the confirmation after booking means a later booking with a negative wallet
        // shows the dialog again.
        mViewModel.clearLiveDataValue(mViewModel.bookRideWithNegativeWallet)
    }

    /**
     * Builds the ride request from the shared state: the first location is the pickup, the last is
     * the drop-off and the ones in between become stops. Card id is sent only for card payments.
     * Fares come from the saved service type as rewritten by fareChanges. The request is then sent
     * with the stored actionId to the map nav host.
     */
    private fun bookRide() {
        val currency = mViewModel.metaLiveData.value?.configs?.currency
        var dropOffPointTitle: String? = ""
        var dropOffPointLatitude: String? = ""
        var dropOffPointLongitude: String? = ""
        var dropOffPointShortName: String? = ""
        var dropOffPointLocality: String? = ""


        val carID = mViewModel.savedCar?.carId
        val wallet = mViewModel.wallet
        val paymentTypeId = mViewModel.savedPaymentType.value?.paymentTypeId
        // Only card payments carry a card id; other payment types send null.
        val cardID = if (paymentTypeId == PaymentType.CARD.key) mViewModel.savedPaymentType.value?.id else null
        var stops = ArrayList<Stop>()

        val pickupLocations = mViewModel.finalLocations.value
        val stopsSize = pickupLocations?.size ?: 0
        val pickupLocation = pickupLocations?.get(0)?.placeAddress
        val pickupLocationLatitude = pickupLocations?.get(0)?.placesLatLng?.latitude.toString()
        val pickupLocationLongitude = pickupLocations?.get(0)?.placesLatLng?.longitude.toString()
        val pickupLocationShortName = pickupLocations?.get(0)?.placeShortName
        val pickupLocationLocality = pickupLocations?.get(0)?.locality

        // With a single location there is no drop-off, so every drop-off field is sent as null and
        // the stop list stays empty.
        if (stopsSize > 1) {
            val dropOffPositions = pickupLocations?.lastIndex
            dropOffPointTitle = dropOffPositions?.run { mViewModel.finalLocations.value?.get(this)?.placeAddress }
            dropOffPointLatitude = dropOffPositions?.run { mViewModel.finalLocations.value?.get(this)?.placesLatLng?.latitude.toString() }
            dropOffPointLongitude = dropOffPositions?.run { mViewModel.finalLocations.value?.get(this)?.placesLatLng?.longitude.toString() }
            dropOffPointShortName = dropOffPositions?.run { mViewModel.finalLocations.value?.get(this)?.placeShortName.toString() }
            dropOffPointLocality = dropOffPositions?.run { mViewModel.finalLocations.value?.get(this)?.locality }
            // Locations between pickup and drop-off are sent as stops
            if (stopsSize >= 2) {
                val stpos = mViewModel.finalLocations.value ?: arrayListOf()
                // For four locations this loop adds indices 1 and 2 as stops, while index 3 is the
                // drop-off. For two locations the range 1..0 is empty, so no stops are added.
                for (i in 1..stpos.size - 2) {
                    stops.add(Stop(stpos[i].placeAddress, stpos[i].placesLatLng?.latitude.toString(), stpos[i].placesLatLng?.longitude.toString(), stpos[i].placeShortName, stpos[i].locality))
                }
            }
        } else {
            dropOffPointTitle = null
            dropOffPointLatitude = null
            dropOffPointLongitude = null
            dropOffPointShortName = null
            dropOffPointLocality = null
        }

        val promoId = mViewModel.promoCodeLiveData.value?.promoCodeId
        val promoValue = mViewModel.promoCodeLiveData.value?.promoCodeAmount
        val serviceID = mViewModel.savedService
        val serviceTypeID = mViewModel.savedServiceType.value?.serviceTypeId?.toInt()
        val tarifID = mViewModel.savedServiceType.value?.tariffId
        val notes = mViewModel.notesLiveData.value ?: ""
        mViewModel.isBookRideInsured()
        val isRideBooked = true
        // This request is always built with the no-schedule value; the schedule screen receives it
        // through the same bundle.
        val schedule = Schedule.SCHEDULE_NO.key
        // Carries the promo amount as text.
        val bidAmt = promoValue.toString()
        // These are the rounded strings written by fareChanges, or "0" when the saved service type
        // has none.
        val minFare = mViewModel.savedServiceType.value?.startingAmount ?: "0"
        val maxFare = mViewModel.savedServiceType.value?.endingAmount ?: "0"
        // The surge percentage is always sent as "0", even when calculateFares applied a surge to
        // the estimate.
        val mSurgePercentage = "0"


        // Arguments are positional, so their order has to match the RequestCreateRide constructor;
        // the null in the twelfth position is sent with no value.
        requestCreateRide = RequestCreateRide(currency, carID, cardID, wallet, paymentTypeId, dropOffPointTitle, dropOffPointLatitude, dropOffPointLongitude, pickupLocation, pickupLocationLatitude, pickupLocationLongitude, null, schedule, serviceID,
            serviceTypeID, stops, notes, promoId, bidAmt, minFare, maxFare, pickupLocationShortName, dropOffPointShortName, pickupLocationLocality, dropOffPointLocality, tarifID, isRideBooked, mSurgePercentage
        )

        // FROM tells the next screen that the request comes from the service type sheet.
        val bundle = bundleOf(MODEL.key to requestCreateRide, FROM.key to Fragments.CHOOSE_SERVICE_TYPE_BOTTOM_SHEET.key)
        callNavigationMaps(actionId ?: 0, bundle)
    }

    /**
     * Sends navigation to the map nav host, while callNavigation below sends it through
     * setNavigateTo.
     */
    private fun callNavigationMaps(id: Int, bundle: Bundle) {
        mViewModel.setNavigateToMapNavHost(model = NavigationModel(id = id, bundle = bundle))
    }

    fun callNavigation(id: Int, bundle: Bundle) {
        mViewModel.setNavigateTo(model = NavigationModel(id = id, bundle = bundle))
    }

    /**
     * Computed on first use only, which needs the fragment attached to a context; the payment-row
     * click is its only caller here.
     */
    private val DEVICE_IDENTIFIER: Lazy<String> = lazy {
        FortSdk.getDeviceId(requireContext())
    }

    // Estimates the fare range of every tariff, applying the surge pricing active right now
    private fun calculateFares() {
        // The weekday abbreviation and the time of day, both in the default locale, are used only
        // to find a surge window that covers the current moment.
        val rightNow = Calendar.getInstance()
        val date: Date = rightNow.time
        val day = SimpleDateFormat("EE", Locale.getDefault()).format(date.time)

        val dateFormat = SimpleDateFormat("HH:mm:ss", Locale.getDefault())

        val time = dateFormat.format(date.time)
        val timeFormat = SimpleDateFormat("HH:mm:ss", Locale.getDefault())

        serviceTypePricing.clear()
        // With no ride duration, a tariff that is not hourly (noOfMinutes other than 60) charges
        // one duration unit only when its base fare is below 0.1. For example, base 0 and duration
        // fare 20 give 20, while base 15 and duration fare 20 give 15. Hourly tariffs charge
        // Constants.minHours units plus the base fare.
        if (mViewModel.rideDuration.value == null) {
            serviceType?.let { serviceType ->
                for (service in serviceType) {
                    var totalFare = 0F
                    var minFare: Float
                    var maxFare: Float
                    var duration: Float
                    val tempDurationFare = service.durationFare
                    if (tempDurationFare != null) {
                        if (service.noOfMinutes == null || service.noOfMinutes != 60) {
                            duration = if ((service.baseFare?.toFloat() ?: 0F) < 0.1F) 1F else 0F
                            val dbDurationFare = tempDurationFare.toFloat()
                            minFare = dbDurationFare.times(duration)
                            var baseFare = service.baseFare?.toFloat() ?: 0F
                            totalFare = minFare.plus(baseFare)
                        } else {
                            duration = Constants.minHours
                            minFare = tempDurationFare.toFloat().times(duration)
                            var baseFare = service.baseFare?.toFloat() ?: 0F
                            totalFare = minFare.plus(baseFare)
                        }
                        // A surge matches when it has the tariff's service type, its dayName
                        // contains today's abbreviation and its window strictly contains the
                        // current time; a time exactly at a window edge does not match.
                        surgePricing =
                            selectedService?.first()?.surgePricings?.firstOrNull { surgePricing -> surgePricing.serviceTypeId == service.serviceType?.id && surgePricing.dayName?.contains(day) == true && timeFormat.parse(surgePricing.fromTime).before(timeFormat.parse(time)) && timeFormat.parse(surgePricing.toTime).after(timeFormat.parse(time)) }
                        if (surgePricing != null && (surgePricing?.serviceTypeId == service.serviceType?.id)) {
                            // Raises the estimate by the given percent, for example 20 with a 50
                            // percent surge becomes 30.
                            totalFare = surgePricing?.surgePercentage?.toFloat()?.let {
                                totalFare.plus(totalFare.times(it / 100))
                            } ?: 0F
                        }
                        // The upper estimate adds the tariff's gap, for example 30 with a gap of
                        // 10 gives a range of 30 to 40; with no gap both ends are equal.
                        if (service.fareEstimateGap != null) {
                            maxFare = totalFare.plus(service.fareEstimateGap?.toFloat() ?: 0F)
                        } else maxFare = totalFare
                        // Tariffs with no duration fare are skipped and get no pricing entry, so
                        // fareChanges finds nothing for them.
                        serviceTypePricing.add(ServiceTypePricing(id = service.id?.toString(), minPricing = totalFare, maxPricing = maxFare, duration = duration))
                    }
                }
            }

        } else {
            // The ride duration is divided by 60 and rounded up, so 150 becomes 3. That value is
            // then divided by the tariff's noOfMinutes, or by 1 when it is null.
            mViewModel.rideDuration.value?.let { rideDuration ->
                val duration = ceil(rideDuration / 60F)
                serviceType?.let { serviceType ->
                    for (service in serviceType) {
                        var minFare = 0F
                        var maxFare: Float
                        var totalFare: Float
                        val tempDurationFare = service.durationFare
                        if (tempDurationFare != null) {
                            var durationUnits = duration.div(service.noOfMinutes ?: 1)
                            if (service.noOfMinutes == null || service.noOfMinutes != 60) {
                                // Non-hourly example: 3 units at a duration fare of 2 with a base
                                // of 10 gives 6 plus 10, which is 16.
                                totalFare = durationUnits.times(tempDurationFare.toFloat())
                                minFare = totalFare.plus(service.baseFare?.toFloat() ?: 0F)
                            } else {
                                // For hourly tariffs the unit count can be fractional, such as 90
                                // / 60 = 1.5, and is raised to Constants.minHours whenever it
                                // falls below that minimum.
                                if (durationUnits < Constants.minHours) {
                                    durationUnits = Constants.minHours
                                }
                                totalFare = durationUnits.times(tempDurationFare.toFloat())
                                minFare = totalFare.plus(service.baseFare?.toFloat() ?: 0F)
                            }
                            surgePricing =
                                selectedService?.first()?.surgePricings?.firstOrNull { surgePricing -> surgePricing.serviceTypeId == service.serviceType?.id && surgePricing.dayName?.contains(day) == true && timeFormat.parse(surgePricing.fromTime).before(timeFormat.parse(time)) && timeFormat.parse(surgePricing.toTime).after(timeFormat.parse(time)) }
                            if (surgePricing != null && (surgePricing?.serviceTypeId == service.serviceType?.id)) {
                                // Unlike the branch above, the surge here is applied after the
                                // base fare has been added, so it raises the whole minimum.
                                minFare = surgePricing?.surgePercentage?.toFloat()?.let {
                                    minFare.plus(minFare.times(it / 100))
                                } ?: 0F
                            }
                            if (service.fareEstimateGap != null) {
                                maxFare = minFare.plus(service.fareEstimateGap?.toFloat() ?: 0F)
                            } else maxFare = minFare

                            // The stored duration is the unit count, which may be fractional or
                            // raised to the minimum, not the rounded duration computed above.
                            serviceTypePricing.add(ServiceTypePricing(id = service.id?.toString(), minPricing = minFare, maxPricing = maxFare, duration = durationUnits))
                        }

                    }
                }
            }
        }
        // Pushes the new estimate for the selected service type to the screen; it runs after both
        // branches.
        fareChanges()
    }

    /**
     * Finds the tariff whose service type id, as a string, equals the saved serviceTypeId, then
     * that tariff's pricing entry. It rounds the minimum and maximum to whole numbers, for example
     * 29.6 to "30", and re-posts the saved service type. The savedServiceType observer then
     * redraws the fare through setServiceData.
     */
    private fun fareChanges() {
        mViewModel.savedServiceType.value?.let { selectedService ->
            val tarif = serviceType?.firstOrNull { it.serviceType?.id.toString() == selectedService.serviceTypeId }
            val tempTariff = serviceTypePricing.firstOrNull { it.id == tarif?.id?.toString() }
            selectedService.startingAmount = tempTariff?.minPricing?.roundToInt().toString()
            selectedService.endingAmount = tempTariff?.maxPricing?.roundToInt().toString()
            // toLong drops any fraction, so a unit count of 1.5 is stored as 1.
            selectedService.duration = tempTariff?.duration?.toLong()
            mViewModel.setSavedServiceType(selectedService)
        }

    }


}
