/*
 * Domain contract for the all-apps screen. Because it extends AdobeBaseUseCase, any implementation
 * also offers that interface's analytics tracking alongside loading cached content, building UI
 * data and reporting app usage.
 */
package com.bratano.myAIApp.features.allapps.domain

import com.bratano.myAIApp.features.allapps.data.model.entity.AllsAppAemEntity
import com.bratano.myAIApp.features.allapps.domain.model.AllAppsUiData
import com.bratano.myAIApp.features.base.AdobeBaseUseCase
import com.bratano.myAIApp.features.common.ApiException
import com.bratano.myAIApp.features.common.BaseResponse
import com.bratano.myAIApp.features.common.InternetException

interface AllAppsUseCase : AdobeBaseUseCase {
    suspend fun getAllAppsAemEntity(): AllsAppAemEntity?
    suspend fun getAllAppsUiData(): AllAppsUiData
    @Throws(ApiException::class, InternetException::class)
    suspend fun trackAppUsage(appId: String): BaseResponse<Any>
}
