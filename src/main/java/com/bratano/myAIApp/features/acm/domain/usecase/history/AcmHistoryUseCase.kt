package com.bratano.myAIApp.features.acm.domain.usecase.history

import com.bratano.myaiappcomponents.acm.acmcard.AcmTripCardItem
import com.bratano.myAIApp.features.acm.domain.model.AcmHistoryUiData
import com.bratano.myAIApp.features.base.AdobeBaseUseCase

interface AcmHistoryUseCase : AdobeBaseUseCase {
    /**
     * Fetches a page of ACM history and returns a Pair:
     * (totalCount, List<AcmTripCardItem>)
     */
    suspend fun getAcmHistory(
        state: String,
        page: Int,
        pageSize: Int
    ): Pair<Int, List<AcmTripCardItem>>

    /**
     * Never null from AcmHistoryUseCaseImpl, which throws instead when offline or when the AEM
     * body is empty.
     */
    suspend fun getAcmHistoryUiData(): AcmHistoryUiData?
}
