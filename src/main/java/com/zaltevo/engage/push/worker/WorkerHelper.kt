/*
 * Entry points for the scheduled work: starting the token refresh schedule and running a job named
 * by class for the broadcast path. EXTRA_CLASS_NAME is the key both schedulers use to pass that
 * name.
 */
package com.zaltevo.engage.push.worker

import android.content.Context
import android.util.Log

import java.util.concurrent.Executors

object WorkerHelper {

    private const val TOKEN_WORKER_ID = 1
    /**
     * 1000 × 60 × 40 = 2,400,000 ms, used as the repeat period.
     */
    private const val TOKEN_REFRESH_INTERVAL: Long = 1000 * 60 * 40 // 40 minutes
    const val EXTRA_CLASS_NAME = "work_scheduler_extra_class_name"

    internal fun scheduleTokenRefreshWorker(context: Context) {
        // forceSchedule false keeps an existing schedule, so repeated calls don't reset the timer.
        WorkScheduler(context, TokenRefreshWorker::class.java, TOKEN_WORKER_ID)
            .schedule(TOKEN_REFRESH_INTERVAL, false)
    }

    internal fun handleBroadcastedWork(context: Context, className: String?) {
        var job: ScheduledJob? = null

        if (className.isNullOrEmpty()) {
            Log.e("push.lib", "Scheduled Worker has no name")
            return
        }

        try {
            val retrievedObject = Class.forName(className).newInstance()
            if (retrievedObject is ScheduledJob) {
                job = retrievedObject
            } else {
                Log.e("push.lib", "Received class is not a type of ScheduledJob")
            }
        } catch (e: InstantiationException) {
            e.printStackTrace()
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        } catch (e: ClassNotFoundException) {
            e.printStackTrace()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Runs the job off the caller's thread; a failed lookup leaves job null, and then only the
        // error is logged.
        val executor = Executors.newCachedThreadPool()
        executor.execute {
            job?.doWork(context)
                    ?: Log.e("push.lib", "job is null")
        }
    }
}
