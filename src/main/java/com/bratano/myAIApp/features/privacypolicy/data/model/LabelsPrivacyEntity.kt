/*
 * Holds the privacy policy labels, icon paths, HTML content and version as nullable fields;
 * PrivacyPolicyAemEntity stores one of these as a JSON column through PrivacyPolicyTypeConverter.
 */
package com.bratano.myAIApp.features.privacypolicy.data.model

import com.bratano.myAIApp.analytics.AnalyticsInfo
import com.bratano.myAIApp.features.common.response.LabelsFaqs
import com.bratano.myAIApp.features.common.response.LabelsGuides

/**
 * All fields default to null, and toAemEntity leaves analyticsInfo at that default.
 */
data class LabelsPrivacyEntity(
    val labelsFaqs: LabelsFaqs? = null,
    val labelsGuides: LabelsGuides? = null,
    val iconBackArrow: String? = null,
    val iconDownArrow: String? = null,
    val imageBanner: String? = null,
    val labelAccept: String? = null,
    val labelDecline: String? = null,
    val labelAccepted: String? = null,
    val labelDeclined: String? = null,
    val labelAcceptedMessage: String? = null,
    val labelDeclinedMessage: String? = null,
    val labelContent: String? = null,
    val pageTitle: String? = null,
    val version: String? = null,
    val analyticsInfo: AnalyticsInfo? = null
)
