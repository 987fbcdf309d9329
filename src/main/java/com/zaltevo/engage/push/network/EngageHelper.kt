/*
 * Runs the library's three network operations against the configured base URL: fetching and
 * storing a bearer token, pushing content, and listing content providers. Each method builds an
 * API client from PushLibConfigUtil.config, enqueues the request asynchronously and reports back
 * through a callback. fetchToken stores the token with a "Bearer " prefix, while the other two
 * methods send their token argument unchanged as the Authorization header. Non-2xx responses from
 * the push and listing calls are decoded by getMessageAndRespFromErrorBody into a message and
 * response pair before reaching the listener.
 */
package com.zaltevo.engage.push.network

import android.os.Handler
import android.os.Looper
import android.util.Log
import com.zaltevo.engage.push.data.GenericErrorResponse
import com.zaltevo.engage.push.data.PushContentCustomText
import com.zaltevo.engage.push.data.PushContentRequest
import com.zaltevo.engage.push.data.TokenRequest
import com.zaltevo.engage.push.data.TokenResponse
import com.zaltevo.engage.push.data.ContentProviderResponse
import com.zaltevo.engage.push.data.PushContentResponse
import com.zaltevo.engage.push.exception.PushLibConfigException
import com.zaltevo.engage.push.model.ContentProviderCallback
import com.zaltevo.engage.push.model.ContentProviderData
import com.zaltevo.engage.push.model.ContentPushBundle
import com.zaltevo.engage.push.model.ContentPushCallback
import com.zaltevo.engage.push.model.PushLibError
import com.zaltevo.engage.push.util.PreferenceHelper
import com.zaltevo.engage.push.util.PushLibConfigUtil
import com.zaltevo.engage.push.util.UniqueDeviceID
import com.google.gson.GsonBuilder
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import kotlin.Throws

/**
 * Helper that handles requesting / refreshing tokens, getting content provider list, and pushing
 * content.
 */
internal object EngageHelper {

    private var TAG = "push.lib"

    /**
     * Fetches a token and saves using the preference helper. If there is a problem downloading
     * the token, nothing will happen.
     *
     * Note: callback onSuccess will return on main thread
     */
    internal fun fetchToken(onSuccess: ((token: String?) -> Unit)? = null) {
        Log.v(TAG, "Refreshing token")

        // The device identifier is converted to a string and sent in the token request body along
        // with the client ID and secret.
        val deviceId = UniqueDeviceID.getUniqueId().toString()

        // Get Push Engage config
        val config = PushLibConfigUtil.config

        val baseUrl = PushLibConfigUtil.config.baseUrl

        val body = TokenRequest(
                config.clientId,
                config.clientSecret,
                deviceId
        )

        // enqueue returns at once and delivers the outcome later, so fetchToken gives its caller
        // nothing synchronously.
        NetworkConnectionFactory.getApi(baseUrl).getToken(body).enqueue(object : Callback<TokenResponse> {
            override fun onFailure(call: Call<TokenResponse>, t: Throwable) {
                // Failures are only logged: setToken is not called and onSuccess never fires, so a
                // caller waiting on it gets no signal.
                Log.e(TAG, "Token could not be refreshed",  t)
            }

            override fun onResponse(
                    call: Call<TokenResponse>,
                    response: Response<TokenResponse>) {

                // isSuccessful is true for any 2xx code.
                if (response.isSuccessful) {
                    val resBody = response.body()
                    if (resBody == null) {
                        Log.e(TAG, "Response successful but body is null. Can't save token")
                    } else {
                        // When accessToken is null, bearerToken stays null, is still passed to
                        // setToken and is handed to onSuccess as null.
                        var bearerToken: String? = null

                        if(resBody.accessToken != null) {
                            bearerToken = "Bearer " + resBody.accessToken
                        }
                        // Persist bearer token
                        PreferenceHelper.setToken(bearerToken)

                        // Send callback that we are done, use main thread so caller doesn't have to explicitly do it
                        onSuccess?.let {
                            // Posting to a Handler on the main Looper runs onSuccess on the UI
                            // thread, whichever thread delivered this response.
                            Handler(Looper.getMainLooper()).post{ onSuccess(bearerToken) }
                        }
                    }
                } else {
                    // The error body is not read here, and onSuccess is not called.
                    Log.e(TAG, "Token could not be retrieved")
                }
            }
        })
    }

    /**
     * token is sent as the Authorization header exactly as given, so pass the full header value,
     * such as the prefixed string fetchToken stores.
     */
    fun pushEngageContent(token: String,
                          request: ContentPushBundle,
                          listener: ContentPushCallback) {
        val baseUrl = PushLibConfigUtil.config.baseUrl

        val body = PushContentRequest(
                request.bNumber,
                request.ttlSeconds,
                request.maxWaitDuration,
                request.keepAfterCall,
                PushContentCustomText(request.customText),
                request.aNumbers)

        // programUuid takes precedence: when it is set, the provider UUID becomes null and is
        // omitted, so at most one ID is sent. With programUuid "p1" and contentProviderUUID "c1",
        // only programContentUuid=p1 goes out.
        val contentProviderID = if(request.programUuid != null) { null} else { request.contentProviderUUID}

        NetworkConnectionFactory.getApi(baseUrl).pushContent(
                token,
                request.programUuid,
                contentProviderID,
                body
        ).enqueue(object : Callback<PushContentResponse> {
            override fun onFailure(call: Call<PushContentResponse>, t: Throwable) {
                Log.e(TAG, "Error on pushing content",  t)
                // Falls back from message to localizedMessage to a fixed text, so the listener
                // always receives a non-null string.
                val msg = t.message ?: t.localizedMessage ?: "Unknown Error"
                listener.onError(PushLibError.Exception(msg))
            }

            override fun onResponse(
                    call: Call<PushContentResponse>,
                    response: Response<PushContentResponse>) {
                // Only exactly 200 counts as pushed; any other 2xx code, such as 201 or 204, takes
                // the platform-error branch below.
                if (response.isSuccessful && response.code() == 200) {
                    listener.onContentPushed()
                } else if (response.isSuccessful && response.code() != 200) {
                    // Successful request but internal error returned, meaning the request failed but
                    // we know it wasn't a malformed request or network failure
                    val message = response.body()?.message ?: "Platform error"
                    // The body's response field is cast to String. A non-string value makes the
                    // cast throw, and message is used instead. A 204 has no body, so message and
                    // resp both fall back to "Platform error".
                    val resp = try {
                        (response.body()?.response as String?) ?: "Platform error"
                    } catch (e: Throwable) {
                        Log.e(TAG, "onResponse: response is not string", e)
                        message
                    }

                    listener.onError(PushLibError.PlatformError(message, resp))
                } else {
                    // Non-2xx branch: the helper never throws, so the listener always gets a
                    // NetworkFailure that carries the HTTP code.
                    val messageRespHolder =
                            getMessageAndRespFromErrorBody(response.errorBody())

                    Log.e(TAG, "onResponse: Message: ${messageRespHolder.message}")

                    listener.onError(PushLibError.NetworkFailure(response.code(), messageRespHolder.message, messageRespHolder.response))
                }
            }
        })
    }

    /**
     * Declares PushLibConfigException for Java callers, who must then catch or declare it.
     */
    @Throws(PushLibConfigException::class)
    fun getContentProviders(token: String,
                            serviceProviderUuid: String,
                            listener: ContentProviderCallback) {

        val baseUrl = PushLibConfigUtil.config.baseUrl

        NetworkConnectionFactory.getApi(baseUrl)
                .requestContentProviderList(token, serviceProviderUuid)
                .enqueue(object : Callback<ContentProviderResponse> {
                    override fun onFailure(
                            call: Call<ContentProviderResponse>,
                            t: Throwable) {
                        Log.e(TAG, "onFailure: Throwing error", t)
                        listener.onError(PushLibError.Exception(t.message ?: t.localizedMessage ?: "No message"))
                    }

                    override fun onResponse(
                            call: Call<ContentProviderResponse>,
                            response: Response<ContentProviderResponse>) {

                        // Any 2xx counts as success here, unlike pushEngageContent, which requires
                        // exactly 200.
                        if (response.isSuccessful) {
                            if (response.body() == null) {
                                Log.w(TAG,
                                        "Content provider list response body is null. " +
                                        "Returning empty list")
                                // A missing body, or a body with no response list, is reported as
                                // an empty list rather than an error. Listeners therefore cannot
                                // tell it apart from an empty result.
                                listener.onContentsReceived(listOf())
                            } else {
                                if(response.body()?.response == null) {
                                    Log.d(TAG, "response is null, returning empty list")
                                }
                                // Each server item is copied field by field into the public
                                // ContentProviderData model, keeping the list order.
                                listener.onContentsReceived(response.body()?.response?.map { ContentProviderData(it.contentUuid, it.preferredContentUuid, it.contentName, it.preferredContentName, it.isPreferredContentSet) } ?: listOf<ContentProviderData>())
                            }
                        } else {
                            val messageRespHolder =
                                    getMessageAndRespFromErrorBody(response.errorBody())

                            Log.e(TAG, "Failure fetching content provider list: ${messageRespHolder.message}")

                            listener.onError(PushLibError.NetworkFailure(response.code(), messageRespHolder.message, messageRespHolder.response))
                        }
                    }
                })
    }

    /**
     * The "Unknown" defaults keep both fields non-null even when nothing could be parsed.
     */
    internal class ResponseAndMessage(
        val message: String = "Unknown",
        val response: String = "Unknown"
    )

    // This is used to avoid crashes when the error body from the server cannot be parsed
    fun getMessageAndRespFromErrorBody(
            eb: ResponseBody?): ResponseAndMessage {
        /**
         * Any failure while reading the stream, parsing the JSON or casting a value lands in the
         * catch below and returns the defaults, so this method never throws. string() consumes the
         * body, so callers must not read errorBody before passing it here.
         */
        return try {
            val gson = GsonBuilder().create()

            // A null or empty body makes fromJson return null, which leaves both message and
            // response null.
            val resp = gson.fromJson(eb?.string(), GenericErrorResponse::class.java)


            val message = resp?.message
            val response: String? = try {
                resp?.response as String?
            } catch (e: Throwable) {
                Log.e(TAG, "Resp is not string", e)
                null
            }

            when {
                // When only one field is present it fills both. For example, {"message":"Bad
                // UUID"} gives message and response both "Bad UUID", and with neither field
                // present the result is "Unknown" and "Unknown".
                message == null && response == null -> {
                    ResponseAndMessage()
                }
                message == null && response != null -> {
                    ResponseAndMessage(response, response)
                }
                message != null && response == null -> {
                    ResponseAndMessage(message, message)
                }
                else -> {
                    // both not null
                    ResponseAndMessage(message!!, response!!)
                }
            }

        } catch (e: Throwable) {
            // We can end up here if there is an issue attempting to parse the response body
            // using the expected structure
            ResponseAndMessage()
        }
    }
}
