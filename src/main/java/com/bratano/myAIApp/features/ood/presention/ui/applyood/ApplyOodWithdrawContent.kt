/*
 * Renders the withdraw confirmation screen from the current OOD state, taking its text from the
 * withdraw dialog labels in the page data. Close goes to WithdrawCloseHandler. Confirm builds an
 * ApplyOodWithdrawConfirmClick that shares this screen's state, nav controller and handlers. When
 * the page data is null, the screen data and both button labels are passed as null.
 */
package com.bratano.myAIApp.features.ood.presention.ui.applyood

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.bratano.myAIApp.features.leave.presentation.ui.component.WithdrawScreenContent
import com.bratano.myAIApp.features.ood.presention.state.ApplyOodStateHandler.ActionHandler
import com.bratano.myAIApp.features.ood.presention.state.ApplyOodStateHandler.NavigationHandler
import com.bratano.myAIApp.features.ood.presention.state.ApplyOodStateHandler.OODState
import com.bratano.myaiappcomponents.R

class ApplyOodWithdrawContent(
    private val state: State<OODState>,
    private val navController: NavController,
    private val actionHandler: ActionHandler,
    private val navigationHandler: NavigationHandler,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        val screenData = state.value.applyOodPageUiData?.labelsOodWithdrawDialog

        WithdrawScreenContent(
            modifier = Modifier.padding(top = 40.dp),
            data = screenData,
            onCloseClick = remember(actionHandler) { WithdrawCloseHandler(actionHandler) },
            onConfirmClick = ApplyOodWithdrawConfirmClick(
                oodState = state,
                navController = navController,
                actionHandler = actionHandler,
                navigationHandler = navigationHandler
            ),
            drawableRes = R.raw.lottie_withdraw,
            programId = Int.MAX_VALUE,
            leftBtn = screenData?.leftCtaText,
            rightBtn = screenData?.rightCtaText,
        )
    }
}
