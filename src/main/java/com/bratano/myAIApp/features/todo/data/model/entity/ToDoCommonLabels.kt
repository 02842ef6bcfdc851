/*
 * Carries the display strings for the to-do screens: text labels plus icon values, which are also
 * held as plain strings. Every property is nullable and defaults to null, so an instance can be
 * built by naming any subset of fields, and each reader has to handle a missing entry.
 */
package com.bratano.myAIApp.features.todo.data.model.entity

/**
 * Singular, plural and capitalised day labels are separate fields, so choosing one by count and
 * case is left to the caller.
 */
data class ToDoCommonLabels(

    val labelPendingFor: String? = null,
    val labelSubmittedOn: String? = null,
    val labelUpdatedOn: String? = null,
    val labelUndo: String? = null,
    val labelDay: String? = null,
    val labelDays: String? = null,
    val labelDayCaps: String? = null,
    val labelDaysCaps: String? = null,
    val labelHalfDay: String? = null,
    val labelViewAll: String? = null,
    val iconClose: String? = null,
    val labelViewDetails: String? = null,
    val labelReject: String? = null,
    val labelAccept: String? = null,
    val labelDone: String? = null,
    val iconArrowRight: String? = null,
    val labelDelegatedBy: String? = null,
    val iconDelegatedBy: String? = null,
    val labelSapId: String? = null,
    val backIcon: String? = null,
    val tickIcon: String? = null,
    val errorIcon: String? = null,
    val searchIcon: String? = null,
    val crossIcon: String? = null,
    val calendarIcon: String? = null,
    val labelComment: String? = null,
    val labelAttachments: String? = null,
    val labelNoAttachment: String? = null,
    val noAttachmentIcon: String? = null,
    val searchLabel: String? = null,
    val labelViewMore: String? = null,
    val iconPdfAttachment: String? = null,
    val iconImageAttachment: String? = null

)
