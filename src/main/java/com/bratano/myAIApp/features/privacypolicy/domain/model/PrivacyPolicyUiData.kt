/*
 * Carries the fixed values a privacy policy screen renders: texts as Label objects, images as
 * nullable strings, nested guide and FAQ data, and separate Boolean flags for the dialog,
 * acceptance and rejection.
 */
package com.bratano.myAIApp.features.privacypolicy.domain.model

import com.bratano.myAIApp.features.footerInfo.domain.model.FaqsUiData
import com.bratano.myAIApp.features.footerInfo.domain.model.GuideUiData
import com.bratano.myaiappcomponents.common.Label

/**
 * No field has a default, so every value must be supplied when the object is built. version is
 * non-null here, unlike in PrivacyPolicyList, so a null version must be resolved before
 * construction.
 */
data class PrivacyPolicyUiData(
    val labelTitle: Label,
    val leftArrow: String?,
    val downArrow: String?,
    val labelAccept: Label,
    val labelDecline: Label,
    val labelAccepted: Label,
    val labelDeclined: Label,
    val labelAcceptedMessage : Label,
    val labelDeclinedMessage : Label,
    val content: Label,
    val imageBanner: String?,
    val guideUiData: GuideUiData,
    val faqsUiData: FaqsUiData,
    val version: String,
    val showPrivacyPolicyDialog: Boolean,
    val isPrivacyPolicyAccepted: Boolean,
    val isPrivacyPolicyRejected: Boolean,
)
