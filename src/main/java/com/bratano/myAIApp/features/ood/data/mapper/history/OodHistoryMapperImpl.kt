/*
 * Turns content-managed label responses and out-of-office request data into the entities and UI
 * models that the history screen shows. toEntity flattens the label response into an
 * OodHistoryAemEntity. That entity then supplies every label and icon URL in the later mappings:
 * toUiData builds the page chrome, and toUiDataWithHistory pairs a smaller label set with request
 * cards built by mapOodStatusToOodCardDetail. Separate helpers map return-to-work durations, a
 * withdraw result and an encoded attachment. The class keeps no state, so each call depends only
 * on its arguments, apart from the clock read in toEntity.
 */
package com.bratano.myAIApp.features.ood.data.mapper.history

import com.bratano.myAIApp.features.common.DateFormat
import com.bratano.myAIApp.features.common.reformatDate
import com.bratano.myAIApp.features.leave.data.model.request.ViewAttachmentData
import com.bratano.myAIApp.features.leave.presentation.ui.component.WithdrawScreen
import com.bratano.myAIApp.features.mydocs.presentation.ui.MyDocConstants
import com.bratano.myAIApp.features.ood.data.model.enitiy.FinancialYearDialog
import com.bratano.myAIApp.features.ood.data.model.enitiy.LabelsViewDocument
import com.bratano.myAIApp.features.ood.data.model.enitiy.OodHistoryAemEntity
import com.bratano.myAIApp.features.ood.data.model.enitiy.OodHistoryData
import com.bratano.myAIApp.features.ood.data.model.enitiy.OodHistoryStatusTab
import com.bratano.myAIApp.features.ood.data.model.enitiy.WithdrawBottomSheetEntity
import com.bratano.myAIApp.features.ood.data.model.response.OodDurationResponse
import com.bratano.myAIApp.features.ood.data.model.response.OodHistoryAemResponse
import com.bratano.myAIApp.features.ood.data.model.response.OodHistoryDataResponse
import com.bratano.myAIApp.features.ood.data.model.response.WithDrawData
import com.bratano.myAIApp.features.ood.domain.model.OodHistoryUIData
import com.bratano.myAIApp.features.ood.domain.model.ReturnToWorkData
import com.bratano.myAIApp.utils.MyAIUtils
import com.bratano.myAIApp.utils.decodeImageData
import com.bratano.myAIApp.utils.orDefault
import com.bratano.myaiappcomponents.common.DocumentDataItem
import com.bratano.myaiappcomponents.common.IconData
import com.bratano.myaiappcomponents.common.Label
import com.bratano.myaiappcomponents.lifestylebid.EmptyRequestCardItem
import com.bratano.myaiappcomponents.ood.OodCardDetail
import com.bratano.myaiappcomponents.ood.OodDetails
import com.bratano.myaiappcomponents.pdfviewer.DocumentFileData
import com.bratano.myaiappcomponents.tab.TabData
import com.bratano.myaiappcomponents.utils.ExtensionFunctions.toUpperCaseFirstLetter
import java.text.DecimalFormat

/**
 * Stateless implementation of OodHistoryMapper, so one instance can serve any number of calls and
 * screens.
 */
class OodHistoryMapperImpl : OodHistoryMapper {
    /**
     * Builds only the static parts of the history page: title, arrows, withdraw sheet texts,
     * filter pills, empty state, dialog and document labels. It leaves the card list and paging
     * flag at their defaults, which toUiDataWithHistory fills in. Each filter pill gets an empty
     * key, so a pill can be told apart only by its position or label.
     */
    override fun toUiData(
        oodHistoryAemEntity: OodHistoryAemEntity,
    ): OodHistoryUIData {
        // Icon fields go through MyAIUtils.prependBaseUrl so the entity's relative paths become
        // full URLs. Some calls pass a raw nullable value and others pass it with an empty-string
        // fallback, so the result for a missing icon depends on how prependBaseUrl treats null
        // versus empty.
        return OodHistoryUIData(
            pageTitle = Label(
                label = oodHistoryAemEntity.pageTitle
            ),
            labelFY = oodHistoryAemEntity.labelFY,
            backArrow = IconData(
                iconUrl = MyAIUtils.prependBaseUrl(oodHistoryAemEntity.iconLeftArrow)
            ),
            downArrow = MyAIUtils.prependBaseUrl(oodHistoryAemEntity.iconDownArrow ?: ""),
            withdrawScreen = WithdrawScreen(
                imageClose = MyAIUtils.prependBaseUrl(
                    oodHistoryAemEntity.withdraw?.imageClose
                ),
                labelLeaveType = oodHistoryAemEntity.withdraw?.labelLeaveType,
                labelFrom = oodHistoryAemEntity.withdraw?.labelFrom,
                labelTo = oodHistoryAemEntity.withdraw?.labelTo,
                day = oodHistoryAemEntity.withdraw?.day,
                days = oodHistoryAemEntity.withdraw?.days,
                labelReturnToWork = oodHistoryAemEntity.withdraw?.labelReturnToWork,
                labelDuration = oodHistoryAemEntity.withdraw?.labelDuration,
                labelWithdrawSuccessMessage = oodHistoryAemEntity.withdraw?.labelWithdrawSuccessMessge,
                labelStatus = oodHistoryAemEntity.withdraw?.labelStatus,
                labelReason = oodHistoryAemEntity.withdraw?.labelReason,
                leftCtaText = oodHistoryAemEntity.withdraw?.leftCtaText,
                rightCtaText = oodHistoryAemEntity.withdraw?.rightCtaText,
                message = oodHistoryAemEntity.withdraw?.message,
                title = oodHistoryAemEntity.withdraw?.title
            ),
            labelsFilterPills = oodHistoryAemEntity.filterTabs?.map { tab ->
                TabData(
                    label = Label(tab.labelTitle),
                    normalIcon = MyAIUtils.prependBaseUrl(tab.icon),
                    selectedIcon = MyAIUtils.prependBaseUrl(tab.selectedIcon),
                    key = "",
                )
            },
            emptyRequestCardItem = EmptyRequestCardItem(
                title = Label(
                    label = oodHistoryAemEntity.labelsNoData?.labelTitle
                ),
                message = Label(
                    label = oodHistoryAemEntity.labelsNoData?.labelTitle
                ),
                image = MyAIUtils.prependBaseUrl(oodHistoryAemEntity.labelsNoData?.imageNoData?.iconSvg)
            ),
            dialogImageClose = MyAIUtils.prependBaseUrl(oodHistoryAemEntity.financialYearDialog?.iconClose),
            financialDialogTitle = oodHistoryAemEntity.financialYearDialog?.labelSelectFinancialYear,
            labelApproverComment = oodHistoryAemEntity.labelOodHistoryStatus?.labelApproverComment ?: "",
            labelReason = oodHistoryAemEntity.labelOodHistoryStatus?.labelReason ?: "",
            approveComment = oodHistoryAemEntity.labelOodHistoryStatus?.labelApproverComment ?: "",
            iconLeftArrow = MyAIUtils.prependBaseUrl(oodHistoryAemEntity.iconLeftArrow),
            iconRightArrow = MyAIUtils.prependBaseUrl(oodHistoryAemEntity.iconRightArrow),
            labelLoadMore = Label(label = oodHistoryAemEntity.labelLoadMore),
            labelViewDocuments = Label(oodHistoryAemEntity.labelsViewDocument?.labelViewDocuments),
            iconPdfAttachment = IconData(
                iconUrl = MyAIUtils.prependBaseUrl(
                    oodHistoryAemEntity.labelsViewDocument?.iconPdfAttachment
                )
            )
        )
    }

    /**
     * Builds the paged history model: the request cards plus only the labels and arrows that the
     * card list and pagination need. Fields not set here keep OodHistoryUIData's defaults. A
     * caller that needs both the chrome and the cards must combine this result with toUiData's.
     */
    override fun toUiDataWithHistory(
        oodHistoryAemEntity: OodHistoryAemEntity,
        response: OodHistoryDataResponse?,
    ): OodHistoryUIData {
        // The true argument switches on edit flow, so cards whose status is PENDING or APPROVED
        // get a withdraw label. hasNextPage is true only when nextPage is exactly true, so a null
        // response or a null flag both mean no further page.
        return OodHistoryUIData(
            oodHistoryCardList = mapOodStatusToOodCardDetail(response, oodHistoryAemEntity, true),
            hasNextPage = response?.nextPage == true,
            financialDialogTitle = oodHistoryAemEntity.financialYearDialog?.labelSelectFinancialYear,
            labelApproverComment = oodHistoryAemEntity.labelOodHistoryStatus?.labelApproverComment
                ?: "",
            labelReason = oodHistoryAemEntity.labelOodHistoryStatus?.labelReason ?: "",
            approveComment = oodHistoryAemEntity.labelOodHistoryStatus?.labelApproverComment ?: "",
            iconLeftArrow = MyAIUtils.prependBaseUrl(oodHistoryAemEntity.iconLeftArrow ?: ""),
            iconRightArrow = MyAIUtils.prependBaseUrl(oodHistoryAemEntity.iconRightArrow),
        )
    }

    /**
     * Flattens the nested label response into the entity that every other mapper reads. Most icon
     * objects are reduced to their iconSvg path, and the response's labelReturnToOffice and
     * labelOOD fields are renamed to the entity's return-to-work and leaves labels.
     */
    override fun toEntity(
        oodHistoryAemResponse: OodHistoryAemResponse,
    ): OodHistoryAemEntity {
        // run makes the fields of labelsOODHistory directly reachable. When labelsOODHistory is
        // null, the Elvis branch returns a default OodHistoryAemEntity, so callers always get an
        // entity and never null.
        return oodHistoryAemResponse.labelsOODHistory?.run {
            // updatedAt records the wall-clock time of this mapping, not a time taken from the
            // response. labelType is always null here, so typeLabel on every card built from this
            // entity carries no text. The view-document fields fall back to empty strings, while
            // the other labels stay null when absent.
            OodHistoryAemEntity(
                backIcon = labelsHeader?.iconArrowLeft?.iconSvg,
                pageTitle = pageTitle,
                labelFY = labelFY,
                labelsNoData = labelsNoData,
                updatedAt = System.currentTimeMillis(),
                iconDownArrow = iconDownArrow?.iconSvg,
                iconLeftArrow = labelsHeader?.iconArrowLeft?.iconSvg,
                iconRightArrow = labelsPagination?.iconArrowRight?.iconSvg,
                labelLoadMore = labelsOodCard?.labelLoadMore,
                labelOodHistoryStatus = OodHistoryData(
                    iconClock = labelsOodCard?.iconOOD?.iconSvg,
                    iconDownArrow = labelsOodCard?.iconDownArrow?.iconSvg,
                    iconEye = labelsOodCard?.iconEye?.iconSvg,
                    iconUpArrow = labelsOodCard?.iconUpArrow?.iconSvg,
                    labelDay = labelsOodCard?.labelDay,
                    labelDays = labelsOodCard?.labelDays,
                    labelFrom = labelsOodCard?.labelFrom,
                    labelLeaves = labelsOodCard?.labelOOD,
                    labelReason = labelsOodCard?.labelReason,
                    labelReturnToWork = labelsOodCard?.labelReturnToOffice,
                    labelSubmittedDate = labelsOodCard?.labelSubmittedDate,
                    labelTo = labelsOodCard?.labelTo,
                    labelWithdraw = labelsOodCard?.labelWithdraw,
                    labelApproverComment = labelsOodCard?.labelApproverComment,
                    labelType = null,
                    labelViewComment = labelsOodCard?.labelViewComment,
                    labelViewDocument = labelsOodCard?.labelViewDocument,
                    iconEdit = labelsOodCard?.iconEdit?.iconSvg
                ),
                filterTabs = labelsFilterPills?.map { tab ->
                    OodHistoryStatusTab(
                        labelTitle = tab.label,
                        icon = tab.icon?.iconSvg,
                        selectedIcon = tab.selectedIcon?.iconSvg
                    )
                },
                financialYearDialog = FinancialYearDialog(
                    iconClose = iconDownArrow?.iconSvg,
                    labelSelectFinancialYear = labelSelectFinancialYear
                ),
                withdraw = WithdrawBottomSheetEntity(
                    title = labelsOODWithdrawDialog?.labelTitle,
                    labelWithdrawSuccessMessge = labelsOODWithdrawDialog?.labelWithdrawSuccessMessge,
                    day = labelsOODWithdrawDialog?.labelDay,
                    days = labelsOODWithdrawDialog?.labelDays,
                    leftCtaText = labelsOODWithdrawDialog?.labelCancel,
                    rightCtaText = labelsOODWithdrawDialog?.labelYesWithdraw,
                    labelFrom = labelsOODWithdrawDialog?.labelFrom,
                    labelTo = labelsOODWithdrawDialog?.labelTo,
                    labelReturnToWork = labelsOODWithdrawDialog?.labelReturnToOffice,
                    labelDuration = labelsOODWithdrawDialog?.labelDuration,
                    labelStatus = labelsOODWithdrawDialog?.labelStatus,
                    labelReason = labelsOODWithdrawDialog?.labelReason,
                    imageClose = labelsOODWithdrawDialog?.iconClose?.iconSvg
                ),
                labelsViewDocument = LabelsViewDocument(
                    labelViewDocuments = labelsViewDocument?.labelViewDocuments ?: "",
                    iconClose = labelsViewDocument?.iconClose?.iconSvg ?: "",
                    iconPdfAttachment = labelsViewDocument?.iconPdfAttachment?.iconSvg ?: "",
                    iconImageAttachment = labelsViewDocument?.iconImageAttachment?.iconSvg ?: ""
                )
            )
        } ?: OodHistoryAemEntity()

    }

    /**
     * Maps each duration record to the request id, the return-to-work date reformatted from the
     * YYYY_MM_DD pattern to DD_MM_YY, and the duration as text. A missing returningToWorkDate is
     * passed to reformatDate as an empty string. The whole result is null when the response has no
     * data list, or when the mapped list is not an ArrayList at runtime.
     */
    override fun toDurationList(oodDurationResponse: OodDurationResponse): ArrayList<ReturnToWorkData>? {
        return oodDurationResponse.data?.map { list ->
            ReturnToWorkData(
                requestId = list.requestId,
                returnToWork = (list.returningToWorkDate ?: "").reformatDate(
                    DateFormat.YYYY_MM_DD,
                    DateFormat.DD_MM_YY
                ),
                duration = list.duration.toString()
            )
        } as? ArrayList<ReturnToWorkData>
    }

    /**
     * Turns attachment data into a viewer file by decoding imgData to bytes and keeping the MIME
     * type as given.
     */
    override fun mapToDocumentFile(data: ViewAttachmentData?): DocumentFileData? {
        // The !! means this method needs non-null data despite the nullable parameter; a null
        // argument throws a NullPointerException here instead of returning null.
        val bytes = decodeImageData(data!!.imgData)
        return DocumentFileData(
            fileType = data.fileMimeType,
            fileBytes = bytes,
        )
    }

    /**
     * Builds a card holding only the state that a withdraw response changes: the formatted status
     * and the three action flags. Every other card field keeps OodCardDetail's defaults, so a
     * caller has to merge this into the existing card rather than use it in place of one.
     */
    override fun mapOodWithdrawResponseToOodCardDetail(
        data: WithDrawData?,
        oodHistoryAemEntity: OodHistoryAemEntity,
    ): OodCardDetail {
        // Each flag is compared with true, so a null flag from the response turns the matching
        // action off.
        return OodCardDetail(
            // Capitalise the first letter of every word of the status
            leaveStatus = ((data?.status ?: "").split(' ')).joinToString(" ") { word ->
                word.toUpperCaseFirstLetter()
            },
            isWithdrawEnabled = data?.isWithdrawEnabled == true,
            isEditEnabled = data?.isEditEnabled == true,
            isViewDocumentEnabled = data?.isViewDocumentEnabled == true
        )
    }


    /**
     * Maps each away-from-office request to a history card. It reformats the three dates from the
     * yyyy_MM_dd_T_HH_mm_ss pattern to DD_MM_YY and formats document sizes. Labels and icons come
     * from the entity's labelOodHistoryStatus, and the status decides which actions are shown. The
     * result is null when the response or its list is null, and also when the mapped list is not
     * an ArrayList at runtime.
     */
    fun mapOodStatusToOodCardDetail(
        response: OodHistoryDataResponse?,
        oodHistoryAemEntity: OodHistoryAemEntity,
        isEditFlow: Boolean? = false,
    ): ArrayList<OodCardDetail>? {
        // One formatter is created per call and shared by every document. The pattern keeps at
        // most two decimals and drops trailing zeros, so 1.5 formats as "1.5", 2.0 as "2" and
        // 1.256 as "1.26".
        val decimalFormat = DecimalFormat("#.##")
        // Rules per card. oodDuration and returnToWork are left empty, and the duration, read-more
        // and ellipsis labels use fixed English text. A missing reason falls back to "-" through
        // orDefault, and a missing approver comment also shows "-". Null documents give an empty
        // list, and each document's docId fills both documentId and documentNumber. The status is
        // split on single spaces and joined with single spaces, so a null status becomes an empty
        // string. The withdraw label appears only in edit flow and only for PENDING or APPROVED,
        // compared without case. The view-comment label is hidden only for pending. A null status
        // is not equal to "pending", so such a card still shows the view-comment label. The three
        // action flags are compared with true, so null turns an action off.
        return response?.awayFromOfficeDataList?.map { value ->
            OodCardDetail(
                oodDetails = OodDetails(
                    id = value.requestId,
                    leaveSubmittedDate = (value.submittedDate ?: "").reformatDate(
                        DateFormat.yyyy_MM_dd_T_HH_mm_ss,
                        DateFormat.DD_MM_YY
                    ),
                    leaveFrom = (value.startDate ?: "").reformatDate(
                        DateFormat.yyyy_MM_dd_T_HH_mm_ss,
                        DateFormat.DD_MM_YY
                    ),
                    leaveTo = (value.endDate ?: "").reformatDate(DateFormat.yyyy_MM_dd_T_HH_mm_ss, DateFormat.DD_MM_YY),
                    oodDuration = "",
                    returnToWork = "",
                    leaveReason = value.reason.orDefault("-"),
                    labelDuration = Label("Duration"),
                    typeLabel = Label(label = oodHistoryAemEntity.labelOodHistoryStatus?.labelType),
                    submittedDateLabel = Label(label = oodHistoryAemEntity.labelOodHistoryStatus?.labelSubmittedDate),
                    fromLabel = Label(label = oodHistoryAemEntity.labelOodHistoryStatus?.labelFrom),
                    toLabel = Label(label = oodHistoryAemEntity.labelOodHistoryStatus?.labelTo),
                    returnToWorkLabel = Label(label = oodHistoryAemEntity.labelOodHistoryStatus?.labelReturnToWork),
                    reasonLabel = Label(label = oodHistoryAemEntity.labelOodHistoryStatus?.labelReason),
                    readMoreLabel = Label(label = "Read more"),
                    threeDots = Label(label = "..."),
                ),
                leaveStatus = ((value.status ?: "").split(' '))
                    .joinToString(" ") { word ->
                        word.toUpperCaseFirstLetter()
                    },
                supportedDocumentList = value.documents?.map { document ->
                    DocumentDataItem(
                        documentId = document.docId,
                        fileName = document.docName,
                        documentNumber = document.docId,
                        fileSize = "${
                            decimalFormat.format(
                                MyDocConstants.toKilobytes(document.fileSize)
                            )
                        }" + ""
                    )
                } ?: emptyList(),
                clockIcon = MyAIUtils.prependBaseUrl(
                    oodHistoryAemEntity.labelOodHistoryStatus?.iconClock ?: ""
                ),
                editIcon = MyAIUtils.prependBaseUrl(
                    oodHistoryAemEntity.labelOodHistoryStatus?.iconEdit
                ),
                leavesLabel = Label(label = oodHistoryAemEntity.labelOodHistoryStatus?.labelLeaves),
                withdrawLabel = if (isEditFlow == true && (
                            value.status.equals("PENDING", true) ||
                                    value.status.equals("APPROVED", true)
                            ))
                    Label(label = oodHistoryAemEntity.labelOodHistoryStatus?.labelWithdraw)
                else
                    Label(label = null),
                viewCommentLabel = if (value.status.equals(
                        "pending",
                        true
                    )
                ) Label(label = null) else Label(
                    label = oodHistoryAemEntity.labelOodHistoryStatus?.labelViewComment
                ),
                iconRight = MyAIUtils.prependBaseUrl(
                    oodHistoryAemEntity.labelOodHistoryStatus?.iconDownArrow
                ),
                viewDocumentsIcon = MyAIUtils.prependBaseUrl(
                    oodHistoryAemEntity.labelOodHistoryStatus?.iconEye
                ),
                viewDocumentsLabel = Label(
                    label = oodHistoryAemEntity.labelOodHistoryStatus?.labelViewDocument
                ),
                viewComment = value.approverComment ?: "-",
                isWithdrawEnabled = value.isWithdrawEnabled == true,
                isEditEnabled = value.isEditEnabled == true,
                isViewDocumentEnabled = value.isViewDocumentEnabled == true
            )
        } as? ArrayList<OodCardDetail>
    }
}
