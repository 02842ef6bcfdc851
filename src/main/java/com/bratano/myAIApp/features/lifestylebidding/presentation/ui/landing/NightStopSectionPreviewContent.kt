/*
 * Shows NightStopSection in the Compose preview with fixed sample values for a selected Mumbai
 * airport. The section is wrapped in a white column padded 20dp on every side. The function is
 * private and nothing in this file calls it, so only the preview tooling uses it.
 */
package com.bratano.myAIApp.features.lifestylebidding.presentation.ui.landing

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.bratano.myaiappcomponents.common.Label
import com.bratano.myaiappcomponents.theme.WHITE

@Preview
@Composable
private fun NightStopSectionPreview() {
        // This padding adds to the section's own 20dp horizontal padding, so the card ends up 40dp
        // from each side edge and 20dp from the top and bottom.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(WHITE)
                .padding(20.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Both callbacks are left out, so the empty default lambdas apply; showClearButton is
            // true while isSelected is false.
            NightStopSection(
                leadingIconPainter = "",
                labelConfig = Label(
                    text = "Reset",
                ),
                title = "Night Stop Preference",
                description = "Layover destination selected to continue to the next flight",
                inputValue = "",
                showClearButton = true,
                placeholderText = "Search Location",
                hintTextUpper = "BOM",
                hintTextLower = "Mumbai, Maharashtra Mumbai, Maharashtra",
                inputMetadataRightText = "",
                inputMetadataLeftText = "",
                selectedAirportName = "Chhatrapati Shivaji Maharaj International Airport",
                isSelected = false,
            )
    }
}
