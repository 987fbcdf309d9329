/*
 * Builds the job named in the intent by reflection and runs doWork on a new single-thread
 * executor, keeping the broadcast open through goAsync until it ends.
 */
package com.zaltevo.engage.push.worker

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.Log
import java.util.concurrent.Executors

/**
 * Runs the ScheduledJob named in the alarm's intent (WorkSchedulerApiLT21) off the main thread, as
 * WorkSchedulerJobService does for JobScheduler.
 */
class WorkSchedulerBroadcastReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        val className = intent.getStringExtra(WorkerHelper.EXTRA_CLASS_NAME) ?: return
        val job = try {
            // Needs a public no-argument constructor; a non-ScheduledJob class becomes null
            // through as? and is skipped.
            Class.forName(className).newInstance() as? ScheduledJob
        } catch (e: ReflectiveOperationException) {
            Log.e("push.lib", "Couldn't create the job", e)
            null
        } ?: return
        val result = goAsync()
        val appContext = context.applicationContext
        Executors.newSingleThreadExecutor().execute {
            try {
                job.doWork(appContext)
            } finally {
                // Runs in finally, so the broadcast is finished even if doWork throws.
                result.finish()
            }
        }
    }
}
