/*
 * Wraps a non-null value of type T as a successful Result.
 */
package com.selrerix.network_module.repository

class Success<out T : Any>(val data: T) : Result<T>()
