/*
 * Renders a confirmation bottom sheet for withdrawing a request, built from a nullable
 * WithdrawConfirmationBottomSheet model. The model supplies the icon, title, description, button
 * labels and optional trip data, and user actions go back only through two callbacks: onCancel
 * (from the cross icon and the outline button) and onWithdraw (from the solid button). The caller
 * controls whether the sheet shows by passing visible. Apart from a remembered scroll position,
 * the composable keeps no state of its own. A preview at the end renders it with mock trip data.
 */
package com.bratano.myAIApp.features.acm.presentation.ui.withdraw

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.bratano.myaiappcomponents.acm.acmcard.AcmRequestReviewCard
import com.bratano.myaiappcomponents.acm.acmcard.AcmTripCardMockData
import com.bratano.myaiappcomponents.common.MyAICustomBottomSheetDefaultStyle
import com.bratano.myaiappcomponents.common.MyAIOutlineButton
import com.bratano.myaiappcomponents.common.MyAISolidButton
import com.bratano.myaiappcomponents.common.MyAiCustomBottomSheet
import com.bratano.myaiappcomponents.common.MyAiSpacer
import com.bratano.myaiappcomponents.common.MyAiText
import com.bratano.myaiappcomponents.theme.localColors
import com.bratano.myaiappcomponents.theme.nunitoSansTypographyStyles

/**
 * Declared at file level, so the copied style is built once rather than on every recomposition;
 * letter spacing is zeroed and line height fixed to match the layout.
 */
private val titleStyle: TextStyle =
    nunitoSansTypographyStyles.font24W800.copy(letterSpacing = 0.sp, lineHeight = 32.74.sp)

/**
 * Body style for the description, built once at file level like titleStyle.
 */
private val messageStyle: TextStyle =
    nunitoSansTypographyStyles.font16W500.copy(letterSpacing = 0.sp, lineHeight = 22.sp)

/**
 * sheet may be null: every label then falls back to an empty string, the icon is null and the trip
 * card is left out. The buttons are still shown and still invoke their callbacks.
 */
@Composable
fun WithdrawCifirmationBottomSheet(
    modifier: Modifier = Modifier, sheet: WithdrawConfirmationBottomSheet?, visible: Boolean,
    onWithdraw: () -> Unit = {}, onCancel: () -> Unit = {}
) {
    // imePadding keeps the sheet above the soft keyboard. contentPadding is overridden to zero
    // horizontally, so each child sets its own 20dp side padding and the trip card gets no side
    // inset from this sheet.
    MyAiCustomBottomSheet(
        modifier = modifier.imePadding(),
        isSheetVisible = visible,
        icon = sheet?.iconCross,
        onCrossButtonClicked = { onCancel() },
        style = MyAICustomBottomSheetDefaultStyle.defaultMyAIBottomSheetStyle()
            .copy(contentPadding = PaddingValues(horizontal = 0.dp)),
        content = {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .background(color = localColors.current.white, shape = RectangleShape),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The 24, 12 and 32dp spacers set the vertical rhythm: top gap, title to
                // description, then description to the scrolling area.
                MyAiSpacer(modifier = Modifier.height(24.dp))
                MyAiText(
                    text = sheet?.labelTitle ?: "", style = titleStyle,
                    color = localColors.current.darkGray, textAlign = TextAlign.Center,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 20.dp)
                )
                MyAiSpacer(modifier = Modifier.height(12.dp))
                MyAiText(
                    text = sheet?.labelDescription ?: "", style = messageStyle,
                    color = localColors.current.darkGray, textAlign = TextAlign.Center,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 20.dp)
                )
                MyAiSpacer(modifier = Modifier.height(32.dp))
                // Title and description sit outside this scrolling column, so only the trip card
                // and the buttons scroll when the content is taller than the sheet.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .verticalScroll(rememberScrollState()),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // The card is shown only when flightData is non-null. showChangeFlight is
                    // false, and the trailing lambda is a no-op, so the card is display-only here.
                    sheet?.flightData?.let {
                        AcmRequestReviewCard(
                            modifier = Modifier,
                            acmTripData = it,
                            showChangeFlight = false,
                        ) {}
                    }
                    // The 32dp vertical padding separates the buttons from the card above and from
                    // the sheet's bottom edge.
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 20.dp, vertical = 32.dp),
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.Start
                    ) {
                        // Both buttons use weight(1f), so they share the width left after padding
                        // and the spacer equally. For example, a 360dp row minus 40dp of side
                        // padding minus the 24dp spacer leaves 296dp, or 148dp per button.
                        MyAIOutlineButton(
                            modifier = Modifier
                                .fillMaxWidth()
                                .weight(1f),
                            text = sheet?.labelCancel ?: "",
                            onClick = { onCancel() })
                        MyAiSpacer(
                            modifier = Modifier.width(24.dp)
                        )
                        // Pressing this solid button is the only path to onWithdraw; its style
                        // gives the label 14dp of padding on every side.
                        MyAISolidButton(
                            modifier = Modifier
                                .fillMaxWidth()
                                .weight(1f),
                            text = sheet?.labelWithdraw ?: "",
                            style = MyAISolidButton.defaultButtonStyle(PaddingValues(14.dp)),
                            onClick = { onWithdraw() })
                    }
                }
            }
        }
    )
}

//Preview
@Preview(showBackground = true)
@Composable
fun WithdrawConfirmationBottomSheetPreview() {
    // The preview passes visible = true and mock trip data, so the card and both buttons appear.
    WithdrawCifirmationBottomSheet(
        sheet = WithdrawConfirmationBottomSheet(
            iconCross = "",
            labelTitle = "Title",
            labelDescription = "Message",
            labelCancel = "Cancel",
            labelWithdraw = "Withdraw",
            flightData = AcmTripCardMockData.acmTripCardItem
        ), visible = true
    )
}
