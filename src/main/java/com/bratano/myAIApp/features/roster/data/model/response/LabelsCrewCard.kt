/*
 * Holds captions for a crew member card, read by Gson under the serialized key names.
 */
package com.bratano.myAIApp.features.roster.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * Unlike the string captions, labelsEmptyCard defaults to a new LabelsEmptyCard, so it is non-null
 * when its key is absent.
 */
data class LabelsCrewCard(
    @SerializedName("labelActingRank") val labelActingRank: String? = null,
    @SerializedName("labelSAPID") val labelSAPID: String? = null,
    @SerializedName("labelRank") val labelRank: String? = null,
    @SerializedName("labelTrainingCheck") val labelTrainingCheck: String? = null,
    @SerializedName("labelRole") val labelRole: String? = null,
    @SerializedName("labelsEmptyCard") val labelsEmptyCard: LabelsEmptyCard? = LabelsEmptyCard()
)
