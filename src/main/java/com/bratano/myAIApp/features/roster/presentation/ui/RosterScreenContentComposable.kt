/*
 * Wraps one RosterScreenContent call as a stored composable lambda. The constructor captures every
 * argument, and invoking the lambda inside composition passes each one through unchanged. A caller
 * can therefore build the screen body once and hand it to any slot that takes a @Composable () ->
 * Unit. Nullable data, navigation, action-state, handler and use-case values are forwarded as they
 * are, so their null handling is left to RosterScreenContent.
 */
package com.bratano.myAIApp.features.roster.presentation.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation.NavController
import com.bratano.myAIApp.features.base.AdobeBaseUseCase
import com.bratano.myAIApp.features.common.ActionUIState
import com.bratano.myAIApp.features.common.data.CalendarDateData
import com.bratano.myAIApp.features.roster.domain.model.RosterUiData
import com.bratano.myAIApp.features.roster.presentation.state.RosterScreenHandler
import com.bratano.myaiappcomponents.pdfviewer.DocumentFileData

internal class RosterScreenContentComposable(
    private val modifier: Modifier,
    private val uiData: RosterUiData?,
    private val navController: NavController?,
    private val actionState: ActionUIState?,
    private val actionHandler: RosterScreenHandler.ActionHandler?,
    private val enabled: Boolean,
    private val adobeUseCase: AdobeBaseUseCase?,
    private val documentFile: DocumentFileData?,
    private val onDatesSelected: (String, List<CalendarDateData>, Int) -> Unit
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        RosterScreenContent(
            modifier = modifier,
            uiData = uiData,
            navController = navController,
            actionState = actionState,
            actionHandler = actionHandler,
            enabled = enabled,
            adobeUseCase = adobeUseCase,
            documentFile = documentFile,
            onDatesSelected = onDatesSelected
        )
    }
}
