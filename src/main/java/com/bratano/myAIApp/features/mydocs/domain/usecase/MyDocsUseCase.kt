/*
 * Declares the use-case contract that supplies the documents screen with mapped UI data and
 * refreshes the new-request AEM data.
 */
package com.bratano.myAIApp.features.mydocs.domain.usecase

import com.bratano.myAIApp.features.base.AdobeBaseUseCase
import com.bratano.myAIApp.features.mydocs.domain.model.MyDocsUiData

interface MyDocsUseCase : AdobeBaseUseCase {
    suspend fun getMyDocsUiData(): MyDocsUiData
    suspend fun refreshNewRequestAemData()
}
