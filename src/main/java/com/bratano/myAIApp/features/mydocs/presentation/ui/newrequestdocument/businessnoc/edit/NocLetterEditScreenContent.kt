/*
 * Builds the edit screen for a NOC letter request entirely from its parameters and keeps no state
 * of its own. A scrollable body shows an approver header chosen by isFailure and
 * approveDetail.isApproveFound, then a bordered form with the destination, dates, entry and
 * duration choices and an upload section. A bottom button bar, whose layout depends on the request
 * status, stays pinned under it. Actions and bottom sheets are stacked on top inside one Box. User
 * input leaves through handler callbacks, mostly wrapped in action objects, while
 * navigationHandler handles going back and is passed on to the sheet content.
 */
package com.bratano.myAIApp.features.mydocs.presentation.ui.newrequestdocument.businessnoc.edit

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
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
import com.bratano.myAIApp.features.mydocs.domain.model.NocLetterEditUiData
import com.bratano.myAIApp.features.mydocs.presentation.ui.handler.MyDocsEditRequestActionHandler
import com.bratano.myaiappcomponents.R
import com.bratano.myaiappcomponents.common.CustomToastMessage
import com.bratano.myaiappcomponents.common.IconData
import com.bratano.myaiappcomponents.common.MyAILoader
import com.bratano.myaiappcomponents.common.MyAIBottomSheet
import com.bratano.myaiappcomponents.common.MyAISolidButton
import com.bratano.myaiappcomponents.common.MyAiRadioGroup
import com.bratano.myaiappcomponents.common.MyAiSpacer
import com.bratano.myaiappcomponents.common.MyAiText
import com.bratano.myaiappcomponents.common.addGradient
import com.bratano.myaiappcomponents.common.getString
import com.bratano.myaiappcomponents.common.getTextStyleCustomToast
import com.bratano.myaiappcomponents.common.rememberScreenHeight
import com.bratano.myaiappcomponents.dividers.HorizontalDivider
import com.bratano.myaiappcomponents.mydoc.ApproveCard
import com.bratano.myaiappcomponents.mydoc.ApproveResubmitCard
import com.bratano.myaiappcomponents.mydoc.CountryData
import com.bratano.myaiappcomponents.mydoc.DateSelectionComponent
import com.bratano.myaiappcomponents.shimmer.ApproveResubmitShimmer
import com.bratano.myaiappcomponents.theme.AirIndiaVariablesStyles
import com.bratano.myaiappcomponents.theme.LocalColors
import com.bratano.myaiappcomponents.theme.NunitoSansTypographyStyles

/**
 * The showSheet Triple drives the date sheet: first is its visibility, second is compared with
 * "from" to choose the title, and the whole Triple goes on to DateRangePickerContent. isFailure
 * switches the top header and adds an approver card at the end of the form. isLoading controls
 * only the second bottom sheet. canEditRequest is used only by NocLetterEditSheetContent. A null
 * assignedToMeId turns the submit and resubmit clicks into no-ops.
 */
@Composable
fun NocLetterEditScreenContent(
    modifier: Modifier,
    nocLetterTabUIData: NocLetterEditUiData,
    handler: MyDocsEditRequestActionHandler.ActionHandler,
    navigationHandler: MyDocsEditRequestActionHandler.NavigationHandler,
    showSheet: Triple<Boolean, String, Int>?,
    actionState: ActionUIState,
    assignedToMeId:String?,
    isFailure:Boolean,
    isLoading:Boolean,
    canEditRequest:Boolean,
) {
    // One shared style, built once per composition, for the entry, duration and upload labels and
    // for the two pending-state buttons on screens at least 411dp wide.
    val txtStyleArb = NunitoSansTypographyStyles.font14W600.copy(
        lineHeight = 19.6.sp,
        letterSpacing = 0.5.sp
    )
    val configuration = LocalConfiguration.current
    // The raw screen width in dp feeds two things: the approver comment font size and the 411dp
    // switch between button text styles.
    val screenWidthDp = configuration.screenWidthDp.dp


    // The outer white column is the backdrop behind the gradient content.
    Column(
        modifier = modifier
            .fillMaxSize()
            .background(LocalColors.current.white)
    ) {
        // The Box lets the loader, toasts and bottom sheets below share the same area as the
        // content column. Its BoxScope is what makes align(Alignment.BottomCenter) available to
        // the toasts.
        Box(
            modifier = Modifier
                .fillMaxSize()
        ) {
            // Splits the screen into the weighted scrolling body and the button bar that follows
            // it. Because the body takes all remaining height, the buttons stay at the bottom
            // however long the form gets.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .addGradient(RoundedCornerShape(0.dp))
            ) {

                // weight(1f) comes before verticalScroll so the scroll container gets a bounded
                // height. Without it, a tall form could push the button bar off screen instead of
                // scrolling.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(1f)
                        .verticalScroll(rememberScrollState())
                ) {

                    // -------------------- VIEW ONLY HEADER --------------------
                    if (!isFailure) {

                        // isApproveFound has three states. Null shows a shimmer placeholder, true
                        // shows the approver comment card, and false renders no header at all.
                        if (nocLetterTabUIData.approveDetail.isApproveFound == null) {
                            ApproveResubmitShimmer(
                                modifier = Modifier.fillMaxWidth().padding(horizontal = 20.dp, vertical = 20.dp)
                            )
                        } else if (nocLetterTabUIData.approveDetail.isApproveFound == true) {

                            // Approver comment block with white background and 20dp padding on
                            // every side, drawn over the gradient.
                            Column(
                                Modifier
                                    .fillMaxWidth()
                                    .background(LocalColors.current.white)
                                    .padding(horizontal = 20.dp, vertical = 20.dp)

                            ) {
                                // Heading above the approver comment card.
                                MyAiText(
                                    text = nocLetterTabUIData.labelApproverComments.getString(),
                                    style = NunitoSansTypographyStyles.font14W700.copy(
                                        lineHeight = 22.4.sp,
                                        letterSpacing = 0.5.sp,
                                    ),
                                    color = LocalColors.current.gray800,
                                    modifier = Modifier
                                        .padding(top = 12.dp, bottom = 16.dp)
                                )

                                // A null image or comment becomes an empty string. The font size
                                // scales with screen width, for example 360dp × 0.033 = 11.88sp,
                                // or 411dp × 0.033 ≈ 13.56sp.
                                ApproveResubmitCard(
                                    profileName = nocLetterTabUIData.approveDetail.approveName,
                                    profileDesignation = nocLetterTabUIData.approveDetail.approveDesignation,
                                    profileDepartment = nocLetterTabUIData.approveDetail.approveDepartment,
                                    profileImage = nocLetterTabUIData.approveDetail.approveImage ?: "",
                                    approveComment = nocLetterTabUIData.approverComments ?: "",
                                    style = NunitoSansTypographyStyles.font16W600.copy(
                                        color = LocalColors.current.mediumGray,
                                        fontSize = screenWidthDp.value.sp * 0.033f
                                    ),
                                )
                            }
                        }
                    } else {
                        // When isFailure is true, a description text replaces the approver header.
                        // The approver card then appears at the bottom of the form.
                        Column(Modifier.background(LocalColors.current.white)) {
                            MyAiText(
                                text = nocLetterTabUIData.labelDescription.getString(),
                                style = NunitoSansTypographyStyles.font14W600.copy(
                                    color = LocalColors.current.mediumGray
                                ),
                                modifier = Modifier
                                    .padding(horizontal = 20.dp, vertical = 24.dp)
                            )
                        }
                    }


                    // FORM
                    Column(
                        modifier = Modifier
                            .padding(20.dp, 24.dp)
                            .fillMaxWidth()
                            .clip(RoundedCornerShape(6.dp))
                            .border(
                                1.dp,
                                LocalColors.current.lightGray100,
                                RoundedCornerShape(6.dp)
                            )
                            .background(LocalColors.current.white)
                            .padding(20.dp, 24.dp)
                    ) {
                        // The form is a bordered, rounded white card. The first padding is its
                        // outer margin and the second is its inner padding, both 20dp horizontal
                        // and 24dp vertical.
                        MyAiText(
                            text = nocLetterTabUIData.businessRequestsUIData.labelTitle.getString(),
                            style = AirIndiaVariablesStyles.font20W500.copy(
                                letterSpacing = 0.sp,
                                lineHeight = 20.sp),
                            color = LocalColors.current.darkGray,
                            modifier = Modifier
                                .padding(vertical = 20.dp),
                        )

                        // Destination label, followed by a fixed 24dp gap before the country row.
                        MyAiText(
                            text = nocLetterTabUIData.businessRequestsUIData.labelChooseDestination.getString(),
                            style = NunitoSansTypographyStyles.font16W700.copy(
                                letterSpacing = 0.5.sp,
                                lineHeight = 22.4.sp
                            ),
                            color = LocalColors.current.darkGray,
                            modifier = Modifier
                                .padding(top = 12.dp),
                        )
                        // Spacer
                        MyAiSpacer(
                            modifier = Modifier
                                .height(24.dp)
                        )

                        // A horizontally scrollable row with 16dp spacing that holds a single
                        // country card.
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .wrapContentHeight()
                                .horizontalScroll(rememberScrollState()),
                            horizontalArrangement = Arrangement.spacedBy(
                                16.dp
                            )
                        ) {
                            // A missing country falls back to a placeholder CountryData with a
                            // false flag and empty strings. A real country always gets
                            // isSelected forced to true.
                            val countryData =
                                nocLetterTabUIData.selectedCountry?.copy(
                                    isSelected = true
                                ) ?: CountryData(false, "", "", "", "", "")
                            // The card is referenced by its fully qualified name. Its onClick is
                            // CountrySelectionNoOp rather than a handler action, so this card does
                            // not go through handler.
                            com.bratano.myaiappcomponents.mydoc.CountryCard(
                                countryData = countryData,
                                onClick = CountrySelectionNoOp
                            )
                        }
                        // Section label placed above the two date selectors.
                        MyAiText(
                            text = nocLetterTabUIData.businessRequestsUIData.labelFromTitle.getString(),
                            style = NunitoSansTypographyStyles.font14W600,
                            color = LocalColors.current.mediumGray,
                            modifier = Modifier
                                .padding(vertical = 24.dp),
                        )
                        // From and to date selectors. Each click action object is built from the
                        // same handler, so the handler is told which field was tapped through the
                        // action type.
                        Column {
                            // fromDateData is passed as-is to the first selector.
                            val sampleData = nocLetterTabUIData.businessRequestsUIData.fromDateData
                            // Use the reusable component
                            DateSelectionComponent(
                                data = sampleData,
                                onClick = FromDateClickAction(handler)
                            )
                            // The to-date selector reads toDateDate and gets 24dp vertical
                            // padding, which separates it from the from-date selector and from the
                            // entry section.
                            DateSelectionComponent(
                                modifier = Modifier.padding(vertical = 24.dp),
                                data = nocLetterTabUIData.businessRequestsUIData.toDateDate,
                                onClick = ToDateClickAction(handler)
                            )
                        }
                        Column {

                            // Entry label, using the shared txtStyleArb style.
                            MyAiText(
                                text = nocLetterTabUIData.businessRequestsUIData.labelEntry.getString(),
                                style = txtStyleArb,
                                color = LocalColors.current.mediumGray,
                                modifier = Modifier
                                    .padding(bottom = 16.dp),
                            )

                            // A vertical radio group driven by selectedEntryIndex over entryList.
                            // Each selection creates a new LabelEntrySelectedAction around handler
                            // and invokes it right away with the chosen index and item.
                            MyAiRadioGroup(
                                selectedIndex = nocLetterTabUIData.businessRequestsUIData.selectedEntryIndex,
                                items = nocLetterTabUIData.businessRequestsUIData.entryList,
                                isHorizontal = false,
                                paddings = PaddingValues(end = 16.dp),
                                onItemSelected = { index, item ->
                                    LabelEntrySelectedAction(handler)(index, item)
                                }
                            )
                        }

                        // Fixed 24dp gap between the entry and duration groups.
                        MyAiSpacer(
                            modifier = Modifier.height(24.dp)
                        )

                        Column {
                            // Duration label, styled the same way as the entry label.
                            MyAiText(
                                text = nocLetterTabUIData.businessRequestsUIData.labelDuration.getString(),
                                style = txtStyleArb,
                                color = LocalColors.current.mediumGray,
                                modifier = Modifier
                                    .padding(bottom = 16.dp),
                            )
                            // Mirrors the entry group for durations. It uses selectedDurationIndex
                            // and durationList, and selections go through
                            // LabelDurationSelectedAction.
                            MyAiRadioGroup(
                                selectedIndex = nocLetterTabUIData.businessRequestsUIData.selectedDurationIndex,
                                items = nocLetterTabUIData.businessRequestsUIData.durationList,
                                isHorizontal = false,
                                paddings = PaddingValues(end = 16.dp),
                                onItemSelected = { index, item ->
                                    LabelDurationSelectedAction(handler)(index, item)
                                }
                            )
                        }

                        // Wider 32dp gap before the upload section.
                        MyAiSpacer(
                            modifier = Modifier
                                .height(32.dp)
                        )

                        Column {
                            // The upload title comes from the labelsUploadDocument group that is
                            // also passed to the section below.
                            MyAiText(
                                text = nocLetterTabUIData.businessRequestsUIData.labelsUploadDocument.labelUploadTitle.getString(),
                                style = txtStyleArb,
                                color = LocalColors.current.mediumGray,
                                modifier = Modifier
                                    .padding(bottom = 16.dp),
                            )

                            // Arguments are positional: the Modifier, the literal false, the
                            // current document list, the upload labels, handler and documentImage.
                            BusinessVisaEditUploadDocumentSection(
                                Modifier,
                                false,
                                nocLetterTabUIData.listDocuments,
                                nocLetterTabUIData.businessRequestsUIData.labelsUploadDocument,
                                handler,
                                nocLetterTabUIData.businessRequestsUIData.documentImage
                            )
                        }

                        // APPROVE'S CARDS
                        MyAiSpacer(
                            modifier = Modifier.height(24.dp)
                        )

                        // Only in the failure state does the form end with an approver card. Its
                        // heading is a literal string, not a resource.
                        if (isFailure) {
                            Column(
                                modifier = Modifier
                                    .padding(
                                        horizontal = 0.dp,
                                        vertical = 24.dp,
                                    )
                            ) {
                                // Heading for the approver card below.
                                MyAiText(
                                    text = "Approver's Details",
                                    style = NunitoSansTypographyStyles.font14W700,
                                    color = LocalColors.current.gray800,
                                    modifier = Modifier
                                        .padding(bottom = 16.dp),
                                )
                                // Shows the approver's profile without a comment, using the same
                                // null-to-empty rule for the image as the card above.
                                ApproveCard(
                                    profileName = nocLetterTabUIData.approveDetail.approveName,
                                    profileDesignation = nocLetterTabUIData.approveDetail.approveDesignation,
                                    profileDepartment = nocLetterTabUIData.approveDetail.approveDepartment,
                                    profileImage = nocLetterTabUIData.approveDetail.approveImage ?: ""
                                )
                            }
                        }
                    }
                }


                // --------------------BUTTONS--------------------

                Box(
                    modifier = Modifier.fillMaxWidth(),
                    contentAlignment = Alignment.BottomCenter,
                ) {

                    // White bar with a top divider that holds the action buttons, drawn below the
                    // weighted scroll body.
                    Column(
                        Modifier
                            .fillMaxWidth()
                            .wrapContentHeight()
                            .background(LocalColors.current.white)
                    ) {
                        HorizontalDivider(
                            modifier = Modifier
                                .fillMaxWidth(),
                            color = LocalColors.current.borderColor
                        )

                        // The status is compared with the exact string "PENDING". Any other value
                        // shows one full-width button labelled labelWithdraw and enabled by
                        // isReSubmitRequestEnabled. Its click runs SubmitNocRequestAction only
                        // when assignedToMeId is not null; otherwise nothing happens.
                        if (nocLetterTabUIData.status != "PENDING") {
                            MyAISolidButton(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(
                                        start = 20.dp,
                                        top = 24.dp,
                                        end = 20.dp,
                                        bottom = 20.dp
                                    ),
                                text = nocLetterTabUIData.businessRequestsUIData.labelWithdraw?.getString(),
                                isEnabled = nocLetterTabUIData.businessRequestsUIData.isReSubmitRequestEnabled,
                                onClick = {
                                    if (assignedToMeId != null) {
                                        // The action object is created and invoked immediately,
                                        // once per click.
                                        SubmitNocRequestAction(handler, assignedToMeId)()
                                    }
                                },
                            )
                        } else {
                            // For PENDING requests, two buttons share the row equally through
                            // weight(1f), with a 12dp spacer between them.
                            Row(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(
                                        start = 20.dp,
                                        end = 20.dp,
                                        top = 24.dp,
                                        bottom = 20.dp
                                    ),
                                verticalAlignment = Alignment.CenterVertically
                            ) {

                                // Always enabled, and a null label shows as empty text. The click
                                // first dismisses the withdraw sheet and then opens the NOC visa
                                // sheet, so the two sheets are never requested open together.
                                MyAISolidButton(
                                    modifier = Modifier.weight(1f),
                                    text = nocLetterTabUIData.businessRequestsUIData.labelSubmitRequest?.getString() ?: "",
                                    isEnabled = true,
                                    textStyle = if (screenWidthDp < 411.dp) {
                                        // Narrow screens get a 13sp style: a 393dp-wide screen
                                        // uses font13W600, while 411dp or wider uses txtStyleArb.
                                        NunitoSansTypographyStyles.font13W600
                                    } else {
                                        // Wide screens fall back to the shared 14sp style with
                                        // 19.6sp line height.
                                        txtStyleArb
                                    },
                                    buttonStyle = DefaultTimeOffFlightRequestSuccessBottomSheetStyle.buttonStyle(),
                                    onClick = {
                                        handler.onEditWithdrawBottomSheetDismiss()
                                        handler.onNocVisaEditBottomSheetOpen()
                                    }
                                )

                                // Fixed 12dp gap between the two pending-state buttons.
                                MyAiSpacer(
                                    modifier = Modifier.width(12.dp)
                                )

                                // Enabled only when isReSubmitRequestEnabled is true. Like the
                                // withdraw path, it calls ResubmitNocRequestAction only when
                                // assignedToMeId is not null.
                                MyAISolidButton(
                                    modifier = Modifier.weight(1f),
                                    text = nocLetterTabUIData.businessRequestsUIData.labelReSubmitRequest.getString(),
                                    isEnabled = nocLetterTabUIData.businessRequestsUIData.isReSubmitRequestEnabled,
                                    textStyle = if (screenWidthDp < 411.dp) {
                                        // Same width rule as the first button, so both buttons
                                        // always share one text size.
                                        NunitoSansTypographyStyles.font13W600
                                    } else {
                                        // Same wide-screen style as the first button.
                                        txtStyleArb
                                    },
                                    onClick = {
                                        if (assignedToMeId != null) {
                                            ResubmitNocRequestAction(handler, assignedToMeId)()
                                        }
                                    }
                                )
                            }
                        }
                    }
                }
            }

            // Only one action overlay shows at a time, checked in order: Loading, then Success,
            // then Failure. Any other ActionUIState shows none.
            if (actionState is ActionUIState.Loading) {
                // Shows the loading indicator with the loading text from the shared string
                // resource.
                MyAILoader(
                    text = stringResource(R.string.loading)
                )
            } else if (actionState is ActionUIState.Success) {
                // A success toast anchored 20dp above the bottom. Tapping it goes back through
                // navigationHandler, and a null message shows as empty text.
                CustomToastMessage(
                    modifier = Modifier
                        .align(Alignment.BottomCenter)
                        .padding(bottom = 20.dp),
                    icon = R.drawable.ic_toast_icon,
                    message = actionState.message?.getString() ?: "",
                    textStyle = getTextStyleCustomToast().copy(
                        color = LocalColors.current.white
                    ),
                    tintColor = LocalColors.current.lightGreen,
                    onClick = {
                        navigationHandler.back()
                    }
                )
            } else if (actionState is ActionUIState.Failure) {
                // A failure toast with a warning icon and red tint. Tapping it passes
                // handler.onHideLoader directly as the click callback.
                CustomToastMessage(
                    modifier = Modifier
                        .align(Alignment.BottomCenter)
                        .padding(bottom = 20.dp),
                    icon = R.drawable.ic_warning,
                    message = actionState.message?.getString() ?: "",
                    textStyle = getTextStyleCustomToast().copy(
                        color = LocalColors.current.white
                    ),
                    tintColor = LocalColors.current.red450,
                    onClick = handler.onHideLoader
                )
            }

            // A null showSheet hides the date sheet. Any source other than "from", including null,
            // gets the to-date title.
            val showBottomSheet = showSheet?.first ?: false
            val source = showSheet?.second
            // The date picker sheet. Dismissing it goes through DatePickerDismissAction, and the
            // content receives the full Triple plus the handler so it can report the chosen date.
            MyAIBottomSheet(
                visible = showBottomSheet,
                title = if (source == "from") {
                    nocLetterTabUIData.businessRequestsUIData.labelFromTitle
                } else {
                    nocLetterTabUIData.businessRequestsUIData.labelToTitle
                },
                headerImage = IconData(
                    icon = nocLetterTabUIData.iconCross
                ),
                onDismiss = DatePickerDismissAction(handler),
                content = {
                    DateRangePickerContent(
                        nocLetterTabUIData,
                        showSheet,
                        handler
                    )
                },
            )
            // A second sheet whose minimum height is 80% of the screen height: an 800dp screen
            // gives a 640dp minimum. Its visibility follows isLoading, and dismissal goes through
            // CloseNocVisaSheetAction. Inside, NocLetterEditSheetContent builds a value that is
            // invoked immediately, receiving assignedToMeId with null turned into an empty string.
            MyAIBottomSheet(
                modifier = Modifier
                    .heightIn(
                        min = rememberScreenHeight().screenHeight * 0.8f
                    )
                    .background(Color.Transparent)
                    .fillMaxWidth(),
                visible = isLoading,
                onDismiss = CloseNocVisaSheetAction(handler),
                headerImage = IconData(
                    icon = R.drawable.ic_cross,
                ),
                content = {
                    NocLetterEditSheetContent(
                        canEditRequest,
                        handler,
                        navigationHandler,
                        nocLetterTabUIData,
                        assignedToMeId.orEmpty()
                    )()
                },
            )
        }
    }
}
