/*
 * Renders the edit screen for an existing request: a tab row of flight segments, a body chosen by
 * the loading state, and a fixed footer of withdraw and continue buttons. The tab for the current
 * index drives which primary and secondary flights are shown as selected. Every user action goes
 * to the ActionHandler as a callback, most of them with a CTAType label built for analytics. The
 * composable holds no state beyond the scroll position, so every selection change has to come back
 * in a new data value.
 */
package com.bratano.myAIApp.features.acm.presentation.ui.editrequest

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.bratano.myAIApp.analytics.CTAType
import com.bratano.myAIApp.features.acm.domain.model.EditAcmRequestUiData
import com.bratano.myAIApp.features.acm.presentation.analytics.AcmCTAType
import com.bratano.myAIApp.features.acm.presentation.state.AcmEditRequestScreenHandler
import com.bratano.myAIApp.features.acm.presentation.state.AcmReviewRequestScreenHandler
import com.bratano.myAIApp.features.acm.presentation.ui.landing.cardHeight
import com.bratano.myAIApp.features.acm.presentation.ui.newrequest.acmsearchflight.FLightList
import com.bratano.myAIApp.features.acm.presentation.ui.newrequest.reviewacmrequest.CommentSection
import com.bratano.myAIApp.features.acm.presentation.ui.newrequest.reviewacmrequest.DocumentSection
import com.bratano.myAIApp.features.common.ActionUIState
import com.bratano.myaiappcomponents.R
import com.bratano.myaiappcomponents.acm.BottomButtons
import com.bratano.myaiappcomponents.acm.TabsWithDynamicContent
import com.bratano.myaiappcomponents.acm.UndertakingList
import com.bratano.myaiappcomponents.common.IconData
import com.bratano.myaiappcomponents.common.Label
import com.bratano.myaiappcomponents.common.MyAITweenAnimView
import com.bratano.myaiappcomponents.common.MyAiSpacer
import com.bratano.myaiappcomponents.common.getString
import com.bratano.myaiappcomponents.dividers.HorizontalDivider
import com.bratano.myaiappcomponents.lifestylebid.EmptyRequestCard
import com.bratano.myaiappcomponents.shimmer.FlightLoadShimmer
import com.bratano.myaiappcomponents.theme.LocalColors

/**
 * Stateless: each change to tab, flights, documents, comment or undertakings is only reported
 * through actionHandler, and the screen updates only when data is rebuilt with the new values.
 * navigationHandler is accepted but not read in this body.
 */
@Composable
fun EditRequestScreenContent(
    modifier: Modifier,
    data: EditAcmRequestUiData,
    actionUIState: ActionUIState,
    navigationHandler: AcmEditRequestScreenHandler.NavigationHandler,
    actionHandler: AcmEditRequestScreenHandler.ActionHandler,
    ) {
    // If currentTabIndex falls outside tabsData, for example index 2 with two tabs, the function
    // returns at once and draws nothing at all, not even the tabs or the footer buttons.
    val currentTab = data.tabsData.getOrNull(data.currentTabIndex) ?: return
    // This spacer and the tab row are emitted before the Column below, so they are laid out by
    // whichever parent layout calls this composable.
    Spacer(Modifier.height(26.dp))

    // --- Tabs Section ---
    TabsWithDynamicContent(
        modifier = Modifier.fillMaxWidth(),
        tabTitles = data.tabsData,
        selectedTabIndex = data.currentTabIndex,
        onTabSelected = { index ->
            actionHandler.onTabSelected(
                index, "${data.tabsData[index].tab?.first}-${data.tabsData[index].tab?.second}"
            )
        },
    )
    // The outer column holds the weighted body and then the divider and buttons. Because the body
    // takes the remaining space, the footer stays at the bottom whatever the body shows.
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // weight(1f) here makes this column absorb all height left after the footer. It also gives
        // the branches below a ColumnScope, so they can use weight too.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Idle draws nothing, which leaves an empty area above the footer.
            when(actionUIState){
                is ActionUIState.Failure -> {
                    // On failure, a fixed-height empty card built from the screen labels replaces
                    // the whole form.
                    EmptyRequestCard(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(cardHeight)
                            .padding(20.dp),
                        emptyRequestCardItem = data.screenLabels.emptyRequestCardItem
                    )
                }

                is ActionUIState.Idle -> {
                    // Do Nothing
                }

                is ActionUIState.Loading -> {
                    // The loading shimmer takes the full weighted area in place of the form.
                    FlightLoadShimmer(
                        Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 20.dp)
                            .weight(1f)
                    )
                }

                is ActionUIState.Success -> {
                    // A successful load with no flights shows only an animated illustration. The
                    // documents, comment and undertaking sections are skipped, but the footer
                    // buttons still appear.
                    if (data.flightInfo.isEmpty()) {
                        // The caller's modifier is applied only in this branch and the next one,
                        // not on the outer column.
                        Column(
                            modifier = modifier
                                .padding(horizontal = 20.dp)
                                .then(Modifier.fillMaxSize())
                                .weight(1f),
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            MyAiSpacer(Modifier.height(4.dp))
                            // The illustration plays from a raw resource in a fixed 220dp-high
                            // box.
                            MyAITweenAnimView(
                                Modifier.fillMaxWidth().height(220.dp),
                                rawResId = R.raw.error_illustration
                            )
                        }
                    } else {
                        // Only this branch scrolls. It contains the flight row, documents, comment
                        // and undertakings, placed one after another.
                        Column(
                            modifier = modifier
                                .fillMaxSize()
                                .weight(1f)
                                .background(color = LocalColors.current.background)
                                .verticalScroll(rememberScrollState()),
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start
                        ) {
                            MyAiSpacer(Modifier.height(24.dp))
                            // Inside a vertical scroll, fillMaxSize cannot give a bounded height,
                            // so the explicit height decides the row's size. For example, 3
                            // flights give 3*94+150 = 432dp. From 6 flights up, where 6*94+150 =
                            // 714, the height is capped at 700dp.
                            Row(
                                modifier = Modifier
                                    .fillMaxSize()
                                    .padding(horizontal = 20.dp)
                                    .run {
                                        // Height grows with the number of flights, capped at 700dp
                                        this.height(minOf((data.flightInfo.size * 94 + 150).toFloat(), 700f).dp)
                                    },
                                horizontalArrangement = Arrangement.SpaceBetween,
                                verticalAlignment = Alignment.Top
                            ) {
                                // This is the primary column. It marks the tab's primary flight as
                                // selected and highlights the tab's secondary flight, so the user
                                // sees the other column's choice. A click sends the chosen flight
                                // with a label such as "Primary Flight Card- X-Y" built from its
                                // city codes.
                                FLightList(
                                    modifier = Modifier
                                        .weight(1f)
                                        .padding(end = 6.dp),
                                    emptyCardIconData = IconData(data.screenLabels.labelsFlightCard.imageAroundWorld),
                                    emptyCardLabel = Label(data.screenLabels.labelsFlightCard.labelPrimaryFlight),
                                    selectedFlightTitle = Label(data.screenLabels.labelsFlightCard.labelPrimary),
                                    hasSelection = true,
                                    selectedFlight = currentTab.primaryFlight,
                                    list = data.flightInfo,
                                    selectedFlightInfo = currentTab.primaryFlight,
                                    isExpanded = currentTab.isDomesticFlight,
                                    highlightedFlight = currentTab.secondaryFlight,
                                    onCardClick = {
                                        actionHandler.onPrimaryFlightSelected(
                                            it, CTAType(
                                                "Primary Flight Card- ${it.sourceCityCode}-${it.destinationCityCode}"
                                            )
                                        )
                                    },
                                )
                                /* SHOW OR HIDE SECONDARY FLIGHT COLUMN */
                                if (currentTab.isDomesticFlight) {
                                    // The secondary column exists only for domestic tabs. With
                                    // both lists at weight 1f the row splits in half; otherwise
                                    // the primary list takes the full width. The empty label puts
                                    // the secondary and optional texts on two lines, and its
                                    // selected and highlighted flights are the mirror image of the
                                    // primary column's.
                                    FLightList(
                                        modifier = Modifier
                                            .weight(1f)
                                            .padding(end = 6.dp),
                                        emptyCardIconData = IconData(data.screenLabels.labelsFlightCard.imageAroundWorld),
                                        emptyCardLabel = Label("${data.screenLabels.labelsFlightCard.labelSecondaryFlight}\n${data.screenLabels.labelsFlightCard.labelOptional}"),
                                        selectedFlightTitle = Label(data.screenLabels.labelsFlightCard.labelSecondary),
                                        hasSelection = false,
                                        selectedFlight = currentTab.secondaryFlight,
                                        list = data.flightInfo,
                                        selectedFlightInfo = currentTab.secondaryFlight,
                                        isExpanded = currentTab.isDomesticFlight,
                                        highlightedFlight = currentTab.primaryFlight,
                                        onCardClick = {
                                            actionHandler.onSecondaryFlightSelected(
                                                it, CTAType(
                                                    "Secondary Flight Card- ${it.sourceCityCode}-${it.destinationCityCode}"
                                                )
                                            )
                                        },
                                    )
                                }

                            }
                            /* UPLOADED DOCUMENT LIST */
                            MyAiSpacer(Modifier.height(32.dp))
                            // DocumentSection takes the review screen's handler type, so the edit
                            // handler's five document and comment callbacks are passed into a new
                            // AcmReviewRequestScreenHandler.ActionHandler. The subtitle is shown
                            // only for requests that are not international.
                            DocumentSection(
                                modifier = Modifier,
                                showSubtitle = !data.isInternational,
                                listDocuments = data.docsList,
                                labelsUploadDocuments = data.screenLabels.labelsUploadDocuments,
                                handler = AcmReviewRequestScreenHandler.ActionHandler(
                                    onAddNewDocumentClick = actionHandler.onAddNewDocumentClick,
                                    onRemoveDocumentClick = actionHandler.onRemoveDocumentClick,
                                    onViewDocumentClick = actionHandler.onViewDocumentClick,
                                    onRetryUploadClick = actionHandler.onRetryUploadClick,
                                    onCommentBoxClick = actionHandler.onCommentBoxClick,
                                )
                            )
                            MyAiSpacer(Modifier.height(32.dp))
                            // Focusing the comment box is reported as a comment-box click with the
                            // fixed label "Reason For Travel(Optional)". Text changes go
                            // separately through onAddComment.
                            CommentSection(
                                comment = data.comment,
                                labels = data.screenLabels.labelsComment,
                                handler = AcmReviewRequestScreenHandler.ActionHandler(
                                    onAddComment = actionHandler.onAddComment,
                                ),
                                onFocus = {
                                    actionHandler.onCommentBoxClick(CTAType("Reason For Travel(Optional)"))
                                })

                            // onAllCheckedPass passes the undertaking checkbox result to the
                            // handler. Whether Continue becomes enabled then depends on
                            // data.isValid, which comes back in new data.
                            UndertakingList(
                                modifier = Modifier.fillMaxWidth(),
                                undertakingList = data.screenLabels.labelsUndertaking,
                                backgroundColor = LocalColors.current.white,
                                onAllCheckedPass = actionHandler.onUndertakingAcceptedChecked
                            )
                            MyAiSpacer(Modifier.height(16.dp))
                        }
                    }
                }
            }
        }
        // The divider and buttons sit outside the when, so they show in every state, including
        // loading and failure.
        HorizontalDivider()
        // The withdraw button gets a label only when withdrawal is enabled and null otherwise, and
        // it uses the same flag for enablement. Continue has weight 1.0f and is enabled by
        // data.isValid. Each tap is reported with a fixed CTA: the withdraw CTA from AcmCTAType,
        // or "Continue".
        BottomButtons(
            modifier = Modifier
                .background(LocalColors.current.white)
                .padding(horizontal = 16.dp, vertical = 24.dp),
            isFirstButtonEnabled = data.isWithdrawEnable,
            isProceedEnabled = data.isValid,
            firstButtonLabel = if (data.isWithdrawEnable) getString(
                data.screenLabels.labelWithdraw
            ) else null,
            secondButtonLabel = getString(data.screenLabels.labelContinue),
            secondBtnWeight = 1.0f,
            onCancelClick = {
                actionHandler.onWithdraw(
                    AcmCTAType.withdrawCta()
                )
            },
            onProceedClick = {
                actionHandler.onContinueClick(
                    CTAType("Continue")
                )
            }

        )
    }
}
