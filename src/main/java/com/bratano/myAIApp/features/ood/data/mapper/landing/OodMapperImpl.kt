package com.bratano.myAIApp.features.ood.data.mapper.landing

import com.bratano.myAIApp.features.common.DateFormat
import com.bratano.myAIApp.features.common.DateFormat.DD_MM_YY
import com.bratano.myAIApp.features.common.DateFormat.YYYY_MM_DD
import com.bratano.myAIApp.features.common.DateFormat.yy_MM_dd_HH_mm_ss_SSSSSS
import com.bratano.myAIApp.features.common.DateFormat.yyyy_MM_dd_T_HH_mm_ss
import com.bratano.myAIApp.features.common.reformatDate
import com.bratano.myAIApp.features.footerInfo.domain.model.FaqsUiData
import com.bratano.myAIApp.features.footerInfo.domain.model.GuideUiData
import com.bratano.myAIApp.features.leave.data.model.request.ViewAttachmentData
import com.bratano.myAIApp.features.leave.presentation.ui.component.WithdrawScreen
import com.bratano.myAIApp.features.leave.util.LeaveUtil
import com.bratano.myAIApp.features.mydocs.presentation.ui.MyDocConstants
import com.bratano.myAIApp.features.ood.data.model.enitiy.ApprovedOODOverview
import com.bratano.myAIApp.features.ood.data.model.enitiy.LabelOodCard
import com.bratano.myAIApp.features.ood.data.model.enitiy.LabelOodStatus
import com.bratano.myAIApp.features.ood.data.model.enitiy.OodAemEntity
import com.bratano.myAIApp.features.ood.data.model.enitiy.OodCard
import com.bratano.myAIApp.features.ood.data.model.enitiy.OodCount
import com.bratano.myAIApp.features.ood.data.model.enitiy.OodEmptyCard
import com.bratano.myAIApp.features.ood.data.model.enitiy.OodStatusPill
import com.bratano.myAIApp.features.ood.data.model.enitiy.OodStatusTab
import com.bratano.myAIApp.features.ood.data.model.enitiy.WithdrawBottomSheetOOd
import com.bratano.myAIApp.features.ood.data.model.response.ApprovedOODOverviewResponse
import com.bratano.myAIApp.features.ood.data.model.response.AwayFromOfficeData
import com.bratano.myAIApp.features.ood.data.model.response.FilterPill
import com.bratano.myAIApp.features.ood.data.model.response.ImageBanner
import com.bratano.myAIApp.features.ood.data.model.response.OodAemResponse
import com.bratano.myAIApp.features.ood.data.model.response.OodDurationResponse
import com.bratano.myAIApp.features.ood.data.model.response.OodHistoryDataResponse
import com.bratano.myAIApp.features.ood.data.model.response.WithDrawData
import com.bratano.myAIApp.features.ood.domain.model.OodLandingUIData
import com.bratano.myAIApp.features.ood.domain.model.ReturnToWorkData
import com.bratano.myAIApp.utils.MyAIUtils
import com.bratano.myAIApp.utils.formattedCurrentFinancialYear
import com.bratano.myAIApp.utils.getCurrentMonthOnly
import com.bratano.myAIApp.utils.orDefault
import com.bratano.myAIApp.utils.toBytes
import com.bratano.myAIApp.utils.toLabel
import com.bratano.myaiappcomponents.common.ActionPillButton
import com.bratano.myaiappcomponents.common.DocumentDataItem
import com.bratano.myaiappcomponents.common.IconData
import com.bratano.myaiappcomponents.common.Label
import com.bratano.myaiappcomponents.footer.FAQCardItem
import com.bratano.myaiappcomponents.footer.GuideCardItem
import com.bratano.myaiappcomponents.hamburger.UserStatisticsCard
import com.bratano.myaiappcomponents.ood.OodCardDetail
import com.bratano.myaiappcomponents.ood.OodDetails
import com.bratano.myaiappcomponents.pdfviewer.DocumentFileData
import com.bratano.myaiappcomponents.tab.TabData
import com.bratano.myaiappcomponents.utils.ExtensionFunctions.toUpperCaseFirstLetter
import java.text.DecimalFormat

class OodMapperImpl : OodMapper{
    override fun toEntity(aemResponse: OodAemResponse): OodAemEntity {
        return OodAemEntity(
            iconHeaderLeft = aemResponse.labelsOutOfOfficeDuty?.labelsHeader?.iconArrowLeft?.iconSvg,
            headerImageBanner = aemResponse.labelsOutOfOfficeDuty?.labelsHeader?.imageBanner?.mobile,
            pageTitle = aemResponse.labelsOutOfOfficeDuty?.pageTitle,
            searchIcon = aemResponse.labelsOutOfOfficeDuty?.labelsHeader?.iconArrowLeft?.iconSvg,
            labelsOodOverview = aemResponse.labelsOutOfOfficeDuty?.labelsApprovedOODOverview?.let {
                ApprovedOODOverview(it.labelTitle,
                    it.labelsApprovedOODOverviewCard.map{ overview ->
                        OodCount(
                            icon = overview.icon.mobile,
                            countId = overview.id,
                            labelCardTitle = overview.labelCardTitle,
                            labelCardSubTitle = overview.labelCardSubTitle,
                            labelDays = overview.labelDays,
                            labelDay = overview.labelDay
                        )
                    },
                )
            },
            labelOodStatus = aemResponse.labelsOutOfOfficeDuty?.labelsManageOOD?.let {
                LabelOodStatus(
                    title = it.labelTitle,
                    labelOodCard = OodCard(
                        iconOOD = it.labelsOODCard.iconOOD.mobile,
                        iconDownArrow = it.labelsOODCard.iconDownArrow.mobile,
                        iconEye = it.labelsOODCard.iconEye.mobile,
                        iconUpArrow = it.labelsOODCard.iconUpArrow.mobile,
                        labelDay = it.labelsOODCard.labelDay,
                        labelDays = it.labelsOODCard.labelDays,
                        labelFrom = it.labelsOODCard.labelFrom,
                        labelTo = it.labelsOODCard.labelTo,
                        labelReason = it.labelsOODCard.labelReason,
                        labelReturnToOffice = it.labelsOODCard.labelReturnToOffice,
                        labelSubmittedDate = it.labelsOODCard.labelSubmittedDate,
                        labelWithdraw = it.labelsOODCard.labelWithdraw,
                        labelViewComment = it.labelsOODCard.labelViewComment,
                        labelApproverComment = it.labelsOODCard.labelApproverComment,
                        labelViewDocument = it.labelsOODCard.labelViewDocument,
                        iconEdit = it.labelsOODCard.iconEdit.mobile,
                        labelOOD = it.labelsOODCard.labelOOD
                    ),
                    leaveStatusPills = it.labelsActionPills.map {
                        OodStatusPill(
                            statusId = it.value,
                            iconEnd = it.iconEnd.mobile,
                            iconStart = it.iconStart.mobile,
                            pillFlag = true,
                            label = it.label,
                            redirectUrl = it.redirectUrl,
                            value = it.value
                        )
                    },
                    labelEmptyCard = OodEmptyCard(
                        imageNoData = it.labelsEmptyCard.imageNoData.mobile,
                        cardDescription = null,
                        cardTitle = it.labelsEmptyCard.labelTitle
                    )
                )
            },
            leaveStatusTabs = aemResponse.labelsOutOfOfficeDuty?.labelsManageOOD?.labelsFilterPills?.let {
                LabelOodCard(
                    it.map { data ->
                        OodStatusTab(
                            label = data.label,
                            icon = data.icon.mobile,
                            selectedIcon = data.selectedIcon.mobile
                        )
                    },
                )
            },
            labelGuides = aemResponse.labelsOutOfOfficeDuty?.labelsGuides,
            labelFaq = aemResponse.labelsOutOfOfficeDuty?.labelsFaqs,
            withdrawBottomSheet = aemResponse.labelsOutOfOfficeDuty?.labelsOODWithdrawDialog?.let {
                WithdrawBottomSheetOOd(
                    labelTitle = it.labelTitle,
                    labelDescription = it.labelDescription,
                    labelCancel = it.labelCancel,
                    labelYesWithdraw = it.labelYesWithdraw,
                    labelFrom = it.labelFrom,
                    labelTo = it.labelTo,
                    labelDuration = it.labelDuration,
                    labelStatus = it.labelStatus,
                    labelReason = it.labelReason,
                    labelWithdrawSuccessMessge = it.labelWithdrawSuccessMessge,
                    labelLeaveType = it.labelLeaveType,
                    labelReturnToWork = it.labelReturnToWork,
                    labelDays = it.labelDays,
                    labelDay = it.labelDay,
                    imageWithdraw = it.imageWithdraw.mobile,
                    iconClose = it.iconClose.mobile,
                    iconSucessToast = it.iconSucessToast.mobile
                )
            },
            viewDocumentPage = aemResponse.labelsOutOfOfficeDuty?.labelsViewDocuments,
            lastFetchedTime = System.currentTimeMillis()
        )
    }

    override fun toLandingUiData(aemResponse: OodAemEntity): OodLandingUIData {
        return OodLandingUIData(
            title = Label(aemResponse.pageTitle),
            labelOODOverview = Label(aemResponse.labelsOodOverview?.labelTitle),
            searchIcon = MyAIUtils.prependBaseUrl(aemResponse.searchIcon),
            withdrawCloseIcon = MyAIUtils.prependBaseUrl(aemResponse.withdrawBottomSheet?.iconClose),
            imageBanner = MyAIUtils.prependBaseUrl(aemResponse.headerImageBanner),
            headerLabel = "",
            headerBriefcaseDescription = emptyList<ImageBanner>(),
            oodStatusTitle = aemResponse.labelOodStatus?.title,
            oodStatusTabs = aemResponse.leaveStatusTabs?.labelData?.map {
                TabData(
                    Label(it.label),
                    MyAIUtils.prependBaseUrl(it.icon),
                    MyAIUtils.prependBaseUrl(it.selectedIcon),
                    "",
                    false
                )
            },
            withdrawScreen = toWithdrawScreen(aemResponse.withdrawBottomSheet),
            iconPdfAttachment = IconData(
                icon = MyAIUtils.prependBaseUrl(aemResponse.viewDocumentPage?.icon?.iconSvg)
            ),
            leaveStatusForms = emptyList<FilterPill>(),
            labelAwayFromOffice = "",
            estimatedArrival = "",
            labelApproveComment = aemResponse.labelOodStatus?.labelOodCard?.labelApproverComment.toLabel(),
            labelViewComment = aemResponse.labelOodStatus?.labelOodCard?.labelViewComment.toLabel(),
            oodStatusPill = aemResponse.labelOodStatus?.leaveStatusPills?.map {
                ActionPillButton(
                    label = Label(it.label),
                    iconStart = MyAIUtils.prependBaseUrl(it.iconStart),
                    iconEnd = MyAIUtils.prependBaseUrl(it.iconEnd),
                    value = it.value,
                    redirectUrl = it.redirectUrl
                )
            } ?: emptyList(),
            guideUiData = aemResponse.labelGuides.let {
                GuideUiData(
                    guideDataStructure = GuideCardItem(
                        thumbnail = MyAIUtils.prependBaseUrl(it?.resources?.thumbnail?.mobile)?:"",
                        videoUrl = MyAIUtils.prependBaseUrl(it?.resources?.videoUrl?.mobileMp4)?:"",
                        title = "",
                        subTitle = "" ,
                        iconData = IconData(
                            icon = MyAIUtils.prependBaseUrl(it?.resources?.iconPlay?.iconSvg),
                        )
                    ),
                    labelGuides = Label(it?.labelTitle)
                )
            },
            faqUiData = aemResponse.labelFaq.let {
                FaqsUiData(
                    labelFaqs = Label(it?.labelTitle),
                    faqDataStructure = it
                        ?.resources?.take(6)?.map {
                                item ->
                            FAQCardItem(
                                question = item?.question,
                                ans = item?.answer,
                                iconData = IconData(
                                    icon = MyAIUtils.prependBaseUrl(item?.iconExpand?.iconSvg)
                                ),
                                iconCollapseData = IconData(
                                    icon = MyAIUtils.prependBaseUrl(item?.iconCollapse?.iconSvg)
                                )
                            )
                        }?: emptyList()
                )
            },
            withdrawRequestMessage = aemResponse.withdrawBottomSheet?.labelWithdrawSuccessMessge,
            labelViewDocumentText = "",
            labelViewDocumentIcon = "",
            labelViewDocuments = Label(aemResponse.labelOodStatus?.labelOodCard?.labelViewDocument),
            labelOodStatus = aemResponse.labelOodStatus?.labelEmptyCard
        )
    }
    override fun toApprovedOodList(response: ApprovedOODOverviewResponse?, oodLandingPageAemDataFromDB: OodAemEntity): ArrayList<UserStatisticsCard>? {

        // An empty count id marks the financial-year card; the others show the current month.
        return oodLandingPageAemDataFromDB.labelsOodOverview?.oodCount?.map {
            UserStatisticsCard(
                icon = MyAIUtils.prependBaseUrl(it?.icon),
                title = it?.labelCardSubTitle.orEmpty(),
                subTitle = if (it?.countId ==  ""){
                    formattedCurrentFinancialYear()
                }else{
                    getCurrentMonthOnly()
                },
                leaveCount = if (it?.countId ==  "") LeaveUtil.formatDurationValue(
                    response?.data?.currentYearRequestCount.toString(), it?.labelDays, it?.labelDay) else
                    LeaveUtil.formatDurationValue(
                        response?.data?.currentMonthRequestCount.toString(), it?.labelDays, it?.labelDay)
            )
        } as ArrayList<UserStatisticsCard>?
    }

    override fun toHistoryList(response: OodHistoryDataResponse?,
                               oodLandingPageAemDataFromDB: OodAemEntity
    ): ArrayList<OodCardDetail>? {
        val decimalFormat = DecimalFormat("#.##")
        return oodLandingPageAemDataFromDB.labelOodStatus?.labelOodCard?.let { card ->
            response?.awayFromOfficeDataList?.map { data ->
                OodCardDetail(
                    iconClock = MyAIUtils.prependBaseUrl(card.iconOOD),
                    iconEdit = MyAIUtils.prependBaseUrl(card.iconEdit),
                    details = OodDetails(
                        requestId = data.requestId,
                        submittedDate = data.submittedDate.toString().reformatDate(
                            yyyy_MM_dd_T_HH_mm_ss, DD_MM_YY),
                        startDate = data.startDate.toString().reformatDate(
                            yyyy_MM_dd_T_HH_mm_ss, DD_MM_YY),
                        endDate = data.endDate.toString().reformatDate(
                            yyyy_MM_dd_T_HH_mm_ss, DD_MM_YY),
                        duration = "",
                        returnToWorkDate = "",
                        reason = orDefault(data.reason, "-"),
                        labelDuration = Label(oodLandingPageAemDataFromDB.withdrawBottomSheet?.labelDuration),
                        labelFrom = Label(card.labelFrom),
                        labelLeaveType = Label(""),
                        labelReason = Label(card.labelReason),
                        labelReturnToWork = Label(card.labelReturnToOffice),
                        labelSubmittedDate = Label(card.labelSubmittedDate),
                        labelTo = Label(card.labelTo),
                        labelStatus = Label(),
                        labelApproverComment = Label("")
                    ),
                    statusLabel = data.status.orEmpty().split(" ").joinToString(" ") { it.toUpperCaseFirstLetter() },
                    withdrawButtonEnabled = data.isWithdrawEnabled == true,
                    editButtonEnabled = data.isEditEnabled == true,
                    viewDocumentButtonEnabled = data.isViewDocumentEnabled == true,
                    labelApproverComment = data.approverComment ?: "-",
                    labelViewDocument = Label(card.labelViewDocument),
                    labelViewComment = Label(card.labelViewComment),
                    labelLeaves = Label(card.labelOOD),
                    labelWithdraw = Label(card.labelWithdraw),
                    iconDownArrow = MyAIUtils.prependBaseUrl(card.iconDownArrow),
                    viewDocumentIcon = MyAIUtils.prependBaseUrl(card.iconEye),
                    documentData = data.documents?.map { doc ->
                        DocumentDataItem(
                            size = decimalFormat.format(MyDocConstants.toKilobytes(doc.fileSize)).plus(""),
                            docId = doc.docId,
                            fileDownloadUrl = doc.docName
                        )
                    } ?: emptyList()
                )
            }
        } as ArrayList<OodCardDetail>?
    }

    override fun toWithdrawCardDetail(data: WithDrawData?): OodCardDetail {
        return  OodCardDetail(
                withdrawButtonEnabled = data?.isWithdrawEnabled == true,
                editButtonEnabled = data?.isEditEnabled == true,
                viewDocumentButtonEnabled = data?.isViewDocumentEnabled == true,
                statusLabel = data?.status.orEmpty().split(" ").joinToString(" ") { it.toUpperCaseFirstLetter() }
            )
    }
    override fun mapToDocumentFile(data: ViewAttachmentData?): DocumentFileData? {
        return DocumentFileData(
            byteArray = toBytes(data!!.imgData),
            fileExt = data.fileMimeType,
        )
    }
    override fun mapToDurationList(oodDurationResponse: OodDurationResponse
    ): ArrayList<ReturnToWorkData>? {
        return oodDurationResponse.data
            ?.map { data ->
                ReturnToWorkData(
                    requestId = data.requestId,
                    name = "${data.duration}",
                    date = (data.returningToWorkDate ?: "")
                        .reformatDate(DateFormat.YYYY_MM_DD, DateFormat.DD_MM_YY)
                )
            } as ArrayList<ReturnToWorkData>?
    }

    override fun toWithdrawScreen(od: WithdrawBottomSheetOOd?): WithdrawScreen {

       return  WithdrawScreen(
            imageClose = MyAIUtils.prependBaseUrl(od?.iconClose),
            image = MyAIUtils.prependBaseUrl(od?.imageWithdraw),
            title = od?.labelTitle,
            message = od?.labelDescription,
            labelFrom = od?.labelFrom,
            labelTo  = od?.labelTo,
            days  = od?.labelDays,
            day  = od?.labelDay,
            labelDuration  = od?.labelDuration,
            labelReturnToWork  = od?.labelReturnToWork,
            labelStatus  = od?.labelStatus,
            labelReason = od?.labelReason,
            labelWithdrawSuccessMessage = od?.labelWithdrawSuccessMessge,
            rightCtaText  = od?.labelYesWithdraw,
            leftCtaText  = od?.labelCancel
        )
        
    }
    override fun toCardDetail(
        card: OodCard?,
        data: AwayFromOfficeData,
        returnToWorkDate: String?,
        durationDays: Int?
    ): OodCardDetail {

        val decimalFormat = DecimalFormat("#.##")
        return OodCardDetail(
            iconClock = MyAIUtils.prependBaseUrl(card?.iconOOD),
            iconEdit = MyAIUtils.prependBaseUrl(card?.iconEdit),
            details = OodDetails(
                requestId = data.requestId,
                endDate = "${data.endDate}".reformatDate(yy_MM_dd_HH_mm_ss_SSSSSS,DD_MM_YY),
                startDate = "${data.startDate}".reformatDate(yy_MM_dd_HH_mm_ss_SSSSSS,DD_MM_YY),
                duration = LeaveUtil.formatDurationValue(durationDays.toString(),card?.labelDays,card?.labelDay),
                returnToWorkDate = returnToWorkDate?.reformatDate(YYYY_MM_DD,DD_MM_YY),
                reason = orDefault(data.reason,"-"),
                labelDuration = Label("Duration"),
                labelFrom = Label(card?.labelFrom),
                labelLeaveType = Label(""),
                labelReason = Label(card?.labelReason),
                labelReturnToWork = Label(card?.labelReturnToOffice),
                labelSubmittedDate = Label(card?.labelSubmittedDate),
                labelTo = Label(card?.labelTo),
                labelStatus = Label(),
                labelApproverComment = Label(""),
                submittedDate = "${data.submittedDate}".reformatDate(yy_MM_dd_HH_mm_ss_SSSSSS, DD_MM_YY)
            ),
            statusLabel = (data.status ?: "")
                .split(" ")
                .joinToString(" ") { it.toUpperCaseFirstLetter() },
            withdrawButtonEnabled = true,
            editButtonEnabled = true,
            viewDocumentButtonEnabled = data.isViewDocumentEnabled == true,
            labelWithdraw = Label(card?.labelWithdraw),
            labelLeaves = Label(card?.labelOOD),
            labelViewComment = Label(card?.labelViewComment),
            labelApproverComment = (data.approverComment ?: "-"),
            iconDownArrow = MyAIUtils.prependBaseUrl(card?.iconDownArrow),
            labelViewDocument = Label(card?.labelViewDocument),
            viewDocumentIcon = MyAIUtils.prependBaseUrl(card?.iconEye),
            documentData = data.documents?.map { doc ->
                DocumentDataItem(
                    size = decimalFormat.format(MyDocConstants.toKilobytes(doc.fileSize)).plus(""),
                    docId = doc.docId,
                    fileDownloadUrl = doc.docName
                )
            } ?: emptyList()
        )
    }


}
