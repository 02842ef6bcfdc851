/*
 * Walks MyDocNocLetterEditViewModel through an edit of a business visit NOC request. It loads the
 * approver, fills country, entry, duration and both dates through MyDocsEditRequestActionHandler,
 * then adds a document. The use case is a proxy that returns mock edit data and a fixed approver
 * and throws for any other method, so the test also fails if editing calls anything else.
 * Dispatchers.Main is replaced by an unconfined test dispatcher, so work the view model launches
 * runs at once and each assertion sees the updated state.
 */
package com.bratano.myAIApp.features.mydocs.presentation.viewmodel

import com.bratano.myAIApp.analytics.CTAType
import com.bratano.myAIApp.features.common.UIState
import com.bratano.myAIApp.features.mydocs.MyDocsMockData
import com.bratano.myAIApp.features.mydocs.domain.model.ApproveDetailsUIData
import com.bratano.myAIApp.features.mydocs.domain.usecase.businessvisa.MyDocBusinessVisaUseCase
import com.bratano.myAIApp.features.mydocs.presentation.ui.handler.MyDocsEditRequestActionHandler
import com.bratano.myaiappcomponents.common.DocumentDataItem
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
import org.robolectric.RuntimeEnvironment

/** Editing a business visit NOC request until it can be resubmitted. */
@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
class MyDocNocLetterEditViewModelTest {

    /**
     * Of these values, only the approver name is checked below.
     */
    private val approver = ApproveDetailsUIData(true, false, "Approver", "", "Manager", "HR", "a@b.c")

    // Answers only the two loads the edit screen makes.
    private val useCase = Proxy.newProxyInstance(
        javaClass.classLoader, arrayOf(MyDocBusinessVisaUseCase::class.java)
    ) { _, method, _ ->
        when (method.name) {
            "fetchNocLetterForEdit" -> MyDocsMockData.nocLetterEditUiData
            "fetchApproveDetails" -> approver
            else -> error("not used: ${method.name}")
        }
    } as MyDocBusinessVisaUseCase

    @Before
    fun setUp() = Dispatchers.setMain(UnconfinedTestDispatcher())

    @After
    fun tearDown() = Dispatchers.resetMain()

    @Test
    fun `resubmit is enabled once country, entry, duration, both dates and an uploaded document are set`() {
        val viewModel = MyDocNocLetterEditViewModel(useCase)
        // The handler is built on the same view model and use case; the lambda supplies the
        // Robolectric application as the context.
        val handler = MyDocsEditRequestActionHandler.getActionHandler(viewModel, useCase) {
            RuntimeEnvironment.getApplication()
        }
        viewModel.fetchApproveDetails("REQ-9")
        // Loading succeeds only if both proxy answers reach the state.
        assertEquals(UIState.Success, viewModel.state.value.uiState)
        assertEquals("Approver", viewModel.state.value.nocLetterTabUIData?.approveDetail?.approveName)

        handler.onCountrySelected(MyDocsMockData.selectedCountryData, false)
        handler.onLabelEntryIndexSelected(0)
        handler.onLabelDurationIndexSelected(1)
        // onSelectDate chooses which field the next onDateSelected fills, here the From date.
        handler.onSelectDate(CTAType("From Date"), "from", 0)
        handler.onDateSelected(CTAType("CalendarSelectedData"), Pair(LocalDate.of(2030, 1, 10), null))
        // With only the From date picked, the To date is still unset.
        assertNull(viewModel.state.value.nocLetterTabUIData?.businessRequestsUIData?.toDateDate?.value)
        handler.onSelectDate(CTAType("To Date"), "to", 0)
        handler.onDateSelected(CTAType("CalendarSelectedData"), Pair(LocalDate.of(2030, 1, 20), null))

        var business = viewModel.state.value.nocLetterTabUIData!!.businessRequestsUIData
        // Dates are shown as day, short month name and two-digit year.
        assertEquals("10 Jan 30", business.fromDateData.value)
        assertEquals("20 Jan 30", business.toDateDate.value)
        // result is still null, so none of these steps has produced a result yet.
        assertNull(viewModel.result.value)
        // No document has come back from the upload yet.
        assertFalse(business.isReSubmitRequestEnabled)

        // A document with a number is the last missing input; resubmit turns on only once it is
        // added.
        viewModel.addDocument(DocumentDataItem(documentNumber = "DOC-1"))
        business = viewModel.state.value.nocLetterTabUIData!!.businessRequestsUIData
        assertTrue(business.isReSubmitRequestEnabled)
    }
}
