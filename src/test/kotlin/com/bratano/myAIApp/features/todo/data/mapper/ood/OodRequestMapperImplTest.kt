package com.bratano.myAIApp.features.todo.data.mapper.ood

import com.bratano.myAIApp.features.todo.data.model.serverresponse.oodresponse.OodReturnToWorkResponse
import com.bratano.myAIApp.features.todo.domain.model.ReturnToWorkDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * OOD approvals: the return-to-office answers the cards are patched with keep one entry per
 * answer, in order, and no answer gives none.
 */
@RunWith(RobolectricTestRunner::class)
class OodRequestMapperImplTest {

    private val mapper = OodRequestMapperImpl()

    @Test
    fun returnToOfficeAnswersKeepOneEntryEachInOrder() {
        val answer = OodReturnToWorkResponse().apply {
            requestId = "O-1"
            duration = 3
            returnDate = "2025-02-03"
        }

        assertEquals(
            listOf(ReturnToWorkDate("O-1", "2025-02-03", 3), ReturnToWorkDate(null, null, null)),
            mapper.mapReturnToWorkDates(listOf(answer, null))
        )
        assertTrue(mapper.mapReturnToWorkDates(null).isEmpty())
    }
}
