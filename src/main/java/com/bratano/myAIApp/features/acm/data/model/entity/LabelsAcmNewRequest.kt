/*
 * Aggregates title and button text with nested label groups for the new-request form, city search,
 * calendar, flights, no-results and two dialogs.
 */
package com.bratano.myAIApp.features.acm.data.model.entity

/**
 * Here iconArrowLeft is a plain String, whereas LabelsAcm types the same name as IconData.
 */
data class LabelsAcmNewRequest(
    val pageTitle: String,
    val iconArrowLeft: String,
    val labelContinue: String,
    val labelWithdraw: String,
    val labelsRequestForm: LabelsRequestForm,
    val labelsFormOptions: LabelsFormOptions,
    val labelsSearchCityDialog: LabelsSearchCityDialog,
    val labelsCalendarDialog: LabelsCalendarDialog,
    val labelsSelectFlights: LabelsSelectFlights,
    val labelsNoResults: LabelsNoResults,
    val labelsCancelRequestConfirmationDialog: LabelsCancelRequestConfirmationDialog,
    val labelsWithdrawRequestConfirmationDialog: LabelsWithdrawRequestConfirmationDialog
)
