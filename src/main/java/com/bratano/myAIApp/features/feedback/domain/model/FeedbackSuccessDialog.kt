/*
 * Content of the success dialog shown after submitting: title, subtitle and image, all optional.
 */
package com.bratano.myAIApp.features.feedback.domain.model

import com.bratano.myaiappcomponents.common.Label

data class FeedbackSuccessDialog(
    val labelTitle: Label? = null,
    val labelSubtitle: Label? = null,
    val imageSuccess: String? = null
)
