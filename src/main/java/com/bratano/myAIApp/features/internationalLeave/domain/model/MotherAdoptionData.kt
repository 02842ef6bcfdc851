/*
 * Pairs a nullable id with a nullable name, both defaulting to null.
 */
package com.bratano.myAIApp.features.internationalLeave.domain.model

data class MotherAdoptionData(
    val id: String ?= null,
    val name: String ?= null
)
