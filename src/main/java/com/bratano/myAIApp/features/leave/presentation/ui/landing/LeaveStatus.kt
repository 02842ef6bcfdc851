/*
 * Renders a leave-status section: an upper-cased title, a horizontally scrolling row of action
 * pills and a tab strip, followed by one of three bodies chosen from the data. The bodies are a
 * shimmer placeholder, a lazy row of leave cards, or an empty-request card. Nothing is handled
 * locally: taps go to the action handler (URLs, filtering, tab memory, withdraw and comment
 * sheets, attachments), to the navigation handler, or to the caller's reason callback. Card
 * heights are evened out through a state remembered per list of card ids, which each card raises
 * as it is measured.
 */
package com.bratano.myAIApp.features.leave.presentation.ui.landing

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
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import com.bratano.myAIApp.features.LeaveLandingPageShimmer
import com.bratano.myAIApp.features.acm.presentation.ui.landing.ResultDispatcher
import com.bratano.myAIApp.features.leave.domain.model.LeaveUIData
import com.bratano.myAIApp.features.leave.presentation.anlytics.LeaveCtaType
import com.bratano.myAIApp.features.leave.presentation.state.LeaveStateHandler
import com.bratano.myaiappcomponents.common.ActionPillButton
import com.bratano.myaiappcomponents.common.MyAiSpacer
import com.bratano.myaiappcomponents.common.MyAiText
import com.bratano.myaiappcomponents.common.rememberScreenHeight
import com.bratano.myaiappcomponents.lifestylebid.BackgroundBorderStyleDefaults
import com.bratano.myaiappcomponents.lifestylebid.EmptyRequestCard
import com.bratano.myaiappcomponents.leaves.LeaveCard
import com.bratano.myaiappcomponents.tab.MyAiScrollableTabView
import com.bratano.myaiappcomponents.theme.AirIndiaVariablesStyles
import com.bratano.myaiappcomponents.theme.LocalColors

/**
 * With a null leaveData the title is empty, no pills or tabs appear, and the empty branch at the
 * end draws only its spacer. The tab strip only reads selectedTabIndexStatus; tab changes are
 * reported through actionHandler.rememberStatusTab rather than written into it here.
 */
@Composable
fun LeaveStatus(
    leaveData: LeaveUIData?,
    actionHandler: LeaveStateHandler.ActionHandler,
    navigationHandler: LeaveStateHandler.NavigationHandler,
    selectedTabIndexStatus: MutableState<Int>,
    onReasonClick: (String) -> Unit
) {
    // Define card width percentages
    val screenWidth = rememberScreenHeight().screenWidth
    // Example with a 360dp screen: one card is 324dp wide (0.90 × 360) and each of several cards
    // is 295.2dp (0.82 × 360).
    val singleCardWidthPercent = 0.90f
    val multipleCardsWidthPercent = 0.82f

    // Calculate actual dp values based on screen width
    val singleCardWidth = screenWidth * singleCardWidthPercent
    // The multiple-card width is capped at 338dp further down, and the single-card width is not
    // capped.
    val multipleCardsWidth = screenWidth * multipleCardsWidthPercent

    // Tallest measured card height, used as the minimum height for every card
    val cardIds = leaveData?.leaveStatusCardList?.map { it.leaveDetails.id }
    // Keyed on the list of ids, so a different list (different ids, different order, or null)
    // starts again from 0dp. This stops a taller card from an earlier list setting the minimum for
    // the new one.
    val maxHeightState = remember(cardIds) { mutableStateOf(0.dp) }
    val heading = AirIndiaVariablesStyles.heading
    val density =  LocalDensity.current
    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        // Header Section
        MyAiText(
            text = leaveData?.leaveStatusTitle?.uppercase()?:"",
            modifier = Modifier.padding(start = 20.dp),
            color = LocalColors.current.textPrimary,
            style = heading,
            )
        MyAiSpacer(modifier = Modifier.height(32.dp))
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .horizontalScroll(rememberScrollState())
                .padding(horizontal = 20.dp),
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Pills are drawn only when the pill list is non-null; inside the loop leaveData is
            // known to be non-null.
            leaveData?.leaveStatusPill?.forEachIndexed { index, pillButton ->
                ActionPillButton(
                    modifier = Modifier,
                    data = pillButton,
                    onClick = {
                        val redirectionType = pillButton.actionType
                        if (redirectionType.isNullOrEmpty()) return@ActionPillButton
                        when {
                            // Matching uses substring containment and is checked in order. An
                            // action type containing both "leave-policy" and "apply-leave" takes
                            // the policy branch, and any other non-empty type falls to the last
                            // branch.
                            redirectionType.contains("leave-policy") -> {
                                // A missing redirectUrl is passed on as an empty string rather
                                // than skipping the call.
                                val policyUrl = pillButton.redirectUrl ?: ""
                                val ctaType = LeaveCtaType.leavePolicyType()
                                actionHandler.openUrl(policyUrl, ctaType, leaveData.selectedTabIndexStatus)
                            }

                            // The same navigation call the card's edit action makes, but with an
                            // empty string where edit passes the card's leave id.
                            redirectionType.contains("apply-leave") -> {
                                navigationHandler.navigateToLeaveHistory(
                                    redirectionType,
                                    "",
                                    ResultDispatcher.createLeaveCta(LeaveCtaType, "Apply for Leave"),
                                    leaveData.selectedTabIndexStatus
                                )
                            }

                            else -> {
                                // The action type is passed through unchanged, and the CTA is
                                // labelled "Leave History".
                                navigationHandler.navigateToLeaveHistory(
                                    redirectionType,
                                    "",
                                    ResultDispatcher.createLeaveCta(LeaveCtaType, "Leave History"),
                                    leaveData.selectedTabIndexStatus
                                )
                            }
                        }
                    }
                )
            }
        }

        // On selection the data is filtered by the tab label (empty if missing) before the index
        // is remembered.
        MyAiSpacer(modifier = Modifier.height(24.dp))
        //TabView
        MyAiScrollableTabView(
            modifier = Modifier.fillMaxWidth(),
            selectedIndex = selectedTabIndexStatus.value,
            tabs = leaveData?.leaveStatusTabs ?: emptyList(),
            onTabSelected = { tab, index ->
                actionHandler.filterData(tab.title.label.orEmpty())
                actionHandler.rememberStatusTab(index)
            })
        // The shimmer flag wins over the card list, so cards already present are hidden while it
        // is true; the comparison with true is needed because leaveData may be null.
        if (leaveData?.leaveStatusShimmer == true){
            Row(
                modifier = Modifier
                    .padding(top = 24.dp)
                    .fillMaxWidth()
                    .horizontalScroll(rememberScrollState())
                    .padding(horizontal = 20.dp),
                horizontalArrangement = Arrangement.spacedBy(16.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Four fixed 308×463dp placeholders; 463dp is also the height given to the
                // empty-request card.
                repeat(4) {
                    LeaveLandingPageShimmer(modifier = Modifier.size(308.dp,463.dp).clip(RoundedCornerShape(6.dp)))
                }
            }
        }else if (!leaveData?.leaveStatusCardList.isNullOrEmpty()){
            // Reached only when the card list is non-null and non-empty. That check lets leaveData
            // and its list be used below without null handling.
            Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                MyAiSpacer(modifier = Modifier.height(24.dp))
                // Holds the height of whichever card was measured last. Unlike maxHeightState, it
                // is not keyed on the card ids.
                val measuredHeightState = remember { mutableStateOf(0.dp) }
                // When the id list changes, the whole LazyRow is recreated, so its scroll position
                // resets and every card is composed and measured again.
                key(cardIds) { LazyRow(
                    modifier = Modifier.fillMaxWidth(),
                    contentPadding = PaddingValues(horizontal = 20.dp),
                    horizontalArrangement = Arrangement.spacedBy(16.dp)
                ) {
                    // Items are addressed by index into the current list, not by the cards' ids.
                    items(leaveData.leaveStatusCardList.size) { index ->
                        val item = leaveData.leaveStatusCardList[index]
                        // Example: on a 440dp screen a lone card is 396dp wide, while several
                        // cards get 0.82 × 440 = 360.8dp, which exceeds 338dp and so is capped at
                        // 338dp.
                        val targetWidthDp =if (leaveData.leaveStatusCardList.size == 1) {
                            singleCardWidth
                        } else {
                            if(multipleCardsWidth > 338.dp){
                                338.dp
                            }else{
                                multipleCardsWidth
                            }
                        }
                        // Example: two cards measure 400dp and 450dp, so maxHeightState becomes
                        // 450dp and the first card recomposes with a 450dp minimum. Because the
                        // minimum is applied before measuring, a reported height never falls below
                        // it.
                        val measuredModifier = Modifier
                            .width(targetWidthDp)
                            .heightIn(min = maxHeightState.value)
                            .onSizeChanged { size ->
                                val measured = with(density) { size.height.toDp() }
                                measuredHeightState.value =measured
                                // The shared minimum only ever grows: a card measured taller than
                                // the current maximum raises it, and a shorter one leaves it
                                // alone. The state and the row are remembered per set of cards, so
                                // other cards (another tab, a withdrawn leave) are measured afresh.
                                maxHeightState.value = maxOf(measured, maxHeightState.value)
                            }
                        // For withdraw and view-comment, the leave id and CTA are recorded through
                        // updateLeaveId before the sheet is opened. Document taps pass the card's
                        // supportedDocument, or an empty string, to getAttachment.
                        LeaveCard(
                            modifier = measuredModifier,
                            leaveCardDetail = item,
                            onEditClick = { edit ->
                                navigationHandler.navigateToLeaveHistory(
                                    "apply-leave",
                                    edit.leaveDetails.id ?: "",
                                    ResultDispatcher.createLeaveCta(LeaveCtaType, "Edit"),
                                    leaveData.selectedTabIndexStatus
                                )
                            },
                            onButtonClick = {
                                val updatedLeaveId = it.leaveDetails.id.orEmpty()
                                actionHandler.updateLeaveId(
                                    updatedLeaveId,
                                    LeaveCtaType.withdrawType(),
                                    leaveData.selectedTabIndexStatus
                                )
                                actionHandler.openWithdrawBottomSheet(it)
                            },
                            onViewClick = { view ->
                                actionHandler.updateLeaveId(
                                    view.leaveDetails.id.orEmpty(),
                                    ResultDispatcher.createLeaveCta(LeaveCtaType, "View Comment"),
                                    leaveData.selectedTabIndexStatus
                                )
                                actionHandler.viewCommentBs(true)
                            },
                            onReasonTextClick = { leaveReason ->
                                onReasonClick(leaveReason)
                            },
                            onViewDocumentsClick = {
                                actionHandler.getAttachment(it.leaveDetails.supportedDocument.orEmpty())
                            }
                        )

                    }
                } }
            }
        }else{
            // Reached when shimmer is not on and the card list is null or empty, including when
            // leaveData itself is null.
            MyAiSpacer(modifier = Modifier.height(24.dp))
            // If there is no empty-request item, this branch draws nothing after the spacer.
            leaveData?.emptyRequestCardItem?.let { item->
             EmptyRequestCard(
                 modifier = Modifier
                     .padding(horizontal = 20.dp)
                     .fillMaxWidth()
                     .height(463.dp),
                 item = item,
                 style = BackgroundBorderStyleDefaults.defaultBackgroundBorderStyle()
                     .copy(backgroundColor = LocalColors.current.lightGray100),
                 onClick = {}
             )
            }

        }
    }
}
