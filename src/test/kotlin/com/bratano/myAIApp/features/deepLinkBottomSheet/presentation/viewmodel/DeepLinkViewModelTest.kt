/*
 * Checks how DeepLinkViewModel turns deep link URLs into route strings, with a use case whose
 * international answer a test can flip. Main is set to an unconfined test dispatcher before each
 * test and reset after it. Work the view model launches on Main therefore runs at once, and the
 * state can be read straight after setDeepLinkData.
 */
package com.bratano.myAIApp.features.deepLinkBottomSheet.presentation.viewmodel

import com.bratano.myAIApp.features.deepLinkBottomSheet.domain.usecase.DeepLinkUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.test.UnconfinedTestDispatcher
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.setMain
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
class DeepLinkViewModelTest {

    /**
     * The use case reads this on each call, so changing it partway through a test changes the
     * routes that follow.
     */
    private var international = false
    private val viewModel = DeepLinkViewModel(object : DeepLinkUseCase {
        override suspend fun isInternationalUser() = international
    })

    @Before
    fun setUp() = Dispatchers.setMain(UnconfinedTestDispatcher())

    @After
    fun tearDown() = Dispatchers.resetMain()

    private fun routeFor(url: String): Any? {
        // Clearing the state first stops an earlier link's route from being read when a URL yields
        // nothing.
        viewModel.deepLinkState.value = null
        viewModel.setDeepLinkData(url)
        return viewModel.deepLinkState.value?.deepLinkData
    }

    @Test
    fun `approver links open the request's detail route`() {
        // Approver screen types put wfRequestId into a detail route, so businessVisaNocApprover
        // with 42 gives businessDetail/42.
        assertEquals("businessDetail/42", routeFor("myai://open?screenType=businessVisaNocApprover&wfRequestId=42"))
        assertEquals("personalDetail/43", routeFor("myai://open?screenType=personalVisaNocApprover&wfRequestId=43"))
        assertEquals("oodViewDetail/7", routeFor("myai://open?screenType=oodLeaveApprover&wfRequestId=7"))
        assertEquals("leaveDetail/9", routeFor("myai://open?screenType=todoLeaveApprove&wfRequestId=9"))
    }

    @Test
    fun `leave history goes to the international screen for international users`() {
        // leaveRequest uses the tab value in the route. Without a tab, it gives no route at all.
        assertEquals("leave-history/2", routeFor("myai://open?screenType=leaveRequest&tab=2"))
        international = true
        assertEquals("international_leave_history/2", routeFor("myai://open?screenType=leaveRequest&tab=2"))
        assertNull(routeFor("myai://open?screenType=leaveRequest"))
    }

    @Test
    fun `links without a known screen type or a needed value are dropped`() {
        // A missing screenType, an unknown one, one that lacks a value it needs, and an empty
        // string all leave the state without data.
        assertNull(routeFor("myai://open?wfRequestId=42"))
        assertNull(routeFor("myai://open?screenType=somethingElse"))
        assertNull(routeFor("myai://open?screenType=oodLeaveRequest"))
        assertNull(routeFor("myai://open?screenType=TripBoardingPass&flightId=1"))
        assertNull(routeFor(""))
    }
}
