/*
 * Bundles the text labels and icons for a new-request screen into one immutable value, with nested
 * groups of labels for the calendar dialog, the form options and the withdraw-request confirmation
 * dialog. Being a data class, it gets value equality and copy for free.
 */
package com.bratano.myAIApp.features.acm.domain.model.newrequest

import com.bratano.myAIApp.features.acm.data.model.entity.LabelsFormOptions
import com.bratano.myAIApp.features.acm.data.model.entity.LabelsWithdrawRequestConfirmationDialog
import com.bratano.myaiappcomponents.common.IconData
import com.bratano.myaiappcomponents.common.Label

/**
 * Every property is a required constructor parameter with no default, so a caller must supply each
 * one; only selectDateLabel accepts null.
 */
data class AcmNewRequestScreenLabels(
    val newAcmRequestTitle: Label,
    val backIcon: IconData,
    val crossIcon: IconData,
    val oneWayLabel: Label,
    val roundTripLabel: Label,
    val fromLabel: Label,
    val toLabel: Label,
    val departOnLabel: Label,
    val returnOnLabel: Label,
    val multiCityLabel: Label,
    val multiCityLabelIcon: IconData,
    val selectDepartureCityLabel: Label,
    val selectDestinationCityLabel: Label,
    val selectDateLabel: Label?,
    val searchLabel: Label,
    val modifyBookingLabel: Label,
    val labelTrip: Label,
    val labelsCalendarDialog: LabelsCalendarDialog,
    val labelsFormOptions: LabelsFormOptions,
    val searchIcon: IconData,
    val labelSearchPlaceholder: Label,
    val labelsWithdrawRequestConfirmationDialog : LabelsWithdrawRequestConfirmationDialog,
)
