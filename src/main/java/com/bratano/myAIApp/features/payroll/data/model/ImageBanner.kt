/*
 * Gson model that holds a banner value read from the JSON key mobile.
 */
package com.bratano.myAIApp.features.payroll.data.model

import com.google.gson.annotations.SerializedName

data class ImageBanner(

    @SerializedName("mobile")
    val mobile: String?
)
