/*
 * Immutable UI model holding the labels and values that a detail view shows for an NOC letter,
 * together with its attached documents.
 */
package com.bratano.myAIApp.features.mydocs.domain.model

import com.bratano.myaiappcomponents.common.DocumentDataItem
import com.bratano.myaiappcomponents.common.Label

/**
 * The labels and labelButton are required. country and fromDate default to non-empty strings, the
 * other strings default to empty, and listDocuments defaults to an empty list.
 */
data class NocLetterViewDetailUI(
    val labelChooseDestination: Label,
    val labelFromTitle: Label,
    val labelToTitle: Label,
    val labelEntry: Label,
    val labelDuration: Label,
    val labelAttachments: Label,
    val labelHeading: Label,
    val listDocuments:List<DocumentDataItem> = emptyList(),
    val country: String?="India",
    val fromDate:String?="20-3-2024",
    val toDate: String?="",
    val entry: String?="",
    val typeOfVisit : String?="",
    val labelButton: Label,
    val documentIcon: String?=""

) {

}
