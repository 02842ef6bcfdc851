/*
 * Wraps a picklist reply: the capitalized JSON key Picklist maps to picklist, alongside a nullable
 * picklistId.
 */
package com.bratano.myAIApp.features.todo.data.model.serverresponse.leave

import com.google.gson.annotations.SerializedName

data class PickListResponse(

    @SerializedName("Picklist")
    val picklist: List<PickListItems>? = null,

    @SerializedName("picklistId")
    val picklistId: String? = null
)
