/*
 * Composes the body of the leave landing screen inside the scaffold padding it is given. It styles
 * the root modifier and reads the current landing UI data from the shared leave state. It then
 * builds a read-more callback that writes into the same selected-text and dialog-visibility states
 * the caller holds, and hands all of it to LeaveScreenContent.
 */
package com.bratano.myAIApp.features.leave.presentation.ui.landing

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.navigation.NavController
import com.bratano.myAIApp.features.footer.presentation.ui.FooterStateHandler
import com.bratano.myAIApp.features.leave.presentation.state.LeaveStateHandler
import com.bratano.myaiappcomponents.theme.localColors

class LeaveLandingBody(
    private val modifier: Modifier,
    private val navigationHandler: LeaveStateHandler.NavigationHandler,
    private val footerNavigationHandler: FooterStateHandler.NavigationHandler,
    private val selectedIndex: MutableState<Int>,
    private val expandedIndex: MutableState<Int>,
    private val actionHandler: LeaveStateHandler.ActionHandler,
    private val navController: NavController,
    private val leaveState: State<LeaveStateHandler.LeaveState>,
    private val selectedText: MutableState<String>,
    private val isDialogVisible: MutableState<Boolean>
) {
    @Composable
    operator fun invoke(innerPadding: PaddingValues) {
        // The background is applied before the padding, so the white fill also covers the inset
        // area rather than only the padded content.
        val mod = modifier.background(
            localColors.current.white,
            RectangleShape
        )
            .padding(innerPadding)
            .fillMaxSize()

        val uiData = leaveState.value.leaveLandingPageUiData
        // Keyed on the handler and on the State object, not its value, so the callback survives
        // recompositions and reads the current tab only when tapped.
        val onReadMore = remember(actionHandler, leaveState) {
            ReadMoreCallback(actionHandler, selectedText, isDialogVisible, leaveState)
        }

        LeaveScreenContent(
            mod,
            uiData,
            navigationHandler,
            footerNavigationHandler,
            selectedIndex,
            expandedIndex,
            actionHandler,
            navController,
            onReadMore
        )
    }
}
