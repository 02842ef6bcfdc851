package com.bratano.myAIApp.features.todo.data.mapper

import com.bratano.myAIApp.R
import com.bratano.myAIApp.features.common.response.Icon
import com.bratano.myAIApp.features.common.response.LabelsGuides
import com.bratano.myAIApp.features.common.response.Resource
import com.bratano.myAIApp.features.common.response.Resources
import com.bratano.myAIApp.features.common.response.UrlImage
import com.bratano.myAIApp.features.common.response.UrlVideo
import com.bratano.myAIApp.features.footerInfo.data.mapper.FooterInfoMapper
import com.bratano.myAIApp.features.todo.data.model.entity.AcmToDoCardEntity
import com.bratano.myAIApp.features.todo.data.model.entity.ApprovalDetailsAemEntity
import com.bratano.myAIApp.features.todo.data.model.entity.LabelsACMTravelEntity
import com.bratano.myAIApp.features.todo.data.model.entity.LabelsActionPillsEntity
import com.bratano.myAIApp.features.todo.data.model.entity.LabelsBusinessCardEntity
import com.bratano.myAIApp.features.todo.data.model.entity.LabelsFilterPillEntity
import com.bratano.myAIApp.features.todo.data.model.entity.LabelsLearningCardEntity
import com.bratano.myAIApp.features.todo.data.model.entity.LabelsLeaveCardEntity
import com.bratano.myAIApp.features.todo.data.model.entity.LabelsOodCardEntity
import com.bratano.myAIApp.features.todo.data.model.entity.LabelsPersonalVisaCardEntity
import com.bratano.myAIApp.features.todo.data.model.entity.LabelsTabCurrentEntity
import com.bratano.myAIApp.features.todo.data.model.entity.LabelsTabHistoryEntity
import com.bratano.myAIApp.features.todo.data.model.entity.LabelsToDo
import com.bratano.myAIApp.features.todo.data.model.entity.RejectRequestEntity
import com.bratano.myAIApp.features.todo.data.model.entity.ToDoCommonLabels
import com.bratano.myAIApp.features.todo.data.model.entity.ToDoLandingScreenEntity
import com.bratano.myAIApp.features.todo.data.model.entity.ToDoTabsData
import com.bratano.myAIApp.features.todo.data.model.serverresponse.Request
import com.bratano.myAIApp.features.todo.data.model.serverresponse.TodoTabResponse
import com.bratano.myAIApp.features.todo.data.model.serverresponse.todolanding.LabelBusinessVisitNocRequest
import com.bratano.myAIApp.features.todo.data.model.serverresponse.todolanding.LabelsAcmRequest
import com.bratano.myAIApp.features.todo.data.model.serverresponse.todolanding.LabelsCard
import com.bratano.myAIApp.features.todo.data.model.serverresponse.todolanding.LabelsLearningRequest
import com.bratano.myAIApp.features.todo.data.model.serverresponse.todolanding.LabelsPersonalVisitNocRequest
import com.bratano.myAIApp.features.todo.data.model.serverresponse.todolanding.LabelsToastMessage
import com.bratano.myAIApp.features.todo.data.model.serverresponse.todolanding.LabelsViewDetails
import com.bratano.myAIApp.features.todo.data.model.serverresponse.todolanding.ToDoApprovalsAemResponse
import com.bratano.myAIApp.features.todo.domain.model.PastRequestsScreenUIData
import com.bratano.myAIApp.features.todo.domain.model.ToDoLandingScreenUiData
import com.bratano.myAIApp.features.todo.domain.model.ToDoTabData
import com.bratano.myAIApp.features.todo.domain.model.ToDoTabsCount
import com.bratano.myAIApp.utils.MyAIUtils
import com.bratano.myaiappcomponents.common.ActionPillButton
import com.bratano.myaiappcomponents.common.Label
import javax.inject.Inject

/**
 * Implementation of ToDoMapper for mapping data between layers.
 *
 * This class handles the conversion of data between different layers of the application:
 * 1. Server Response -> AEM Entity
 * 2. AEM Entity -> UI Data
 * 3. Tab Response -> Tab List
 */

class ToDoMapperImpl @Inject constructor(
    private val footerInfoMapper: FooterInfoMapper
) : ToDoMapper {

    /**
     * Converts AEM entity to UI data for the past requests screen.
     *
     * @param aemEntity The AEM entity containing all necessary data
     * @return Past requests UI data model ready for presentation
     */
    override fun toPastRequestsUiData(
        aemEntity: ToDoLandingScreenEntity,
        isAcmApprover: Boolean,
        customList: List<Request>?

    ): PastRequestsScreenUIData {
        // Both screens build their tabs through buildTabData with the same inputs, so they show
        // the same set of tabs in the same order. This screen passes no string-resource fallbacks
        // to its labels. crossIcon holds the cross icon URL, while labelSearchResultFoundWith is
        // passed through as plain text.
        val labels = aemEntity.aemLabels
        // When aemLabels is null, every label here is built from null and buildTabData receives a
        // null tabsData, so tabs is an empty list, because each tab condition compares a null flag
        // with true. The title comes from labelPastRequestsTitle, which toLandingScreenEntity
        // fills from header entry 1 rather than from the landing title. This screen gets no guide,
        // FAQ or action pill data, and footerInfoMapper is not used on this path.
        return PastRequestsScreenUIData(
            navigationIcon = MyAIUtils.prependBaseUrl(labels?.navigationIcon),
            labelTitle = Label(labels?.labelPastRequestsTitle),

            tabs = buildTabData(labels?.tabsData, isAcmApprover, customList),
            searchIcon = MyAIUtils.prependBaseUrl(labels?.commonLabels?.searchIcon),
            searchLabel = Label(labels?.commonLabels?.searchLabel),
            crossIcon = MyAIUtils.prependBaseUrl(labels?.commonLabels?.crossIcon),
            labelSearchResultFoundWith = labels?.labelSearchResultFoundWith
        )
    }

    /**
     * Converts AEM entity to UI data for the landing screen.
     *
     * @param aemEntity The AEM entity containing all necessary data
     * @return UI data model ready for presentation
     */
    override fun toLandingScreenUiData(
        aemEntity: ToDoLandingScreenEntity,
        isAcmApprover: Boolean,
        customList: List<Request>?

    ): ToDoLandingScreenUiData {
        // Unlike the past-requests screen, the title, request status, past-requests pill and
        // search labels here carry string-resource fallbacks. The single action pill is built from
        // the second configured pill (labelPastRequests), not the first. Mapped data is never
        // the loading placeholder, so shimmer is false.
        val labels = aemEntity.aemLabels
        // actionPillList always holds exactly one pill, even when the response configured fewer
        // than two pills, since the entity then just carries null pill fields. guideUiData
        // rebuilds a LabelsGuides from the stored guides before handing it to
        // footerInfoMapper.mapGuides, passing only the title, play icon, video URL, image URL and
        // thumbnail. The stored resource description and resource title are not passed, so they
        // take whatever defaults Resources has. faqUiData passes the stored FAQ labels through
        // unchanged.
        return ToDoLandingScreenUiData(
            navigationIcon = MyAIUtils.prependBaseUrl(labels?.navigationIcon),
            crossIcon = MyAIUtils.prependBaseUrl(labels?.commonLabels?.crossIcon),
            labelTitle = Label(labels?.labelTitle, R.string.label_to_do_msg_approvals),
            bannerImage = MyAIUtils.prependBaseUrl(labels?.bannerImage),
            labelRequestStatus = Label(
                labels?.labelRequestStatus, R.string.label_to_do_msg_request_status
            ),
            tabs = buildTabData(labels?.tabsData, isAcmApprover, customList),
            actionPillList = listOf(
                ActionPillButton(
                    label = Label(
                        labels?.labelsActionPills?.labelPastRequests,
                        R.string.label_to_do_msg_past_requests
                    ),
                    iconStart = MyAIUtils.prependBaseUrl(labels?.labelsActionPills?.pastRequestsLeftIcon),
                    iconEnd = MyAIUtils.prependBaseUrl(labels?.labelsActionPills?.pastRequestsRightIcon)
                )
            ),
            searchIcon = MyAIUtils.prependBaseUrl(labels?.commonLabels?.searchIcon),
            searchLabel = Label(
                labels?.commonLabels?.searchLabel, R.string.label_to_do_msg_search
            ),
            guideUiData = footerInfoMapper.mapGuides(
                LabelsGuides(
                    labelTitle = labels?.labelsGuides?.labelTitle,
                    resources = Resources(
                        iconPlay = Icon(
                            iconSvg = labels?.labelsGuides?.resources?.iconPlay?.iconSvg
                        ),
                        videoUrl = labels?.labelsGuides?.resources?.videoUrl,
                        imageUrl = labels?.labelsGuides?.resources?.imageUrl,
                        thumbnail = labels?.labelsGuides?.resources?.thumbnail
                    )
                )
            ),
            faqUiData = footerInfoMapper.mapFaqs(labels?.labelsFaqs),
            labelSearchResultFoundWith = labels?.labelSearchResultFoundWith,
            shimmer = false
        )
    }

    /**
     * Builds tabs in a fixed order: leave, learning, business visa, ACM, personal visa,
     * out-of-office duty. A tab is added only when its content flag in tabsData is true and
     * customList holds a request with the matching titleKey and status true, and the ACM tab also
     * needs isAcm. Positions count from 0 over the added tabs only. Example: with leave off,
     * learning and personal visa on and isAcm false, learning gets position 0 and personal visa
     * position 1. When nothing qualifies the result is empty and no tab is marked selected.
     */
    private fun buildTabData(
        tabsData: ToDoTabsData?,
        isAcm: Boolean = false,
        customList: List<Request?>?
    ): List<ToDoTabData> {
        // Collects the added tabs in order. With six guarded blocks it holds at most six entries.
        val list = mutableListOf<ToDoTabData>()
        // Next position to hand out. Only a tab that is actually added increments it, so positions
        // run 0, 1, 2 and so on without gaps.
        var index = 0
        // Local helper that closes over customList. Each tab condition calls it with the same
        // titleKey string that toTabList matches for that request type.
        fun isRequestEnabled(titleKey: String): Boolean {
            // A null customList makes the safe call yield null, and null == true is false, so no
            // tab passes. Null entries are skipped by the safe calls inside the predicate. With
            // duplicate entries for one key, a single entry with status true is enough, and
            // entries with status false or null do not block it.
            return customList?.any { it?.titleKey == titleKey && it?.status == true } == true
        }
        // isActive below receives the flag just tested, so it is true for this tab, as it is for
        // every tab this function adds.
        if (tabsData?.isLeaveRequestActive == true && isRequestEnabled("leaveRequestApproval")) {
            list.add(
                ToDoTabData(
                    tabLabel = Label(tabsData.labelLeaveRequest),
                    isActive = tabsData.isLeaveRequestActive,
                    position = index++,
                    todoTabType = "leave requests"
                )
            )
        }
        // Learning tab. It is checked after leave, so it takes position 0 only when the leave tab
        // was left out.
        if (tabsData?.isLearningActive == true && isRequestEnabled("learningApprovals")) {
            list.add(
                ToDoTabData(
                    tabLabel = Label(tabsData.labelLearning),
                    isActive = tabsData.isLearningActive,
                    position = index++,
                    todoTabType = "learning requests"
                )
            )
        }
        // Business visa tab. Its position equals the number of leave and learning tabs added
        // before it, so it is 0, 1 or 2.
        if (tabsData?.isBusinessVisaActive == true && isRequestEnabled("businessVisaNocApproval")) {
            list.add(
                ToDoTabData(
                    tabLabel = Label(tabsData.labelBusinessVisa),
                    isActive = tabsData.isBusinessVisaActive,
                    position = index++,
                    todoTabType = "business visa requests"
                )
            )
        }
        // When the caller is not an ACM approver this block is skipped, and the personal visa and
        // out-of-office tabs that follow take the position the ACM tab would have used.
        if (isAcm) {
            // Even for an ACM approver the tab still needs its content flag and an acmTravel
            // request with status true.
            if (tabsData?.isAcmActive == true && isRequestEnabled("acmTravel")) {
                list.add(
                    ToDoTabData(
                        tabLabel = Label(tabsData.labelAcm),
                        isActive = tabsData.isAcmActive,
                        position = index++,
                        todoTabType = "acm requests"
                    )
                )
            }
        }
        // Personal visa tab, matched on the personalVisaNocApproval key, the same key toTabList
        // turns into the personal visa count entry.
        if (tabsData?.isPersonalVisaActive == true && isRequestEnabled("personalVisaNocApproval")) {
            list.add(
                ToDoTabData(
                    tabLabel = Label(tabsData.labelPersonalVisa),
                    isActive = tabsData.isPersonalVisaActive,
                    position = index++,
                    todoTabType = "personal visa requests"
                )
            )
        }
        if (tabsData?.isOodActive == true && isRequestEnabled("outOfOfficeDuty")) {
            list.add(
                ToDoTabData(
                    tabLabel = Label(tabsData.labelOod),
                    isActive = tabsData.isOodActive,
                    position = index++,
                    todoTabType = "ood request"
                )
            )
        }
        // Select the first tab by default
        return list.mapIndexed { i, tab -> if (i == 0) tab.copy(isSelected = true) else tab }
    }

    /**
     * Converts AEM API response to AEM entity.
     *
     * @param aemResponse The AEM API response to convert
     * @return A ToDoLandingScreenEntity containing the AEM data
     */
    override fun toLandingScreenEntity(aemResponse: ToDoApprovalsAemResponse): ToDoLandingScreenEntity {
        // updatedAt records the wall-clock time, in milliseconds, at which this entity was
        // mapped. labelsHeader is read by position. Entry 0 gives the landing title, back arrow
        // and banner. Entry 1 gives the past-requests title and entry 2 the request-details title.
        // Entries 3, 4, 5, 6 and 7 give the leave, business visa, learning, ACM and personal visa
        // page titles. Each position past 0 is guarded by a size check, so a shorter header list gives
        // a null title instead of an IndexOutOfBoundsException.
        return ToDoLandingScreenEntity(
            1L,
            updatedAt = System.currentTimeMillis(),
            aemLabels = LabelsToDo(
                labelTitle = aemResponse.labelsApprovals?.labelsHeader?.firstOrNull()?.pageTitle,
                labelSearchResultFoundWith = aemResponse.labelsApprovals?.labelsRequestStatus?.labelsSearchResults?.part1,
                labelInApprovals = aemResponse.labelsApprovals?.labelsRequestStatus?.labelsSearchResults?.part2,
                labelPastRequestsTitle = aemResponse.labelsApprovals?.labelsHeader?.let { if (it.size > 1) it[1].pageTitle else null },
                labelDetailPageTitle = aemResponse.labelsApprovals?.labelsHeader?.let { if (it.size > 2) it[2].pageTitle else null },
                navigationIcon = aemResponse.labelsApprovals?.labelsHeader?.firstOrNull()?.iconLeftArrow?.iconSvg,
                bannerImage = aemResponse.labelsApprovals?.labelsHeader?.firstOrNull()?.imageBanner?.mobile,
                labelRequestStatus = aemResponse.labelsApprovals?.labelsRequestStatus?.labelTitle,
                noSearchResultFound = aemResponse.labelsApprovals?.labelsRequestStatus?.labelsSearch?.labelNoDataFound,
                labelViewResults = aemResponse.labelsApprovals?.labelsRequestStatus?.labelsSearch?.labelViewResults,
                iconNoResult = aemResponse.labelsApprovals?.labelsRequestStatus?.labelsSearch?.imageNoData?.imagePng,
                labelsActionPills = aemResponse.labelsApprovals?.labelsRequestStatus?.labelsActionPills.let {
                    // The let above is called without "?.", so this entity is always built, and a
                    // missing action-pill list leaves all its fields null. Entry 0 feeds the
                    // manage-delegations pill. Entry 1 feeds the past-requests pill, which is the
                    // one the landing screen shows.
                    LabelsActionPillsEntity(
                        labelManageDelegations = it?.firstOrNull()?.label,
                        manageDelegationsLeftIcon = it?.firstOrNull()?.iconStart?.iconSvg,
                        manageDelegationsRightIcon = it?.firstOrNull()?.iconEnd?.iconSvg,
                        manageDelegationRedirectUrl = it?.firstOrNull()?.redirectUrl,
                        labelPastRequests = it?.getOrNull(1)?.label,
                        pastRequestsLeftIcon = it?.getOrNull(1)?.iconStart?.iconSvg,
                        pastRequestsRightIcon = it?.getOrNull(1)?.iconEnd?.iconSvg,
                        pastRequestsRedirectUrl = it?.getOrNull(1)?.redirectUrl
                    )
                },
                tabsData = ToDoTabsData(
                    labelBusinessVisa = aemResponse.labelsApprovals?.approvalsConfig?.businessVisaNocRequest?.label,
                    isBusinessVisaActive = aemResponse.labelsApprovals?.approvalsConfig?.businessVisaNocRequest?.isEnabledMobile,
                    labelLeaveRequest = aemResponse.labelsApprovals?.approvalsConfig?.leaveRequest?.label,
                    isLeaveRequestActive = aemResponse.labelsApprovals?.approvalsConfig?.leaveRequest?.isEnabledMobile,
                    labelPersonalVisa = aemResponse.labelsApprovals?.approvalsConfig?.personalVisaNocRequest?.label,
                    isPersonalVisaActive = aemResponse.labelsApprovals?.approvalsConfig?.personalVisaNocRequest?.isEnabledMobile,
                    labelLearning = aemResponse.labelsApprovals?.approvalsConfig?.learningRequest?.label,
                    isLearningActive = aemResponse.labelsApprovals?.approvalsConfig?.learningRequest?.isEnabledMobile,
                    labelAcm = aemResponse.labelsApprovals?.approvalsConfig?.acmRequest?.label,
                    isAcmActive = aemResponse.labelsApprovals?.approvalsConfig?.acmRequest?.isEnabledMobile,
                    labelOod = aemResponse.labelsApprovals?.approvalsConfig?.outOfOfficeDutyRequest?.label,
                    isOodActive = aemResponse.labelsApprovals?.approvalsConfig?.outOfOfficeDutyRequest?.isEnabledMobile
                ),
                commonLabels = toCommonLabels(
                    labelsViewDetails = aemResponse.labelsApprovals?.labelsViewDetails,
                    labelsCard = aemResponse.labelsApprovals?.labelsRequestStatus?.labelsCard,
                    labelsToastMesage = aemResponse.labelsApprovals?.labelsToastMessage
                ).copy(
                    backIcon = aemResponse.labelsApprovals?.labelsHeader?.firstOrNull()?.iconLeftArrow?.iconSvg,
                    searchIcon = aemResponse.labelsApprovals?.labelsRequestStatus?.labelsSearch?.iconSearch?.iconSvg,
                    crossIcon = aemResponse.labelsApprovals?.labelsRequestStatus?.labelsSearch?.iconClose?.iconSvg,
                    searchLabel = aemResponse.labelsApprovals?.labelsRequestStatus?.labelsSearch?.labelSearchPlaceholder,
                ),
                labelsLeaveCard = aemResponse.labelsApprovals?.labelsRequestStatus?.labelsCard?.labelsLeaveRequest.let {
                    // Built even when the response has no leave-card labels, because the let above
                    // has no safe call. it is then null and every leave label is null. The reject
                    // and success messages do not come from it but from the shared toast labels
                    // under the leaveRequest key, so they can be present while the card labels are
                    // missing. labelPageTitle is filled by the copy that follows.
                    LabelsLeaveCardEntity(
                        leaveBalancePrivilegeLabel = it?.labelLeaveBalance,
                        labelNoRequests = it?.labelsEmptyCard?.labelTitle,
                        iconNoRequest = it?.labelsEmptyCard?.imageNoData?.imagePng,
                        labelApiRejectMessage = aemResponse.labelsApprovals?.labelsToastMessage?.labelsRejectMessage?.leaveRequest,
                        labelApiSuccessMessage = aemResponse.labelsApprovals?.labelsToastMessage?.labelsSuccessMessage?.leaveRequest,
                        labelLeaveType = it?.labelLeaveType,
                        labelTeamAbsence = it?.labelTeamAbsence,
                        labelStartDate = it?.labelStartDate,
                        labelEndDate = it?.labelEndDate,
                        labelFrom = it?.labelFrom,
                        labelTo = it?.labelTo,
                        labelDueIn = it?.labelDueIn,
                        labelPastDue = it?.labelPastDue,
                        labelDuration = it?.labelDuration,
                        labelReturningToWork = it?.labelReturningToWork,
                        labelReason = it?.labelReason,
                        labelViewTeamAbsences = it?.labelViewTeamAbsence
                    )
                }.copy(
                    labelPageTitle = aemResponse.labelsApprovals?.labelsHeader?.let {
                        // Example: a header list of four entries has size 4, so index 3 is read,
                        // while a list of three entries gives a null leave title.
                        if (it.size > 3) {
                            it[3].pageTitle
                        } else {
                            null
                        }
                    },
                ),
                labelsBusinessCard = toBusinessCardEntity(
                    labelsBusinessVisit = aemResponse.labelsApprovals?.labelsRequestStatus?.labelsCard?.labelBusinessVisitNocRequest,
                    labelsToastMessage = aemResponse.labelsApprovals?.labelsToastMessage
                ).copy(
                    labelPageTitle = aemResponse.labelsApprovals?.labelsHeader?.let {
                        // Example: five header entries, indices 0 to 4, are the fewest that give a
                        // business visa title. Four entries give null here while the leave title
                        // from index 3 is still present.
                        if (it.size > 4) {
                            it[4].pageTitle
                        } else {
                            null
                        }
                    }
                ),
                labelsRejectRequest = RejectRequestEntity(
                    labelRejectRequestTitle = aemResponse.labelsApprovals?.labelsRejectRequestDialog?.labelTitle,
                    labelRejectRequestDesc = aemResponse.labelsApprovals?.labelsRejectRequestDialog?.labelRejectRequestDesc,
                    labelComment = aemResponse.labelsApprovals?.labelsRejectRequestDialog?.labelPlaceholder,
                    labelRequiredErrorMsg = aemResponse.labelsApprovals?.labelsRejectRequestDialog?.labelRequiredErrorMsg,
                    maxCharCount = aemResponse.labelsApprovals?.labelsRejectRequestDialog?.maxCharCount?.toInt(),
                    labelCancel = aemResponse.labelsApprovals?.labelsRejectRequestDialog?.labelCancel,
                    labelSubmit = aemResponse.labelsApprovals?.labelsRejectRequestDialog?.labelSubmit
                ).copy(backIcon = aemResponse.labelsApprovals?.labelsHeader?.firstOrNull()?.iconLeftArrow?.iconSvg),

                labelsAcmCard = toAcmCardEntity(
                    labelsAcm = aemResponse.labelsApprovals?.labelsRequestStatus?.labelsCard?.labelsAcmRequest,
                    labelsToast = aemResponse.labelsApprovals?.labelsToastMessage
                ).copy(
                    imageAroundWorld = aemResponse.labelsApprovals?.labelsRequestStatus?.labelsFlightCard?.imageAroundWorld?.imageSvg,
                    labelPrimary = aemResponse.labelsApprovals?.approvalsConfig?.acmRequest?.label,
                    commonLabels = toCommonLabels(
                        labelsViewDetails = aemResponse.labelsApprovals?.labelsViewDetails,
                        labelsCard = aemResponse.labelsApprovals?.labelsRequestStatus?.labelsCard,
                        labelsToastMesage = aemResponse.labelsApprovals?.labelsToastMessage
                    ).copy(
                        backIcon = aemResponse.labelsApprovals?.labelsHeader?.firstOrNull()?.iconLeftArrow?.iconSvg,
                        searchIcon = aemResponse.labelsApprovals?.labelsRequestStatus?.labelsSearch?.iconSearch?.iconSvg,
                        searchLabel = aemResponse.labelsApprovals?.labelsRequestStatus?.labelsSearch?.labelSearch,
                    ),
                    labelMyList = aemResponse.labelsApprovals?.labelsRequestStatus?.labelsCard?.labelsAcmRequest?.myList,
                    labelPageTitle = aemResponse.labelsApprovals?.labelsHeader?.getOrNull(6)?.pageTitle,
                ),
                labelsLearningCard = toLearningCardEntity(
                    labelLearningRequest = aemResponse.labelsApprovals?.labelsRequestStatus?.labelsCard?.labelsLearningRequest,
                    labelsToast = aemResponse.labelsApprovals?.labelsToastMessage
                ).copy(
                    labelPageTitle = aemResponse.labelsApprovals?.labelsHeader?.let { headers ->
                        if (headers.size > 5) headers[5].pageTitle else null
                    }
                ),

                approvalDetailsAemEntity = toApprovalDetailsEntity(
                    labelAcm = aemResponse.labelsApprovals?.labelsRequestStatus?.labelsCard?.labelsAcmRequest
                ),
                labelsGuides = LabelsGuides(
                    labelTitle = aemResponse.labelsApprovals?.labelsGuides?.labelTitle,
                    resources = Resources(
                        iconPlay = Icon(
                            iconSvg = aemResponse.labelsApprovals?.labelsGuides?.resources?.iconPlay?.iconSvg
                        ),
                        labelDescription = aemResponse.labelsApprovals?.labelsGuides?.resources?.labelDescription,
                        labelTitle = aemResponse.labelsApprovals?.labelsGuides?.resources?.labelTitle,
                        videoUrl = UrlVideo(mobileMp4 = aemResponse.labelsApprovals?.labelsGuides?.resources?.videoUrl?.mobileMp4),
                        imageUrl = UrlImage(mobile = aemResponse.labelsApprovals?.labelsGuides?.resources?.thumbnail?.mobile),
                        thumbnail = UrlImage(mobile = aemResponse.labelsApprovals?.labelsGuides?.resources?.thumbnail?.mobile)
                    )
                ),
                labelsFaqs = com.bratano.myAIApp.features.common.response.LabelsFaqs(
                    labelTitle = aemResponse.labelsApprovals?.labelsFaqs?.labelTitle,
                    resources = aemResponse.labelsApprovals?.labelsFaqs?.resources?.map { faqResource ->
                        Resource(
                            answer = faqResource?.answer,
                            iconCollapse = Icon(iconSvg = faqResource?.iconCollapse?.iconSvg),
                            iconExpand = Icon(iconSvg = faqResource?.iconExpand?.iconSvg),
                            question = faqResource?.question
                        )
                    }
                ),
                labelsPersonalVisaCard = toPersonalVisaCardEntity(
                    labelPersonalVisaRequest = aemResponse.labelsApprovals?.labelsRequestStatus?.labelsCard?.labelsPersonalVisitNocRequest,
                    labelsToast = aemResponse.labelsApprovals?.labelsToastMessage
                ).copy(
                    labelNo = aemResponse.labelsApprovals?.labelsRequestStatus?.labelsCard?.labelNo,
                    labelYes = aemResponse.labelsApprovals?.labelsRequestStatus?.labelsCard?.labelYes,
                    labelLeaves = aemResponse.labelsApprovals?.labelsLeaveApprovals?.labelLeaves,
                    labelSubmittedDate = aemResponse.labelsApprovals?.labelsLeaveApprovals?.labelSubmittedDate,
                    labelFrom = aemResponse.labelsApprovals?.labelsLeaveApprovals?.labelFrom,
                    labelTo = aemResponse.labelsApprovals?.labelsLeaveApprovals?.labelTo,
                    labelReason = aemResponse.labelsApprovals?.labelsLeaveApprovals?.labelReason,
                    leaveCalendarIcon = aemResponse.labelsApprovals?.labelsLeaveApprovals?.iconClock?.iconSvg,
                    labelViewApprovedLeaves = aemResponse.labelsApprovals?.labelsViewDetails?.labelViewApprovedLeaves,
                    labelPageTitle = aemResponse.labelsApprovals?.labelsHeader?.let {
                        // Example: with seven header entries the ACM title, read above by
                        // getOrNull(6), is present, but this check fails and the personal visa
                        // title is null. An eighth entry is needed for it.
                        if (it.size > 7) it[7].pageTitle else null
                    },
                    // Always two pills, built from the first and second configured entries
                    labelsFilterPills = listOf(
                        LabelsFilterPillEntity(
                            isActive = aemResponse.labelsApprovals?.labelsPersonalNocFilterPills?.firstOrNull()?.isActive,
                            isEnabled = aemResponse.labelsApprovals?.labelsPersonalNocFilterPills?.firstOrNull()?.isEnabled,
                            label = aemResponse.labelsApprovals?.labelsPersonalNocFilterPills?.firstOrNull()?.label,
                            selectedIcon = "",
                            value = aemResponse.labelsApprovals?.labelsPersonalNocFilterPills?.firstOrNull()?.value,
                        ),
                        LabelsFilterPillEntity(
                            isActive = aemResponse.labelsApprovals?.labelsPersonalNocFilterPills?.getOrNull(1)?.isActive,
                            isEnabled = aemResponse.labelsApprovals?.labelsPersonalNocFilterPills?.getOrNull(1)?.isEnabled,
                            label = aemResponse.labelsApprovals?.labelsPersonalNocFilterPills?.getOrNull(1)?.label,
                            selectedIcon = "",
                            value = aemResponse.labelsApprovals?.labelsPersonalNocFilterPills?.getOrNull(1)?.value,
                        )
                    )
                ),
                labelsOodCard = LabelsOodCardEntity(
                    labelStartDate = aemResponse.labelsApprovals?.labelsRequestStatus?.labelsCard?.labelOutOfOfficeRequest?.labelStartDate,
                    labelEndDate = aemResponse.labelsApprovals?.labelsRequestStatus?.labelsCard?.labelOutOfOfficeRequest?.labelEndDate,
                    labelDueIn = aemResponse.labelsApprovals?.labelsRequestStatus?.labelsCard?.labelOutOfOfficeRequest?.labelDueIn,
                    labelPastDue = aemResponse.labelsApprovals?.labelsRequestStatus?.labelsCard?.labelOutOfOfficeRequest?.labelPastDue,
                    labelLastDay = aemResponse.labelsApprovals?.labelsRequestStatus?.labelsCard?.labelOutOfOfficeRequest?.labelLastDay,
                    labelDuration = aemResponse.labelsApprovals?.labelsRequestStatus?.labelsCard?.labelOutOfOfficeRequest?.labelDuration,
                    labelReturnToOffice = aemResponse.labelsApprovals?.labelsRequestStatus?.labelsCard?.labelOutOfOfficeRequest?.labelReturnToOffice,
                    labelReason = aemResponse.labelsApprovals?.labelsRequestStatus?.labelsCard?.labelOutOfOfficeRequest?.labelReason,
                    labelNoRequests = aemResponse.labelsApprovals?.labelsRequestStatus?.labelsCard?.labelOutOfOfficeRequest?.labelsEmptyCard?.labelTitle,
                    labelPageTitle = aemResponse.labelsApprovals?.approvalsConfig?.outOfOfficeDutyRequest?.label ?: "",
                    iconNoRequest = aemResponse.labelsApprovals?.labelsRequestStatus?.labelsCard?.labelOutOfOfficeRequest?.labelsEmptyCard?.imageNoData?.imagePng,
                    labelApiRejectMessage = aemResponse.labelsApprovals?.labelsToastMessage?.labelsRejectMessage?.outOfOfficeDutyRequest,
                    labelApiSuccessMessage = aemResponse.labelsApprovals?.labelsToastMessage?.labelsSuccessMessage?.outOfOfficeDutyRequest,
                    labelLastModifiedOn = aemResponse.labelsApprovals?.labelsRequestStatus?.labelsCard?.labelOutOfOfficeRequest?.labelLastModifiedOn,

                    ),
                noOodIcon = aemResponse.labelsApprovals?.labelsRequestStatus?.labelsCard?.labelOutOfOfficeRequest?.labelsEmptyCard?.imageNoData?.imageSvg,
                labelApprovedOODsThisMonth = aemResponse.labelsApprovals?.labelsRequestStatus?.labelsCard?.labelOutOfOfficeRequest?.labelsTabHistory?.labelApprovedOODsThisMonth,
                labelYearlyApprovedOODs = aemResponse.labelsApprovals?.labelsRequestStatus?.labelsCard?.labelOutOfOfficeRequest?.labelsTabHistory?.labelYearlyApprovedOODs,
                noOodErrorMsg = aemResponse.labelsApprovals?.labelsRequestStatus?.labelsCard?.labelOutOfOfficeRequest?.labelsEmptyCard?.labelTitle,
                historyCalIcon = aemResponse.labelsApprovals?.labelsRequestStatus?.labelsCard?.labelOutOfOfficeRequest?.labelsTabHistory?.iconOverview?.iconSvg,
                labelTitleHistory = aemResponse.labelsApprovals?.labelsRequestStatus?.labelsCard?.labelOutOfOfficeRequest?.labelsTabHistory?.labelTitle,
                viewDetailIcon = aemResponse.labelsApprovals?.labelsRequestStatus?.labelsFlightCard?.iconArrowRight?.iconSvg,
                labelsFilterPillsOodHistory = aemResponse.labelsApprovals?.labelsRequestStatus?.labelsCard?.labelOutOfOfficeRequest?.labelsTabHistory?.labelsFilterPills?.map {
                    // Out-of-office filter pills have their icon paths passed through
                    // toAbsoluteUrl, unlike the ACM history pills, which keep the raw iconSvg. A
                    // null pill list leaves labelsFilterPill null rather than empty.
                    // isActive and isEnabled are not set here, so they keep the entity's
                    // defaults.
                    LabelsFilterPillEntity(
                        value = it.value,
                        label = it.label,
                        iconPosition = it.iconPosition,
                        icon = MyAIUtils.toAbsoluteUrl(it.icon?.iconSvg),
                        selectedIcon = MyAIUtils.toAbsoluteUrl(it.selectedIcon?.iconSvg),
                    )
                },
            ),
            25
        )
    }

    /**
     * Maps the TodoTabResponse to a list of ToDoTabsCount entities.
     * @param tabResponse The API response to map
     * @return ArrayList of ToDoTabsCount entities
     */
    override fun toTabList(tabResponse: TodoTabResponse?): ArrayList<ToDoTabsCount> {
        // A fresh list for each call. A null response or a null requests list returns it empty.
        val list: ArrayList<ToDoTabsCount> = arrayListOf()
        // Inside this block it is the response itself, so it.count in the when below is the
        // response-wide total, not the count of one request.
        tabResponse?.let {
            it.requests?.forEach { request ->
                val value = when (request?.titleKey) {
                    "learningApprovals" -> if (request.status == true) ToDoTabsCount(
                        totalCount = it.count,
                        tabCount = request.count.toString(),
                        todoTabType = "learning requests"
                    ) else null

                    "businessVisaNocApproval" -> if (request.status == true) ToDoTabsCount(
                        totalCount = it.count,
                        tabCount = request.count.toString(),
                        todoTabType = "business visa requests"
                    ) else null

                    "leaveRequestApproval" -> if (request.status == true) ToDoTabsCount(
                        totalCount = it.count,
                        tabCount = request.count.toString(),
                        todoTabType = "leave requests"
                    ) else null

                    "outOfOfficeDuty" -> if (request.status == true) ToDoTabsCount(
                        totalCount = it.count,
                        tabCount = request.count.toString(),
                        todoTabType = "ood request"
                    ) else null

                    "personalVisaNocApproval" -> if (request.status == true) ToDoTabsCount(
                        totalCount = it.count,
                        tabCount = request.count.toString(),
                        todoTabType = "personal visa requests"
                    ) else null

                    "acmTravel" -> if (request.status == true) ToDoTabsCount(
                        totalCount = it.count,
                        tabCount = request.count.toString(),
                        todoTabType = "acm requests"
                    ) else null

                    else -> null
                }
                // The when yields null for a disabled request or for an unknown or null titleKey,
                // and such a request adds nothing.
                value?.let { tab -> list.add(tab) }
            }
        }
        // Callers get an empty ArrayList rather than null when no request qualifies.
        return list
    }


    /**
     * The caller's copy in toLandingScreenEntity replaces imageAroundWorld, labelPrimary and
     * commonLabels set here. They become the flight card image, the ACM label from approvalsConfig
     * and a fuller set of common labels. labelTerminal and iconNoRequest are always empty strings.
     */
    private fun toAcmCardEntity(
        labelsAcm: LabelsAcmRequest?,
        labelsToast: LabelsToastMessage?
    ): AcmToDoCardEntity {
        // Each field reads straight from the ACM card labels, with icons taken from their iconSvg.
        // A null labelsAcm therefore gives null everywhere except the two fixed empty strings. The
        // reject and success messages come from the toast labels under the acmRequest key. The
        // caller sets labelMyList again from the same myList field, and it fills labelPageTitle
        // from header entry 6.
        return AcmToDoCardEntity(
            imageAroundWorld = labelsAcm?.imageAroundWorld?.imageSvg,
            labelPrimary = labelsAcm?.labelPrimary,
            labelSecondary = labelsAcm?.labelSecondary,
            labelOneWay = labelsAcm?.labelOneWay,
            labelRoundTrip = labelsAcm?.labelRoundTrip,
            labelMultiCity = labelsAcm?.labelMultiCity,
            iconArrowDown = labelsAcm?.iconDownArrow?.iconSvg,
            iconArrowUp = labelsAcm?.iconArrowUp?.iconSvg,
            labelFlightNumber = labelsAcm?.labelFlightNumber,
            labelDepartureDate = labelsAcm?.labelDepartureDate,
            labelTerminal = "",
            labelNonStop = labelsAcm?.labelNonStop,
            labelStop = labelsAcm?.labelStop,
            labelStops = labelsAcm?.labelStops,
            iconBlackPlane = labelsAcm?.iconBlackPlane?.iconSvg,
            labelNoRequests = labelsAcm?.labelsEmptyCard?.labelTitle,
            iconNoRequest = "",
            labelApiRejectMessage = labelsToast?.labelsRejectMessage?.acmRequest,
            labelApiSuccessMessage = labelsToast?.labelsSuccessMessage?.acmRequest,
            iconLongArrowRight = labelsAcm?.iconLongArrowRight?.iconSvg,
            labelReason = labelsAcm?.labelReason,
            labelMyList = labelsAcm?.myList,
            labelDomestic = labelsAcm?.labelDomestic,
            labelInternational = labelsAcm?.labelInternational
        )
    }


    /**
     * This does not fill backIcon, searchIcon, crossIcon or searchLabel; each caller adds them
     * with copy. The landing labels take searchLabel from labelSearchPlaceholder and include
     * crossIcon. The ACM card's copy takes labelSearch instead and leaves crossIcon unset.
     */
    private fun toCommonLabels(
        labelsViewDetails: LabelsViewDetails?,
        labelsCard: LabelsCard?,
        labelsToastMesage: LabelsToastMessage?
    ): ToDoCommonLabels {
        // Reads from three sources: the card labels give actions, day words and dates, the
        // view-details labels give comments and attachments, and the toast labels give the tick
        // icon and undo. Some names differ from their source: labelAccept reads labelApprove,
        // labelComment reads labelComments, and labelDayCaps and labelDaysCaps read labelCapsDay
        // and labelCapsDays. toLandingScreenEntity calls this twice with the same three arguments,
        // so both results start out equal before their copies differ. A null source leaves only
        // its own fields null.
        return ToDoCommonLabels(
            labelViewMore = labelsCard?.labelViewMore,
            iconClose = labelsViewDetails?.iconClose?.iconSvg,
            labelViewDetails = labelsCard?.labelViewDetails,
            labelReject = labelsCard?.labelReject,
            labelAccept = labelsCard?.labelApprove,
            labelDone = labelsCard?.labelDone,
            iconArrowRight = labelsCard?.iconArrowRight?.iconSvg,
            iconDelegatedBy = labelsCard?.iconDelegation?.iconSvg,
            labelDelegatedBy = labelsCard?.labelDelegatedBy,
            labelSapId = labelsCard?.labelSapId,
            tickIcon = labelsToastMesage?.tickIcon?.iconSvg,
            calendarIcon = labelsCard?.iconCalendar?.iconSvg,
            labelComment = labelsViewDetails?.labelComments,
            labelAttachments = labelsViewDetails?.labelAttachments,
            labelNoAttachment = labelsViewDetails?.labelNoAttachments,
            noAttachmentIcon = labelsViewDetails?.iconImageAttachment?.iconSvg,
            labelViewAll = labelsCard?.labelViewAll,
            iconPdfAttachment = labelsViewDetails?.iconPdfAttachment?.iconSvg,
            iconImageAttachment = labelsViewDetails?.iconImageAttachment?.iconSvg,
            labelSubmittedOn = labelsCard?.labelSubmittedOn,
            labelUpdatedOn = labelsCard?.labelUpdatedOn,
            labelPendingFor = labelsCard?.labelPendingFor,
            labelUndo = labelsToastMesage?.labelUndo,
            labelDay = labelsCard?.labelDay,
            labelDays = labelsCard?.labelDays,
            labelDayCaps = labelsCard?.labelCapsDay,
            labelDaysCaps = labelsCard?.labelCapsDays,
            labelHalfDay = labelsCard?.labelHalfDay,


        )
    }


    /**
     * Only toLandingScreenEntity calls this. Its copy then adds labelPageTitle from header entry
     * 5, which this function does not set.
     */
    private fun toLearningCardEntity(
        labelLearningRequest: LabelsLearningRequest?,
        labelsToast: LabelsToastMessage?
    ): LabelsLearningCardEntity {
        // A null labelLearningRequest still gives an entity with null card labels. The toast
        // messages are read separately under the learningRequest key and do not depend on it. The
        // empty-state title and image come from labelsEmptyCard, using its PNG image.
        return LabelsLearningCardEntity(
            labelCourseName = labelLearningRequest?.labelCourseName,
            labelTeamRequestCount = labelLearningRequest?.labelTeamRequestCount,
            labelCategory = labelLearningRequest?.labelCategory,
            labelDate = labelLearningRequest?.labelDate,
            labelStartDate = labelLearningRequest?.labelStartDate,
            labelEndDate = labelLearningRequest?.labelEndDate,
            labelTime = labelLearningRequest?.labelTime,
            labelDuration = labelLearningRequest?.labelDuration,
            labelLocation = labelLearningRequest?.labelLocation,
            labelViewTeamRequests = labelLearningRequest?.labelViewTeamRequest,
            labelLeadership = labelLearningRequest?.labelLeadership,
            iconLeadership = labelLearningRequest?.iconLeadership?.iconSvg,
            iconClock = labelLearningRequest?.iconClock?.iconSvg,
            iconRightArrow = labelLearningRequest?.iconRightArrow?.iconSvg,
            labelLastDay = labelLearningRequest?.labelLastDay,
            labelNoRequests = labelLearningRequest?.labelsEmptyCard?.labelTitle,
            iconNoRequest = labelLearningRequest?.labelsEmptyCard?.imageNoData?.imagePng,
            labelApiRejectMessage = labelsToast?.labelsRejectMessage?.learningRequest,
            labelApiSuccessMessage = labelsToast?.labelsSuccessMessage?.learningRequest,
            labelBy = labelLearningRequest?.labelBy,
            labelDaysLeft = labelLearningRequest?.labelDaysLeft,
            labelRegistrationClosed = labelLearningRequest?.labelRegistrationClosed,

        )
    }


    /**
     * Only toLandingScreenEntity calls this, and it then sets labelPageTitle from header entry 4
     * with copy.
     */
    private fun toBusinessCardEntity(
        labelsBusinessVisit: LabelBusinessVisitNocRequest?,
        labelsToastMessage: LabelsToastMessage?
    ): LabelsBusinessCardEntity {
        // labelVisaType is read from labelVisitType and labelEmployeeId from labelEmployeeID. The
        // toast messages use the businessVisaNocRequest key, so they can be filled while the card
        // labels are null.
        return LabelsBusinessCardEntity(
            labelDestination = labelsBusinessVisit?.labelDestination,
            labelNoRequests = labelsBusinessVisit?.labelsEmptyCard?.labelTitle,
            iconNoRequest = labelsBusinessVisit?.labelsEmptyCard?.imageNoData?.imagePng,
            labelDuration = labelsBusinessVisit?.labelDuration,
            labelApiRejectMessage = labelsToastMessage?.labelsRejectMessage?.businessVisaNocRequest,
            labelApiSuccessMessage = labelsToastMessage?.labelsSuccessMessage?.businessVisaNocRequest,
            labelVisaType = labelsBusinessVisit?.labelVisitType,
            labelFrom = labelsBusinessVisit?.labelFrom,
            labelTo = labelsBusinessVisit?.labelTo,
            labelTypeOfEntry = labelsBusinessVisit?.labelTypeOfEntry,
            labelEmployeeId = labelsBusinessVisit?.labelEmployeeID


        )
    }

    /**
     * The caller's copy adds to this result the yes and no labels, the leave-approval labels, the
     * approved-leaves link, the page title from header entry 7 and two filter pills.
     */
    private fun toPersonalVisaCardEntity(
        labelPersonalVisaRequest: LabelsPersonalVisitNocRequest?,
        labelsToast: LabelsToastMessage?
    ): LabelsPersonalVisaCardEntity {
        // labelLeaveDatesSpecified is read from labelLeavesDateSpecified. The toast messages use
        // the personalVisaNocRequest key. A null request label set leaves every card label null,
        // while the messages can still be filled.
        return LabelsPersonalVisaCardEntity(
            labelVisitType = labelPersonalVisaRequest?.labelVisitType,
            labelDestination = labelPersonalVisaRequest?.labelDestination,
            labelLeaveDatesSpecified = labelPersonalVisaRequest?.labelLeavesDateSpecified,
            labelDateOfJoining = labelPersonalVisaRequest?.labelDateOfJoining,
            labelLastWorkingDay = labelPersonalVisaRequest?.labelLastWorkingDay,
            labelStartDate = labelPersonalVisaRequest?.labelStartDate,
            labelEndDate = labelPersonalVisaRequest?.labelEndDate,
            labelEmployeeId = labelPersonalVisaRequest?.labelEmployeeID,
            labelLeaveType = labelPersonalVisaRequest?.labelLeaveType,
            labelNoRequests = labelPersonalVisaRequest?.labelsEmptyCard?.labelTitle,
            iconNoRequest = labelPersonalVisaRequest?.labelsEmptyCard?.imageNoData?.imagePng,
            labelApiRejectMessage = labelsToast?.labelsRejectMessage?.personalVisaNocRequest,
            labelApiSuccessMessage = labelsToast?.labelsSuccessMessage?.personalVisaNocRequest
        )
    }

    /**
     * Reads the same ACM card labels as toAcmCardEntity but keeps only the history and current tab
     * pieces. The entity stores them separately as approvalDetailsAemEntity.
     */
    private fun toApprovalDetailsEntity(
        labelAcm: LabelsAcmRequest?
    ): ApprovalDetailsAemEntity {
        // Each history filter pill is mapped with safe calls, so a null pill in the list becomes
        // an entity with all fields null rather than being dropped, and a null pill list leaves
        // labelsFilterPills null. The current-tab part carries only the reason and title labels.
        return ApprovalDetailsAemEntity(
            labelsACMTravel = LabelsACMTravelEntity(
                labelsTabHistory = LabelsTabHistoryEntity(
                    iconArrowDown = labelAcm?.labelsTabHistory?.iconArrowDown?.iconSvg,
                    iconRightArrow = labelAcm?.labelsTabHistory?.iconRightArrow?.iconSvg,
                    labelsFilterPills = labelAcm?.labelsTabHistory?.labelsFilterPills?.map { filterPill ->
                        LabelsFilterPillEntity(
                            isActive = filterPill?.isActive,
                            isEnabled = filterPill?.isEnabled,
                            icon = filterPill?.icon?.iconSvg,
                            iconPosition = filterPill?.iconPosition,
                            label = filterPill?.label,
                            selectedIcon = filterPill?.selectedIcon?.iconSvg,
                            value = filterPill?.value
                        )
                    },
                    labelViewDetails = labelAcm?.labelsTabHistory?.labelViewDetails,
                    labelPagination = labelAcm?.labelsTabHistory?.labelPagination,
                    labelTitle = labelAcm?.labelsTabHistory?.labelTitle
                ),
                labelsTabCurrent = LabelsTabCurrentEntity(
                    labelReason = labelAcm?.labelsTabCurrent?.labelReason,
                    labelTitle = labelAcm?.labelsTabCurrent?.labelTitle,
                )
            ),
        )
    }
}
