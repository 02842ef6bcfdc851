/*
 * Builds the past requests view model over a hand-written use case whose result can be swapped
 * between loads. Main is replaced by an unconfined test dispatcher, so the load started at
 * construction has finished by the first assertion. The checks read the ui state and data in the
 * state flow after a success, after an InternetException and after any other exception, together
 * with the screen names tracked.
 */
package com.bratano.myAIApp.features.todo.presentation.viewmodel

import com.bratano.myAIApp.analytics.AIScreenType
import com.bratano.myAIApp.analytics.MyAIEventCTA
import com.bratano.myAIApp.features.common.InternetException
import com.bratano.myAIApp.features.common.UIState
import com.bratano.myAIApp.features.todo.domain.model.PastRequestsScreenUIData
import com.bratano.myAIApp.features.todo.domain.usecase.PastRequestsScreenUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.test.UnconfinedTestDispatcher
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.setMain
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Past approvals screen: what a load leaves in the state for a loaded page, a lost connection and
 * any other failure, and the one screen view it records.
 */
@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
class PastRequestsViewModelTest {

    /**
     * result is a var so one view model can be loaded again with a different outcome, and screens
     * records the pageName of each trackScreen call.
     */
    private class UseCase(var result: () -> PastRequestsScreenUIData) : PastRequestsScreenUseCase {
        val screens = mutableListOf<String>()
        override suspend fun getPastRequestsScreenData() = result()
        override fun trackScreen(screenType: AIScreenType) { screens += screenType.pageName }
        override fun trackCta(screenType: AIScreenType, cta: MyAIEventCTA) = Unit
    }

    /**
     * An empty page whose identity is checked with assertSame, so the view model must keep this
     * exact object.
     */
    private val page = PastRequestsScreenUIData(null, null, emptyList(), null, null, null, null)

    /**
     * Unconfined runs viewModelScope work eagerly, so nothing has to be advanced before asserting.
     */
    @Before
    fun setUp() = Dispatchers.setMain(UnconfinedTestDispatcher())

    @After
    fun tearDown() = Dispatchers.resetMain()

    @Test
    fun aLoadedPageIsShownAndTheScreenViewIsRecordedOnce() {
        val useCase = UseCase { page }
        val viewModel = PastRequestsViewModel(useCase)

        assertEquals(UIState.Success, viewModel.state.value.uiState)
        assertSame(page, viewModel.state.value.pastRequestsUIData)
        // One entry means that constructing the view model tracks the screen exactly once.
        assertEquals(listOf("Past Requests"), useCase.screens)
    }

    @Test
    fun aLostConnectionShowsOfflineAndAnyOtherFailureShowsError() {
        val useCase = UseCase { throw InternetException() }
        val viewModel = PastRequestsViewModel(useCase)
        assertTrue(viewModel.state.value.uiState is UIState.Offline)
        // An offline failure leaves no data in the state.
        assertNull(viewModel.state.value.pastRequestsUIData)

        useCase.result = { throw IllegalStateException("down") }
        // A fresh fetch with the swapped result: an exception other than InternetException ends in
        // Error.
        viewModel.fetchScreenUiData()
        assertTrue(viewModel.state.value.uiState is UIState.Error)
    }
}
