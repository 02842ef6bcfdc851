/*
 * Converts the leave-history screen content from the CMS-style response into a cached entity, and
 * from there into the UI models for the leave history and international leave history screens.
 * mapResponseToEntity runs first and produces a LeaveHistoryAemEntity. mapToHistoryUiData and
 * mapToIlHistoryUiData read only that entity, plus the leave-status response for the cards. Card
 * building happens in mapLeavesStatusToLeaveCardDetail, which combines each leave record with the
 * entity's card labels and icons. The withdraw-detail and attachment mappers are separate one-step
 * conversions that share no state with the rest.
 */
package com.bratano.myAIApp.features.leave.data.mapper.history

import com.bratano.myAIApp.features.common.DateFormat
import com.bratano.myAIApp.features.common.reformatDate
import com.bratano.myAIApp.features.internationalLeave.domain.model.ILHistoryUIData
import com.bratano.myAIApp.features.leave.data.model.entity.EmptyDataAem
import com.bratano.myAIApp.features.leave.data.model.entity.FinancialYearDialog
import com.bratano.myAIApp.features.leave.data.model.entity.LeaveHistoryAemEntity
import com.bratano.myAIApp.features.leave.data.model.entity.LeaveHistoryData
import com.bratano.myAIApp.features.leave.data.model.entity.LeaveHistoryStatusTab
import com.bratano.myAIApp.features.leave.data.model.entity.WithdrawBottomSheetEntity
import com.bratano.myAIApp.features.leave.data.model.request.ViewAttachmentData
import com.bratano.myAIApp.features.leave.data.model.response.LeaveDetailsResponse
import com.bratano.myAIApp.features.leave.data.model.response.LeaveHistoryAemResponse
import com.bratano.myAIApp.features.leave.data.model.response.LeaveStatusResponse
import com.bratano.myAIApp.features.leave.domain.model.LeaveHistoryUIData
import com.bratano.myAIApp.features.leave.presentation.ui.component.WithdrawScreen
import com.bratano.myAIApp.features.leave.util.LeaveUtil
import com.bratano.myAIApp.utils.MyAIUtils
import com.bratano.myAIApp.utils.fileContentToBytes
import com.bratano.myaiappcomponents.acm.bottomsheetacmcontent.getDocumentMimeType
import com.bratano.myaiappcomponents.common.IconData
import com.bratano.myaiappcomponents.common.Label
import com.bratano.myaiappcomponents.leaves.LeaveCardDetail
import com.bratano.myaiappcomponents.leaves.LeaveDetails
import com.bratano.myaiappcomponents.leaves.ReturnToWorkRequestCard
import com.bratano.myaiappcomponents.lifestylebid.EmptyRequestCardItem
import com.bratano.myaiappcomponents.pdfviewer.DocumentFileData
import com.bratano.myaiappcomponents.tab.TabData
import com.bratano.myaiappcomponents.utils.ExtensionFunctions
import javax.inject.Inject

/**
 * Stateless and injectable with no arguments, so one instance can serve any number of calls.
 */
class LeaveHistoryMapperImpl @Inject constructor() : LeaveHistoryMapper {

    /**
     * Some icon paths get the base URL prepended here: the back icon and the calendar left and
     * right arrows. Others are stored as raw paths: the down arrow, the leave card icons and the
     * filter pill icons. The raw ones are prefixed later, when the UI data is built, so neither
     * side should prefix them twice.
     */
    override fun mapResponseToEntity(leaveHistoryAemResponse: LeaveHistoryAemResponse): LeaveHistoryAemEntity {
        // If the response has no labelsLeaveHistory block, an entity built with its default values
        // is returned. Every downstream mapper must therefore handle null labels, icons and nested
        // objects.
        val src = leaveHistoryAemResponse.labelsLeaveHistory ?: return LeaveHistoryAemEntity()

        // The header's left-arrow icon becomes the screen's back icon, already carrying the base
        // URL.
        val backIcon = IconData(
            iconSvg = MyAIUtils.prependBaseUrl(src.labelsHeader?.iconArrowLeft?.iconSvg)
        )
        // Kept as a raw path; mapToHistoryUiData and mapToIlHistoryUiData prefix it with orEmpty,
        // so a missing icon is still passed through prependBaseUrl.
        val iconDownArrow = src.iconDownArrow?.iconSvg
        val financialYearDialog = src.labelsFinancialYearDialog
        // Both calendar arrows come from the financial year dialog's iconCalender. A missing
        // dialog or icon still goes through prependBaseUrl as null.
        val iconLeftArrow = MyAIUtils.prependBaseUrl(
            financialYearDialog?.iconCalender?.iconLeftArrow?.iconSvg
        )
        val iconRightArrow = MyAIUtils.prependBaseUrl(
            financialYearDialog?.iconCalender?.iconRightArrow?.iconSvg
        )

        // Stays null when the response has no leave card block. The card mappers then fall back to
        // null labels, "" for the clock icon, and "" for the reason and approver comment in the UI
        // data.
        val leaveHistoryData = src.labelsLeaveCard?.let {
            LeaveHistoryData(
                labelApproverComment = it.labelApproverComment,
                iconClock = it.iconClock?.iconSvg,
                iconDownArrow = it.iconDownArrow?.iconSvg,
                iconEye = it.iconEye?.iconSvg,
                iconUpArrow = it.iconUpArrow?.iconSvg,
                labelDay = it.labelDay,
                labelDays = it.labelDays,
                labelFrom = it.labelFrom,
                labelLeaves = it.labelLeaves,
                labelReason = it.labelReason,
                labelReturnToWork = it.labelReturnToWork,
                labelSubmittedDate = it.labelSubmittedDate,
                labelTo = it.labelTo,
                labelType = it.labelType,
                labelViewComment = it.labelViewComment,
                labelViewDocument = it.labelViewDocument,
                labelWithdraw = it.labelWithdraw,
                iconEdit = it.iconEdit?.iconSvg
            )
        }

        // Defaults to an empty string so the UI data always receives a non-null financial year
        // label.
        val labelFY = src.labelFY ?: ""

        val withdrawDialog = src.labelsLeaveWithdrawDialogHistory
        // Built even when the withdraw dialog block is missing. In that case every field is null
        // except imageClose, whose value is whatever prependBaseUrl returns for null.
        val withdraw = WithdrawBottomSheetEntity(
            imageClose = MyAIUtils.prependBaseUrl(withdrawDialog?.iconClose?.iconSvg),
            title = withdrawDialog?.labelTitle,
            message = withdrawDialog?.labelDescription,
            day = withdrawDialog?.labelDay,
            days = withdrawDialog?.labelDays,
            labelReturnToWork = withdrawDialog?.labelReturnToWork,
            labelLeaveType = withdrawDialog?.labelLeaveType,
            labelFrom = withdrawDialog?.labelFrom,
            labelTo = withdrawDialog?.labelTo,
            labelDuration = withdrawDialog?.labelDuration,
            leftCtaText = withdrawDialog?.labelCancel,
            rightCtaText = withdrawDialog?.labelYesWithdraw,
            labelStatus = withdrawDialog?.labelStatus,
            labelReason = withdrawDialog?.labelReason,
            labelWithdrawSuccessMessge = withdrawDialog?.labelWithdrawSuccessMessge
        )

        // Null when there is no no-data block. The UI mappers still build an EmptyRequestCardItem
        // from null title, message and an empty image path.
        val emptyData = src.labelsNoData?.let {
            EmptyDataAem(
                title = it.labelTitle,
                labelSubTitle = it.labelTitle,
                imageNoData = it.imageNodata?.imageSvg
            )
        }

        // Keeps the response's pill order. That order becomes the tab order in the UI data.
        val filterTabs = src.labelsFilterPills?.map {
            LeaveHistoryStatusTab(
                labelTitle = it.label,
                icon = it.icon?.iconSvg,
                selectedIcon = it.selectedIcon?.iconSvg
            )
        }

        // Only the close icon and title are carried over. The calendar arrows were already taken
        // out separately above.
        val financialYear = financialYearDialog?.let {
            FinancialYearDialog(
                iconClose = it.iconClose?.iconSvg,
                labelSelectFinancialYear = it.labelSelectFinancialYear
            )
        }

        // updatedAt records the wall-clock time of mapping in milliseconds, so each call stamps a
        // fresh value even for identical responses.
        return LeaveHistoryAemEntity(
            labelFY = labelFY,
            withdraw = withdraw,
            pageTitle = src.pageTitle,
            backIcon = backIcon,
            iconDownArrow = iconDownArrow,
            iconLeftArrow = iconLeftArrow,
            iconRightArrow = iconRightArrow,
            emptyData = emptyData,
            filterTabs = filterTabs,
            labelLeaveStatus = leaveHistoryData,
            financialYearDialog = financialYear,
            updatedAt = System.currentTimeMillis()
        )

    }

    /**
     * Turns the stored entity into the full history screen model. The leave cards come from
     * validateResponse, customMessage becomes the list of financial years offered in the dialog,
     * and canWithdraw is forwarded to the card mapper unchanged.
     */
    override fun mapToHistoryUiData(
        leaveHistoryAemEntity: LeaveHistoryAemEntity,
        validateResponse: LeaveStatusResponse?,
        customMessage: List<String>?,
        canWithdraw: Boolean?
    ): LeaveHistoryUIData {
        val pageTitle = Label(text = leaveHistoryAemEntity.pageTitle)

        // Both the approver comment and reason labels default to "" when the card block is
        // missing. The approver comment is passed out twice, as labelApproverComment and
        // approveComment.
        val leaveCard = leaveHistoryAemEntity.labelLeaveStatus
        val labelApproverComment = leaveCard?.labelApproverComment ?: ""
        val labelReason = leaveCard?.labelReason ?: ""

        val withdrawData = leaveHistoryAemEntity.withdraw

        // Copies the withdraw sheet labels one to one. The success message field is read from the
        // entity's labelWithdrawSuccessMessge.
        val withdrawScreen =
            WithdrawScreen(
                imageClose = withdrawData?.imageClose,
                title = withdrawData?.title,
                message = withdrawData?.message,
                day = withdrawData?.day,
                days = withdrawData?.days,
                labelReturnToWork = withdrawData?.labelReturnToWork,
                labelTo = withdrawData?.labelTo,
                labelFrom = withdrawData?.labelFrom,
                labelDuration = withdrawData?.labelDuration,
                labelLeaveType = withdrawData?.labelLeaveType,
                labelStatus = withdrawData?.labelStatus,
                labelReason = withdrawData?.labelReason,
                labelWithdrawSuccessMessage = withdrawData?.labelWithdrawSuccessMessge,
                leftCtaText = withdrawData?.leftCtaText,
                rightCtaText = withdrawData?.rightCtaText
            )

        // The entity keeps this icon as a raw path, so the base URL is added here, with null
        // turned into "" first.
        val downArrow = MyAIUtils.prependBaseUrl(leaveHistoryAemEntity.iconDownArrow.orEmpty())

        // Each tab gets an empty key, so tabs can only be told apart by position or title. Icons
        // are prefixed here because the entity stores them raw.
        val tabs = leaveHistoryAemEntity.filterTabs?.map { tab ->
            com.bratano.myaiappcomponents.tab.TabData(
                title = Label(tab.labelTitle),
                icon = MyAIUtils.prependBaseUrl(tab.icon),
                selectedIcon = MyAIUtils.prependBaseUrl(tab.selectedIcon),
                key = "",
            )
        }

        val financierDialog = leaveHistoryAemEntity.financialYearDialog

        val empty = leaveHistoryAemEntity.emptyData
        // Always built, even when the entity has no empty-state data, so the screen has an item to
        // show for an empty list.
        val emptyRequestCardItem = EmptyRequestCardItem(
            title = com.bratano.myaiappcomponents.common.Label(text = empty?.title),
            message = com.bratano.myaiappcomponents.common.Label(text = empty?.labelSubTitle),
            image = MyAIUtils.prependBaseUrl(empty?.imageNoData.orEmpty())
        )

        // Returns null when validateResponse or its leaveData is null. The screen then gets null
        // card lists rather than empty ones.
        val leaveHistoryCardList = mapLeavesStatusToLeaveCardDetail(
            validateResponse = validateResponse,
            leaveHistoryAemEntity = leaveHistoryAemEntity,
            canWithdraw = canWithdraw
        )
        // A second call with the same input builds a separate ArrayList with separate card
        // objects. Changing one list therefore does not change the other.
        val tempLeaveHistoryCardList = mapLeavesStatusToLeaveCardDetail(
            validateResponse = validateResponse,
            leaveHistoryAemEntity = leaveHistoryAemEntity,
            canWithdraw = canWithdraw
        )

        // The dialog close icon is passed through exactly as the entity holds it; unlike the tab
        // and down-arrow icons, no base URL is added at this step.
        return LeaveHistoryUIData(
            pageTitle = pageTitle,
            labelFY = leaveHistoryAemEntity.labelFY,
            leaveHistoryCardList = leaveHistoryCardList,
            tempLeaveHistoryCardList = tempLeaveHistoryCardList,
            labelApproverComment = labelApproverComment,
            downArrow = downArrow,
            backArrow = leaveHistoryAemEntity.backIcon,
            withdrawScreen = withdrawScreen,
            iconLeftArrow = leaveHistoryAemEntity.iconLeftArrow,
            iconRightArrow = leaveHistoryAemEntity.iconRightArrow,
            labelsFilterPills = tabs,
            dialogImageClose = financierDialog?.iconClose,
            financialDialogTitle = financierDialog?.labelSelectFinancialYear,
            emptyRequestCardItem = emptyRequestCardItem,
            labelReason = labelReason,
            financialYearDialogList = customMessage,
            approveComment = labelApproverComment
        )
    }

    /**
     * Follows the same steps as mapToHistoryUiData, but builds no leave cards and no financial
     * year list. Cards for this screen come from mapLeavesStatusToILLeaveCardDetail, which callers
     * invoke separately.
     */
    override fun mapToIlHistoryUiData(
        leaveHistoryAemEntity: LeaveHistoryAemEntity,
    ): ILHistoryUIData {
        val pageTitle = Label(text = leaveHistoryAemEntity.pageTitle)

        val leaveCard = leaveHistoryAemEntity.labelLeaveStatus
        val labelApproverComment = leaveCard?.labelApproverComment ?: ""
        val labelReason = leaveCard?.labelReason ?: ""

        val withdrawData = leaveHistoryAemEntity.withdraw

        val withdrawScreen =
            WithdrawScreen(
                imageClose = withdrawData?.imageClose,
                title = withdrawData?.title,
                message = withdrawData?.message,
                day = withdrawData?.day,
                days = withdrawData?.days,
                labelReturnToWork = withdrawData?.labelReturnToWork,
                labelTo = withdrawData?.labelTo,
                labelFrom = withdrawData?.labelFrom,
                labelDuration = withdrawData?.labelDuration,
                labelLeaveType = withdrawData?.labelLeaveType,
                labelStatus = withdrawData?.labelStatus,
                labelReason = withdrawData?.labelReason,
                labelWithdrawSuccessMessage = withdrawData?.labelWithdrawSuccessMessge,
                leftCtaText = withdrawData?.leftCtaText,
                rightCtaText = withdrawData?.rightCtaText
            )

        val downArrow = MyAIUtils.prependBaseUrl(leaveHistoryAemEntity.iconDownArrow.orEmpty())

        val tabs = leaveHistoryAemEntity.filterTabs?.map { tab ->
            com.bratano.myaiappcomponents.tab.TabData(
                title = Label(tab.labelTitle),
                icon = MyAIUtils.prependBaseUrl(tab.icon),
                selectedIcon = MyAIUtils.prependBaseUrl(tab.selectedIcon),
                key = "",
            )
        }

        val financierDialog = leaveHistoryAemEntity.financialYearDialog

        val empty = leaveHistoryAemEntity.emptyData
        val emptyRequestCardItem = EmptyRequestCardItem(
            title = com.bratano.myaiappcomponents.common.Label(text = empty?.title),
            message = com.bratano.myaiappcomponents.common.Label(text = empty?.labelSubTitle),
            image = MyAIUtils.prependBaseUrl(empty?.imageNoData.orEmpty())
        )

        // labelLoadMore is a fixed English string here, not read from the entity.
        return ILHistoryUIData(
            pageTitle = pageTitle,
            labelFY = leaveHistoryAemEntity.labelFY,
            labelApproverComment = labelApproverComment,
            downArrow = downArrow,
            backArrow = leaveHistoryAemEntity.backIcon,
            withdrawScreen = withdrawScreen,
            iconLeftArrow = leaveHistoryAemEntity.iconLeftArrow,
            iconRightArrow = leaveHistoryAemEntity.iconRightArrow,
            labelsFilterPills = tabs,
            dialogImageClose = financierDialog?.iconClose,
            financialDialogTitle = financierDialog?.labelSelectFinancialYear,
            emptyRequestCardItem = emptyRequestCardItem,
            labelReason = labelReason,
            approveComment = labelApproverComment,
            labelLoadMore = "Load More"
        )
    }

    /**
     * Returns null when there is no leave data. Otherwise it returns one card for each leave that
     * is not cancelled, and the cards keep the response's order. Text labels and icons come from
     * the entity's leave card block, and the values come from each leave record.
     */
    override fun mapLeavesStatusToLeaveCardDetail(
        validateResponse: LeaveStatusResponse?,
        leaveHistoryAemEntity: LeaveHistoryAemEntity,
        canWithdraw: Boolean?
    ): ArrayList<LeaveCardDetail>? {
        // The early return also covers a null validateResponse. After this line validateResponse
        // is known to be non-null, which lets the next line read leaveTypes without a safe call.
        val leaveDataList = validateResponse?.leaveData ?: return null
        val leaveTypes = validateResponse.leaveTypes

        // The match is exact and case-sensitive, so only "CANCELLED" is dropped. A status of
        // "cancelled" stays, and so do null items, because a null item's status is null.
        val filteredLeaves = leaveDataList.filter { it?.status != "CANCELLED" }
        // Sized to the filtered count, since each remaining leave adds exactly one card.
        val leaveCardList = ArrayList<LeaveCardDetail>(filteredLeaves.size)

        for (item in filteredLeaves) {

            // Finds the first leave type whose code equals the leave's code, which gives the
            // display name. No match leaves leaveType null. A null leave code matches the first
            // type that also has a null code.
            val matchingDescription = leaveTypes
                ?.firstOrNull { it?.leaveCode == item?.leaveCode }

            // Dates are reformatted from the full timestamp format to day-month-year. A null date
            // is passed in as "". A missing reason is shown as "-", and returnToWork is always
            // empty here.
            val leaveDetails = LeaveDetails(
                id = item?.leaveId,
                leaveCode = item?.leaveCode,
                leaveType = matchingDescription?.leaveDescription?.removeSuffix(" ")?.trim(),
                leaveSubmittedDate = reformatDate(item?.submittedDate ?: "", DateFormat.YYYY_MM_DD_HH_MM_SS, DateFormat.DD_MM_YY),
                leaveFrom = reformatDate(item?.startDate ?: "", DateFormat.YYYY_MM_DD_HH_MM_SS, DateFormat.DD_MM_YY),
                leaveTo = reformatDate(item?.endDate ?: "", DateFormat.YYYY_MM_DD_HH_MM_SS, DateFormat.DD_MM_YY),
                leaveDuration = item?.duration?.let {
                    // The duration is turned into a Double and then into a string before
                    // formatting. A duration of 2 reaches formatDurationValue as "2.0", together
                    // with both the plural and singular day labels. A null duration leaves
                    // leaveDuration null.
                    LeaveUtil.formatDurationValue(
                        duration = it.toDouble().toString(),
                        durationUnitPlural = leaveHistoryAemEntity.labelLeaveStatus?.labelDays,
                        durationUnitSingular = leaveHistoryAemEntity.labelLeaveStatus?.labelDay
                    )
                },
                returnToWork = "",
                leaveReason = item?.leaveReason ?: "-",
                labelDuration = Label("Duration"),
                typeLabel = Label(leaveHistoryAemEntity.labelLeaveStatus?.labelType),
                submittedDateLabel = Label(leaveHistoryAemEntity.labelLeaveStatus?.labelSubmittedDate),
                fromLabel = Label(leaveHistoryAemEntity.labelLeaveStatus?.labelFrom),
                toLabel = Label(leaveHistoryAemEntity.labelLeaveStatus?.labelTo),
                returnToWorkLabel = Label(leaveHistoryAemEntity.labelLeaveStatus?.labelReturnToWork),
                reasonLabel = Label(leaveHistoryAemEntity.labelLeaveStatus?.labelReason),
                readMoreLabel = Label( "Read more"),
                threeDots = Label("..."),
                supportedDocument = item?.supportedDocument
            )

            // A null status becomes "" first. The pieces are passed through toUpperCaseFirstLetter
            // and joined with single spaces.
            val formattedStatus = item?.status
                .orEmpty()
                .split(*charArrayOf())
                .joinToString(" ") { word ->
                    with(ExtensionFunctions) { word.toUpperCaseFirstLetter() }
                }

            // canWithdraw counts as allowed unless it is exactly false, so null also allows it. A
            // null status also counts as allowed, because a null String never equals "REJECTED".
            // For example, canWithdraw = null with status "Approved" gives isEditable = true.
            // Status "REJECTED" or "PENDING_CANCELLATION" in any case gives false.
            val shouldShowWithdraw = canWithdraw != false &&
                    !item?.status.equals("REJECTED", ignoreCase = true) &&
                    !item?.status.equals("pending_cancellation", ignoreCase = true)

            leaveCardList.add(
                LeaveCardDetail(
                    clockIcon = MyAIUtils.prependBaseUrl(
                        leaveHistoryAemEntity.labelLeaveStatus?.iconClock ?: ""
                    ),
                    editIcon = MyAIUtils.prependBaseUrl(
                        leaveHistoryAemEntity.labelLeaveStatus?.iconEdit
                    ),
                    leaveDetails = leaveDetails,
                    leaveStatus = formattedStatus,
                    isEditable = shouldShowWithdraw,
                    leavesLabel = Label(leaveHistoryAemEntity.labelLeaveStatus?.labelLeaves),
                    withdrawLabel = if (
                        canWithdraw == true &&
                        (
                                item?.status.equals("PENDING", ignoreCase = true) ||
                                        item?.status.equals("APPROVED", ignoreCase = true)
                                )
                    ) {
                        // The withdraw label needs canWithdraw to be exactly true, which is
                        // stricter than isEditable. With canWithdraw = null and status "pending",
                        // isEditable is true but the withdraw label is null.
                        Label(leaveHistoryAemEntity.labelLeaveStatus?.labelWithdraw)
                    } else {
                        // A Label holding null text stands for "no withdraw label" on this card.
                        Label(null)
                    },
                    viewCommentLabel = if (
                        item?.status.equals("pending", ignoreCase = true)
                    ) {
                        // Pending leaves, matched in any case, get no view-comment label. Every
                        // other status, null included, gets the configured label.
                        Label(null)
                    } else {
                        Label(leaveHistoryAemEntity.labelLeaveStatus?.labelViewComment)
                    },
                    iconRight = MyAIUtils.prependBaseUrl(
                        leaveHistoryAemEntity.labelLeaveStatus?.iconDownArrow
                    ),
                    viewDocumentsIcon = MyAIUtils.prependBaseUrl(
                        leaveHistoryAemEntity.labelLeaveStatus?.iconEye
                    ),
                    viewDocumentsLabel = Label(leaveHistoryAemEntity.labelLeaveStatus?.labelViewDocument),
                    returnToWorkRequest = leaveDataList.map {
                        // Built from the full, unfiltered leaveData list, so cancelled leaves are
                        // included. Every card in the result carries the same set of
                        // return-to-work entries, not just its own.
                        ReturnToWorkRequestCard(
                            leaveId = it?.leaveId,
                            leaveType = it?.leaveCode,
                            startDate = it?.startDate,
                            endDate = it?.endDate
                        )
                    }
                )
            )
        }

        return leaveCardList
    }

    /**
     * Runs the same steps as mapLeavesStatusToLeaveCardDetail: the same cancellation filter, date
     * format, withdraw rules and label sources. The two must be changed together if the cards on
     * both history screens are meant to behave the same.
     */
    override fun mapLeavesStatusToILLeaveCardDetail(
        validateResponse: LeaveStatusResponse?,
        leaveHistoryAemEntity: LeaveHistoryAemEntity,
        canWithdraw: Boolean?
    ): ArrayList<LeaveCardDetail>? {
        // Returns null for a missing response or missing leave data, just like the
        // non-international mapper.
        val leaveDataList = validateResponse?.leaveData ?: return null
        val leaveTypes = validateResponse.leaveTypes

        // Same case-sensitive filter: only the exact "CANCELLED" status is removed.
        val filteredLeaves = leaveDataList.filter { it?.status != "CANCELLED" }
        val leaveCardList = ArrayList<LeaveCardDetail>(filteredLeaves.size)

        for (item in filteredLeaves) {

            val matchingDescription = leaveTypes
                ?.firstOrNull { it?.leaveCode == item?.leaveCode }

            val leaveDetails = LeaveDetails(
                id = item?.leaveId,
                leaveCode = item?.leaveCode,
                leaveType = matchingDescription?.leaveDescription?.removeSuffix(" ")?.trim(),
                leaveSubmittedDate = reformatDate(item?.submittedDate ?: "", DateFormat.YYYY_MM_DD_HH_MM_SS, DateFormat.DD_MM_YY),
                leaveFrom = reformatDate(item?.startDate ?: "", DateFormat.YYYY_MM_DD_HH_MM_SS, DateFormat.DD_MM_YY),
                leaveTo = reformatDate(item?.endDate ?: "", DateFormat.YYYY_MM_DD_HH_MM_SS, DateFormat.DD_MM_YY),
                leaveDuration = item?.duration?.let {
                    LeaveUtil.formatDurationValue(
                        duration = it.toDouble().toString(),
                        durationUnitPlural = leaveHistoryAemEntity.labelLeaveStatus?.labelDays,
                        durationUnitSingular = leaveHistoryAemEntity.labelLeaveStatus?.labelDay
                    )
                },
                returnToWork = "",
                leaveReason = item?.leaveReason ?: "-",
                typeLabel = Label(leaveHistoryAemEntity.labelLeaveStatus?.labelType),
                submittedDateLabel = Label(leaveHistoryAemEntity.labelLeaveStatus?.labelSubmittedDate),
                fromLabel = Label(leaveHistoryAemEntity.labelLeaveStatus?.labelFrom),
                toLabel = Label(leaveHistoryAemEntity.labelLeaveStatus?.labelTo),
                labelDuration = Label("Duration"),
                returnToWorkLabel = Label(leaveHistoryAemEntity.labelLeaveStatus?.labelReturnToWork),
                reasonLabel = Label(leaveHistoryAemEntity.labelLeaveStatus?.labelReason),
                readMoreLabel = Label( "Read more"),
                threeDots = Label("..."),
                supportedDocument = item?.supportedDocument
            )

            val formattedStatus = item?.status
                .orEmpty()
                .split(*charArrayOf())
                .joinToString(" ") { word ->
                    with(ExtensionFunctions) { word.toUpperCaseFirstLetter() }
                }

            val shouldShowWithdraw = canWithdraw != false &&
                    !item?.status.equals("REJECTED", ignoreCase = true) &&
                    !item?.status.equals("pending_cancellation", ignoreCase = true)

            leaveCardList.add(
                LeaveCardDetail(
                    clockIcon = MyAIUtils.prependBaseUrl(
                        leaveHistoryAemEntity.labelLeaveStatus?.iconClock ?: ""
                    ),
                    editIcon = MyAIUtils.prependBaseUrl(
                        leaveHistoryAemEntity.labelLeaveStatus?.iconEdit
                    ),
                    leaveDetails = leaveDetails,
                    leaveStatus = formattedStatus,
                    isEditable = shouldShowWithdraw,
                    leavesLabel = Label(leaveHistoryAemEntity.labelLeaveStatus?.labelLeaves),
                    withdrawLabel = if (
                        canWithdraw == true &&
                        (
                                item?.status.equals("PENDING", ignoreCase = true) ||
                                        item?.status.equals("APPROVED", ignoreCase = true)
                                )
                    ) {
                        Label(leaveHistoryAemEntity.labelLeaveStatus?.labelWithdraw)
                    } else {
                        Label(null)
                    },
                    viewCommentLabel = if (
                        item?.status.equals("pending", ignoreCase = true)
                    ) {
                        Label(null)
                    } else {
                        Label(leaveHistoryAemEntity.labelLeaveStatus?.labelViewComment)
                    },
                    iconRight = MyAIUtils.prependBaseUrl(
                        leaveHistoryAemEntity.labelLeaveStatus?.iconDownArrow
                    ),
                    viewDocumentsIcon = MyAIUtils.prependBaseUrl(
                        leaveHistoryAemEntity.labelLeaveStatus?.iconEye
                    ),
                    viewDocumentsLabel = Label(leaveHistoryAemEntity.labelLeaveStatus?.labelViewDocument),
                    returnToWorkRequest = leaveDataList.map {
                        ReturnToWorkRequestCard(
                            leaveId = it?.leaveId,
                            leaveType = it?.leaveCode,
                            startDate = it?.startDate,
                            endDate = it?.endDate
                        )
                    }
                )
            )
        }

        return leaveCardList
    }
    /**
     * Builds the withdraw sheet values from a single leave's details. The leave code is shown as
     * the type, and dates go from the full timestamp format to day-month-year. Calling toString on
     * a nullable duration gives the text "null" when the data or duration is missing.
     */
    override fun mapToWithdrawScreen(response: LeaveDetailsResponse?): WithdrawScreen =
        WithdrawScreen(
            leaveType = response?.data?.leaveCode,
            fromDate = reformatDate(
                response?.data?.startDate ?: "",
                DateFormat.YYYY_MM_DD_HH_MM_SS,
                DateFormat.DD_MM_YY
            ),
            toDate = reformatDate(response?.data?.endDate ?: "",
                DateFormat.YYYY_MM_DD_HH_MM_SS,
                DateFormat.DD_MM_YY),
            duration = response?.data?.duration.toString(),
            status = response?.data?.status,
            reason = response?.data?.leaveReason,
            managerComment = response?.data?.managerComment
        )

    /**
     * The file name defaults to "", and the MIME type is worked out from that same name, so a
     * missing name gives the type chosen for an empty name. The content bytes come from
     * fileContentToBytes on the possibly null file content.
     */
    override fun mapAttachment(data: ViewAttachmentData?): DocumentFileData =
        DocumentFileData(
            data = data?.fileContent.fileContentToBytes(),
            fileName = data?.fileName.orEmpty(),
            fileType = getDocumentMimeType(data?.fileName.orEmpty()),
        )
}
