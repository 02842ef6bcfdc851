/*
 * Bundles top bar icons, each required in a light and a dark variant; only userRole and
 * notificationBadgeCount may be omitted, defaulting to null.
 */
package com.bratano.myaiappcomponents.dashboard

import com.bratano.myaiappcomponents.common.IconData

data class TopBarItem(
    val userRole: String? = null,
    val hamburgerMenuLightIcon: IconData,
    val hamburgerMenuDarkIcon: IconData,
    val appBarMainImageLight: IconData,
    val appBarMainImageDark: IconData,
    val searchIconLight: IconData,
    val searchIconDark: IconData,
    val notificationIconLight: IconData,
    val notificationIconDark: IconData,
    val notificationBadgeCount: String? = null
)
