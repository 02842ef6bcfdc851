/*
 * Shows a bottom sheet that is always open and offers two time-off choices. Each choice is a
 * full-width tappable row that reports a fixed type string through onTypeSelected. The title and
 * row labels come from the optional uiData; if uiData or a label is null, the title is null and
 * that row shows empty text. The sheet never hides itself: dismiss requests go to onDismiss, so
 * the caller must stop composing the sheet to close it.
 */
package com.bratano.myAIApp.features.lifestylebidding.presentation.ui.newbid

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.bratano.myaiappcomponents.R
import com.bratano.myaiappcomponents.common.IconData
import com.bratano.myaiappcomponents.common.Label
import com.bratano.myaiappcomponents.common.MyAIBottomSheet
import com.bratano.myaiappcomponents.common.MyAICustomBottomSheetDefaultStyle
import com.bratano.myaiappcomponents.common.MyAiText
import com.bratano.myaiappcomponents.common.getString
import com.bratano.myaiappcomponents.common.myAiRippleClickable
import com.bratano.myaiappcomponents.theme.localColors
import com.bratano.myaiappcomponents.theme.nunitoSansTypographyStyles

@Composable
fun BottomSheetSelectTimeOff(
    modifier: Modifier,
    uiData: BottomSheetSelectTimeOffUIData?,
    onTypeSelected: (String) -> Unit,
    onDismiss: () -> Unit
) {
    // Forwards to onDismiss as the sheet's onDismissRequest and adds no behaviour of its own.
    val dismiss = {
        onDismiss()
    }

    MyAIBottomSheet(
        showSheet = true,
        title = uiData?.title,
        startIcon = IconData(icon = R.drawable.ic_close),
        bottomSheetStyle = MyAICustomBottomSheetDefaultStyle.defaultMyAIBottomSheetStyle().copy(contentPadding = PaddingValues(0.dp)),
        onDismissRequest = dismiss
    ) {
        // The caller's modifier applies to this column, not to the sheet itself.
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            // Because clickable comes before padding, the tap and ripple area includes the 24dp
            // padding above and below the label.
            Box(modifier=Modifier
                .myAiRippleClickable {
                    // The callback gets this literal string, whatever the label says, so callers
                    // must match on the exact text.
                    onTypeSelected("Specific Period")
                }
                .padding(
                    vertical = 24.dp
                )
                .fillMaxWidth(), contentAlignment = Alignment.Center){
                // The label is resolved with getString; if the label is missing, the row renders
                // an empty string but stays clickable.
                MyAiText(text = uiData?.specificTimeLabel?.let { getString(it) } ?: "", style = nunitoSansTypographyStyles.font14W700)
            }
            // A 1dp line in the theme border colour separates the two choices.
            Divider(thickness = 1.dp, color = localColors.current.borderColor)
            Box(modifier=Modifier
                .myAiRippleClickable {
                    // Reported as "Full Day", also independent of the displayed label.
                    onTypeSelected("Full Day")
                }
                .padding(
                    vertical = 24.dp
                )
                .fillMaxWidth(), contentAlignment = Alignment.Center){
                MyAiText(text = uiData?.fullDayLabel?.let { getString(it) } ?: "", style = nunitoSansTypographyStyles.font14W700)
            }

            // Leaves 40dp of empty space below the last row.
            Spacer(modifier = Modifier.size(40.dp))
        }
    }
}


@Composable
@Preview("BottomSheetSelectTimeOff", showBackground = true)
private fun ShowBottomSheetSelectTimeOff() {
    // The preview sets all three labels, so it never shows the empty-text fallback.
    BottomSheetSelectTimeOff(
        modifier = Modifier,
        uiData = BottomSheetSelectTimeOffUIData(
            title = Label(resId = R.string.select_time_off),
            specificTimeLabel = Label(resId = R.string.one_specific_period),
            fullDayLabel = Label(resId = R.string.full_day),

        ),
        onTypeSelected = {},
        onDismiss = {}
    )
}
