/*
 * Starts nine HomeViewModel fetches concurrently as child coroutines of the receiver scope; launch
 * returns at once, so the fetches may finish in any order after this function returns.
 */
package com.bratano.myAIApp.features.home.presentation.viewmodel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal suspend fun CoroutineScope.loadHomeDataInParallel(viewModel: HomeViewModel) {
    launch { viewModel.fetchHomeVideoBanner() }
    // Unlike the other calls, this one passes explicit flags: it is not a refresh and shows no
    // loading indicator.
    launch { viewModel.fetchHomeUpcoming(isRefresh = false, showLoading = false) }
    launch { viewModel.fetchHomeEventData() }
    launch { viewModel.fetchHomeQuickLinkData() }
    launch { viewModel.fetchHomeGuideCardData() }
    launch { viewModel.fetchHomeWhatsNewData() }
    launch { viewModel.fetchHomeAwardData() }
    launch { viewModel.fetchSocialData() }
    launch { viewModel.fetchHomeAllApps() }
}
