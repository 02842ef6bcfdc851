/*
 * Tests the holiday calendar view models against a hand-written use case. The main dispatcher is
 * swapped for an unconfined test dispatcher, so work a view model launches in its constructor or
 * on a call is already reflected in its state on the next line. The landing view model is checked
 * for three things: its first load from the employee's time info, a region reload, and the states
 * it shows for offline and API errors. The region view model is checked for the region list it
 * loads on creation. Each test reads the state flow's current value directly, so nothing has to be
 * collected or awaited.
 */
package com.bratano.myAIApp.features.holidaycalander.presentation.viewmodel

import com.bratano.myAIApp.analytics.AIScreenType
import com.bratano.myAIApp.analytics.MyAIEventCTA
import com.bratano.myAIApp.features.authentication.data.model.TimeInfo
import com.bratano.myAIApp.features.authentication.data.model.entity.EmployeeEntity
import com.bratano.myAIApp.features.common.ActionUIState
import com.bratano.myAIApp.features.common.ApiException
import com.bratano.myAIApp.features.common.InternetException
import com.bratano.myAIApp.features.common.UIState
import com.bratano.myAIApp.features.holidaycalander.domain.HolidayCalendarUseCase
import com.bratano.myAIApp.features.holidaycalander.domain.model.HolidayCalendarUiData
import com.bratano.myAIApp.features.holidaycalander.domain.model.HolidayCalendarUiData.HolidayCardItem
import com.bratano.myAIApp.features.holidaycalander.domain.model.SelectRegionUIData
import com.bratano.myaiappcomponents.common.Label
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.test.UnconfinedTestDispatcher
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.setMain
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test

@OptIn(ExperimentalCoroutinesApi::class)
class HolidayCalendarViewModelsTest {

    /**
     * Replacing Dispatchers.Main before each test lets view-model-scoped coroutines run without an
     * Android main looper.
     */
    @Before
    fun setUp() = Dispatchers.setMain(UnconfinedTestDispatcher())

    /**
     * Resetting after each test keeps the test dispatcher from leaking into other test classes.
     */
    @After
    fun tearDown() = Dispatchers.resetMain()

    /**
     * Each test supplies the calendar and region answers as lambdas; by default the calendar is
     * empty and there is no region data. The employee it returns always carries time info code
     * IN-KA, which is the code the first calendar load is expected to request.
     */
    private class UseCase(
        val calendar: (String?) -> HolidayCalendarUiData = { HolidayCalendarUiData() },
        val regions: () -> SelectRegionUIData? = { null },
    ) : HolidayCalendarUseCase {
        // Holds every code passed to getHolidayCalendarData, in call order. A code is appended
        // only after the calendar lambda returns, so a code whose lambda throws is never recorded.
        val requestedCodes = mutableListOf<String?>()
        override suspend fun getHolidayCalendarData(countryCode: String?) = calendar(countryCode).also { requestedCodes += countryCode }
        override suspend fun getEmployeeData() = EmployeeEntity(timeInfo = TimeInfo("IN-KA", null, null))
        override suspend fun getSelectRegionData() = regions()
        override fun trackCta(screenType: AIScreenType, cta: MyAIEventCTA) {}
        override fun trackScreen(screenType: AIScreenType) {}
    }

    @Test
    fun `the calendar loads for the employee's holiday calendar, and a region swaps only its holidays`() {
        // Each calendar embeds its code in both the title and the card, so the assertions can tell
        // which load each part came from.
        val useCase = UseCase(calendar = { code ->
            HolidayCalendarUiData(
                labelTitle = Label("Holidays $code"),
                cardList = listOf(HolidayCardItem(holidayTitle = "Holiday in $code")),
            )
        })
        val viewModel = HolidayCalendarLandingScreenViewModel(useCase)
        // Construction alone triggers the first load, and with the unconfined dispatcher it has
        // already succeeded here.
        assertEquals(UIState.Success, viewModel.uiState.value.uiState)

        viewModel.fetchHolidayCalendarByRegion("IN-MH")

        // The expected result is cards from the IN-MH load and a title still from the first IN-KA
        // load, so a region change must replace only the card list.
        val data = viewModel.uiState.value.holidayCalendarUiData!!
        assertEquals(listOf("IN-KA", "IN-MH"), useCase.requestedCodes)
        assertEquals("Holiday in IN-MH", data.cardList!!.single().holidayTitle)
        assertEquals("Holidays IN-KA", data.labelTitle!!.plainText)
    }

    @Test
    fun `a region loaded after the first load failed shows that region's holidays`() {
        // Only the employee's own code fails, and with no network, so the first load leaves the
        // screen Offline while the region load succeeds.
        val useCase = UseCase(calendar = { code ->
            if (code == "IN-KA") throw InternetException()
            HolidayCalendarUiData(cardList = listOf(HolidayCardItem(holidayTitle = "Holiday in $code")))
        })
        val viewModel = HolidayCalendarLandingScreenViewModel(useCase)
        assertTrue(viewModel.uiState.value.uiState is UIState.Offline)

        viewModel.fetchHolidayCalendarByRegion("IN-MH")

        // A region load after a failure must move the state back to Success and also supply data,
        // not only swap cards into absent data.
        assertEquals(UIState.Success, viewModel.uiState.value.uiState)
        assertEquals("Holiday in IN-MH", viewModel.uiState.value.holidayCalendarUiData?.cardList?.single()?.holidayTitle)
    }

    @Test
    fun `no network and a failed load show their own states, and hiding the loader keeps the data`() {
        // An InternetException maps to Offline, and an ApiException maps to Error carrying the
        // exception's message as a Label.
        assertTrue(HolidayCalendarLandingScreenViewModel(UseCase(calendar = { throw InternetException() }))
            .uiState.value.uiState is UIState.Offline)
        val failed = HolidayCalendarLandingScreenViewModel(UseCase(calendar = { throw ApiException("Calendar down") }))
            .uiState.value.uiState as UIState.Error
        assertEquals("Calendar down", failed.message?.plainText)

        val viewModel = HolidayCalendarLandingScreenViewModel(UseCase())
        // Turning the loader on and then off through updateState must change only actionUIState;
        // the empty calendar from the default use case stays as loaded.
        viewModel.updateState { copy(actionUIState = ActionUIState.Loading) }
        viewModel.updateState { copy(actionUIState = ActionUIState.Idle) }
        assertEquals(ActionUIState.Idle, viewModel.uiState.value.actionUIState)
        assertEquals(HolidayCalendarUiData(), viewModel.uiState.value.holidayCalendarUiData)
    }

    @Test
    fun `the region list loads on creation, and an API failure also reports an action failure`() {
        // HolidayCalendarViewModel fetches regions when it is created. On success selectRegionFlow
        // holds the data. An ApiException sets both an Error with the message and a Failure action
        // state, while an InternetException gives Offline.
        val regions = SelectRegionUIData(title = Label("Select Region"))
        assertEquals(regions, HolidayCalendarViewModel(UseCase(regions = { regions })).selectRegionFlow.value.uiData)

        val failed = HolidayCalendarViewModel(UseCase(regions = { throw ApiException("No regions") })).selectRegionFlow.value
        assertEquals("No regions", (failed.uiState as UIState.Error).message?.plainText)
        assertTrue(failed.actionUIState is ActionUIState.Failure)
        assertTrue(HolidayCalendarViewModel(UseCase(regions = { throw InternetException() }))
            .selectRegionFlow.value.uiState is UIState.Offline)
    }
}
