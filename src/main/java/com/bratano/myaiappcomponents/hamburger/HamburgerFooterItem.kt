/*
 * Data for the menu footer: an optional logo, a version label and a version string.
 */
package com.bratano.myaiappcomponents.hamburger

import com.bratano.myaiappcomponents.common.IconData
import com.bratano.myaiappcomponents.common.Label

data class HamburgerFooterItem(
    val logo: IconData?,
    val versionLabel: Label,
    val version: String,
)
