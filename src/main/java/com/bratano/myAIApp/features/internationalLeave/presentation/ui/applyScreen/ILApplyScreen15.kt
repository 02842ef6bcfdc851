/*
 * Passes all four arguments unchanged to ILApplyScreen, giving that screen a second entry point
 * with the same behaviour.
 */
package com.bratano.myAIApp.features.internationalLeave.presentation.ui.applyScreen

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation.NavController
import com.bratano.myAIApp.features.internationalLeave.presentation.viewModel.ILApplyViewModel

@Composable
fun ILApplyScreen15(
    navController: NavController,
    modifier: Modifier,
    screenTitle: String,
    viewModel: ILApplyViewModel
) {
    // No state is created here; ILApplyScreen uses the view model that is passed in.
    ILApplyScreen(
        navController = navController,
        modifier = modifier,
        screenTitle = screenTitle,
        viewModel = viewModel
    )
}
