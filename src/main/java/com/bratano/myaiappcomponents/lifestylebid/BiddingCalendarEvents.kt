/*
 * Pairs a calendar date with the legend entry that marks it.
 */
package com.bratano.myaiappcomponents.lifestylebid

import java.time.LocalDate

data class BiddingCalendarEvents(
    val date: LocalDate,
    val biddingCalendarLegend: BiddingCalendarLegend,
)
