/*
 * Settings and labels for the free-text form, including its character limit and limit-error label.
 */
package com.bratano.myAIApp.features.feedback.domain.model

import com.bratano.myaiappcomponents.common.Label

data class Form(
    val maxCharacterLimit: Int,
    val labelSubmit: Label,
    val labelOptional: Label,
    val labelTextLimitError: Label
)
