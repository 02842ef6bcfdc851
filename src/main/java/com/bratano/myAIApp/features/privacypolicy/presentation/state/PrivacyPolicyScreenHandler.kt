/*
 * Groups the policy screen's state holder and callback bundles in one object. getNavHandler builds
 * a NavigationHandler whose back action pops the NavController's back stack, ignoring the CTAType
 * argument. Each callback field defaults to an empty lambda, so any handler left unset does
 * nothing when invoked.
 */
package com.bratano.myAIApp.features.privacypolicy.presentation.state

import androidx.navigation.NavController
import com.bratano.myAIApp.analytics.CTAType
import com.bratano.myAIApp.features.common.ActionUIState
import com.bratano.myAIApp.features.common.UIState
import com.bratano.myAIApp.features.privacypolicy.domain.model.PrivacyPolicyUiData

object PrivacyPolicyScreenHandler {

    fun getNavHandler(
        navController: NavController
    ): NavigationHandler {
        return NavigationHandler(
            onBack = { _ ->
                navController.popBackStack()
            }
        )
    }

    /**
     * Defaults to Idle for both UI and action state, with null policy data.
     */
    data class PrivacyPolicyState(
        val uiState: UIState = UIState.Idle,
        val actionUIState: ActionUIState = ActionUIState.Idle,
        val privacyPolicyUiData: PrivacyPolicyUiData? = null
    )

    data class NavigationHandler(
        val onBack: (CTAType) -> Unit = {}
    )


    data class ActionHandler(
        val onAccept: (CTAType) -> Unit = {},
        val onReject: (CTAType) -> Unit = {}
    )

}
