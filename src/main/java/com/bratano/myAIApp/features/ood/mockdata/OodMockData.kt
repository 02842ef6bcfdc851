/*
 * Holds one fixed Data value that wraps a list of two OutOfOfficeDutyRequest entries with
 * different request ids, one with status Approved and one Pending.
 */
package com.bratano.myAIApp.features.ood.mockdata

import com.bratano.myAIApp.features.ood.data.model.response.Data
import com.bratano.myAIApp.features.ood.data.model.response.OutOfOfficeDutyRequest

/**
 * Being a Kotlin object, data is built once on first access and then shared by every reader.
 */
object OodMockData {
    val data = Data(
        listOf(
            OutOfOfficeDutyRequest(
                requestId = "REQ12345",
                numberOfHrs = 5,
                reason = "I am travelling to Mumbai for duty I am travelling to Mumbai for duty I am travelling to Mumbai for duty I am travelling to Mumbai for duty.",
                status = "Approved",
                spcCodes = "Leave approved for medical reasons."
            ),
            OutOfOfficeDutyRequest(
                requestId = "REQ12346",
                numberOfHrs = 3,
                reason = "Family Emergency",
                status = "Pending",
                spcCodes = "Awaiting further information."
            )
        )
    )}
