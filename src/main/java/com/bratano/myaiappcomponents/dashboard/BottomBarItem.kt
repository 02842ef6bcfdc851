/*
 * Describes one bottom bar entry: optional default and selected icons, a label, a route string and
 * a selection flag; badgeCount defaults to null.
 */
package com.bratano.myaiappcomponents.dashboard

import com.bratano.myaiappcomponents.common.IconData
import com.bratano.myaiappcomponents.common.Label

data class BottomBarItem(
    val position: Int,
    val iconDefault: IconData?,
    val iconSelected: IconData?,
    val label: Label,
    val route: String,
    val isSelected: Boolean,
    val badgeCount: String? = null
)
