/*
 * True when the string is '+' then 11 to 15 digits, the first nonzero.
 */
package com.zaltevo.engage.push.util

internal fun String.isE164(): Boolean {
    val pattern = "^\\+[1-9]\\d{10,14}$".toRegex()
    return pattern.containsMatchIn(this)
}
