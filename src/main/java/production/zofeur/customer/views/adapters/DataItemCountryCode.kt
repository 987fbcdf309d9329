/*
 * Represents one row of a country-code list as either a country entry or a separator line, each
 * with a string id.
 */
package production.zofeur.customer.views.adapters

import production.zofeur.customer.views.models.data.CountryCode

sealed class DataItemCountryCode {

    abstract val id:String // unique identifier in a visible item.

    data class DefaultItemListing(val data:CountryCode,) : DataItemCountryCode() {
        override val id = data.id.toString()
    }

     /**
      * A separator built without an argument gets id "-1".
      */
     data class LineSeparatorDefault(val loaderId:String = "-1"):DataItemCountryCode(){
        override val id= loaderId
    }

}
