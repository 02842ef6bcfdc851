/*
 * Reads a persona string and its list of cards from JSON; either may be null.
 */
package com.bratano.myAIApp.features.home.data.model.response

import com.google.gson.annotations.SerializedName

data class PersonaData(
    @SerializedName("cards")
    val cards: List<Card>? = null,
    @SerializedName("persona")
    val persona: String? = null
)
