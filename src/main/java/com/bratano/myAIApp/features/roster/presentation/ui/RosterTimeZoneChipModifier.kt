/*
 * Supplies a composable Modifier extension that makes a time-zone chip clickable, delegating the
 * click to a RosterTimeZoneTabClick built from the same index, tab data, shared selected-index
 * state and selection callback. Because invoke is composable, it can only be applied during
 * composition.
 */
package com.bratano.myAIApp.features.roster.presentation.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.bratano.myaiappcomponents.tab.TabData

internal class RosterTimeZoneChipModifier(
    private val index: Int,
    private val onSelected: (String) -> Unit,
    private val tabData: TabData,
    private val selectedIndexState: MutableIntState
) : @Composable Modifier.() -> Modifier {
    @Composable
    override fun Modifier.invoke(): Modifier {
        // remember keeps the same interaction source for this call site across recompositions
        // instead of creating a new one each time.
        val interactionSource = remember { MutableInteractionSource() }
        // Clickable without a ripple indication
        return clickable(
            interactionSource = interactionSource,
            indication = null,
            onClick = RosterTimeZoneTabClick(
                index = index,
                onSelected = onSelected,
                tabData = tabData,
                selectedIndexState = selectedIndexState
            )
        )
    }
}
