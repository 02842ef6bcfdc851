/*
 * Holds an optional id and name, both null by default.
 */
package com.bratano.myAIApp.features.leave.data.model.request

data class MotherAdoptionData(
    val id: String? = null,
    val name: String? = null
)
