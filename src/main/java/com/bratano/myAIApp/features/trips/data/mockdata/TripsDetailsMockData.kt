/*
 * Declares a singleton object with no members, so it supplies no data.
 */
package com.bratano.myAIApp.features.trips.data.mockdata

object TripsDetailsMockData {

}
