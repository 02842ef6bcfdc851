/*
 * One award entry, shaped like AppreciationInfo: a name, a received count defaulting to 0 and an
 * image URL read from imagePath.
 */
package com.bratano.myAIApp.features.home.data.model.response

import com.google.gson.annotations.SerializedName

data class AwardInfo(
    @SerializedName("awardName")
    val awardName: String? = null,

    @SerializedName("numberOfAwardReceived")
    private val numberOfAwardReceived: Int = 0,

    /**
     * Award image URL.
     */
    @SerializedName("imagePath")
    val awardImage: String? = null
)
