/*
 * Defines a suspending use case that yields onboarding UI data.
 */
package com.bratano.myAIApp.features.whatsNew.domain.usecase

import com.bratano.myAIApp.features.whatsNew.domain.model.OnBoardingUiData

interface OnBoardingUseCase {
    suspend fun getAemDataWhatsNew() : OnBoardingUiData
}
