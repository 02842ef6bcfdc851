package com.bratano.myAIApp.features.footerInfo.data.mapper

import com.bratano.myAIApp.features.common.response.LabelsFaqs
import com.bratano.myAIApp.features.common.response.LabelsGuides
import com.bratano.myAIApp.features.footerInfo.domain.model.FaqsUiData
import com.bratano.myAIApp.features.footerInfo.domain.model.GuideUiData
import com.bratano.myAIApp.features.trips.data.model.TripsAemDataEntity

/**
 * Mapper for converting footer info responses and entities to UI models
 */
interface FooterInfoMapper {

    /**
     * Maps LabelsFAQEntity to UI model
     */
    fun mapFaqEntity(faqEntity: TripsAemDataEntity.LabelsFAQEntity?): FaqsUiData

    /**
     * Maps LabelsFaqs to UI model
     */
    fun mapFaqs(faqs: LabelsFaqs?): FaqsUiData

    /**
     * Maps LabelsGuidesEntity to UI model
     */
    fun mapGuidesEntity(guidesEntity: TripsAemDataEntity.LabelsGuidesEntity?): GuideUiData

    /**
     * Maps LabelsGuides to UI model
     */
    fun mapGuides(guides: LabelsGuides?): GuideUiData

}
