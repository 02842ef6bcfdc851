/*
 * Declares the Retrofit endpoints for the all-apps feature. Two GET calls read content JSON, and
 * two calls go to the employee analytics API: one reads app analysis data and one PUT records that
 * an app was used. Every call suspends and returns the raw Retrofit Response, so callers must
 * check the success status and the body themselves.
 */
package com.bratano.myAIApp.features.allapps.data.source.remote

import com.bratano.myAIApp.features.allapps.data.model.AddAppCounterRequest
import com.bratano.myAIApp.features.allapps.data.model.response.AllAppsAemResponse
import com.bratano.myAIApp.features.allapps.data.model.response.AnalyzeAppData
import com.bratano.myAIApp.features.allapps.data.model.response.HomeAllAppsResponse
import com.bratano.myAIApp.features.common.BaseResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface AllAppsApiService {
    @GET("content/servlet/default.myappsSling.json")
    suspend fun fetchAllAppsAem(): Response<AllAppsAemResponse>

    /**
     * Both query values and the Referer header are sent exactly as the caller passes them, with no
     * defaults.
     */
    @GET("content/servlet/default.app.json")
    suspend fun getHomeAllApps(
        @Query("cfPNavPath") cfPNavPath: String,
        @Query("cfQuickActionPath") cfQuickActionPath: String,
        @Header("Referer") referer: String
    ): Response<HomeAllAppsResponse>
    /**
     * Because this path starts with a slash, Retrofit resolves it from the host root of the base
     * URL, while the two content paths above resolve relative to the base URL's own path.
     */
    @GET("/myai-emp/v1/api/analytics/employee/{employeeId}/analyzeApp")
    suspend fun analyzeApp(
        @Path("employeeId") employeeId: String
    ): Response<BaseResponse<AnalyzeAppData>>

    /**
     * The request body is serialized by the configured converter, and the payload type is Any, so
     * no typed result is read back.
     */
    @PUT("/myai-emp/v1/api/analytics/employee/{employeeId}/addAppCounter")
    suspend fun addAppCounter(
        @Path("employeeId") employeeId: String,
        @Body request: AddAppCounterRequest
    ): Response<BaseResponse<Any>>
}
