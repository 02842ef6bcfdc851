package com.bratano.myAIApp.features.todo.data.source.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.bratano.myAIApp.features.todo.data.model.serverresponse.leave.LeaveApprovalAbsenceListStructured
import com.bratano.myAIApp.features.todo.data.source.remote.ToDoApiServices
import com.bratano.myAIApp.utils.getRefreshKey
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.IOException

/**
 * cachedResponse is cleared on each load, so each page's data holds only the rows of that page;
 * a new source starts empty.
 */
class LeaveApprovalAbsenceListDataSource(
    private val service: ToDoApiServices,
    private val searchKeyword: String,
    private val managerId: String,
    private val employeeId: String,
    private val startDate:String?,
    private val endDate:String?
) : PagingSource<Int, LeaveApprovalAbsenceListStructured>() {

    private var cachedResponse: MutableList<LeaveApprovalAbsenceListStructured>? = mutableListOf()

    /**
     * Hands the choice of refresh key to the project's PagingState extension of the same name.
     */
    override fun getRefreshKey(state: PagingState<Int, LeaveApprovalAbsenceListStructured>): Int? {
        return state.getRefreshKey()
    }

    override suspend fun load(
        params: LoadParams<Int>
    ): LoadResult<Int, LeaveApprovalAbsenceListStructured> {
        // The first load has no key and starts at page 0.
        val currentPage = params.key ?: 0

        // Only IOException is caught here, and it returns the error from load straight away; a
        // non-successful HTTP status is handled at the else branch below.
        val response = try { withContext(Dispatchers.IO) {
            // The page size of 20 must match the 20 in the nextKey check. Null start or end dates
            // are sent as empty strings.
            service.getTeamAbsenceList(managerId,
                searchKeyword, currentPage, 20, employeeId,"DR",
                startDate ?: "",
                endDate ?: "")
        } } catch (e: IOException) {
            return LoadResult.Error(e)
        }
        return if (response.isSuccessful) {
            val itemsResponse = response.body()?.data
            // Map resourceData to the structured model and append to cached data
            cachedResponse?.clear()
            // A null body, data or resourceData leaves the cleared list empty, so the result is an
            // empty Page with a null nextKey.
            itemsResponse?.resourceData?.forEach { responseItem ->
                cachedResponse?.add(
                    LeaveApprovalAbsenceListStructured(
                        employeeId = responseItem.id,
                        firstName = responseItem.firstName,
                        lastName = responseItem.lastName,
                        middleName = responseItem.middleName
                    )
                )
            }
            // Find the object where employeeId matches and move it to the top
            val matchingEmployee = cachedResponse?.find { it.employeeId == employeeId }
            // The move happens only within this page: rows [A, B, C] with C matching become [C, A,
            // B]. If the employee is returned on page 2, they head page 2, not the whole list.
            if (cachedResponse != null && matchingEmployee != null) {
                cachedResponse?.remove(matchingEmployee) // Remove from current position
                cachedResponse?.add(0, matchingEmployee)
            }
            // Enrich each employee with absence data from teamLeavesHolidayData
            val enrichedList = cachedResponse?.map { employee ->
                val absenceData = itemsResponse?.teamLeavesHolidayData?.find { absenceItem ->
                    // Match employee ID with resourceIds in teamLeavesHolidayData
                    absenceItem.resourceIds?.contains(employee.employeeId) == true
                }
                // find keeps only the first absence whose resourceIds hold the id, so an employee
                // with several entries shows one. With no match, the dates, leaveType and duration
                // stay null.
                LeaveApprovalAbsenceListStructured(
                    employeeId = employee.employeeId,
                    firstName = employee.firstName,
                    lastName = employee.lastName,
                    middleName = employee.middleName,
                    endDate = absenceData?.end,
                    startDate = absenceData?.start,
                    leaveType = absenceData?.extendedProps?.name,
                    duration = absenceData?.extendedProps?.duration
                )
            } ?: emptyList()
            // A full page of resourceData means more pages may follow
            val nextKey =
                if (itemsResponse != null && (itemsResponse.resourceData?.size
                        ?: 0) >= 20
                ) currentPage + 1 else null

            // Page 3 with 20 rows gives prevKey 2 and nextKey 4. With 12 rows it gives prevKey 2
            // and nextKey null.
            LoadResult.Page(
                data = enrichedList,
                prevKey = if (currentPage == 0) null else currentPage - 1,
                nextKey = nextKey
            )
        } else {
            // The error carries a Throwable with no message or status code.
            LoadResult.Error(Throwable())
        }
    }
}
