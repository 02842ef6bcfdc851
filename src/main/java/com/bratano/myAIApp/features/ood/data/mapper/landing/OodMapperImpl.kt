/*
 * Turns out-of-office-duty content from the content service into a stored entity, and then into
 * the view models for the landing screen, overview statistics, request history cards, withdraw
 * sheet, document viewer and return-to-work durations. toEntity runs first on the raw content
 * response and stamps the result with a time. Every other mapper reads that entity, or the OodCard
 * and WithdrawBottomSheetOOd inside it, and pairs its labels and icons with request data from the
 * server. Icon and image paths go through MyAIUtils.prependBaseUrl before they reach the UI.
 * Server dates are reformatted to DD_MM_YY.
 */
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

/**
 * Holds no state. Each method builds new objects from its arguments only, so calls can be made in
 * any order once an OodAemEntity exists.
 */
class OodMapperImpl : OodMapper{
    /**
     * Flattens the nested labelsOutOfOfficeDuty tree into the entity the other methods read. Each
     * optional section becomes null when its parent block is missing, because the whole chain
     * stops at the first null.
     */
    override fun toEntity(aemResponse: OodAemResponse): OodAemEntity {
        // backIcon and iconArrowLeft read the same header icon path. updatedAt records the
        // wall-clock time of this mapping, so the stored copy carries the moment it was built.
        return OodAemEntity(
            backIcon = aemResponse.labelsOutOfOfficeDuty?.labelsHeader?.iconArrowLeft?.iconSvg,
            imageBanner = aemResponse.labelsOutOfOfficeDuty?.labelsHeader?.imageBanner?.mobile,
            pageTitle = aemResponse.labelsOutOfOfficeDuty?.pageTitle,
            iconArrowLeft = aemResponse.labelsOutOfOfficeDuty?.labelsHeader?.iconArrowLeft?.iconSvg,
            labelsOodOverview = aemResponse.labelsOutOfOfficeDuty?.labelsApprovedOODOverview?.let {
                // Keeps the overview cards in response order. toApprovedOodList later tells them
                // apart by their id.
                ApprovedOODOverview(it.labelTitle,
                    it.labelsApprovedOODOverviewCard.map{ overview ->
                        OodCount(
                            icon = overview.icon.iconSvg,
                            id = overview.id,
                            labelCardTitle = overview.labelCardTitle,
                            labelCardSubTitle = overview.labelCardSubTitle,
                            days = overview.labelDays,
                            day = overview.labelDay
                        )
                    },
                )
            },
            labelOodStatus = aemResponse.labelsOutOfOfficeDuty?.labelsManageOOD?.let {
                // Collects the card labels and icons that every history and detail card shares.
                // The empty-state card is built with labelDesc always null.
                LabelOodStatus(
                    title = it.labelTitle,
                    labelOodCard = OodCard(
                        iconClock = it.labelsOODCard.iconOOD.iconSvg,
                        iconDownArrow = it.labelsOODCard.iconDownArrow.iconSvg,
                        iconEye = it.labelsOODCard.iconEye.iconSvg,
                        iconUpArrow = it.labelsOODCard.iconUpArrow.iconSvg,
                        labelDay = it.labelsOODCard.labelDay,
                        labelDays = it.labelsOODCard.labelDays,
                        labelFrom = it.labelsOODCard.labelFrom,
                        labelTo = it.labelsOODCard.labelTo,
                        labelReason = it.labelsOODCard.labelReason,
                        labelReturnToWork = it.labelsOODCard.labelReturnToOffice,
                        labelSubmittedDate = it.labelsOODCard.labelSubmittedDate,
                        labelWithdraw = it.labelsOODCard.labelWithdraw,
                        labelViewComment = it.labelsOODCard.labelViewComment,
                        labelApproverComment = it.labelsOODCard.labelApproverComment,
                        labelViewDocument = it.labelsOODCard.labelViewDocument,
                        iconEdit = it.labelsOODCard.iconEdit.iconSvg,
                        labelLeaves = it.labelsOODCard.labelOOD
                    ),
                    leaveStatusPill = it.labelsActionPills.map {
                        // Every action pill is stored enabled, whatever the response says. value
                        // becomes the pill's actionType in toLandingUiData.
                        OodStatusPill(
                            iconEnd = it.iconEnd.iconSvg,
                            iconStart = it.iconStart.iconSvg,
                            isEnabled = true,
                            label = it.label,
                            redirectUrl = it.redirectUrl,
                            value = it.value
                        )
                    },
                    labelEmptyCard = OodEmptyCard(
                        image = it.labelsEmptyCard.imageNoData.imageSvg,
                        labelDesc = null,
                        labelNoOodRequested = it.labelsEmptyCard.labelTitle
                    )
                )
            },
            labelOodCard = aemResponse.labelsOutOfOfficeDuty?.labelsManageOOD?.labelsFilterPills?.let {
                // Each filter pill becomes a tab with a plain icon and a selected icon. Pill order
                // is kept, so tab order follows the content service.
                LabelOodCard(
                    it.map { data ->
                        OodStatusTab(
                            labelTitle = data.label,
                            icon = data.icon.iconSvg,
                            selectedIcon = data.selectedIcon.iconSvg
                        )
                    },
                )
            },
            labelGuides = aemResponse.labelsOutOfOfficeDuty?.labelsGuides,
            labelFaq = aemResponse.labelsOutOfOfficeDuty?.labelsFaqs,
            withdrawBottomSheet = aemResponse.labelsOutOfOfficeDuty?.labelsOODWithdrawDialog?.let {
                // Copies the withdraw dialog labels together with its image and icon paths.
                // toWithdrawScreen turns this into the screen model, and the other mappers also
                // borrow its labelDuration and success message.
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
                    iconClose = it.iconClose.iconSvg,
                    iconSuccessToast = it.iconSucessToast.iconSvg
                )
            },
            labelsViewDocuments = aemResponse.labelsOutOfOfficeDuty?.labelsManageOOD?.labelsViewDocuments,
            updatedAt = System.currentTimeMillis()
        )
    }

    /**
     * Builds the static landing-screen model from the stored entity only; no server request data
     * is involved. The header label, header descriptions, status forms, away-from-office label,
     * estimated arrival and view-document text and icon are filled with empty values here.
     */
    override fun toLandingUiData(aemResponse: OodAemEntity): OodLandingUIData {
        // The title, overview heading, back arrow, close icon and banner come straight from the
        // entity. The image paths get the base URL prepended.
        return OodLandingUIData(
            title = Label(aemResponse.pageTitle),
            labelOODOverview = Label(aemResponse.labelsOodOverview?.labelOodOverView),
            backArrow = MyAIUtils.prependBaseUrl(aemResponse.iconArrowLeft),
            withdrawCloseIcon = MyAIUtils.prependBaseUrl(aemResponse.withdrawBottomSheet?.iconClose),
            imageBanner = MyAIUtils.prependBaseUrl(aemResponse.imageBanner),
            headerLabel = "",
            headerBriefcaseDescription = emptyList<ImageBanner>(),
            oodStatusTitle = aemResponse.labelOodStatus?.title,
            oodStatusTabs = aemResponse.labelOodCard?.leaveStatusTabs?.map {
                // Passes the label, the two prefixed icons, an empty string and false to TabData
                // by position. Reordering the TabData parameters would silently mix up these
                // values.
                TabData(
                    Label(it.labelTitle),
                    MyAIUtils.prependBaseUrl(it.icon),
                    MyAIUtils.prependBaseUrl(it.selectedIcon),
                    "",
                    false
                )
            },
            withdrawScreen = toWithdrawScreen(aemResponse.withdrawBottomSheet),
            iconPdfAttachment = IconData(
                icon = MyAIUtils.prependBaseUrl(aemResponse.labelsViewDocuments?.iconDocument?.iconSvg)
            ),
            leaveStatusForms = emptyList<FilterPill>(),
            labelAwayFromOffice = "",
            estimatedArrival = "",
            labelApproveComment = aemResponse.labelOodStatus?.labelOodCard?.labelApproverComment.toLabel(),
            labelViewComment = aemResponse.labelOodStatus?.labelOodCard?.labelViewComment.toLabel(),
            oodStatusPill = aemResponse.labelOodStatus?.leaveStatusPill?.map {
                // The pill's value becomes actionType and its redirect URL is passed through. When
                // the status block is missing, the UI gets an empty pill list rather than null.
                ActionPillButton(
                    label = Label(it.label),
                    iconStart = MyAIUtils.prependBaseUrl(it.iconStart),
                    iconEnd = MyAIUtils.prependBaseUrl(it.iconEnd),
                    actionType = it.value,
                    redirectUrl = it.redirectUrl
                )
            } ?: emptyList(),
            guideUiData = aemResponse.labelGuides.let {
                // let runs even when labelGuides is null, so a GuideUiData is always built. Its
                // image and video fall back to "" when prependBaseUrl gives null, and its title
                // and description are left blank.
                GuideUiData(
                    guideCardItem = GuideCardItem(
                        image = MyAIUtils.prependBaseUrl(it?.resources?.thumbnail?.mobile)?:"",
                        videoUrl = MyAIUtils.prependBaseUrl(it?.resources?.videoUrl?.mobileMp4)?:"",
                        title = "",
                        desc = "" ,
                        playIcon = IconData(
                            icon = MyAIUtils.prependBaseUrl(it?.resources?.iconPlay?.iconSvg),
                        )
                    ),
                    labelGuide = Label(it?.labelTitle)
                )
            },
            faqUiData = aemResponse.labelFaq.let {
                // A FaqsUiData is always built, even when labelFaq is null. Only the first six FAQ
                // resources are shown. For example, nine resources produce six cards, and a
                // missing list produces an empty one.
                FaqsUiData(
                    labelFaqs = Label(it?.labelTitle),
                    faqCardItem = it
                        ?.resources?.take(6)?.map {
                                // Each FAQ item may itself be null. Its question and answer then
                                // become null, and both icons are built from a null path.
                                item ->
                            FAQCardItem(
                                question = item?.question,
                                answer = item?.answer,
                                expandIcon = IconData(
                                    icon = MyAIUtils.prependBaseUrl(item?.iconExpand?.iconSvg)
                                ),
                                collapseIcon = IconData(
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
    /**
     * Builds one statistics card per overview count from the stored entity. The response supplies
     * only the numbers. With no overview block in the entity, the result is null, whatever the
     * response holds.
     */
    override fun toApprovedOodList(response: ApprovedOODOverviewResponse?, oodLandingPageAemDataFromDB: OodAemEntity): ArrayList<UserStatisticsCard>? {

        // An empty count id marks the financial-year card; the others show the current month.
        return oodLandingPageAemDataFromDB.labelsOodOverview?.oodCount?.map {
            UserStatisticsCard(
                icon = MyAIUtils.prependBaseUrl(it?.icon),
                title = it?.labelCardSubTitle.orEmpty(),
                subTitle = if (it?.id ==  ""){
                    // For the year card, the subtitle is the current financial year from
                    // formattedCurrentFinancialYear. The duration uses currentYearRequestCount.
                    formattedCurrentFinancialYear()
                }else{
                    // For the other cards, the subtitle is the current month, and the duration
                    // below uses currentMonthRequestCount. Either count is turned into text and
                    // passed to LeaveUtil.formatDurationValue with the card's days and day labels.
                    getCurrentMonthOnly()
                },
                duration = if (it?.id ==  "") LeaveUtil.formatDurationValue(
                    response?.data?.currentYearRequestCount.toString(), it?.days, it?.day) else
                    LeaveUtil.formatDurationValue(
                        response?.data?.currentMonthRequestCount.toString(), it?.days, it?.day)
            )
        } as ArrayList<UserStatisticsCard>?
    }

    /**
     * Turns each away-from-office entry from the history response into an expandable card. The
     * result is null when the stored card labels are absent or when the response has no list.
     */
    override fun toHistoryList(response: OodHistoryDataResponse?,
                               oodLandingPageAemDataFromDB: OodAemEntity
    ): ArrayList<OodCardDetail>? {
        // Formats file sizes with at most two decimals and no trailing zeros. For example, 1.23456
        // becomes "1.23", 12.5 stays "12.5" and 3.0 becomes "3". The formatter is created inside
        // this call, so it is never shared between calls.
        val decimalFormat = DecimalFormat("#.##")
        // Dates arrive as yyyy_MM_dd_T_HH_mm_ss and are shown as DD_MM_YY. The duration and
        // return-to-work fields stay empty here; mapToDurationList produces those values per
        // requestId. The duration label comes from the withdraw sheet, not from the card labels.
        return oodLandingPageAemDataFromDB.labelOodStatus?.labelOodCard?.let { card ->
            response?.awayFromOfficeDataList?.map { data ->
                OodCardDetail(
                    clockIcon = MyAIUtils.prependBaseUrl(card.iconClock),
                    editIcon = MyAIUtils.prependBaseUrl(card.iconEdit),
                    oodDetails = OodDetails(
                        id = data.requestId,
                        leaveSubmittedDate = data.submittedDate.toString().reformatDate(
                            yyyy_MM_dd_T_HH_mm_ss, DD_MM_YY),
                        leaveFrom = data.startDate.toString().reformatDate(
                            yyyy_MM_dd_T_HH_mm_ss, DD_MM_YY),
                        leaveTo = data.endDate.toString().reformatDate(
                            yyyy_MM_dd_T_HH_mm_ss, DD_MM_YY),
                        oodDuration = "",
                        returnToWork = "",
                        leaveReason = data.reason.orDefault("-"),
                        labelDuration = Label(oodLandingPageAemDataFromDB.withdrawBottomSheet?.labelDuration),
                        fromLabel = Label(card.labelFrom),
                        typeLabel = Label(""),
                        reasonLabel = Label(card.labelReason),
                        returnToWorkLabel = Label(card.labelReturnToWork),
                        submittedDateLabel = Label(card.labelSubmittedDate),
                        toLabel = Label(card.labelTo),
                        readMoreLabel = Label(label = "Read more"),
                        threeDots = Label(label = "...")
                    ),
                    leaveStatus = data.status.orEmpty().split(" ").joinToString(" ") { it.toUpperCaseFirstLetter() },
                    isWithdrawEnabled = data.isWithdrawEnabled == true,
                    isEditEnabled = data.isEditEnabled == true,
                    isViewDocumentEnabled = data.isViewDocumentEnabled == true,
                    viewComment = data.approverComment ?: "-",
                    viewDocumentsLabel = Label(card.labelViewDocument),
                    viewCommentLabel = Label(card.labelViewComment),
                    leavesLabel = Label(card.labelLeaves),
                    withdrawLabel = Label(card.labelWithdraw),
                    iconRight = MyAIUtils.prependBaseUrl(card.iconDownArrow),
                    viewDocumentsIcon = MyAIUtils.prependBaseUrl(card.iconEye),
                    supportedDocumentList = data.documents?.map { doc ->
                        DocumentDataItem(
                            size = decimalFormat.format(MyDocConstants.toKilobytes(doc.fileSize)).plus(""),
                            docId = doc.docId,
                            fileName = doc.docName,
                            documentNumber = doc.docId
                        )
                    } ?: emptyList()
                )
            }
        } as ArrayList<OodCardDetail>?
    }

    /**
     * Builds a card carrying only the permission flags and the display status after a withdraw
     * call; every other field keeps OodCardDetail's defaults. A null data gives false for all
     * flags and an empty status.
     */
    override fun toWithdrawCardDetail(data: WithDrawData?): OodCardDetail {
        // The == true checks turn a null flag into false. The status is split on spaces, each word
        // is passed through toUpperCaseFirstLetter, and the words are joined back with single
        // spaces.
        return  OodCardDetail(
                isWithdrawEnabled = data?.isWithdrawEnabled == true,
                isEditEnabled = data?.isEditEnabled == true,
                isViewDocumentEnabled = data?.isViewDocumentEnabled == true,
                leaveStatus = data?.status.orEmpty().split(" ").joinToString(" ") { it.toUpperCaseFirstLetter() }
            )
    }
    /**
     * Wraps an attachment response for the PDF viewer. imgData is turned into bytes by toBytes,
     * and the MIME type is copied unchanged so the viewer knows how to render it.
     */
    override fun mapToDocumentFile(data: ViewAttachmentData?): DocumentFileData? {
        // data is read with !!, so a null attachment throws here instead of returning null.
        return DocumentFileData(
            byteArray = toBytes(data!!.imgData),
            fileType = data.fileMimeType,
        )
    }
    /**
     * Gives, for each request, its duration as text and its return-to-work date. This data fills
     * the fields that toHistoryList leaves empty.
     */
    override fun mapToDurationList(oodDurationResponse: OodDurationResponse
    ): ArrayList<ReturnToWorkData>? {
        // A missing return date becomes "" before reformatting from YYYY_MM_DD to DD_MM_YY. The
        // duration is put into text through a string template. When data is null, the result is
        // null.
        return oodDurationResponse.data
            ?.map { data ->
                ReturnToWorkData(
                    requestId = data.requestId,
                    duration = "${data.duration}",
                    returnToWork = (data.returningToWorkDate ?: "")
                        .reformatDate(DateFormat.YYYY_MM_DD, DateFormat.DD_MM_YY)
                )
            } as ArrayList<ReturnToWorkData>?
    }

    /**
     * Turns the stored withdraw sheet into the withdraw screen model. Every field is null when od
     * is null. The "yes, withdraw" label becomes the right button and the cancel label becomes the
     * left one, and both image paths get the base URL prepended.
     */
    override fun toWithdrawScreen(od: WithdrawBottomSheetOOd?): WithdrawScreen {

       // The success message comes from the same sheet field that toLandingUiData exposes as
       // withdrawRequestMessage.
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
    /**
     * Builds one detail card from a single away-from-office entry, with a return date and day
     * count supplied by the caller. Unlike toHistoryList, it reads dates as
     * yy_MM_dd_HH_mm_ss_SSSSSS and always enables withdraw and edit.
     */
    override fun toCardDetail(
        card: OodCard?,
        data: AwayFromOfficeData,
        returnToWorkDate: String?,
        durationDays: Int?
    ): OodCardDetail {

        // Uses the same two-decimal size format as toHistoryList. Here too the formatter exists
        // only for this call.
        val decimalFormat = DecimalFormat("#.##")
        // The duration text comes from durationDays and the card's days and day labels through
        // LeaveUtil.formatDurationValue. The return date is reformatted from YYYY_MM_DD and stays
        // null when none is given. The duration label is the fixed text "Duration" rather than a
        // label from the content service.
        return OodCardDetail(
            clockIcon = MyAIUtils.prependBaseUrl(card?.iconClock),
            editIcon = MyAIUtils.prependBaseUrl(card?.iconEdit),
            oodDetails = OodDetails(
                id = data.requestId,
                leaveTo = "${data.endDate}".reformatDate(yy_MM_dd_HH_mm_ss_SSSSSS,DD_MM_YY),
                leaveFrom = "${data.startDate}".reformatDate(yy_MM_dd_HH_mm_ss_SSSSSS,DD_MM_YY),
                oodDuration = LeaveUtil.formatDurationValue(durationDays.toString(),card?.labelDays,card?.labelDay),
                returnToWork = returnToWorkDate?.reformatDate(YYYY_MM_DD,DD_MM_YY),
                leaveReason = data.reason.orDefault("-"),
                labelDuration = Label("Duration"),
                fromLabel = Label(card?.labelFrom),
                typeLabel = Label(""),
                reasonLabel = Label(card?.labelReason),
                returnToWorkLabel = Label(card?.labelReturnToWork),
                submittedDateLabel = Label(card?.labelSubmittedDate),
                toLabel = Label(card?.labelTo),
                readMoreLabel = Label(label = "Read more"),
                threeDots = Label(label = "..."),
                leaveSubmittedDate = "${data.submittedDate}".reformatDate(yy_MM_dd_HH_mm_ss_SSSSSS, DD_MM_YY)
            ),
            leaveStatus = (data.status ?: "")
                .split(" ")
                .joinToString(" ") { it.toUpperCaseFirstLetter() },
            isWithdrawEnabled = true,
            isEditEnabled = true,
            isViewDocumentEnabled = data.isViewDocumentEnabled == true,
            withdrawLabel = Label(card?.labelWithdraw),
            leavesLabel = Label(card?.labelLeaves),
            viewCommentLabel = Label(card?.labelViewComment),
            viewComment = (data.approverComment ?: "-"),
            iconRight = MyAIUtils.prependBaseUrl(card?.iconDownArrow),
            viewDocumentsLabel = Label(card?.labelViewDocument),
            viewDocumentsIcon = MyAIUtils.prependBaseUrl(card?.iconEye),
            supportedDocumentList = data.documents?.map { doc ->
                DocumentDataItem(
                    size = decimalFormat.format(MyDocConstants.toKilobytes(doc.fileSize)).plus(""),
                    docId = doc.docId,
                    fileName = doc.docName,
                    documentNumber = doc.docId
                )
            } ?: emptyList()
        )
    }


}
