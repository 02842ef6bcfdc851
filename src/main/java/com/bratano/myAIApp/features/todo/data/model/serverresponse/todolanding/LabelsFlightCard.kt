/*
 * Gson model that pairs a card image with a right-arrow icon.
 */
package com.bratano.myAIApp.features.todo.data.model.serverresponse.todolanding

import com.google.gson.annotations.SerializedName

/**
 * Defaults create empty objects, but an explicit JSON null still sets a field to null.
 */
data class LabelsFlightCard(
    @SerializedName("imageAroundWorld")
    val imageAroundWorld: ToDoAemImage? = ToDoAemImage(),
    @SerializedName("iconArrowRight")
    val iconArrowRight: ToDoAemIcon? = ToDoAemIcon()
)
