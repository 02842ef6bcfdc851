/*
 * Builds the submit callback for the bid screen. Each call first records a Submit analytics event
 * and then passes the request to the view model. The CTA type argument is ignored.
 */
package com.bratano.myAIApp.features.lifestylebidding.presentation.state

import com.bratano.myAIApp.analytics.AIScreenType
import com.bratano.myAIApp.analytics.CTAType
import com.bratano.myAIApp.analytics.EventClickData
import com.bratano.myAIApp.analytics.MyAIEventCTA
import com.bratano.myAIApp.features.acm.presentation.ui.landing.ResultDispatcher
import com.bratano.myAIApp.features.base.AdobeBaseUseCase
import com.bratano.myAIApp.features.lifestylebidding.presentation.analytics.LifeStyleBidCTAType
import com.bratano.myAIApp.features.lifestylebidding.presentation.analytics.LifeStyleBidScreenType
import com.bratano.myAIApp.features.lifestylebidding.presentation.viewmodel.PlaceBidScreenViewModel

fun getSubmitClickHandler(useCase: AdobeBaseUseCase, viewModel: PlaceBidScreenViewModel): ActionHandler {
        return { _, request, fromEdit, priority ->
            val screenType = if (fromEdit) {
                LifeStyleBidScreenType.editTimeOffFlightScreen()
            } else {
                LifeStyleBidScreenType.timeOffFlightRequestScreen()
            }

            ResultDispatcher.createLifeStyleBidCta(LifeStyleBidCTAType, "Submit")
            val cta = MyAIEventCTA.EventCTA(
                CTAType("Submit"),
                EventClickData("Top Bar", "$priority Priority")
            )
            useCase.trackCta(screenType, cta)
            // Tracking has already run at this point. The request, which may be null, is passed on
            // unchanged together with fromEdit.
            viewModel.addOrUpdateBid(request, fromEdit)
        }
    }
