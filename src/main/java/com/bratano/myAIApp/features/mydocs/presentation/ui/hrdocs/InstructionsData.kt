/*
 * Bundles title and data labels with a nullable dismiss image URL.
 */
package com.bratano.myAIApp.features.mydocs.presentation.ui.hrdocs

import com.bratano.myaiappcomponents.common.Label

data class InstructionsData(
    val title: Label,
    val data: Label,
    val dismissImageUrl: String?
)
