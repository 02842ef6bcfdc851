/*
 * One action entry read by Gson from a home-screen response: target app id, icon, label, link path
 * and several flags, each matched by its @SerializedName.
 */
package com.bratano.myAIApp.features.home.data.model.response

import com.bratano.myAIApp.features.common.response.Icon
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin emits a no-argument constructor that Gson uses; keys
 * missing from the JSON leave their property null.
 */
data class Action(
    @SerializedName("appId")
    private val appId: String? = null,

    @SerializedName("icon")
    private val icon: Icon? = null,

    @SerializedName("isExternal")
    private val isExternal: Boolean? = null,

    @SerializedName("isMaleFemaleCheck")
    private val isMaleFemaleCheck: String? = null,

    @SerializedName("isOneIdIcon")
    private val isOneIdIcon: Boolean? = null,

    @SerializedName("isQuickAction")
    private val isQuickAction: Boolean? = null,

    @SerializedName("label")
    private val label: String? = null,

    @SerializedName("linkPath")
    private val linkPath: String? = null
)
