/*
 * Retrofit interface with one suspend GET that loads an employee's home page profile, with userId
 * placed in the URL path.
 */
package com.bratano.myAIApp.features.authentication.data.source

import com.bratano.myAIApp.features.authentication.data.model.UserInfoResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path

interface AuthenticationApiService {
    @GET("/myai-emp/v1/api/empProfile/{userId}/getEmpHomePageData")
    suspend fun getEmpHomePageData(@Path("userId") userId: String): Response<UserInfoResponse>
}
