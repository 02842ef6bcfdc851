/*
 * Pairs a label with an image for an empty attachments state.
 */
package com.bratano.myAIApp.features.acm.data.model.entity

import com.bratano.myAIApp.features.common.data.ImageData

data class NoAttachments(
    val labelNoAttachments: String,
    val imageNoAttachments: ImageData,
)
