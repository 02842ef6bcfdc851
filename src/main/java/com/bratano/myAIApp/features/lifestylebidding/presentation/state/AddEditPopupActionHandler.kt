/*
 * Handles a tap in the add/edit popup. It first writes the edit flag to the shared view model,
 * then, for the three action types it matches, sends one analytics action through the use case.
 * The screen name depends on isEditTimeOffBid, and the CTA label depends on the action type. Any
 * other action type only updates the flag. The handler is a function of three arguments, so
 * callers invoke it like a lambda.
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

/**
 * Implements the three-argument function type directly, so an instance can be handed to the screen
 * wherever that callback shape is expected.
 */
class AddEditPopupActionHandler(
    private val useCase: AdobeBaseUseCase,
    private val viewModel: PlaceBidScreenViewModel
) : (Boolean, PlaceBidScreenHandler.AddEditPopupActionType, Boolean) -> Unit {
    override fun invoke(isEdit: Boolean, addEditPopupActionType: PlaceBidScreenHandler.AddEditPopupActionType, isEditTimeOffBid: Boolean) {
        // This is set before the when, so isEditing changes even for action types that log
        // nothing.
        viewModel.isEditing.value = isEdit

        when (addEditPopupActionType) {
            is PlaceBidScreenHandler.AddEditPopupActionType.EDIT_BID -> {
                // The branch's value is the AIScreenType on its last line: true gives "Edit Time
                // Off/Flight Request", and false gives "Time Off/Flight Request".
                val screenName = if (isEditTimeOffBid) {
                    LifeStyleBidScreenType.editTimeOffFlightScreen()
                    AIScreenType("Edit Time Off/Flight Request")
                } else {
                    LifeStyleBidScreenType.timeOffFlightRequestScreen()
                    AIScreenType("Time Off/Flight Request")
                }
                // The label given to resolveCta is the same text passed to CTAType below, so the
                // two stay in step.
                ResultDispatcher.resolveCta(LifeStyleBidCTAType, "Edit Bid")
                useCase.trackAction(
                    screenName,
                    MyAIEventCTA.EventCTA(
                        CTAType("Edit Bid"),
                        EventClickData("Time Off Pop up", "Time Off Pop up")
                    )
                )
            }
            is PlaceBidScreenHandler.AddEditPopupActionType.CANCEL -> {
                // CANCEL and CROSS_BTN both report "Done" with the same click data, so the logged
                // action is the same for either; only the screen name varies with the flag.
                val screenName = if (isEditTimeOffBid) {
                    LifeStyleBidScreenType.editTimeOffFlightScreen()
                    AIScreenType("Edit Time Off/Flight Request")
                } else {
                    LifeStyleBidScreenType.timeOffFlightRequestScreen()
                    AIScreenType("Time Off/Flight Request")
                }
                ResultDispatcher.resolveCta(LifeStyleBidCTAType, "Done")
                useCase.trackAction(
                    screenName,
                    MyAIEventCTA.EventCTA(
                        CTAType("Done"),
                        EventClickData("Time Off Pop up", "Time Off Pop up")
                    )
                )
            }
            is PlaceBidScreenHandler.AddEditPopupActionType.CROSS_BTN -> {
                val screenName = if (isEditTimeOffBid) {
                    LifeStyleBidScreenType.editTimeOffFlightScreen()
                    AIScreenType("Edit Time Off/Flight Request")
                } else {
                    LifeStyleBidScreenType.timeOffFlightRequestScreen()
                    AIScreenType("Time Off/Flight Request")
                }
                ResultDispatcher.resolveCta(LifeStyleBidCTAType, "Done")
                useCase.trackAction(
                    screenName,
                    MyAIEventCTA.EventCTA(
                        CTAType("Done"),
                        EventClickData("Time Off Pop up", "Time Off Pop up")
                    )
                )
            }
            else -> Unit
        }
    }
}
