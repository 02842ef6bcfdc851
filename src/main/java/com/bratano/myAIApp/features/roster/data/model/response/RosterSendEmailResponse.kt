/*
 * Gson reads the JSON key message into this; a missing key leaves null.
 */
package com.bratano.myAIApp.features.roster.data.model.response

import com.google.gson.annotations.SerializedName

data class RosterSendEmailResponse(
    @SerializedName("message") val message: String? = null
)
