/*
 * Carries the text labels and nested label groups for a documents request view, filled from JSON
 * by Gson through the SerializedName keys.
 */
package com.bratano.myAIApp.features.mydocs.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * Every property defaults to null, so a key missing from the JSON leaves it null;
 * labelsViewAllDetails reads the key labelsViewDetails, and labelsViewAll reuses the
 * LabelsEmptyCard shape.
 */
data class LabelsRequestDocuments(
    @SerializedName("labelsActionPills")
    val labelsActionPills: List<LabelsActionPill>? =  null,
    @SerializedName("labelsEmptyCard")
    val labelsEmptyCard: LabelsEmptyCard? =  null,
    @SerializedName("labelsViewAll")
    val labelsViewAll: LabelsEmptyCard? =  null,
    @SerializedName("labelsFilterPills")
    val labelsFilterPills: List<LabelsFilterPill>? =  null,
    @SerializedName("labelsRequestCard")
    val labelsRequestCard: LabelsRequestCard? =  null,
    @SerializedName("labelsViewDetails")
    val labelsViewAllDetails: LabelsViewAllDetails? =  null,
    @SerializedName("labelDetails")
    val labelDetails: String? =  null,
    @SerializedName("labelsDocsWithdrawDialog")
    val labelsDocsWithdrawDialog: LabelsDocsWithdrawDialog? =  null,
)
