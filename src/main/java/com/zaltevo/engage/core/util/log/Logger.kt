package com.zaltevo.engage.core.util.log

/**
 * A sink for the SDK's log calls. Levels are android.util.Log's; calls below the set level are
 * dropped.
 */
interface Logger {
    fun verbose(message: String?, tag: String)

    fun debug(message: String?, tag: String)

    fun info(message: String?, tag: String)

    fun warn(message: String?, tag: String)

    fun error(message: String?, t: Throwable?, tag: String)

    fun error(t: Throwable?, tag: String)

    fun setLevel(level: Int)

    fun getLevel(): Int
}
