/*
 * Value holder for one time-off card's start and end fields, type, duration, icons, Label headers,
 * priority status and integer id.
 */
package com.bratano.myaiappcomponents.lifestylebid

import com.bratano.myaiappcomponents.common.Label

/**
 * Every nullable String defaults to null and may be omitted, while the Labels, priorityStatus and
 * cardId have no defaults and must always be passed.
 */
data class TimeOffCardItem(

    val timeOffDayStart: String? = null,
    val timeOffDateStart: String? = null,
    val timeOffTimeStart: String? = null,

    val timeOffDayEnd: String? = null,
    val timeOffDateEnd: String? = null,
    val timeOffTimeEnd: String? = null,
    val timeOffType: String? = null,
    val timeOffDuration: String? = null,
    val cardIcon: String? = null,
    val editIcon: String? = null,
    val cardTypeHeader:Label,
    val timeOffTypeHeading:Label,
    val startDayHeader:Label,
    val endDayHeader:Label,
    val withdrawLabel:Label,
    val priorityStatus: String,
    val cardId: Int,


    )
