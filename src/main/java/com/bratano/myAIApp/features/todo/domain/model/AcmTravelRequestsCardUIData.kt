/*
 * Pairs a trip card with its approvals flight card. Both fields are non-null, so neither can be
 * left out.
 */
package com.bratano.myAIApp.features.todo.domain.model

import com.bratano.myaiappcomponents.acm.acmcard.AcmTripCardItem
import com.bratano.myaiappcomponents.todo.AcmApprovalsFlightCardData

data class AcmTravelRequestsCardUIData(
    val acmCard: AcmTripCardItem,
    val acmApprovalsFlightCardData: AcmApprovalsFlightCardData
)
