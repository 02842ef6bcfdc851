/*
 * Gson fills the two optional button settings from JSON; a missing key leaves null.
 */
package com.bratano.myAIApp.features.trips.data.model

import com.google.gson.annotations.SerializedName

data class Config(
    @SerializedName("primaryButton")val primaryButton: PrimaryButton? = null,
    @SerializedName("secondaryButton")val secondaryButton: SecondaryButton? = null,
)
