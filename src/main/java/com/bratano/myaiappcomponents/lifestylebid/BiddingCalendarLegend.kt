package com.bratano.myaiappcomponents.lifestylebid

/**
 * Data class representing a legend item for bidding calendar status
 * @param legendName Name of the legend
 */
data class BiddingCalendarLegend(
    val legendName: String,
)
