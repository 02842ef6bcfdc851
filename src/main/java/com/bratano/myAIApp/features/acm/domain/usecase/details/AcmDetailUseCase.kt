/*
 * Declares how one ACM item's detail screen data is loaded, with connectivity and API failures
 * reported as exceptions.
 */
package com.bratano.myAIApp.features.acm.domain.usecase.details

import com.bratano.myAIApp.features.acm.domain.model.AcmDetailUIData
import com.bratano.myAIApp.features.base.AdobeBaseUseCase
import com.bratano.myAIApp.features.common.ApiException
import com.bratano.myAIApp.features.common.InternetException

interface AcmDetailUseCase: AdobeBaseUseCase {

    /**
     * Callers must catch both exceptions, because the implementation throws them instead of
     * returning null.
     */
    @Throws(ApiException::class, InternetException::class)
    suspend fun getAcmRequestData(acmId: String, forceRefresh: Boolean): AcmDetailUIData

}
