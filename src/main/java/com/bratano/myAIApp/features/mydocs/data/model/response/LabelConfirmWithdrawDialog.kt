/*
 * Matches the cancellation dialog model field for field, except that its icon comes from the
 * imageWithdraw key; Gson leaves any field whose key is absent as null.
 */
package com.bratano.myAIApp.features.mydocs.data.model.response

import com.bratano.myAIApp.features.common.response.Icon
import com.google.gson.annotations.SerializedName

data class LabelConfirmWithdrawDialog(
    @SerializedName("labelTitle") val labelTitle: String? = null,
    @SerializedName("labelDescription") val labelDescription: String? = null,
    @SerializedName("labelPrimaryBtn") val labelPrimaryBtn: String? = null,
    @SerializedName("labelSecondaryBtn") val labelSecondaryBtn: String? = null,
    @SerializedName("imageWithdraw") val imageWithdraw: Icon? = null
)
