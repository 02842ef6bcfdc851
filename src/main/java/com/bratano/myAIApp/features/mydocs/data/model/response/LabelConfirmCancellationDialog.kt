/*
 * Carries the title, description, two button captions and cancel icon of a confirmation dialog,
 * read by Gson from JSON; each field is null when its key is absent.
 */
package com.bratano.myAIApp.features.mydocs.data.model.response

import com.bratano.myAIApp.features.common.response.Icon
import com.google.gson.annotations.SerializedName

data class LabelConfirmCancellationDialog(
    @SerializedName("labelTitle") val labelTitle: String? = null,
    @SerializedName("labelDescription") val labelDescription: String? = null,
    @SerializedName("labelPrimaryBtn") val labelPrimaryBtn: String? = null,
    @SerializedName("labelSecondaryBtn") val labelSecondaryBtn: String? = null,
    @SerializedName("imageCancel") val imageCancel: Icon? = null
)
