/*
 * Holds the captions and header image string that DutyAndStandbyCard shows beside its values.
 */
package com.bratano.myaiappcomponents.roster.cards

import com.bratano.myaiappcomponents.common.Label

data class DutyAndStandbyLabels(
    val labelLocation : Label,
    val labelTerminal : Label,
    val labelDate : Label,
    val labelStandbyType : Label,
    val imageDuty : String,
    val labelRoster : Label
)
