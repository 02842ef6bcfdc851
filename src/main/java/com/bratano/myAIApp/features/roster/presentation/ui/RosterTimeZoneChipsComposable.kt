/*
 * Captures the roster data and the zone-selection callback so that TimeZoneChips can be passed
 * around and later invoked in composition as a no-argument composable.
 */
package com.bratano.myAIApp.features.roster.presentation.ui

import androidx.compose.runtime.Composable
import com.bratano.myAIApp.features.roster.domain.model.RosterUiData

internal class RosterTimeZoneChipsComposable(
    private val uiData: RosterUiData?,
    private val onZoneSelected: (String) -> Unit
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        TimeZoneChips(
            uiData = uiData,
            onZoneSelected = onZoneSelected
        )
    }
}
