/*
 * Gson model of one FAQ entry with a question, an answer, and one icon for each of the expanded
 * and collapsed states.
 */
package com.bratano.myAIApp.features.ood.data.model.response

import com.bratano.myAIApp.features.common.response.Icon
import com.google.gson.annotations.SerializedName

/**
 * Fields are mutable vars, so callers can change an entry after parsing.
 */
data class FaqResource(
    @SerializedName("question")
    var question: String,
    @SerializedName("answer")
    var answer: String,
    @SerializedName("iconExpand")
    var iconExpand: Icon,
    @SerializedName("iconCollapse")
    var iconCollapse: Icon
)
