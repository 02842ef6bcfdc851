/*
 * Holds four Compose text styles, one each for name, designation, item label and item value.
 */
package com.bratano.myaiappcomponents.roster

import androidx.compose.ui.text.TextStyle

data class PilotCabinCrewCardItemStyle(
    val nameStyle: TextStyle,
    val designationStyle: TextStyle,
    val itemLabelStyle: TextStyle,
    val itemValueStyle: TextStyle
)
