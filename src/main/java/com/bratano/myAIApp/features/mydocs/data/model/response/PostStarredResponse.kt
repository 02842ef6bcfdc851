package com.bratano.myAIApp.features.mydocs.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * Reply to posting a document's star flag; only its presence is checked.
 */
data class PostStarredResponse(
    @SerializedName("status")
    val status: com.bratano.myAIApp.features.common.Status? = null
)
