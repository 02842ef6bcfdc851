package com.bratano.myAIApp.firebase.data

import com.google.gson.annotations.SerializedName

/**
 * Body of the push registration: the device's Firebase messaging token.
 */
data class UpdateFirebaseTokenRequest(
    @SerializedName("token")
    val token: String
)
