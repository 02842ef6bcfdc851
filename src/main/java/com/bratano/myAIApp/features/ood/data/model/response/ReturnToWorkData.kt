/*
 * Pairs a leave id with its return-to-work date; both stay unparsed strings and are null when
 * absent.
 */
package com.bratano.myAIApp.features.ood.data.model.response

import com.google.gson.annotations.SerializedName

data class ReturnToWorkData(
    @SerializedName("leaveId")
    val leaveId: String? = null,
    @SerializedName("returnToWorkDate")
    val returnToWorkDate: String? = null
)
