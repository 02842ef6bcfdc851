/*
 * Gson-mapped model of a JSON response nested as data, then myIdTravelPartnersByPath, then item,
 * which holds a last-updated date and a list of partner images, each with alt text and an image
 * path.
 */
package com.bratano.myAIApp.features.trips.data.model.myidtravell

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so readers must null-check each nesting level before reaching an image.
 */
data class MyIDTravelResponse(
    @SerializedName("data")
    val myIdPartnersData: MyIdPartnersData? = null
) {

    data class MyIdPartnersData(
        @SerializedName("myIdTravelPartnersByPath")
        val myIdTravelPartnersByPath: MyIdTravelPartnersByPath? = null
    )

    data class MyIdTravelPartnersByPath(
        @SerializedName("item")
        val pathItem: PathItem? = null
    )

    data class PathItem(
        @SerializedName("lastUpdatedDate")
        val lastUpdatedDate: String? = null,
        @SerializedName("partnersImageList")
        val partnersImageList: List<PartnersImageList>? = null
    )

    data class PartnersImageList(
        @SerializedName("partnerImgAlt")
        val partnerImgAlt: String? = null,
        @SerializedName("partnerImg")
        val partnerImg: PartnerImg? = null
    )

    data class PartnerImg(
        @SerializedName("_path")
        val path: String? = null
    )
}
