/*
 * Declares an empty singleton object with no fields or functions.
 */
package com.bratano.myAIApp.features.trips.domain.model

object FlightStatusVisibilityConstants
