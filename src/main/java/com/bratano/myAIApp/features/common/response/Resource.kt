/*
 * One question-and-answer entry, with Icon objects for its expand and collapse states, every field
 * nullable and null by default.
 */
package com.bratano.myAIApp.features.common.response

import com.google.gson.annotations.SerializedName

data class Resource(

    @SerializedName("answer")
    val answer: String? = null,

    @SerializedName("iconCollapse")
    val iconCollapse: Icon? = null,


    @SerializedName("iconExpand")
    val iconExpand: Icon? = null,

    @SerializedName("question")
    val question: String? = null
)
