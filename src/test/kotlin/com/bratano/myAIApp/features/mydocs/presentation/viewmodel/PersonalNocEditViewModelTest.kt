/*
 * Drives PersonalNocEditViewModel and the action handler built from it through loading an edit
 * request and then picking the from and to dates. The main dispatcher is swapped for an unconfined
 * test dispatcher, so coroutines launched on Main run eagerly and the state can be read straight
 * after each call. The view model and the handler share one dynamic proxy of
 * MyDocBusinessVisaUseCase, which records each requested id. The handler's onSelectDate marks
 * which date field is pending through the view model's message, and onDateSelected writes the
 * picked date into that field and then clears the message.
 */
package com.bratano.myAIApp.features.mydocs.presentation.viewmodel

import com.bratano.myAIApp.analytics.CTAType
import com.bratano.myAIApp.features.common.UIState
import com.bratano.myAIApp.features.mydocs.MyDocsMockData
import com.bratano.myAIApp.features.mydocs.domain.model.ApproveDetailsUIData
import com.bratano.myAIApp.features.mydocs.domain.usecase.businessvisa.MyDocBusinessVisaUseCase
import com.bratano.myAIApp.features.mydocs.presentation.ui.handler.PersonalNocEditRequestActionHandler
import java.lang.reflect.Proxy
import java.time.LocalDate
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.test.UnconfinedTestDispatcher
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.setMain
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Editing a personal visit NOC request (load, then pick the from and to dates). */
@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
class PersonalNocEditViewModelTest {

    /**
     * Returned for fetchApproveDetails. The first test reads its name back from the loaded edit
     * data, which shows that the load puts the approver into the edit data.
     */
    private val approver = ApproveDetailsUIData(true, false, "Approver", "", "Manager", "HR", "a@b.c")
    /**
     * Ids passed to fetchPersonalNocLetterForEdit, in call order. JUnit builds a new test instance
     * for each test, so this list starts empty every time.
     */
    private val requested = mutableListOf<String>()

    // Answers only the two loads the edit screen makes.
    private val useCase = Proxy.newProxyInstance(
        javaClass.classLoader, arrayOf(MyDocBusinessVisaUseCase::class.java)
    ) { _, method, args ->
        when (method.name) {
            "fetchPersonalNocLetterForEdit" -> {
                // args[0] is the request id. Recording it lets the test check that the load asked
                // for exactly the id it was given, and only once.
                requested += args[0] as String
                MyDocsMockData.personalNocLetterEditUiData
            }
            "fetchApproveDetails" -> approver
            else -> error("not used: ${method.name}")
        }
    } as MyDocBusinessVisaUseCase

    /**
     * Replaced before each test and restored after it. Without this, coroutines launched on
     * Dispatchers.Main would have no main looper to run on in a JVM test.
     */
    @Before
    fun setUp() = Dispatchers.setMain(UnconfinedTestDispatcher())

    @After
    fun tearDown() = Dispatchers.resetMain()

    @Test
    fun `a loaded request takes a from date, which clears the to date, then a to date enables resubmit`() {
        // A new view model for each test, so no date selection carries over from another test.
        val viewModel = PersonalNocEditViewModel(useCase)
        val handler = PersonalNocEditRequestActionHandler.getActionHandler(viewModel, useCase) {}

        // With the unconfined dispatcher and a proxy that never suspends, the load completes
        // before this call returns.
        viewModel.loadEditRequestData("REQ-7")
        val loaded = viewModel.uiState.value
        assertEquals(listOf("REQ-7"), requested)
        assertEquals(UIState.Success, loaded.uiState)
        assertEquals("Approver", loaded.personalNocLetterEditUiData?.approveDetail?.approveName)
        // The load recomputes the submit flag, and date validation is still off.
        assertFalse(loaded.personalNocLetterEditUiData!!.personalNocLetterUIData.isSubmitRequestEnabled)

        // onSelectDate publishes Triple(true, field key, 0) on message. That pending key later
        // decides which field onDateSelected fills.
        handler.onSelectDate(CTAType("From Date"), "from", 0)
        assertEquals(Triple(true, "from", 0), viewModel.message.value)
        // The second element of the pair is null because only a single date is picked. Setting the
        // from date empties the to date, as the next assertions show.
        handler.onDateSelected(CTAType("CalendarSelectedData"), Pair(LocalDate.of(2030, 1, 10), null))
        var dates = viewModel.uiState.value.personalNocLetterEditUiData!!.personalNocLetterUIData
        assertEquals("10 Jan 30", dates.fromDateData.value)
        assertNull(dates.toDateDate.value)
        // The pick clears message. A further pick without another onSelectDate therefore has no
        // field to go to, which the second test relies on.
        assertNull(viewModel.message.value)
        assertFalse(dates.isSubmitRequestEnabled)

        handler.onSelectDate(CTAType("To Date"), "to", 0)
        handler.onDateSelected(CTAType("CalendarSelectedData"), Pair(LocalDate.of(2030, 1, 20), null))
        dates = viewModel.uiState.value.personalNocLetterEditUiData!!.personalNocLetterUIData
        assertEquals("10 Jan 30", dates.fromDateData.value)
        assertEquals("20 Jan 30", dates.toDateDate.value)
        // Submit turns on only once both dates are set: with only the from date it stayed off, and
        // with both it is on.
        assertTrue(dates.isSubmitRequestEnabled)
    }

    @Test
    fun `a picked date with no pending date field changes nothing`() {
        val viewModel = PersonalNocEditViewModel(useCase)
        val handler = PersonalNocEditRequestActionHandler.getActionHandler(viewModel, useCase) {}
        viewModel.loadEditRequestData("REQ-7")
        val before = viewModel.uiState.value

        // message is still null here, so no field is pending.
        handler.onDateSelected(CTAType("CalendarSelectedData"), Pair(LocalDate.of(2030, 1, 10), null))

        // The state after the pick equals the state before it.
        assertEquals(before, viewModel.uiState.value)
    }
}
