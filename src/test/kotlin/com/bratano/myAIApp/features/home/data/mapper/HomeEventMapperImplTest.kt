/*
 * Checks that HomeEventMapperImpl turns fetched document items into home events, one per item and
 * in input order, and that a null list gives an empty list rather than null.
 */
package com.bratano.myAIApp.features.home.data.mapper

import com.bratano.myAIApp.features.home.data.model.response.FetchDocumentResponseItem
import org.junit.Assert.assertEquals
import org.junit.Test

/** Expiring documents become high-priority renewal events on the home screen. */
class HomeEventMapperImplTest {

    private val mapper = HomeEventMapperImpl()

    @Test
    fun `each document becomes a renewal event that reads expired at zero days and counts down otherwise`() {
        // Three documents cover the zero-day case and two positive counts. Zero reads Expired and
        // any other count reads Expiring in N days, and each title is the document type followed
        // by Renewal. Expiry days, additional info and document number pass through unchanged.
        val events = mapper.filterValidEvents(
            arrayListOf(
                FetchDocumentResponseItem(documentType = "PASSPORT", expiryDays = 0, issueCountryCode = "IN", documentNumber = "P1"),
                FetchDocumentResponseItem(documentType = "Visa", expiryDays = 12, additionalInfo = "https://docs.example/visa"),
                FetchDocumentResponseItem(documentType = "CPL", expiryDays = 3)
            )
        )!!
        assertEquals(listOf("Expired", "Expiring in 12 days", "Expiring in 3 days"), events.map { it.summary })
        assertEquals(listOf("PASSPORT Renewal", "Visa Renewal", "CPL Renewal"), events.map { it.documentType })
        assertEquals(setOf("fetchDocument"), events.map { it.type }.toSet())
        assertEquals(listOf(0, 12, 3), events.map { it.expiryDays })
        assertEquals("https://docs.example/visa", events[1].additionalInfo)
        assertEquals("P1", events[0].documentNumber)
    }

    @Test
    fun `no document list gives no events`() {
        assertEquals(emptyList<Any>(), mapper.filterValidEvents(null))
    }
}
