/*
 * Holds one service type offer: fare figures as text plus selection, insurance and duration state.
 */
package production.zofeur.customer.views.models.data

/**
 * Equality covers every field, so entries differing only in selected are unequal; the first six
 * fields and serviceTypeId have no default.
 */
data class ServiceType(
    var id : String?,
    val serviceType : String?,
    val currency : String?,
    var startingAmount : String?,
    var endingAmount : String?,
    val serviceFareDescription : String?,
    var selected: Boolean? = false,
    var duration: Long? = 0,
    val baseFare: String? = "",
    val durationFare: String? = "",
    val waitingCharges: String? = "",
    val cancellationCharges: String? = "",
    var tariffInfo: String? = "",
    var tariffId: Int? = null,
    var percentage: Int? = null,
    var serviceTypeId : String?,
    var isInsured : Int? = 0,
    var insuranceFee: String? = "",
    var noOfMinutes: Int? = 0
)
{

}
