/*
 * Derives a device identifier by reading the Widevine DRM device-unique ID, hashing it with
 * SHA-256 and returning lowercase hex; any exception yields null.
 */
package com.zaltevo.engage.push.util

import android.media.MediaDrm
import android.os.Build
import java.security.MessageDigest
import java.util.UUID

internal object UniqueDeviceID {
    fun getUniqueId(): String? {
        var uniqueID: String? = null
        // Widevine DRM scheme UUID
        val widewinePsshUUID = UUID(-0x121074568629b532L, -0x5c37d8232ae2de13L)
        var mediaDrm: MediaDrm? = null

        try {
            mediaDrm = MediaDrm(widewinePsshUUID)

            val widevineId = mediaDrm.getPropertyByteArray(MediaDrm.PROPERTY_DEVICE_UNIQUE_ID)
            val messageDigest = MessageDigest.getInstance("SHA-256")
            messageDigest.update(widevineId)
            val digest = messageDigest.digest()

            uniqueID = toHexString(digest)
        } catch (exception: Exception) {
            print(exception.toString())
        } finally {
            // close() only exists from API 28, so older versions use release(); mediaDrm stays
            // null if the constructor threw.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                mediaDrm?.close()
            } else {
                @Suppress("DEPRECATION")
                mediaDrm?.release()
            }
        }

        return uniqueID
    }

    private fun toHexString(bytes: ByteArray): String {
        // Each byte becomes two hex digits, negative ones taken unsigned, so -1 gives "ff" and a
        // 32-byte digest gives 64 characters.
        return bytes.joinToString("") { byte ->
            "%02x".format(byte)
        }
    }
}
