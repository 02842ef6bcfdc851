/*
 * Two display strings that Gson reads from the labelTitle and labelReason keys; a missing key
 * leaves its value null.
 */
package com.bratano.myAIApp.features.todo.data.model.serverresponse.todolanding

import com.google.gson.annotations.SerializedName

data class AcmApprovalLabelsTabCurrent(

    @SerializedName("labelReason")
    val labelReason: String? = null,

    @SerializedName("labelTitle")
    val labelTitle: String? = null
)
