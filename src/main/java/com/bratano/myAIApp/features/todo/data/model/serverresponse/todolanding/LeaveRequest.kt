/*
 * Holds a leave request option's flags, label and path parameters. If isEnabledMobile is omitted
 * in a Kotlin constructor call, it copies isEnabled: LeaveRequest(isEnabled = true) has
 * isEnabledMobile true.
 */
package com.bratano.myAIApp.features.todo.data.model.serverresponse.todolanding

import com.google.gson.annotations.SerializedName

data class LeaveRequest(
    @SerializedName("isEnabled")
    val isEnabled: Boolean? = false,
    @SerializedName("isEnabledMobile")
    val isEnabledMobile: Boolean? = isEnabled,
    @SerializedName("label")
    val label: String? = "",
    @SerializedName("pathParams")
    val pathParams: String? = ""
)
