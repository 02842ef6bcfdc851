package com.bratano.myAIApp.features.lifestylebidding.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * Carries one FAQ entry's question and answer text, plus expand and collapse icon objects that
 * default to empty instances instead of null.
 */
data class ResourcesFaq(
    @SerializedName("question")
    val question: String? = null,
    @SerializedName("answer")
    val answer: String? = null,
    @SerializedName("iconExpand")
    val iconExpand: IconExpand? = IconExpand(),
    @SerializedName("iconCollapse")
    val iconCollapse: IconCollapse? =  IconCollapse()
)
