/*
 * Holds PDF, PNG and SVG image strings read by Gson; absent keys stay empty strings, and explicit
 * JSON nulls become null.
 */
package com.bratano.myAIApp.features.todo.data.model.serverresponse.todolanding

import com.google.gson.annotations.SerializedName

data class ToDoAemImage(
    @SerializedName("imagePdf") val imagePdf: String? = "",
    @SerializedName("imagePng") val imagePng: String? = "",
    @SerializedName("imageSvg") val imageSvg: String? = ""
)
