/*
 * Wraps one roster card as a string cardType plus optional payloads for each card kind, each
 * defaulting to null.
 */
package com.bratano.myAIApp.features.roster.domain.model

import com.bratano.myaiappcomponents.roster.cards.EmptyRosterCardItem
import com.bratano.myaiappcomponents.roster.cards.LeaveDetails

/**
 * Nothing here ties cardType to which payload is set, so consumers must check the type and
 * null-check the matching field.
 */
data class RosterCardData(
    val cardType: String,
    val accommodationCardData: AccommodationCardData?=null,
    val dutyAndStandbyCardData: DutyAndStandbyCardData?=null,
    val leaveDetails: LeaveDetails?=null,
    val rosterFlightCardData: RosterFlightCardData?=null,
    val trainingCardData: TrainingCardData?=null,
    val emptyRosterCardItem: EmptyRosterCardItem?=null,
    val reportReleaseCardData: ReportReleaseCardData?=null
)
