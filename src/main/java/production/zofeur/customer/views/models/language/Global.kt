/*
 * Holds one language's set of UI labels, as read from JSON by Gson: each property takes its text
 * from the key named in its SerializedName, not from its Kotlin name, so "search" fills tvSearch.
 * Expose marks every field for a Gson instance built to read only exposed fields.
 */
package production.zofeur.customer.views.models.language

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor, which Gson can
 * use; a key missing from the JSON then leaves that label as an empty string.
 */
data class Global(
        @SerializedName("string_app_name") @Expose val stringAppName: String ="",
        @SerializedName("tv_country_code") @Expose val tvCountryCode: String ="",
        @SerializedName("btn_submit") @Expose val btnSubmit: String = "",
        @SerializedName("yes") @Expose val yes: String = "",
        @SerializedName("no") @Expose val no: String = "",
        @SerializedName("btn_save") @Expose val btnSave: String = "",
        @SerializedName("btn_done") @Expose val btnDone: String = "",
        @SerializedName("search") @Expose val tvSearch: String = "",
        @SerializedName("string_book_now") @Expose val stringBookNow: String = "",
        @SerializedName("string_my_cars") @Expose val stringMyCars: String = "",
        @SerializedName("string_your_trips") @Expose val stringYourTrips: String = "",
        @SerializedName("string_settings") @Expose val stringSettings: String ="",
        @SerializedName("btn_upload_docs") @Expose val btnUploadDocs: String = "",
        @SerializedName("btn_continue") @Expose val btnContinue: String ="",
        @SerializedName("ride_in_progress") @Expose val ride_in_progress: String ="",
        @SerializedName("cancel_message") @Expose val cancelMessage: String = "",
        @SerializedName("cancel_confirmation") @Expose val cancelConfirmation: String = "",
        @SerializedName("cancel") @Expose val cancel:String="",
        @SerializedName("cancel_ride") @Expose val cancel_ride:String="",
        @SerializedName("support_chat") @Expose val support_chat:String="",
        @SerializedName("ok") @Expose val ok:String="",
        @SerializedName("update") @Expose val update:String=""
)
