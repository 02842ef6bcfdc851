/*
 * Models one question-and-answer entry with icons for its collapsed and expanded states.
 */
package com.bratano.myAIApp.features.mydocs.data.model.response

import com.bratano.myAIApp.features.common.response.Icon
import com.google.gson.annotations.SerializedName

/**
 * Text defaults to empty strings and icons to new Icon instances, so absent keys yield non-null
 * values.
 */
data class Resource(
    @field:SerializedName("answer")
    val answer: String? = "",

    @field:SerializedName("iconCollapse")
    val iconCollapse: Icon? = Icon(),

    @field:SerializedName("iconExpand")
    val iconExpand: Icon? = Icon(),

    @field:SerializedName("question")
    val question: String? = ""
)
