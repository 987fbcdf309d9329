/*
 * A single shared function object turns a LatLng into text wherever a (LatLng) -> CharSequence is
 * expected.
 */
package com.selrerix.network_module.repository

import com.google.android.gms.maps.model.LatLng

// Formats a point as "latitude,longitude"
internal object DirectionApiPointFormatter : (LatLng) -> CharSequence {
    override fun invoke(it: LatLng): CharSequence {
        // Kotlin's default Double text is used, so LatLng(12.5, 77.25) gives "12.5,77.25".
        return "${it.latitude},${it.longitude}"
    }
}
