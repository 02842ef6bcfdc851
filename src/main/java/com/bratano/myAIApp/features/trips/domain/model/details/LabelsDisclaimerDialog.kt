/*
 * Gathers optional content for a disclaimer dialog: close icon, title, three nested label groups
 * (LabelsPackInCarry, LabelsPackInChecked, LabelsProhibitedItems) and an agree button label, all
 * null by default.
 */
package com.bratano.myAIApp.features.trips.domain.model.details

import com.bratano.myaiappcomponents.common.IconData
import com.bratano.myaiappcomponents.common.Label

data class LabelsDisclaimerDialog(
    val iconClose: IconData? = null,
    val labelTitle: Label? = null,
    val labelsPackInCarry: LabelsPackInCarry? = null,
    val labelsPackInChecked: LabelsPackInChecked? = null,
    val labelsProhibitedItems: LabelsProhibitedItems? = null,
    val btnAgree: Label? = null
)
