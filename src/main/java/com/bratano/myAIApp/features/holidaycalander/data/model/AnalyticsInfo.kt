/*
 * Holds analytics page fields that Gson reads from the listed JSON keys, including the lowercase
 * pagetype key. Every property is private, nullable and defaults to null, so any key that is
 * absent stays null.
 */
package com.bratano.myAIApp.features.holidaycalander.data.model

import com.google.gson.annotations.SerializedName

data class AnalyticsInfo(
    @SerializedName("countryCode")
    private var countryCode: String? = null,
    @SerializedName("countryName")
    private var countryName: String? = null,
    @SerializedName("language")
    private var language: String? = null,
    @SerializedName("pageName")
    private var pageName: String? = null,
    @SerializedName("pagetype")
    private var pagetype: String? = null,
    @SerializedName("server")
    private var server: String? = null,
    @SerializedName("siteName")
    private var siteName: String? = null
)
