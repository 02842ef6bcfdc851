/*
 * Collects the labels for the OOD history screen, including page title, header, year-selection
 * text, filter pills, card, document view, withdraw dialog, empty state and pagination, decoded by
 * Gson from one JSON object.
 */
package com.bratano.myAIApp.features.ood.data.model.response

import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName

/**
 * All eleven properties are read-only and nullable with null defaults, so a missing key leaves its
 * field null and every reader must null-check before use.
 */
@StabilityInferred(parameters = 0)
data class LabelsOODHistory(
    @SerializedName("pageTitle") val pageTitle: String? = null,
    @SerializedName("labelsHeader") val labelsHeader: HistoryLabelsHeader? = null,
    @SerializedName("iconDownArrow") val iconDownArrow: HistoryIcon? = null,
    @SerializedName("labelFY") val labelFY: String? = null,
    @SerializedName("labelSelectFinancialYear") val labelSelectFinancialYear: String? = null,
    @SerializedName("labelsFilterPills") val labelsFilterPills: List<HistoryFilterPill>? = null,
    @SerializedName("labelsOodCard") val labelsOodCard: HistoryLabelsOodCard? = null,
    @SerializedName("labelsViewDocument") val labelsViewDocument: LabelsViewDocument? = null,
    @SerializedName("labelsOODWithdrawDialog") val labelsOODWithdrawDialog: HistoryLabelsOODWithdrawDialog? = null,
    @SerializedName("labelsNoData") val labelsNoData: LabelsNoData? = null,
    @SerializedName("labelsPagination") val labelsPagination: LabelsPagination? = null
)
