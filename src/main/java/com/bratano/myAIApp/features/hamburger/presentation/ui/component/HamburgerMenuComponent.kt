/*
 * Lists hamburger menu entries in a lazily composed vertical column and draws each one with
 * HamburgerFeatureInfo. Entries are separated by inset dividers coloured from the theme's border
 * colour. A click passes the tapped HamburgerItem to an optional callback and is ignored when none
 * is given.
 */
package com.bratano.myAIApp.features.hamburger.presentation.ui.component

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.bratano.myAIApp.features.hamburger.domain.model.HamburgerMenuUiData
import com.bratano.myaiappcomponents.dividers.HorizontalDivider
import com.bratano.myaiappcomponents.hamburger.HamburgerFeatureInfo
import com.bratano.myaiappcomponents.hamburger.HamburgerItem
import com.bratano.myaiappcomponents.theme.LocalColors

@Composable
fun HamburgerMenuItemComponent(
    menuData: HamburgerMenuUiData,
    onItemClick: ((HamburgerItem) -> Unit)?
) {

    // The 120 dp bottom content padding lets the final entry scroll up to 120 dp above the
    // column's bottom edge.
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        contentPadding = PaddingValues(bottom = 120.dp),
    ) {

        // An empty menuItems list composes no rows, so last() below is never reached on an empty
        // list.
        items(menuData.menuItems) { item ->

            HamburgerFeatureInfo(
                hamburgerItem = item,
                onFeatureClick = { onItemClick?.invoke(it) }
            )

            // No divider after the last menu item
            if (menuData.menuItems.last() != item) {
                // The check uses equality, so an entry equal to the last one also gets no divider.
                // With entries A, B, A, only B's row shows one.
                HorizontalDivider(
                    modifier = Modifier.padding(horizontal = 20.dp),
                    color = LocalColors.current.borderColor
                )
            }
        }
    }
}
