package com.zaltevo.engage.push.exception

/**
 * This exception is thrown when setting the push library in a bad config state
 */
internal class PushLibConfigException(message: String) : Exception(message)
