/*
 * Declares the Retrofit endpoints the push library calls: a token exchange, a content push and a
 * content provider lookup. Retrofit generates the implementation from these annotations, and each
 * method returns an unstarted Call that the caller enqueues. The authorized endpoints take the
 * whole Authorization header value, so callers pass the token together with its prefix.
 */
package com.zaltevo.engage.push.network

import com.zaltevo.engage.push.data.ContentProviderResponse
import com.zaltevo.engage.push.data.PushContentRequest
import com.zaltevo.engage.push.data.PushContentResponse
import com.zaltevo.engage.push.data.TokenRequest
import com.zaltevo.engage.push.data.TokenResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

internal interface ApiInterface {

    /**
     * The leading slash makes Retrofit resolve each path from the host root, dropping any path
     * segments in the base URL.
     */
    @POST("/federated/content/v2/token")
    @Headers("Content-Type: application/json", "X-Federated-Purpose: mobilepush")
    fun getToken(@Body tokenRequest: TokenRequest): Call<TokenResponse>

    /**
     * Retrofit leaves a null query parameter out of the URL, so either UUID may be omitted.
     */
    @POST("/federated/outbound/v2/pushlib")
    @Headers("Content-Type: application/json")
    fun pushContent(@Header("Authorization") authTokenHeader: String,
                    @Query("programContentUuid") programID: String?,
                    @Query("contentProviderUuid") contentProviderID: String?,
                    @Body pushContentRequest: PushContentRequest
    ) : Call<PushContentResponse>

    @GET("/federated/outbound/v2/contentprovider")
    @Headers("Content-Type: application/json")
    fun requestContentProviderList(@Header("Authorization") authTokenHeader: String,
                            @Query("serviceProviderUuid") serviceProviderUuid: String
    ): Call<ContentProviderResponse>

}
