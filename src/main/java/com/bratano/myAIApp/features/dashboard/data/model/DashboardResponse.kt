/*
 * Gson model for one dashboard item; every field is nullable, unlike the non-null id and
 * isFavorite that DashboardEntity stores.
 */
package com.bratano.myAIApp.features.dashboard.data.model

import com.google.gson.annotations.SerializedName

data class DashboardResponse(
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("isFavorite")
    val isFavorite: Boolean? = null
)
