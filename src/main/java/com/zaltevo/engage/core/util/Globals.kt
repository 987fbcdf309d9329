/*
 * @JvmField lets Java code read Globals.UTF8 as a plain static field.
 */
package com.zaltevo.engage.core.util

import java.nio.charset.Charset

object Globals {
    @JvmField
    val UTF8: Charset = Charsets.UTF_8
}
