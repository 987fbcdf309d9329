/*
 * Routes the SDK's logging through one replaceable Logger and fills in the "engage.app" tag by
 * default. Debug, info and verbose calls flagged important print only when enableLogs is on. Warn
 * and error calls always reach the logger, which still applies its own level. setInterceptor swaps
 * the logger while keeping its level.
 */
package com.zaltevo.engage.core.util.log

import com.zaltevo.engage.core.IEngageLoggingInterceptor
import com.zaltevo.engage.core.util.SystemProperties
import kotlin.jvm.JvmOverloads
import kotlin.jvm.JvmStatic

/**
 * Contains method for allowing the configuring of SDK loggers
 */
internal object L {
    private const val TAG = "engage.app"

    private var logger: Logger = AndroidLogger()
    /**
     * Starts from the system property log.tag.enable_debug_logs, with false as the fallback, and
     * setEnableLogs overrides it at runtime.
     */
    private var enableLogs = SystemProperties.getBoolean("log.tag.enable_debug_logs", false)

    @JvmStatic
    @JvmOverloads
    fun d(
        message: String?,
        important: Boolean = false,
        tag: String = TAG,
    ) {
        // This equals !important || enableLogs, so unflagged messages always go through and
        // flagged ones need enableLogs.
        if (!important || (important && enableLogs)) {
            logger.debug(message, tag)
        }
    }

    @JvmStatic
    @JvmOverloads
    fun e(
        t: Throwable?,
        tag: String = TAG,
    ) {
        logger.error(t, tag)
    }

    @JvmStatic
    @JvmOverloads
    fun e(
        message: String?,
        t: Throwable? = null,
        tag: String = TAG,
    ) {
        logger.error(message, t, tag)
    }

    @JvmStatic
    @JvmOverloads
    fun i(
        message: String?,
        important: Boolean = false,
        tag: String = TAG,
    ) {
        if (!important || (important && enableLogs)) {
            logger.info(message, tag)
        }
    }

    @JvmStatic
    @JvmOverloads
    fun v(
        message: String?,
        important: Boolean = false,
        tag: String = TAG,
    ) {
        if (!important || (important && enableLogs)) {
            logger.verbose(message, tag)
        }
    }

    @JvmStatic
    @JvmOverloads
    fun w(
        message: String?,
        tag: String = TAG,
    ) {
        logger.warn(message, tag)
    }

    /**
     * Allows to set enable/disable logging.
     *
     * @param enabling true to enable logging of messages marked as important
     */
    internal fun setEnableLogs(enabling: Boolean) {
        this.enableLogs = enabling
    }

    internal fun setInterceptor(interceptor: IEngageLoggingInterceptor) {
        // The level is stored inside the logger, so it is read before replacement and copied onto
        // the new InterceptingLogger. Without this step, a level set earlier would be lost.
        val oldLevel = logger.getLevel()
        logger = InterceptingLogger(interceptor)
        logger.setLevel(oldLevel)
    }

    internal fun setLevel(level: Int) {
        logger.setLevel(level)
    }
}
