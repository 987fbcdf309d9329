/*
 * Declares a sealed result type, covariant in its non-null value type.
 */
package com.selrerix.network_module.repository

sealed class Result<out T : Any>
