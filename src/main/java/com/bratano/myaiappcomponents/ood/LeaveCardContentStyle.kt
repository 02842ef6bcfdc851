/*
 * Bundles the Compose text styles and Dp icon sizes for a leave card's content into one immutable
 * value with data-class equality and copy.
 */
package com.bratano.myaiappcomponents.ood

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp

data class LeaveCardContentStyle(
    val headingTextLeaveCardStyle: TextStyle,
    val buttonTextLeaveCardStyle: TextStyle,
    val underLineTextStyleLeaveCard: TextStyle,
    val clockIconSize: Dp,
    val editIconSize: Dp,
    val viewCommentsIconSize: Dp,
    val viewDocumentsIconSize: Dp,
)
