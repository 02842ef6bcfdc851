/*
 * Builds sample data for a design-time preview of the business NOC form, using plain Label values,
 * radio item lists, unset date fields and upload labels. Those pieces are then assembled
 * positionally into a BusinessNocLetterUIData.
 */
package com.bratano.myAIApp.features.mydocs.presentation.ui.newrequestdocument.businessnoc

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.bratano.myAIApp.features.mydocs.domain.model.BusinessNocLetterUIData
import com.bratano.myAIApp.features.mydocs.domain.model.LabelsUploadDocumentData
import com.bratano.myaiappcomponents.common.Label
import com.bratano.myaiappcomponents.common.RadioItem
import com.bratano.myaiappcomponents.common.RadioItemList
import com.bratano.myaiappcomponents.mydoc.CountryData
import com.bratano.myaiappcomponents.mydoc.DateSelectionData

/**
 * showBackground draws a plain background behind the preview content in the IDE.
 */
@Preview(showBackground = true)
@Composable
private fun BusinessNocLetterScreenPreview() {
    val countryList = ArrayList<CountryData>()
    // This creates twenty unselected placeholder countries named Germany1 through Germany20, each
    // with a distinct name.
    for (i in 1..20) {
        countryList.add(CountryData(false, "Germany$i", "", "", "", ""))
    }
    val labelChooseDestination = Label("Choose Travel Destination")
    val labelSearchCountry = Label("Search Country")
    val labelApprovedLeaves = Label("Ensure you have approved leaves for this period")
    // A null value leaves both date fields unset.
    val fromDateData = DateSelectionData(Label("From"), value = null)
    val toDateData = DateSelectionData(Label("To"), value = null)
    val labelEntry = Label("Type of Entry")
    // Only the first entry option is marked selected, so the group starts with "Single Entry"
    // chosen.
    val entryList = RadioItemList(
        listOf(
            RadioItem(
                "Single Entry",
                selectedImage = "https://encrypted-tbn0.gstatic.com/images?q=tbn:ANd9GcSHBjA4wandz1DLQkENdxO6cXuIR5pQRLSp1A&s",
                value = "",
                isSelected = true
            ),
            RadioItem(
                "Multiple Entry",
                selectedImage = "https://encrypted-tbn0.gstatic.com/images?q=tbn:ANd9GcSHBjA4wandz1DLQkENdxO6cXuIR5pQRLSp1A&s",
                value = "",
                isSelected = false
            )
        )
    )
    val labelDuration = Label("Duration")
    // Neither duration option is marked selected in this list.
    val durationList = RadioItemList(
        listOf(
            RadioItem(
                "Long Term",
                selectedImage = "https://encrypted-tbn0.gstatic.com/images?q=tbn:ANd9GcSHBjA4wandz1DLQkENdxO6cXuIR5pQRLSp1A&s",
                value = "",
                isSelected = false
            ),
            RadioItem(
                "Short Term",
                selectedImage = "https://encrypted-tbn0.gstatic.com/images?q=tbn:ANd9GcSHBjA4wandz1DLQkENdxO6cXuIR5pQRLSp1A&s",
                value = "",
                isSelected = false
            )
        )
    )
    val labelSubmitRequest = Label("Submit Request")
    val labelTo = Label("To")
    val labelFrom = Label("From")
    // The arguments are positional, and the two non-empty strings are the "(Optional)" tag and the
    // accepted-formats hint shown under the upload title.
    val labelsUploadDocument = LabelsUploadDocumentData(
        Label("Upload Documents"), Label(""), "", "Upload", "(Optional)",
        "", "JPEG, PNG, PDF (Upto 5 MB)", "", "", ""
    )
    // The arguments are positional and must follow the constructor's parameter order exactly.
    // Reordering same-typed parameters such as the Label or Int ones would still compile, but it
    // would silently move values into the wrong fields.
    BusinessNocLetterUIData(
        Label(""), labelChooseDestination, labelSearchCountry, "", labelApprovedLeaves, null,
        listOf(CountryData(true, "India", "", "", "IND", "+91")),
        labelFrom, labelTo, labelEntry, fromDateData, toDateData, entryList, labelDuration, durationList,
        labelsUploadDocument, Label(""), 0, 0, true, "", Label(""), labelSubmitRequest, false
    )
}
