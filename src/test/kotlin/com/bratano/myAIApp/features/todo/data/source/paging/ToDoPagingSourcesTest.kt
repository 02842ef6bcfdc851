/*
 * Drives each approvals paging source through load against a local mock server. For each source it
 * checks the request path and query it builds, the rows it parses and the page keys it returns.
 * Every test queues a canned JSON reply before calling load and then reads the recorded request
 * with takeRequest, so replies and loads must stay paired in order. A null refresh key is the
 * first page, and a full first page of 20 gives nextKey 1. A page shorter than the load size of 20
 * ends paging with a null nextKey.
 */
package com.bratano.myAIApp.features.todo.data.source.paging

import androidx.paging.PagingSource
import com.bratano.myAIApp.features.todo.data.source.remote.ToDoApiServices
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The approvals' paging sources against the to-do service: what each asks for, where paging stops, and how
 * the team absence list is arranged.
 */
class ToDoPagingSourcesTest {

    /**
     * JUnit builds a new instance for each test method, so every test gets its own server; setUp
     * starts it and tearDown shuts it down.
     */
    private val server = MockWebServer()
    private lateinit var service: ToDoApiServices

    @Before
    fun setUp() {
        server.start()
        // Retrofit is rooted at the server's "/", so the encoded paths asserted below are exactly
        // the relative paths the service declares.
        service = Retrofit.Builder()
            .baseUrl(server.url("/"))
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(ToDoApiServices::class.java)
    }

    @After
    fun tearDown() {
        server.shutdown()
    }

    /**
     * Queues one reply, which MockWebServer hands out first in first out, so each load consumes
     * the reply queued just before it; the status code defaults to 200.
     */
    private fun reply(body: String, code: Int = 200) =
        server.enqueue(MockResponse().setResponseCode(code).setBody(body))

    /**
     * Refresh params with a load size of 20 and no placeholders; the page-size checks below
     * compare against this 20.
     */
    private fun refresh(key: Int? = null) = PagingSource.LoadParams.Refresh(key, 20, false)

    /**
     * Builds a JSON array of count ACM rows numbered from 1, for example acmList(3) gives ACM-1,
     * ACM-2 and ACM-3, so 20 fills a page and anything less is short.
     */
    private fun acmList(count: Int) = (1..count).joinToString(",", "[", "]") { """{"generatedRequestNo":"ACM-$it"}""" }

    @Test
    fun baseManagerAcmRequests_sendTheFiltersAndStopOnAShortPage() = runBlocking {
        // Status, base manager id and search keyword are passed in and come back out as the
        // status, baseManagerId and searchKeyword query parameters.
        val source = AcmRequestsDataSource(service, "PENDING", "100245", "diya")

        reply("""{"status":{"code":200},"data":{"acmList":${acmList(20)}}}""")
        val full = source.load(refresh()) as PagingSource.LoadResult.Page
        val request = server.takeRequest().requestUrl!!
        assertEquals("/myai-acm/getAcmBaseManagerRequests", request.encodedPath)
        // The null refresh key goes out as offset 0, with the load size as limit.
        assertEquals("0", request.queryParameter("offset"))
        assertEquals("20", request.queryParameter("limit"))
        assertEquals("PENDING", request.queryParameter("status"))
        assertEquals("100245", request.queryParameter("baseManagerId"))
        assertEquals("diya", request.queryParameter("searchKeyword"))
        assertEquals(20, full.data.size)
        // Twenty rows match the load size, so a next key of 1 is handed back and there is no
        // previous key.
        assertEquals(1, full.nextKey)
        assertNull(full.prevKey)

        reply("""{"status":{"code":200},"data":{"acmList":${acmList(3)}}}""")
        // Key 1 with only 3 rows: rows keep the reply's order, nextKey is null because the page is
        // short, and prevKey steps back to 0.
        val last = source.load(refresh(1)) as PagingSource.LoadResult.Page
        assertEquals("ACM-1", last.data.first().generatedRequestNo)
        assertNull(last.nextKey)
        assertEquals(0, last.prevKey)
    }

    @Test
    fun pastAcmRequests_askForThePastStatusAndFailOnAServerError() = runBlocking {
        // This source takes no status argument, so the PAST status asserted below comes from the
        // source itself; the empty keyword is still passed.
        val source = AcmPastRequestsDataSource(service, "100245", "")

        // A 500 reply must come back as LoadResult.Error, not as a thrown exception, while the
        // request itself is still made.
        reply("""{"status":{"code":500,"message":"down"}}""", code = 500)
        val result = source.load(refresh())
        val request = server.takeRequest().requestUrl!!
        assertEquals("/myai-acm/v2/acm/requests/baseManager/retrieve", request.encodedPath)
        assertEquals("PAST", request.queryParameter("status"))
        assertTrue(result is PagingSource.LoadResult.Error)
    }

    @Test
    fun learningRequests_pendingAndHistoryGoToTheirEndpointsForTheApprover() = runBlocking {
        reply("""{"status":{"code":200},"data":{"data":[{"courseId":"CRS-77","employeeId":"100311"}]}}""")
        // The approver id goes out as employeeId and the search text as searchString; the single
        // parsed row is short of 20, so paging ends.
        val pending = LearningRequestsDataSource(service, "100245", "cloud").load(refresh()) as PagingSource.LoadResult.Page
        var request = server.takeRequest().requestUrl!!
        assertEquals("/myai-todo/v1/api/todo/pendingTodos/learning", request.encodedPath)
        assertEquals("100245", request.queryParameter("employeeId"))
        assertEquals("cloud", request.queryParameter("searchString"))
        assertEquals("CRS-77", pending.data.single().courseId)
        assertNull(pending.nextKey)

        // A data object without its inner list yields an empty page rather than an error.
        reply("""{"status":{"code":200},"data":{}}""")
        val history = LearningPastRequestsDataSource(service, "100245", "").load(refresh()) as PagingSource.LoadResult.Page
        request = server.takeRequest().requestUrl!!
        assertEquals("/myai-todo/v1/api/todo/history/learning", request.encodedPath)
        assertTrue(history.data.isEmpty())
    }

    @Test
    fun teamAbsenceList_aNextPageHoldsOnlyItsOwnEmployees() = runBlocking {
        // Builds count rows with ids counting up from from, for example people(21, 2) gives ids 21
        // and 22.
        val people = { from: Int, count: Int -> (from until from + count).joinToString(",") { """{"id":"$it"}""" } }
        // The reportee id matches none of the generated rows, and the first page still holds
        // exactly those 20.
        val source = LeaveApprovalAbsenceListDataSource(service, "", "100245", "100312", null, null)

        reply("""{"status":{"code":200},"data":{"resourceData":[${people(1, 20)}]}}""")
        assertEquals(20, (source.load(refresh()) as PagingSource.LoadResult.Page).data.size)
        reply("""{"status":{"code":200},"data":{"resourceData":[${people(21, 2)}]}}""")
        // An Append with key 1 asks for the next page; only the two ids from its own reply come
        // back, none carried over from the first page.
        val next = source.load(PagingSource.LoadParams.Append(1, 20, false)) as PagingSource.LoadResult.Page
        assertEquals(listOf("21", "22"), next.data.map { it.employeeId })
    }

    @Test
    fun teamAbsenceList_putsTheReporteeFirstAndJoinsTheirAbsences() = runBlocking {
        reply(
            """{"status":{"code":200},"data":{
              "resourceData":[{"id":"100311","firstName":"Aarav"},{"id":"100312","firstName":"Diya"}],
              "teamLeavesHolidayData":[{"resourceIds":["100311"],"start":"2026-12-21","end":"2026-12-23",
                "extendedProps":{"name":"Casual Leave","duration":"3"}}]}}"""
        )
        // The third argument goes into the path and the fourth becomes reporteeId; with the last
        // argument null, endDate is sent as an empty string.
        val source = LeaveApprovalAbsenceListDataSource(service, "", "100245", "100312", "2026-12-22", null)

        val page = source.load(refresh()) as PagingSource.LoadResult.Page
        val request = server.takeRequest().requestUrl!!
        assertEquals("/myai-todo/v1/api/todo/getTeamAbsenceList/100245", request.encodedPath)
        assertEquals("100312", request.queryParameter("reporteeId"))
        // DR is sent without coming from any constructor argument.
        assertEquals("DR", request.queryParameter("userType"))
        assertEquals("", request.queryParameter("endDate"))
        // The reply lists the reportee second, but the page puts the reportee first and keeps the
        // other row after it.
        assertEquals(listOf("100312", "100311"), page.data.map { it.employeeId })
        // Absences are matched through resourceIds: only the employee listed there gets the leave
        // type and start date, and the reportee, listed in none, keeps a null leave type.
        assertNull(page.data[0].leaveType)
        assertEquals("Casual Leave", page.data[1].leaveType)
        assertEquals("2026-12-21", page.data[1].startDate)
        // Two rows fall short of 20, so there is no next page.
        assertNull(page.nextKey)
    }
}
