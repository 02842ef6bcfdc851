/*
 * Builds the feedback screen's UI callbacks, pairing each user action with analytics tracking and,
 * for submit and loader hiding, a view model call. getActionHandler wires a FeedbackViewModel and
 * an AdobeBaseUseCase into an ActionHandler. onSubmit passes the rating and comments to
 * feedbackSubmit before tracking the CTA, while comment and slider clicks only track. onHideLoader
 * resets actionUIState inside the view model's mutableState. FeedbackState bundles the screen's
 * load state, action state and feedback data.
 */
package com.bratano.myAIApp.features.feedback.presentation.state

import com.bratano.myAIApp.analytics.AIScreenType
import com.bratano.myAIApp.analytics.CTAType
import com.bratano.myAIApp.analytics.EventClickData
import com.bratano.myAIApp.analytics.MyAIEventCTA
import com.bratano.myAIApp.features.base.AdobeBaseUseCase
import com.bratano.myAIApp.features.common.ActionUIState
import com.bratano.myAIApp.features.common.UIState
import com.bratano.myAIApp.features.feedback.data.model.FeedbackSubmitRequestResponse
import com.bratano.myAIApp.features.feedback.domain.model.FeedbackSuccessDialog
import com.bratano.myAIApp.features.feedback.domain.model.FeedbackUiData
import com.bratano.myAIApp.features.feedback.presentation.analytics.FeedbackCTAType
import com.bratano.myAIApp.features.feedback.presentation.viewmodel.FeedbackViewModel
import kotlinx.coroutines.flow.update

object FeedbackScreenHandler {
    /**
     * The defaults are no-op lambdas, so a handler built without arguments ignores every action;
     * onSubmit takes comments, rating and CTA type in that order.
     */
    data class ActionHandler(
        val onSubmit: (String, Int, CTAType) -> Unit = { _, _ ,_ -> },
        val onCommentClick: () -> Unit = {},
        val onSliderClick: (Int) ->Unit={},
        val onHideLoader: () -> Unit = {}
    )

    /**
     * UI and action states start as Idle, and the nullable data fields stay null until a copy
     * fills them in.
     */
    data class FeedbackState(
        val uiState: UIState = UIState.Idle,
        val actionUIState: ActionUIState = ActionUIState.Idle,
        val feedbackUiData: FeedbackUiData? = null ,
        val feedbackSubmitRequest: FeedbackSubmitRequestResponse? = null,
        val feedbackSuccessDialog: FeedbackSuccessDialog? = null,
    )

    data class NavigationHandler(
        val back: () -> Unit = {}
    )

    fun getActionHandler(
        viewModel: FeedbackViewModel,
        adobeUseCase: AdobeBaseUseCase

    ): ActionHandler {
        // onSubmit receives comments first, but feedbackSubmit is called with the rating first.
        // Slider moves are tracked with a CTA type built from the value, so a value of 7 is
        // recorded as Scroll_7.
        return ActionHandler(
            onSubmit = { comments, rating,ctaType ->
                viewModel.feedbackSubmit(rating, comments)
                adobeUseCase.trackCta(screenType = AIScreenType("Feedback"),
                    cta = MyAIEventCTA.EventCTA(
                        ctaType =ctaType,
                        eventClickData = EventClickData(
                            "Feedback Pop Up",
                            "Feedback Pop Up")))


            },
            onCommentClick = {
                adobeUseCase.trackCta(
                    screenType = AIScreenType("Feedback"),
                    cta = MyAIEventCTA.EventCTA(
                        ctaType = CTAType(FeedbackCTAType.FEEDBACK_COMMENTS),
                        eventClickData = EventClickData(
                            "Feedback Pop Up",
                            "Feedback Pop Up")

                    )
                )

            }, onSliderClick = { sliderValue ->
                val ctaType = CTAType("Scroll_$sliderValue")

                adobeUseCase.trackCta(
                    screenType = AIScreenType("Feedback"),
                    cta = MyAIEventCTA.EventCTA(
                        ctaType = ctaType,
                        eventClickData =EventClickData("Feedback Pop Up", "Feedback Pop Up")
                    )
                )

            },
            onHideLoader = {
                viewModel.mutableState.update {
                    // update applies this copy to the current state atomically, so only
                    // actionUIState changes and every other field is kept.
                    it.copy(actionUIState = ActionUIState.Idle)
                }
            }

        )
    }
}
