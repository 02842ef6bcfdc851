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
    var show by remember { mutableStateOf(true) }

    // hideAircraftDetails is false so the preview shows all three rows.
    val additionalDetailsBottomSheet = AdditionalDetailsBottomSheet(
        aircraftType = Label("Aircraft Type"),
        aircraftTypeValue = "A321",
        regNo = Label("Reg No"),
        regNoValue = "VT-PPQ",
        transportTimeBeforeDuty = Label("Transport time before duty:"),
        transportTimeAfterDuty = Label("Transport time before duty:"),
        transportTimeBeforeDutyValue = "00:45",
        transportTimeAfterDutyValue = "00:45",
        dayOffCallout = Label("Day-off Callout"),
        dayOffCalloutValue = Label("No"),
        appreciation = Label("Appreciation"),
        appreciationValue = Label("No"),
        sheetTitle = Label("Additional Details"),
        closeIcon = "",
        hideAircraftDetails = false
    )
    // Dismissing flips show to false, which hides the sheet; nothing in the preview sets it back
    // to true.
    AdditionalDetailsBottomSheet(
        sheet = additionalDetailsBottomSheet,
        visible = show,
        onDismiss = { show = !show }
    )
}
