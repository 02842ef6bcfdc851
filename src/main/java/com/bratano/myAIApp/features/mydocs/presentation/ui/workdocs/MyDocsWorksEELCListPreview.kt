/*
 * Previews the EELC list with two copies of one sample document, so only the card branch is shown.
 */
package com.bratano.myAIApp.features.mydocs.presentation.ui.workdocs

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

import com.bratano.myaiappcomponents.common.IconData
import com.bratano.myaiappcomponents.common.Label
import com.bratano.myaiappcomponents.lifestylebid.EmptyRequestCardItem
import com.bratano.myaiappcomponents.mydoc.EELCDocumentDetails

/**
 * With showSystemUi set, the preview is drawn inside a device frame with its status and navigation
 * bars.
 */
@Composable
@Preview(showBackground = true, showSystemUi = true)
fun MyDocsWorksEELCListPreview() {

    // The id, documentPath and fileName are left empty because the card only needs display fields here.
    val EELC_DOCUMENT_DETAILS = EELCDocumentDetails(
        accordionName = "Test",
        fleetType = "Test",
        id = "",
        documentPath = "",
        fleetTypeTitle = Label("Test"),
        pdfIcon = IconData(),
        downloadButton = Label("Download"),
        viewIcon = IconData(),
        viewButton = Label("View"),
        favouriteIcon = IconData(),
        favouriteIconUnselected = IconData(),
        isFavourite = true,
        fileName = "",
        downloadIcon = null

    )

    // The list is not empty, so emptyItem is never read and isOffline and isError keep their false
    // defaults.
    MyDocsWorksEELCList(
        onDownloadClick = {},
        onViewClick = {},
        onStarClick = { _, _ -> },
        emptyItem= EmptyRequestCardItem(title = Label(),),
        documents = listOf(EELC_DOCUMENT_DETAILS, EELC_DOCUMENT_DETAILS),
    )
}
