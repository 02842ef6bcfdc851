/*
 * Previews the additional-details sheet filled with sample flight data, so all three rows can be
 * checked without running the app.
 */
package com.bratano.myAIApp.features.roster.presentation.ui.bottomSheet

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.tooling.preview.Preview

import com.bratano.myaiappcomponents.common.Label

@Preview(showBackground = false)
@Composable
private fun AdditionalDetailsBottomSheetPreview() {
    // remember keeps the visibility flag across recompositions, and it starts true so the sheet is
    // open when the preview renders.
    var show by remember { mutableStateOf(true) }

    // isSimulatorTraining is false so the preview shows all three rows.
    val additionalDetailsBottomSheet = AdditionalDetailsBottomSheet(
        aircraftTypeLabel = Label("Aircraft Type"),
        aircraftValue = "A321",
        regLabel = Label("Reg No"),
        regValue = "VT-PPQ",
        timeBeforeLabel = Label("Transport time before duty:"),
        timeAfterLabel = Label("Transport time after duty:"),
        timeBefore = "00:45",
        timeAfter = "00:45",
        dayOffLabel = Label("Day-off Callout"),
        dayOff = Label("No"),
        appreciationLabel = Label("Appreciation"),
        appreciationValue = Label("No"),
        sheetTitle = Label("Additional Details"),
        closeIcon = "",
        isSimulatorTraining = false
    )
    // onDismiss flips the flag, so closing the sheet in interactive preview hides it, and nothing
    // here turns it back on.
    AdditionalDetailsBottomSheet(
        sheet = additionalDetailsBottomSheet,
        visible = show,
        onDismiss = { show = !show }
    )
}
