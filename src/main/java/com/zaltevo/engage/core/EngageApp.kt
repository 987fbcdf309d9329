package com.zaltevo.engage.core

import android.content.ContentProviderOperation
import android.content.Context
import android.content.SharedPreferences
import android.provider.ContactsContract
import com.zaltevo.engage.core.challenge.EngageRegistrationError
import com.zaltevo.engage.core.challenge.EngageRegistrationHandler
import com.zaltevo.engage.core.util.PermissionUtil
import com.zaltevo.engage.core.util.log.L
import com.zaltevo.engage.push.util.isE164
import org.json.JSONArray
import org.json.JSONObject

/**
 * The SDK's entry point on the device: registers the user's phone numbers, keeps the messaging token the host
 * hands over, and takes the content pushes that PushLib sends to a registered B-Number: their custom text is
 * saved as the contact name of each A-Number, so that a call from one shows it. PushLibInitContentProvider sets
 * it up at start.
 */
class EngageApp private constructor() {
    private var context: Context? = null
    private var contactsAllowed = false

    internal fun initialize(context: Context) {
        this.context = context.applicationContext
        onPermissionChanged()
    }

    /**
     * The host calls this after the contacts permissions may have changed; pushed content is saved only while
     * both are granted.
     */
    fun onPermissionChanged() {
        val context = context ?: return
        contactsAllowed = PermissionUtil.canReadContacts(context) && PermissionUtil.canWriteContacts(context)
        L.d("Contacts permissions granted: $contactsAllowed")
    }

    /**
     * Registers this device's number; it must be in E.164 form, as PushLib's B-Numbers are. The handler is
     * called on the caller's thread.
     */
    fun register(phoneNumber: String, handler: EngageRegistrationHandler) {
        val context = context
        if (context == null) {
            handler.onRegistrationFailure(phoneNumber, EngageRegistrationError("Engage is not initialized"))
            return
        }
        if (!phoneNumber.isE164()) {
            handler.onRegistrationFailure(phoneNumber, EngageRegistrationError("Invalid phone number format"))
            return
        }
        handler.onInitializationSuccess(phoneNumber)
        val numbers = getRegisteredPhoneNumbers(context).toSortedSet() + phoneNumber
        prefs(context).edit().putStringSet(KEY_NUMBERS, numbers).apply()
        L.i("Registered $phoneNumber")
        handler.onRegistrationSuccess(phoneNumber)
    }

    /**
     * A content push (see isEngageMessage) for a registered number: one contact per A-Number, named with the
     * custom text.
     */
    fun handlePushMessage(data: Map<String, String>) {
        val context = context ?: return
        if (data[KEY_B_NUMBER] !in getRegisteredPhoneNumbers(context)) {
            L.w("Content pushed for a number not registered here")
            return
        }
        if (!contactsAllowed) {
            L.w("No contacts permissions, pushed content dropped")
            return
        }
        val name = data[KEY_CUSTOM_DATA]?.let { JSONObject(it).optString(KEY_CUSTOM_TEXT) }
        val aNumbers = JSONArray(data[KEY_A_NUMBERS])
        for (i in 0 until aNumbers.length()) {
            val operations = findRawContactId(context, aNumbers.getString(i))?.let { rawContactId ->
                arrayListOf(
                    ContentProviderOperation.newUpdate(ContactsContract.Data.CONTENT_URI)
                        .withSelection("${ContactsContract.Data.RAW_CONTACT_ID}=? AND ${ContactsContract.Data.MIMETYPE}=?",
                            arrayOf(rawContactId.toString(),
                                ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE))
                        .withValue(ContactsContract.CommonDataKinds.StructuredName.DISPLAY_NAME, name).build(),
                )
            } ?: arrayListOf(
                ContentProviderOperation.newInsert(ContactsContract.RawContacts.CONTENT_URI)
                    .withValue(ContactsContract.RawContacts.ACCOUNT_TYPE, null)
                    .withValue(ContactsContract.RawContacts.ACCOUNT_NAME, null).build(),
                ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
                    .withValueBackReference(ContactsContract.Data.RAW_CONTACT_ID, 0)
                    .withValue(ContactsContract.Data.MIMETYPE,
                        ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE)
                    .withValue(ContactsContract.CommonDataKinds.StructuredName.DISPLAY_NAME, name).build(),
                ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
                    .withValueBackReference(ContactsContract.Data.RAW_CONTACT_ID, 0)
                    .withValue(ContactsContract.Data.MIMETYPE,
                        ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE)
                    .withValue(ContactsContract.CommonDataKinds.Phone.NUMBER, aNumbers.getString(i)).build(),
            )
            try {
                context.contentResolver.applyBatch(ContactsContract.AUTHORITY, operations)
            } catch (e: Exception) {
                L.e("Couldn't save the pushed content", e)
            }
        }
    }

    /**
     * The host's messaging token, kept as the address that content pushes reach this device at.
     */
    fun onCustomTokenRefreshed(token: String) {
        val context = context ?: return
        prefs(context).edit().putString(KEY_PUSH_TOKEN, token).apply()
    }

    companion object {
        private const val PREFERENCES = "engage_storage"
        private const val KEY_NUMBERS = "registered_numbers"
        private const val KEY_PUSH_TOKEN = "push_token"

        // The keys of PushLib's content push (PushContentRequest) as a data message carries them.
        private const val KEY_B_NUMBER = "bNumber"
        private const val KEY_A_NUMBERS = "aNumbers"
        private const val KEY_CUSTOM_DATA = "customData"
        private const val KEY_CUSTOM_TEXT = "MY_VAR"

        private val instance = EngageApp()

        @JvmStatic
        fun getInstance(): EngageApp = instance

        @JvmStatic
        fun getRegisteredPhoneNumbers(context: Context): List<String> =
            prefs(context).getStringSet(KEY_NUMBERS, null).orEmpty().sorted()

        @JvmStatic
        fun isEngageMessage(data: Map<String, String>): Boolean =
            data.containsKey(KEY_B_NUMBER) && data.containsKey(KEY_A_NUMBERS)

        private fun prefs(context: Context): SharedPreferences =
            context.applicationContext.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)

        private fun findRawContactId(context: Context, number: String): Long? =
            context.contentResolver.query(ContactsContract.Data.CONTENT_URI,
                arrayOf(ContactsContract.Data.RAW_CONTACT_ID),
                "${ContactsContract.Data.MIMETYPE}=? AND ${ContactsContract.CommonDataKinds.Phone.NUMBER}=?",
                arrayOf(ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE, number), null)
                ?.use { if (it.moveToFirst()) it.getLong(0) else null }
    }
}
