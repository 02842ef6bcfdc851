package com.bratano.myAIApp.features.todo.data.model.serverresponse.todolanding

import com.google.gson.annotations.SerializedName

/**
 * Every field has a default, so Gson keeps these empty strings and blank icons for keys missing
 * from the JSON. An explicit JSON null still gives null.
 */
data class LabelsViewDetails(
    @SerializedName("iconClose")
    val iconClose: ToDoAemIcon? = ToDoAemIcon(),
    @SerializedName("iconImageAttachment")
    val iconImageAttachment: ToDoAemIcon? = ToDoAemIcon(),
    @SerializedName("iconPdfAttachment")
    val iconPdfAttachment: ToDoAemIcon? = ToDoAemIcon(),
    @SerializedName("labelAttachments")
    val labelAttachments: String? = "",
    @SerializedName("labelNoAttachments")
    val labelNoAttachments: String? = "",
    @SerializedName("labelComments")
    val labelComments: String? = "",
    @SerializedName("labelDone")
    val labelDone: String? = "",
    @SerializedName("labelTitle")
    val labelTitle: String? = "",
    @SerializedName("labelViewApprovedLeaves")
    val labelViewApprovedLeaves: String? = ""
)
