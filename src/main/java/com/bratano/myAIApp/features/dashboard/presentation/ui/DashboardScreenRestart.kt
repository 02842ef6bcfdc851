/*
 * Captures the arguments of a DashboardScreen call, so that invoking it with a composer calls
 * DashboardScreen again with the same values. The stored flags are reused rather than the incoming
 * ones.
 */
package com.bratano.myAIApp.features.dashboard.presentation.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.navigation.NavController

import com.bratano.myAIApp.features.dashboard.presentation.viewmodel.DashboardViewModel
import com.bratano.myAIApp.features.deepLinkBottomSheet.presentation.viewmodel.DeepLinkViewModel

class DashboardScreenRestart(
    private val modifier: Modifier,
    private val navController: NavController,
    private val viewModel: DashboardViewModel,
    private val deepLinkViewModel: DeepLinkViewModel,
    private val changedFlags: Int
) : Function2<Composer?, Int, Unit> {

    override fun invoke(composer: Composer?, i: Int) {
        // The incoming int is ignored; the stored flags get bit 1 set and pass through
        // updateChangedFlags before each call.
        DashboardScreen(
            modifier = modifier,
            navController = navController,
            viewModel = viewModel,
            deepLinkViewModel = deepLinkViewModel,
            composer = composer,
            changed = updateChangedFlags(changedFlags or 1)
        )
    }
}
