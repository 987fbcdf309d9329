/*
 * Registers a phone number with the EngageApp library, but only if the library does not already
 * list it as registered on this device. The handler passed to register has three empty callbacks,
 * so the caller never learns about success or failure.
 */
package production.zofeur.customer.views.engage_sdk

import android.content.Context
import com.zaltevo.engage.core.EngageApp
import com.zaltevo.engage.core.challenge.EngageRegistrationError
import com.zaltevo.engage.core.challenge.EngageRegistrationHandler
import production.zofeur.customer.views.ApplicationClass

object EngageSDK {
    private const val TAG = "engage.app.dev"

    fun registerEngageNumber(number:String) {
        EngageApp.getInstance().onPermissionChanged()
        val registrationHandler: EngageRegistrationHandler = object : EngageRegistrationHandler{
            override fun onInitializationSuccess(userNumber: String?) {
            }

            override fun onRegistrationSuccess(userNumber: String) {
            }

            override fun onRegistrationFailure(
                phoneNumber: String?,
                error: EngageRegistrationError
            ) {
            }
        }
        var verifiedNumbers: List<String>? = null
        val appContext: Context = ApplicationClass.application.applicationContext
        // The lookup uses the application context from ApplicationClass rather than a screen's
        // context. A null list is handled the same as an empty one, so either case goes on to
        // registration.
        verifiedNumbers = EngageApp.getRegisteredPhoneNumbers(appContext)
        // Register only when the number is not already verified
        if (verifiedNumbers == null
            || verifiedNumbers.isEmpty()
            || !verifiedNumbers.contains(number)
        ) {
            // A number that is already in the list returns here without calling EngageApp at all.
            EngageApp.getInstance().register(number, registrationHandler)
        }
    }
}
