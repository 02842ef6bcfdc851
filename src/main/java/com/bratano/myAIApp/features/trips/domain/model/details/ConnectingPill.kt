/*
 * Pairs an origin and destination string with a flag marking this pill active.
 */
package com.bratano.myAIApp.features.trips.domain.model.details

data class ConnectingPill(
    val origin: String,
    val destination: String,
    val isActive: Boolean,
)
