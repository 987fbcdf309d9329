package com.selrerix.network_module.repository

/**
 * Defaults message to exception.localizedMessage, or to exception.toString() when the exception
 * has none.
 */
class Error (val exception: Throwable, val message: String = exception.localizedMessage ?: exception.toString()) : Result<Nothing>()
