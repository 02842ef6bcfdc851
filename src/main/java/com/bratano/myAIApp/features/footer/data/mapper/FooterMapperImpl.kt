package com.bratano.myAIApp.features.footer.data.mapper

import com.bratano.myAIApp.features.footer.data.model.Footer
import com.bratano.myAIApp.features.footer.data.model.FooterAemEntity
import com.bratano.myAIApp.features.footer.data.model.FooterItem
import com.bratano.myAIApp.features.footer.data.model.FooterLabels
import com.bratano.myAIApp.features.footer.data.model.FooterResponse
import com.bratano.myAIApp.features.footer.data.model.PolicyLabels
import com.bratano.myAIApp.features.footer.domain.model.FooterUiData
import com.bratano.myAIApp.utils.MyAIUtils
import com.bratano.myaiappcomponents.common.Label
import com.bratano.myaiappcomponents.home.FeatureCardItem
import javax.inject.Inject

/**
 * Converts the AEM footer response into the stored entity, and the stored entity into footer
 * cards.
 */
class FooterMapperImpl @Inject constructor(): FooterMapper {
    override fun toAemEntity(footerResponse: FooterResponse): FooterAemEntity {
        // A missing privacy policy label is stored as an empty string.
        return FooterAemEntity(footerLabels = FooterLabels(
            chatSupport = footerResponse.labelsFooter?.lastOrNull { it.id == Footer.CHAT_SUPPORT }?.let {
                FooterItem(
                    id = it.id!!,
                    icon = it.icon?.iconSvg ?: "",
                    iconArrow = it.iconArrow?.iconSvg ?: "",
                    title = it.labelTitle ?: "",
                    description = it.labelDescription ?: ""
                )
            },
            faqs = footerResponse.labelsFooter?.lastOrNull { it.id == Footer.FAQS }?.let {
                FooterItem(
                    id = it.id!!,
                    icon = it.icon?.iconSvg ?: "",
                    iconArrow = it.iconArrow?.iconSvg ?: "",
                    title = it.labelTitle ?: "",
                    description = it.labelDescription ?: ""
                )
            },
            feedback = footerResponse.labelsFooter?.lastOrNull { it.id == Footer.FEEDBACK }?.let {
                FooterItem(
                    id = it.id!!,
                    icon = it.icon?.iconSvg ?: "",
                    iconArrow = it.iconArrow?.iconSvg ?: "",
                    title = it.labelTitle ?: "",
                    description = it.labelDescription ?: ""
                )
            }

        ), policyLabels = PolicyLabels(
            privacyPolicy = footerResponse.labelPrivacyPolicy?.labelTitle ?: ""
        ))
    }

    /**
     * Always returns exactly three cards, in the order chat support, feedback, FAQs. This holds
     * even for a null entity or missing items, which give null titles and descriptions and pass
     * empty icon paths to prependBaseUrl.
     */
    override fun toUiData(entity: FooterAemEntity?): List<FooterUiData> {
        return listOf(
            FooterUiData(
                id = Footer.CHAT_SUPPORT,
                cardData = FeatureCardItem(
                    icon = MyAIUtils.prependBaseUrl(entity?.footerLabels?.chatSupport?.icon ?: ""),
                    title = Label(entity?.footerLabels?.chatSupport?.title),
                    description = Label(entity?.footerLabels?.chatSupport?.description),
                    iconArrow = MyAIUtils.prependBaseUrl(entity?.footerLabels?.chatSupport?.iconArrow ?: "")
                )
            ),
            FooterUiData(
                id = Footer.FEEDBACK,
                cardData = FeatureCardItem(
                    icon = MyAIUtils.prependBaseUrl(entity?.footerLabels?.feedback?.icon ?: ""),
                    title = Label(entity?.footerLabels?.feedback?.title),
                    description = Label(entity?.footerLabels?.feedback?.description),
                    iconArrow = MyAIUtils.prependBaseUrl(entity?.footerLabels?.feedback?.iconArrow ?: "")
                )
            ),
            FooterUiData(
                id = Footer.FAQS,
                cardData = FeatureCardItem(
                    icon = MyAIUtils.prependBaseUrl(entity?.footerLabels?.faqs?.icon ?: ""),
                    title = Label(entity?.footerLabels?.faqs?.title),
                    description = Label(entity?.footerLabels?.faqs?.description),
                    iconArrow = MyAIUtils.prependBaseUrl(entity?.footerLabels?.faqs?.iconArrow ?: "")
                )
            )
        )
    }
}
