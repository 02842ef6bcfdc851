/*
 * Holds the onboarding entries shown in the UI; the list may be null.
 */
package com.bratano.myAIApp.features.whatsNew.domain.model

import com.bratano.myaiappcomponents.whatNew.OnBoardingData

data class OnBoardingUiData(
    val whatsNewData : List<OnBoardingData>?
)
