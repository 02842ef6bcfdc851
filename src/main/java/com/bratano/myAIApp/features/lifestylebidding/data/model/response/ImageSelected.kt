/*
 * Holds web and mobile strings from Gson; each is null unless the key is present.
 */
package com.bratano.myAIApp.features.lifestylebidding.data.model.response

import com.google.gson.annotations.SerializedName

data class ImageSelected(
    @SerializedName("web")
    val web: String? = null,
    @SerializedName("mobile")
    val mobile: String? = null
)
