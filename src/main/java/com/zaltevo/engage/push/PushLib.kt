package com.zaltevo.engage.push

import com.zaltevo.engage.push.model.ContentProviderCallback
import com.zaltevo.engage.push.model.ContentPushBundle
import com.zaltevo.engage.push.model.ContentPushCallback
import com.zaltevo.engage.push.model.PushLibError
import com.zaltevo.engage.push.network.EngageHelper
import com.zaltevo.engage.push.util.PreferenceHelper
import com.zaltevo.engage.push.util.PushLibConfigUtil
import com.zaltevo.engage.push.util.isE164
import kotlin.jvm.JvmStatic

/**
 * @suppress
 */
public object PushLib {
    /**
     * Pushes content to a specified B-Number (device).
     *
     * @param bundle The content to be pushed. All B- and A-Numbers must be in E.164 format.
     * @param callback The callback to notify if the content was pushed successfully or not
     */
    @JvmStatic
    public fun pushContent(
        bundle: ContentPushBundle,
        callback: ContentPushCallback,
    ) {
        // The checks run in a fixed order and stop at the first failure: empty A-Numbers gives -3,
        // a bad B-Number gives -5, and a bad A-Number gives -4.
        if (bundle.aNumbers.isEmpty()) {
            callback.onError(
                PushLibError.InvalidRequest(
                    -3,
                    "There must be at least one A-Number",
                    "Empty A-Numbers",
                ),
            )
            return
        }

        if (!bundle.bNumber.isE164()) {
            callback.onError(
                PushLibError.InvalidRequest(
                    -5,
                    "Invalid B-Number format",
                    "Invalid B-Number",
                ),
            )
            return
        }

        // One malformed A-Number rejects the whole bundle.
        if (bundle.aNumbers.any { !it.isE164() }) {
            callback.onError(
                PushLibError.InvalidRequest(
                    -4,
                    "Invalid A-Number format",
                    "Invalid A-Number",
                ),
            )
            return
        }

        // Validation happens before this point, so an invalid request never fetches a token or
        // makes a push call.
        val getTokenCallback: (String?) -> Unit = {
            if (it == null) {
                callback.onError(PushLibError.InvalidToken)
            } else {
                EngageHelper.pushEngageContent(
                    token = it,
                    request = bundle,
                    listener = callback,
                )
            }
        }

        val currentToken = PreferenceHelper.getToken()
        // A cached token is used as is; a new one is fetched only when none is stored.
        if (currentToken == null) {
            EngageHelper.fetchToken(getTokenCallback)
        } else {
            getTokenCallback(currentToken)
        }
    }

    /**
     * Gets the list of Content Provider ids available to be pushed to.
     *
     * @param callback The callback to notify if the list of Content Provider ids was retrieved or not
     */
    @JvmStatic
    public fun getContentProviderList(callback: ContentProviderCallback) {
        // Uses the same token flow as pushContent; the service provider UUID comes from
        // PushLibConfigUtil.config.
        val getTokenCallback: (String?) -> Unit = {
            if (it == null) {
                callback.onError(PushLibError.InvalidToken)
            } else {
                EngageHelper.getContentProviders(
                    token = it,
                    serviceProviderUuid = PushLibConfigUtil.config.serviceProviderUuid,
                    listener = callback,
                )
            }
        }

        val currentToken = PreferenceHelper.getToken()
        if (currentToken == null) {
            EngageHelper.fetchToken(getTokenCallback)
        } else {
            getTokenCallback(currentToken)
        }
    }
}
