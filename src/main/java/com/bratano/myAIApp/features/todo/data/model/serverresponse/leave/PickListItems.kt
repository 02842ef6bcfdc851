/*
 * Models one picklist option decoded by Gson; all four of its text fields are nullable, so callers
 * must handle missing keys.
 */
package com.bratano.myAIApp.features.todo.data.model.serverresponse.leave

import com.google.gson.annotations.SerializedName

data class PickListItems(

    @SerializedName("externalCode")
    val externalCode: String? = null,

    @SerializedName("label")
    val label: String? = null,

    @SerializedName("optionId")
    val optionId: String? = null,

    @SerializedName("status")
    val status: String? = null
)
