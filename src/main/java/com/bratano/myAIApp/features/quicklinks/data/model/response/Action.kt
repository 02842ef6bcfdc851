package com.bratano.myAIApp.features.quicklinks.data.model.response

import com.bratano.myAIApp.features.common.response.Icon
import com.google.gson.annotations.SerializedName

/**
 * represents an Action with its properties such as app ID, icon, linkPath, etc.
 */

data class Action(
    @SerializedName("appId")
    val appId: String? = null,
    @SerializedName("icon")
    val icon: Icon? = null,
    @SerializedName("isExternal")
    val isExternal: Boolean? = null,
    @SerializedName("isMaleFemaleCheck")
    val isMaleFemaleCheck: String? = null,
    @SerializedName("isOneIdIcon")
    val isOneIdIcon: Boolean? = null,
    @SerializedName("isQuickAction")
    val isQuickAction: Boolean? = null,
    @SerializedName("label")
    val label: String? = null,
    @SerializedName("linkPath")
    val linkPath: String? = null
)
