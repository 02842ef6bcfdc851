/*
 * Wraps ApplyOodScreen in a class that holds its navigation controller, modifier, label and view
 * model, so invoking the instance with no arguments composes the screen.
 */
package com.bratano.myAIApp.features.ood.presention.ui.applyood

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation.NavController
import com.bratano.myAIApp.features.ood.presention.viewmodel.ApplyOodViewModel

private class ApplyOodScreenWrapper(
    private val navController: NavController,
    private val modifier: Modifier,
    private val label: String,
    private val viewModel: ApplyOodViewModel,
) {
    @Composable
    operator fun invoke() {
        // The arguments are positional, so their order must match ApplyOodScreen's parameter
        // order.
        ApplyOodScreen(navController, modifier, label, viewModel)
    }
}
