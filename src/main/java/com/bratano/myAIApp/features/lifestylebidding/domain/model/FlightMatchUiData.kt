package com.bratano.myAIApp.features.lifestylebidding.domain.model

import com.bratano.myAIApp.features.lifestylebidding.data.model.response.FlightWithLayover
import com.bratano.myaiappcomponents.common.Label

/**
 * Screen model for the matching flights page: the cached page labels and icons, with the matched
 * flights as the API returned them.
 */
data class FlightMatchUiData(
    val icon: String?,
    val subIcon: String?,
    val leadingIcon: String?,
    val label: Label?,
    val value: Label?,
    val trailingIcon: String?,
    val buttonText: Label?,
    val badgeIcon: String?,
    val statusIcon: String?,
    val actionIcon: String?,
    val arrowIcon: String?,
    val infoIcon: String?,
    val description: String?,
    val subtitle: Label?,
    val note: Label?,
    val footer: Label?,
    val flightData: List<FlightWithLayover>?
) {
    val list: List<FlightWithLayover>? get() = flightData

    /** The page title and its icon, as the matching flights page reads them. */
    val title: Label? get() = label
    val iconUrl: String? get() = icon

    /** The count row: the searched flight number, its icon and the counted noun ("flight"). */
    val heading: String? get() = flightData?.firstOrNull()?.flightId
    val countIconUrl: String? get() = leadingIcon
    val countLabel: Label? get() = value
}
