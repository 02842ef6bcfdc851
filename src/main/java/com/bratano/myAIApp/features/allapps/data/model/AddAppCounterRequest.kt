/*
 * Carries employeeId and azureADAppID as a Gson-serialized request body, with favourite false
 * unless set.
 */
package com.bratano.myAIApp.features.allapps.data.model

import com.google.gson.annotations.SerializedName

data class AddAppCounterRequest(
    @SerializedName("employeeId") val employeeId: String?,
    @SerializedName("azureADAppID") val azureADAppID: String?,
    @SerializedName("favourite") val favourite: Boolean = false
)
