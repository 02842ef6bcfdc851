package com.bratano.myAIApp.features.ood.data.model.response

import com.google.gson.annotations.SerializedName

// Image Models
data class ImageWithdraw(
    @SerializedName("web") val web: String,
    @SerializedName("mobile") val mobile: String
)
