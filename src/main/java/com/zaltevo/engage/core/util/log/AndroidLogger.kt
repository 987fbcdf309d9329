/*
 * Implements Logger by forwarding to android.util.Log and dropping any message whose priority is
 * below the current threshold. A null message is logged as "no message".
 */
package com.zaltevo.engage.core.util.log

import android.util.Log

class AndroidLogger : Logger {
    /**
     * The threshold is compared with Log priority constants, and VERBOSE lets every call through
     * until setLevel raises it. For example, at Log.WARN the debug and info calls are dropped
     * while warn and error still print.
     */
    private var level: Int = Log.VERBOSE

    override fun verbose(message: String?, tag: String) {
        if (level <= Log.VERBOSE) {
            Log.v(tag, message ?: "no message")
        }
    }

    override fun warn(message: String?, tag: String) {
        if (level <= Log.WARN) {
            Log.w(tag, message ?: "no message")
        }
    }

    override fun debug(message: String?, tag: String) {
        if (level <= Log.DEBUG) {
            Log.d(tag, message ?: "no message")
        }
    }

    override fun info(message: String?, tag: String) {
        if (level <= Log.INFO) {
            Log.i(tag, message ?: "no message")
        }
    }

    override fun error(message: String?, t: Throwable?, tag: String) {
        if (level <= Log.ERROR) {
            Log.e(tag, message ?: "no message", t)
        }
    }

    override fun error(t: Throwable?, tag: String) {
        if (level <= Log.ERROR) {
            Log.e(tag, "", t)
        }
    }

    override fun setLevel(level: Int) {
        this.level = level
    }

    override fun getLevel(): Int {
        return level
    }
}
