/*
 * Handles a date picked in the request calendar. It sends two analytics CTA events through abuc,
 * one naming the picked date and one for the matching Continue action, and then writes start and
 * end values into the view model. Which values change depends on model.bidSelection, whether a
 * full range was picked, periodType and requestTypeFlow. The dates are written before bidSelection
 * is cleared and before checkWarning and validateForm run, so both checks see the new dates.
 */
package com.bratano.myAIApp.features.lifestylebidding.presentation.state

import com.bratano.myAIApp.analytics.AIScreenType
import com.bratano.myAIApp.analytics.CTAType
import com.bratano.myAIApp.analytics.EventClickData
import com.bratano.myAIApp.analytics.MyAIEventCTA
import com.bratano.myAIApp.features.acm.presentation.ui.landing.ResultDispatcher
import com.bratano.myAIApp.features.base.AdobeBaseUseCase
import com.bratano.myAIApp.features.common.DateFormat
import com.bratano.myAIApp.features.common.reformatDate
import com.bratano.myAIApp.features.lifestylebidding.presentation.analytics.LifeStyleBidCTAType
import com.bratano.myAIApp.features.lifestylebidding.presentation.analytics.LifeStyleBidScreenType
import com.bratano.myAIApp.features.lifestylebidding.presentation.viewmodel.PlaceBidScreenViewModel
import com.bratano.myAIApp.utils.formatDateTime
import com.bratano.myAIApp.utils.isAfterDate

import java.time.LocalDate


/**
 * Holds the tracker used for both events and the view model whose state values are read and
 * overwritten on every call.
 */
internal class DateSelectedHandler(
    private val abuc: AdobeBaseUseCase,
    private val model: PlaceBidScreenViewModel,
) : Function6<String, Pair<LocalDate?, LocalDate?>?, Int?, Int?, String?, Boolean, Unit> {
    /**
     * A null startHour or startMinute becomes 0 for the start time, while every end time written
     * below is fixed at 23:59.
     */
    override fun invoke(
        bidSelectionData: String,
        datePair: Pair<LocalDate?, LocalDate?>?,
        startHour: Int?,
        startMinute: Int?,
        periodType: String?,
        isEdit: Boolean,
    ) {
        // isEdit only switches the screen label, and both events use the same label.
        val screenType: String =
                if (isEdit) {
                    LifeStyleBidScreenType.editTimeOffFlightScreen()
                    "Edit Time Off/Flight Request"
                } else {
                    LifeStyleBidScreenType.timeOffFlightRequestScreen()
                    "Time Off/Flight Request"
                }

        abuc.trackCta(
            AIScreenType(screenType),
            MyAIEventCTA.EventCTA(
                CTAType(
                    buildString {
                        // The label follows bidSelectionData, but the date update below follows
                        // model.bidSelection; any value other than "startDate" is tracked as an
                        // end date.
                        append(if (bidSelectionData == "startDate") "Start Date_" else "End Date_")
                        append(
                            (
                                if (bidSelectionData == "startDate") {
                                    datePair?.first
                                } else {
                                    // For an end-date label, a missing second date falls back to
                                    // the first, so a one-day pick is labelled with that day; a
                                    // null pair passes the text "null" to reformatDate.
                                    datePair?.second ?: datePair?.first
                                }
                            )
                                .toString()
                                .reformatDate(
                                    DateFormat.YYYY_MM_DD,
                                    DateFormat.DD_MMM_YY_T_HH_MM,
                                ),
                        )
                    },
                ),
                EventClickData(
                    "Calendar Selection",
                    "Calendar Selection",
                ),
            ),
        )

        // The second event reports the Continue action for the same field on the same screen.
        abuc.trackCta(
            AIScreenType(
                if (isEdit) {
                    LifeStyleBidScreenType.editTimeOffFlightScreen()
                    "Edit Time Off/Flight Request"
                } else {
                    LifeStyleBidScreenType.timeOffFlightRequestScreen()
                    "Time Off/Flight Request"
                },
            ),
            MyAIEventCTA.EventCTA(
                if (bidSelectionData == "startDate") {
                    ResultDispatcher.createLifeStyleBidCta(LifeStyleBidCTAType, "Start Date Continue")
                    CTAType("Start Date Continue")
                } else {
                    ResultDispatcher.createLifeStyleBidCta(LifeStyleBidCTAType, "End Date Continue")
                    CTAType("End Date Continue")
                },
                EventClickData(
                    "Calendar Selection",
                    "Calendar Selection",
                ),
            ),
        )

        // Dates change only for "startDate" or "endDate"; any other value, null included, goes
        // straight to the reset and checks at the end.
        when (model.bidSelection.value) {
            "startDate" -> {
                model.apply {
                    // Both ends present means a range was picked.
                    if (datePair?.first != null && datePair.second != null) {
                        // For "Specific Period", a range picked on the start field moves only the
                        // start, to the first day, and the end keeps its value.
                        if (periodType == "Specific Period") {
                            startDate.value =
                                formatDateTime(
                                    startHour ?: 0,
                                    startMinute ?: 0,
                                    (datePair.first ?: datePair.second).toString(),
                                )
                        } else {
                            // Otherwise the range sets both values: the start on the first day at
                            // the given time, and the end on the last day at 23:59.
                            startDate.value =
                                formatDateTime(
                                    startHour ?: 0,
                                    startMinute ?: 0,
                                    datePair.first.toString(),
                                )
                            endDate.value =
                                formatDateTime(
                                    23,
                                    59,
                                    datePair.second.toString(),
                                )
                        }
                    } else {
                        // A single or missing pick: the start takes the first date, which becomes
                        // the text "null" if it is absent.
                        startDate.value =
                            formatDateTime(
                                startHour ?: 0,
                                startMinute ?: 0,
                                datePair?.first.toString(),
                            )
                        // For "Time Off", the end snaps to the same day at 23:59, so a single pick
                        // makes a one-day request.
                        if (requestTypeFlow.value == "Time Off") {
                            endDate.value =
                                formatDateTime(
                                    23,
                                    59,
                                    datePair?.first.toString(),
                                )
                        } else {
                            // For other request types, the end is kept unless it is blank or
                            // isAfterDate(start, end, "dd MMM yy") returns true. Each side is
                            // compared on its text before the first "|", trimmed. For example, if
                            // isAfterDate finds a start of 07 Mar 25 after an end of 05 Mar 25,
                            // the end moves to the picked day at 23:59.
                            if (endDate.value.isNullOrBlank() ||
                                isAfterDate(
                                    startDate.value?.split("|")?.first()?.trim().orEmpty(),
                                    endDate.value?.split("|")?.first()?.trim().orEmpty(),
                                    "dd MMM yy",
                                )
                            ) {
                                endDate.value =
                                    formatDateTime(
                                        23,
                                        59,
                                        datePair?.first.toString(),
                                    )
                            }
                        }
                    }
                }
            }
            "endDate" -> {
                model.apply {
                    if (datePair?.first != null && datePair.second != null) {
                        // On the end field, a "Specific Period" range moves only the end, to the
                        // last day at 23:59, and leaves the start alone.
                        if (periodType == "Specific Period") {
                            endDate.value =
                                formatDateTime(
                                    23,
                                    59,
                                    (datePair.second ?: datePair.first).toString(),
                                )
                        } else {
                            // Any other period type rewrites the whole range, start included, the
                            // same way as on the start field.
                            startDate.value =
                                formatDateTime(
                                    startHour ?: 0,
                                    startMinute ?: 0,
                                    (datePair.first ?: datePair.second).toString(),
                                )
                            endDate.value =
                                formatDateTime(
                                    23,
                                    59,
                                    datePair.second.toString(),
                                )
                        }
                    } else {
                        // A single pick sets only the end, at 23:59 on the second date or else the
                        // first.
                        endDate.value =
                            formatDateTime(23, 59, (datePair?.second ?: datePair?.first).toString())
                    }
                }
            }
        }
        // Clearing the selection ends this pick, and the warning check then runs before form
        // validation on the updated dates.
        model.bidSelection.value = null
        model.checkWarning()
        model.validateForm()
    }
}
