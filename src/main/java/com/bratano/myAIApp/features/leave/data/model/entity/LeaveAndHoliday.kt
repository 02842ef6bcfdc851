/*
 * Holds optional icon and label strings. Each one defaults to null, so an instance can be built
 * from whichever fields a source supplies.
 */
package com.bratano.myAIApp.features.leave.data.model.entity

data class LeaveAndHoliday(
    val iconClose: String? = null,
    val iconDownArrow: String? = null,
    val iconHolidays: String? = null,
    val iconLocation: String? = null,
    val iconSearch: String? = null,
    val iconUpArrow: String? = null,
    val labelSearchForRegion: String? = null,
    val labelSelectRegion: String? = null,
    val labelTitle: String? = null
)
