/*
 * Describes one popular search entry as Gson reads it, with every field nullable and an Icons
 * value for its icon.
 */
package com.bratano.myAIApp.features.search.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * Unlike LabelsPopularSearchItem, this form has no isExternal flag and cannot be changed after it
 * is built.
 */
data class LabelsPopularSearchItems(


    @SerializedName("label")
    val label:String? = null,

    @SerializedName("value")
    val value:String? = null,

    @SerializedName("redirectUrl")
    val redirectUrl:String? = null,

    @SerializedName("icon")
    val icon:Icons? = null,

    @SerializedName("isActive")
    val isActive:Boolean? = null
)
