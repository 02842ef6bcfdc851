/*
 * Holds one nullable path, which stays null unless a value is passed.
 */
package com.bratano.myAIApp.features.trips.domain.model

data class PartnerImg(
    val path: String? = null
)
