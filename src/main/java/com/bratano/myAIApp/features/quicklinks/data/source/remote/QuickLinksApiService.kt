/*
 * Declares the Retrofit endpoints for localized, role-specific quick link content and for the base
 * manager list.
 */
package com.bratano.myAIApp.features.quicklinks.data.source.remote

import com.bratano.myAIApp.features.quicklinks.data.model.response.GetBaseManagerListRes
import com.bratano.myAIApp.features.quicklinks.data.model.response.QuickLinksResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface QuickLinksApiService {
    /**
     * Non-2xx replies come back as a Response rather than an exception, so callers must check
     * isSuccessful before reading the body.
     */
    @GET("content/servlet/default.quickLinks.json")
    suspend fun fetchQuickLinks(
        @Query("locale") locale: String,
        @Query("role") role: String
    ): Response<QuickLinksResponse>
    
    @GET("myai-emp/v1/api/getBaseManagerList")
    suspend fun fetchBaseManagerList(
    ): Response<GetBaseManagerListRes>

}
