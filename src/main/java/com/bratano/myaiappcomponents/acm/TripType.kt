/*
 * Lists the three trip shapes: one way, round trip and multi-city.
 */
package com.bratano.myaiappcomponents.acm

enum class TripType {
    ONE_WAY,
    ROUND_TRIP,
    MULTI_CITY
}
