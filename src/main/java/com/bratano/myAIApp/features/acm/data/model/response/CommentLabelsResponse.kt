/*
 * Configures a comment field: its label, its length bounds, and whether it is required, enabled
 * and active. Every property has a default, so absent keys keep these values.
 */
package com.bratano.myAIApp.features.acm.data.model.response

import com.google.gson.annotations.SerializedName

data class CommentLabelsResponse(
    @SerializedName("labelComment")
    val labelComment: String = "Leave a comment",
    @SerializedName("minLength")
    val minLength: Float = 5f,
    @SerializedName("maxLength")
    val maxLength: Float = 500f,
    @SerializedName("isRequired")
    val isRequired: Boolean = true,
    @SerializedName("isEnabled")
    val isEnabled: Boolean = true,
    @SerializedName("isActive")
    val isActive: Boolean = true
)
