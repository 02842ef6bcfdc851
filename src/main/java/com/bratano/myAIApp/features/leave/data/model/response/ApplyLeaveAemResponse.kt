/*
 * Gson model that wraps the apply-for-leave labels under the key labelsApplyForLeave.
 */
package com.bratano.myAIApp.features.leave.data.model.response

import com.google.gson.annotations.SerializedName

data class ApplyLeaveAemResponse(
    @SerializedName("labelsApplyForLeave")
    val labelsApplyForLeave: LabelsApplyForLeave? = LabelsApplyForLeave()
)
