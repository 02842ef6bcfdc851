/*
 * Declares the force-update check, which returns a Serializable result or null and raises offline
 * and fetch failures as exceptions.
 */
package com.bratano.myAIApp.main.domain

import com.bratano.myAIApp.features.common.ApiException
import com.bratano.myAIApp.features.common.InternetException
import java.io.Serializable

interface MyAiMainUseCase {
    @Throws(ApiException::class, InternetException::class)
    suspend fun getForceUpdateStatus(
    ): Serializable?
}
