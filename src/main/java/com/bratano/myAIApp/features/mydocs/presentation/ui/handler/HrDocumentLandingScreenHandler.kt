/*
 * Defines the state and click callbacks for the HR document landing screen. getActionHandler wires
 * an ActionHandler to a view model and an AdobeBaseUseCase. On a tab click, it first updates the
 * view model state to the clicked index, keeping the existing filter tabs. It then sends a CTA
 * tracking event built from the click's CTAType.
 */
package com.bratano.myAIApp.features.mydocs.presentation.ui.handler

import com.bratano.myAIApp.analytics.AIScreenType
import com.bratano.myAIApp.analytics.CTAType
import com.bratano.myAIApp.analytics.EventClickData
import com.bratano.myAIApp.analytics.MyAIEventCTA
import com.bratano.myAIApp.features.base.AdobeBaseUseCase
import com.bratano.myAIApp.features.common.ActionUIState
import com.bratano.myAIApp.features.common.UIState
import com.bratano.myAIApp.features.mydocs.domain.model.HrDocumentLandingPageUIData
import com.bratano.myAIApp.features.mydocs.presentation.viewmodel.HrDocumentLandingViewModel

object HrDocumentLandingScreenHandler {

    /**
     * The default onTabClick does nothing, so an ActionHandler built without arguments ignores tab
     * clicks.
     */
    data class ActionHandler(
        val onTabClick: (Int,String,CTAType) -> Unit = { _,_,_ ->}   )
    /**
     * Starts with both UI states Idle and no page data.
     */
    data class HrDocumentLandingState(
        val uiState: UIState = UIState.Idle,
        val actionUIState: ActionUIState = ActionUIState.Idle,
        val hrDocumentLandingPageUIData : HrDocumentLandingPageUIData? = null

    )
    fun getActionHandler(
        viewModel: HrDocumentLandingViewModel,
        adobeBaseUseCase: AdobeBaseUseCase
    ): ActionHandler {
        return ActionHandler(
            onTabClick = { index: Int, status:String,ctaType: CTAType ->
                viewModel.updateState {
                    // When the page data is still null, the update leaves it null. Otherwise, for
                    // example, clicking index 2 rebuilds the data with the same filterTabs and 2.
                    val updatedTabData = it.hrDocumentLandingPageUIData?.let { data ->
                        HrDocumentLandingPageUIData(data.filterTabs, index)
                    }
                    // copy changes only the page data, so uiState and actionUIState carry over
                    // unchanged.
                    it.copy(hrDocumentLandingPageUIData = updatedTabData)
                }

                // track cta
                val screenType = AIScreenType("Docs")
                val cta = MyAIEventCTA.EventCTA(
                    ctaType =ctaType,
                    dataModel = EventClickData(
                        "Performance",
                        ctaType.rawValue
                    )
                )
                adobeBaseUseCase.trackCta(screenType, cta)
            }        )
    }
}
