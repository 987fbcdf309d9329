/*
 * Holds the text strings for payment and wallet screens, which Gson reads from JSON, one String
 * per key, and Expose keeps a field when Gson excludes unannotated ones.
 */
package production.zofeur.customer.views.models.language

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Each parameter defaults to an empty string, so Kotlin generates a no-argument constructor and
 * any key missing from the JSON stays empty.
 */
data class Payment (
    @SerializedName("payment_heading")
    @Expose
    val paymentHeading:String="",

    @SerializedName("add_card_btn")
    @Expose
    val addCardBtn:String="",

    @SerializedName("selrerix_wallet")
    @Expose
    val selrerixWallet:String="",

    @SerializedName("payment_method")
    @Expose
    val paymentMethod:String="",

    @SerializedName("add_card")
    @Expose
    val addCard:String="",

    @SerializedName("cash")
    @Expose
    val cash:String="",

    @SerializedName("card_starting")
    @Expose
    val cardStarting:String="",

    @SerializedName("expiry")
    @Expose
    val expiry:String="",

    @SerializedName("wallet_history")
    @Expose
    val walletHistory:String="",

    @SerializedName("no_wallet_history_found")
    @Expose
    val noWalletHistoryFound:String=""
)
