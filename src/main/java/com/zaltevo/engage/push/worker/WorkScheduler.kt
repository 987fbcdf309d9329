/*
 * Facade that picks a scheduler by API level: JobScheduler from Lollipop on, AlarmManager below.
 * Each call builds a fresh delegate and no state is kept between calls, so only jobId ties a
 * cancel to an earlier schedule.
 */
package com.zaltevo.engage.push.worker

import android.content.Context
import android.os.Build

class WorkScheduler(
    private val context: Context,
    private val clazz: Class<out ScheduledJob>,
    private val jobId: Int
) {

    fun schedule(timeInMillis: Long, forceSchedule: Boolean) {
        (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
            WorkSchedulerApiGTE21(context, clazz, jobId)
        else
            WorkSchedulerApiLT21(context, clazz, jobId)).schedule(timeInMillis, forceSchedule)
    }

    fun cancel() {
        (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
            WorkSchedulerApiGTE21(context, clazz, jobId)
        else
            WorkSchedulerApiLT21(context, clazz, jobId)).cancel()
    }
}
