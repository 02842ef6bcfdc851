/*
 * Maps an Airport to CityData with no dependencies. A null airport or any null field becomes an
 * empty string, so CityData never receives null from this mapper.
 */
package com.bratano.myAIApp.features.acm.data.mapper

import com.bratano.myAIApp.features.acm.data.model.serverresponse.Airport
import com.bratano.myaiappcomponents.acm.bottomsheetacmcontent.CityData

import javax.inject.Inject

class AcmAirportSearchMapperImpl @Inject constructor() : AcmAirportSearchMapper {

    override fun toCityData(
        airport: Airport?
    ): CityData {
        // The fields pair up as city→location, code→airportCode, country→airportCountryCode and
        // airportName→airportName.
        return CityData(
            location = airport?.city ?: "",
            airportCode = airport?.code ?: "",
            airportCountryCode = airport?.country ?: "",
            airportName = airport?.airportName ?: ""
        )
    }
}
