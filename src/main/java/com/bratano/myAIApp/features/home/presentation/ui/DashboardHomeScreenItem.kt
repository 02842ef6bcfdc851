package com.bratano.myAIApp.features.home.presentation.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.bratano.myAIApp.features.footer.presentation.ui.FooterSection
import com.bratano.myAIApp.features.footer.presentation.ui.FooterStateHandler
import com.bratano.myAIApp.features.home.domain.model.HomeUIData
import com.bratano.myAIApp.features.home.presentation.analytics.DashboardScreenType
import com.bratano.myAIApp.features.home.presentation.state.HomeComposable
import com.bratano.myAIApp.features.home.presentation.state.HomeScreenHandler
import com.bratano.myAIApp.features.home.presentation.ui.component.AllAppsComponent
import com.bratano.myAIApp.features.home.presentation.ui.component.AwardComponent
import com.bratano.myAIApp.features.home.presentation.ui.component.EventComponent
import com.bratano.myAIApp.features.home.presentation.ui.component.GuidesComponent
import com.bratano.myAIApp.features.home.presentation.ui.component.QuickLinksComponent
import com.bratano.myAIApp.features.home.presentation.ui.component.SocialComponent
import com.bratano.myAIApp.features.home.presentation.ui.component.UpComingComponent
import com.bratano.myAIApp.features.home.presentation.ui.component.VideoSliderComponent
import com.bratano.myAIApp.features.home.presentation.ui.component.whatsNewsComponent
import com.bratano.myaiappcomponents.common.MyAiSpacer

/**
 * One instance is the content function for every row, so it holds no per-row state. Each call
 * draws the section that sits at the given index.
 */
internal class DashboardHomeScreenItem(
    private val spacerHeight: Dp,
    private val uiData: HomeUIData,
    private val navigationHandler: HomeScreenHandler.NavigationHandler,
    private val title: String,
    private val actionHandler: HomeScreenHandler.ActionHandler,
    private val footerNavigationHandler: FooterStateHandler.NavigationHandler,
    private val expandedState: MutableState<Boolean>,
) :
    @Composable LazyItemScope.(Int) -> Unit {

    /**
     * The row index must be less than the size of homeComposables. A larger index makes
     * composables[index] throw, so the item count must match this list.
     */
    private val composables = homeComposables

    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        // Entries that no branch lists fall to the empty else and take up no space.
        when (composables[index]) {
            HomeComposable.VideoSliderComponent -> {
                VideoSliderComponent(
                    modifier = Modifier.height(spacerHeight),
                    uiDataList = uiData.videoItem,
                    onItemClick = remember(navigationHandler) { VideoSliderItemClick(navigationHandler) }
                )
            }
            HomeComposable.UpComingComponent -> {
                UpComingComponent(
                    modifier = Modifier,
                    uiDataList = uiData.upcomingItem,
                    title,
                    actionHandler = actionHandler,
                    navigationHandler = navigationHandler
                )
            }
            HomeComposable.EventComponent -> {
                EventComponent(
                    modifier = Modifier,
                    uiDataList = uiData.eventItem,
                    onTilesClick = remember(navigationHandler) { EventItemClick(navigationHandler) }
                )
            }
            // This is a fixed 52.dp gap, the same height as SecondSpacer.
            HomeComposable.FirstSpacer -> MyAiSpacer(modifier = Modifier.height(52.dp))
            HomeComposable.QuickLinksComponent -> {
                QuickLinksComponent(
                    modifier = Modifier,
                    uiData.quickLinkItem,
                    onTilesClick = remember(navigationHandler) { QuickLinkItemClick(navigationHandler) }
                )
            }
            HomeComposable.SocialComponent -> SocialComponent(
                modifier = Modifier,
                uiData.socialItem,
                onTilesClick = remember(navigationHandler) { GoToSocialClick(navigationHandler) }
            )
            HomeComposable.WhatsNewsComponent -> whatsNewsComponent(
                modifier = Modifier,
                uiData.whatNewItem,
                onTilesClick = remember(navigationHandler) { WhatsNewVideoClick(navigationHandler) }
            )
            HomeComposable.GuidesComponent -> GuidesComponent(
                modifier = Modifier,
                uiData.guideItem,
                onTilesClick = remember(navigationHandler) { GuideItemClick(navigationHandler) }
            )
            HomeComposable.AwardComponent -> AwardComponent(
                modifier = Modifier,
                uiData = uiData.awardItem,
                onAppreciate = remember(navigationHandler) { AwardAppreciateClick(navigationHandler) },
                onAwardClick = remember(actionHandler) {
                    AwardSheetOpenClick(
                        awardBottomSheet = expandedState,
                        actionHandler = actionHandler
                    )
                }
            )
            HomeComposable.AllAppsComponent -> AllAppsComponent(
                modifier = Modifier,
                uiData.allAppsItem,
                onAppsClick = remember(navigationHandler) { AllAppsItemClick(navigationHandler) }
            )
            HomeComposable.SecondSpacer -> MyAiSpacer(modifier = Modifier.height(52.dp))
            HomeComposable.FooterSection -> {
                // The footer title always comes from DashboardScreenType.Home. The title parameter
                // goes only to UpComingComponent.
                FooterSection(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 20.dp),
                    title = DashboardScreenType.Home.title,
                    navigationHandler = footerNavigationHandler
                )
            }
            else -> {}
        }
    }
}
