/*
 * Renders a full-width column with a white background and 20dp horizontal padding, holding a
 * single NightStopCardNew. Every argument is forwarded to the card unchanged, so the section adds
 * only layout and background. Both callbacks default to empty lambdas, so callers that only
 * display the card, like the preview, can leave them out.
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
import androidx.compose.ui.unit.dp

import com.bratano.myaiappcomponents.common.Label
import com.bratano.myaiappcomponents.lifestylebid.NightStopCardNew
import com.bratano.myaiappcomponents.theme.WHITE

/**
 * Only leadingIconPainter, labelConfig and isSelected accept null, and they are handed to the card
 * as they are; the remaining text parameters must be non-null, though they may be empty.
 */
@Composable
fun NightStopSection(
    leadingIconPainter: String?,
    labelConfig: Label?,
    title: String,
    description: String,
    inputValue: String,
    showClearButton: Boolean,
    placeholderText: String,
    hintTextUpper: String,
    hintTextLower: String,
    inputMetadataRightText: String,
    inputMetadataLeftText: String,
    selectedAirportName: String,
    isSelected: Boolean?,
    onInputValueChanged: () -> Unit = {},
    onClearClicked: () -> Unit = {},
) {
    // Background is applied before padding, so the white also fills the 20dp side insets instead
    // of leaving them transparent.
    Column(
        modifier = Modifier.fillMaxWidth().background(WHITE).padding(horizontal = 20.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Parameters map one to one in order, including the nullable isSelected, so a change in
        // the card must be mirrored here.
        NightStopCardNew(
            iconReset = leadingIconPainter,
            labelReset = labelConfig,
            title = title,
            description = description,
            imageUrl = inputValue,
            destinationSelected = showClearButton,
            placeHolder = placeholderText,
            airportCode = hintTextUpper,
            place = hintTextLower,
            iconSearch = inputMetadataRightText,
            iconCross = inputMetadataLeftText,
            airportAddress = selectedAirportName,
            isBiddingWindowOpen = isSelected,
            onSearchClicked = onInputValueChanged,
            onResetClicked = onClearClicked
        )
    }
}
