/*
 * Draws a horizontally scrolling row of leave-type tabs, each showing its title and, when present,
 * a round balance pill, and below the row the apply form for the selected tab if its code is one
 * of a fixed set. Nothing is drawn when uiData is null or has no tabs. Which tab is highlighted
 * comes only from uiData.selectedTabIndex, so the highlight moves only when new uiData arrives. A
 * tab click does four things in order: it reports a leave code through onTabClick, asks the action
 * handler to change the index, clears or recomputes the duration, and calls enableButton.
 */
package com.bratano.myAIApp.features.leave.presentation.ui.applyleave

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.ScrollableTabRow
import androidx.compose.material.Tab
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.bratano.myAIApp.analytics.CTAType
import com.bratano.myAIApp.features.leave.domain.model.ApplyLeaveUIData
import com.bratano.myAIApp.features.leave.presentation.state.ApplyLeaveHandler
import com.bratano.myaiappcomponents.common.MyAiSpacer
import com.bratano.myaiappcomponents.common.MyAiText
import com.bratano.myaiappcomponents.dividers.HorizontalDivider
import com.bratano.myaiappcomponents.theme.LocalColors
import com.bratano.myaiappcomponents.theme.nunitoSansTypographyStyles

/**
 * The modifier applies only to the outer Column. isEdit, uploadClick, navigationHandler and
 * onApplyClick are not used by the tabs and are passed unchanged to CasualLeave.
 */
@Composable
fun LeaveTypeWithBalance(
    modifier: Modifier,
    uiData: ApplyLeaveUIData?,
    actionHandler: ApplyLeaveHandler.ActionHandler,
    navigationHandler: ApplyLeaveHandler.NavigationHandler,
    isEdit: Boolean?,
    uploadClick: () -> Unit,
    onApplyClick: () -> Unit,
    onTabClick: (String) -> Unit,
) {
    // This checks for both null and empty tabs. An empty list would otherwise make the leaveTabs
    // lookup by selected index further down fail.
    uiData?.let { incomingUIData ->
        if (incomingUIData.leaveTabs?.isNotEmpty() == true) {
            Column(
                modifier = modifier
                    .fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Box(
                    modifier = Modifier.fillMaxWidth()
                ) {
                    // The divider is the first child of the Box and sits at its bottom. Because
                    // the tab row background is transparent and its own divider is turned off,
                    // this line shows through as the line under the tabs.
                    HorizontalDivider(
                        Modifier
                            .align(Alignment.BottomCenter)
                            .padding(),
                        color = LocalColors.current.borderColor
                    )

                    // Adds spacing between the divider and the TabRow.
                    MyAiSpacer(modifier = Modifier.height(12.dp))
                    // A null selectedTabIndex puts the indicator under tab 0. The tabs themselves
                    // treat null as no selection (isSame is false), so in that case the first tab
                    // gets the indicator but keeps the unselected colours.
                    ScrollableTabRow(
                        selectedTabIndex = incomingUIData.selectedTabIndex ?: 0,
                        modifier = Modifier,
                        backgroundColor = LocalColors.current.transparent,
                        edgePadding = 20.dp,
                        divider = {},
                        tabs = {
                            incomingUIData.leaveTabs.forEachIndexed { index, _ ->
                                val isSame: Boolean =
                                    incomingUIData.selectedTabIndex != null && incomingUIData.selectedTabIndex == index
                                // Tabs are built by index over leaveTabs, so each title, balance
                                // and code lookup below uses the same position as the tab's place
                                // in the row.
                                Tab(
                                    selected = isSame,
                                    text = {
                                        Row(
                                            modifier = Modifier.wrapContentSize(),
                                            horizontalArrangement = Arrangement.Center,
                                            verticalAlignment = Alignment.CenterVertically
                                        ) {

                                            // A null title shows as empty text. The same title,
                                            // also defaulting to empty, becomes the CTAType passed
                                            // to updateTabIndex.
                                            MyAiText(
                                                text = incomingUIData.leaveTabs[index].title.orEmpty(),
                                                style = nunitoSansTypographyStyles.font14W700,
                                                color = if (isSame) LocalColors.current.textPrimary else LocalColors.current.gray800
                                            )
                                            Spacer(modifier = Modifier.size(8.dp))
                                            // The pill is shown only when balance is non-null. An
                                            // empty balance string still draws an empty circle.
                                            incomingUIData.leaveTabs[index].balance?.let {
                                                // A selected tab gets a black filled circle with no
                                                // border and white text. Any other tab gets a 1dp
                                                // border and a white fill with medium-gray text. The
                                                // border is applied before the background, and both
                                                // use CircleShape.
                                                Box(
                                                    modifier = ((when (isSame) {
                                                        true -> Modifier
                                                        else -> Modifier.border(
                                                            width = 1.dp,
                                                            color = LocalColors.current.borderColor,
                                                            shape = CircleShape,
                                                        )
                                                    }).background(
                                                        color = when (isSame) {
                                                            true -> LocalColors.current.black
                                                            else -> LocalColors.current.white
                                                        },
                                                        CircleShape
                                                    ))
                                                        .wrapContentSize()
                                                        .padding(horizontal = 4.dp)
                                                ) {
                                                    MyAiText(
                                                        modifier = Modifier.padding(4.dp),
                                                        text = it,
                                                        style = nunitoSansTypographyStyles.font12W600,
                                                        color = when (isSame) {
                                                            true -> LocalColors.current.white
                                                            else -> LocalColors.current.mediumGray
                                                        },
                                                        textAlign = TextAlign.Center
                                                    )
                                                }
                                            }
                                        }



                                    },
                                    onClick = {
                                        onTabClick(
                                            if (incomingUIData.leaveTabs[index].leaveCode.orEmpty()
                                                    .contains(" ")
                                            ) {
                                                // Any leave code that contains a space reports
                                                // otherLeaveType's code instead of its own. For
                                                // example, a tab with code " " reports
                                                // otherLeaveType.code, or "" if otherLeaveType is
                                                // null, while a tab with code "CL" reports "CL".
                                                incomingUIData.otherLeaveType?.code.orEmpty()
                                            } else {
                                                incomingUIData.leaveTabs[index].leaveCode.orEmpty()
                                            }
                                        )
                                        actionHandler.updateTabIndex(
                                            index,
                                            incomingUIData.isEditFlow == true,
                                            CTAType(
                                                incomingUIData.leaveTabs[index].title.orEmpty()
                                            )
                                        )
                                        if (incomingUIData.leaveTabs[index].leaveCode == " ") {
                                            // This branch runs only when the code equals exactly "
                                            // ", which is narrower than the contains(" ") test
                                            // used for onTabClick. The selected duration is
                                            // compared with firstHalf and secondHalf ignoring
                                            // case, and on a match it is cleared through
                                            // updateDurationUi(""). Any other duration is kept.
                                            if (incomingUIData.selectedDuration?.equals(
                                                    incomingUIData.firstHalf,
                                                    true
                                                ) == true || incomingUIData.selectedDuration?.equals(
                                                    incomingUIData.secondHalf,
                                                    true
                                                ) == true
                                            ) {
                                                actionHandler.updateDurationUi("")
                                            }
                                        } else if (incomingUIData.leaveTabs[index].leaveCode.orEmpty().isNotEmpty() && incomingUIData.fromDate.orEmpty()
                                                .isNotEmpty() && incomingUIData.toDate.orEmpty()
                                                .isNotEmpty()
                                        ) {
                                            // For any other tab, the duration is recomputed only
                                            // when the tab's code, fromDate and toDate are all
                                            // non-empty. If any of them is empty, the click goes
                                            // straight to enableButton.
                                            actionHandler.getDuration()
                                        }
                                        actionHandler.enableButton()
                                    }
                                )
                            }
                        }
                    )
                }
                // Only these leave types show the apply form.
                when (incomingUIData.leaveTabs[incomingUIData.selectedTabIndex ?: 0].leaveCode) {
                    " ", "CL", "PL", "SL" -> {
                        // The selected code is looked up again with the index defaulting to 0, so
                        // selectedTabIndex must be within leaveTabs. CasualLeave receives, in this
                        // order: the code, the whole uiData, the action handler, that tab's
                        // leaveDetails, isEdit, uploadClick, navigationHandler and onApplyClick.
                        // Tabs with any other code show only the tab row.
                        CasualLeave(
                            incomingUIData.leaveTabs[incomingUIData.selectedTabIndex ?: 0].leaveCode,
                            incomingUIData,
                            actionHandler,
                            incomingUIData.leaveTabs[incomingUIData.selectedTabIndex ?: 0].leaveDetails,
                            isEdit,
                            uploadClick,
                            navigationHandler,
                            onApplyClick
                        )
                    }
                }
            }
        }
    }
}
