/*
 * Holds two optional label strings read from JSON; either stays null when its key is absent.
 */
package com.bratano.myAIApp.features.ood.data.model.response

import com.google.gson.annotations.SerializedName

data class PageTitle(
    @SerializedName("labelRequestOutOfOfficeDuty")
    val labelRequestOutOfOfficeDuty: String? = null,
    @SerializedName("labelEditOODRequest")
    val labelEditOODRequest: String? = null
)
