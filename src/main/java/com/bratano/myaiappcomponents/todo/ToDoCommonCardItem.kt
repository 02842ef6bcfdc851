/*
 * Bundles the data for one card item: labels, icons, detail pairs and the request id are fixed
 * once built, while removal state, dates, button flags and the registration fields are vars
 * changed in place.
 */
package com.bratano.myaiappcomponents.todo

import com.bratano.myaiappcomponents.common.Label

/**
 * `details` is the only parameter without a default, so every construction must pass it; the
 * generated equals, hashCode and copy cover all seventeen properties, mutable ones included.
 */
data class ToDoCommonCardItem(
    val requestId: String? = null,
    val userDetail: ToDoUserDetailsItem? = null,
    val viewDetailLabel: Label? = null,
    val firstButtonLabel: Label? = null,
    val secondButtonLabel: Label? = null,
    val delegatedBy: Label? = null,
    val delegatedByIcon: String? = null,
    val underlinedText: Label? = null,
    val rightIcon: String? = null,
    val details: List<Pair<Label, String>>,
    var isItemRemoved: Boolean? = false,
    var startDate: String? = null,
    var endDate: String? = null,
    var firstBtnEnabled: Boolean? = true,
    var secondBtnEnabled: Boolean? = true,
    var daysLeftForRegistration: Int? = null,
    var trainedBY: String? = null
)
