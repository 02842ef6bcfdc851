/*
 * Handles a tapped award card in two steps: it first hands the sheet data to the action handler,
 * then sets the shared visibility state to true so the bottom sheet can show.
 */
package com.bratano.myAIApp.features.home.presentation.ui

import androidx.compose.runtime.MutableState
import com.bratano.myAIApp.analytics.CTAType
import com.bratano.myAIApp.features.home.presentation.state.HomeScreenHandler
import com.bratano.myAIApp.features.home.presentation.ui.component.MyAwardComponentBottomSheetData

// ── Award card click (opens bottom sheet) ─────────────────────────────────────
internal class AwardCardClickHandler(
    private val sheetVisibleState: MutableState<Boolean>,
    private val actionHandler: HomeScreenHandler.ActionHandler
) : (MyAwardComponentBottomSheetData) -> Unit {
    override fun invoke(data: MyAwardComponentBottomSheetData) {
        actionHandler.onAwardBottomSheetOpen(data, CTAType("Card Click"))
        // This runs only after the handler call returns, so if that call throws, the sheet stays
        // hidden.
        sheetVisibleState.value = true
    }
}
