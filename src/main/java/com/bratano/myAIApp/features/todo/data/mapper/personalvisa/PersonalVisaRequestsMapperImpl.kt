/*
 * Turns a personal visa approver response and an optional label set into the UI state for a to-do
 * requests screen. Each visa request becomes a card with the employee's details, a pending status,
 * accept and reject labels and a list of label/value detail rows. The label set supplies the
 * screen's texts and icons. Every label lookup uses safe calls, so a null label set still yields
 * UI data with empty labels.
 */
package com.bratano.myAIApp.features.todo.data.mapper.personalvisa

import androidx.compose.runtime.toMutableStateList

import com.bratano.myAIApp.features.common.DateFormat
import com.bratano.myAIApp.features.common.reformatDate
import com.bratano.myAIApp.features.todo.data.model.entity.LabelsToDo
import com.bratano.myAIApp.features.todo.data.model.serverresponse.personalvisa.PersonalVisaApproverResponse
import com.bratano.myAIApp.features.todo.domain.model.ToDoRequestsUIData
import com.bratano.myAIApp.features.todo.domain.model.formatPendingStatus
import com.bratano.myAIApp.features.todo.domain.model.joinNonBlank
import com.bratano.myAIApp.features.todo.domain.model.orDash
import com.bratano.myAIApp.utils.MyAIUtils
import com.bratano.myaiappcomponents.R
import com.bratano.myaiappcomponents.common.Label
import com.bratano.myaiappcomponents.lifestylebid.EmptyRequestCardItem
import com.bratano.myaiappcomponents.tab.TabData
import com.bratano.myaiappcomponents.todo.ToDoCommonCardItem
import com.bratano.myaiappcomponents.todo.ToDoUserDetailsItem


/**
 * Holds no state, so one instance can map any number of responses.
 */
class PersonalVisaRequestsMapperImpl : PersonalVisaRequestsMapper {
    /**
     * The pending status line is built from lastModifiedDateTime, parsed with the
     * yyyy_MM_dd_T_HH_mm_ss pattern, together with the singular and plural day labels. The
     * delegated-by text is the label followed by " N/A", and it stays null when the label is
     * missing.
     */
    override fun mapToRequestsUiData(
        labelsToDo: LabelsToDo?,
        apiData: PersonalVisaApproverResponse
    ): ToDoRequestsUIData {
        // Cards keep the order of the server list. If visaRequestsList is null, cardItems is null
        // too, so listItems becomes null rather than an empty list.
        val cardItems = apiData.visaRequestsList?.map { request ->
            ToDoCommonCardItem(
                requestId = request.requestId,
                userDetail = ToDoUserDetailsItem(
                    employeeName = joinNonBlank(
                        request.employeeFirstName,
                        request.employeeMiddleName,
                        request.employeeLastName
                    ),
                    employeeMailId = request.employeeEmail,
                    labelSapId = Label(labelsToDo?.commonLabels?.labelSapId),
                    employeeId = request.employeeId,
                    pendingRequestValue = formatPendingStatus(
                        request.lastModifiedDateTime,
                        request.status.orDash(),
                        DateFormat.yyyy_MM_dd_T_HH_mm_ss,
                        labelsToDo?.commonLabels?.labelDayCaps,
                        labelsToDo?.commonLabels?.labelDaysCaps
                    )
                ),
                viewDetailLabel = Label(labelsToDo?.commonLabels?.labelViewDetails),
                firstButtonLabel = Label(labelsToDo?.commonLabels?.labelAccept),
                secondButtonLabel = Label(labelsToDo?.commonLabels?.labelReject),
                delegatedBy = Label(labelsToDo?.commonLabels?.labelDelegatedBy?.let { "$it N/A" }),
                delegatedByIcon = MyAIUtils.prependBaseUrl(labelsToDo?.commonLabels?.iconDelegatedBy),
                rightIcon = MyAIUtils.prependBaseUrl(labelsToDo?.commonLabels?.iconArrowRight),
                details = buildList {
                    // A missing personal visa card label group leaves every row label null, but
                    // the rows are still added.
                    val labelsCard = labelsToDo?.labelsPersonalVisaCard
                    add(Label(labelsCard?.labelVisitType, 2131821274) to request.typeOfVisa.orDash())
                    // Only the text after the first '#' is shown, so "IN#India" becomes "India". A
                    // country with no '#' is shown whole, because substringAfter then returns the
                    // original string.
                    add(
                        Label(labelsCard?.labelDestination, 2131820707) to
                                request.country?.let { it.substringAfter("#") }.orDash()
                    )
                    // Only an explicit false shows the "No" label. A null specifyDate shows "Yes"
                    // here, yet it adds no start and end rows below, since those need true.
                    add(
                        Label(labelsCard?.labelLeaveDatesSpecified, 2131820928) to
                                (if (request.specifyDate == false) labelsCard?.labelNo
                                else labelsCard?.labelYes).orEmpty()
                    )
                    // Only true selects the last-working-day row, which is formatted DD_MM_YYYY. A
                    // false or null value falls to the joining-date row, which uses DD_MM_YY.
                    if (request.isResignedOrOnNotice == true) {
                        add(
                            Label(labelsCard?.labelLastWorkingDay) to
                                    request.lastWorkingDate.orDash().reformatDate(DateFormat.YYYY_MM_DD_T_HH_MM, DateFormat.DD_MM_YYYY)
                        )
                    } else {
                        add(
                            Label(labelsCard?.labelDateOfJoining, 2131820694) to
                                    request.joiningDate.orDash().reformatDate(DateFormat.YYYY_MM_DD_T_HH_MM, DateFormat.DD_MM_YY)
                        )
                    }
                    // Start and end dates are shown only when the leave dates were specified
                    if (request.specifyDate == true){
                        // These two dates are parsed with the seconds pattern, while the working
                        // and joining dates above use the minutes pattern.
                        addAll(
                            listOf(
                                Label(labelsCard?.labelStartDate, 2131821194) to request.dateFrom.orDash().reformatDate(
                                    DateFormat.yyyy_MM_dd_T_HH_mm_ss, DateFormat.DD_MM_YY),
                                Label(labelsCard?.labelEndDate, 2131820733) to request.dateTo.orDash().reformatDate(
                                    DateFormat.yyyy_MM_dd_T_HH_mm_ss, DateFormat.DD_MM_YY)
                                )
                        )
                    }
                }
            )
        }

        // Paging depends only on the server's nextPage flag. The cards go into a Compose snapshot
        // state list, so later removals such as accept, reject or undo recompose the list.
        return ToDoRequestsUIData(
            labelPageTitle = Label(labelsToDo?.labelsPersonalVisaCard?.labelPageTitle),
            backIcon = MyAIUtils.prependBaseUrl(labelsToDo?.commonLabels?.backIcon),
            tickIcon = MyAIUtils.prependBaseUrl(labelsToDo?.commonLabels?.tickIcon),
            errorIcon = MyAIUtils.prependBaseUrl(labelsToDo?.commonLabels?.errorIcon),
            labelUndo = Label(labelsToDo?.commonLabels?.labelUndo),
            searchLabel = Label(labelsToDo?.commonLabels?.searchLabel),
            searchIcon = MyAIUtils.prependBaseUrl(labelsToDo?.commonLabels?.searchIcon),
            crossIcon = MyAIUtils.prependBaseUrl(labelsToDo?.commonLabels?.crossIcon),
            apiSuccessMessage = Label(labelsToDo?.labelsPersonalVisaCard?.labelApiSuccessMessage),
            noRequestCard = EmptyRequestCardItem(
                Label(labelsToDo?.labelsPersonalVisaCard?.labelNoRequests),
                Label(),
                MyAIUtils.prependBaseUrl(labelsToDo?.labelsPersonalVisaCard?.iconNoRequest)
            ),
            viewAllRequestsCard = EmptyRequestCardItem(
                Label(labelsToDo?.commonLabels?.labelViewAll),
                Label(),
                MyAIUtils.prependBaseUrl(labelsToDo?.commonLabels?.iconArrowRight)
            ),
            hasNextPage = apiData.nextPage,
            labelLoadMore = Label(labelsToDo?.commonLabels?.labelViewMore, R.string.label_load_more),
            listItems = cardItems?.toMutableStateList(),
            listTabs = labelsToDo?.labelsPersonalVisaCard?.labelsFilterPills?.map {
                // Each tab's value is its label text, or an empty string when that is null. Filter
                // pills with the same text therefore cannot be told apart.
                TabData(tabText = Label(it.label), tabValue = it.label.orEmpty())
            }.orEmpty()
        )
    }

}
