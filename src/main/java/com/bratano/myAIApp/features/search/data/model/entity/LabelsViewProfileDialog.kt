/*
 * Eighteen nullable strings for a profile dialog's texts, images and icons: field captions,
 * reportee and organisation navigation labels, and close and arrow icons. Any of them may be null,
 * so readers must handle a missing value.
 */
package com.bratano.myAIApp.features.search.data.model.entity

data class LabelsViewProfileDialog(
    val labelTitle: String?,
    val imageBanner: String?,
    val labelDateOfJoining: String?,
    val labelLocation: String?,
    val labelFunction: String?,
    val labelEmail: String?,
    val labelReportingManager: String?,
    val labelEducation: String?,
    val labelPeopleReportingTo: String?,
    val imageIdCard: String?,
    val iconArrowRight: String?,
    val iconClose: String?,
    val labelNoReportees: String?,
    val labelReportees: String?,
    val labelOrganisation: String?,
    val labelGoOneLevelUp: String?,
    val iconLongArrowUp: String?,
    val labelViewMore: String?,
)
