/*
 * Refreshes upcoming content, asking for the loading indicator to stay hidden, whenever the screen
 * is resumed while an upcoming item is present.
 */
package com.bratano.myAIApp.features.home.presentation.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.lifecycle.Lifecycle
import com.bratano.myAIApp.features.home.domain.model.HomeContentData
import com.bratano.myAIApp.features.home.presentation.viewmodel.HomeViewModel

@Composable
fun HomeLifecycleEffect(
    homeViewModel: HomeViewModel,
    lifecycleState: State<Lifecycle.State>,
    homeContentState: State<HomeContentData>
) {
    // Keyed on both the lifecycle state and the upcoming item, so a return to RESUMED or a new
    // item reruns the check.
    LaunchedEffect(lifecycleState.value, homeContentState.value.upcomingContentItem) {
        // In any other lifecycle state, or with no upcoming item, the effect does nothing.
        if (lifecycleState.value == Lifecycle.State.RESUMED &&
            homeContentState.value.upcomingContentItem != null
        ) {
            homeViewModel.refreshUpcoming(
                refresh = false,
                hideLoading = true
            )
        }
    }
}
