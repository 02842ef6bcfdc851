/*
 * Describes one popular search entry with its icon, label, value, redirect URL, and active and
 * external flags, as Gson maps them from JSON.
 */
package com.bratano.myAIApp.features.search.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * No property has a default and all are var, so Kotlin callers must pass all six values and can
 * change them after parsing.
 */
data class LabelsPopularSearchItem(

    @SerializedName("icon")
    var icon:PopularSearchIcons,

    @SerializedName("isActive")
    var isActive:Boolean,

    @SerializedName("isExternal")
    var isExternal:Boolean,

    @SerializedName("label")
    var label:String,

    @SerializedName("redirectUrl")
    var redirectUrl:String,

    @SerializedName("value")
    var value:String
)
