/*
 * Pairs a legend's label with the colour used to mark it.
 */
package com.bratano.myaiappcomponents.holidays

import androidx.compose.ui.graphics.Color
import com.bratano.myaiappcomponents.common.Label

data class Legend(val legendName: Label, val legendColorCode: Color)
