/*
 * Holds ten optional label texts for trip states such as standby, accepted, confirmed or
 * waitlisted; each defaults to null, so a partial set can be built.
 */
package com.bratano.myAIApp.features.trips.data.model

data class LabelsTripStatusEntity(
    val labelAvailability: String? =null,
    val labelPartiallyStandby: String? =null,
    val labelStandby: String? =null,
    val labelPartiallyAccepted: String? =null,
    val labelAccepted: String? =null,
    val labelNotAccepted: String? =null,
    val labelPartiallyConfirmed: String? =null,
    val labelConfirmed: String? =null,
    val labelNotTravelled: String? =null,
    val labelWaitlisted: String? =null
)
