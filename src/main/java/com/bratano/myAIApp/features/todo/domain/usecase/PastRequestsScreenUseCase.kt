/*
 * Declares the one call that loads the past-requests screen's data, which reports failures as
 * ApiException or InternetException, plus AdobeBaseUseCase's analytics tracking.
 */
package com.bratano.myAIApp.features.todo.domain.usecase

import com.bratano.myAIApp.features.base.AdobeBaseUseCase
import com.bratano.myAIApp.features.common.ApiException
import com.bratano.myAIApp.features.common.InternetException
import com.bratano.myAIApp.features.todo.domain.model.PastRequestsScreenUIData

interface PastRequestsScreenUseCase: AdobeBaseUseCase {
    @Throws(ApiException::class, InternetException::class)
    suspend fun getPastRequestsScreenData(
    ):PastRequestsScreenUIData
}
