/*
 * One appreciation the user received, as parsed by Gson: its name, how many were received and an
 * image URL; a missing count stays 0.
 */
package com.bratano.myAIApp.features.home.data.model.response

import com.google.gson.annotations.SerializedName

data class AppreciationInfo(
    @SerializedName("appreciationName")
    val appreciationName: String? = null,

    @SerializedName("numberOfAppreciationReceived")
    private val numberOfAppreciationReceived: Int = 0,

    /**
     * Award image URL.
     */
    @SerializedName("imagePath")
    val awardImage: String? = null
)
