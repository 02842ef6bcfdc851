/*
 * Supplies an IDE preview of the qualification list filled with two identical sample cards, so it
 * draws the card column rather than the shimmer or empty state.
 */
package com.bratano.myAIApp.features.mydocs.presentation.ui.workdocs

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

import com.bratano.myaiappcomponents.common.Label
import com.bratano.myaiappcomponents.lifestylebid.EmptyRequestCardItem
import com.bratano.myaiappcomponents.mydoc.QualificationCardDetails

/**
 * showBackground draws a plain backdrop behind the rendered preview.
 */
@Preview(showBackground = true)
@Composable
private fun MyDocWorkQualificationListPreview() {
    // Both flags keep their false defaults and the list is non-empty, so the emptyItem passed here
    // is never displayed; an empty list would show the empty card with blank labels instead.
    MyDocWorkQualificationList(pages = listOf<QualificationCardDetails>(
        QualificationCardDetails(
            cardImage = null,
            expiryDetails = "Test",
            title = "Test",
            status = "Test",
            documentTypeValue = "Test",
            documentTypeTitle = Label("Test"),
            validFromValue = "18-Jul-2025",
            validFromTitle = Label("Test"),
            validToValue = "18-Jul-2025",
            validToTitle = Label("Test"),
            renewalDateTitle = Label("Test"), renewalDateValue = "18-Jul-2025"),
        QualificationCardDetails(
            cardImage = null,
            expiryDetails = "Test",
            title = "Test",
            status = "Test",
            documentTypeValue = "Test",
            documentTypeTitle = Label("Test"),
            validFromValue = "18-Jul-2025",
            validFromTitle = Label("Test"),
            validToValue = "18-Jul-2025",
            validToTitle = Label("Test"),
            renewalDateTitle = Label("Test"), renewalDateValue = "18-Jul-2025")), emptyItem = EmptyRequestCardItem(title = Label(""))
    )
}
