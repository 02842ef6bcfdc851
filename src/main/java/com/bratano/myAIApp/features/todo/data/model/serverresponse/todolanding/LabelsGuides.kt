/*
 * Gson model for a guides section: a title label and its resources.
 */
package com.bratano.myAIApp.features.todo.data.model.serverresponse.todolanding

import com.google.gson.annotations.SerializedName

/**
 * Absent keys keep the empty-string and empty-object defaults.
 */
data class LabelsGuides(
    @SerializedName("labelTitle")
    val labelTitle: String? = "",
    @SerializedName("resources")
    val resources: Resources? = Resources()
)
