/*
 * Turns one page of business visa requests into the generic To-Do requests screen model. Each visa
 * request becomes a card with the employee's name, SAP id, pending-status text, view-detail,
 * accept and reject labels, and seven caption and value detail rows. Screen-wide text and icons
 * come from the common and business-card label groups. Icon paths all pass through prependBaseUrl
 * before they reach the model.
 */
package com.bratano.myAIApp.features.todo.data.mapper.businessvisarequests

import androidx.compose.runtime.toMutableStateList

import com.bratano.myAIApp.features.common.DateFormat
import com.bratano.myAIApp.features.common.reformatDate
import com.bratano.myAIApp.features.todo.data.model.entity.LabelsToDo
import com.bratano.myAIApp.features.todo.data.model.serverresponse.businessvissa.GetBusinessRequestsResponse
import com.bratano.myAIApp.features.todo.domain.model.formatPendingStatus
import com.bratano.myAIApp.features.todo.domain.model.joinNonBlank
import com.bratano.myAIApp.features.todo.domain.model.orDash
import com.bratano.myAIApp.features.todo.domain.model.ToDoRequestsUIData
import com.bratano.myAIApp.utils.MyAIUtils.prependBaseUrl
import com.bratano.myaiappcomponents.R
import com.bratano.myaiappcomponents.common.Label
import com.bratano.myaiappcomponents.lifestylebid.EmptyRequestCardItem
import com.bratano.myaiappcomponents.todo.ToDoCommonCardItem
import com.bratano.myaiappcomponents.todo.ToDoUserDetailsItem

/**
 * Has no fields or state, so one instance can map any number of responses in turn.
 */
class BusinessRequestsMapperImpl : BusinessRequestsMapper {
    /**
     * A card's name is the first, middle and last names joined by joinNonBlank. Its pending text
     * comes from formatPendingStatus, which is given lastModifiedDateTime in the
     * yyyy_MM_dd_T_HH_mm_ss pattern, the status through orDash, and the singular and plural day
     * labels. The card's own status field uses orEmpty instead. The delegated-by text is the label
     * plus a fixed suffix, so "Delegated by" becomes "Delegated by N/A", and it stays null when
     * the label is missing. Dates are reformatted to DD_MM_YY. The employee id appears both as the
     * SAP id and in the last detail row.
     */
    override fun toRequestsUiData(
        labels: LabelsToDo?,
        apiData: GetBusinessRequestsResponse
    ): ToDoRequestsUIData {
        // Both label groups are null when labels is null. Every later access uses safe calls, so
        // that case still builds a full model, only with null label texts.
        val commonLabel = labels?.commonLabels
        // Supplies the page-specific text: the title, success message, no-requests card and the
        // visa detail row captions. The common group supplies everything else.
        val businessCardLabels = labels?.labelsBusinessCard

        // A null visaRequestsList stays null through to listItems instead of becoming an empty
        // list. The destination keeps only the text after the first '#': "X#Y" shows "Y", and a
        // value without '#' is shown whole. Missing from/to dates are passed on as empty strings.
        val requestList: List<ToDoCommonCardItem>? = apiData.visaRequestsList?.map { item ->
            ToDoCommonCardItem(
                requestId = item.requestId,
                userDetail = ToDoUserDetailsItem(
                    userName = joinNonBlank(
                        item.employeeFirstName,
                        item.employeeMiddleName,
                        item.employeeLastName
                    ),
                    userEmail = item.employeeEmail,
                    labelSapId = Label(text = commonLabel?.labelSapId),
                    sapId = item.employeeId,
                    pendingRequestValue = formatPendingStatus(
                        item.lastModifiedDateTime,
                        item.status.orDash(),
                        DateFormat.yyyy_MM_dd_T_HH_mm_ss,
                        commonLabel?.labelDayCaps,
                        commonLabel?.labelDaysCaps
                    ),
                    status = item.status.orEmpty()
                ),
                viewDetailLabel = Label(commonLabel?.labelViewDetails),
                firstButtonLabel = Label(commonLabel?.labelAccept),
                secondButtonLabel = Label(commonLabel?.labelReject),
                delegatedBy = Label(commonLabel?.labelDelegatedBy?.let { "$it N/A" }),
                delegatedByIcon = commonLabel?.iconDelegatedBy.prependBaseUrl(),
                rightIcon = commonLabel?.iconArrowRight.prependBaseUrl(),
                details = listOf(
                    Pair(
                        Label(text = businessCardLabels?.labelVisaType),
                        item.typeOfVisa.orDash()
                    ),
                    Pair(
                        Label(text = businessCardLabels?.labelDestination),
                        item.country?.substringAfter("#").orDash()
                    ),
                    Pair(
                        Label(text = businessCardLabels?.labelFrom),
                        reformatDate(
                            item.dateFrom.orEmpty(),
                            DateFormat.yyyy_MM_dd_T_HH_mm_ss,
                            DateFormat.DD_MM_YY
                        )
                    ),
                    Pair(
                        Label(text = businessCardLabels?.labelTo),
                        reformatDate(
                            item.dateTo.orEmpty(),
                            DateFormat.yyyy_MM_dd_T_HH_mm_ss,
                            DateFormat.DD_MM_YY
                        )
                    ),
                    Pair(
                        Label(text = businessCardLabels?.labelTypeOfEntry),
                        item.typeOfEntry.orDash()
                    ),
                    Pair(Label(text = businessCardLabels?.labelDuration), item.typeOfVisit.orDash()),
                    Pair(
                        Label(text = businessCardLabels?.labelEmployeeId),
                        item.employeeId.orDash()
                    ),
                )
            )
        }

        // listItems becomes a Compose snapshot list, so later changes to it are observed by the
        // UI. nextPage is passed through unchanged for paging. The load-more label carries both
        // the server text and a bundled string resource.
        return ToDoRequestsUIData(
            labelPageTitle = Label(businessCardLabels?.labelPageTitle),
            backIcon = commonLabel?.backIcon.prependBaseUrl(),
            tickIcon = commonLabel?.tickIcon.prependBaseUrl(),
            errorIcon = commonLabel?.errorIcon.prependBaseUrl(),
            labelUndo = Label(commonLabel?.labelUndo),
            searchLabel = Label(commonLabel?.searchLabel),
            searchIcon = commonLabel?.searchIcon.prependBaseUrl(),
            crossIcon = commonLabel?.crossIcon.prependBaseUrl(),
            apiSuccessMessage = Label(businessCardLabels?.labelApiSuccessMessage),
            noRequestCard = EmptyRequestCardItem(
                title = Label(businessCardLabels?.labelNoRequests),
                message = Label(),
                image = businessCardLabels?.iconNoRequest.prependBaseUrl()
            ),
            viewAllRequestsCard = EmptyRequestCardItem(
                title = Label(commonLabel?.labelViewAll),
                message = Label(),
                image = commonLabel?.iconArrowRight.prependBaseUrl()
            ),
            hasNextPage = apiData.nextPage,
            labelLoadMore = Label(
                text = commonLabel?.labelViewMore,
                resId = R.string.label_load_more
            ),
            listItems = requestList?.toMutableStateList()
        )
    }

}
