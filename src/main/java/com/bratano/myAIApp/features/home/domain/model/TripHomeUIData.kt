/*
 * Pairs trip data with a skyFamUrl, which may be null.
 */
package com.bratano.myAIApp.features.home.domain.model

import com.bratano.myAIApp.features.trips.domain.model.TripUIData

data class TripHomeUIData(
    val skyFamUrl: String?,
    val tripData: TripUIData
){
    /**
     * Uses a fixed default skyFamUrl when only the trip data is given.
     */
    constructor(tripData: TripUIData) : this("https://stafftravel.example/iFly/", tripData)
}
