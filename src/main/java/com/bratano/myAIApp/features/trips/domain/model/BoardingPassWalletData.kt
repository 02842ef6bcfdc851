/*
 * Groups four nullable strings for a wallet pass; callers must null-check each.
 */
package com.bratano.myAIApp.features.trips.domain.model

data class BoardingPassWalletData(
    val url: String?,
    val id: String?,
    val timestamp: String?,
    val provider: String?
)
