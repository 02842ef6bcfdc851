/*
 * Holds a region's name, country and code plus a total region count, all nullable.
 */
package com.bratano.myAIApp.features.holidaycalander.domain.model

data class RegionCallback(
    val regionName: String? = null,
    val countryName: String? = null,
    val regionCode: String? = null,
    val totalRegions: Int? = null
)
