/*
 * Declares a singleton object with no properties or functions.
 */
package com.bratano.myAIApp.features.trips.domain.model

object TripTypeConstants
