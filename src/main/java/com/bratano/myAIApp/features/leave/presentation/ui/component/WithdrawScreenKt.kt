/*
 * Renders a scrollable confirmation sheet for withdrawing a leave request, built from a nullable
 * WithdrawScreen. The sheet shows an animation, a centred title and message, then label/value
 * rows, an optional status chip and a reason row, then a cancel and a confirm button. Three row
 * composables lay out each label/value pair in different ways. A second WithdrawScreenContent
 * overload takes differently named parameters, converts them, and forwards to the main one. A
 * preview renders the sheet with sample data.
 */
package com.bratano.myAIApp.features.leave.presentation.ui.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.bratano.myAIApp.features.lifestylebidding.presentation.ui.landing.DefaultTimeOffFlightRequestSuccessBottomSheetStyle
import com.bratano.myaiappcomponents.R
import com.bratano.myaiappcomponents.acm.stroke
import com.bratano.myaiappcomponents.common.MyAISolidButton
import com.bratano.myaiappcomponents.common.MyAITextWithIconChip
import com.bratano.myaiappcomponents.common.MyAITweenAnimView
import com.bratano.myaiappcomponents.common.MyAiSpacer
import com.bratano.myaiappcomponents.common.MyAiText
import com.bratano.myaiappcomponents.leaves.DefaultLeaveCardContentStyle
import com.bratano.myaiappcomponents.theme.LocalColors
import com.bratano.myaiappcomponents.theme.lightDottedLine
import com.bratano.myaiappcomponents.theme.nunitoSansTypographyStyles
import com.bratano.myaiappcomponents.utils.ExtensionFunctions

/**
 * Each text gets weight 1f, so the label and the value each take half the row width. The value is
 * right-aligned and cut to one line with an ellipsis, so a long value never pushes the row taller.
 */
@Composable
fun KeyAndValue(key: String, value: String) {
    Row(Modifier.fillMaxWidth()) {
        MyAiText(
            text = key,
            textStyle = nunitoSansTypographyStyles.font16W600,
            color = LocalColors.current.textSecondary,
            modifier = Modifier.weight(1f),
        )
        MyAiText(
            text = value,
            textStyle = nunitoSansTypographyStyles.font16W700,
            color = LocalColors.current.darkGray,
            modifier = Modifier.weight(1f),
            textAlign = TextAlign.End,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis
        )
    }
}

/**
 * A null value becomes an empty string for both the chip text and the style lookup. The chip style
 * is chosen from the value itself, and its label colour is then replaced. Both icon widths are
 * zero, so the chip reserves no icon space.
 */
@Composable
fun KeyAndValueChip(key: String, value: String?) {
    Row(Modifier.fillMaxWidth()) {
        MyAiText(
            text = key,
            textStyle = nunitoSansTypographyStyles.font16W600,
            color = LocalColors.current.textSecondary,
            modifier = Modifier.weight(1f),
        )
        MyAITextWithIconChip(
            text = with(ExtensionFunctions) { value.orEmpty().toUpperCaseFirstLetter() },
            chipStyle = DefaultLeaveCardContentStyle.chipStyle(value.orEmpty())
                .copy(labelColor = LocalColors.current.lightGray100),
            contentPadding = PaddingValues(horizontal = 12.dp, vertical = 4.dp),
            leftIconWidth = 0.dp,
            rightIconWidth = 0.dp,
        )
    }
}


/**
 * Unlike KeyAndValue, the label has no weight. It takes its natural width plus 40dp of end
 * padding, and the value gets whatever width is left, up to two lines before it is ellipsized.
 */
@Composable
fun KeyAndValueReason(key: String, value: String?) {
    Row(Modifier.fillMaxWidth()) {
        MyAiText(
            text = key,
            textStyle = nunitoSansTypographyStyles.font16W600,
            color = LocalColors.current.textSecondary,
            modifier = Modifier
                .padding(end = 40.dp),
        )

        MyAiText(
            text = value,
            textStyle = nunitoSansTypographyStyles.font16W700,
            color = LocalColors.current.darkGray,
            modifier = Modifier.weight(1f),
            textAlign = TextAlign.End,
            maxLines = 2,
            overflow = TextOverflow.Ellipsis
        )
    }
}

/**
 * A null screen is allowed: every text falls back to an empty string, and the optional rows are
 * skipped. onApplyClick receives the screen's status string.
 */
@Composable
fun WithdrawScreenContent(
    modifier: Modifier,
    screen: WithdrawScreen?,
    onApplyClick: (String) -> Unit,
    onCancelClick: () -> Unit,
    animationRes: Int,
    animationIteration: Int = 1,
    cancelText: String? = "cancel",
    applyText: String? = "Yes, Withdraw",
    animationHeight: Dp = 200.dp
) {

    // verticalScroll with a remembered state lets the whole sheet scroll when it is taller than
    // its container, and keeps the scroll position across recompositions.
    Column(
        modifier = modifier.verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // This inner column centres the animation, title and message, while the outer column keeps
        // the rows below aligned to the start.
        Column(
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
            modifier = Modifier.fillMaxWidth()
        ) {
            // The animation fills the width at animationHeight and plays animationIteration times;
            // the default is a single play.
            MyAITweenAnimView(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(animationHeight),
                iterations = animationIteration,
                animationResId = animationRes
            )
            MyAiSpacer(modifier = Modifier.height(32.dp))
            MyAiText(
                text = screen?.title ?: "",
                textStyle = nunitoSansTypographyStyles.font24W800,
                color = LocalColors.current.darkGray,
                textAlign = TextAlign.Center,
                modifier = Modifier
            )
            MyAiSpacer(modifier = Modifier.height(12.dp))
            MyAiText(
                text = screen?.message ?: "",
                textStyle = nunitoSansTypographyStyles.font14W600,
                color = LocalColors.current.textSecondary,
                textAlign = TextAlign.Center,
                modifier = Modifier
            )
        }
        MyAiSpacer(modifier = Modifier.height(16.dp))
        // The return-to-work row appears only when returnToWork is non-null. Its own 16dp spacer
        // stacks on the one above, so the gap before it is 32dp.
        screen?.returnToWork?.let {
            MyAiSpacer(modifier = Modifier.height(16.dp))
            KeyAndValue("${screen.labelReturnToWork ?: ""}:", value = screen.returnToWork ?: "")
        }
        MyAiSpacer(modifier = Modifier.height(16.dp))
        // The colon is appended even when the label is null, so a missing labelLeaveType renders
        // the key as ":" alone.
        KeyAndValue("${screen?.labelLeaveType ?: ""}:", value = screen?.leaveType ?: "")
        MyAiSpacer(modifier = Modifier.height(16.dp))
        KeyAndValue("${screen?.labelFrom ?: ""}:", value = screen?.fromDate ?: "")
        // The end-date row and its 16dp spacer appear only when toDate is non-null.
        screen?.toDate?.let {
            MyAiSpacer(modifier = Modifier.height(16.dp))
            KeyAndValue("${screen.labelTo ?: ""}:", value = screen.toDate ?: "")
        }
        MyAiSpacer(modifier = Modifier.height(16.dp))
        KeyAndValue("${screen?.labelDuration ?: ""}:", value = screen?.duration ?: "")
        MyAiSpacer(modifier = Modifier.height(16.dp))
        // The chip row and the 24dp gap under it appear only when status is non-null.
        screen?.status?.let {
            KeyAndValueChip("${screen.labelStatus ?: ""}:", value = screen.status ?: "")
            MyAiSpacer(modifier = Modifier.height(24.dp))
        }

        // Box with a dotted rounded border drawn behind it
        Column(
            modifier = Modifier
                .padding(horizontal = 1.dp)
                .background(LocalColors.current.transparent, RoundedCornerShape(6.dp))
                .drawBehind {
                    // toPx converts using the draw scope's density, so the stroked corners match
                    // the 6dp rounded background shape.
                    drawRoundRect(
                        color = lightDottedLine,
                        cornerRadius = CornerRadius(6.dp.toPx(), 6.dp.toPx()),
                        style = stroke
                    )
                }
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
        }
        MyAiSpacer(modifier = Modifier.height(24.dp))
        // A null or empty reason both show "-": "" fails takeIf and yields null, and the elvis
        // operator then supplies the dash.
        KeyAndValueReason(
            "${screen?.labelReason ?: ""}:",
            value = screen?.reason?.takeIf { it.isNotEmpty() } ?: "-"
        )
        MyAiSpacer(modifier = Modifier.height(32.dp))

        Row(
            Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The cancel button is left out when cancelText is null or empty. The 12dp spacer
            // after it is still added, so the lone confirm button then fills the row minus 12dp.
            cancelText?.takeIf { it.isNotEmpty() }?.let {
                // Only the cancel button gets the bottom-sheet button style; the confirm button
                // below uses MyAISolidButton's default style.
                MyAISolidButton(
                    modifier = Modifier.weight(1f),
                    text = cancelText ?: "",
                    buttonStyle = DefaultTimeOffFlightRequestSuccessBottomSheetStyle.buttonStyle(),
                    onClick = { onCancelClick() },
                    enabled = true,
                )
            }
            MyAiSpacer(modifier = Modifier.width(12.dp))
            MyAISolidButton(
                modifier = Modifier.weight(1f),
                text = applyText ?: "",
                onClick = { onApplyClick(screen?.status ?: "") },
                enabled = true,
            )
        }
        MyAiSpacer(modifier = Modifier.height(36.dp))
    }
}

/**
 * The same sheet under the names the apply-leave sheets call it with: the left action and title
 * override go to the confirm button, the right action and left text override to the cancel button.
 */
@Composable
fun WithdrawScreenContent(
    modifier: Modifier,
    withdrawScreenData: WithdrawScreen?,
    onLeftAction: () -> Unit,
    onRightAction: () -> Unit,
    lottieRes: Int,
    iconContentScale: Int = 1,
    leftTextOverride: String? = "cancel",
    titleOverride: String? = "Yes, Withdraw",
    iconHeightDp: Float = 200f
) {
    // onLeftAction is wrapped in a lambda so it fits the (String) -> Unit parameter, which drops
    // the status argument. iconContentScale becomes the animation's iteration count. iconHeightDp
    // is turned into Dp, so the default 200f gives 200.dp.
    WithdrawScreenContent(
        modifier,
        withdrawScreenData,
        { onLeftAction() },
        onRightAction,
        lottieRes,
        iconContentScale,
        leftTextOverride,
        titleOverride,
        iconHeightDp.dp
    )
}

@Preview(showBackground = true, backgroundColor = 0xFFFFFFFF)
@Composable
fun WithdrawScreenPreview() {
    // returnToWork, toDate and status are all set, so every optional row and the status chip
    // render. The button texts keep their defaults, so both the cancel and confirm buttons show.
    // The animation height is lowered to 124dp.
    WithdrawScreenContent(
        modifier = Modifier.fillMaxWidth(),
        screen =
        WithdrawScreen(
            image = "",
            title = "Withdraw Leave Request",
            message = "Are you sure you want to withdraw? This can't be undone.",
            returnToWork = "CL",
            leaveType = "19 Jan 2024",
            fromDate = "19 Jan 2024",
            duration = "01 Day",
            status = "APPROVED",
            reason = "No Reason i just want leave",
            toDate = "19 Jan 2024"
        ),
        onApplyClick = {},
        onCancelClick = {},
        animationRes = R.raw.confirm_cancellation,
        animationHeight = 124.dp,
    )
}
