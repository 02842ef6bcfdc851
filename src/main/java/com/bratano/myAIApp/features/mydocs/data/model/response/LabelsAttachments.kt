/*
 * Gson fills labelTitle from the JSON key labelAttachment, not labelTitle, and also reads an
 * attachment icon; absent keys leave nulls.
 */
package com.bratano.myAIApp.features.mydocs.data.model.response

import com.bratano.myAIApp.features.common.response.Icon
import com.google.gson.annotations.SerializedName

data class LabelsAttachments(
    @SerializedName("labelAttachment") val labelTitle: String? = null,
    @SerializedName("iconImageAttachment") val iconImageAttachment: Icon? = null
)
