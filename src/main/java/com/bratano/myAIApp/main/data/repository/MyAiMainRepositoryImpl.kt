/*
 * Fetches the force-update status for the main screen by calling the status service on the
 * injected IO dispatcher, returning the raw Retrofit response so the caller can read both the body
 * and the HTTP message.
 */
package com.bratano.myAIApp.main.data.repository

import com.bratano.myAIApp.di.IoDispatcher
import com.bratano.myAIApp.features.forceupdate.data.model.response.AppUpdateResponse
import com.bratano.myAIApp.features.forceupdate.remote.ForceUpdateStatusService
import com.bratano.myAIApp.main.domain.repository.MyAiMainRepository
import java.net.URL
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import retrofit2.Response

class MyAiMainRepositoryImpl @Inject constructor(
    private val statusService: ForceUpdateStatusService,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher
) : MyAiMainRepository {

    override suspend fun fetchAppUpdate(): Response<AppUpdateResponse> {
        return withContext(ioDispatcher) {
            // Only the host part of the fixed URL is sent to the service.
            val myAiHost = URL("https://app.example/").host
            statusService.fetchForceUpdateStatus(myAiHost)
        }
    }

}
