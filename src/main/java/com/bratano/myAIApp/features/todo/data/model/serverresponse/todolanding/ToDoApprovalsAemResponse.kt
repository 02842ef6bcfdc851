/*
 * Wraps the approvals labels read by Gson; an absent key keeps a fresh default LabelsApprovals,
 * while JSON null gives null.
 */
package com.bratano.myAIApp.features.todo.data.model.serverresponse.todolanding

import com.google.gson.annotations.SerializedName

data class ToDoApprovalsAemResponse(
    @SerializedName("labelsApprovals") val labelsApprovals: LabelsApprovals? = LabelsApprovals()
)
