/*
 * Shows the HR documents landing screen by collecting a Hilt-provided view model's state and
 * drawing one view per UI state: a shimmer while loading, the landing content on success, and an
 * error or offline animation otherwise. On success, the content composable gets the loaded landing
 * data, the nav controller and an action handler built from the view model and its use case. The
 * content puts a list section above one of two tab screens, chosen by the data's current tab
 * index, and each tab screen receives only the nav controller.
 */
package com.bratano.myAIApp.features.mydocs.presentation.ui.requestdocument

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController

import com.bratano.myAIApp.features.common.ApiErrorAnimView
import com.bratano.myAIApp.features.common.MyAiOfflineAnimView
import com.bratano.myAIApp.features.common.UIState
import com.bratano.myAIApp.features.mydocs.domain.model.HrDocumentLandingPageUIData
import com.bratano.myAIApp.features.mydocs.presentation.ui.bonusdocs.BonusDocsScreen
import com.bratano.myAIApp.features.mydocs.presentation.ui.bonusdocs.HrListSection
import com.bratano.myAIApp.features.mydocs.presentation.ui.handler.HrDocumentLandingScreenHandler
import com.bratano.myAIApp.features.mydocs.presentation.ui.hrdocs.HrDocsScreen
import com.bratano.myAIApp.features.mydocs.presentation.viewmodel.HrDocumentLandingViewModel
import com.bratano.myaiappcomponents.common.Label
import com.bratano.myaiappcomponents.common.MyAiSpacer
import com.bratano.myaiappcomponents.common.addGradient
import com.bratano.myaiappcomponents.shimmer.MyDocShimmerNewRequest
import com.bratano.myaiappcomponents.theme.localColors

@Composable
fun HrDocumentLandingPage(
    navController: NavController,
    modifier: Modifier?,
    model: HrDocumentLandingViewModel?
) {
    val viewModel: HrDocumentLandingViewModel = hiltViewModel()
    // collectAsState recomposes this function on every state emission, so the when below is
    // re-evaluated each time the view model publishes.
    val state = viewModel.state.collectAsState()

    // The handler is rebuilt on each recomposition from the view model and its use case, then
    // passed down to the list section.
    val postActionHandler = HrDocumentLandingScreenHandler.getActionHandler(
        viewModel,
        viewModel.HrDocLandingUseCase
    )

    // Any UI state outside these four branches draws nothing.
    when(state.value.uiState) {
        is UIState.Loading -> MyDocShimmerNewRequest(Modifier.safeDrawingPadding())
        is UIState.Success -> {
            // A Success state whose landing data is null also draws nothing, leaving the screen
            // empty.
            state.value.hrDocumentLandingPageUIData?.let { hrDocumentLandingPageUIData ->
                HrDocumentLandingContent(
                    modifier = Modifier
                        .fillMaxSize(),
                    data = hrDocumentLandingPageUIData,
                    navController = navController,
                    actionHandler = postActionHandler
                )
            }
        }

        is UIState.Error -> ApiErrorAnimView(modifier = Modifier
            .padding(horizontal = 20.dp)
            .addGradient(),
            title = (state.value.uiState as UIState.Error).title.run {
                // A missing title falls back to a default-constructed label.
                this ?: Label()
            },
            caption = (state.value.uiState as UIState.Error).message.run {
                // A missing message falls back to an empty label.
                this ?: Label("")
            },
            onRetry = {})

        is UIState.Offline -> MyAiOfflineAnimView(
            retryListener = { })

        else -> {}
    }
}

@Composable
fun HrDocumentLandingContent(
    modifier: Modifier,
    data: HrDocumentLandingPageUIData,
    navController: NavController,
    actionHandler: HrDocumentLandingScreenHandler.ActionHandler
) {
    Box(modifier = modifier) {
        MyAiSpacer(modifier = Modifier.height(24.dp))
        // The column fills the box with a white rectangular background and stacks its children
        // from the top, centred horizontally.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(color = localColors.current.white, shape = RectangleShape),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            MyAiSpacer(modifier = Modifier.height(24.dp))
            // The list section receives the same landing data whose currentTab selects the screen
            // below, along with the action handler.
            HrListSection(data = data, actionHandler = actionHandler)

            // 0 shows the HR documents tab, 1 the bonus documents tab
            when (data.currentTab) {
                // Any other tab index draws no tab content, leaving only the list section and the
                // spacers.
                0 -> HrDocsScreen(
                    navController = navController
                )

                1 -> BonusDocsScreen(
                    navController = navController
                )

                else -> {}
            }

            // A fixed 60dp gap follows whichever tab content is drawn.
            MyAiSpacer(modifier = Modifier.height(60.dp))
        }
    }
}
