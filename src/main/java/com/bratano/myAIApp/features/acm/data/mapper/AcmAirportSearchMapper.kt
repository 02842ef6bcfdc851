/*
 * Declares how a nullable server Airport becomes the CityData used by the acm components.
 */
package com.bratano.myAIApp.features.acm.data.mapper

import com.bratano.myAIApp.features.acm.data.model.serverresponse.Airport
import com.bratano.myaiappcomponents.acm.bottomsheetacmcontent.CityData

interface AcmAirportSearchMapper {

    fun toCityData(airport: Airport?): CityData

}
