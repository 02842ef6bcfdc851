/*
 * Turns one LearningData server record, plus an optional LabelsToDo text set, into the UI models
 * of the learning-request screens: the list card, the screen-wide texts and icons, the detail data
 * and the detail-screen state. Each public method builds a fresh object from its arguments and
 * keeps nothing, so the methods can be called in any order and share no state. Most missing values
 * end as "-" through orDefault, icon paths go through MyAIUtils.prependBaseUrl, and dates pass
 * through reformatDate into DD_MM_YY. The private helpers pick the registration-countdown text and
 * send Int and Float day counts into the single formatDays routine.
 */
package com.bratano.myAIApp.features.todo.data.mapper.learningrequests

import com.bratano.myAIApp.features.common.DateFormat
import com.bratano.myAIApp.features.common.reformatDate
import com.bratano.myAIApp.features.todo.data.model.entity.LabelsToDo
import com.bratano.myAIApp.features.todo.data.model.serverresponse.learningrequests.LearningData
import com.bratano.myAIApp.features.todo.domain.model.LearningDetailUIData
import com.bratano.myAIApp.features.todo.domain.model.ToDoRequestsUIData
import com.bratano.myAIApp.features.todo.domain.model.formatDays
import com.bratano.myAIApp.features.todo.presentation.ui.learningrequests.components.LearningDetailsCardData
import com.bratano.myAIApp.features.todo.presentation.ui.learningrequests.components.LearningDetailsData
import com.bratano.myAIApp.features.todo.presentation.ui.learningrequests.components.LearningStatus
import com.bratano.myAIApp.features.todo.presentation.ui.learningrequests.components.PersonalDetailsData
import com.bratano.myAIApp.features.todo.presentation.ui.learningrequests.components.TeamMemberDetailsCardData
import com.bratano.myAIApp.utils.MyAIUtils
import com.bratano.myAIApp.utils.orDefault
import com.bratano.myaiappcomponents.common.Label
import com.bratano.myaiappcomponents.lifestylebid.EmptyRequestCardItem
import com.bratano.myaiappcomponents.theme.MEDIUM_GRAY
import com.bratano.myaiappcomponents.theme.RED
import com.bratano.myaiappcomponents.theme.LIGHT_GREEN_800
import com.bratano.myaiappcomponents.theme.YELLOW_400
import com.bratano.myaiappcomponents.todo.ToDoCommonCardItem
import com.bratano.myaiappcomponents.todo.ToDoUserDetailsItem

/**
 * Holds no fields, so one instance can serve every request and no call's output depends on an
 * earlier call. createLearningDetailUIData repeats the body of createLearningDetailsData inline
 * rather than calling it, so a change to a shared detail rule, such as a date pattern or a "-"
 * fallback, has to be made in both methods to keep the two screens consistent.
 */
class LearningRequestsMapperImpl : LearningRequestsMapper {
    /**
     * Chooses the registration-countdown text used for timeRemainingLabel in both detail builders.
     * The branches are tried top to bottom, so null is caught first and the later comparisons act
     * on a plain Int. With labelDaysLeft set to "days left", a count of 5 gives "5 days left" and
     * null gives "- days left". When labels is null every label part becomes empty through
     * orEmpty, leaving "5 " and "- " for those two cases and an empty string for the closed and
     * last-day cases.
     */
    private fun formatCountLabel(count: Int?, labels: LabelsToDo?) = when {
        // Unknown count: a dash takes the number's place, so the text keeps the same
        // number-then-label shape as the plural branch.
        count == null -> "- ${labels?.labelsLearningCard?.labelDaysLeft.orEmpty()}"
        // Zero and every negative count share this branch, so a count below zero never shows as a
        // number and reads as registration closed.
        count <= 0 -> labels?.labelsLearningCard?.labelRegistrationClosed.orEmpty()
        // Exactly one day left shows only the last-day text with no number in front, unlike the
        // plural branch below.
        count == 1 -> labels?.labelsLearningCard?.labelLastDay.orEmpty()
        else -> "$count ${labels?.labelsLearningCard?.labelDaysLeft.orEmpty()}"
    }

    /**
     * Widens an Int count to Float so whole-number fields reach the same formatDays call as
     * fractional ones. The overload is picked by the receiver's static type, so
     * courseDuration?.toIntOrNull() in the detail builders lands here. Callers pass the singular
     * day label first and the plural second, and these arrive in the parameters named year and day
     * in that order.
     */
    private fun Int.formatDaysFloat(year: String?, day: String?) =
        formatDays(this.toFloat(),year,day)
    /**
     * Passes a Float straight to formatDays. The list card reaches it through toFloatOrNull() ?:
     * 0f, while both detail builders parse courseDuration with toIntOrNull(). A duration of "2.5"
     * is therefore formatted from 2.5f on the card but shows "-" in the details, and a missing or
     * unparsable duration is formatted from 0f on the card but shows "-" in the details.
     */
    private fun Float.formatDaysFloat(year: String?, day: String?) =
        formatDays(this,year,day)

    /**
     * Builds the list card for one request. A null daysLeftForRegistration counts as 0, so both
     * firstBtnEnabled and secondBtnEnabled are false. The pending text uses pendingSinceDays,
     * while the detail builders use pendingDays. The team request count is formatted with empty
     * day labels, so only the number part of formatDays output carries text. A null courseDuration
     * becomes 0f before formatting, so the duration entry is never null. The start date is passed
     * as an empty string when missing, not as null.
     */
    override fun createCommonCardItem(
        labels: LabelsToDo?,
        learningData: LearningData
    ) = ToDoCommonCardItem(
        requestId = learningData.courseId,
        userDetail = ToDoUserDetailsItem(
            userName = "${learningData.firstName} ${learningData.lastName}",
            email = learningData.email,
            sapIdLabel = Label(labels?.commonLabels?.labelSapId),
            employeeId = learningData.employeeId,
            pendingDays = "${labels?.commonLabels?.labelPendingFor} ${
                (learningData.pendingSinceDays)?.formatDaysFloat(
                    labels?.commonLabels?.labelDay, labels?.commonLabels?.labelDays
                ).orDefault("-")
            }",
            status = learningData.status
        ),
        details = listOf(
            Pair(
                Label(labels?.labelsLearningCard?.labelCourseName),
                learningData.courseName
            ),
            Pair(
                Label(labels?.labelsLearningCard?.labelTeamRequestCount),
                learningData.teamRequest?.formatDaysFloat(
                    "",""
                )
            ),
            Pair(
                Label(labels?.labelsLearningCard?.labelCategory),
                learningData.programCategory
            ),
            Pair(
                Label(labels?.labelsLearningCard?.labelDate),
                reformatDate(
                    learningData.trainingStartDate.orEmpty(),
                    DateFormat.YYYY_MM_DD, DateFormat.DD_MM_YY
                )
            ),
            Pair(
                Label(labels?.labelsLearningCard?.labelTime),
                learningData.timings
            ),
            Pair(
                Label(labels?.labelsLearningCard?.labelDuration),
                (learningData.courseDuration?.toFloatOrNull() ?: 0f).formatDaysFloat(
                    labels?.commonLabels?.labelDay,
                    labels?.commonLabels?.labelDays
                ),
            ),
            Pair(
                Label(labels?.labelsLearningCard?.labelLocation),
                learningData.programLocation
            )
        ).map { Pair(it.first, it.second.orEmpty()) },
        trainedBY = "${labels?.labelsLearningCard?.labelBy} ${learningData.trainerName?.uppercase().orDefault("-")}",
        viewDetailLabel = Label(labels?.commonLabels?.labelViewDetails),
        firstButtonLabel = Label(labels?.commonLabels?.labelAccept),
        secondButtonLabel = Label(labels?.commonLabels?.labelReject),
        rightIcon = MyAIUtils.prependBaseUrl(labels?.commonLabels?.iconArrowRight),
        daysLeftForRegistration = learningData.daysLeftForRegistration,
        firstBtnEnabled = (learningData.daysLeftForRegistration ?: 0) > 0,
        secondBtnEnabled = (learningData.daysLeftForRegistration ?: 0) > 0
    )

    /**
     * Screen-level texts and icons that do not depend on any single request. Icon paths go through
     * MyAIUtils.prependBaseUrl. Those fed to non-null fields are wrapped in orEmpty.
     * errorIcon and crossIcon are built from the same crossIcon label.
     */
    override fun createRequestsUIData(labels: LabelsToDo?) = ToDoRequestsUIData(
        labelPageTitle = Label(labels?.labelsLearningCard?.labelPageTitle),
        apiSuccessMessage = Label(labels?.labelsLearningCard?.labelApiSuccessMessage),
        labelUndo = Label(labels?.commonLabels?.labelUndo),
        searchIcon = MyAIUtils.prependBaseUrl(labels?.commonLabels?.searchIcon),
        errorIcon = MyAIUtils.prependBaseUrl(labels?.commonLabels?.crossIcon),
        noRequestCard = EmptyRequestCardItem(
            title = Label(labels?.labelsLearningCard?.labelNoRequests),
            message = Label(),
            image = MyAIUtils.prependBaseUrl(labels?.labelsLearningCard?.iconNoRequest)
        ),
        viewAllRequestsCard = EmptyRequestCardItem(
            title = Label(labels?.commonLabels?.labelViewAll),
            message = Label(),
            image = MyAIUtils.prependBaseUrl(labels?.commonLabels?.iconArrowRight)
        ),
        backIcon = MyAIUtils.prependBaseUrl(labels?.navigationIcon).orEmpty(),
        searchLabel = Label(labels?.commonLabels?.searchLabel),
        tickIcon = MyAIUtils.prependBaseUrl(labels?.commonLabels?.tickIcon).orEmpty(),
        crossIcon = MyAIUtils.prependBaseUrl(labels?.commonLabels?.crossIcon).orEmpty(),
        labelViewDetails = Label(labels?.commonLabels?.labelViewDetails)
    )

    /**
     * Builds the detail data for one request. Start and end dates are read as YYYY_MM_DD, while
     * submittedDate is read as yyyy_MM_dd_T_HH_mm_ss; all three become DD_MM_YY, with "-" as the
     * fallback. timeValue takes courseTime when it is non-null, otherwise timings, and "-" only
     * when both are null. Team request values use empty day labels, matching the list card.
     * timeRemaining keeps the raw daysLeftForRegistration next to its formatCountLabel text, so
     * the number and its wording always come from the same value. headerLabel shows
     * programCategory itself rather than a label. courseDescription is split by
     * MyAIUtils.extractListItems only when present, otherwise it is empty.
     */
    override fun createLearningDetailsData(
        labels: LabelsToDo?, learningData: LearningData
    ) = LearningDetailsData(
        courseId = learningData.courseId,
        personalDetails = PersonalDetailsData(
            userName = "${learningData.firstName} ${learningData.lastName}",
            userMail = learningData.email.orDefault("-"),
            sapIdLabel = Label(labels?.commonLabels?.labelSapId),
            sapValue = learningData.employeeId.orDefault("-"),
            submittedOnLabel = Label(labels?.commonLabels?.labelSubmittedOn),
            submittedOnDate = reformatDate(
                learningData.submittedDate,
                DateFormat.yyyy_MM_dd_T_HH_mm_ss, DateFormat.DD_MM_YY
            ).orDefault("-"),
            pendingForLabel = Label(labels?.commonLabels?.labelPendingFor),
            pendingRequestValue = learningData.pendingDays?.formatDaysFloat(
                labels?.commonLabels?.labelDay,
                labels?.commonLabels?.labelDays
            ).orDefault("-"),
            status = learningData.status.orDefault("-")
        ),
        learningDetailsCardData = LearningDetailsCardData(
            headerLabel = Label(learningData.programCategory),
            headerIcon = MyAIUtils.prependBaseUrl(labels?.labelsLearningCard?.iconLeadership).orEmpty(),
            courseName = learningData.courseName.orDefault("-"),
            courseVendor = "${labels?.labelsLearningCard?.labelBy} ${learningData.trainerName?.uppercase().orDefault("-")}",
            timeRemainingLabel = formatCountLabel(
                learningData.daysLeftForRegistration,
                labels
            ),
            timeRemaining = (learningData.daysLeftForRegistration),
            timeRemainingIcon = MyAIUtils.prependBaseUrl(labels?.labelsLearningCard?.iconClock).orEmpty(),
            courseDescription = learningData.courseDescription?.let { MyAIUtils.extractListItems(it) }
                .orEmpty(),
            courseLocation = learningData.programLocation.orDefault("-"),
            startDateLabel = Label(labels?.labelsLearningCard?.labelStartDate),
            startDateValue = reformatDate(
                learningData.trainingStartDate,
                DateFormat.YYYY_MM_DD, DateFormat.DD_MM_YY
            ).orDefault("-"),
            endDateLabel = Label(labels?.labelsLearningCard?.labelEndDate),
            endDateValue = reformatDate(
                learningData.trainingEndDate,
                DateFormat.YYYY_MM_DD, DateFormat.DD_MM_YY
            ).orDefault("-"),
            timeLabel = Label(labels?.labelsLearningCard?.labelTime),
            timeValue = learningData.courseTime ?: learningData.timings.orDefault("-"),
            teamRequestCountLabel = Label(labels?.labelsLearningCard?.labelTeamRequestCount),
            teamRequestCountValue = learningData.teamRequestCount?.formatDaysFloat(
                "", ""
            ),
            teamRequestValue = learningData.teamRequest?.formatDaysFloat(
                "", ""
            ),
            durationLabel = Label(labels?.labelsLearningCard?.labelDuration),
            durationValue = learningData.courseDuration?.toIntOrNull()
                ?.formatDaysFloat(
                    labels?.commonLabels?.labelDay,
                    labels?.commonLabels?.labelDays
                ).orDefault("-"),
            comment = learningData.comment,
            commentLabel = Label(labels?.commonLabels?.labelComment)
        ),
        viewTeamRequestLabel = Label(labels?.labelsLearningCard?.labelViewTeamRequests),
        viewDetailsLabel = Label(labels?.commonLabels?.labelViewDetails),
        viewIcon = MyAIUtils.prependBaseUrl(labels?.labelsLearningCard?.iconRightArrow).orEmpty()
    )

    /**
     * Detail-screen state. The error and approval messages are fixed strings, not taken from
     * labels. A null teamWithSameCourse leaves
     * teamMemberList null rather than empty. The embedded LearningDetailsData differs from
     * createLearningDetailsData in three ways. Its time uses only courseTime, with no timings
     * fallback. Its team request values carry day labels. It sets no commentLabel.
     */
    override fun createLearningDetailUIData(
        labels: LabelsToDo?, learningData: LearningData
    ) = LearningDetailUIData(
        iconCross = MyAIUtils.prependBaseUrl(labels?.commonLabels?.crossIcon).orEmpty(),
        iconBack = MyAIUtils.prependBaseUrl(labels?.navigationIcon),
        labelTitle = Label(labels?.labelDetailPageTitle),
        labelComment = Label(labels?.commonLabels?.labelComment),
        labelDone = Label(labels?.commonLabels?.labelDone),
        apiFailedErrorMessage = Label("Error in api"),
        apiSuccessMessage = Label("API Success"),
        comment = learningData.comment,
        labelSecondaryButton = Label(labels?.commonLabels?.labelReject),
        labelPrimaryButton = Label(labels?.commonLabels?.labelAccept),
        teamMemberList = learningData.teamWithSameCourse?.map {
            // Builds one card per entry of teamWithSameCourse, in list order. Entries may be null,
            // so every field is read with a safe call, and a null entry still yields a card. The
            // status colour comes from an exact, case-sensitive match: "Approved" is green,
            // "Pending" is yellow, "Rejected" is red, and anything else, including null or
            // "approved", is grey. The Label always shows the raw status text. dateOfRegistration
            // is parsed with the yyyy_MM_dd_T_HH_mm_sss pattern, not the one used for
            // submittedDate. role, location and an unparsable date fall back to "-".
            TeamMemberDetailsCardData(
                Label(labels?.labelsLearningCard?.labelLocation),
                labelSubmittedOn = Label(labels?.commonLabels?.labelSubmittedOn),
                status = when (val approvalStatus = it?.approvalStatus) {
                    "Approved" -> LearningStatus(
                        Label(approvalStatus),
                        LIGHT_GREEN_800
                    )

                    "Pending" -> LearningStatus(
                        Label(approvalStatus),
                        YELLOW_400
                    )

                    "Rejected" -> LearningStatus(
                        Label(approvalStatus),
                        RED
                    )

                    else -> LearningStatus(
                        Label(approvalStatus),
                        MEDIUM_GRAY
                    )
                },
                name = "${it?.firstName} ${it?.lastName}",
                role = it?.role.orDefault("-"),
                location = it?.location.orDefault("-"),
                submittedOnValue = reformatDate(
                    it?.dateOfRegistration,
                    DateFormat.yyyy_MM_dd_T_HH_mm_sss, DateFormat.DD_MM_YY
                ).orDefault("-")
            )
        },
        learningDetailsData = LearningDetailsData(
            courseId = learningData.courseId,
            personalDetails = PersonalDetailsData(
                userName = "${learningData.firstName} ${learningData.lastName}",
                userMail = learningData.email.orDefault("-"),
                sapIdLabel = Label(labels?.commonLabels?.labelSapId),
                sapValue = learningData.employeeId.orDefault("-"),
                submittedOnLabel = Label(labels?.commonLabels?.labelSubmittedOn),
                submittedOnDate = reformatDate(
                    learningData.submittedDate,
                    DateFormat.yyyy_MM_dd_T_HH_mm_ss, DateFormat.DD_MM_YY
                ).orDefault("-"),
                pendingForLabel = Label(labels?.commonLabels?.labelPendingFor),
                pendingRequestValue = learningData.pendingDays?.formatDaysFloat(
                    labels?.commonLabels?.labelDay,
                    labels?.commonLabels?.labelDays
                ).orDefault("-"),
                status = learningData.status.orDefault("-")
            ),
            learningDetailsCardData = LearningDetailsCardData(
                headerLabel = Label(learningData.programCategory),
                headerIcon = MyAIUtils.prependBaseUrl(labels?.labelsLearningCard?.iconLeadership).orEmpty(),
                courseName = learningData.courseName.orDefault("-"),
                courseVendor = "${labels?.labelsLearningCard?.labelBy} ${learningData.trainerName?.uppercase().orDefault("-")}",
                timeRemainingLabel = formatCountLabel(
                    learningData.daysLeftForRegistration,
                    labels
                ),
                timeRemaining = (learningData.daysLeftForRegistration),
                timeRemainingIcon = MyAIUtils.prependBaseUrl(labels?.labelsLearningCard?.iconClock).orEmpty(),
                courseDescription = learningData.courseDescription?.let { MyAIUtils.extractListItems(it) }
                    .orEmpty(),
                courseLocation = learningData.programLocation.orDefault("-"),
                startDateLabel = Label(labels?.labelsLearningCard?.labelStartDate),
                startDateValue = reformatDate(
                    learningData.trainingStartDate,
                    DateFormat.YYYY_MM_DD, DateFormat.DD_MM_YY
                ).orDefault("-"),
                endDateLabel = Label(labels?.labelsLearningCard?.labelEndDate),
                endDateValue = reformatDate(
                    learningData.trainingEndDate,
                    DateFormat.YYYY_MM_DD, DateFormat.DD_MM_YY
                ).orDefault("-"),
                timeLabel = Label(labels?.labelsLearningCard?.labelTime),
                timeValue = (learningData.courseTime).orDefault("-"),
                teamRequestCountLabel = Label(labels?.labelsLearningCard?.labelTeamRequestCount),
                teamRequestCountValue = learningData.teamRequestCount?.formatDaysFloat(
                    labels?.commonLabels?.labelDay,
                    labels?.commonLabels?.labelDays
                ),
                teamRequestValue = learningData.teamRequest?.formatDaysFloat(
                    labels?.commonLabels?.labelDay, labels?.commonLabels?.labelDays
                ),
                durationLabel = Label(labels?.labelsLearningCard?.labelDuration),
                durationValue = learningData.courseDuration?.toIntOrNull()
                    ?.formatDaysFloat(
                        labels?.commonLabels?.labelDay,
                        labels?.commonLabels?.labelDays
                    ).orDefault("-"),
                comment = learningData.comment
            ),
            viewTeamRequestLabel = Label(labels?.labelsLearningCard?.labelViewTeamRequests),
            viewDetailsLabel = Label(labels?.commonLabels?.labelViewDetails),
            viewIcon = MyAIUtils.prependBaseUrl(labels?.labelsLearningCard?.iconRightArrow).orEmpty()
        )
    )
}
