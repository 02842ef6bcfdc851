/*
 * A bonus-letter title, its icon and a labelSuccess text, read by Gson from same-named keys; each
 * stays null when its key is missing.
 */
package com.bratano.myAIApp.features.mydocs.data.model.response

import com.bratano.myAIApp.features.common.response.Icon
import com.google.gson.annotations.SerializedName

data class LabelsBonusLetter(
    @SerializedName("labelTitle") val labelTitle: String? = null,
    @SerializedName("iconBonusLetter") val iconBonusLetter: Icon? = null,
    @SerializedName("labelSuccess") val labelSuccess: String? = null
)
