/*
 * Holds one resource entry parsed from JSON by Gson, with each key mapped to a nullable property,
 * so a key missing from the input leaves its property null.
 */
package com.bratano.myAIApp.features.common.response

import com.google.gson.annotations.SerializedName

/**
 * Video and image links sit one level deeper, inside UrlVideo and UrlImage objects.
 */
data class Resources(
    @SerializedName("cardType") val cardType: String?=null,
    @SerializedName("iconPlay") val iconPlay: Icon?=null,
    @SerializedName("labelDescription") val labelDescription: String?=null,
    @SerializedName("labelTitle") val labelTitle: String?=null,
    @SerializedName("videoUrl") val videoUrl: UrlVideo?=null,
    @SerializedName("imageUrl") val imageUrl: UrlImage?=null,
    @SerializedName("thumbnail") val thumbnail: UrlImage?=null
)
