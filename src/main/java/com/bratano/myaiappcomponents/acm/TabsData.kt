/*
 * Groups one tab's mutable state: a string pair, date, trip type, up to two flights and domestic
 * flag.
 */
package com.bratano.myaiappcomponents.acm

 /**
  * Only tripType has no default, so callers must always pass it; domestic defaults to true.
  */
 data class TabsData(
    var tab: Pair<String,String>? = null,
    var date: String? = null,
    var tripType:String,
     var primaryFlight: AcmFlightInfo? = null,
    var secondaryFlight: AcmFlightInfo? = null,
    var isDomesticFlight: Boolean = true
)
