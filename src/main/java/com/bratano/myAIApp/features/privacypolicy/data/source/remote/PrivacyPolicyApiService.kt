/*
 * Declares the Retrofit endpoints for the privacy feature: fetching the policy content, reading an
 * employee's home page data by email, and saving consent. Each is a suspend function that returns
 * Response, so callers can check the HTTP status before unwrapping the BaseResponse payload.
 */
package com.bratano.myAIApp.features.privacypolicy.data.source.remote

import com.bratano.myAIApp.features.common.BaseResponse
import com.bratano.myAIApp.features.privacypolicy.domain.model.PrivacyConsentSaveRequest
import com.bratano.myAIApp.features.privacypolicy.domain.model.PrivacyEmployeeData
import com.bratano.myAIApp.features.privacypolicy.domain.model.PrivacyPolicy
import com.bratano.myAIApp.features.privacypolicy.domain.model.PrivacyPolicyAemResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface PrivacyPolicyApiService {

    @GET("content/servlet/default.privacysling.json")
    suspend fun getPrivacyPolicyAem(): Response<BaseResponse<PrivacyPolicyAemResponse>>

    @GET("myai-emp/v1/api/empProfile/{empEmailId}/getEmpHomePageData")
    suspend fun getEmployeeHomePage(
        @Path("empEmailId") empEmailId: String?
    ): Response<BaseResponse<PrivacyEmployeeData>>

    @POST("myai-emp/v2/api/privacyPolicyConsent/save")
    suspend fun saveConsent(
        @Body body: PrivacyConsentSaveRequest
    ): Response<BaseResponse<PrivacyPolicy>>
}
