/*
 * Holds the prompt, the continue text and the close icon for a date-picking dialog.
 */
package com.bratano.myAIApp.features.acm.data.model.entity

data class LabelsCalendarDialog(
    val labelSelectDate: String,
    val labelContinue: String,
    val iconClose: String
)
