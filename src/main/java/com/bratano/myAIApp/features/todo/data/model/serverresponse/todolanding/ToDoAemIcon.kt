/*
 * Holds PDF, PNG and SVG icon strings read by Gson; because every parameter has a default, absent
 * keys stay empty while JSON nulls become null.
 */
package com.bratano.myAIApp.features.todo.data.model.serverresponse.todolanding

import com.google.gson.annotations.SerializedName

data class ToDoAemIcon(
    @SerializedName("iconPdf") val iconPdf: String? = "",
    @SerializedName("iconPng") val iconPng: String? = "",
    @SerializedName("iconSvg") val iconSvg: String? = ""
)
