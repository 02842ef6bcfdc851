/*
 * Checks AcmLandingPageViewModel with a scripted AcmLandingPageUseCase and a file download use
 * case that does nothing. Dispatchers.Main is swapped for an UnconfinedTestDispatcher before each
 * test and restored after. As a result, the load the view model starts on creation has finished
 * before the first assertion. The tests read uiState and the fake's call log to check three
 * things: which status is loaded for the saved tabIndex, how an ApiException becomes an error
 * state, and that a confirmed withdrawal removes that card and clears the in-progress flag.
 */
package com.bratano.myAIApp.features.acm.presentation.viewmodel

import androidx.lifecycle.SavedStateHandle
import com.bratano.myAIApp.analytics.AIScreenType
import com.bratano.myAIApp.analytics.MyAIEventCTA
import com.bratano.myAIApp.features.acm.domain.model.AcmLandingPageUiData
import com.bratano.myAIApp.features.acm.domain.model.AcmVIewAllUiData
import com.bratano.myAIApp.features.acm.domain.usecase.AcmFileDownloadUseCase
import com.bratano.myAIApp.features.acm.domain.usecase.landing.AcmLandingPageUseCase
import com.bratano.myAIApp.features.acm.presentation.ui.withdraw.WithdrawConfirmationBottomSheet
import com.bratano.myAIApp.features.common.ApiException
import com.bratano.myAIApp.features.common.UIState
import com.bratano.myAIApp.features.footerInfo.domain.model.FaqsUiData
import com.bratano.myAIApp.features.footerInfo.domain.model.GuideUiData
import com.bratano.myaiappcomponents.acm.acmcard.AcmFlightCardLabels
import com.bratano.myaiappcomponents.acm.acmcard.AcmTripCardItem
import com.bratano.myaiappcomponents.common.ActionPillButton
import com.bratano.myaiappcomponents.common.IconData
import com.bratano.myaiappcomponents.common.Label
import com.bratano.myaiappcomponents.footer.GuideCardItem
import com.bratano.myaiappcomponents.pdfviewer.DocumentFileData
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
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
class AcmLandingPageViewModelTest {

    /**
     * Unconfined runs launched work at once, which the assertions made right after construction
     * depend on. It must be set before any view model is built.
     */
    @Before
    fun setUp() = Dispatchers.setMain(UnconfinedTestDispatcher())

    @After
    fun tearDown() = Dispatchers.resetMain()

    /**
     * A minimal card where only the request id varies.
     */
    private fun card(id: String) = AcmTripCardItem(requestId = id, acmFlightCardLabels = AcmFlightCardLabels(), trips = emptyList(), hasAlternateFlight = false)

    /**
     * Positional landing data with cards ACM1 and ACM2 and a withdraw dialog whose flight data the
     * withdrawal test fills in later via copy.
     */
    private val page = AcmLandingPageUiData(
        Label("ACM"), null, "", null, Label(), emptyList(), ActionPillButton(Label()), ActionPillButton(Label()),
        GuideUiData(GuideCardItem("", "", null, null, IconData()), null), FaqsUiData(null, emptyList()),
        WithdrawConfirmationBottomSheet("", "", "", "", "", null), AcmFlightCardLabels(),
        listOf(card("ACM1"), card("ACM2")), emptyList(), null, 0
    )

    /** Answers each page with the landing data above and records the status asked for and each withdrawal. */
    private class UseCase(val page: AcmLandingPageUiData, val withdrawn: Boolean = true, val fail: Boolean = false) : AcmLandingPageUseCase {
        val calls = mutableListOf<String>()
        // Logs the id and returns the message paired with the withdrawn flag.
        override suspend fun fetchLandingPage(requestId: String) = ("Request $requestId withdrawn" to withdrawn).also { calls += "withdraw($requestId)" }
        override suspend fun fetchViewAllData(): AcmVIewAllUiData? = null
        // Logs before failing, so the failure case still records which page was asked for.
        override suspend fun fetchItemDetails(itemId: Int, type: String): AcmLandingPageUiData {
            calls += "page($itemId,$type)"
            if (fail) throw ApiException("Server down")
            return page
        }
        override suspend fun fetchPage(baseUrl: String, page: Int, pageSize: Int) = 0 to emptyList<AcmTripCardItem>()
        override fun trackCta(screenType: AIScreenType, cta: MyAIEventCTA) {}
        override fun trackScreen(screenType: AIScreenType) {}
    }

    /**
     * Download returns empty data and save returns its input. No test here exercises files.
     */
    private object Files : AcmFileDownloadUseCase {
        override suspend fun downloadAcmDocument(documentNo: String, isViewFile: Boolean) = DocumentFileData()
        override fun saveDocumentFile(data: DocumentFileData, checkForDuplicateFile: Boolean, overWriteIfDuplicate: Boolean) = data
        override fun trackCta(screenType: AIScreenType, cta: MyAIEventCTA) {}
        override fun trackScreen(screenType: AIScreenType) {}
    }

    @Test
    fun `the opening tab chooses the status asked for, and a failed page shows its message`() {
        val useCase = UseCase(page)
        // tabIndex 3 is expected to load item 5 with status DECLINED and to be kept as currentTab.
        val model = AcmLandingPageViewModel(useCase, Files, SavedStateHandle(mapOf("tabIndex" to 3)))
        assertEquals(listOf("page(5,DECLINED)"), useCase.calls)
        assertEquals(UIState.Success, model.uiState.value.uiState)
        assertEquals(3, model.uiState.value.acmLandingPageUiData?.currentTab)

        // No tabIndex is saved here. The ApiException message is expected to surface as the
        // error's plain text.
        val failed = AcmLandingPageViewModel(UseCase(page, fail = true), Files, SavedStateHandle()).uiState.value.uiState
        assertEquals("Server down", (failed as UIState.Error).message?.plainText)
    }

    @Test
    fun `a confirmed withdrawal removes that request, and a declined one sends nothing`() {
        val useCase = UseCase(page)
        val model = AcmLandingPageViewModel(useCase, Files, SavedStateHandle(mapOf("tabIndex" to 0)))
        // Puts ACM1 in the dialog's flightData so the view model knows which request to withdraw.
        model.setAcmData(page.copy(labelsWithdrawRequestConfirmationDialog = page.labelsWithdrawRequestConfirmationDialog.copy(flightData = card("ACM1"))))
        // Sets the flag up front so the test can see it cleared after the withdrawal.
        model.setWithdrawInProgress(true)

        // false is the declined choice, and nothing should reach the use case.
        model.withdrawRequest(false)
        assertTrue(useCase.calls.none { it.startsWith("withdraw") })

        model.withdrawRequest(true)
        assertEquals("withdraw(ACM1)", useCase.calls.last())
        // After the confirmed withdrawal, ACM1 is dropped from the list and ACM2 stays.
        assertEquals(listOf("ACM2"), model.uiState.value.acmLandingPageUiData?.acmTrips?.map { it.requestId })
        assertEquals(false, model.withdrawInProgress.value)
    }
}
