/*
 * Holds a region's name and code, both optional and defaulting to null.
 */
package com.bratano.myAIApp.features.holidaycalander.presentation.ui.component

data class SubRegion(
    val regionName: String? = null,
    val regionCode: String? = null,
)
