/*
 * Unit of work the schedulers create by class name and run on background threads.
 */
package com.zaltevo.engage.push.worker

import android.content.Context

interface ScheduledJob {

    fun doWork(context: Context)
}
