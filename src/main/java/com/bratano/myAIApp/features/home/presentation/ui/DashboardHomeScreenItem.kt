/*
 * Renders one row of the home dashboard's lazy list. An instance is passed as the item content,
 * and for each index it looks up an entry in the shared homeComposables order and draws the
 * matching section from the fields of uiData. Click callbacks are built as small handler objects
 * that wrap navigationHandler or actionHandler. Most of them are remembered, so the same instance
 * survives recomposition while the handler is unchanged. The list's item count has to match
 * homeComposables, because the row index is used directly to read it.
 */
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
import com.bratano.myAIApp.features.home.presentation.ui.component.WhatsNewsComponent
import com.bratano.myaiappcomponents.common.MyAiSpacer

/**
 * Constructor values are fixed for the life of the instance, so a caller with new uiData, handlers
 * or expandedState must build a new instance for the rows to see them.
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
    @Composable (LazyItemScope, Int) -> Unit {

    /**
     * The order of sections comes from homeComposables, and row index i shows whatever entry
     * composables[i] holds.
     */
    private val composables = homeComposables

    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        // Each row draws exactly one section, and an entry not matched below falls to else and
        // draws nothing, which leaves an empty row.
        when (composables[index]) {
            HomeComposable.VideoSliderComponent -> {
                // VideoSliderClick is not wrapped in remember, so a new handler object is made on
                // every recomposition of this row; spacerHeight sets the slider's own height here.
                VideoSliderComponent(
                    modifier = Modifier.height(spacerHeight),
                    state = uiData.videoItem,
                    onButtonClick = VideoSliderClick(navigationHandler)
                )
            }
            HomeComposable.UpComingComponent -> {
                // title is handed over as the minAgo text of the upcoming card, together with both
                // handlers.
                UpComingComponent(
                    modifier = Modifier,
                    state = uiData.upcomingItem,
                    minAgo = title,
                    actionHandler = actionHandler,
                    navigationHandler = navigationHandler
                )
            }
            HomeComposable.EventComponent -> {
                // remember keyed on navigationHandler keeps one EventItemClickHandler until a
                // different handler instance arrives.
                EventComponent(
                    modifier = Modifier,
                    state = uiData.eventItem,
                    onClick = remember(navigationHandler) { EventItemClickHandler(navigationHandler) }
                )
            }
            // FirstSpacer and SecondSpacer both give a fixed 52 dp gap, independent of
            // spacerHeight.
            HomeComposable.FirstSpacer -> MyAiSpacer(modifier = Modifier.height(52.dp))
            HomeComposable.QuickLinksComponent -> {
                QuickLinksComponent(
                    modifier = Modifier,
                    uiData.quickLinkItem,
                    onClick = remember(navigationHandler) { QuickLinkItemClickHandler(navigationHandler) }
                )
            }
            HomeComposable.SocialComponent -> SocialComponent(
                modifier = Modifier,
                uiData.socialItem,
                onGoToSocialClick = remember(navigationHandler) { GoToSocialClickHandler(navigationHandler) }
            )
            HomeComposable.WhatsNewsComponent -> WhatsNewsComponent(
                modifier = Modifier,
                uiData.whatNewItem,
                onVideoClick = remember(navigationHandler) { WhatsNewVideoClickHandler(navigationHandler) }
            )
            HomeComposable.GuidesComponent -> GuidesComponent(
                modifier = Modifier,
                uiData.guideItem,
                onVideoClick = remember(navigationHandler) { GuideItemClickHandler(navigationHandler) }
            )
            HomeComposable.AwardComponent -> AwardComponent(
                modifier = Modifier,
                state = uiData.awardItem,
                onAppreciationClick = remember(navigationHandler) { AwardAppreciateClickHandler(navigationHandler) },
                onMyAwardsClick = remember(actionHandler) {
                    // This handler receives the sheet's visibility state along with actionHandler,
                    // but it is remembered by actionHandler only, so it keeps the expandedState it
                    // got first, and a new expandedState passed with the same actionHandler is not
                    // picked up.
                    AwardCardClickHandler(
                        sheetVisibleState = expandedState,
                        actionHandler = actionHandler
                    )
                }
            )
            HomeComposable.AllAppsComponent -> AllAppsComponent(
                modifier = Modifier,
                uiData.allAppsItem,
                onButtonClick = remember(navigationHandler) { AllAppsItemClickHandler(navigationHandler) }
            )
            HomeComposable.SecondSpacer -> MyAiSpacer(modifier = Modifier.height(52.dp))
            // The footer spans the full width with 20 dp side padding and reports the Home screen
            // title as its pageName.
            HomeComposable.FooterSection -> {
                FooterSection(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 20.dp),
                    pageName = DashboardScreenType.Home.title,
                    navigationHandler = footerNavigationHandler
                )
            }
            else -> {}
        }
    }
}
