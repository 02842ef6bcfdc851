/*
 * Decides whether the chosen date range clashes with the crew's scheduled activities and writes
 * the result to warningState as a Triple of label, formatted date text and a show flag. Activities
 * are kept first when their whole-day span intersects the selection. The kept entries are then
 * counted by activity type, and the number of types, the number of entries and whether the
 * selection covers one day pick one of three wordings. fullDateRange supplies the text when the
 * shown dates cross a month or a year.
 */
package com.bratano.myAIApp.features.lifestylebidding.presentation.viewmodel

import com.bratano.myAIApp.features.common.formatIsoToDate
import com.bratano.myAIApp.features.common.splitDateParts
import com.bratano.myAIApp.features.lifestylebidding.data.model.response.CrewActivityResponseItem
import com.bratano.myAIApp.features.lifestylebidding.domain.model.PlaceNewBidUiData
import com.bratano.myAIApp.utils.isAfterDate
import com.bratano.myAIApp.utils.isBeforeDate
import com.bratano.myAIApp.utils.MyAIUtils
import com.bratano.myaiappcomponents.common.Label
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale

internal suspend fun PlaceBidScreenViewModel.checkWarningCoroutine(
    data: PlaceNewBidUiData?,
    startDate: String,
    endDate: String
) {
    // Filter only those activities whose range overlaps the given start/end
    val activityList = data?.filteredLifeStyleBidCrewActivityList.orEmpty()

    val overlappingList = if (data != null) {
        // Dates are compared as strings, which gives date order when both sides share the ISO
        // shape; e.g. a selection starting "2025-03-31T00:00" falls inside
        // "2025-03-30T00:00".."2025-03-31T23:59".
        activityList.filter {
            // The start is moved back to midnight so an activity counts for each whole day it
            // touches; e.g. 2025-03-30T08:15:00 becomes "2025-03-30T00:00".
            val actStart = try {
                LocalDateTime.parse(
                    it.activityStartTime.orEmpty(),
                    DateTimeFormatter.ofPattern(
                        "yyyy-MM-dd'T'HH:mm:ss",
                        Locale.US
                    )
                )
                    .withHour(0)
                    .withMinute(0)
                    .toString()
            } catch (e: Exception) {
                // A missing or unparsable time becomes an empty string, which sorts before every
                // non-empty date in the comparisons below.
                null
            }.orEmpty()

            // The end is pushed to 23:59 of its day; e.g. 2025-03-31T10:00:00 becomes
            // "2025-03-31T23:59".
            val actEnd = try {
                LocalDateTime.parse(
                    it.activityEndTime.orEmpty(),
                    DateTimeFormatter.ofPattern(
                        "yyyy-MM-dd'T'HH:mm:ss",
                        Locale.US
                    )
                )
                    .withHour(23)
                    .withMinute(59)
                    .toString()
            } catch (e: Exception) {
                null
            }.orEmpty()

            // actStart..actEnd intersects with startDate..endDate
            (startDate >= actStart && startDate <= actEnd) ||
                    (endDate >= actStart && endDate <= actEnd) ||
                    (actStart >= startDate && actStart <= endDate) ||
                    (actEnd >= startDate && actEnd <= endDate)
        }
    } else emptyList()

    if (overlappingList.isNotEmpty()) {
        // Entries are counted per activity text, and a null activity counts under the key "null".
        val grouped = overlappingList.groupingBy { "${it.activity}" }.eachCount()
        val hasMultipleActivities = grouped.size > 1
        val hasSingleActivity = grouped.size == 1

        // The day keys keep only the date part, so a selection within one day has equal keys
        // whatever its times.
        val startKey = startDate.substringBefore("T")
        val endKey = endDate.substringBefore("T")

        when {
            // This branch is taken when all entries share one type, the selection spans several
            // days and more than one entry overlaps; the other single-type cases fall through to
            // the next branch.
            hasSingleActivity && startKey != endKey && overlappingList.size != 1 -> {
                // One activity type over several entries: show the span from the earliest start to the last end
                val sortedActivities = overlappingList.sortedBy { it.activityStartTime }
                val actualStart = if (sortedActivities.isNotEmpty())
                    // The span runs from the earliest start to the end of the entry that starts
                    // last, since the list is sorted by its start text.
                    formatIsoToDate(sortedActivities.first().activityStartTime)
                else startDate

                val actualEnd = if (sortedActivities.isNotEmpty())
                    formatIsoToDate(sortedActivities.last().activityEndTime)
                else endDate

                val start = splitDateParts(actualStart.orEmpty().substringBefore("T"))
                val end = splitDateParts(actualEnd.orEmpty().substringBefore("T"))

                // The day, month and year parts feed the text: a different month or year gives the
                // full range, the same day gives one date, and otherwise the text reads e.g. "05 -
                // 07 Mar 2025".
                val dateStr = if (start.first != end.first || start.third != end.third) {
                    fullDateRange(start, end)
                } else if (start.second == end.second) {
                    "${MyAIUtils.toTwoDigitString(start.second)} ${start.first} ${end.third}"
                } else {
                    "${MyAIUtils.toTwoDigitString(start.second)} - ${MyAIUtils.toTwoDigitString(end.second)} ${start.first} ${end.third}"
                }

                // The type of the first entry picks the "From" label, and a type other than the
                // three known ones hides the warning with empty text.
                val warningMessage = when (overlappingList[0].activity) {
                    "Flight" -> Triple(
                        data?.labelFlightScheduledFromMessage,
                        dateStr,
                        true
                    )

                    "Training" -> Triple(
                        data?.labelTrainingSessionFromMessage,
                        dateStr,
                        true
                    )

                    "ROSTERBLOCK" -> Triple(
                        data?.labelRosterBlockedFromMessage,
                        dateStr,
                        true
                    )

                    else -> Triple(null, "", false)
                }
                warningState.value = warningMessage
            }

            // This branch covers a single type with a one-day selection or a single entry. The
            // first entry's start replaces startDate when isAfterDate reports it later, and its
            // end replaces endDate when isBeforeDate reports it earlier.
            hasSingleActivity -> {
                // One activity type: limit the shown dates to the part that lies inside the selection
                val actualStart = if (overlappingList.isNotEmpty() &&
                    isAfterDate(overlappingList.first().activityStartTime, startDate, "yyyy-MM-dd")
                )
                    formatIsoToDate(overlappingList.first().activityStartTime)
                else startDate

                val actualEnd = if (overlappingList.isNotEmpty() &&
                    isBeforeDate(overlappingList.first().activityEndTime, endDate, "yyyy-MM-dd")
                )
                    formatIsoToDate(overlappingList.first().activityEndTime)
                else endDate

                val start = splitDateParts(actualStart.orEmpty().substringBefore("T"))
                val end = splitDateParts(actualEnd.orEmpty().substringBefore("T"))

                // A one-day selection shows only the start date, even when the activity dates
                // differ.
                val dateStr = if (startKey == endKey) {
                    "${MyAIUtils.toTwoDigitString(start.second)} ${start.first} ${start.third}"
                } else if (start.first != end.first || start.third != end.third) {
                    fullDateRange(start, end)
                } else if (start.second != end.second) {
                    "${MyAIUtils.toTwoDigitString(start.second)} - ${MyAIUtils.toTwoDigitString(end.second)} ${start.first} ${start.third}"
                } else {
                    "${MyAIUtils.toTwoDigitString(start.second)} ${start.first} ${start.third}"
                }

                // The type-to-label choice is the same as above, but with the "On" labels.
                val warningMessage = when (overlappingList[0].activity) {
                    "Flight" -> Triple(
                        data?.labelFlightScheduledOnMessage,
                        dateStr,
                        true
                    )

                    "Training" -> Triple(
                        data?.labelTrainingSessionOnMessage,
                        dateStr,
                        true
                    )

                    "ROSTERBLOCK" -> Triple(
                        data?.labelRosterBlockedOnMessage,
                        dateStr,
                        true
                    )

                    else -> Triple(null, "", false)
                }
                warningState.value = warningMessage
            }

            // With several activity types, the selection's own dates are shown, not limited to any
            // activity, with the general overlap labels.
            hasMultipleActivities -> {
                val start = splitDateParts(startDate.substringBefore("T"))
                val end = splitDateParts(endDate.substringBefore("T"))

                // One day uses the "On" label, and a multi-day selection uses the "From" label
                // with the same range wording as the first branch.
                val warningMessage = if (startKey == endKey) {
                    val dateStr =
                        "${MyAIUtils.toTwoDigitString(start.second)} ${start.first} ${end.third}"
                    Triple(data?.labelScheduleOverlapOnMessage, dateStr, true)
                } else {
                    val dateStr = if (start.first != end.first || start.third != end.third) {
                        fullDateRange(start, end)
                    } else if (start.second == end.second) {
                        "${MyAIUtils.toTwoDigitString(start.second)} ${start.first} ${end.third}"
                    } else {
                        "${MyAIUtils.toTwoDigitString(start.second)} - ${MyAIUtils.toTwoDigitString(end.second)} ${start.first} ${end.third}"
                    }
                    Triple(data?.labelScheduleOverlapFromMessage, dateStr, true)
                }

                warningState.value = warningMessage
            }

            else -> warningState.value = Triple(null, "", false)
        }
    } else {
        // No overlap
        warningState.value = Triple(null, "", false)
    }
}

/** Both dates whole, e.g. "30 Mar 2025 - 02 Apr 2025", for a range that crosses a month or a year. */
private fun fullDateRange(start: Triple<String, String, String>, end: Triple<String, String, String>) =
    "${MyAIUtils.toTwoDigitString(start.second)} ${start.first} ${start.third} - ${MyAIUtils.toTwoDigitString(end.second)} ${end.first} ${end.third}"
