/*
 * Bundles two Label values and one IconData for a calendar dialog; all three are required, with no
 * defaults.
 */
package com.bratano.myAIApp.features.acm.domain.model.newrequest

import com.bratano.myaiappcomponents.common.IconData
import com.bratano.myaiappcomponents.common.Label

data class LabelsCalendarDialog(
    val labelSelectDate: Label,
    val labelContinue: Label,
    val iconClose: IconData
)
