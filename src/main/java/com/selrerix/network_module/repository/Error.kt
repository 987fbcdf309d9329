package com.selrerix.network_module.repository

/**
 * Defaults message to exception.localizedMessage, so pass message explicitly when the exception
 * may have none.
 */
class Error (val exception: Throwable, val message: String = exception.localizedMessage) : Result<Nothing>()
