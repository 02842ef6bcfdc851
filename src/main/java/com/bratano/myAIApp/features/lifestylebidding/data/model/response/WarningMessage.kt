/*
 * Holds the warning-message sections of a Gson-parsed response, each mapped from the JSON key
 * named in its annotation.
 */
package com.bratano.myAIApp.features.lifestylebidding.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * Every property defaults to a new instance, yet stays nullable, because an explicit JSON null
 * replaces that default.
 */
data class WarningMessage(
    @SerializedName("iconNotification")
    val iconNotification: IconNotification? = IconNotification(),
    @SerializedName("forTraining")
    val forTraining: ForTraining? = ForTraining(),
    @SerializedName("forRosterBlock")
    val forRosterBlock: ForRosterBlock? = ForRosterBlock(),
    @SerializedName("combinationBlock")
    val combinationBlock: CombinationBlock? = CombinationBlock(),
    @SerializedName("forFlightDuty")
    val forFlightDuty: ForFlightDuty? = ForFlightDuty()
)
