/*
 * Web and mobile strings bound by Gson from matching keys; both may be null.
 */
package com.bratano.myAIApp.features.lifestylebidding.data.model.response

import com.google.gson.annotations.SerializedName

data class ImageUnselected(
    @SerializedName("web")
    val web: String? = null,
    @SerializedName("mobile")
    val mobile: String? = null
)
