/*
 * Gson-mapped action pill data: start and end icons, label, value, redirect URL and an enabled
 * flag.
 */
package com.bratano.myAIApp.features.todo.data.model.serverresponse.todolanding

import com.google.gson.annotations.SerializedName

data class LabelsActionPill(
    @SerializedName("iconEnd")
    val iconEnd: ToDoAemIcon? = ToDoAemIcon(),
    @SerializedName("iconStart")
    val iconStart: ToDoAemIcon? = ToDoAemIcon(),
    @SerializedName("isEnabled")
    val isEnabled: Boolean? = false,
    @SerializedName("label")
    val label: String? = "",
    @SerializedName("redirectUrl")
    val redirectUrl: String? = "",
    @SerializedName("value")
    val value: String? = ""
)
