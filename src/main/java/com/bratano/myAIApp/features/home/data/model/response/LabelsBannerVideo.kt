/*
 * Holds the labels, media URLs and flags of a banner video as Gson parses them from JSON, with
 * each property bound to the key in its SerializedName annotation.
 */
package com.bratano.myAIApp.features.home.data.model.response

import com.bratano.myAIApp.features.common.response.Icon
import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable and defaults to null, so a key missing from the JSON leaves that
 * property null and callers must check for it; mobileThumbnail reads the key "mobileThumbNail",
 * whose casing differs from the property name.
 */
data class LabelsBannerVideo(
    @SerializedName("iconButton")
    val iconButton: Icon? = null,
    @SerializedName("imageUrl")
    val imageUrl: String? = null,
    @SerializedName("isChatbot")
    val isChatbot: Boolean? = null,
    @SerializedName("isExternal")
    val isExternal: Boolean? = null,
    @SerializedName("labelButton")
    val labelButton: String? = null,
    @SerializedName("labelSubTitle")
    val labelSubTitle: String? = null,
    @SerializedName("labelTitle")
    val labelTitle: String? = null,
    @SerializedName("type")
    val type: String? = null,
    @SerializedName("videoUrl")
    val videoUrl: String? = null,
    @SerializedName("isProbation")
    val isProbation: Boolean? = null,
    @SerializedName("mobileVideoUrl")
    val mobileVideoUrl: String? = null,
    @SerializedName("mobileThumbNail")
    val mobileThumbnail: String? = null,
    @SerializedName("redirectUrl")
    val redirectUrl: String? = null
)
