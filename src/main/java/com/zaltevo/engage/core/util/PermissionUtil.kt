/*
 * Answers whether this app holds the contacts read and write permissions; EngageApp requires both
 * before it saves pushed names.
 */
package com.zaltevo.engage.core.util

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat

object PermissionUtil {
    fun canReadContacts(context: Context): Boolean = granted(context, Manifest.permission.READ_CONTACTS)

    fun canWriteContacts(context: Context): Boolean = granted(context, Manifest.permission.WRITE_CONTACTS)

    /**
     * False for any answer other than PERMISSION_GRANTED from ContextCompat.
     */
    private fun granted(context: Context, permission: String) =
        ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED
}
