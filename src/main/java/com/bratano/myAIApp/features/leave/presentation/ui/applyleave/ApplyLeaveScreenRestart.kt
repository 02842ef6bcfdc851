/*
 * Composes ApplyLeaveScreen again with the navigation controller, modifier, text and view model
 * captured at construction. Invoking this object with no arguments therefore rebuilds the screen
 * with the same inputs.
 */
package com.bratano.myAIApp.features.leave.presentation.ui.applyleave

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation.NavController
import com.bratano.myAIApp.features.leave.presentation.viewmodel.ApplyLeaveViewModel

class ApplyLeaveScreenRestart {
    val navController: NavController
    val modifier: Modifier
    val text: String
    val viewModel: ApplyLeaveViewModel

    constructor(navController: NavController, modifier: Modifier, text: String, viewModel: ApplyLeaveViewModel) {
        this.navController = navController
        this.modifier = modifier
        this.text = text
        this.viewModel = viewModel
    }

    @Composable
    operator fun invoke() {
        ApplyLeaveScreen(this.navController, this.modifier, this.text, this.viewModel)
    }
}
