/*
 * Passes toRequestsUiData a null first argument and a server response. It checks the card built
 * from a single visa request, the paging flag, and the case where the server sends no list.
 */
package com.bratano.myAIApp.features.todo.data.mapper.businessvisarequests

import com.bratano.myAIApp.features.todo.data.model.serverresponse.businessvissa.GetBusinessRequestsResponse
import com.bratano.myAIApp.features.todo.data.model.serverresponse.businessvissa.VisaRequestsList
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Business-visa approvals: the card's requester and rows (destination after the '#', dashes for
 * missing values) and a missing list staying missing rather than empty.
 */
@RunWith(RobolectricTestRunner::class)
class BusinessRequestsMapperImplTest {

    private val mapper = BusinessRequestsMapperImpl()

    @Test
    fun aVisaRequestBecomesACardWithItsDestinationAfterTheHash() {
        // The null typeOfVisa and the "DE#Germany" country drive the dash and destination checks
        // below.
        val request = VisaRequestsList(
            country = "DE#Germany",
            employeeFirstName = "Ravi",
            employeeLastName = "Nair",
            employeeId = "2002",
            requestId = "V-9",
            status = "APPROVED",
            typeOfVisa = null,
        )

        val data = mapper.toRequestsUiData(null, GetBusinessRequestsResponse(listOf(request), nextPage = true))

        // single() fails unless exactly one card is produced for the one request.
        val card = data.listItems!!.single()
        assertEquals("V-9", card.requestId)
        assertEquals("Ravi Nair", card.userDetail?.userName)
        // employeeId surfaces as the card's sapValue.
        assertEquals("2002", card.userDetail?.sapValue)
        // The first row is the missing visa type, shown as "-". The second is the text after '#',
        // so "DE#Germany" gives "Germany".
        assertEquals(listOf("-", "Germany"), card.details.take(2).map { it.second })
        // hasNextPage mirrors the response's nextPage.
        assertEquals(true, data.hasNextPage)
    }

    @Test
    fun noListFromTheServerLeavesNoList() {
        // A null list stays null instead of becoming empty.
        assertNull(mapper.toRequestsUiData(null, GetBusinessRequestsResponse(null)).listItems)
    }
}
