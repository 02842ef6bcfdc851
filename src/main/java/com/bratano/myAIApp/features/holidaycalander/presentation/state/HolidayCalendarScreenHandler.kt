package com.bratano.myAIApp.features.holidaycalander.presentation.state

import androidx.navigation.NavController
import com.bratano.myAIApp.analytics.CTAType
import com.bratano.myAIApp.analytics.MyAIEventCTA
import com.bratano.myAIApp.features.base.AdobeBaseUseCase
import com.bratano.myAIApp.features.common.ActionUIState
import com.bratano.myAIApp.features.common.UIState
import com.bratano.myAIApp.features.holidaycalander.domain.model.HolidayCalendarUiData
import com.bratano.myAIApp.features.holidaycalander.presentation.analytics.HolidayCalendarCTAType
import com.bratano.myAIApp.features.holidaycalander.presentation.analytics.HolidayCalenderScreenType
import com.bratano.myAIApp.features.holidaycalander.presentation.viewmodel.HolidayCalendarLandingScreenViewModel

/**
 * Action and Navigation Handler Pattern for HolidayCalendarScreen
 *
 * This file holds the state, action handlers and navigation handlers for the HolidayCalendarScreen.
 *
 * ## ActionHandler Purpose
 * - Groups the HolidayCalendarScreen action handlers (region dropdown, dropdown selection, month arrows, upcoming holidays)
 *
 * ## NavigationHandler Purpose
 * - Keeps navigation callbacks (back navigation, etc.) apart from the actions
 */
object HolidayCalendarScreenHandler {

    // region State Holder

    /**
     * UI state data class for the holiday calendar screen.
     */
    data class HolidayCalendarState(
        val uiState: UIState = UIState.Idle,
        val actionUIState: ActionUIState = ActionUIState.Idle,
        val holidayCalendarUiData: HolidayCalendarUiData? = null,
    )

    // endregion

    // region Action Handler

    /**
     * Action handler for holiday calendar screen interactions.
     * Users interact with control elements like dropdowns, navigation arrows, and upcoming holidays.
     */
    data class ActionHandler(
        val onHideLoader: () -> Unit = {},
        val onRegionDropDownClick: (CTAType) -> Unit = { _ -> },
        val onDropDownSelectionClick: (String, CTAType) -> Unit = { _, _ -> },
        val onLeftArrowClick: (CTAType) -> Unit = { _ -> },
        val onRightArrowClick: (CTAType) -> Unit = { _ -> },
        val onUpcomingHolidayClick: (CTAType) -> Unit = { _ -> },
        )
    // endregion

    // region Navigation Handler

    /**
     * Navigation handler for holiday calendar screen navigation flows.
     */
    data class NavigationHandler(
        val onBackClick: () -> Unit = {},
        val regionDropDown:(CTAType)->Unit = {},
        val dropDownSelection:(CTAType)->Unit ={ },
        val leftArrow:(CTAType)->Unit={},
        val rightArrow:(CTAType)->Unit={},
        val upcomingHoliday:(CTAType)-> Unit={}
        )
    // endregion

    // region Publish Mechanisms

    /**
     * Creates HolidayCalendar action handlers.
     * Hiding the loader resets the ViewModel's action state; the click actions send analytics events.
     *
     * @param viewModel The HolidayCalendarLandingScreenViewModel whose state is updated
     * @param adobeBaseUseCase The AdobeBaseUseCase for analytics tracking
     * @return Configured ActionHandler; onUpcomingHolidayClick keeps its default
     */
    fun createActionHandler(
        viewModel: HolidayCalendarLandingScreenViewModel,
        adobeBaseUseCase: AdobeBaseUseCase
    ): ActionHandler {
        // Every click action reports the same screen type and the same UPCOMING_HOLIDAY event
        // data, so events from different controls differ only in their CTA value. The dropdown
        // selection is the only action whose CTA carries the chosen value. onUpcomingHolidayClick
        // is not passed, so it keeps its no-op default and sends no event.
        return ActionHandler(
            onHideLoader = {
                viewModel.updateState {
                    // Only the action state is reset; the page uiState and the loaded
                    // holidayCalendarUiData are carried over unchanged by copy, so hiding the
                    // loader never clears the calendar shown.
                    copy(actionUIState=ActionUIState.Idle)
                }
            },
            onRegionDropDownClick = { ctaType ->
                adobeBaseUseCase.trackCta(
                    HolidayCalenderScreenType.createScreenType(),
                    MyAIEventCTA.EventCTA(ctaType, HolidayCalendarCTAType.UPCOMING_HOLIDAY.createEventData())
                )
            },
            onDropDownSelectionClick = { string, ctaType ->
                // CTA name is "<ctaType>_<selected value>"
                adobeBaseUseCase.trackCta(
                    HolidayCalenderScreenType.createScreenType(),
                    MyAIEventCTA.EventCTA(ctaType.add(string), HolidayCalendarCTAType.UPCOMING_HOLIDAY.createEventData())

                )
            },
            onLeftArrowClick = { ctaType ->
                adobeBaseUseCase.trackCta(
                    HolidayCalenderScreenType.createScreenType(),
                    MyAIEventCTA.EventCTA(ctaType, HolidayCalendarCTAType.UPCOMING_HOLIDAY.createEventData())
                )
            },
            onRightArrowClick = {ctaType ->
                adobeBaseUseCase.trackCta(
                    HolidayCalenderScreenType.createScreenType(),
                    MyAIEventCTA.EventCTA(ctaType, HolidayCalendarCTAType.UPCOMING_HOLIDAY.createEventData())

                )

            },
        )
    }

    /**
     * Creates HolidayCalendar navigation handlers using NavController.
     *
     * @param navController The navigation controller for handling navigation actions
     * @param adobeBaseUseCase The AdobeBaseUseCase for analytics tracking
     * @return Configured NavigationHandler with navigation actions
     */
    fun createNavigationHandler(navController: NavController, adobeBaseUseCase: AdobeBaseUseCase): NavigationHandler {
        // Only back navigation is wired here. The regionDropDown, dropDownSelection, leftArrow,
        // rightArrow and upcomingHoliday callbacks keep their empty defaults, so calling them does
        // nothing.
        return NavigationHandler(
            onBackClick = {
                navController.popBackStack()
            },
        )
    }
    // endregion
}
