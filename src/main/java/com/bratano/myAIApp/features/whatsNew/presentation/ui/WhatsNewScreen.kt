/*
 * Renders cards from the view model and, on verify, swaps the authentication graph for the
 * dashboard graph; a preview feeds the same component mock data.
 */
package com.bratano.myAIApp.features.whatsNew.presentation.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import com.bratano.myAIApp.features.whatsNew.data.mockdata.buildOnBoardingUiData
import com.bratano.myAIApp.features.whatsNew.presentation.viewmodel.WhatsNewViewModel
import com.bratano.myaiappcomponents.whatNew.WhatsNewContent

/**
 * WhatsNewScreen.kt
 * Screen Composable for displaying "What's New" onboarding cards.
 * State collected from WhatsNewViewModel and delegated to the
 * shared component (WhatsNewContent) in the component library.
 */
@Composable
fun WhatsNewScreen(navController: NavController, viewModel: WhatsNewViewModel? = null) {

    // An injected view model takes priority; otherwise Hilt supplies one from the local view model
    // store owner.
    val viewModel = viewModel ?: hiltViewModel<WhatsNewViewModel>()
    // Recomposes whenever the flow emits a new list.
    val uiList = viewModel.whatsNewListFlow.collectAsState()

    WhatsNewContent(modifier = Modifier, whatsNewList = uiList.value, onVerifyClick ={
        navController.navigate("dashboardGraph") {
            // inclusive pops authenticationGraph itself, so back cannot return to it.
            popUpTo("authenticationGraph") {
                inclusive = true
            }
            // Avoids stacking a second dashboard copy on repeated taps.
            launchSingleTop = true
        }
    }
    )
}


@Preview(showBackground = true, showSystemUi = true)
@Composable
fun WhatsNewContentPreview() {
    // whatsNewData may be null; the preview then draws nothing.
    val uiList = buildOnBoardingUiData(true).whatsNewData

    uiList?.let {
        WhatsNewContent(modifier = Modifier, whatsNewList = it,
            onVerifyClick = {  })    }

}
