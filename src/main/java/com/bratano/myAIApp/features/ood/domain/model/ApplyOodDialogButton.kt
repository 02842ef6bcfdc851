package com.bratano.myAIApp.features.ood.domain.model

/**
 * A dialog button's label and its position, as reported with the button's CTA.
 */
data class ApplyOodDialogButton(
    val buttonText: String? = null,
    val position: Int? = null,
)
