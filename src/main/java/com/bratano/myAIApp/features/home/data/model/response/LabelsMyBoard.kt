/*
 * Wraps a personaData list; null if the JSON key is absent.
 */
package com.bratano.myAIApp.features.home.data.model.response

import com.google.gson.annotations.SerializedName

data class LabelsMyBoard(
    @SerializedName("personaData")
    val personaData: List<PersonaData>? = null,
)
