/*
 * Holds optional city fields that all default to null, plus a close flag that defaults to false.
 */
package com.bratano.myaiappcomponents.lifestylebid

data class NightStopCity(
    val city: String? = null,
    val cityCode: String? = null,
    val cityImage: String? = null,
    val airport: String? = null,
    val cityDisplay: String? = null,
    val showClose: Boolean = false,
)
