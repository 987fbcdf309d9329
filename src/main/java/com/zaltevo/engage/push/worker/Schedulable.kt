/*
 * Contract shared by both platform schedulers: periodic scheduling and cancellation.
 */
package com.zaltevo.engage.push.worker

interface Schedulable {

    fun schedule(timeInMillis: Long, forceSchedule: Boolean)

    fun cancel()
}
