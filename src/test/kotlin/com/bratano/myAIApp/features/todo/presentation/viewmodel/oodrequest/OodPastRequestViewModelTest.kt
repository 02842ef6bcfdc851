/*
 * Pages through the OOD past requests view model with a fake use case and checks the cards after
 * two pages. Each page holds one card whose duration and return-to-office details start out empty.
 * The fake return-to-work lookup answers once for each request it is sent, and the asserted values
 * show those answers written into the card details. Both cards end up filled, so the second page's
 * lookup leaves the first page's details as they were.
 */
package com.bratano.myAIApp.features.todo.presentation.viewmodel.oodrequest

import androidx.compose.runtime.mutableStateListOf
import com.bratano.myAIApp.analytics.AIScreenType
import com.bratano.myAIApp.analytics.MyAIEventCTA
import com.bratano.myAIApp.features.todo.data.constants.OtherConstants
import com.bratano.myAIApp.features.todo.data.model.requests.ood.OodReturnToWorkRequest
import com.bratano.myAIApp.features.todo.domain.model.ReturnToWorkDate
import com.bratano.myAIApp.features.todo.domain.model.ToDoRequestsUIData
import com.bratano.myAIApp.features.todo.domain.usecase.oodrequest.PastOodRequestsScreenUseCase
import com.bratano.myaiappcomponents.common.Label
import com.bratano.myaiappcomponents.lifestylebid.EmptyRequestCardItem
import com.bratano.myaiappcomponents.todo.ToDoCommonCardItem
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.test.UnconfinedTestDispatcher
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.setMain
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test

@OptIn(ExperimentalCoroutinesApi::class)
class OodPastRequestViewModelTest {

    @Before
    fun setUp() = Dispatchers.setMain(UnconfinedTestDispatcher())

    @After
    fun tearDown() = Dispatchers.resetMain()

    /**
     * One card per page with two details keyed by the duration and return-to-office labels, both
     * empty until the lookup fills them; next sets hasNextPage.
     */
    private fun page(id: String, next: Boolean) = ToDoRequestsUIData(
        Label(), backIcon = null, tickIcon = null, errorIcon = null, labelUndo = null, searchLabel = null, searchIcon = null,
        crossIcon = null, apiSuccessMessage = null, noRequestCard = EmptyRequestCardItem(Label()),
        viewAllRequestsCard = EmptyRequestCardItem(Label()), hasNextPage = next,
        listItems = mutableStateListOf(
            ToDoCommonCardItem(requestId = id, details = listOf(Label(OtherConstants.duration) to "", Label(OtherConstants.returnToOffice) to ""))
        )
    )

    /** Page 0 holds request "a", page 1 request "b"; the return-to-work lookup answers only the requests it is sent. */
    private inner class UseCase : PastOodRequestsScreenUseCase {
        // Page 0 is marked as having a next page, and any other page number returns the last page.
        override suspend fun getScreenData(searchString: String, pageNumber: Int, maxRecords: Int) =
            if (pageNumber == 0) page("a", next = true) else page("b", next = false)
        // Throws if called, so the test fails if paging ever opens a detail.
        override suspend fun getOodDetail(requestID: String) = error("no detail is opened")
        // Reads requestId out of each request through a Gson JSON tree and answers it with a fixed
        // date and a day count of 2, one answer per request sent.
        override suspend fun getReturnToWorkDates(list: List<OodReturnToWorkRequest>) =
            list.map { ReturnToWorkDate(Gson().toJsonTree(it).asJsonObject["requestId"].asString, "2026-11-05", 2) }
        override fun trackScreen(screenType: AIScreenType) {}
        override fun trackCta(screenType: AIScreenType, cta: MyAIEventCTA) {}
    }

    @Test
    fun `the next page's lookup fills its cards and the first page's keep their duration and return date`() {
        val viewModel = OodPastRequestViewModel(UseCase())
        // An empty search loads page 0, and getNewPageData then loads page 1.
        viewModel.fetchOodRequestsUiData("")
        viewModel.getNewPageData()

        val cards = viewModel.screenState.value.oodRequestsUIData!!.listItems!!
        assertEquals(listOf("a", "b"), cards.map { it.requestId })
        // Each card shows the day count 2 padded as "02 Days" and the lookup's date rewritten as
        // day, short month and two-digit year.
        assertEquals(List(2) { listOf("02 Days", "05 Nov 26") }, cards.map { card -> card.details.map { it.second } })
    }
}
