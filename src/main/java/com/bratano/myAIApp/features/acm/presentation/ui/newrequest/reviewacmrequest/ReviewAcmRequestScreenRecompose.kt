/*
 * Keeps the four arguments of ReviewAcmRequestScreen in a composable function object that takes a
 * Composer and a changed bitmask, so the same screen can be invoked again with the same navigation
 * controller, modifier and view models.
 */
package com.bratano.myAIApp.features.acm.presentation.ui.newrequest.reviewacmrequest

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.navigation.NavController
import com.bratano.myAIApp.features.acm.presentation.viewmodel.AcmNewRequestViewModel
import com.bratano.myAIApp.features.acm.presentation.viewmodel.ReviewAcmRequestViewModel

private class ReviewAcmRequestScreenRecompose(
    private val navController: NavController,
    private val modifier: Modifier,
    private val reviewViewModel: ReviewAcmRequestViewModel,
    private val viewModel: AcmNewRequestViewModel
) : @Composable (Composer, Int) -> Unit {
    @Composable
    override fun invoke(composer: Composer, changed: Int) {
        // Neither the composer nor the changed bitmask is passed on; the screen is called as an
        // ordinary composable.
        ReviewAcmRequestScreen(navController, modifier, reviewViewModel, viewModel)
    }
}
