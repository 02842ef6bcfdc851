/*
 * Maps the wallet url, id, timestamp and provider, all declared as non-nullable strings with no
 * defaults.
 */
package com.bratano.myAIApp.features.trips.data.model.boardingpass

import com.google.gson.annotations.SerializedName

data class WalletData(
    @SerializedName("url") val url: String,
    @SerializedName("id") val id: String,
    @SerializedName("timestamp") val timestamp: String,
    @SerializedName("provider") val provider: String
)
