/*
 * Converts two shapes of footer-info label data, trip entities and common responses, into FAQ and
 * guide UI models. Every method accepts a null input or null fields and falls back to empty lists
 * or empty strings. Null label titles are passed through to Label unchanged. Guide methods pass
 * each asset path through MyAIUtils.prependBaseUrl, and the response variant reads the mobile
 * thumbnail, the mobile MP4 and the SVG icon fields.
 */
package com.bratano.myAIApp.features.footerInfo.data.mapper

import com.bratano.myAIApp.features.common.response.LabelsFaqs
import com.bratano.myAIApp.features.common.response.LabelsGuides
import com.bratano.myAIApp.features.footerInfo.domain.model.FaqsUiData
import com.bratano.myAIApp.features.footerInfo.domain.model.GuideUiData
import com.bratano.myAIApp.features.trips.data.model.TripsAemDataEntity
import com.bratano.myAIApp.utils.MyAIUtils
import com.bratano.myaiappcomponents.R
import com.bratano.myaiappcomponents.common.IconData
import com.bratano.myaiappcomponents.common.Label
import com.bratano.myaiappcomponents.footer.FAQCardItem
import com.bratano.myaiappcomponents.footer.GuideCardItem
import javax.inject.Inject

class FooterInfoMapperImpl @Inject constructor() : FooterInfoMapper {

    override fun mapFaqEntity(faqEntity: TripsAemDataEntity.LabelsFAQEntity?): FaqsUiData {
        return FaqsUiData(
            labelFaqs = Label(faqEntity?.labelTitle),
            faqCardItem = faqEntity?.resources?.take(6)?.map {
                FAQCardItem(
                    question = it.question,
                    answer = it.answer
                )
            } ?: emptyList()
        )
    }

    override fun mapFaqs(faqs: LabelsFaqs?): FaqsUiData {
        return FaqsUiData(
            labelFaqs = Label(faqs?.labelTitle),
            faqCardItem = faqs?.resources?.take(6)?.map {
                FAQCardItem(
                    question = it?.question,
                    answer = it?.answer
                )
            } ?: emptyList()
        )
    }

    override fun mapGuidesEntity(guidesEntity: TripsAemDataEntity.LabelsGuidesEntity?): GuideUiData {
        return GuideUiData(
            guideCardItem = GuideCardItem(
                image = MyAIUtils.prependBaseUrl(guidesEntity?.resources?.thumbnail) ?: "",
                videoUrl = MyAIUtils.prependBaseUrl(guidesEntity?.resources?.videoUrl) ?: "",
                null,
                null,
                playIcon = IconData(
                    darkData = MyAIUtils.prependBaseUrl(guidesEntity?.resources?.iconPlay),
                    lightData = R.drawable.play
                )
            ),
            labelGuide = Label(guidesEntity?.labelTitle)
        )
    }

    override fun mapGuides(guides: LabelsGuides?): GuideUiData {
        return GuideUiData(
            guideCardItem = GuideCardItem(
                image = MyAIUtils.prependBaseUrl(guides?.resources?.thumbnail?.mobile) ?: "",
                videoUrl = MyAIUtils.prependBaseUrl(guides?.resources?.videoUrl?.mobileMp4) ?: "",
                "",
                "",
                playIcon = IconData(
                    darkData = MyAIUtils.prependBaseUrl(guides?.resources?.iconPlay?.iconSvg),
                )
            ),
            labelGuide = Label(guides?.labelTitle)
        )
    }
}
