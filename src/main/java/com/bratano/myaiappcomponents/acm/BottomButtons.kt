/*
 * Lays out up to two solid buttons side by side in a horizontal row. The first button calls
 * onCancelClick and the second calls onProceedClick. Each button appears only when its label is
 * non-null, and the weights split the row's width between them.
 */
package com.bratano.myaiappcomponents.acm

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.bratano.myaiappcomponents.common.MyAISolidButton
import com.bratano.myaiappcomponents.common.MyAiSpacer
import com.bratano.myaiappcomponents.theme.localColors

@Composable
fun BottomButtons(
    modifier: Modifier,
    isFirstButtonEnabled: Boolean = true,
    isProceedEnabled: Boolean,
    firstButtonLabel: String? = null,
    secondButtonLabel: String? = null,
    firstBtnWeight: Float = 1f,
    secondBtnWeight: Float = 1f,
    onCancelClick: () -> Unit,
    onProceedClick: () -> Unit,
) {

    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A null firstButtonLabel drops both the button and its 12dp spacer, so the second button
        // then takes the whole row alone.
        if (firstButtonLabel != null) {
            // This button's enabled state follows isFirstButtonEnabled, independent of
            // isProceedEnabled. Its style copies the default and swaps in theme colors for the
            // disabled, content and border states.
            MyAISolidButton(
                modifier = Modifier.weight(firstBtnWeight)
                    .clickable(enabled = isFirstButtonEnabled) { onCancelClick() },
                text = firstButtonLabel,
                isEnabled = isFirstButtonEnabled,
                style = MyAISolidButton.defaultButtonStyle().copy(
                    disabledContainerColor = localColors.current.ctaDisabled,
                    disabledContentColor = localColors.current.mediumGray,
                    contentColor = localColors.current.white,
                    borderColor = localColors.current.ctaDisabled,
                ),
                onClick = { onCancelClick() }
            )
            // The fixed 12dp gap is taken before the weights divide the rest: with weights 1f and
            // 1f on a 300dp row, each button gets 144dp.
            MyAiSpacer(modifier = Modifier.width(12.dp))

        }
        if (secondButtonLabel != null) {
            MyAISolidButton(
                modifier = Modifier.weight(secondBtnWeight),
                text = secondButtonLabel,
                isEnabled = isProceedEnabled,
                onClick = onProceedClick
            )
        }
    }
}

/**
 * Shows both labels with equal weights, so the preview renders the two-button layout.
 */
@Preview
@Composable
fun ShowButtonsPreview() {
    BottomButtons(
        modifier = Modifier,
        isProceedEnabled = true,
        firstButtonLabel = "Cancel",
        secondButtonLabel = "Continue",
        onCancelClick = { },
        onProceedClick = { },
        firstBtnWeight = 1f,
        secondBtnWeight = 1f
    )

}
