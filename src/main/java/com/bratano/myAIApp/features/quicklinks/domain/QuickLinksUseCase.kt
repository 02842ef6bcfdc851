/*
 * Domain contract for loading quick links screen data, which may come back null.
 */
package com.bratano.myAIApp.features.quicklinks.domain

import com.bratano.myAIApp.features.base.AdobeBaseUseCase
import com.bratano.myAIApp.features.quicklinks.domain.model.QuickLinksUiData

interface QuickLinksUseCase : AdobeBaseUseCase {
    suspend fun loadQuickLinks(): QuickLinksUiData?
}
