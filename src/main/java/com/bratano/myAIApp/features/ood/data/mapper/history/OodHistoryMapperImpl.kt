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

class OodHistoryMapperImpl : OodHistoryMapper {
    override fun toUiData(
        oodHistoryAemEntity: OodHistoryAemEntity,
    ): OodHistoryUIData {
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
                    description = "",
                )
            },
            emptyRequestCardItem = EmptyRequestCardItem(
                label = Label(
                    label = oodHistoryAemEntity.labelsNoData?.labelTitle
                ),
                description = Label(
                    label = oodHistoryAemEntity.labelsNoData?.labelTitle
                ),
                imageUrl = MyAIUtils.prependBaseUrl(oodHistoryAemEntity.labelsNoData?.imageNoData?.iconSvg)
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

    override fun toUiDataWithHistory(
        oodHistoryAemEntity: OodHistoryAemEntity,
        response: OodHistoryDataResponse?,
    ): OodHistoryUIData {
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

    override fun toEntity(
        oodHistoryAemResponse: OodHistoryAemResponse,
    ): OodHistoryAemEntity {
        return oodHistoryAemResponse.labelsOODHistory?.run {
            OodHistoryAemEntity(
                headerIcon = labelsHeader?.iconArrowLeft?.iconSvg,
                pageTitle = pageTitle,
                labelFY = labelFY,
                labelsNoData = labelsNoData,
                cacheTimestamp = System.currentTimeMillis(),
                iconDownArrow = iconDownArrow?.iconSvg,
                iconLeftArrow = labelsHeader?.iconArrowLeft?.iconSvg,
                iconRightArrow = labelsPagination?.iconArrowRight?.iconSvg,
                labelLoadMore = labelsOodCard?.labelLoadMore,
                labelOodHistoryStatus = OodHistoryData(
                    oodIcon = labelsOodCard?.iconOOD?.iconSvg,
                    downArrowIcon = labelsOodCard?.iconDownArrow?.iconSvg,
                    eyeIcon = labelsOodCard?.iconEye?.iconSvg,
                    iconUpArrow = labelsOodCard?.iconUpArrow?.iconSvg,
                    labelDay = labelsOodCard?.labelDay,
                    labelDays = labelsOodCard?.labelDays,
                    labelFrom = labelsOodCard?.labelFrom,
                    labelOOD = labelsOodCard?.labelOOD,
                    labelReason = labelsOodCard?.labelReason,
                    labelReturnToWork = labelsOodCard?.labelReturnToOffice,
                    labelSubmittedDate = labelsOodCard?.labelSubmittedDate,
                    labelTo = labelsOodCard?.labelTo,
                    labelWithdraw = labelsOodCard?.labelWithdraw,
                    labelApproverComment = labelsOodCard?.labelApproverComment,
                    labelType = null,
                    labelViewComment = labelsOodCard?.labelViewComment,
                    labelViewDocument = labelsOodCard?.labelViewDocument,
                    edit = labelsOodCard?.iconEdit?.iconSvg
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
                    dialogueTitle = labelsOODWithdrawDialog?.labelTitle,
                    message = labelsOODWithdrawDialog?.labelWithdrawSuccessMessge,
                    day = labelsOODWithdrawDialog?.labelDay,
                    days = labelsOODWithdrawDialog?.labelDay,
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

    override fun toDurationList(oodDurationResponse: OodDurationResponse): ArrayList<ReturnToWorkData>? {
        return oodDurationResponse.data?.map { list ->
            ReturnToWorkData(
                id = list.requestId,
                requestOOD = (list.returningToWorkDate ?: "").reformatDate(
                    DateFormat.YYYY_MM_DD,
                    DateFormat.DD_MM_YY
                ),
                duration = list.duration.toString()
            )
        } as? ArrayList<ReturnToWorkData>
    }

    override fun mapToDocumentFile(data: ViewAttachmentData?): DocumentFileData? {
        val bytes = decodeImageData(data!!.imgData)
        return DocumentFileData(
            fileType = data.fileMimeType,
            fileBytes = bytes,
        )
    }

    override fun mapOodWithdrawResponseToOodCardDetail(
        data: WithDrawData?,
        oodHistoryAemEntity: OodHistoryAemEntity,
    ): OodCardDetail {
        return OodCardDetail(
            // Capitalise the first letter of every word of the status
            status = ((data?.status ?: "").split(' ')).joinToString(" ") { word ->
                word.toUpperCaseFirstLetter()
            },
            isWithdrawEnabled = data?.isWithdrawEnabled == true,
            isEditEnabled = data?.isEditEnabled == true,
            isViewEnabled = data?.isViewDocumentEnabled == true
        )
    }


    fun mapOodStatusToOodCardDetail(
        response: OodHistoryDataResponse?,
        oodHistoryAemEntity: OodHistoryAemEntity,
        isEditFlow: Boolean? = false,
    ): ArrayList<OodCardDetail>? {
        val decimalFormat = DecimalFormat("#.##")
        return response?.awayFromOfficeDataList?.map { value ->
            OodCardDetail(
                ood = OodDetails(
                    requestIdValue = value.requestId,
                    submittedDate = (value.submittedDate ?: "").reformatDate(
                        DateFormat.yyyy_MM_dd_T_HH_mm_ss,
                        DateFormat.DD_MM_YY
                    ),
                    fromDate = (value.startDate ?: "").reformatDate(
                        DateFormat.yyyy_MM_dd_T_HH_mm_ss,
                        DateFormat.DD_MM_YY
                    ),
                    toDate = (value.endDate ?: "").reformatDate(DateFormat.yyyy_MM_dd_T_HH_mm_ss, DateFormat.DD_MM_YY),
                    labelSickLeave = "",
                    labelSplitLeave = "",
                    labelType = value.reason.orDefault("-"),
                    labelDay = Label("Duration"),
                    labelLeaveType = Label(label = oodHistoryAemEntity.labelOodHistoryStatus?.labelType),
                    labelSubmittedDate = Label(label = oodHistoryAemEntity.labelOodHistoryStatus?.labelSubmittedDate),
                    labelFrom = Label(label = oodHistoryAemEntity.labelOodHistoryStatus?.labelFrom),
                    labelTo = Label(label = oodHistoryAemEntity.labelOodHistoryStatus?.labelTo),
                    labelReturnToWork = Label(label = oodHistoryAemEntity.labelOodHistoryStatus?.labelReturnToWork),
                    labelReason = Label(label = oodHistoryAemEntity.labelOodHistoryStatus?.labelReason),
                    labelReadMore = Label(label = "Read more"),
                    labelDots = Label(label = "..."),
                ),
                status = ((value.status ?: "").split(' '))
                    .joinToString(" ") { word ->
                        word.toUpperCaseFirstLetter()
                    },
                documentData = value.documents?.map { document ->
                    DocumentDataItem(
                        documentId = document.docId,
                        fileName = document.docName,
                        fileSize = "${
                            decimalFormat.format(
                                MyDocConstants.toKilobytes(document.fileSize)
                            )
                        }" + ""
                    )
                } ?: emptyList(),
                iconFlightToHome = MyAIUtils.prependBaseUrl(
                    oodHistoryAemEntity.labelOodHistoryStatus?.oodIcon ?: ""
                ),
                iconEdit = MyAIUtils.prependBaseUrl(
                    oodHistoryAemEntity.labelOodHistoryStatus?.edit
                ),
                labelSickLeave = Label(label = oodHistoryAemEntity.labelOodHistoryStatus?.labelOOD),
                labelWithdraw = if (isEditFlow == true && (
                            value.status.equals("PENDING", true) ||
                                    value.status.equals("APPROVED", true)
                            ))
                    Label(label = oodHistoryAemEntity.labelOodHistoryStatus?.labelWithdraw)
                else
                    Label(label = null),
                labelViewDocument = if (value.status.equals(
                        "pending",
                        true
                    )
                ) Label(label = null) else Label(
                    label = oodHistoryAemEntity.labelOodHistoryStatus?.labelViewComment
                ),
                iconDown = MyAIUtils.prependBaseUrl(
                    oodHistoryAemEntity.labelOodHistoryStatus?.downArrowIcon
                ),
                iconEye = MyAIUtils.prependBaseUrl(
                    oodHistoryAemEntity.labelOodHistoryStatus?.eyeIcon
                ),
                labelApprovedComment = Label(
                    label = oodHistoryAemEntity.labelOodHistoryStatus?.labelViewDocument
                ),
                approverComment = value.approverComment ?: "-",
                isWithdrawEnabled = value.isWithdrawEnabled == true,
                isEditEnabled = value.isEditEnabled == true,
                isViewEnabled = value.isViewDocumentEnabled == true
            )
        } as? ArrayList<OodCardDetail>
    }
}
