/*
 * Checks AcmNewRequestViewModel's form state using a use case fake that either returns shared mock
 * form data or throws InternetException. Dispatchers.Main is replaced with an
 * UnconfinedTestDispatcher so the data load the view model starts on creation is done before
 * assertions run. Trip-type and leg actions are driven through the handler built by
 * AcmNewRequestScreenHandler. Between steps the test writes mutableScreenState directly to seed
 * legs, then reads screenState to check trip type, leg count, return dates and validity.
 */
package com.bratano.myAIApp.features.acm.presentation.viewmodel

import com.bratano.myAIApp.analytics.AIScreenType
import com.bratano.myAIApp.analytics.CTAType
import com.bratano.myAIApp.analytics.MyAIEventCTA
import com.bratano.myAIApp.features.acm.data.repository.mockdata.newRequestUiData
import com.bratano.myAIApp.features.acm.domain.model.newrequest.TripSearchData
import com.bratano.myAIApp.features.acm.domain.usecase.newrequest.AcmNewRequestUseCase
import com.bratano.myAIApp.features.acm.presentation.analytics.AcmScreenType
import com.bratano.myAIApp.features.acm.presentation.state.AcmNewRequestScreenHandler
import com.bratano.myAIApp.features.common.InternetException
import com.bratano.myAIApp.features.common.UIState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.test.UnconfinedTestDispatcher
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.setMain
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test

@OptIn(ExperimentalCoroutinesApi::class)
class AcmNewRequestViewModelTest {

    /**
     * Must be in place before a view model is built, since its constructor-time load is asserted
     * on right away.
     */
    @Before
    fun setUp() = Dispatchers.setMain(UnconfinedTestDispatcher())

    @After
    fun tearDown() = Dispatchers.resetMain()

    /**
     * offline makes form loading throw InternetException. Flight search returns nothing, and the
     * searched-labels call throws if it is ever reached.
     */
    private class UseCase(val offline: Boolean = false) : AcmNewRequestUseCase {
        override suspend fun getSearchedFlightsLabels() = throw UnsupportedOperationException()
        override suspend fun getNewRequestUiData() = if (offline) throw InternetException() else newRequestUiData
        override suspend fun searchFlights(origin: String, destination: String, date: String) = emptyList<Nothing>()
        override fun trackCta(screenType: AIScreenType, cta: MyAIEventCTA) {}
        override fun trackScreen(screenType: AIScreenType) {}
    }

    /**
     * Builds the screen's action handler bound to the view model and its use case. The lambda
     * supplies the analytics screen type.
     */
    private fun handler(model: AcmNewRequestViewModel) =
        AcmNewRequestScreenHandler.getActionHandler(model, model.useCase) { AcmScreenType.newSingleRoundRequestScreen() }

    /**
     * The non-null assertion fails fast if the form data never loaded.
     */
    private fun AcmNewRequestViewModel.data() = screenState.value.acmNewRequestUiData!!

    @Test
    fun `the form opens as one way with one empty leg, and being offline shows the offline state`() {
        val model = AcmNewRequestViewModel(UseCase())
        assertEquals(UIState.Success, model.screenState.value.uiState)
        assertEquals("One Way", model.data().tripType)
        // The form starts with one leg whose return date is blank. isValid stays false until a
        // filled leg is validated.
        assertEquals(listOf(TripSearchData(returnDate = "")), model.data().searchData)
        assertFalse(model.data().isValid)

        // InternetException during loading is expected to surface as the Offline state, not as a
        // generic error.
        assertTrue(AcmNewRequestViewModel(UseCase(offline = true)).screenState.value.uiState is UIState.Offline)
    }

    @Test
    fun `multi city starts three legs, an added city starts from the last destination, and one way blanks return dates`() {
        val model = AcmNewRequestViewModel(UseCase())
        val actions = handler(model)

        actions.onMultiCityClick(CTAType("Multi City"))
        assertEquals("Multi City", model.data().tripType)
        assertEquals(3, model.data().searchData.size)

        // Seeds one filled leg directly so the added city has a previous destination to start
        // from.
        model.mutableScreenState.value = model.screenState.value.copy(
            acmNewRequestUiData = model.data().copy(searchData = listOf(TripSearchData(fromCity = "DEL", toCity = "BOM")))
        )
        actions.addCity(CTAType("Add City"))
        // The new leg starts from BOM, the previous leg's destination.
        assertEquals("BOM", model.data().searchData.last().fromCity)
        // Removing index 1 drops the added leg and keeps the seeded one.
        actions.removeFlight(CTAType("Remove"), 1)
        assertEquals(1, model.data().searchData.size)

        actions.onOneWayAndRoundTripModeClick(CTAType("One Way"))
        // Seeds a complete leg with both dates filled, so the round trip can validate and the
        // later switch has a return date to blank.
        model.mutableScreenState.value = model.screenState.value.copy(
            acmNewRequestUiData = model.data().copy(
                searchData = listOf(TripSearchData("DEL", "BOM", "IN", "IN", "10 Mar 26", "12 Mar 26"))
            )
        )
        actions.onToggleTripType(CTAType("Round Trip"))
        assertEquals("Round Trip", model.data().tripType)
        // validateTrips is called explicitly before isValid is read. Toggling the trip type alone
        // is not relied on to update it.
        model.validateTrips()
        assertTrue(model.data().isValid)

        actions.onToggleTripType(CTAType("One Way"))
        assertEquals("One Way", model.data().tripType)
        // Switching back to One Way blanks the return date that was set earlier.
        assertEquals("", model.data().searchData.single().returnDate)
    }
}
