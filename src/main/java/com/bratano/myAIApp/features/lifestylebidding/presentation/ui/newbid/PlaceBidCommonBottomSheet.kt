/*
 * Shows a confirmation bottom sheet after a bid request is submitted or updated, filled from a
 * nullable PlaceBidCommonBottomSheetUiData and three caller flags. PlaceBidCommonBottomSheet sizes
 * the sheet from the screen height and shows an animation, a title picked from isCrewRequest,
 * timeOffType and isDone, an optional description, and label/value rows that ConfirmationDetails
 * draws. bidResponse.sType decides whether those rows show flight or time-off labels, and whether
 * the dates are reformatted. Two buttons pinned at the bottom pass their clicks to onEditClick and
 * onDoneClick, while closing the sheet calls onDismissClick. The preview renders the sheet with
 * sample time-off data.
 */
package com.bratano.myAIApp.features.lifestylebidding.presentation.ui.newbid

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.bratano.myAIApp.features.common.DateFormat
import com.bratano.myAIApp.features.common.reformatDateWithLocale
import com.bratano.myAIApp.features.lifestylebidding.data.model.response.LifeStyleBidResponse
import com.bratano.myAIApp.utils.MyAIUtils
import com.bratano.myaiappcomponents.R
import com.bratano.myaiappcomponents.acm.BottomButtons
import com.bratano.myaiappcomponents.common.IconData
import com.bratano.myaiappcomponents.common.Label
import com.bratano.myaiappcomponents.common.MyAIBottomSheet
import com.bratano.myaiappcomponents.common.MyAITweenAnimView
import com.bratano.myaiappcomponents.common.MyAiAsyncImage
import com.bratano.myaiappcomponents.common.MyAiSpacer
import com.bratano.myaiappcomponents.common.MyAiText
import com.bratano.myaiappcomponents.common.getString
import com.bratano.myaiappcomponents.theme.localColors

/**
 * Draws one detail row: the label sits at the start and the value at the end. Callers pass "" for
 * missing text, so an absent label or value leaves that side blank instead of dropping the row.
 */
@Composable
fun ConfirmationDetails(
    label: String,
    value: String,
    style: TimeOffRequestSuccessScreenBottomSheetStyle
) {
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        MyAiText(label, style.labelStyle, localColors.current.gray800)

        // The weighted spacer takes all the width left over in the Row, which pushes the value to
        // the far edge. Without it the value would sit right next to the label.
        MyAiSpacer(modifier = Modifier.weight(1f))

        MyAiText(
            value,
            style.valueStyle,
            localColors.current.textPrimary
        )
    }
}

/**
 * data may be null. In that case every text falls back to "", the button labels become null, and
 * the tween animation is shown instead of the async image.
 */
@Composable
fun PlaceBidCommonBottomSheet(
    style: TimeOffRequestSuccessScreenBottomSheetStyle = DefaultTimeOffFlightRequestSuccessBottomSheetStyle.createBottomSheetStyle(),
    data: PlaceBidCommonBottomSheetUiData?,
    fraction: Float,
    onEditClick: () -> Unit,
    onDoneClick: () -> Unit,
    onDismissClick: () -> Unit,
    isCrewRequest: Boolean = false,
    timeOffType: String?,
    isDone: Boolean?,
) {

    val deviceConfig = LocalConfiguration.current
    val screenHeight = deviceConfig.screenHeightDp
    // Screens taller than 660dp get a fixed 671dp sheet, and smaller screens get 80% of their
    // height. For example, an 800dp screen gives 671dp and a 600dp screen gives 480dp. At exactly
    // 660dp the result is 528dp, while at 661dp it jumps to 671dp.
    val sheetHeight = if (screenHeight > 660) 671.dp else (screenHeight * 0.8).toFloat().dp

    // skipPartiallyExpanded opens the sheet straight to full height, so the fixed-height column is
    // never clipped by a half-expanded state.
    MyAIBottomSheet(
        skipPartiallyExpanded = true,
        iconData = IconData(iconRes = R.drawable.ic_close),
        onDismissRequest = { onDismissClick() }
    ) {
        // The outer column has a fixed height. The inner scroll column's weight(1f) gives it only
        // the space left above BottomButtons, so the details scroll while the buttons stay at the
        // bottom.
        Column(
            modifier = Modifier
                .height(sheetHeight)
                .padding(top = 6.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Column(
                modifier = Modifier
                    .verticalScroll(rememberScrollState())
                    .weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {

                // Only a null data or a null lottieFileUrl falls through to run. A non-null URL,
                // even the "" that the preview passes, takes the MyAiAsyncImage branch at 100dp.
                // The fallback tween view is larger, at 125dp.
                data?.lottieFileUrl?.let {
                    MyAiAsyncImage(
                        modifier = Modifier.size(100.dp),
                        lottieFileUrl = data.lottieFileUrl
                    )
                } ?: run {
                    MyAITweenAnimView(
                        modifier = Modifier.size(125.dp),
                    )
                }

                MyAiSpacer(modifier = Modifier.height(32.dp))

                // The title is chosen in this order: a crew request first; otherwise time-off
                // titles, but only when timeOffType equals "TimeOff" exactly; any other value,
                // including null, gives the flight titles. Within each pair, isDone == true picks
                // the updated title, while false or null picks the submitted one.
                MyAiText(
                    modifier = Modifier.fillMaxWidth(1f),
                    text = if (isCrewRequest) {
                        // For crew requests the title ignores timeOffType and isDone entirely.
                        data?.crewRequestTitle?.let { getString(it) } ?: ""
                    } else {
                        if (timeOffType == "TimeOff") {
                            if (isDone == true) {
                                data?.timeOffUpdatedTitle?.let { getString(it) } ?: ""
                            } else {
                                data?.timeOffSubmittedTitle?.let { getString(it) } ?: ""
                            }
                        } else {
                            if (isDone == true) {
                                data?.flightUpdatedTitle?.let { getString(it) } ?: ""
                            } else {
                                data?.flightSubmittedTitle?.let { getString(it) } ?: ""
                            }
                        }
                    },
                    style = style.titleStyle,
                    color = localColors.current.textPrimary,
                    textAlign = TextAlign.Center
                )

                // The null check also smart-casts data, so data.description can be passed to
                // getString below. The 12dp spacer sits inside the check, so no gap is left when
                // there is no description.
                if (data?.description != null) {

                    MyAiSpacer(modifier = Modifier.height(12.dp))

                    MyAiText(
                        modifier = Modifier
                            .fillMaxWidth(1f)
                            .padding(horizontal = 24.dp),
                        text = getString(data.description),
                        style = style.descriptionStyle,
                        color = localColors.current.gray800,
                        textAlign = TextAlign.Center
                    )

                }

                MyAiSpacer(modifier = Modifier.height(24.dp))

                //Chosen Priority
                ConfirmationDetails(
                    data?.priorityLabel?.let { getString(it) } ?: "",
                    data?.priorityValue ?: "",
                    style
                )

                MyAiSpacer(modifier = Modifier.height(32.dp))

                // A flight row appears only when sType equals "FlightNumber" exactly. A null data,
                // null bidResponse, or any other sType shows the time-off type row instead. Inside
                // the true branch, data is smart-cast to non-null, which is why it is used without
                // "?".
                if (data?.bidResponse?.sType == "FlightNumber") {
                    //Flight Number
                    ConfirmationDetails(
                        data.flightNumberLabel?.let { getString(it) } ?: "",
                        MyAIUtils.ensureAiPrefix(data.bidResponse?.str1),
                        style
                    )
                } else {
                    //Chosen Time Off Type
                    ConfirmationDetails(
                        data?.timeOffTypeLabel?.let { getString(it) } ?: "",
                        data?.timeOffTypeValue ?: "",
                        style
                    )
                }

                MyAiSpacer(modifier = Modifier.height(32.dp))

                //Start Date & Time
                ConfirmationDetails(
                    if (data?.bidResponse?.sType == "FlightNumber") {
                        data.flightStartDateLabel?.let { getString(it) } ?: ""
                    } else {
                        data?.timeOffStartDateLabel?.let { getString(it) } ?: ""
                    },
                    if (data?.bidResponse?.sType == "FlightNumber") {
                        // Only flight dates are converted, from the DD_MMM_YY_T_HH_MM_WITH_COMMA
                        // pattern to DD_MM_YY, and a missing startDate is passed as "". Time-off
                        // dates are shown exactly as stored, so they must already be in display
                        // form.
                        reformatDateWithLocale(
                            data.startDate ?: "",
                            DateFormat.DD_MMM_YY_T_HH_MM_WITH_COMMA,
                            DateFormat.DD_MM_YY
                        )
                    } else {
                        data?.startDate ?: ""
                    },
                    style
                )

                MyAiSpacer(modifier = Modifier.height(32.dp))

                //End Date & Time
                ConfirmationDetails(
                    if (data?.bidResponse?.sType == "FlightNumber") {
                        data.flightEndDateLabel?.let { getString(it) } ?: ""
                    } else {
                        data?.timeOffEndDateLabel?.let { getString(it) } ?: ""
                    },
                    if (data?.bidResponse?.sType == "FlightNumber") {
                        // The end date follows the same rule as the start date: flight end dates
                        // are reformatted between the same two patterns, and time-off end dates
                        // are shown unchanged.
                        reformatDateWithLocale(
                            data.endDate ?: "",
                            DateFormat.DD_MMM_YY_T_HH_MM_WITH_COMMA,
                            DateFormat.DD_MM_YY
                        )
                    } else {
                        data?.endDate ?: ""
                    },
                    style
                )

                MyAiSpacer(modifier = Modifier.height(32.dp))

                MyAiSpacer(modifier = Modifier.weight(1f))
            }

            // The first button is the edit action, so its onCancelClick is wired to onEditClick,
            // and the proceed button triggers onDoneClick. isProceedEnabled is fixed at true, so
            // Done can always be pressed.
            BottomButtons(modifier = Modifier.padding(bottom = 40.dp),
                firstButtonLabel = data?.editButtonText?.let { getString(it) },
                isProceedEnabled = true,
                secondButtonLabel = data?.doneButtonText?.let { getString(it) },
                firstBtnWeight = 1f,
                secondBtnWeight = 1f,
                onCancelClick = onEditClick,
                onProceedClick = onDoneClick)
        }
    }
}

/**
 * Preview of [PlaceBidCommonBottomSheet], the common sheet shown once a request has been submitted
 * or updated. The sheet is styled with [TimeOffRequestSuccessScreenBottomSheetStyle] and its texts
 * come from [PlaceBidCommonBottomSheetUiData], while isCrewRequest, timeOffType and isDone are
 * passed as separate [PlaceBidCommonBottomSheet] parameters.
 */
@Preview(
    name = "Phone",
    showBackground = true
)
@Composable
fun PlaceBidCommonBottomSheetPreview() {
    // isCrewRequest keeps its default of false. timeOffType is "" rather than "TimeOff", so with
    // isDone false the title resolves to flightSubmittedTitle. Because bidResponse.sType is "",
    // the rows still use the time-off labels and the unconverted dates.
    PlaceBidCommonBottomSheet(
        style = DefaultTimeOffFlightRequestSuccessBottomSheetStyle.createBottomSheetStyle(),
        data = PlaceBidCommonBottomSheetUiData(
            bidId = 0,
            lottieFileUrl = "",

            //Detail Labels
            priorityLabel = Label("Priority:"),
            timeOffTypeLabel = Label("Time off Type:"),
            flightNumberLabel = Label(""),
            timeOffStartDateLabel = Label("Start Date & Time:"),
            timeOffEndDateLabel = Label("End Date & Time:"),
            flightStartDateLabel = Label(""),
            flightEndDateLabel = Label(""),

            //Headers
            timeOffSubmittedTitle = Label("Time Off Request Submitted Successfully!"),
            crewRequestTitle = Label(""),
            flightSubmittedTitle = Label("Flight Request Submitted Successfully!"),
            timeOffUpdatedTitle = Label("Time Off Request Updated Successfully!"),
            flightUpdatedTitle = Label("Flight Request Updated Successfully!"),
            description = Label("Your time off request has been submitted successfully."),

            //Detail Values
            priorityValue = "High",
            timeOffTypeValue = "Full Day",
            startDate = "21 Jan 25, 00:00",
            endDate = "21 Jan 25, 23:59",

            //Buttons
            editButtonText = Label("Edit Bid"),
            doneButtonText = Label("Done"),
            bidResponse = LifeStyleBidResponse(
                abs1 = "", abs2 = "", id = 0, abs3 = "", biddingWindowEndTime = "", biddingWindowStartTime = "",
                crewGroupName = "", empNo = "", rel1 = "", rel2 = "", sType = "", seqNo = 0, str1 = ""
            ),
        ),
        fraction = .10F,
        onDoneClick = {},
        onEditClick = {},
        onDismissClick = {},
        timeOffType =  "",
        isDone = false,
    )
}
