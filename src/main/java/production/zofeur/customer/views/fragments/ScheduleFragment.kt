/*
 * Shows a bottom sheet with four wheels (day, hour, minute, AM/PM) for picking when a ride should
 * start, and turns that choice into the scheduled time on the ride request. Each wheel listener
 * stores its pick in a field and calls updateTimeText, which redraws a five-minute time window and
 * blocks Continue while the pick is earlier than now plus the booking gap from the shared view
 * model's config. Continue parses the picked fields into epoch seconds, marks the ride as
 * scheduled and navigates on with the request. mViewModel and mBinding must be set before init
 * runs, because init reads both.
 */
package production.zofeur.customer.views.fragments

import android.annotation.SuppressLint
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import com.aigestudio.wheelpicker.WheelPicker
import com.selrerix.network_module.models.request.RequestCreateRide
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import production.zofeur.customer.R
import production.zofeur.customer.databinding.FragmentScheduleBinding
import production.zofeur.customer.views.ApplicationClass
import production.zofeur.customer.views.bottomsheets.BaseBottomSheetDialogFragment
import production.zofeur.customer.views.models.helper.NavigationModel
import production.zofeur.customer.views.utils.Enums
import production.zofeur.customer.views.viewmodels.MainActivityViewModel

/**
 * Day labels and years come from parallel lists built once in init, so a wheel position maps to
 * the same index in both.
 */
class ScheduleFragment : BaseBottomSheetDialogFragment(), View.OnClickListener {
    private lateinit var mViewModel: MainActivityViewModel
    private lateinit var mBinding: FragmentScheduleBinding
    private lateinit var rideData: RequestCreateRide
    /**
     * Holds "Today" or an "E dd MMM" label for each offered day, in the same order as the day
     * wheel.
     */
    private lateinit var mDaysList: ArrayList<String>
    /**
     * Holds the four-digit year for each entry of mDaysList at the same index, because the day
     * labels carry no year.
     */
    private lateinit var mYearList: ArrayList<String>
    private lateinit var mMinutesList: ArrayList<String>
    /**
     * Minimum lead time in minutes. A pick must be at least this far from now, and the error text
     * shows this number; it is 0 when the config has no value.
     */
    private var minutesToForward: Int = 0
    private val mAmPmList = arrayListOf("AM", "PM")
    private val mHoursList =
        arrayListOf("01", "02", "03", "04", "05", "06", "07", "08", "09", "10", "11", "12")
    /**
     * Serves both as the step between minute wheel entries and as the length of the window shown
     * after the picked start time.
     */
    private val mDelay: Int = 5//Time Interval in minutes or Minutes step

    //Information of the fields selected
    private var mdaySelected = "Today"
    /**
     * These defaults match index 0 of each wheel's list, so they are valid before the user scrolls
     * any wheel.
     */
    private var mAmPmSelected = "AM"
    private var mHourSelected = "01"
    private var mMinuteSelected = "00"
    private var mYearSelected = Calendar.getInstance().get(Calendar.YEAR)

    /**
     * Throws if the arguments hold no ride request under the MODEL key, because of the non-null
     * assertion.
     */
    override fun init() {
        rideData =
            arguments?.getParcelable<RequestCreateRide>(Enums.BundleFragmentKeys.MODEL.key)!!
        minutesToForward = mViewModel.metaLiveData.value?.configs?.scheduleRideBookingGap?.toInt() ?: 0
        isCancelable = false//disable touch outside
        mDaysList = getDatesList()
        // A start of -1 is clamped to 0, so the minute wheel shows "00", "05", … "55" (12
        // entries).
        mMinutesList = makeMinutesData("-1")
        mBinding.wheelDatePickerDay.data = mDaysList//Dias
        mBinding.wheelDatePickerHour.data = mHoursList//horas
        mBinding.wheelDatePickerMinute.data = mMinutesList//LISTA DE MINUTOS
        mBinding.wheelDatePickerMeradian.data = mAmPmList//AM o PM
        setFont()
        // Runs once with the default picks so the label and the error state are correct before any
        // wheel moves.
        updateTimeText()
    }

    /**
     * Applies the same font to all four wheels.
     */
    private fun setFont() {
        mBinding.wheelDatePickerDay.typeface =
            ResourcesCompat.getFont(requireContext(), R.font.heebo_medium)
        mBinding.wheelDatePickerHour.typeface =
            ResourcesCompat.getFont(requireContext(), R.font.heebo_medium)
        mBinding.wheelDatePickerMinute.typeface =
            ResourcesCompat.getFont(requireContext(), R.font.heebo_medium)
        mBinding.wheelDatePickerMeradian.typeface =
            ResourcesCompat.getFont(requireContext(), R.font.heebo_medium)
    }

    override fun setListeners() {
        mBinding.txtViewContinue.setOnClickListener(this)
        mBinding.txtViewCancel.setOnClickListener(this)

        mBinding.wheelDatePickerDay.setOnWheelChangeListener(object :
            WheelPicker.OnWheelChangeListener {
            override fun onWheelScrolled(offset: Int) {}
            // Also updates the year from the parallel list, because the day label alone cannot
            // tell which year it belongs to.
            override fun onWheelSelected(position: Int) {
                mdaySelected = mDaysList[position]
                mYearSelected = mYearList[position].toInt()
                updateTimeText()
            }

            override fun onWheelScrollStateChanged(state: Int) {}

        })

        mBinding.wheelDatePickerHour.setOnWheelChangeListener(object :
            WheelPicker.OnWheelChangeListener {
            override fun onWheelScrolled(offset: Int) {}
            override fun onWheelSelected(position: Int) {
                mHourSelected = mHoursList[position]
                updateTimeText()
            }

            override fun onWheelScrollStateChanged(state: Int) {}

        })

        mBinding.wheelDatePickerMinute.setOnWheelChangeListener(object :
            WheelPicker.OnWheelChangeListener {
            override fun onWheelScrolled(offset: Int) {}
            override fun onWheelSelected(position: Int) {
                mMinuteSelected = mMinutesList[position]
                updateTimeText()
            }

            override fun onWheelScrollStateChanged(state: Int) {}

        })

        mBinding.wheelDatePickerMeradian.setOnWheelChangeListener(object :
            WheelPicker.OnWheelChangeListener {
            override fun onWheelScrolled(offset: Int) {}
            override fun onWheelSelected(position: Int) {
                mAmPmSelected = mAmPmList[position]
                updateTimeText()
            }

            override fun onWheelScrollStateChanged(state: Int) {}

        })
    }

    @SuppressLint("SetTextI18n")
    override fun setLanguageData() {
        // Sets nothing when the language data has no schedule section. The error line includes
        // minutesToForward, so it shows the gap read in init only if it runs after init.
        ApplicationClass.languageJson?.schedule.apply {
            this?.let {
                mBinding.scheduleTitleTv.text = it.stringScheduleChauffeur
                mBinding.tvScheduleTimeError.text =
                    "${it.stringSelectFutureTime} $minutesToForward ${it.stringTime}"
                mBinding.txtViewContinue.text = it.stringContinue
                mBinding.txtViewCancel.text = it.stringCancel
            }
        }
    }

    override fun getViewBinding() {
        // Throws a ClassCastException if the base class inflated a different binding.
        mBinding = getBinding() as FragmentScheduleBinding
    }

    override fun getViewModel() {
        // Scoped to the activity, so the services, saved service and navigation events are shared
        // with the activity's other fragments.
        mViewModel = ViewModelProvider(requireActivity())[MainActivityViewModel::class.java]
    }

    override fun setLiveDataValues() {

    }

    override fun observe() {

    }

    override fun getFragmentLayout() = R.layout.fragment_schedule

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.txt_view_continue -> {
                mViewModel.services.value?.firstOrNull { it.id == mViewModel.savedService }?.let {
                    mViewModel.logEvents(
                        "${it.title}-${mViewModel.savedServiceType.value?.serviceType ?: ""}-${
                            ApplicationClass.languageJson?.appsFlyer?.schedule_ride
                        }", null
                    )
                }
                // Rewrites today's "E, dd MMM. " label into the "E dd MMM" shape of the other
                // entries. It keeps the first three characters and drops the comma and the
                // trailing ". ", so the label matches the pattern in getTimeInNeededFormat.
                if (mdaySelected.equals("Today", true)) {
                    val date = getDayDate()
                    mdaySelected = "" + date.subSequence(0, 3) + "" + date.subSequence(
                        4, date.length - 2
                    )
                }
                val timedate = if (mMinuteSelected.toInt() + mDelay >= 60) {
                    if ((mMinuteSelected.toInt() + mDelay - 60) < 10) {
                        if (mHourSelected.toInt() == 12) {
                            "01" + ":" + "0" + (mMinuteSelected.toInt() + mDelay - 60)
                        } else {
                            (mHourSelected.toInt() + 1).toString() + ":" + "0" + (mMinuteSelected.toInt() + mDelay - 60)
                        }
                    } else {
                        if (mHourSelected.toInt() == 12) {
                            "01" + ":" + (mMinuteSelected.toInt() + mDelay - 60)
                        } else {
                            (mHourSelected.toInt() + 1).toString() + ":" + (mMinuteSelected.toInt() + mDelay - 60)
                        }
                    }
                } else {
                    if (mMinuteSelected.toInt() == 0) {
                        if (mMinuteSelected.toInt() + mDelay > 9) {
                            mHourSelected + ": " + (mMinuteSelected.toInt() + mDelay)
                        } else {
                            mHourSelected + ": " + "0" + (mMinuteSelected.toInt() + mDelay)
                        }
                    } else {
                        mHourSelected + ":" + (mMinuteSelected.toInt() + mDelay)
                    }
                }
                // Is parsed by getTimeInNeededFormat and is also passed unchanged as the TIME
                // argument to the next screen.
                val valueDate =
                    mdaySelected + " " + mHourSelected + ":" + mMinuteSelected + " " + mAmPmSelected
                val serverTimeFormat = getTimeInNeededFormat(valueDate)
                // Stored as a string of epoch seconds, read in the device time zone.
                rideData.scheduledDatetime = convertDateToTimeStamp(serverTimeFormat).toString()
                rideData.scheduledRide = Enums.Schedule.SCHEDULE_YES.key
                mViewModel.setNavigateToMapNavHost(
                    NavigationModel(
                        R.id.action_scheduleFragment_to_lookingForChaufferFragment, bundleOf(
                            Enums.BundleFragmentKeys.MODEL.key to rideData,
                            Enums.BundleFragmentKeys.FROM.key to Enums.Fragments.SCHEDULE_PICKER.key,
                            Enums.BundleFragmentKeys.TIME.key to valueDate
                        )
                    )
                )
            }
            R.id.txt_view_cancel -> {
                // Only navigates back. rideData is not marked as scheduled.
                mViewModel.setNavigateBackMapNavHost()
            }
        }
    }


    private fun convertDateToTimeStamp(date: String): Long {
        // Parses a "yyyy-MM-dd HH:mm:ss" string in the device time zone and divides by 1000, so
        // the result is in seconds, not milliseconds.
        return SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).parse(date)!!.time / 1000
    }

    @SuppressLint("SetTextI18n")
    private fun updateTimeText() {
        var dayDate = ""
        if (mdaySelected.equals("Today", true)) {
            dayDate = getDayDate()
        } else {
            // Turns an "E dd MMM" entry into "E, dd MMM. " by inserting the comma and appending ".
            // ". This is the same shape getDayDate returns, so both branches suit the pattern in
            // getTimeInWantedFormat.
            dayDate = "" + mdaySelected.subSequence(
                0, 3
            ) + "," + mdaySelected.subSequence(3, mdaySelected.length) + ". "
        }
        // The meridian is only switched for the displayed end time and restored afterwards
        val amPmSelected = mAmPmSelected
        // The end time is start plus mDelay. If the minutes reach 60, the end rolls into the next
        // hour, and 12 rolls to 01 on the 12-hour clock. For example, 12:55 gives "01:00" and
        // 09:55 gives "10:00".
        val timedate = if (mMinuteSelected.toInt() + mDelay >= 60) {
            if ((mMinuteSelected.toInt() + mDelay - 60) < 10) {
                if (mHourSelected.toInt() == 12) {
                    "01" + ":" + "0" + (mMinuteSelected.toInt() + mDelay - 60)
                } else {
                    // Crossing from 11 to 12 changes the half of the day: 11:55 AM ends at "12:00
                    // PM".
                    if (mHourSelected.toInt() == 11) {
                        mAmPmSelected = if (mAmPmSelected == "AM") "PM" else "AM"
                    }
                    (mHourSelected.toInt() + 1).toString() + ":" + "0" + (mMinuteSelected.toInt() + mDelay - 60)

                }
            } else {
                if (mHourSelected.toInt() == 12) {
                    "01" + ":" + (mMinuteSelected.toInt() + mDelay - 60)
                } else {
                    if (mHourSelected.toInt() == 11) {
                        mAmPmSelected = if (mAmPmSelected == "AM") "PM" else "AM"
                    }
                    (mHourSelected.toInt() + 1).toString() + ":" + (mMinuteSelected.toInt() + mDelay - 60)
                }
            }
        } else {
            // Minute entries are multiples of 5, so any nonzero minute plus 5 is at least 10 and
            // needs no leading zero. Only "00" gives a one-digit sum.
            if (mMinuteSelected.toInt() == 0) {
                if (mMinuteSelected.toInt() + mDelay > 9) {
                    mHourSelected + ": " + (mMinuteSelected.toInt() + mDelay)
                } else {
                    mHourSelected + ": 0" + (mMinuteSelected.toInt() + mDelay)
                }
            } else {
                mHourSelected + ":" + (mMinuteSelected.toInt() + mDelay)
            }
        }
        // The start time has no meridian of its own. The single AM/PM shown after the end time
        // belongs to the end.
        val displaytime =
            "" + dayDate + " " + mHourSelected + ":" + mMinuteSelected + " - " + timedate + " " + mAmPmSelected
        mBinding.tvScheduleTimeDay.text = displaytime
        mAmPmSelected = amPmSelected
        // Rebuilds the start time with the restored meridian, in the shape "E, dd MMM. hh:mm aaa",
        // before converting it to a timestamp.
        val selectedtime = getTimeInWantedFormat(
            dayDate + " " + mHourSelected + ":" + mMinuteSelected + " " + mAmPmSelected
        )
        val selecteTimeDateInMills = getDateInMillis(selectedtime)

        val isTimePastValue = isTimePast(selecteTimeDateInMills)
        // An error disables Continue, so onClick only runs with a start time at or after now plus
        // the gap.
        if (isTimePastValue) {
            showError()
        } else hideError()

    }

    /**
     * Returns 31 labels, for today and the next 30 days, and fills mYearList in step with them.
     */
    private fun getDatesList(): ArrayList<String> {
        val dates = ArrayList<String>()
        mYearList = ArrayList()
        val dts = Calendar.getInstance()
        val timeZone = dts.timeZone

        var i = 0
        while (true) {
            // Each entry keeps the current time of day; only the date moves forward by one day per
            // pass.
            val date = dts.time.time
            val formatter = SimpleDateFormat("E dd MMM", Locale.getDefault())
            formatter.timeZone = TimeZone.getTimeZone("UTC")
            formatter.timeZone = timeZone
            val yearFormat = SimpleDateFormat("yyyy", Locale.getDefault())
            yearFormat.timeZone = TimeZone.getTimeZone("UTC")
            yearFormat.timeZone = timeZone

            // Compares in 100-second buckets. Only the first entry, taken from the current moment,
            // can fall in the same bucket as now; every later entry is at least a day ahead.
            if (date / 100000 == System.currentTimeMillis() / 100000) {
                dates.add("Today")
            } else {
                dates.add(formatter.format(date))
            }
            // The year is formatted per entry, so days past a year end get the next year.
            mYearList.add(yearFormat.format(date))
            dts.add(Calendar.DATE, 1)
            // Stops after the 31st entry (i runs from 0 to 30).
            if (i == 30) break
            i++
        }
        return dates
    }

    /**
     * Counts from the clamped start in steps of mDelay while below 59, padding one-digit values
     * with a zero. For example, a start of 7 gives "07", "12", … "57".
     */
    private fun makeMinutesData(startMinute: String): ArrayList<String> {
        var min = startMinute.toInt()
        val dataList = ArrayList<String>()

        val delayCompensation = mDelay
        min = if (min > 0) min else 0

        var i = min
        while (i >= min && i < 59) {
            //Si el numero es menor a una decena se busca la manera de agregar un 0 al inicio de el numero
            if (i < 10) {
                dataList.add("0$i")
                //Caso contrario, se añade el número con normalidad
            } else dataList.add(i.toString())
            i += delayCompensation
        }
        return dataList
    }

    /**
     * Today in the device time zone as "E, dd MMM. ", trailing space included, the same shape
     * updateTimeText builds for the other days.
     */
    private fun getDayDate(): String {
        val dts = Calendar.getInstance()
        val timeZone = dts.timeZone
        val date = System.currentTimeMillis()
        val formatter = SimpleDateFormat("E, dd MMM. ", Locale.getDefault())

        formatter.timeZone = timeZone
        return formatter.format(date)
    }

    /**
     * The input pattern has no year, so only month, day and time are kept from the parse, and
     * mYearSelected is put in front. An input ending "09:15 PM" yields "<year>-MM-dd 21:15:00".
     */
    private fun getTimeInWantedFormat(dateString: String): String {
        val date =
            SimpleDateFormat("E, dd MMM. hh:mm aaa", Locale.getDefault()).parse(dateString)
        val dateFormat = SimpleDateFormat("MM-dd HH:mm:ss", Locale.getDefault())
        return mYearSelected.toString() + "-" + dateFormat.format(date!!)

    }

    /**
     * Parses in the device time zone and returns milliseconds since the epoch, which isTimePast
     * expects.
     */
    private fun getDateInMillis(date: String): Long {
        val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
        return dateFormat.parse(date)!!.time
    }

    /**
     * True when the target is before now plus minutesToForward minutes. With a 30-minute gap at
     * 10:00, a 10:20 pick counts as past.
     */
    private fun isTimePast(accepted_time: Long): Boolean {
        val currentTimeStamp =
            System.currentTimeMillis() / 1000 //taking current timestamp divide by 1000 so we get current second

        val date = Date(accepted_time)
        val dateTime = Date(currentTimeStamp * 1000)
        val calendarTarget = Calendar.getInstance()
        calendarTarget.timeZone = TimeZone.getDefault()
        calendarTarget.time = date
        val calendarNow = Calendar.getInstance()
        // Calendar rolls extra minutes into the hour, so at minute 50 a 30-minute gap gives minute
        // 20 of the next hour. The current seconds are kept.
        calendarNow.set(Calendar.MINUTE, calendarNow.get(Calendar.MINUTE) + minutesToForward)
        calendarNow.timeZone = TimeZone.getDefault()
        return calendarTarget.before(calendarNow)
    }

    /**
     * Same conversion as getTimeInWantedFormat, but it expects the "E dd MMM hh:mm aaa" shape that
     * onClick builds.
     */
    private fun getTimeInNeededFormat(dateString: String): String {
        val date = SimpleDateFormat("E dd MMM hh:mm aaa", Locale.getDefault()).parse(dateString)
        val dateFormat = SimpleDateFormat("MM-dd HH:mm:ss", Locale.getDefault())
        return mYearSelected.toString() + "-" + dateFormat.format(date!!)

    }

    private fun showError() {
        mBinding.tvScheduleTimeError.visibility = View.VISIBLE
        mBinding.txtViewContinue.isEnabled = false
        // Continue is disabled and dimmed to a third of its opacity.
        mBinding.txtViewContinue.alpha = 0.33f
    }

    private fun hideError() {
        // INVISIBLE keeps the message's space in the layout, so the sheet does not change height
        // when the error comes and goes.
        mBinding.tvScheduleTimeError.visibility = View.INVISIBLE
        mBinding.txtViewContinue.isEnabled = true
        mBinding.txtViewContinue.alpha = 1f
    }
}
