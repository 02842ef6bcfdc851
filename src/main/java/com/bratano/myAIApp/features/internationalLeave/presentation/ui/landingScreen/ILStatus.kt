/*
 * Draws the leave-status section of the international leave landing screen from one nullable
 * ILLandingUIData: a title, a row of action pills, status tabs, and then one of three bodies
 * (shimmer placeholders, a horizontally scrolling list of leave cards, or an empty-request card).
 * User input is never handled here. Pills, tabs and card buttons only forward to the given
 * ActionHandler or NavigationHandler, which own the state and screen changes. The selected tab
 * index is read from the passed MutableState, while writes go through
 * actionHandler.rememberStatusTab. Card heights are measured during layout and stored in
 * sharedMaxHeight, which feeds back into every card's minimum height.
 */
package com.bratano.myAIApp.features.internationalLeave.presentation.ui.landingScreen

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import com.bratano.myAIApp.features.ShimmerBox
import com.bratano.myAIApp.features.acm.presentation.ui.landing.ResultDispatcher.Companion.createLeaveCta
import com.bratano.myAIApp.features.internationalLeave.domain.model.ILLandingUIData
import com.bratano.myAIApp.features.internationalLeave.presentation.state.ILLandingScreenStateHandler
import com.bratano.myAIApp.features.leave.presentation.anlytics.LeaveCtaType
import com.bratano.myaiappcomponents.common.ActionPillButton
import com.bratano.myaiappcomponents.common.MyAiSpacer
import com.bratano.myaiappcomponents.common.MyAiText
import com.bratano.myaiappcomponents.common.rememberScreenHeight
import com.bratano.myaiappcomponents.lifestylebid.BackgroundBorderStyleDefaults
import com.bratano.myaiappcomponents.lifestylebid.EmptyRequestCard
import com.bratano.myaiappcomponents.leaves.LeaveCard
import com.bratano.myaiappcomponents.tab.MyAiScrollableTabView
import com.bratano.myaiappcomponents.theme.LocalColors
import com.bratano.myaiappcomponents.theme.getAirIndiaVariablesStyles

/**
 * Every piece of data is optional. With data null, the title is empty, there are no pills or tabs,
 * and only the final spacer is shown.
 */
@Composable
fun ILStatus(
    selectedTabIndexStatus: MutableState<Int>,
    data: ILLandingUIData?,
    actionHandler: ILLandingScreenStateHandler.ActionHandler,
    navigationHandler: ILLandingScreenStateHandler.NavigationHandler,
) {
    // All card widths are fractions of this width. For a 400dp width, a single card is 360dp and
    // each card in a longer list is 328dp. With 20dp start padding and 16dp spacing, the second
    // card then starts at 364dp and part of it shows on screen.
    val screenWidth = rememberScreenHeight().screenWidth

    val multipleItemCardWidth = screenWidth * 0.82f
    val singleItemCardWidth = screenWidth * 0.90f

    // Holds the tallest card height measured so far. It is remembered for as long as ILStatus
    // stays composed and is only ever raised through maxOf, never reset here. The minimum height
    // can therefore carry over when the tab or card list changes.
    val sharedMaxHeight = remember { mutableStateOf(0.dp) }

    val headingSmall = getAirIndiaVariablesStyles().heading
    val density = LocalDensity.current
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {

        // A null title or null data becomes an empty string, so the text slot is always laid out.
        MyAiText(
            modifier = Modifier.padding(start = 20.dp),
            text = data?.leaveStatusTitle?.uppercase() ?: "",
            style = headingSmall,
            color = LocalColors.current.textPrimary,
        )
        MyAiSpacer(modifier = Modifier.height(32.dp))
        val scrollState = rememberScrollState()
        Row(
            modifier = Modifier
                .fillMaxWidth(1f)
                .horizontalScroll(scrollState)
                .padding(horizontal = 20.dp),
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Pills are matched on the suffix of actionType. A null or empty actionType does
            // nothing, and leave-policy is tested before apply-leave. Any other non-empty value,
            // for example "x/history", falls through to the leave history screen.
            data?.leaveStatusPill?.forEach { ctaButton ->

                ActionPillButton(
                    modifier = Modifier,
                    data = ctaButton,
                    onClick = {
                        val actionType = ctaButton.actionType
                        if (actionType.isNullOrEmpty()) return@ActionPillButton
                        when {
                            actionType.endsWith("leave-policy") -> {
                                // The leave policy pill has no action here
                            }

                            actionType.endsWith("apply-leave") -> {
                                // Action: Initialize apply flow
                                navigationHandler.navigateToOtherLeaveScreen(
                                    "international_apply_leave",
                                    "",
                                    createLeaveCta(LeaveCtaType, "Apply for Leave"),
                                    data.selectedTabIndexStatus
                                )
                            }

                            else -> {
                                // Passes an empty id, because history is not tied to a single
                                // leave.
                                navigationHandler.navigateToOtherLeaveScreen(
                                    "international_leave_history",
                                    "",
                                    createLeaveCta(LeaveCtaType, "Leave History"),
                                    data.selectedTabIndexStatus
                                )
                            }
                        }
                    }
                )
            }
        }

        // The tab row is shown even with no tabs, because a null list becomes an empty one.
        MyAiSpacer(modifier = Modifier.height(24.dp))
        // Tabs and cards
        MyAiScrollableTabView(
            modifier = Modifier.fillMaxWidth(1f),
            tabs = data?.leaveStatusTabs ?: emptyList(),
            selectedIndex = selectedTabIndexStatus.value,
            onTabSelected = remember(actionHandler) {
                { tab, index ->
                    actionHandler.filterData(tab.title.label ?: "")
                    // The data is filtered by the tab label before the index is stored, and a
                    // missing label filters by an empty string. The tab view reads its selection
                    // from selectedTabIndexStatus, so the highlighted tab changes only if the
                    // handler updates that state.
                    actionHandler.rememberStatusTab(index)
                }
            },
        )
        val leaveCardList = data?.leaveStatusCardList
        // The shimmer check comes first, so placeholders replace the cards even when a card list
        // is already present.
        if (data?.showShimmerLeaveList == true) {
            // Show horizontal shimmer row
            Row(
                modifier = Modifier
                    .padding(top = 24.dp)
                    .fillMaxWidth(1f)
                    .horizontalScroll(rememberScrollState())
                    .padding(horizontal = 20.dp),
                horizontalArrangement = Arrangement.spacedBy(16.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Each placeholder uses the single-card width and the same 463dp height as the
                // empty card, so switching bodies keeps the section height stable.
                repeat(4) { // Number of shimmer cards to show
                    ShimmerBox(
                        modifier = Modifier
                            .size(width = singleItemCardWidth, height = 463.dp)
                            .clip(RoundedCornerShape(6.dp))
                    )
                }
            }
        } else if (data != null && !leaveCardList.isNullOrEmpty()) {
            // Show actual cards
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                MyAiSpacer(modifier = Modifier.height(24.dp))
                // Height of the most recently measured card
                val currentCardHeight = remember { mutableStateOf(0.dp) }

                LazyRow(
                    contentPadding = PaddingValues(horizontal = 20.dp),
                    modifier = Modifier.fillMaxWidth(1f),
                    horizontalArrangement = Arrangement.spacedBy(16.dp),
                ) {
                    // Within this branch, data and leaveCardList are non-null, which lets the
                    // click lambdas below read data.selectedTabIndexStatus directly.
                    items(count = leaveCardList.size) { index ->

                        // Determine the size constraints based on the item count
                        val itemWidth = if (leaveCardList.size == 1) {
                            // A lone card gets the wider width, because there is no following card
                            // to leave room for.
                            singleItemCardWidth
                        } else {
                            multipleItemCardWidth
                        }
                        // Apply the tallest measured height as the minimum height.
                        val sizeModifier = Modifier
                            .width(itemWidth)
                            .heightIn(min = sharedMaxHeight.value)


                        // The callback is kept across recompositions unless density changes. It
                        // converts each measured pixel height to dp and raises sharedMaxHeight.
                        // For example, if cards measure 300dp and then 340dp, the first card
                        // recomposes with a 340dp minimum, so all visible cards end up the same
                        // height.
                        val measurementModifier = remember(density) {
                            Modifier.onSizeChanged { size ->
                                val newHeight = with(density) { size.height.toDp() }

                                // Save the height of the current card encountered
                                currentCardHeight.value = newHeight

                                // Keep the tallest card height seen so far
                                sharedMaxHeight.value = maxOf(newHeight, sharedMaxHeight.value)
                            }
                        }
                        // The id falls back to an empty string in every callback. For withdraw and
                        // view comment, updateLeaveId runs first, so the handler has the leave id
                        // and CTA stored before the bottom sheet opens. For read more, the reason
                        // sheet opens before the read-more action is recorded. Opening documents
                        // passes the leave's supportedDocument, or an empty string when it is
                        // missing.
                        LeaveCard(
                            modifier = sizeModifier.then(measurementModifier),
                            leaveCardDetail = leaveCardList[index],
                            onEditClick = { leave ->
                                navigationHandler.navigateToOtherLeaveScreen(
                                    "international_apply_leave",
                                    leave.leaveDetails.id ?: "",
                                    createLeaveCta(LeaveCtaType, "Edit"),
                                    data.selectedTabIndexStatus
                                )
                            },
                            onButtonClick = { leave ->
                                actionHandler.updateLeaveId(leave.leaveDetails.id ?: "", LeaveCtaType.withdrawType(),data.selectedTabIndexStatus)
                                actionHandler.openWithdrawBottomSheet(leave)
                            },
                            onViewClick = { leave ->
                                actionHandler.updateLeaveId(leave.leaveDetails.id ?: "", createLeaveCta(LeaveCtaType, "View Comment"),data.selectedTabIndexStatus)
                                actionHandler.viewCommentBs(true)
                            },
                            onReasonTextClick = { reason ->
                                actionHandler.openReasonBottomSheet(reason)
                                val requestedAction = createLeaveCta(LeaveCtaType, "Read More")
                                actionHandler.readMore(requestedAction,data.selectedTabIndexStatus)
                            },
                            onViewDocumentsClick = { leave ->
                                actionHandler.getAttachment(leave.leaveDetails.supportedDocument ?: "")
                            }
                        )
                    }
                }
            }

        } else {
            // This spacer is drawn whenever neither shimmer nor cards apply, including when data
            // is null.
            MyAiSpacer(modifier = Modifier.height(24.dp))
            // The card appears only when the data supplies an empty-state item. Its click does
            // nothing, and it uses the default border style with a light gray background.
            data?.emptyRequestCardItem?.let { item ->
                EmptyRequestCard(
                    modifier = Modifier
                        .padding(horizontal = 20.dp)
                        .fillMaxWidth(1f)
                        .height(463.dp),
                    item = item,
                    style = BackgroundBorderStyleDefaults.defaultBackgroundBorderStyle().copy(
                        backgroundColor = LocalColors.current.lightGray100
                    ),
                    onClick = {})
            }
        }
    }
}
