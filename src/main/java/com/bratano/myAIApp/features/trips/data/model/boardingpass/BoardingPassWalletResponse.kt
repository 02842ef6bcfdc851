/*
 * Wraps the walletData JSON object, which Gson maps into WalletData.
 */
package com.bratano.myAIApp.features.trips.data.model.boardingpass

import com.google.gson.annotations.SerializedName

data class BoardingPassWalletResponse(
    @SerializedName("walletData") val walletData: WalletData
)
