/*
 * Associates a leave id with a return-to-work date; both are kept as strings and are null when
 * absent.
 */
package com.bratano.myAIApp.features.leave.data.model.response

import com.google.gson.annotations.SerializedName

data class ReturnToWorkData(
    @SerializedName("leaveId") val leaveId: String? = null,
    @SerializedName("returnToWorkDate") val returnToWorkDate: String? = null
)
