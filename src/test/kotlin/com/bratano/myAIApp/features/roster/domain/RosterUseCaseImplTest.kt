/*
 * Tests fetchRosterDutyAndCard on RosterUseCaseImpl with a fake repository that returns fixed
 * activities and an optional label entity, and logs each activity request. It checks four things.
 * The two millisecond times must become whole-day bounds, with the employee id taken from
 * getEmployeeInfo and the filter arriving as the time zone argument. Being offline must fail
 * before any request, and missing labels must also fail.
 */
package com.bratano.myAIApp.features.roster.domain

import com.bratano.myAIApp.features.authentication.data.model.entity.EmployeeEntity
import com.bratano.myAIApp.features.common.ApiException
import com.bratano.myAIApp.features.common.InternetException
import com.bratano.myAIApp.features.dashboard.connectivity
import com.bratano.myAIApp.features.footerInfo.data.mapper.FooterInfoMapperImpl
import com.bratano.myAIApp.features.roster.data.mapper.RosterMapperImpl
import com.bratano.myAIApp.features.roster.data.model.entity.RosterAemEntity
import com.bratano.myAIApp.features.roster.data.model.response.CrewDetailsResponse
import com.bratano.myAIApp.features.roster.data.model.response.RosterActivityResponse
import com.bratano.myAIApp.features.roster.data.model.response.RosterAemResponse
import com.bratano.myAIApp.features.roster.data.model.response.RosterSendEmailResponse
import com.bratano.myAIApp.features.roster.domain.repository.RosterRepository
import com.google.gson.Gson
import kotlinx.coroutines.runBlocking
import okhttp3.ResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Response
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class RosterUseCaseImplTest {

    /** Answers the activity request from [activities] and records what it was asked. */
    private class Repository(
        private val activities: RosterActivityResponse?,
        private val aem: RosterAemEntity?
    ) : RosterRepository {
        /**
         * One entry per getCrewActivityDetails call, holding employeeId, startDate, endDate and
         * timeZone in that order.
         */
        val asked = mutableListOf<List<String?>>()
        /**
         * Stored label data is never reported as older.
         */
        override suspend fun isAemDataOlder() = false
        override suspend fun getRosterAemDataFromApi(): Response<RosterAemResponse> = Response.success(RosterAemResponse())
        override suspend fun saveRosterAemDataToDb(roster: RosterAemEntity) = Unit
        override suspend fun getEmployeeInfo() = EmployeeEntity(employeeId = "100245")
        override suspend fun getRosterAemDataFromDB() = aem
        /**
         * Crew details, e-mail and download throw, so a fetch that reached any of them would fail
         * the test.
         */
        override suspend fun getCrewDetails(
            startDate: String, endDate: String, flightId: String, originAirportCode: String,
            destinationAirportCode: String, departureDate: String, crewType: String
        ): Response<CrewDetailsResponse> = throw UnsupportedOperationException()
        override suspend fun sendRosterToEmail(employeeId: String, startDate: String, endDate: String, timeZone: String): Response<RosterSendEmailResponse> =
            throw UnsupportedOperationException()
        override suspend fun downloadRoster(employeeId: String, startDate: String, endDate: String, timeZone: String): Response<ResponseBody> =
            throw UnsupportedOperationException()
        override suspend fun getCrewActivityDetails(employeeId: String?, startDate: String, endDate: String, timeZone: String): Response<RosterActivityResponse> {
            asked += listOf(employeeId, startDate, endDate, timeZone)
            // Response.success wraps activities as given, null included.
            return Response.success(activities)
        }
    }

    private val mapper = RosterMapperImpl(FooterInfoMapperImpl())
    private val activities = Gson().fromJson(
        """{"data":[{"activityName":"Off","activityStartDate":"2025-03-11T00:00:00","activityEndDate":"2025-03-11T23:00:00"}]}""",
        RosterActivityResponse::class.java
    )
    /**
     * 15:00 on 11 March 2025 in local time. Seconds and milliseconds keep the current clock's
     * values, so the use case has to drop them to match the expected strings.
     */
    private val day = Calendar.getInstance().apply { set(2025, Calendar.MARCH, 11, 15, 0) }.timeInMillis

    @Test
    fun `duty cards are fetched for whole days of the signed-in employee, offline and missing data fail`() = runBlocking {
        val repository = Repository(activities, RosterAemEntity())
        val cards = RosterUseCaseImpl(repository, mapper, connectivity(online = true)).fetchRosterDutyAndCard(day, day, "Local")
        assertEquals(listOf("Off"), cards.rosterCards.map { it.cardType })
        // Both bounds come from the same day, 00:00:00 for the start and 23:59:00 for the end, and
        // "Local" lands in the timeZone slot.
        assertEquals(listOf("100245", "2025-03-11T00:00:00", "2025-03-11T23:59:00", "Local"), repository.asked.single())

        // Offline throws InternetException and asked still holds one entry, so the connectivity
        // check comes before the repository call.
        val offline = runCatching {
            RosterUseCaseImpl(repository, mapper, connectivity(online = false)).fetchRosterDutyAndCard(day, day, "Local")
        }.exceptionOrNull()
        assertTrue(offline is InternetException)
        assertEquals(1, repository.asked.size)

        // A null label entity from the database ends in ApiException.
        val noLabels = runCatching {
            RosterUseCaseImpl(Repository(activities, null), mapper, connectivity(online = true)).fetchRosterDutyAndCard(day, day, "Local")
        }.exceptionOrNull()
        assertTrue(noLabels is ApiException)
    }
}
