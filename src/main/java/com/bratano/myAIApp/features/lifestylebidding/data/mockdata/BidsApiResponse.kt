/*
 * Minimal bid record that LifeStyleBidMockData.buildBidCards turns into priority-slotted cards.
 */
package com.bratano.myAIApp.features.lifestylebidding.data.mockdata

data class BidsApiResponse(
    val status: String?,
    val priority: String // "High", "Medium", "Low"
)
