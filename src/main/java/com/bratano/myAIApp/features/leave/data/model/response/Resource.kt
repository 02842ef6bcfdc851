/*
 * Holds one question with its answer text plus two icons, one named for expanding and one for
 * collapsing; every field is null when its key is missing.
 */
package com.bratano.myAIApp.features.leave.data.model.response

import com.bratano.myAIApp.features.common.response.Icon
import com.google.gson.annotations.SerializedName

data class Resource(
    @SerializedName("answer") val answer: String? = null,
    @SerializedName("iconCollapse") val iconCollapse: Icon? = null,
    @SerializedName("iconExpand") val iconExpand: Icon? = null,
    @SerializedName("question") val question: String? = null
)
