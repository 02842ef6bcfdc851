/*
 * Turns the footer payload into a cached entity, then into UI cards. toAemEntity picks each known
 * entry out of the response list by id and replaces missing strings with empty ones. toUiData
 * reads the entity, which may be null, and builds the cards in a fixed order. The two methods
 * share no state.
 */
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

class FooterMapperImpl @Inject constructor(): FooterMapper {
    override fun toAemEntity(footerResponse: FooterResponse): FooterAemEntity {
        // Only the privacy policy title is copied, so termsAndConditions keeps its empty default.
        return FooterAemEntity(footerLabels = FooterLabels(
            chatSupport = footerResponse.labelsFooter?.lastOrNull { it.id == Footer.CHAT_SUPPORT }?.let {
                // it.id is non-null here because the match above compared it with a non-null
                // constant, so !! cannot throw.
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
     * Always returns three cards, in chat support, feedback, FAQs order, which differs from the
     * entity's field order. A null entity or a missing item still produces its card, with empty
     * icon paths and Label(null) texts.
     */
    override fun toUiData(entity: FooterAemEntity?): List<FooterUiData> {
        // Each icon path goes through prependBaseUrl, including the empty path used when an item
        // is missing.
        return listOf(
            FooterUiData(
                type = Footer.CHAT_SUPPORT,
                featureCardItem = FeatureCardItem(
                    icon = MyAIUtils.prependBaseUrl(entity?.footerLabels?.chatSupport?.icon ?: ""),
                    title = Label(entity?.footerLabels?.chatSupport?.title),
                    desc = Label(entity?.footerLabels?.chatSupport?.description),
                    iconRightArrow = MyAIUtils.prependBaseUrl(entity?.footerLabels?.chatSupport?.iconArrow ?: "")
                )
            ),
            FooterUiData(
                type = Footer.FEEDBACK,
                featureCardItem = FeatureCardItem(
                    icon = MyAIUtils.prependBaseUrl(entity?.footerLabels?.feedback?.icon ?: ""),
                    title = Label(entity?.footerLabels?.feedback?.title),
                    desc = Label(entity?.footerLabels?.feedback?.description),
                    iconRightArrow = MyAIUtils.prependBaseUrl(entity?.footerLabels?.feedback?.iconArrow ?: "")
                )
            ),
            FooterUiData(
                type = Footer.FAQS,
                featureCardItem = FeatureCardItem(
                    icon = MyAIUtils.prependBaseUrl(entity?.footerLabels?.faqs?.icon ?: ""),
                    title = Label(entity?.footerLabels?.faqs?.title),
                    desc = Label(entity?.footerLabels?.faqs?.description),
                    iconRightArrow = MyAIUtils.prependBaseUrl(entity?.footerLabels?.faqs?.iconArrow ?: "")
                )
            )
        )
    }
}
