/*
 * Wraps PlaceBidScreen's modifier, navigation controller, view model and changed flags in a
 * callable taking a Composer and an Int, so the screen can be called again with those same
 * arguments.
 */
package com.bratano.myAIApp.features.lifestylebidding.presentation.ui.newbid

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.navigation.NavController
import com.bratano.myAIApp.features.lifestylebidding.presentation.viewmodel.PlaceBidScreenViewModel

// Restarts PlaceBidScreen with the flags captured when its scope was recorded.
internal class PlaceBidScreenComposeLambda(
    private val modifier: Modifier,
    private val navController: NavController,
    private val viewModel: PlaceBidScreenViewModel,
    private val changed: Int
) : Function2<Composer?, Int, Unit> {
    override fun invoke(
        composer: Composer?,
        force: Int
    ) {
        // The force argument is never read; the stored changed mask gets its lowest bit set with
        // or 1 and goes through updateChangedFlags before reaching PlaceBidScreen.
        PlaceBidScreen(modifier, navController, viewModel, composer, updateChangedFlags(changed or 1))
    }
}
