/*
 * Gson model that wraps the items array of version entries. It is null when the key is absent.
 */
package com.bratano.myAIApp.features.forceupdate.data.model.response

import com.google.gson.annotations.SerializedName

data class MobileSoftwareVersionList(
    @SerializedName("items") val items: List<MobileSoftwareVersionItem>? = null
)
