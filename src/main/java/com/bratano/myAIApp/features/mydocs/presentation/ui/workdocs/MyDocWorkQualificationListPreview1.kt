package com.bratano.myAIApp.features.mydocs.presentation.ui.workdocs

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

import com.bratano.myaiappcomponents.common.Label
import com.bratano.myaiappcomponents.lifestylebid.EmptyRequestCardItem
import com.bratano.myaiappcomponents.mydoc.QualificationCardDetails

@Preview(showBackground = true)
@Composable
private fun MyDocWorkQualificationListPreview() {
    // Renders only the populated branch: two identical cards, with isApiError and isOffline left
    // false. emptyItem has no default so it must be passed, though a non-empty list never reads
    // it. The dates are passed as ready-formatted strings.
    MyDocWorkQualificationList(pages = listOf<QualificationCardDetails>(
        QualificationCardDetails(
            id = null,
            reference = "Test",
            title = "Test",
            status = Label("Test"),
            type = "Test",
            typeLabel = Label("Test"),
            issuedOn = "18-Jul-2025",
            issuedOnLabel = Label("Test"),
            validateBy = "18-Jul-2025",
            validateByLabel = Label("Test"),
            validateUntil = "18-Jul-2025"),
        QualificationCardDetails(
            id = null,
            reference = "Test",
            title = "Test",
            status = Label("Test"),
            type = "Test",
            typeLabel = Label("Test"),
            issuedOn = "18-Jul-2025",
            issuedOnLabel = Label("Test"),
            validateBy = "18-Jul-2025",
            validateByLabel = Label("Test"),
            validateUntil = "18-Jul-2025")), emptyItem = EmptyRequestCardItem(title = Label(""))
    )
}
