/*
 * Builds the callback bundles for a screen where the user picks a start and end date-time for a
 * request. createActionHandler binds callbacks to a PlaceBidScreenViewModel: they record analytics
 * events and, when a date is chosen, write the chosen value into the start or end field. It then
 * adjusts the other field so the pair stays ordered, at least one minute apart and at most 1439
 * minutes apart. The date callback relies on viewModel.selectedPrefId being "startDate" or
 * "endDate" before it runs. It clears that flag afterwards and finishes by calling checkWarning
 * and validateForm. createNavigationHandler wraps back navigation on a NavController.
 */
package com.bratano.myAIApp.features.lifestylebidding.presentation.state

import androidx.navigation.NavController
import com.bratano.myAIApp.analytics.AIScreenType
import com.bratano.myAIApp.analytics.CTAType
import com.bratano.myAIApp.analytics.EventClickData
import com.bratano.myAIApp.analytics.MyAIEventCTA
import com.bratano.myAIApp.features.common.DateFormat
import com.bratano.myAIApp.features.common.reformatDate
import com.bratano.myAIApp.features.lifestylebidding.presentation.viewmodel.PlaceBidScreenViewModel
import com.bratano.myAIApp.utils.formatDateTime
import com.bratano.myAIApp.utils.formatTwoDigits
import com.bratano.myAIApp.utils.isAfterDate
import com.bratano.myAIApp.utils.isBeforeDate
import java.time.Duration
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale

/**
 * Stateless factory; every piece of state the callbacks touch belongs to the view model passed in,
 * so one handler per view model is enough.
 */
object SpecificTimeActionHandler {
    
    /**
     * Each callback defaults to a no-op, so a caller can supply only the ones a composable needs.
     */
    data class ActionHandler(
        val showHourMinutePopup: (Boolean) -> Unit = {},
        val onHourMinuteSelect: (Int?, Int?, Boolean?, Boolean?) -> Unit = { _, _, _, _ -> },
        val onDateSelected: (Pair<LocalDate?, LocalDate?>?, Int?, Int?, Boolean?, Boolean?) -> Unit = { _, _, _, _, _ -> }
    )
    
    /**
     * Holds the screen's navigation callbacks; onBack does nothing unless supplied by
     * createNavigationHandler.
     */
    data class NavigationHandler(
        val onBack: () -> Unit = {}
    )
    
    /**
     * The returned lambdas capture viewModel and read its state when invoked, not when created, so
     * they see the latest values each time.
     */
    fun createActionHandler(
        viewModel: PlaceBidScreenViewModel
    ): ActionHandler {
        // showHourMinutePopup only writes its flag into viewModel.isSaving, and onHourMinuteSelect
        // only reports an analytics event; neither changes the stored dates.
        return ActionHandler(
            showHourMinutePopup = { show ->
                viewModel.isSaving.value = show
            },

            onHourMinuteSelect = { hour, minute, isStartTime, isEditMode ->
                viewModel.newBidUseCase.trackCta(
                    screenType = AIScreenType(
                        if (isEditMode == true) "Edit Time Off/Flight Request"
                        else "Time Off/Flight Request"
                    ),
                    cta = MyAIEventCTA.EventCTA(
                        ctaClickName = CTAType(
                            "${if (isStartTime == true) "Start Time" else "End Time"}_${formatTwoDigits(hour)}:${formatTwoDigits(minute)}"
                        ),
                        eventClickData = EventClickData(
                            sectionName = "Calendar Selection",
                            subSectionName = "Calendar Selection"
                        )
                    )
                )
            },
            onDateSelected = { dateObj, hour, minute, isEditMode,isStartDate ->
                viewModel.newBidUseCase.trackCta(
                    screenType = AIScreenType(
                        if (isEditMode == true) "Edit Time Off/Flight Request"
                        else "Time Off/Flight Request"
                    ),
                    cta = MyAIEventCTA.EventCTA(
                        ctaClickName = CTAType(
                            "${if (isStartDate == true) "Start Date_"+ reformatDate(dateObj?.first.toString(), DateFormat.YYYY_MM_DD,DateFormat.DD_MMM_YY_T_HH_MM) else "End Date_" + reformatDate((dateObj?.second ?: dateObj?.first).toString(), DateFormat.YYYY_MM_DD,DateFormat.DD_MMM_YY_T_HH_MM)}"
                        ),
                        eventClickData = EventClickData(
                            sectionName = "Calendar Selection",
                            subSectionName = "Calendar Selection"
                        )
                    )
                )

                viewModel.newBidUseCase.trackCta(
                    screenType = AIScreenType(
                        if (isEditMode == true) "Edit Time Off/Flight Request"
                        else "Time Off/Flight Request"
                    ),
                    cta = MyAIEventCTA.EventCTA(
                        ctaClickName = CTAType(
                            (if (isStartDate == true) CTAType("Start Date Continue") else CTAType("End Date Continue")).rawValue
                        ),
                        eventClickData = EventClickData(
                            sectionName = "Calendar Selection",
                            subSectionName = "Calendar Selection"
                        )
                    )
                )
                val selectedPrefId = viewModel.selectedPrefId
                val startDateState = viewModel.startDate
                val endDateState = viewModel.endDate
                val startDateFlow = viewModel.startDateFlow
                val endDateFlow = viewModel.endDateFlow
                if(selectedPrefId.value == "startDate")
                {
                    // A start selection without a first date leaves startDate untouched; a missing
                    // hour or minute becomes 0.
                    val date = dateObj?.first
                    if (date != null) {
                        startDateState.value = formatDateTime(hour ?: 0, minute ?: 0, date.toString())
                    }
                }else if(selectedPrefId.value == "endDate"){
                    // The end date falls back to the start date when no second date was picked
                    val dateString = (dateObj?.second ?: dateObj?.first).toString()
                    endDateState.value = formatDateTime(hour ?: 0, minute ?: 0, dateString)
                }

                if (selectedPrefId.value == "startDate") {
                    // Every adjustment below parses startDateFlow or the state strings with the
                    // pattern "dd MMM yy | HH:mm" in Locale.US; a string in any other shape makes
                    // LocalDateTime.parse throw DateTimeParseException.
                    if (startDateState.value.isNullOrBlank().not()) {
                        val startTimeString = startDateFlow.value
                        val time = LocalDateTime.parse(startTimeString, DateTimeFormatter.ofPattern("dd MMM yy | HH:mm", Locale.US)).toLocalTime()
                        // A start at exactly 23:59 leaves no room for an end later on the same
                        // day, so it is handled separately.
                        val isStartTime2359 = time.hour == 23 && time.minute == 59

                        if (isStartTime2359) {
                            val initialStartDate = LocalDateTime.parse(startDateFlow.value, DateTimeFormatter.ofPattern("dd MMM yy | HH:mm", Locale.US))
                                .format(DateTimeFormatter.ofPattern("dd MMM yy | HH:mm", Locale.US))

                            // A missing landing response or end time makes raw!! throw, and a
                            // value not in "yyyy-MM-dd'T'HH:mm:ss" makes parse throw; the catch
                            // turns both into null.
                            val biddingPeriodEndTime = try {
                                val raw = viewModel.landingPageResponseFlow.value?.activeBiddingWindow?.biddingPeriodEndTime
                                val dt = LocalDateTime.parse(raw!!, DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss", Locale.US))
                                dt.format(DateTimeFormatter.ofPattern("dd MMM yy | HH:mm", Locale.US))
                            } catch (e: Exception) {
                                null
                            }

                            // The first null check keeps two null parse results from counting as
                            // equal.
                            val isSameDate = PlaceBidScreenViewModel.parseDisplayDate(initialStartDate) != null &&
                                PlaceBidScreenViewModel.parseDisplayDate(initialStartDate) == PlaceBidScreenViewModel.parseDisplayDate(biddingPeriodEndTime)

                            // On the day the bidding period ends, the range cannot move to the
                            // next day, so start steps back to 23:58 and end becomes 23:59 on the
                            // same day, a one-minute range.
                            if (isSameDate) {
                                val time = LocalDateTime.parse(startDateFlow.value, DateTimeFormatter.ofPattern("dd MMM yy | HH:mm", Locale.US))
                                    .withHour(23).withMinute(58).toString()

                                // LocalDateTime.toString here has no seconds, because the parsed
                                // pattern has none, so reformatDate gets the ISO form
                                // yyyy-MM-ddTHH:mm.
                                startDateState.value = reformatDate(time, DateFormat.YYYY_MM_DD_T_HH_MM, DateFormat.DD_MMM_YY_T_HH_MM)

                                endDateState.value = reformatDate(
                                    LocalDateTime.parse(startDateFlow.value, DateTimeFormatter.ofPattern("dd MMM yy | HH:mm", Locale.US))
                                        .withHour(23).withMinute(59).toString(),
                                    DateFormat.YYYY_MM_DD_T_HH_MM, DateFormat.DD_MMM_YY_T_HH_MM
                                )

                            } else {
                                // On any other day, a 23:59 start gets an end of 23:58 on the
                                // following day, which is 1439 minutes later.
                                endDateState.value = reformatDate(
                                    LocalDateTime.parse(startDateFlow.value, DateTimeFormatter.ofPattern("dd MMM yy | HH:mm", Locale.US))
                                        .plusDays(1)
                                        .withHour(23).withMinute(58).toString(),
                                    DateFormat.YYYY_MM_DD_T_HH_MM, DateFormat.DD_MMM_YY_T_HH_MM
                                )
                            }
                        } else {
                            // Both ends are already set, so only the end is corrected; the newly
                            // picked start is kept.
                            if (endDateState.value.isNullOrBlank().not()) {
                                // Equal strings would give a zero-length range, so end moves one
                                // minute past startDateFlow; for example, 10:00 becomes 10:01.
                                if (endDateState.value == startDateState.value) {
                                    endDateState.value = reformatDate(
                                        LocalDateTime.parse(startDateFlow.value, DateTimeFormatter.ofPattern("dd MMM yy | HH:mm", Locale.US))
                                            .plusMinutes(1).toString(),
                                        DateFormat.YYYY_MM_DD_T_HH_MM, DateFormat.DD_MMM_YY_T_HH_MM
                                    )
                                } else {
                                    // This compares the state strings, not startDateFlow, using
                                    // the display pattern.
                                    val isEndBeforeStart = isBeforeDate(endDateState.value, startDateState.value, "dd MMM yy | HH:mm")

                                    if (isEndBeforeStart) {
                                        // An end that comes before the new start is reset to 23:59
                                        // of the start's day.
                                        endDateState.value = reformatDate(
                                            LocalDateTime.parse(startDateState.value, DateTimeFormatter.ofPattern("dd MMM yy | HH:mm", Locale.US))
                                                .withHour(23).withMinute(59).toString(),
                                            DateFormat.YYYY_MM_DD_T_HH_MM, DateFormat.DD_MMM_YY_T_HH_MM
                                        )
                                    } else {
                                        // Despite its name, daysDiff holds whole minutes.
                                        val daysDiff = Duration.between(
                                            LocalDateTime.parse(startDateState.value, DateTimeFormatter.ofPattern("dd MMM yy | HH:mm", Locale.US)),
                                            LocalDateTime.parse(endDateState.value, DateTimeFormatter.ofPattern("dd MMM yy | HH:mm", Locale.US))
                                        ).toMinutes()

                                        // Keep the range within one day
                                        if (daysDiff > 1439) {
                                            // 1439 minutes is 23 h 59 m. For example, a start at
                                            // 08:00 and an end at 09:00 the next day are 1500
                                            // minutes apart, so end is cut back to 23:59 on the
                                            // start's day.
                                            endDateState.value = reformatDate(
                                                LocalDateTime.parse(startDateState.value, DateTimeFormatter.ofPattern("dd MMM yy | HH:mm", Locale.US))
                                                    .withHour(23).withMinute(59).toString(),
                                                DateFormat.YYYY_MM_DD_T_HH_MM, DateFormat.DD_MMM_YY_T_HH_MM
                                            )
                                        }
                                    }
                                }
                            } else {
                                // With no end yet, end defaults to 23:59 on the start's day.
                                endDateState.value = reformatDate(
                                    LocalDateTime.parse(startDateFlow.value, DateTimeFormatter.ofPattern("dd MMM yy | HH:mm", Locale.US))
                                        .withHour(23).withMinute(59).toString(),
                                    DateFormat.YYYY_MM_DD_T_HH_MM, DateFormat.DD_MMM_YY_T_HH_MM
                                )
                            }
                        }
                    }
                }

                if (selectedPrefId.value == "endDate") {
                    // An end picked before any start gives start the value 00:00 on that end's
                    // day.
                    if (startDateState.value.isNullOrBlank() && endDateState.value.isNullOrBlank().not()) {
                        startDateState.value = reformatDate(
                            LocalDateTime.parse(endDateFlow.value, DateTimeFormatter.ofPattern("dd MMM yy | HH:mm", Locale.US))
                                .withHour(0).withMinute(0).toString(),
                            DateFormat.YYYY_MM_DD_T_HH_MM, DateFormat.DD_MMM_YY_T_HH_MM
                        )

                        // The time is read from endDateFlow, the same source used for the new
                        // start.
                        val time = LocalDateTime.parse(endDateFlow.value, DateTimeFormatter.ofPattern("dd MMM yy | HH:mm", Locale.US)).toLocalTime()

                        // An end at 00:00 would equal the new 00:00 start, so it moves to 00:01.
                        if (time.hour == 0 && time.minute == 0) {
                            endDateState.value = reformatDate(
                                LocalDateTime.parse(endDateFlow.value, DateTimeFormatter.ofPattern("dd MMM yy | HH:mm", Locale.US))
                                    .withHour(0).withMinute(1).toString(),
                                DateFormat.YYYY_MM_DD_T_HH_MM, DateFormat.DD_MMM_YY_T_HH_MM
                            )
                        }
                    } else if (startDateState.value.isNullOrBlank().not() && endDateState.value.isNullOrBlank().not()) {

                        // The result is true when start falls after end; in that case the pair is
                        // swapped rather than clamped.
                        val isEndBeforeStart = isAfterDate(startDateState.value, endDateState.value, "dd MMM yy | HH:mm")

                        if (isEndBeforeStart) {
                            // The old end is saved before it is overwritten, so the swap loses
                            // neither value.
                            val startTimeStoreValue  = endDateState.value
                            endDateState.value = startDateState.value
                            startDateState.value = startTimeStoreValue
                        } else {
                            // When start and end are equal, start moves one minute earlier; an end
                            // of 10:00 gives a start of 09:59.
                            if (startDateState.value.equals(endDateState.value)) {
                                startDateState.value = reformatDate(
                                    LocalDateTime.parse(endDateState.value, DateTimeFormatter.ofPattern("dd MMM yy | HH:mm", Locale.US))
                                        .minusMinutes(1).toString(),
                                    DateFormat.YYYY_MM_DD_T_HH_MM, DateFormat.DD_MMM_YY_T_HH_MM
                                )
                            } else {
                                // Here the start is corrected instead of the end, because the user
                                // just chose the end.
                                val daysDiff = Duration.between(
                                    LocalDateTime.parse(startDateState.value, DateTimeFormatter.ofPattern("dd MMM yy | HH:mm", Locale.US)),
                                    LocalDateTime.parse(endDateState.value, DateTimeFormatter.ofPattern("dd MMM yy | HH:mm", Locale.US))
                                ).toMinutes()

                                // Keep the range within one day
                                if (daysDiff > 1439) {
                                    // If the range is too long, start becomes one minute before
                                    // end; an end at 09:00 next day leaves a start of 08:59 that
                                    // same day.
                                    startDateState.value = reformatDate(
                                        LocalDateTime.parse(endDateState.value, DateTimeFormatter.ofPattern("dd MMM yy | HH:mm", Locale.US))
                                            .minusMinutes(1).toString(),
                                        DateFormat.YYYY_MM_DD_T_HH_MM, DateFormat.DD_MMM_YY_T_HH_MM
                                    )
                                }
                            }
                        }
                    }
                }

                viewModel.selectedPrefId.value = null
                viewModel.checkWarning()
                viewModel.validateForm()
            }

        )
    }
    
    /**
     * Pops one destination off the controller's back stack; the result of popBackStack is ignored.
     */
    fun createNavigationHandler(
        navController: NavController
    ): NavigationHandler {
        // The NavController is captured, so the handler must not outlive the navigation host that
        // owns it.
        return NavigationHandler(
            onBack = {
                navController.popBackStack()
            }
        )
    }
}
