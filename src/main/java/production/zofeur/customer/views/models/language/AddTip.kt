/*
 * Holds a set of text values read from JSON by Gson, one String property per snake_case key.
 * Nothing here parses, checks or formats the values, including the amount fields, which stay plain
 * text.
 */
package production.zofeur.customer.views.models.language

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class AddTip(


    @Expose
    @SerializedName("thankyou_msg")
    val thankyouMsg: String = "",
    @Expose
    @SerializedName("total_amount")
    val totalAmount: String = "",
    @Expose
    @SerializedName("view_receipt_button")
    val viewReceiptButton: String = "",
    @Expose
    @SerializedName("first_amount")
    val firstAmount: String = "",
    @Expose
    @SerializedName("second_amount")
    val secondAmount: String = "",
    @Expose
    @SerializedName("third_amount")
    val thirdAmount: String = "",
    @Expose
    @SerializedName("other_amount")
    val otherAmount: String = "",
    @Expose
    @SerializedName("card_number")
    val cardNumber: String = "",
    @Expose
    @SerializedName("add_tip_heading")
    val addTipHeading: String = "",
    @Expose
    @SerializedName("add_tip_hint")
    val addTipHint: String = "",
    @Expose
    @SerializedName("waiting_for_chaufer_msg")
    val chauferWaitingMsg: String = "",
    @Expose
    @SerializedName("payment_method")
    val paymentMethod: String = "",
    @Expose
    @SerializedName("pay_tip")
    val payTip: String = "",
    @Expose
    @SerializedName("processing_payment")
    val processingPayment: String = "",
    @Expose
    @SerializedName("tip_to_paid")
    val tipToPaid: String = "",
    @Expose
    @SerializedName("please_pay")
    val pleasePay: String = "",
)
