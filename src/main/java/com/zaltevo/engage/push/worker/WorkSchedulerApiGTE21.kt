/*
 * Schedules periodic work through JobScheduler on Lollipop and later. The job is keyed by jobId
 * and targets WorkSchedulerJobService, with the job class name in its extras so the service can
 * instantiate the job when the system fires it. Unless forced, an already registered job with the
 * same id is left untouched.
 */
package com.zaltevo.engage.push.worker

import android.annotation.TargetApi
import android.app.job.JobInfo
import android.app.job.JobScheduler
import android.content.ComponentName
import android.content.Context
import android.os.Build
import android.os.PersistableBundle
import android.util.Log

class WorkSchedulerApiGTE21(
    private val context: Context,
    private val clazz: Class<out ScheduledJob>,
    private val jobId: Int
) : Schedulable {

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    override fun schedule(timeInMillis: Long, forceSchedule: Boolean) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            Log.w("push.lib", "Cannot schedule the job. Android version < Lollipop")
            return
        }

        val jobScheduler = context.getSystemService(Context.JOB_SCHEDULER_SERVICE) as JobScheduler

        val jobComponentName = ComponentName(context, WorkSchedulerJobService::class.java)

        val bundle = PersistableBundle()
        // WorkSchedulerJobService reads this key back to recreate the job by reflection.
        bundle.putString(WorkerHelper.EXTRA_CLASS_NAME, clazz.name)

        // timeInMillis is the repeat period, not a start time; scheduling a job with an existing
        // id replaces that job.
        val jobInfo = JobInfo.Builder(jobId, jobComponentName)
            .setPeriodic(timeInMillis)
            .setExtras(bundle)
            .build()

        Log.d("push.lib", "Scheduling periodic job")

        // Pending jobs include periodic ones waiting for their next run, so this skips
        // rescheduling whenever the id is registered, not only while the job executes.
        if (!forceSchedule) {
            var isJobRunning = false
            val allPendingJobs = jobScheduler.allPendingJobs
            for (pendingJob in allPendingJobs) {
                if (pendingJob.id == jobId) {
                    isJobRunning = true
                    break
                }
            }

            if (isJobRunning) {
                Log.i("push.lib", "Won't schedule the job as it is running already")
                return
            }
        }

        jobScheduler.schedule(jobInfo)
    }

    override fun cancel() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return
        }
        val jobScheduler = context.getSystemService(Context.JOB_SCHEDULER_SERVICE) as JobScheduler
        jobScheduler.cancel(jobId)
    }
}
