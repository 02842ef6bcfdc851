package com.bratano.myAIApp.features.todo.data.model.serverresponse.todolanding

import com.google.gson.annotations.SerializedName

/**
 * Keys absent from the JSON keep the empty strings and blank icons below.
 */
data class Resource(
    @SerializedName("answer")
    val answer: String? = "",
    @SerializedName("iconCollapse")
    val iconCollapse: ToDoAemIcon? = ToDoAemIcon(),
    @SerializedName("iconExpand")
    val iconExpand: ToDoAemIcon? = ToDoAemIcon(),
    @SerializedName("question")
    val question: String? = ""
)
