/*
 * Declares one suspend call that returns the app update fetch as a raw Retrofit Response.
 */
package com.bratano.myAIApp.main.domain.repository

import com.bratano.myAIApp.features.forceupdate.data.model.response.AppUpdateResponse
import retrofit2.Response

interface MyAiMainRepository {

    suspend fun fetchAppUpdate(): Response<AppUpdateResponse>

}
