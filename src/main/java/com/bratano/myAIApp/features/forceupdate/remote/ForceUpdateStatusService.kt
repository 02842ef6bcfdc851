/*
 * Retrofit interface that fetches the force-update status from a fixed GraphQL execute path,
 * sending the caller's value as the referrer header.
 */
package com.bratano.myAIApp.features.forceupdate.remote

import com.bratano.myAIApp.features.forceupdate.data.model.response.AppUpdateResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header

interface ForceUpdateStatusService {
    /**
     * Returns Retrofit's Response wrapper, so an HTTP error status comes back as a value to check
     * rather than as an exception.
     */
    @GET("graphql/execute.json/myaiv2/getForceUpdateStatus")
    suspend fun fetchForceUpdateStatus(
        @Header("referrer") referrer: String
    ): Response<AppUpdateResponse>
}
