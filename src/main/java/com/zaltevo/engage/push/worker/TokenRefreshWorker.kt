/*
 * Scheduled job whose periodic run asks EngageHelper to fetch a token, without using the context.
 */
package com.zaltevo.engage.push.worker

import android.content.Context

import com.zaltevo.engage.push.network.EngageHelper

class TokenRefreshWorker : ScheduledJob {

    override fun doWork(context: Context) {
        EngageHelper.fetchToken()
    }
}
