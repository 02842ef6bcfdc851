/*
 * Groups the title and description texts, four icons and a redirection URL that Gson reads, plus a
 * nested LabelNoAwardFound object.
 */
package com.bratano.myAIApp.features.home.data.model.response

import com.bratano.myAIApp.features.common.response.Icon
import com.google.gson.annotations.SerializedName

/**
 * The JSON key labelNoAwardsFound is plural while the property is singular; only the annotation
 * links them, so the property can be renamed without changing parsing.
 */
data class LabelAppreciateColleague(
    @SerializedName("iconAwardGuidingLight") val iconAwardGuidingLight: Icon? = null,
    @SerializedName("iconAwardStar") val iconAwardStar: Icon? = null,
    @SerializedName("iconCross") val iconCross: Icon? = null,
    @SerializedName("iconRightArrow") val iconRightArrow: Icon? = null,
    @SerializedName("labelDescription") val labelDescription: String? = null,
    @SerializedName("labelTitle") val labelTitle: String? = null,
    @SerializedName("redirectionUrl") val redirectionUrl: String? = null,
    @SerializedName("labelNoAwardsFound") val labelNoAwardFound: LabelNoAwardFound? = null
)
