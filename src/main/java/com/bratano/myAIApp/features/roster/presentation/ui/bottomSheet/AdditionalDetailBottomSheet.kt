/*
 * Renders a roster duty's additional details inside a bottom sheet. AdditionalDetailsBottomSheet
 * sets up the shared sheet's title, close icon, padding and visibility, then hands the sheet data
 * to BottomSheetContent. BottomSheetContent lays out up to three rows of paired header/value
 * columns, each drawn by DetailsColumn, with the left column start-aligned and the right one
 * end-aligned. The caller owns visibility: the sheet keeps no state and only reports a dismissal
 * through onDismiss.
 */
package com.bratano.myAIApp.features.roster.presentation.ui.bottomSheet

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.widthIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.bratano.myaiappcomponents.common.IconData
import com.bratano.myaiappcomponents.common.Label
import com.bratano.myaiappcomponents.common.MyAICustomBottomSheetDefaultStyle
import com.bratano.myaiappcomponents.common.MyAIBottomSheet
import com.bratano.myaiappcomponents.common.MyAiSpacer
import com.bratano.myaiappcomponents.common.MyAiText
import com.bratano.myaiappcomponents.common.getString
import com.bratano.myaiappcomponents.common.getStringOrEmpty
import com.bratano.myaiappcomponents.theme.LocalColors
import com.bratano.myaiappcomponents.theme.nunitoSansTypographyStyles

/**
 * One data object drives both the sheet frame and its body. A null sheet still lets the sheet
 * open, with the title taken from getStringOrEmpty on a null value and an empty body.
 */
@Composable
fun AdditionalDetailsBottomSheet(
    modifier: Modifier = Modifier,
    sheet: AdditionalDetailsBottomSheet?,
    visible: Boolean,
    onDismiss: () -> Unit
) {
    // The default style is copied, not replaced, so only the paddings change: 20dp on both sides
    // and 40dp below the content, and 24dp above and below the title.
    MyAIBottomSheet(
        modifier = modifier,
        visible = visible,
        title = Label(sheet?.sheetTitle.getStringOrEmpty()),
        closeIcon = IconData(sheet?.closeIcon),
        style = MyAICustomBottomSheetDefaultStyle.defaultMyAIBottomSheetStyle().copy(
            contentPadding =
                PaddingValues(
                    start = 20.dp,
                    end = 20.dp,
                    bottom = 40.dp
                ),
            titlePadding = PaddingValues(top = 24.dp, bottom = 24.dp)
        ),
        onDismiss = { onDismiss() },
        content = {
            sheet?.let {
                BottomSheetContent(
                    additionalDetailsBottomSheet = it
                )
            }
        },
    )
}

/**
 * The caller's modifier is applied to the outer Column and is reused for every Row and spacer
 * below.
 */
@Composable
fun BottomSheetContent(
    modifier: Modifier = Modifier,
    additionalDetailsBottomSheet: AdditionalDetailsBottomSheet
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The aircraft type / registration row is only shown when not hidden
        if (!additionalDetailsBottomSheet.isSimulatorTraining) {
            // SpaceBetween pushes the two columns to opposite edges, matching the start/end
            // alignment each DetailsColumn gets.
            Row(
                modifier = modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                DetailsColumn(
                    header = additionalDetailsBottomSheet.aircraftTypeLabel,
                    value = additionalDetailsBottomSheet.aircraftValue
                )
                DetailsColumn(
                    header = additionalDetailsBottomSheet.regLabel,
                    value = additionalDetailsBottomSheet.regValue,
                    horizontal = Alignment.End
                )
            }
            // The spacer sits inside the if, so no gap is left above the transport row when the
            // aircraft row is skipped.
            MyAiSpacer(modifier.height(24.dp))
        }

        Row(
            modifier = modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Both transport columns are capped at 103dp, so long labels wrap within their own
            // side, up to the style's header line limit, instead of running into each other.
            DetailsColumn(
                modifier = modifier.widthIn(
                    max = 103.dp
                ),
                header = additionalDetailsBottomSheet.timeBeforeLabel,
                value = additionalDetailsBottomSheet.timeBefore
            )
            DetailsColumn(
                modifier = modifier.widthIn(
                    max = 103.dp
                ),
                header = additionalDetailsBottomSheet.timeAfterLabel,
                value = additionalDetailsBottomSheet.timeAfter,
                horizontal = Alignment.End
            )
        }
        MyAiSpacer(modifier.height(24.dp))

        Row(
            modifier = modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // dayOff and appreciationValue are Labels rather than strings, so they are turned into
            // text here before DetailsColumn gets them.
            DetailsColumn(
                header = additionalDetailsBottomSheet.dayOffLabel,
                value = additionalDetailsBottomSheet.dayOff.getStringOrEmpty()
            )
            DetailsColumn(
                header = additionalDetailsBottomSheet.appreciationLabel,
                value = additionalDetailsBottomSheet.appreciationValue.getStringOrEmpty(),
                horizontal = Alignment.End
            )
        }


    }
}

/**
 * Draws a header over its value with a 4dp gap. When a call leaves out style, the default reads
 * LocalColors.current, so the colours follow the current theme.
 */
@Composable
fun DetailsColumn(
    modifier: Modifier = Modifier,
    header: Label,
    value:String?,
    style: DataStyle = DataStyle(
        headerStyle = nunitoSansTypographyStyles.font14W600.copy(letterSpacing = 0.2.sp, lineHeight = 16.sp),
        headerColor = LocalColors.current.mediumGray,
        valueStyle = nunitoSansTypographyStyles.font14W700,
        valueColor = LocalColors.current.darkGray
    ),
    horizontal:Alignment.Horizontal = Alignment.CenterHorizontally
) {
    // Only Alignment.End gives end-aligned header text. Every other value, including the default
    // CenterHorizontally, gives TextAlign.Start.
    val textAlign =
        if (horizontal==Alignment.End) TextAlign.End else TextAlign.Start

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = horizontal
    ) {
        MyAiText(
            label = header.getString(),
            style = style.headerStyle,
            color = style.headerColor,
            maxLines = style.headerMaxLine,
            textAlign = textAlign,
        )
        MyAiSpacer(Modifier.height(4.dp))
        // The value gets no textAlign or maxLines. A null value shows as empty text, so the column
        // still keeps its spacing.
        MyAiText(
            label = value.orEmpty(),
            style = style.valueStyle,
            color = style.valueColor
        )
    }
}
