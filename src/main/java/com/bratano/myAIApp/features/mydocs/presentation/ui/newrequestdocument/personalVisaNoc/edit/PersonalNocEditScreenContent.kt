/*
 * Builds the edit screen for a personal visa NOC request as one stateless Compose function. It
 * reads everything from PersonalNocLetterEditUiData and a few flags, and sends each user action
 * out through the action and navigation handlers. A single Box layers a scrolling form, a pinned
 * action bar and a loader or toast overlay. Two bottom sheets follow it: a date picker keyed by
 * sheetState, and a sheet that holds either an edit-cancel confirmation or a withdraw form, chosen
 * by isSecondSheetVisible. Sheets only open, close or switch when the caller passes back new flag
 * values after a handler call.
 */
package com.bratano.myAIApp.features.mydocs.presentation.ui.newrequestdocument.personalVisaNoc.edit

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.horizontalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.bratano.myAIApp.features.common.ActionUIState
import com.bratano.myAIApp.features.lifestylebidding.presentation.ui.landing.DefaultTimeOffFlightRequestSuccessBottomSheetStyle
import com.bratano.myAIApp.features.mydocs.domain.model.PersonalNocLetterEditUiData
import com.bratano.myAIApp.features.mydocs.presentation.analytics.MyDocsCTAType
import com.bratano.myAIApp.features.mydocs.presentation.ui.handler.MyDocsEditRequestActionHandler
import com.bratano.myAIApp.features.mydocs.presentation.ui.handler.PersonalNocEditRequestActionHandler
import com.bratano.myAIApp.features.mydocs.presentation.ui.newrequestdocument.businessnoc.edit.NocLetterEditBackBottomSheet
import com.bratano.myAIApp.features.mydocs.presentation.ui.newrequestdocument.businessnoc.edit.VisaWithdrawBottomSheet
import com.bratano.myAIApp.analytics.CTAType
import com.bratano.myaiappcomponents.R
import com.bratano.myaiappcomponents.calender.DateRangePicker
import com.bratano.myaiappcomponents.common.CustomToastMessage
import com.bratano.myaiappcomponents.common.IconData
import com.bratano.myaiappcomponents.common.MyAILoader
import com.bratano.myaiappcomponents.common.MyAIBottomSheet
import com.bratano.myaiappcomponents.common.MyAISolidButton
import com.bratano.myaiappcomponents.common.MyAiSpacer
import com.bratano.myaiappcomponents.common.MyAiText
import com.bratano.myaiappcomponents.common.addGradient
import com.bratano.myaiappcomponents.common.getString
import com.bratano.myaiappcomponents.common.rememberScreenHeight
import com.bratano.myaiappcomponents.common.textStyleCustomToast
import com.bratano.myaiappcomponents.dividers.HorizontalDivider
import com.bratano.myaiappcomponents.mydoc.ApproveCard
import com.bratano.myaiappcomponents.mydoc.ApproveResubmitCard
import com.bratano.myaiappcomponents.mydoc.CountryCard
import com.bratano.myaiappcomponents.mydoc.CountryData
import com.bratano.myaiappcomponents.mydoc.DateSelectionComponent
import com.bratano.myaiappcomponents.shimmer.ApproveResubmitShimmer
import com.bratano.myaiappcomponents.theme.AirIndiaVariablesStyles
import com.bratano.myaiappcomponents.theme.LocalColors
import com.bratano.myaiappcomponents.theme.NunitoSansTypographyStyles
import java.time.LocalDate
import java.time.YearMonth
import java.time.format.DateTimeFormatter
import kotlin.Triple

/**
 * The caller owns all state. sheetState carries in its first element whether the date sheet shows,
 * and in its second element the key of the date it edits, "from" or "to"; a null sheetState counts
 * as hidden. transactionId may be null, and every handler call that needs it passes an empty
 * string instead. isLoading switches the form between two layouts, and isSheetVisible with
 * isSecondSheetVisible drive the second bottom sheet.
 */
@Composable
fun PersonalNocEditScreenContent(
    modifier: Modifier,
    personalNocLetterEditUiData: PersonalNocLetterEditUiData,
    actionHandler: PersonalNocEditRequestActionHandler.ActionHandler,
    navigationHandler: MyDocsEditRequestActionHandler.NavigationHandler,
    sheetState: Triple<Boolean, String, Int>?,
    actionState: ActionUIState,
    transactionId: String?,
    isLoading: Boolean,
    isSheetVisible: Boolean,
    isSecondSheetVisible: Boolean
) {

    // Read once from the composition local so every child below uses the same theme palette.
    val colors = LocalColors.current
    // This 14sp semi-bold style with widened letter spacing is used for the from-date label and
    // for the bar buttons on wider screens.
    val mediumFont = NunitoSansTypographyStyles.font14W600.copy(
        letterSpacing = 0.50.sp,
        lineHeight = 19.6.sp
    )
    // This smaller 13sp fallback is used for the bar buttons when the screen is narrow.
    val typo = NunitoSansTypographyStyles.font13W600
    val mediumGray = colors.mediumGray
    // Width in dp as a Float, compared with 411F below. A 360dp phone picks typo, and a screen
    // 411dp or wider picks mediumFont.
    val screenWidth = LocalConfiguration.current.screenWidthDp.toFloat()

    // The outer column holds the layered Box first and both bottom sheets after it.
    Column(
        modifier = modifier.fillMaxSize().background(color = colors.white)
    ) {
        // The Box layers three children in order: the scrolling form, the bottom-aligned action
        // bar, then the loader or toast. Later children draw on top of earlier ones.
        Box(modifier = Modifier.fillMaxSize()) {
            // The 80dp bottom padding extends the scroll so the end of the form can move up past
            // the action bar, which is drawn over the lower edge.
            Column(
                modifier = Modifier.fillMaxWidth().wrapContentHeight()
                    .verticalScroll(rememberScrollState())
                    .padding(bottom = 80.dp)
            ) {
                // With isLoading false, the top area shows the approver comments block. With it
                // true, the top shows only the description label, and a plain approver card
                // appears further down inside the form.
                if (!isLoading) {
                    // isApproveFound has three states. Null shows a shimmer placeholder, true
                    // shows the comments card, and false renders nothing in this spot.
                    if (personalNocLetterEditUiData.approveDetail.isApproveFound == null) {
                        ApproveResubmitShimmer(
                            modifier = Modifier.fillMaxWidth()
                                .padding(horizontal = 20.dp, vertical = 20.dp)
                        )
                    } else if (personalNocLetterEditUiData.approveDetail.isApproveFound == true) {
                        Column(
                            modifier = Modifier
                                .fillMaxWidth()
                                .background(color = colors.white)
                                .padding(horizontal = 20.dp, vertical = 20.dp)
                        ) {

                            // Section heading above the approver's comment card.
                            MyAiText(
                                text = personalNocLetterEditUiData.labelApproveComments.getString(),
                                style = NunitoSansTypographyStyles.font14W700.copy(
                                    letterSpacing = 0.50.sp,
                                    lineHeight = 22.4.sp
                                ),
                                color = colors.gray800,
                                modifier = Modifier.padding(top = 12.dp, bottom = 16.dp)
                            )
                            // A missing approver image is replaced by an empty string, because the
                            // card takes a non-null String.
                            ApproveResubmitCard(
                                profileName = personalNocLetterEditUiData.approveDetail.approveName,
                                profileDesignation = personalNocLetterEditUiData.approveDetail.approveDesignation,
                                profileDepartment = personalNocLetterEditUiData.approveDetail.approveDepartment,
                                profileImage = personalNocLetterEditUiData.approveDetail.approveImage ?: "",
                                approveComment = personalNocLetterEditUiData.approveComments
                            )


                        }

                    }
                } else {
                    // Description text shown in place of the approver section when isLoading is
                    // true.
                    MyAiText(
                        text = personalNocLetterEditUiData.labelDescription.getString(),
                        style = NunitoSansTypographyStyles.font14W600.copy(
                            color = colors.mediumGray
                        ),
                        modifier = Modifier.padding(horizontal = 20.dp, vertical = 24.dp)
                    )
                }
                // Gradient band that frames the white form card, with 34dp of extra space beneath
                // the card.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .addGradient(RoundedCornerShape(0.dp))
                        .padding(
                            start = 20.dp, end = 20.dp,
                            top = 24.dp,
                            bottom = 34.dp
                        ),
                ) {
                    Column(modifier = Modifier.fillMaxWidth()) {
                        // Clipping comes before the border and background so the white fill and
                        // the 1dp outline share the same 6dp rounded corners.
                        Column(
                            modifier = Modifier
                                .fillMaxWidth()
                                .clip(RoundedCornerShape(6.dp))
                                .border(
                                    width = 1.dp,
                                    color = colors.lightGray100,
                                    shape = RoundedCornerShape(6.dp)
                                )

                                .background(color = colors.white)
                                .padding(horizontal = 20.dp, vertical = 24.dp)

                        ) {

                            MyAiText(
                                text = personalNocLetterEditUiData.personalNocLetterUIData.labelTitle.getString(),
                                style = AirIndiaVariablesStyles.font20W500.copy(
                                    letterSpacing = 0.sp,
                                    lineHeight = 20.sp,
                                ),
                                color = colors.darkGray,
                                modifier = Modifier.padding(
                                    vertical = 20.dp,
                                )
                            )
                            MyAiText(
                                text = personalNocLetterEditUiData.personalNocLetterUIData.labelChooseDestination.getString(),
                                style = NunitoSansTypographyStyles.font16W700.copy(
                                    letterSpacing = 0.5.sp,
                                    lineHeight = 22.4.sp
                                ),
                                color = colors.darkGray,
                                modifier = Modifier.padding(
                                    top = 12.dp,
                                )
                            )
                            MyAiSpacer(Modifier.height(24.dp))

                            // A horizontally scrolling row that holds only the single card for the
                            // current destination.
                            Row(
                                modifier = Modifier.fillMaxWidth().wrapContentHeight()
                                    .horizontalScroll(rememberScrollState()),
                                horizontalArrangement = Arrangement.spacedBy(16.dp)
                            ) {
                                // The saved country is copied with isSelected set to true, so it
                                // always shows as chosen. With no country, a blank CountryData
                                // with isSelected false is shown. The card's onClick lambda takes
                                // no action.
                                CountryCard(
                                    countryData = personalNocLetterEditUiData.selectedCountry?.copy(isSelected = true)
                                        ?: CountryData(false, "", "", "", "", ""),
                                    onClick = {  }
                                )

                            }

                            // Holds the date section and, in the loading layout, the approver
                            // card.
                            Column(
                                modifier = Modifier
                            ) {
                                // This from-title label sits above both date fields; no separate
                                // to-title label is drawn in the form.
                                MyAiText(
                                    text = personalNocLetterEditUiData.personalNocLetterUIData.labelFromTitle.getString(),
                                    style = mediumFont,
                                    color = mediumGray,
                                    modifier = Modifier.padding(
                                        top = 24.dp,
                                        bottom = 16.dp
                                    )
                                )
                                // Both date fields show when at least one of the two date values
                                // is non-empty, and the pair is hidden only when both are null or
                                // empty. For example, an empty from value with a filled to value
                                // still shows both fields.
                                if (personalNocLetterEditUiData.personalNocLetterUIData.fromDateData.value.isNullOrEmpty().not()
                                    || personalNocLetterEditUiData.personalNocLetterUIData.toDateDate.value.isNullOrEmpty().not()
                                ) {
                                    // A tap reports the "from" key to onSelectDate with a CTA
                                    // named From Date. Both date calls pass the same trailing 0.
                                    DateSelectionComponent(
                                        data = personalNocLetterEditUiData.personalNocLetterUIData.fromDateData,
                                        onClick = {
                                            actionHandler.onSelectDate(
                                                CTAType("From Date"),
                                                "from",
                                                0
                                            )
                                        }
                                    )

                                    // Same call as above with the "to" key and a To Date CTA. The
                                    // vertical padding separates the two fields.
                                    DateSelectionComponent(
                                        modifier = Modifier.padding(
                                            vertical = 24.dp
                                        ),
                                        data = personalNocLetterEditUiData.personalNocLetterUIData.toDateDate,
                                        onClick = {
                                            actionHandler.onSelectDate(
                                                CTAType("To Date"),
                                                "to",
                                                0
                                            )
                                        }
                                    )
                                }

                                // In the loading layout the approver appears as a plain
                                // ApproveCard, without the comment that the other layout shows.
                                if (isLoading) {
                                    Column(
                                        modifier = Modifier.padding(horizontal = 0.dp, vertical = 24.dp)
                                    ) {
                                        MyAiText(
                                            text = "Approver's Details",
                                            style = NunitoSansTypographyStyles.font14W700,
                                            color = colors.gray800,
                                            modifier = Modifier.padding(
                                                bottom = 16.dp
                                            )
                                        )
                                        ApproveCard(
                                            profileName = personalNocLetterEditUiData.approveDetail.approveName,
                                            profileDesignation = personalNocLetterEditUiData.approveDetail.approveDesignation,
                                            profileDepartment = personalNocLetterEditUiData.approveDetail.approveDepartment,
                                            profileImage = personalNocLetterEditUiData.approveDetail.approveImage ?: ""
                                        )
                                    }
                                }
                            }

                        }


                    }
                }
            }

            // Fills the whole Box and aligns its content to the bottom, so the action bar stays
            // pinned over the scrolling form.
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.BottomCenter
            ) {
                // The white background stops form content that scrolls under the bar from showing
                // through.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight()
                        .background(
                            color = colors.white
                        ),
                ) {
                    // Divider
                    HorizontalDivider(
                        Modifier.fillMaxWidth(),
                        color = colors.borderColor
                    )
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(start = 20.dp, top = 24.dp, end = 20.dp, bottom = 20.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // Status is compared with the exact string "PENDING". Any other value,
                        // including the same word in another case, falls into the single-button
                        // branch.
                        if (personalNocLetterEditUiData.status == "PENDING") {
                            // Although this button's title comes from labelSubmitRequest, tapping
                            // it closes the withdraw sheet and then opens the cancel-edit
                            // sheet. It never submits.
                            MyAISolidButton(
                                modifier = Modifier.weight(1f),
                                title = personalNocLetterEditUiData.personalNocLetterUIData.labelSubmitRequest.getString() ?: "",
                                isActive = true,
                                textStyle = if (screenWidth < 411F) typo else mediumFont,
                                buttonStyle = DefaultTimeOffFlightRequestSuccessBottomSheetStyle.buttonStyle(),
                                clickAction = {
                                    actionHandler.onEditWithdrawBottomSheetDismiss()
                                    actionHandler.onNocVisaEditBottomSheetOpen()
                                }
                            )

                            // A 12dp gap between the two buttons; each takes an equal share of the
                            // row through weight 1f.
                            MyAiSpacer(Modifier.width(12.dp))
                            // Of the two pending-state buttons, only this one follows
                            // isSubmitRequestEnabled. It sends true, the transaction id, a
                            // resubmit CTA and the document name to onSubmitPostRequest.
                            MyAISolidButton(
                                modifier = Modifier.weight(1f),
                                title = personalNocLetterEditUiData.personalNocLetterUIData.labelReSubmitRequest.getString(),
                                isActive = personalNocLetterEditUiData.personalNocLetterUIData.isSubmitRequestEnabled,
                                textStyle = if (screenWidth < 411F) typo else mediumFont,
                                clickAction = {
                                    actionHandler.onSubmitPostRequest(
                                        true,
                                        transactionId ?: "",
                                        MyDocsCTAType.createResubmitRequestCta(),
                                        "Personal Visit Noc"
                                    )

                                }

                            )

                        } else {
                            // This path sends false to the same onSubmitPostRequest. It keeps the
                            // default text style because the button has the row to itself.
                            MyAISolidButton(
                                modifier = Modifier.weight(1f),
                                title = personalNocLetterEditUiData.personalNocLetterUIData.labelWithdraw.getString(),
                                isActive = personalNocLetterEditUiData.personalNocLetterUIData.isSubmitRequestEnabled,
                                clickAction = {
                                    actionHandler.onSubmitPostRequest(
                                        false,
                                        transactionId ?: "",
                                        MyDocsCTAType.createResubmitRequestCta(),
                                        "Personal Visit Noc"
                                    )
                                }

                            )
                        }


                    }

                }
            }

            // Placed last in the Box so the loader and toasts draw above both the content and the
            // button bar. Closing the success toast navigates back; closing the failure toast only
            // calls onHideLoader.
            when(actionState){
                is ActionUIState.Loading ->{

                    // The Loading state draws the loader, with a string-resource message, above
                    // everything else in the Box.
                    MyAILoader(
                        message = stringResource(R.string.label_loading))
                }
                is ActionUIState.Success -> {

                    // A null message becomes an empty string, so the success toast still appears,
                    // just with no text.
                    CustomToastMessage(
                        modifier = Modifier.align(Alignment.BottomCenter).padding(bottom = 20.dp),
                        iconId = R.drawable.ic_toast_icon,
                        message = actionState.message?.getString() ?: "",
                        textStyle = textStyleCustomToast.copy(
                            color = colors.white
                        ),
                        bgColor = colors.lightGreen,
                        onClose = {
                            navigationHandler.back()
                        }
                    )
                }
                is ActionUIState.Failure -> {

                    // Failure uses the warning icon and a red background. onHideLoader is passed
                    // directly as the close callback rather than wrapped in a lambda, so its type
                    // must match what CustomToastMessage expects.
                    CustomToastMessage(
                        modifier = Modifier.align(Alignment.BottomCenter).padding(bottom = 20.dp),
                        iconId = R.drawable.ic_warning,
                        message = actionState.message?.getString() ?: "",
                        textStyle = textStyleCustomToast.copy(
                            color = colors.white
                        ),
                        bgColor = colors.red450,
                        onClose = actionHandler.onHideLoader
                    )

                }
                else -> Unit
            }
        }

        // The date sheet is visible only when sheetState is non-null and its first element is
        // true. The title uses the from label when the key is "from", and the to label for any
        // other key or a null state.
        MyAIBottomSheet(
            showSheet = sheetState?.first ?: false,
            iconData = IconData(personalNocLetterEditUiData.iconCross),
            title = if (sheetState?.second == "from") personalNocLetterEditUiData.personalNocLetterUIData.labelFromTitle
            else personalNocLetterEditUiData.personalNocLetterUIData.labelToTitle,
            onDismiss = {
                actionHandler.onDatePickerBottomSheetDismiss()
            },
        ) {
            // The with block exposes the UI data's members, so personalNocLetterUIData below means
            // personalNocLetterEditUiData.personalNocLetterUIData.
            with(personalNocLetterEditUiData) {
                // The calendar's starting month always comes from the from date, even when the
                // sheet is editing the to date.
                val month = personalNocLetterUIData.fromDateData.localDate?.month?.value
                val year = personalNocLetterUIData.fromDateData.localDate?.year

                // The month is zero-padded to fit the yyyy-MM pattern. March 2024 gives month 3,
                // which becomes "03", so the parsed text is "2024-03", while month 11 stays "11".
                // A null month would produce the text "null", but the check below keeps it from
                // being parsed.
                val monthStr = if (month != null && month < 10) "0$month" else "$month"
                // Without a from date, the sheet opens with no picker inside, because both month
                // and year come from that date.
                if (month != null && year != null) {
                    val currentYearMonth = YearMonth.parse(
                        "$year-$monthStr", DateTimeFormatter.ofPattern("yyyy-MM")
                    )

                    // True only on the "to" sheet; the defaults below depend on it.
                    val isToDate = sheetState?.second == "to"
                    // The last-selected date is the date being edited: the to date on the "to"
                    // sheet and the from date otherwise, with today as the fallback when that date
                    // is unset.
                    val selectedDateForFrom = if (isToDate)
                        personalNocLetterUIData.toDateDate.localDate
                            ?: LocalDate.now()
                    else
                        personalNocLetterUIData.fromDateData.localDate
                            ?: LocalDate.now()

                    // On the "to" sheet this passes the from date, or today if it is unset; on any
                    // other sheet it passes today. For example, with from 10 Mar and to 20 Mar on
                    // the to sheet, lastSelectedDate is 20 Mar and selectedDateForTo is 10 Mar.
                    val selectedDateForTo =
                        if (sheetState?.second == "to") personalNocLetterUIData.fromDateData.localDate
                            ?: LocalDate.now() else LocalDate.now()

                    // The picker runs in single-date mode. Each pick goes to onDateSelected with a
                    // CalendarSelectedData CTA, and the call carries no from or to key.
                    DateRangePicker(
                        isRangeSelection = false,
                        lastSelectedDate = selectedDateForFrom,
                        sendSelectedDate = {
                            actionHandler.onDateSelected(
                                CTAType("CalendarSelectedData"),
                                it
                            )
                        },
                        selectedDateForTo = selectedDateForTo,
                        currentYearMonth = currentYearMonth,
                    )
                }


            }
        }

        // rememberScreenHeight supplies the screenHeight used for sizing below.
        with(rememberScreenHeight()){
            // The sheet's minimum height is 80 percent of the screen height; a screen height of
            // 800 gives a minimum of 640.
            val heightModifier = screenHeight * 0.80f
            // This sheet builds on the function's modifier parameter rather than a fresh Modifier,
            // so whatever the caller passed also applies here. Dismissing the sheet calls
            // onCloseSheet.
            MyAIBottomSheet(
                modifier = modifier.heightIn(min = heightModifier).background(Color.Transparent).fillMaxWidth(),
                showSheet = isSheetVisible,
                iconData = IconData(imageVector = R.drawable.ic_cross),
                onDismiss = {
                    actionHandler.onCloseSheet()
                }
            ) {
                // The two checks cover both values of isSecondSheetVisible, so exactly one of the
                // two contents is drawn in this sheet.
                if(!isSecondSheetVisible) {
                    // Confirming closes the sheet and then navigates back; cancelling only closes
                    // the sheet.
                    NocLetterEditBackBottomSheet(
                        modifier = Modifier,
                        title = stringResource(R.string.label_confirm_edit_cancellation),
                        cancelText = stringResource(R.string.label_cancel),
                        confirmText = stringResource(R.string.btn_continue),
                        titleDesc = stringResource(R.string.label_confirm_edit_sub_cancellation),
                        onConfirm = {
                            actionHandler.onCloseSheet()
                            navigationHandler.back()
                        },
                        onCancel = {
                            actionHandler.onCloseSheet()
                        },
                    )
                }
                if(isSecondSheetVisible){
                    // A withdraw tap closes the sheet first, then calls onWithdraw with the
                    // transaction id, or an empty string when it is null, and the reason chosen in
                    // the sheet. Cancelling only closes the sheet.
                    VisaWithdrawBottomSheet(
                        modifier = Modifier,
                        screen = personalNocLetterEditUiData.withdraw,
                        onWithdrawClick = { reason ->
                            actionHandler.onCloseSheet()
                            actionHandler.onWithdraw(transactionId ?: "", reason)
                                          },
                        onCancelClick = { actionHandler.onCloseSheet() },
                        animationRes = R.raw.lottie_withdraw,
                        hideDetails = true
                    )

                }

            }
        }

    }
}
