/*
 * Declares TravelTypeConstants as a singleton object that holds no members.
 */
package com.bratano.myAIApp.features.trips.domain.model.pasttrip

object TravelTypeConstants
