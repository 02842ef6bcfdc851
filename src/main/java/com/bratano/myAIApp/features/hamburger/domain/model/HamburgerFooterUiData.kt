/*
 * Wraps the footer item shown in the hamburger UI.
 */
package com.bratano.myAIApp.features.hamburger.domain.model

import com.bratano.myaiappcomponents.hamburger.HamburgerFooterItem

data class HamburgerFooterUiData(
    val footerData: HamburgerFooterItem
)
