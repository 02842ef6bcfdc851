/*
 * Pairs a text label with an image for the no-attachments case; both keys are optional and default
 * to null.
 */
package com.bratano.myAIApp.features.acm.data.model.response

import com.bratano.myAIApp.features.common.response.Image
import com.google.gson.annotations.SerializedName

data class NoAttachments(
    @SerializedName("labelNoAttachments")
    val labelNoAttachments: String? = null,
    @SerializedName("imageNoAttachments")
    val imageNoAttachments: Image? = null
)
