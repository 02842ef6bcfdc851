/*
 * Groups the title, pill lists and nested label blocks for the manage OOD screen into one object
 * that Gson decodes key by key.
 */
package com.bratano.myAIApp.features.ood.data.model.response

import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName

/**
 * All seven properties are mutable and non-nullable with no default values, so a caller can swap
 * in a new nested block after decoding.
 */
@StabilityInferred(parameters = 0)
data class LabelsManageOOD(
    @SerializedName("labelTitle") var labelTitle: String,
    @SerializedName("labelsActionPills") var labelsActionPills: List<ActionPill>,
    @SerializedName("labelsFilterPills") var labelsFilterPills: List<FilterPill>,
    @SerializedName("labelsOODCard") var labelsOODCard: LandingLabelsOODCard,
    @SerializedName("labelsViewAllCard") var labelsViewAllCard: LabelsViewAllCard,
    @SerializedName("labelsViewDocuments") var labelsViewDocuments: LabelsViewDocuments,
    @SerializedName("labelsEmptyCard") var labelsEmptyCard: LabelsEmptyCard,
)
