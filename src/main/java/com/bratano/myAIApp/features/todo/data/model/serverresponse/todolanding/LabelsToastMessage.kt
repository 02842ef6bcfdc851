/*
 * Groups the toast's undo label, tick icon and its nested success and reject message sets.
 */
package com.bratano.myAIApp.features.todo.data.model.serverresponse.todolanding

import com.google.gson.annotations.SerializedName

/**
 * Nested objects default to new instances, so a missing key gives an object with default field
 * values rather than null.
 */
data class LabelsToastMessage(
    @SerializedName("labelUndo")
    val labelUndo: String? = "",
    @SerializedName("tickIcon")
    val tickIcon: ToDoAemIcon? = ToDoAemIcon(),
    @SerializedName("labelsSuccessMessage")
    val labelsSuccessMessage: LabelsSuccessMessage? = LabelsSuccessMessage(),
    @SerializedName("labelsRejectMessage")
    val labelsRejectMessage: LabelsRejectMessage? = LabelsRejectMessage()
)
