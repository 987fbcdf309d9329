/*
 * Gives Moshi a concrete list type for a top-level JSON array of ResponseServicesItem.
 */
package com.selrerix.network_module.models.response.services

class ResponseServices : ArrayList<ResponseServicesItem>(){
    /**
     * Each override only forwards to ArrayList, so the list behaves exactly like a plain
     * ArrayList.
     */
    override fun contains(element: ResponseServicesItem) =  super.contains(element)
    override fun indexOf(element: ResponseServicesItem) = super.indexOf(element)
    override fun lastIndexOf(element: ResponseServicesItem) = super.lastIndexOf(element)
    override fun remove(element: ResponseServicesItem) = super.remove(element)
    override fun removeAt(index: Int)  = super.removeAt(index)
}
