/*
 * Runs a foreground coroutine worker that first shows an ongoing "Driver has arrived" notification
 * on the "workTimer" channel. It then suspends for the waiting time stored in TinyDB, which is
 * kept in minutes. Last, it builds an FCMModel from the worker's input data and passes it to
 * Utility.sendNotification. If the foreground, wait or send step throws, the run ends with
 * Result.failure(). Result.success() is returned only after the notification is sent.
 */
package production.zofeur.customer.views.workmanager

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import androidx.annotation.RequiresApi
import androidx.core.app.NotificationCompat
import androidx.work.CoroutineWorker
import androidx.work.ForegroundInfo
import androidx.work.WorkerParameters
import production.zofeur.customer.R
import production.zofeur.customer.views.models.data.FCMModel
import production.zofeur.customer.views.utils.Enums
import production.zofeur.customer.views.utils.TinyDB
import production.zofeur.customer.views.utils.Utility

class WaitTimeWorkManager (private val context: Context, private val workerParameters: WorkerParameters): CoroutineWorker(context, workerParameters) {

    override suspend fun doWork(): Result {
        try {
            setForeground(createForegroundInfo())
        } catch (e: Exception) {
            return Result.failure()
        }
        // Milliseconds per minute; the stored waiting time is in minutes
        val minutes = 60000L
        try {
            // A missing key gives 0, so the delay is zero and the notification goes out at once; a
            // stored 5 gives 5 × 60000 = 300000 ms.
            val minutesToLong = TinyDB.getInstance().getLong(Enums.TinyDBKeys.WAITING_TIME.key,0)
            val millis = minutes * minutesToLong
            kotlinx.coroutines.delay(millis)
        } catch (e: Exception) { return Result.failure() }

        try {
            // Each field is read by key from the worker's input Data, and an absent key yields
            // null, which is passed through unchanged.
            val fcmModel = FCMModel(
                inputData.getString("title"),
                inputData.getString("body"),
                inputData.getString("ride_id"),
                inputData.getString("code"),
                inputData.getString("channel_name"),
                inputData.getString("eta"),
                )
            Utility.sendNotification(fcmModel,applicationContext)
            return Result.success()
        } catch (e: Exception) { }

        // Reached only when building or sending the notification threw, because the empty catch
        // above falls through to here.
        return Result.failure()
    }

    private fun createForegroundInfo(): ForegroundInfo {
        val builder: NotificationCompat.Builder = androidx.core.app.NotificationCompat.Builder(
            applicationContext, "workTimer")
            .setContentTitle("Driver has arrived")
            .setTicker("Waiting charges will be applied")
            .setSmallIcon(R.drawable.notification_action_background)
            .setOngoing(true)

        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            // This is needed by apps targeting v26 and above
            createChannel(builder, "workTimer")
        }
        // The id keeps only the low 32 bits of the millisecond clock, so it differs from run to
        // run.
        val notificationId:Int = System.currentTimeMillis().toInt()
        return ForegroundInfo(notificationId, builder.build())
    }

    /**
     * Called only behind the SDK check in createForegroundInfo, so the channel exists before the
     * ForegroundInfo is built.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    private fun createChannel(notificationBuilder: NotificationCompat.Builder, id: String){
        // Create the notification channel, but only on API 26+ because
        // the NotificationChannel class is new and not in the support library
        notificationBuilder.setDefaults(NotificationCompat.DEFAULT_VIBRATE)
        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        val name = "WorkTimer"
        val description = "Timer Invisible Notification"
        val importance = NotificationManager.IMPORTANCE_HIGH
        val channel = NotificationChannel(
            id,
            name,importance)
        channel.description = description
        // Creating a channel with an id that already exists does not add a second one, so
        // repeating this on every run leaves one "workTimer" channel.
        notificationManager.createNotificationChannel(channel)
    }

}
