/*
 * Seven optional strings; although some names match LabelsOthersCardDB, the classes are unrelated,
 * so equals never matches an instance of one against the other.
 */
package com.bratano.myAIApp.features.roster.data.model.entity

data class LabelsReportingCardDB(

    val imageReporting: String? = null,

    val labelDate: String? = null,

    val labelReport: String? = null,

    val labelRelease: String? = null,

    val labelReportingLocation: String? = null,

    val labelReleaseLocation: String? = null,

    val labelTerminal: String? = null
)
