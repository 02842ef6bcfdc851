/*
 * Defines a use case that returns the list of what's-new entries.
 */
package com.bratano.myAIApp.features.whatsNew.domain.usecase

import com.bratano.myaiappcomponents.whatNew.OnBoardingData

interface OnWhatsNewUseCase {
    suspend fun getAemDataWhatsNew() : List<OnBoardingData>
}
