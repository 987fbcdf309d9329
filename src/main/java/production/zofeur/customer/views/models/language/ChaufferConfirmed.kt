/*
 * Holds fourteen text labels, covering ride type, ETA, arrival, cash, a cancel button, insurance,
 * document attachment and upload states, car receiver details and image viewing, each filled by
 * Gson from the JSON key in its SerializedName.
 */
package production.zofeur.customer.views.models.language

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Gson matches keys exactly, so the key for car_receiver_detail_uploaded must arrive with its
 * space and capital D as written; any absent key leaves its label at the empty-string default.
 */
data class ChaufferConfirmed(
    @Expose
    @SerializedName("your_selrerix")
    val yourSelrerix: String = "",
    @Expose
    @SerializedName("ride_type")
    val rideType: String = "",
    @Expose
    @SerializedName("cancel_btn")
    val cancelBtn: String = "",
    @Expose
    @SerializedName("insurance_text")
    val insuranceText: String = "",
    @Expose
    @SerializedName("attach_documents")
    val attachDocuments: String = "",
    @Expose
    @SerializedName("car_receiver_detail_heading")
    val carReceiverDetailHeading: String = "",

    @Expose
    @SerializedName("eta")
    val eta: String = "",
    @Expose
    @SerializedName("cash")
    val cash: String = "",
    @Expose
    @SerializedName("attach_document")
    val attachDocument: String = "",
    @Expose
    @SerializedName("car_receiver_detail")
    val carReceiverDetail: String = "",
    @Expose
    @SerializedName("attach_document_uploaded")
    val attachDocumentUploaded: String = "",
    @Expose
    @SerializedName("car_receiver Detail_uploaded")
    val car_receiver_detail_uploaded: String = "",
    @Expose
    @SerializedName("arrival")
    val arrival: String = "",
    @Expose
    @SerializedName("view_images")
    val viewImages: String = ""
)
