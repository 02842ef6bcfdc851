/*
 * Label texts for a business visit NOC request card, one for each displayed field, plus nested
 * labels for the empty-card state.
 */
package com.bratano.myAIApp.features.todo.data.model.serverresponse.todolanding

import com.google.gson.annotations.SerializedName

/**
 * Every string defaults to empty and labelsEmptyCard defaults to a new instance. The Kotlin
 * property labelEmployeeID reads the JSON key labelEmployeeId.
 */
data class LabelBusinessVisitNocRequest(
    @SerializedName("labelDestination")
    val labelDestination: String? = "",
    @SerializedName("labelDuration")
    val labelDuration: String? = "",
    @SerializedName("labelEmployeeId")
    val labelEmployeeID: String? = "",
    @SerializedName("labelFrom")
    val labelFrom: String? = "",
    @SerializedName("labelTo")
    val labelTo: String? = "",
    @SerializedName("labelTypeOfEntry")
    val labelTypeOfEntry: String? = "",
    @SerializedName("labelVisitType")
    val labelVisitType: String? = "",
    @SerializedName("labelsEmptyCard")
    val labelsEmptyCard: LabelsEmptyCard? = LabelsEmptyCard()
)
