/*
 * Each Logger method fixes a Log priority and funnels into one private log, where the single
 * mutable level decides what reaches the interceptor; setLevel and getLevel share that field.
 */
package com.zaltevo.engage.core.util.log

import android.util.Log
import com.zaltevo.engage.core.IEngageLoggingInterceptor

/**
 * Hands every call at or above the set level to the interceptor instead of android.util.Log.
 */
class InterceptingLogger(private val interceptor: IEngageLoggingInterceptor) : Logger {
    private var level: Int = Log.VERBOSE

    private fun log(priority: Int, tag: String, message: String?, t: Throwable?) {
        // Priorities rise from VERBOSE (2) to ERROR (6): with level WARN (5), warn and error pass
        // and debug (3) is dropped.
        if (level <= priority) interceptor.log(priority, tag, message, t)
    }

    override fun verbose(message: String?, tag: String) = log(Log.VERBOSE, tag, message, null)

    override fun debug(message: String?, tag: String) = log(Log.DEBUG, tag, message, null)

    override fun info(message: String?, tag: String) = log(Log.INFO, tag, message, null)

    override fun warn(message: String?, tag: String) = log(Log.WARN, tag, message, null)

    override fun error(message: String?, t: Throwable?, tag: String) = log(Log.ERROR, tag, message, t)

    /**
     * Only the throwable, with a null message, at ERROR.
     */
    override fun error(t: Throwable?, tag: String) = log(Log.ERROR, tag, null, t)

    override fun setLevel(level: Int) {
        this.level = level
    }

    override fun getLevel(): Int = level
}
