package com.bratano.myAIApp.features.whatsNew.data.mapper

import com.bratano.myAIApp.features.whatsNew.data.source.model.OnBoardingAemEntity
import com.bratano.myAIApp.features.whatsNew.data.source.model.OnBoardingAemResponse
import com.bratano.myAIApp.features.whatsNew.domain.model.OnBoardingUiData

/**
 * Mapper interface for converting WhatsNew data between AEM model and UI model.
 */
interface OnBoardingMapper {

    /**
     * Converts [OnBoardingAemEntity] (AEM model) into [OnBoardingUiData] (UI model).
     */
    fun toUiData(whatsNewAemEntity: OnBoardingAemEntity): OnBoardingUiData
    /**
     * Converts [OnBoardingAemResponse] (API / content source model)
     * into [OnBoardingAemEntity].
     */
    fun toEntity(aemResponse: OnBoardingAemResponse): OnBoardingAemEntity
}
