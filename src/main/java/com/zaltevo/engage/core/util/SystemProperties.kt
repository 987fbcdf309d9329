package com.zaltevo.engage.core.util

/**
 * Reads the device's system properties (set with `setprop`) through the platform's hidden
 * android.os.SystemProperties; where that can't be reached, the default is returned.
 */
object SystemProperties {
    fun getBoolean(key: String, default: Boolean): Boolean =
        try {
            Class.forName("android.os.SystemProperties")
                .getMethod("getBoolean", String::class.java, Boolean::class.javaPrimitiveType)
                .invoke(null, key, default) as Boolean
        } catch (e: Exception) {
            default
        }
}
