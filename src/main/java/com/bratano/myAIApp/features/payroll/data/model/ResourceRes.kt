/*
 * Gson model for one question and answer entry with separate expand and collapse icons. Each field
 * is null when its JSON key is missing.
 */
package com.bratano.myAIApp.features.payroll.data.model

import com.bratano.myAIApp.features.common.response.Icon
import com.google.gson.annotations.SerializedName

data class ResourceRes(
    @SerializedName("answer")
    val answer: String? = null,

    @SerializedName("iconCollapse")
    val iconCollapse: Icon? = null,

    @SerializedName("iconExpand")
    val iconExpand: Icon? = null,

    @SerializedName("question")
    val question: String? = null
)
