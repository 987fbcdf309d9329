/*
 * JobService the system starts for jobs registered by WorkSchedulerApiGTE21. It rebuilds the job
 * from the class name stored in the extras, runs it on a background thread and signals completion
 * itself through jobFinished.
 */
package com.zaltevo.engage.push.worker

import android.app.job.JobParameters
import android.app.job.JobService
import android.util.Log

import java.util.concurrent.Executors

class WorkSchedulerJobService : JobService() {

    override fun onStartJob(jobParameters: JobParameters?): Boolean {
        var job: ScheduledJob? = null

        if (jobParameters != null) {
            val bundle = jobParameters.extras
            if (bundle != null) {
                val className = bundle.getString(WorkerHelper.EXTRA_CLASS_NAME)

                if (className != null) {
                    try {
                        // Needs a public no-argument constructor; a class that is not a
                        // ScheduledJob leaves job null.
                        val retrievedObject = Class.forName(className).newInstance()
                        if (retrievedObject is ScheduledJob) {
                            job = retrievedObject
                        } else {
                            Log.e("push.lib", "Couldn't assign the job")
                        }
                    } catch (e: InstantiationException) {
                        @Suppress("ThrowableNotThrown")
                        e.printStackTrace()
                    } catch (e: IllegalAccessException) {
                        @Suppress("ThrowableNotThrown")
                        e.printStackTrace()
                    } catch (e: ClassNotFoundException) {
                        @Suppress("ThrowableNotThrown")
                        e.printStackTrace()
                    }

                    // Moves the work off the main thread that onStartJob runs on; if creation
                    // failed, job is null and only jobFinished runs.
                    val executor = Executors.newCachedThreadPool()
                    executor.execute {
                        job?.doWork(applicationContext)
                        // false asks for no retry; a periodic job still runs again at its next
                        // interval.
                        jobFinished(jobParameters, false)
                    }
                    // true tells the system the work goes on until jobFinished is called; the
                    // false below ends the job at once when no class name was found.
                    return true
                }
            }
        }
        return false
    }

    override fun onStopJob(jobParameters: JobParameters?): Boolean {
        return false
    }
}
