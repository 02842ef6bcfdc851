/*
 * Gson body whose picklistId list defaults to the single entry childage unless the caller passes
 * another.
 */
package com.bratano.myAIApp.features.todo.data.model.requests

import com.google.gson.annotations.SerializedName

data class PickListLeaveApprovalRequest(
    @SerializedName("picklistId")
    val picklistId: List<String>? = listOf("childage")
)
