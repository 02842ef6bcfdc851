package com.bratano.myAIApp.features.ood.data.model.response

import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName

// ─── Approved OOD Overview Label ─────────────────────────────────────────────
@StabilityInferred(parameters = 0)
data class LabelsApprovedOODOverview(
    @SerializedName("labelTitle") var labelTitle: String,
    @SerializedName("labelsApprovedOODOverviewCard") var labelsApprovedOODOverviewCard: List<ApprovedOODOverviewCard>,
)
