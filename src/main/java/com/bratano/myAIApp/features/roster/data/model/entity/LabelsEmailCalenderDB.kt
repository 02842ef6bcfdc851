/*
 * Pairs an optional title with an optional IconCalender; both default to null.
 */
package com.bratano.myAIApp.features.roster.data.model.entity

data class LabelsEmailCalenderDB(

    val title: String? = null,

    val iconsCalendar: IconCalender? = null
)
