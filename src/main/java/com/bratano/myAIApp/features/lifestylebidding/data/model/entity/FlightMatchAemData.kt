/*
 * Holds the optional texts and icons for the flight-match page, which the Room converter stores as
 * JSON.
 */
package com.bratano.myAIApp.features.lifestylebidding.data.model.entity

import com.bratano.myAIApp.features.common.data.IconData

class FlightMatchAemData(
    val title: String?,
    val icon: IconData?,
    val leadingIcon: IconData?,
    val label: String?,
    val value: String?,
    val trailingIcon: IconData?,
    val badgeIcon: IconData?,
    val statusIcon: IconData?,
    val actionIcon: IconData?,
    val arrowIcon: IconData?,
    val infoIcon: IconData?,
    val description: String?,
    val subtitle: String?,
    val note: String?,
    val footer: String?
) {
    /**
     * These body fields are not constructor parameters, yet Gson still writes them into the stored
     * JSON.
     */
    val buttonText: String? = "Submit"
    val subIcon: IconData? = null
}
