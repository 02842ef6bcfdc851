/*
 * Holds the ordered list of menu entries for the hamburger UI.
 */
package com.bratano.myAIApp.features.hamburger.domain.model

import com.bratano.myaiappcomponents.hamburger.HamburgerItem

data class HamburgerMenuUiData(
    val menuItems: List<HamburgerItem>
)
