/*
 * Holds the state of an ACM request detail screen and the callback holders it uses. getNavHandler
 * builds the back action, which logs a back-button click for the details page through
 * AdobeBaseUseCase and then calls navigateUp.
 */
package com.bratano.myAIApp.features.todo.presentation.state.acmtravelrequests

import androidx.navigation.NavController
import com.bratano.myAIApp.analytics.CTAType
import com.bratano.myAIApp.analytics.EventClickData
import com.bratano.myAIApp.analytics.MyAIEventCTA
import com.bratano.myAIApp.features.base.AdobeBaseUseCase
import com.bratano.myAIApp.features.common.ActionUIState
import com.bratano.myAIApp.features.common.UIState
import com.bratano.myAIApp.features.todo.domain.model.AcmRequestDetailUIData
import com.bratano.myAIApp.features.todo.presentation.analytics.ToDoCTAType
import com.bratano.myAIApp.features.todo.presentation.analytics.ToDoScreenType

object AcmRequestDetailsScreenHandler {

    data class AcmRequestDetailsState(
        val uiState: UIState = UIState.Idle,
        val actionUIState: ActionUIState = ActionUIState.Idle,
        val acmDetailsUiData: AcmRequestDetailUIData? = null
    )

    /**
     * With no arguments, onBackClick is a no-op, so back clicks do nothing.
     */
    data class NavigationHandler(
        val onBackClick: (CTAType) -> Unit = {}
    )

    /**
     * onHideLoader is null by default, so a caller must check it before invoking it.
     */
    data class ActionHandler(
        val onHideLoader: (() -> Unit)? = null
    )

    fun getNavHandler(
        navHostController: NavController,
        adobeBaseUseCase: AdobeBaseUseCase
    ): NavigationHandler {
        // The click is tracked before navigateUp runs, so it is logged while this screen is still
        // the current destination; the CTAType passed in is not used.
        return NavigationHandler(
            onBackClick = { _ ->
                adobeBaseUseCase.trackCta(
                    screenType = ToDoScreenType.detailsPageScreen(),
                    cta = MyAIEventCTA.EventCTA(
                        eventType = ToDoCTAType.backButtonCta(),
                        eventClickData = EventClickData(
                            sectionName = "ACM Travel",
                            subSectionName = "ACM Travel"
                        )
                    )
                )
                navHostController.navigateUp()
            }
        )
    }

}
