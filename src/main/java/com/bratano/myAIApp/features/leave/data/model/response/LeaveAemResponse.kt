/*
 * Wraps the leave labels. A missing labelsLeave key yields a default LabelsLeave() instead of
 * null.
 */
package com.bratano.myAIApp.features.leave.data.model.response

import com.google.gson.annotations.SerializedName

data class LeaveAemResponse(
    @SerializedName("labelsLeave")
    val labelsLeave: LabelsLeave? = LabelsLeave()
)
