/*
 * Fallback for pre-Lollipop devices that repeats the work with an inexact AlarmManager alarm
 * broadcasting to WorkSchedulerBroadcastReceiver. The broadcast PendingIntent uses jobId as its
 * request code and carries the job class name and id as extras. Scheduling cancels any earlier
 * alarm for that key, checks that the job class can be constructed, and then registers a new alarm
 * starting now.
 */
package com.zaltevo.engage.push.worker

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.util.Log

class WorkSchedulerApiLT21(
    private val context: Context,
    private val clazz: Class<out ScheduledJob>,
    private val jobId: Int
) : Schedulable {
    private val alarmManager: AlarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager

    override fun schedule(timeInMillis: Long, forceSchedule: Boolean) {
        // FLAG_NO_CREATE returns null when no matching PendingIntent exists, so a non-null result
        // means one was registered earlier; extras play no part in the match.
        val intent = PendingIntent.getBroadcast(context, jobId, Intent(context, WorkSchedulerBroadcastReceiver::class.java),
            PendingIntent.FLAG_NO_CREATE)
        val isAlreadyScheduled = intent != null

        if (!forceSchedule && isAlreadyScheduled) {
            Log.i("push.lib", "Won't schedule the work as it is running already")
            return
        }
        cancelPendingAlarms()

        // The instance is discarded; creating it only checks that the class has an accessible
        // no-argument constructor.
        val setupScheduledInstance = setupScheduledJobInstance()
        if (setupScheduledInstance != null) {
            val pendingIntent = pendingIntent
            // The first trigger is the current time, so the work fires at once and then roughly
            // every timeInMillis, as inexact alarms may be batched.
            alarmManager.setInexactRepeating(
                AlarmManager.RTC_WAKEUP,
                System.currentTimeMillis(),
                timeInMillis,
                pendingIntent
            )
        } else {
            Log.e("push.lib", "Job is null, Could not schedule it")
        }
    }

    private fun setupScheduledJobInstance(): ScheduledJob? {
        var job: ScheduledJob? = null
        try {
            job = clazz.newInstance()
        } catch (e: IllegalAccessException) {
            @Suppress("ThrowableNotThrown")
            e.printStackTrace()
        } catch (e: InstantiationException) {
            @Suppress("ThrowableNotThrown")
            e.printStackTrace()
        }
        return job
    }

    private fun cancelPendingAlarms() {
        try {
            val pendingIntent = pendingIntent
            alarmManager.cancel(pendingIntent)
            // Cancelling the PendingIntent itself as well makes the FLAG_NO_CREATE lookup in
            // schedule return null afterwards.
            pendingIntent.cancel()
        } catch (exp: RuntimeException) {
            Log.e("push.lib", "Alarm could not be canceled, " +
                    "either no pending intent or something else happened")
            val message = exp.message
            Log.e("push.lib", message ?: "exception has no message in it")
        }
    }

    // never returns null, as PendingIntent.FLAG_CANCEL_CURRENT always creates a new PendingIntent
    private val pendingIntent: PendingIntent
        get() {
            // A new PendingIntent is built on each read; FLAG_CANCEL_CURRENT first cancels any
            // existing one with the same request code.
            val intent = Intent(context, WorkSchedulerBroadcastReceiver::class.java)
            intent.putExtra(WorkerHelper.EXTRA_CLASS_NAME, clazz.name)
            intent.putExtra("jobId", jobId)

            return PendingIntent.getBroadcast(context, jobId,
                intent, PendingIntent.FLAG_CANCEL_CURRENT)
        }

    override fun cancel() {
        cancelPendingAlarms()
    }
}
