/*
 * Groups icon and label strings for history entries; OodHistoryAemEntity keeps one as
 * labelOodHistoryStatus, stored through its converter. Each field defaults to null, so an instance
 * can be built with no arguments and any value left absent stays null.
 */
package com.bratano.myAIApp.features.ood.data.model.enitiy

data class OodHistoryData(
    val iconClock: String? = null,
    val iconDownArrow: String? = null,
    val iconEye: String? = null,
    val iconUpArrow: String? = null,
    val labelDay: String? = null,
    val labelDays: String? = null,
    val labelFrom: String? = null,
    val labelLeaves: String? = null,
    val labelReason: String? = null,
    val labelReturnToWork: String? = null,
    val labelSubmittedDate: String? = null,
    val labelTo: String? = null,
    val labelApproverComment: String? = null,
    val labelType: String? = null,
    val labelViewComment: String? = null,
    val labelViewDocument: String? = null,
    val labelWithdraw: String? = null,
    val iconEdit: String? = null
)
