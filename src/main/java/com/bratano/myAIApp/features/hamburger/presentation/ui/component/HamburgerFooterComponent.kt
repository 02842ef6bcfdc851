/*
 * Renders the shared HamburgerFooter from the footer data inside a HamburgerFooterUiData, adding
 * no layout, state or callbacks of its own.
 */
package com.bratano.myAIApp.features.hamburger.presentation.ui.component

import androidx.compose.runtime.Composable
import com.bratano.myAIApp.features.hamburger.domain.model.HamburgerFooterUiData
import com.bratano.myaiappcomponents.hamburger.HamburgerFooter

@Composable
fun HamburgerFooterComponent(
    hamburgerFooterUiData: HamburgerFooterUiData
) {
    HamburgerFooter(
        hamburgerFooterUiData.footerData
    )
}
