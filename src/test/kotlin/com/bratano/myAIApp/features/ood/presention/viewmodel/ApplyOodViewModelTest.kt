/*
 * Checks ApplyOodViewModel.getScreenData. It first loads the page detail for the given id, then
 * loads the month and year counts into the same page state, and it ends the count shimmer only
 * when the counts arrive. FakeUseCase takes the count source as a lambda, so one test returns
 * counts while the other throws InternetException from getMonthYearCount. With the unconfined main
 * dispatcher and no real suspension in the use case, both loads finish inside getScreenData.
 */
package com.bratano.myAIApp.features.ood.presention.viewmodel

import com.bratano.myAIApp.analytics.AIScreenType
import com.bratano.myAIApp.analytics.MyAIEventCTA
import com.bratano.myAIApp.features.common.ActionUIState
import com.bratano.myAIApp.features.common.InternetException
import com.bratano.myAIApp.features.common.UIState
import com.bratano.myAIApp.features.leave.presentation.ui.component.WithdrawScreen
import com.bratano.myAIApp.features.ood.data.model.response.OodAttachFileResponse
import com.bratano.myAIApp.features.ood.data.model.response.WithdrawResponse
import com.bratano.myAIApp.features.ood.data.request.OodRequest
import com.bratano.myAIApp.features.ood.domain.model.ApplyOodUIData
import com.bratano.myAIApp.features.ood.domain.usecase.ApplyOodUseCase
import com.bratano.myaiappcomponents.common.Label
import com.bratano.myaiappcomponents.ood.MonthYearCountData
import com.bratano.myaiappcomponents.pdfviewer.DocumentFileData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.test.UnconfinedTestDispatcher
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.setMain
import okhttp3.MultipartBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test

@OptIn(ExperimentalCoroutinesApi::class)
class ApplyOodViewModelTest {

    @Before
    fun setUp() = Dispatchers.setMain(UnconfinedTestDispatcher())

    @After
    fun tearDown() = Dispatchers.resetMain()

    /**
     * Count data whose two counts are the texts "4" and "1". The first test expects this very
     * instance to end up in the page state.
     */
    private val count = MonthYearCountData("Taken", "", Label("This month"), Label("This year"), "4", "1")

    /**
     * The monthYear lambda is called on every getMonthYearCount. That lets a test make the count
     * load succeed or throw without touching the page load.
     */
    private class FakeUseCase(val monthYear: () -> MonthYearCountData) : ApplyOodUseCase {
        // Queries passed to getApplyOodDetail, recorded to show the page load used the id given to
        // getScreenData.
        val detailIds = mutableListOf<String>()
        override suspend fun getApplyOodUiData(fromDate: String, toDate: String) = ApplyOodUIData()
        override suspend fun getApplyOodDetail(query: String): ApplyOodUIData {
            detailIds += query
            // The "Apply" title marks that this page reached the state, as opposed to the empty
            // page getApplyOodUiData returns.
            return ApplyOodUIData(pageTitle = "Apply")
        }
        override suspend fun uploadAttachment(file: MultipartBody.Part) = OodAttachFileResponse()
        override suspend fun getDocument(attachmentId: String) = DocumentFileData()
        override fun openDocument(doc: DocumentFileData): DocumentFileData? = doc
        override suspend fun submitOodRequest(request: OodRequest, isDraft: Boolean?) = WithdrawScreen()
        override suspend fun withdrawOod(requestId: String): WithdrawResponse? = null
        override suspend fun getMonthYearCount() = monthYear()
        override fun trackScreen(screenType: AIScreenType) {}
        override fun trackCta(screenType: AIScreenType, cta: MyAIEventCTA) {}
    }

    @Test
    fun `opening a new request loads its page, then the month and year counts, and ends the shimmer`() {
        val useCase = FakeUseCase { count }
        val viewModel = ApplyOodViewModel(useCase)

        // An empty id stands for a new request, per the test name.
        viewModel.getScreenData("")

        val state = viewModel.state.value
        assertEquals(listOf(""), useCase.detailIds)
        assertEquals(UIState.Success, state.uiState)
        assertEquals("Apply", state.applyOodPageUiData?.pageTitle)
        // The counts are merged into the page from the first load rather than replacing it, so
        // both the title and the counts are present.
        assertEquals(count, state.applyOodPageUiData?.monthYearCountData)
        assertFalse(state.applyOodPageUiData?.showMonthYearShimmer == true)
    }

    @Test
    fun `counts that cannot be fetched offline keep the page and show the offline failure`() {
        // getMonthYearCount throws on every call here; the page load itself still succeeds.
        val viewModel = ApplyOodViewModel(FakeUseCase { throw InternetException() })

        viewModel.getScreenData("")

        val state = viewModel.state.value
        // The page from the first load survives the failed count load.
        assertEquals("Apply", state.applyOodPageUiData?.pageTitle)
        // The shimmer stays on because counts never arrived.
        assertTrue(state.applyOodPageUiData?.showMonthYearShimmer == true)
        // The cast fails the test if any other action state is set. The offline failure carries
        // both an icon and a try-again message.
        val failure = state.actionUIState as ActionUIState.Failure
        assertTrue(failure.icon != null && failure.tryAgainMessage != null)
    }
}
