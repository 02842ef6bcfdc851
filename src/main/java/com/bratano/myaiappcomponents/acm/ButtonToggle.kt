/*
 * Draws a two-button toggle inside a rounded, bordered white row, along with a preview that hosts
 * it. The toggle keeps no state of its own. It highlights the button that matches tripType and
 * reports taps through onTripTypeChange. The caller must store the new value and pass it back for
 * the highlight to move, as the preview does with remembered state.
 */
package com.bratano.myaiappcomponents.acm

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.bratano.myaiappcomponents.common.MyAiText
import com.bratano.myaiappcomponents.theme.localColors
import com.bratano.myaiappcomponents.theme.nunitoSansTypographyStyles

@Preview
@Composable
fun AcmTripTypeTogglePreview() {
    // Keeps the selection across recompositions; without it the toggle would stay on ONE_WAY after
    // taps, since ButtonToggle holds no state.
    var currentTripType by remember {
        mutableStateOf(TripType.ONE_WAY)
    }

    ButtonToggle(
        modifier = Modifier
            .background(
                color = localColors.current.white,
                shape = RectangleShape
            )
            .padding(16.dp),
        onTripTypeChange = {
            currentTripType = it
        },
        tripType = currentTripType,
        primaryButtonCTA = "One Way",
        secodaryButtonCTA = "Round Trip"
    )
}


/**
 * Carries a deprecation, so each use site gets a warning; the label defaults match the text the
 * preview passes.
 */
@Deprecated(message = "Use Tab Composable from AcmTab instead")
@Composable
fun ButtonToggle(
    modifier: Modifier = Modifier,
    onTripTypeChange: (TripType) -> Unit = {},
    tripType: TripType = TripType.ONE_WAY,
    primaryButtonCTA :String = "One Way",
    secodaryButtonCTA :String = "Round Trip"
) {
    val colors = localColors.current

   // The selected style fills red800 with white text, while the unselected style is transparent so
   // the row's white background shows through behind primary-colored text.
   val selectedButtonColors = ButtonDefaults.buttonColors().copy(containerColor = localColors.current.red800,contentColor = colors.white)
   val nonSelectedButtonColors = ButtonDefaults.buttonColors().copy(containerColor = Color.Transparent,contentColor = colors.primary)
   val focusedTextStyle = nunitoSansTypographyStyles.font14W700.copy(
       letterSpacing = 0.05.sp,
       lineHeight = 19.6.sp,
   )
    // Unselected labels differ only in normal weight, keeping size, spacing and line height equal
    // so text does not shift when selection changes.
    val unFocusedTextStyle = focusedTextStyle.copy(fontWeight = FontWeight.Normal)

    // Border and background share the 44dp corner radius so the fill matches the outline; the
    // padding applied after them insets both buttons by 8dp.
    Row(
        modifier = modifier.border(1.dp, color = localColors.current.borderColor, shape = RoundedCornerShape(44.dp))
            .background(
            color = localColors.current.white, shape = RoundedCornerShape(44.dp)
        ).padding(8.dp)
        ,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {

        // A tap reports ONE_WAY even when it is already selected; equal weights split the
        // remaining width evenly after the 8dp gap.
        Button(
            onClick = {
                      onTripTypeChange(TripType.ONE_WAY)
            },
            modifier = Modifier.padding(end = 8.dp).weight(1f),
            colors = if(tripType == TripType.ONE_WAY) selectedButtonColors else nonSelectedButtonColors
        ) {
            MyAiText(
                text = primaryButtonCTA,
                style = if(tripType == TripType.ONE_WAY) focusedTextStyle else unFocusedTextStyle
            )
        }

        // Mirrors the first button for ROUND_TRIP, with no end padding since it sits last in the
        // row.
        Button(
            onClick = {
                      onTripTypeChange(TripType.ROUND_TRIP)
            },
            modifier = Modifier.weight(1f),
            colors = if(tripType == TripType.ROUND_TRIP) selectedButtonColors else nonSelectedButtonColors
        ) {
            MyAiText(
                text = secodaryButtonCTA,
                style =  if(tripType == TripType.ROUND_TRIP) focusedTextStyle else unFocusedTextStyle
            )
        }
    }

}
