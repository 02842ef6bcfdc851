/*
 * Renders the ACM travel request detail screen from the view model's screen state. Loading shows a
 * shimmer. Error and offline states show animations whose retry asks the view model to reload.
 * Success shows a top bar over a tabbed pager. The state flow is collected as Compose state, so
 * each new emission recomposes the screen and re-selects the branch. Tab titles come from the
 * success data's labels and are drawn by GetAcmDetailsTabTitleData. Back presses go through a
 * navigation handler built from the NavController and the view model's screen use case.
 */
package com.bratano.myAIApp.features.todo.presentation.ui.acmtravelrequests

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import com.bratano.myAIApp.features.common.MyAiApiErrorAnimView
import com.bratano.myAIApp.features.common.MyAiOfflineAnimView
import com.bratano.myAIApp.features.common.UIState
import com.bratano.myAIApp.features.todo.presentation.analytics.ToDoCTAType
import com.bratano.myAIApp.features.todo.presentation.state.acmtravelrequests.AcmRequestDetailsScreenHandler
import com.bratano.myAIApp.features.todo.presentation.viewmodel.acmtravelrequests.AcmDetailRequestViewModel
import com.bratano.myaiappcomponents.common.IconData
import com.bratano.myaiappcomponents.common.Label
import com.bratano.myaiappcomponents.common.MyAIHorizontalPager
import com.bratano.myaiappcomponents.common.MyAITab
import com.bratano.myaiappcomponents.common.MyAITabWithPager
import com.bratano.myaiappcomponents.common.MyAiText
import com.bratano.myaiappcomponents.common.MyAiTopBar
import com.bratano.myaiappcomponents.common.getString
import com.bratano.myaiappcomponents.shimmer.ApprovalsDetailShimmer
import com.bratano.myaiappcomponents.theme.getLocalColors
import com.bratano.myaiappcomponents.theme.getNunitoSansTypographyStyles

@Composable
fun AcmRequestDetailScreen(
    navController: NavController,
    acmDetailRequestViewModel: AcmDetailRequestViewModel?
) {
    // Obtained from Hilt for the nearest ViewModelStoreOwner; this instance supplies both the
    // collected state and the retry calls below.
    val viewModel: AcmDetailRequestViewModel = hiltViewModel()
     val screenUiData = viewModel.screenState.collectAsState()
    val navHandler = AcmRequestDetailsScreenHandler.getNavHandler(navController,viewModel.screenUseCase)

    // Any state other than the four handled ones falls through to the empty else branch and draws
    // nothing.
    when (screenUiData.value.uiState) {
        is UIState.Success -> {
            val data  = screenUiData.value.acmDetailsUiData
            // If a success state carries no detail data, nothing is drawn, not even the top bar.
            data?.let { data ->
                MyAiTopBar(
                    title = data.labelTitle,
                    navIcon = IconData(data.navigationIcon),
                    onClick = remember(navHandler) { { navHandler.onBackClick(ToDoCTAType.backButtonCta()) } },
                    content = { innerPadding ->
                        Box(
                            modifier = Modifier
                                .padding(innerPadding)
                                .background(
                                    color = getLocalColors().current.white,
                                    shape = RectangleShape
                                )
                        ) {
                            // Tabs are built one per entry in data.tabs, while the pages are
                            // fixed: index 0 shows current requests and index 1 shows history.
                            // Both pages read screenUiData.value when they compose, so they get
                            // the latest user data rather than the captured data.
                            val pagerTabData = MyAITabWithPager(
                                tabs = data.tabs.map { item ->
                                    MyAITab(
                                        tabs = { GetAcmDetailsTabTitleData(item) }
                                    )
                                },
                                pagers = listOf(
                                    MyAIHorizontalPager(
                                        page = {
                                            AcmCurrentRequestsScreen(
                                                modifier = Modifier,
                                                data = screenUiData.value.acmDetailsUiData?.userData,
                                                navController = navController
                                            )

                                        }
                                    ), MyAIHorizontalPager(
                                        page = {
                                            AcmHistoryRequestsScreen(
                                                modifier = Modifier.padding(horizontal = 20.dp),
                                                data = screenUiData.value.acmDetailsUiData?.userData,
                                                navController = navController
                                            )
                                        }
                                    )
                                )
                            )

                            // The pager starts on the first tab. pageCount is a lambda, so
                            // data.tabs.size is read whenever the pager asks; for example, two
                            // tabs give pages 0 and 1.
                            val pagerState = rememberPagerState(
                                initialPage = 0,
                                pageCount = { data.tabs.size }
                            )

                            MyAITabWithPager(
                                modifier = Modifier.fillMaxWidth(),
                                state = pagerState,
                                pagerData = pagerTabData,
                                edgePadding = 20.dp,
                            )


                        }
                    }
                )
            }
        }

        is UIState.Loading -> {
            ApprovalsDetailShimmer()
        }

        is UIState.Error -> {
            // Retry only asks the view model for data again; any new result reaches this screen
            // through screenState, which then switches the branch.
            MyAiApiErrorAnimView(
                onClick = {
                    viewModel.getScreenData()

                }
            )
        }

        is UIState.Offline -> {
            MyAiOfflineAnimView(
                onClick = {
                    viewModel.getScreenData()

                }


            )
        }

        else -> {}
    }
}

/**
 * Draws one tab title centered in a full-width row, resolving the Label to text with getString in
 * the 14-size bold Nunito Sans style.
 */
@Composable
fun GetAcmDetailsTabTitleData(
    title: Label
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically

    ) {
        MyAiText(
            text = title.getString(),
            textStyle = getNunitoSansTypographyStyles().font14W700

        )
    }
}
