/*
 * Recomputes the upcoming time every 30 seconds until the calling coroutine is cancelled at the
 * delay.
 */
package com.bratano.myAIApp.features.home.presentation.viewmodel

import kotlinx.coroutines.delay

internal suspend fun HomeViewModel.keepUpcomingTimeUpdated() {
    while (true) {
        recomputeUpcomingTime()
        delay(30000L)
    }
}
