/*
 * Builds a sample VisaWithdrawScreen with a fixed title, message, visit type and dates, plus a
 * destination whose text fields are all empty. It renders VisaWithdrawBottomSheet at full width
 * with a 124.dp animation and all detail rows shown. Both callbacks are no-op objects, so tapping
 * either button does nothing.
 */
package com.bratano.myAIApp.features.mydocs.presentation.ui.newrequestdocument.businessnoc.edit

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.bratano.myaiappcomponents.R
import com.bratano.myaiappcomponents.mydoc.CountryData

private class WithdrawScreenPreviewContent {
    @Composable
    operator fun invoke() {

        // The message contains an embedded newline, so the centred text breaks after "This".
        // Setting hideDetails to false keeps the type of entry and duration rows.
        VisaWithdrawBottomSheet(
            modifier = Modifier.fillMaxWidth(),
            screen = VisaWithdrawScreen(
                title = "Withdraw Visit NOC request",
                message = "Are you sure you want to withdraw? This \ncan't be undone.",
                destination = CountryData(
                    isSelected = true,
                    countryCode = "",
                    countryImage = "",
                    countryFlag = "",
                    countryDialCode = "",
                    countryTitle = ""
                ),
                typeOfVisit = "Official Visit ",
                fromDate = "22 June 2024",
                toDate = "19 July 2024"
            ),
            onWithdrawClick = WithdrawScreenPreviewOnTextChange,
            onCancelClick = WithdrawScreenPreviewOnDismiss,
            animationRes = R.raw.confirm_cancellation,
            height = 124.dp,
            hideDetails = false
        )
    }
}
