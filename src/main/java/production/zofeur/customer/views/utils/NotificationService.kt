/*
 * Receives Firebase push messages and sends each one to exactly one handler, chosen by a fixed
 * order of checks on its data map. Depending on the branch, the message goes to EngageApp, becomes
 * a local notification through a Utility helper, and/or is sent as an in-app broadcast with action
 * "broadcast_fcm". Most branches do their work in a new coroutine on the main dispatcher. Token
 * refreshes are passed on to the backend, CleverTap and EngageApp.
 */
package production.zofeur.customer.views.utils

import android.content.Intent
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.clevertap.android.sdk.CleverTapAPI
import com.zaltevo.engage.core.EngageApp
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.selrerix.network_module.models.request.RequestUpdateToken
import com.selrerix.network_module.repository.ApiRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import production.zofeur.customer.views.models.data.CleverTapModel
import production.zofeur.customer.views.models.data.FCMModel
import production.zofeur.customer.views.models.data.ImageModel
import production.zofeur.customer.views.models.data.TwilioModel
import production.zofeur.customer.views.models.data.WalletModel
import production.zofeur.customer.views.workmanager.WaitTimeWorkManager

class NotificationService : FirebaseMessagingService() {

    /**
     * The checks run in order and the first match wins. containsKey looks at keys, while
     * containsValue matches a value under any key. For example, a payload with an "nt" key and
     * some value "wallet-credit" takes the CleverTap branch, because "nt" is checked first.
     */
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        // Check if the message is from Engage
        if (EngageApp.isEngageMessage(remoteMessage.data)) {
            // Forward the message to Engage
            EngageApp.getInstance().handlePushMessage(remoteMessage.data)
        } else if (remoteMessage.data.containsKey("nt")) {
            CoroutineScope(Dispatchers.Main).launch {
                Utility.sendCleverTapNotification(
                    CleverTapModel(
                        remoteMessage.data["nt"],
                        remoteMessage.data["nm"]
                    ), applicationContext
                )
            }

        } else if (remoteMessage.data.containsKey("twi_body")) {

            // This matches when any field equals "web-admin", such as the author. Those messages
            // use the chat notification, and every other chat message uses the driver chat
            // notification.
            if (remoteMessage.data.containsValue("web-admin")) {
                CoroutineScope(Dispatchers.Main).launch {
                    Utility.sendChatNotification(
                        TwilioModel(
                            remoteMessage.data["author"],
                            remoteMessage.data["twi_body"],
                            remoteMessage.data["channel_title"],
                        ), applicationContext
                    )
                }
            } else {
                CoroutineScope(Dispatchers.Main).launch {
                    Utility.sendDriverChatNotification(
                        TwilioModel(
                            remoteMessage.data["author"],
                            remoteMessage.data["twi_body"],
                            remoteMessage.data["channel_title"],

                            ), applicationContext
                    )
                }
            }

        } else if (remoteMessage.data.containsValue("wallet-credit")) {
            CoroutineScope(Dispatchers.Main).launch {
                Utility.sendWalletNotification(
                    WalletModel(
                        remoteMessage.data["title"],
                        remoteMessage.data["body"],
                        remoteMessage.data["ride_id"],
                    ), applicationContext
                )
            }

        } else if (remoteMessage.data.containsValue("driver-location")) {
            // No notification is posted here. The location only reaches receivers in the app
            // through a broadcast under "driver_location".
            CoroutineScope(Dispatchers.Main).launch {
                val fcmModel = FCMModel(
                    remoteMessage.data["title"],
                    remoteMessage.data["body"],
                    remoteMessage.data["ride_id"],
                    remoteMessage.data["code"],
                    remoteMessage.data["channel_name"],
                    remoteMessage.data["eta"],
                    remoteMessage.data["lat"],
                    remoteMessage.data["long"]
                )
                setDriverLocationData(
                    fcmModel
                )

            }

        } else if (remoteMessage.data.containsValue("car-images-uploaded")) {
            // Unlike the other branches, this runs directly on the calling thread. It posts a
            // notification and then broadcasts, whatever the lifecycle state.
            val imageModel = ImageModel(remoteMessage.data["title"], remoteMessage.data["body"])
            Utility.sendImageUploadedNotification(imageModel, applicationContext)
            setImageUploadNotification(
                imageModel
            )
        } else {
            // Any payload not matched above is handled as a ride status update, keyed by its
            // "code" field.
            CoroutineScope(Dispatchers.Main).launch {
                val fcmModel = FCMModel(
                    remoteMessage.data["title"],
                    remoteMessage.data["body"],
                    remoteMessage.data["ride_id"],
                    remoteMessage.data["code"],
                    remoteMessage.data["channel_name"],
                    remoteMessage.data["eta"],
                    remoteMessage.data["lat"],
                    remoteMessage.data["long"]
                )
                 // When the ride ends or is cancelled, notifications with ids 3 and 4 are cleared
                 // before anything new is posted.
                 if (fcmModel.code==Enums.RideStatusCodes.DRIVER_END_RIDE.code ||
                     fcmModel.code==Enums.RideStatusCodes.DRIVER_CANCELLED_RIDE.code) {
                     clearNotificationsById(applicationContext,3)
                     clearNotificationsById(applicationContext,4)
                 }
                // In CREATED state the process has no started activity, so a system notification
                // is posted as well as the broadcast. In STARTED or RESUMED state only the
                // broadcast is sent. In any lower state the message is dropped.
                if (ProcessLifecycleOwner.get().lifecycle.currentState == Lifecycle.State.CREATED) {
                    Utility.sendNotification(fcmModel, applicationContext)
                    setNotificationData(
                        fcmModel
                    )
                } else if (ProcessLifecycleOwner.get().lifecycle.currentState
                        .isAtLeast(Lifecycle.State.STARTED)
                ) {
                    setNotificationData(
                        fcmModel
                    )
                }
            }
        }
    }

    /**
     * For DRIVER_ARRIVED, this queues WaitTimeWorkManager under a unique name with REPLACE, so a
     * repeated arrival restarts the job instead of adding a second one. The job's input is a fixed
     * title, an empty body and the ride fields. Any other code cancels every job tagged
     * "WorkTimerTag".
     */
    private fun handleWorkManager(fcmModel: FCMModel) {
        // Create a WorkManager instance
        var workManager = WorkManager.getInstance(applicationContext);

        if (fcmModel.code==Enums.RideStatusCodes.DRIVER_ARRIVED.code){
            val data =  Data.Builder()
            data.putString("title","Waiting charges will be applied")
            data.putString("body","")
            data.putString("ride_id",fcmModel.rideId)
            data.putString("code",fcmModel.code)
            data.putString("channel_name",fcmModel.channelName)
            data.putString("eta",fcmModel.eta)
            val workTimerRequest = OneTimeWorkRequest.Builder(WaitTimeWorkManager::class.java)
                .addTag("WorkTimerTag")
                .setInputData(data.build())
                .build()
            workManager.enqueueUniqueWork(
                "UniqueWorkTimer",
                ExistingWorkPolicy.REPLACE, workTimerRequest
            );
        } else{

            workManager.cancelAllWorkByTag("WorkTimerTag")

        }

    }

    private fun setImageUploadNotification(imageModel: ImageModel) {
        // All three broadcast helpers share one action. The "default_payload" extra names the
        // extra key that holds the parcel, so one receiver can tell which payload kind arrived.
        val broadCastIntent = Intent()
        broadCastIntent.putExtra("image_payload", imageModel)
        broadCastIntent.putExtra("default_payload", "image_payload")
        broadCastIntent.action = "broadcast_fcm"
        // Restricting the intent to this package means receivers in other apps never get it.
        broadCastIntent.setPackage(applicationContext.packageName)
        applicationContext.sendBroadcast(broadCastIntent)
    }

    private fun setDriverLocationData(fcmModel: FCMModel) {
        val broadCastIntent = Intent()
        broadCastIntent.putExtra("driver_location", fcmModel)
        broadCastIntent.putExtra("default_payload", "driver_location")
        broadCastIntent.action = "broadcast_fcm"
        broadCastIntent.setPackage(applicationContext.packageName)
        applicationContext.sendBroadcast(broadCastIntent)
    }

    private fun setNotificationData(fcmModel: FCMModel) {
        val broadCastIntent = Intent()
        broadCastIntent.putExtra("payload", fcmModel)
        broadCastIntent.putExtra("default_payload", "payload")
        broadCastIntent.action = "broadcast_fcm"
        broadCastIntent.setPackage(applicationContext.packageName)
        applicationContext.sendBroadcast(broadCastIntent)
    }


    /**
     * The new token goes to three consumers. The CleverTap default instance can be null, and in
     * that case the safe call skips its registration.
     */
    override fun onNewToken(token: String) {
        sendRegistrationToServer(token)
        with(CleverTapAPI.getDefaultInstance(applicationContext)) {
            this?.pushFcmRegistrationId(token, true)
        }
        EngageApp.getInstance().onCustomTokenRefreshed(token) // Pass the FCM token to Engage


    }

    private fun sendRegistrationToServer(token: String) {

        // The request runs on the IO dispatcher, so onNewToken returns without waiting for the
        // network call.
        CoroutineScope(Dispatchers.IO).launch { ApiRepository.callUpdateToken(RequestUpdateToken(token)) }
    }

}
