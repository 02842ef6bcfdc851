/*
 * Builds the stored privacy policy entity from domain data and turns a stored entity back into UI
 * data. toAemEntity flattens the nested header and policy-list fields into one LabelsPrivacyEntity
 * and wraps it in a PrivacyPolicyAemEntity. toUiData reads that entity back. It pairs each text
 * with a string resource fallback and prefixes image paths through MyAIUtils.prependBaseUrl. It
 * hands guides and FAQs to the injected FooterInfoMapper.
 */
package com.bratano.myAIApp.features.privacypolicy.data.mapper

import com.bratano.myAIApp.R
import com.bratano.myAIApp.features.common.response.LabelsFaqs
import com.bratano.myAIApp.features.common.response.LabelsGuides
import com.bratano.myAIApp.features.footerInfo.data.mapper.FooterInfoMapper
import com.bratano.myAIApp.features.privacypolicy.data.model.LabelsPrivacyEntity
import com.bratano.myAIApp.features.privacypolicy.data.model.PrivacyPolicyAemEntity
import com.bratano.myAIApp.features.privacypolicy.domain.model.PrivacyPolicyAemData
import com.bratano.myAIApp.features.privacypolicy.domain.model.PrivacyPolicyUiData
import com.bratano.myAIApp.utils.MyAIUtils
import com.bratano.myaiappcomponents.common.Label
import javax.inject.Inject

class PrivacyPolicyMapperImpl @Inject constructor(
    val footerInfoMapper: FooterInfoMapper,
) : PrivacyPolicyMapper {

    /**
     * Every source field is read through safe calls, so a missing header or policy list leaves the
     * matching entity fields null instead of failing.
     */
    override fun toAemEntity(data: PrivacyPolicyAemData): PrivacyPolicyAemEntity {

        // Guides and FAQs are stored as objects whose icon and banner are null, so toUiData later
        // hands these empty objects, not null, to the footer mappers; analyticsInfo keeps its
        // default.
        val entity = LabelsPrivacyEntity(
            labelsFaqs = LabelsFaqs(
                iconSvg = null,
                imageBanner = null
            ),
            labelsGuides = LabelsGuides(
                iconSvg = null,
                imageBanner = null
            ),
            iconBackArrow = data.labelsPolicyHeader?.iconLeftArrow?.iconSvg,
            iconDownArrow = data.labelsPolicyHeader?.iconDownArrow?.iconSvg,
            imageBanner = data.labelsPolicyHeader?.imageBanner?.mobile,
            labelAccept = data.privacyPolicyList?.acceptLabel,
            labelDecline = data.privacyPolicyList?.declineLabel,
            labelAccepted = data.privacyPolicyList?.labelAccepted,
            labelDeclined = data.privacyPolicyList?.labelDeclined,
            labelAcceptedMessage = data.privacyPolicyList?.labelAcceptedMessage,
            labelDeclinedMessage = data.privacyPolicyList?.labelDeclinedMessage,
            labelContent = data.privacyPolicyList?.content?.html,
            pageTitle = data.pageTitle,
            version = data.privacyPolicyList?.version,
        )

        // The wrapper keeps its defaults: id 1, updatedAt 0 and buildVersionCode 25.
        return PrivacyPolicyAemEntity(labelsPrivacy = entity)
    }

    override fun toUiData(privacyPolicyAemEntity: PrivacyPolicyAemEntity?): PrivacyPolicyUiData {

        // The entity or its labelsPrivacy may be null; every field is then null and each label keeps only its string
        // resource id.
        return privacyPolicyAemEntity?.labelsPrivacy.run {
            // The three trailing false arguments are positional, and each call passes false for
            // them. Content is the only Label built without a fallback resource id. A missing
            // version becomes an empty string through orEmpty.
            PrivacyPolicyUiData(
                labelTitle = Label(this?.pageTitle, R.string.privacypolicy_toolbar_title),
                leftArrow = MyAIUtils.prependBaseUrl(this?.iconBackArrow),
                downArrow = MyAIUtils.prependBaseUrl(this?.iconDownArrow),
                labelAccept = Label(this?.labelAccept, R.string.privacypolicy_accept),
                labelDecline = Label(this?.labelDecline, R.string.privacypolicy_decline),
                labelAccepted = Label(this?.labelAccepted, R.string.privacypolicy_snackbar_accepted),
                labelDeclined = Label(this?.labelDeclined, R.string.privacypolicy_snackbar_disagree),
                labelAcceptedMessage = Label(this?.labelAcceptedMessage, R.string.privacypolicy_snackbar_accepted_message),
                labelDeclinedMessage = Label(
                    this?.labelDeclinedMessage,
                    R.string.privacypolicy_snackbar_disagree_message_v2
                ),
                content = Label(this?.labelContent),
                imageBanner = MyAIUtils.prependBaseUrl(this?.imageBanner),
                guideUiData = footerInfoMapper.mapGuides(this?.labelsGuides),
                faqsUiData = footerInfoMapper.mapFaqs(this?.labelsFaqs),
                version = this?.version.orEmpty(),
                false,
                false,
                false,
            )
        }
    }
}
