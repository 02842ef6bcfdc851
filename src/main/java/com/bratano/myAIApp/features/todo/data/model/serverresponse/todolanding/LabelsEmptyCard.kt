/*
 * Carries the image, title and description for an empty to-do card, deserialized by Gson, with
 * empty-string and fresh-image defaults for absent keys.
 */
package com.bratano.myAIApp.features.todo.data.model.serverresponse.todolanding

import com.google.gson.annotations.SerializedName

data class LabelsEmptyCard(
    @SerializedName("imageNoData")
    val imageNoData: ToDoAemImage? = ToDoAemImage(),
    @SerializedName("labelDescription")
    val labelDescription: String? = "",
    @SerializedName("labelTitle")
    val labelTitle: String? = ""
)
