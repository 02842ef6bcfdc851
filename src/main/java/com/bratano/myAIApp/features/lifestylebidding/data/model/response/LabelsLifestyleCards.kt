/*
 * Gson-mapped lifestyle card labels: a LabelsCards list, empty when absent, and one tick-circle
 * icon.
 */
package com.bratano.myAIApp.features.lifestylebidding.data.model.response

import com.google.gson.annotations.SerializedName

data class LabelsLifestyleCards(
    @SerializedName("labelsCards")
    val labelsCards: ArrayList<LabelsCards> = arrayListOf(),
    @SerializedName("iconTickCircle")
    val iconTickCircle: IconTickCircle? = IconTickCircle()
)
