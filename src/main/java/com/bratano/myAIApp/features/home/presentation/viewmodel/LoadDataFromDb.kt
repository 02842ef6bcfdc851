package com.bratano.myAIApp.features.home.presentation.viewmodel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Each home section is read from the local database in its own coroutine.
internal fun CoroutineScope.loadDataFromDb(vm: HomeViewModel) {
    // These launches return at once, so sections load concurrently in no fixed order, and
    // cancelling the receiver scope cancels every load.
    launch { vm.fetchHomeVideoBannerFromDb() }
    launch { vm.fetchHomeUpcomingFromDb() }
    launch { vm.fetchHomeQuickLinkDataFromDb() }
    launch { vm.fetchHomeEventDataFromDb() }
    launch { vm.fetchHomeWhatsNewDataFromDb() }
    launch { vm.fetchHomeGuideDataFromDb() }
    launch { vm.fetchHomeAwardDataFromDb() }
    launch { vm.getSocialDataFromDb() }
    launch { vm.fetchHomeAllAppsFromDb()}
}
