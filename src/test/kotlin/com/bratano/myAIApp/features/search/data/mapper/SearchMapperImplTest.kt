/*
 * Maps four employees of one search page with mapToEmployeeDetailUIDataList and checks the join
 * date, full name, department and total count on each card.
 */
package com.bratano.myAIApp.features.search.data.mapper

import com.bratano.myAIApp.features.search.data.model.entity.SearchAemEntity
import com.bratano.myAIApp.features.search.data.model.response.EmployeeSearchData
import com.bratano.myAIApp.features.search.data.model.response.EmployeeSearchDetail
import org.junit.Assert.assertEquals
import org.junit.Test

/** The employee results of a search, as the result cards show them. */
class SearchMapperImplTest {

    @Test
    fun `join dates read as day with its ordinal and month, names join their present parts, and the server total rides on each card`() {
        // Days 11, 21 and 22 each expect a different suffix, so 11 is not treated like 21; a null
        // date gives a null joiningDate.
        val data = EmployeeSearchData(
            searchDetails = listOf(
                EmployeeSearchDetail(firstName = "Asha", lastName = "Rao", dateOfJoining = "2021-03-11", function = "Ops"),
                EmployeeSearchDetail(firstName = "Ben", middleName = "K", lastName = "Das", dateOfJoining = "2019-07-21"),
                EmployeeSearchDetail(firstName = "Chen", dateOfJoining = "2020-01-22"),
                EmployeeSearchDetail(firstName = "Dev", dateOfJoining = null)
            ),
            totalRecords = 40
        )

        val cards = SearchMapperImpl().mapToEmployeeDetailUIDataList(data, SearchAemEntity(1, null, 0L, 25))

        assertEquals(listOf("11\u1d57\u02b0 March", "21\u02e2\u1d57 July", "22\u207f\u1d48 January", null), cards.map { it.joiningDate })
        // Missing middle or last names leave no extra spaces: a first name alone gives just
        // "Chen".
        assertEquals(listOf("Asha Rao", "Ben K Das", "Chen", "Dev"), cards.map { it.empName })
        assertEquals("Ops", cards.first().empDepartment)
        // totalRecords 40 appears on all four cards, though the page has only four details.
        assertEquals(listOf(40, 40, 40, 40), cards.map { it.totalCount })
    }
}
