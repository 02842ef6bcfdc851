/*
 * Declares the Retrofit calls behind the hamburger menu: fetching its menu content, invalidating a
 * notification token and logging out.
 */
package com.bratano.myAIApp.features.hamburger.data.source.remote

import com.bratano.myAIApp.features.common.BaseResponse
import com.bratano.myAIApp.features.common.Status
import com.bratano.myAIApp.features.hamburger.data.model.HamburgerAemResponse
import com.bratano.myAIApp.features.hamburger.data.model.ValidateTokenRequest
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface HamburgerApiServices {

    /**
     * The path is relative, so Retrofit resolves it against its configured base URL.
     */
    @GET("content/servlet/default.hamMenuSling.json")
    suspend fun fetchHamMenu(): Response<HamburgerAemResponse>

    /**
     * A non-2xx reply comes back as an unsuccessful Response, not as an exception.
     */
    @POST("myai-notf/v1/api/notification/inValidate-token")
    suspend fun invalidateToken(
        @Body request: ValidateTokenRequest
    ): Response<BaseResponse<Any>>

    @GET("myai-emp/v1/api/empProfile/logout")
    suspend fun logout(): Response<Status>

}
