package com.bratano.myAIApp.features.allapps.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * Remote payload for the **All Apps** screen, wrapping the top-level `personalNavList`.
 */
data class HomeAllAppsResponse(
    @SerializedName("personalNavList") val personalNavList: PersonalNavList? = null
)
