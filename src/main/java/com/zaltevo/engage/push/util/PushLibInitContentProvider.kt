/*
 * Uses a content provider's onCreate as a startup hook: Android creates content providers when the
 * app process starts, before Application.onCreate, so the library sets itself up without the host
 * app calling anything. Every data operation and getType throw, so the provider exposes no data.
 */
package com.zaltevo.engage.push.util

import android.content.ContentProvider
import android.content.ContentValues
import android.net.Uri
import com.zaltevo.engage.core.EngageApp
import com.zaltevo.engage.push.worker.WorkerHelper

internal class PushLibInitContentProvider : ContentProvider() {
    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?): Nothing {
        throw IllegalStateException("Not allowed")
    }

    override fun update(
        uri: Uri,
        values: ContentValues?,
        selection: String?,
        selectionArgs: Array<out String>?
    ): Nothing {
        throw IllegalStateException("Not allowed")
    }

    override fun insert(uri: Uri, values: ContentValues?): Nothing {
        throw IllegalStateException("Not allowed")
    }

    override fun query(
        uri: Uri,
        projection: Array<out String>?,
        selection: String?,
        selectionArgs: Array<out String>?,
        sortOrder: String?
    ): Nothing {
        throw IllegalStateException("Not allowed")
    }

    override fun onCreate(): Boolean {
        val applicationContext = context ?: throw IllegalStateException("Context can't be null")

        // The application context is stored, so the long-lived singleton holds no shorter-lived
        // component.
        PreferenceHelper.initPrefs(applicationContext.applicationContext)
        EngageApp.getInstance().initialize(applicationContext)
        // A PushLibConfigException here propagates out of onCreate, so the token refresh worker is
        // then not scheduled.
        PushLibConfigUtil.getJsonDataFromAsset(applicationContext)
        WorkerHelper.scheduleTokenRefreshWorker(applicationContext)

        return true
    }

    override fun getType(uri: Uri): Nothing {
        throw IllegalStateException("Not allowed")
    }
}
