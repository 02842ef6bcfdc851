package com.bratano.myaiappcomponents.roster.cards

/**
 * Report and release details of a duty, with optional location details.
 */
data class ReportAndReleaseCardInfo(
    // Report information
    val reportTime: String,
    val reportDate: String,
    val reportDay: String,
    val releaseTime: String,
    val releaseDate: String,
    val releaseDay: String,
    val stayDuration: String,
    val dutyType: String,
    
    val date: String,
    val locationDetails: ReportAndReleaseLocation? = null
)
