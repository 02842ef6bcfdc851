/*
 * Rebuilds the cached home event list and returns what the repository then holds. One async task
 * fetches events: when the role is not "nonFlying" it calls filterFetchedDocuments, and otherwise
 * it calls fetchEventDataFromApi. The results are filtered by per-type rules, sorted in an order
 * chosen by role, and saved after the cache is cleared. The two private helpers parse birthday
 * text for both the filter and the sort.
 */
package com.bratano.myAIApp.features.home.domain

import com.bratano.myAIApp.features.home.data.model.entity.EventEntity
import com.bratano.myAIApp.utils.countryTimezones
import com.bratano.myAIApp.utils.isNotFuture
import com.bratano.myAIApp.utils.isNowBetween

import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

/** extension func / helper extracted from HomeUseCaseImpl */
internal suspend fun HomeUseCaseImpl.getDynamicEventDataFromApi(coroutineScope: CoroutineScope): Any? {
    val docData = arrayListOf<EventEntity>()
    val homeaemData = homeRepository.getHomeAem()
    val eventLabels = homeaemData?.eventLabels
    val employeeInfoData = employeeInfoSecure.getEmployeeInfo()
    // If the task throws, awaitAll rethrows and nothing below it runs.
    val apiCalls = listOf(
        coroutineScope.async {
            if (employeeInfoData.role != "nonFlying") {
                filterFetchedDocuments(eventLabels = eventLabels)
            } else {
                fetchEventDataFromApi(employeeInfoData, eventLabels)
            }
        }
    )

    apiCalls.awaitAll().forEach { result ->
        result?.let { docData.addAll(it) }

    }

    // When the result is empty the old cache is kept, so getEvents below returns the events saved
    // earlier.
    if (docData.isNotEmpty()) {
        homeRepository.clearEventsCache()
        val role = employeeInfoData?.role
        val docFilteredData = docData.filter { data ->
            when {
                data.type == "fetchDocument" -> true
                data.type == "holiday" -> {
                    val isHolidayFeature = data.title == "Holiday"
                    isNotFuture(data.startDate.toString()) && isHolidayFeature
                }

                data.type == "Roaster" -> {
                    isNotFuture(data.rosterTravelDate.toString())
                }

                // A birthday is kept only if its day and month, set in the current year, fall
                // today or later. For example, "5th Jan" is dropped once that day has passed, and
                // text that does not parse is dropped too.
                data.type == "birthday" -> {
                    val birthDay = data.dob.toString()
                    val formatDate = countryTimezones
                    // Text that does not parse becomes null, and the birthday is dropped.
                    val birthdayFormatter = parseBirthday(birthDay)
                    val today = LocalDate.now()
                    birthdayFormatter != null && (birthdayFormatter.isAfter(today) || birthdayFormatter.isEqual(
                        today
                    ))
                }
                data.type == "learning" -> true // return true for learning events

                else -> {
                    // Any other type passes only when both startDate and endDate are set and
                    // isNowBetween accepts them.
                    data.startDate?.let { start ->
                        data.endDate?.let { end ->
                            return@let isNowBetween(start, end)
                        }
                    } ?: false
                }
            }
        }

        // This order is used for the "nonFlying" role. fetchDocument events come first, then
        // events ascend by their type's date key with null keys first, then by title.
        val sortedDataStaffFollowLmsFlyingRole =
            docFilteredData.sortedWith(
                compareByDescending<EventEntity> { item -> item.type == "fetchDocument" }
                    .thenBy { item ->
                        when (item.type) {
                            "fetchDocument" -> item.documentExpiry
                            "learning" -> item.complianceDate
                            "Roaster" -> item.rosterTravelDate
                            "holiday" -> item.startDate
                            "birthday" -> birthdaySortKey(item.dob?.toString())
                            else -> null
                        }
                    }
                    .thenBy { item -> item.title }
            )
        // This order is used for every other role. Events descend by their type's date key, so
        // null keys sort last.
        val sortedDataStaffNonFollowLmsFlyingRole =
            docFilteredData.sortedWith(compareByDescending<EventEntity> { item ->
                when (item.type) {
                    "fetchDocument" -> item.documentExpiry
                    "learning" -> item.complianceDate
                    "Roaster" -> item.rosterTravelDate
                    "holiday" -> item.startDate
                    "birthday" -> birthdaySortKey(item.dob?.toString())
                    else -> null
                }
            })

        val sortedData = if (role != "nonFlying") {
            sortedDataStaffNonFollowLmsFlyingRole
        } else {
            sortedDataStaffFollowLmsFlyingRole
        }
        homeRepository.saveEventList(sortedData.toMutableList())
    }

    return homeRepository.getEvents()
}

/** A dob like "5th Jan" gets the current year prefixed and is then parsed; other text gives null. */
private fun parseBirthday(dob: String): LocalDate? = try {
    // The optional suffix blocks let "5th", "21st" or a plain "5" parse, and Locale.US reads the
    // month abbreviations in English.
    LocalDate.parse(
        "${LocalDate.now().year}-$dob",
        DateTimeFormatter.ofPattern("yyyy-d['st']['nd']['rd']['th'] MMM", Locale.US)
    )
} catch (e: Exception) {
    null
}

/**
 * The ISO text of a parsed date sorts in date order as a string, and dob text that does not parse
 * is used as it is.
 */
private fun birthdaySortKey(dob: String?): String? = dob?.let { parseBirthday(it)?.toString() ?: it }
