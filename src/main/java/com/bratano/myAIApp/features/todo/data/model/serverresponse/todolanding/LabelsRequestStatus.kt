package com.bratano.myAIApp.features.todo.data.model.serverresponse.todolanding

import com.google.gson.annotations.SerializedName

/**
 * Represents the various labels and UI components related to the "Request Status" tab
 * within the ToDo feature.
 *
 * This data class includes labels for title, search functionality, action pills, and different card types
 * (general, flight) used in the "Request Status" tab. It also composes [LabelsSearchResults] and [LabelsSearch] for
 * detailed search and message configurations.
 *
 * @property labelTitle The title of the "Request Status" tab. Defaults to an empty string.
 * @property labelsSearchResults Labels related to the display of search results specific to this tab. Defaults to an empty [LabelsSearchResults].
 * @property labelsSearch Labels related to the general search functionality specific to this tab. Defaults to an empty [LabelsSearch].
 * @property labelsActionPills A list of action pills (typically `LabelsActionPill`) relevant to the actions available for "Request Status" items. Defaults to an empty list.
 * @property labelsCard Labels for the general request status cards. Defaults to a default [LabelsCard] instance.
 * @property labelsFlightCard Labels for flight-specific status cards. Defaults to a default [LabelsFlightCard] instance.
 *
 */
data class LabelsRequestStatus (
    @SerializedName("labelTitle")
    val labelTitle: String? = "",

    @SerializedName("labelsSearchResults")
    val labelsSearchResults: LabelsSearchResults? = LabelsSearchResults(),

    @SerializedName("labelsSearch")
    val labelsSearch: LabelsSearch? = LabelsSearch(),

    @SerializedName("labelsActionPills")
    val labelsActionPills: List<LabelsActionPill>? = emptyList(),

    @SerializedName("labelsCard")
    val labelsCard: LabelsCard? = LabelsCard(),

    @SerializedName("labelsFlightCard")
    val labelsFlightCard: LabelsFlightCard = LabelsFlightCard(),

    )
