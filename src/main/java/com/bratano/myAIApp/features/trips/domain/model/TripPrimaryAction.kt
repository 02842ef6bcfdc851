/*
 * Holds a nullable key, a type string, and separate enable and show flags.
 */
package com.bratano.myAIApp.features.trips.domain.model

data class TripPrimaryAction(
    val key: String?,
    val actionType: String,
    val enable: Boolean,
    val show: Boolean
)
