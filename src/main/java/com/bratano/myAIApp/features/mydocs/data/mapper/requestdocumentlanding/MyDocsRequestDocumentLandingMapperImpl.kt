package com.bratano.myAIApp.features.mydocs.data.mapper.requestdocumentlanding

import com.bratano.myAIApp.features.common.DateFormat
import com.bratano.myAIApp.features.common.reformatDate
import com.bratano.myAIApp.features.common.response.Icon
import com.bratano.myAIApp.features.common.response.LabelsFaqs
import com.bratano.myAIApp.features.common.response.LabelsGuides
import com.bratano.myAIApp.features.common.response.Resources
import com.bratano.myAIApp.features.footerInfo.data.mapper.FooterInfoMapper
import com.bratano.myAIApp.features.mydocs.data.model.entity.MyDocAemEntity
import com.bratano.myAIApp.features.mydocs.data.model.response.BusinessVisaRequestList
import com.bratano.myAIApp.features.mydocs.data.model.response.LabelsRequestCard
import com.bratano.myAIApp.features.mydocs.domain.model.RequestDocumentLandingPageUIData
import com.bratano.myAIApp.features.mydocs.domain.model.RequestDocumentViewAllUiData
import com.bratano.myAIApp.features.mydocs.domain.model.SuccessFailureFileDownloadUIData
import com.bratano.myAIApp.utils.MyAIUtils
import com.bratano.myaiappcomponents.R
import com.bratano.myaiappcomponents.common.ActionPillButton
import com.bratano.myaiappcomponents.common.Label
import com.bratano.myaiappcomponents.mydoc.RequestDocCardData
import com.bratano.myaiappcomponents.pdfviewer.DocumentFileData
import com.bratano.myaiappcomponents.tab.TabData
import javax.inject.Inject

/**
 * Built by injection; footerInfoMapper is used only by toLandingPageUiData, for the guide and FAQ
 * blocks.
 */
class MyDocsRequestDocumentLandingMapperImpl @Inject constructor(
    private val footerInfoMapper: FooterInfoMapper
) : MyDocsRequestDocumentLandingMapper {

    /**
     * Produces a DocumentFileData whose pdfFileNames and base64array are built from the same urls
     * list, so they have equal length; null urls leaves both null.
     */
    override fun toDocumentFileFromParts(
        bookingNumber: String?,
        visitType: String?,
        urls: List<String>?
    ): DocumentFileData {
        // The prefix chosen here becomes the start of every generated PDF name, while the raw
        // visitType (null turned into "") decides the numbering rule.
        val fileName = pickFileNamePrefix(visitType)
        return buildDocumentFileData(
            fileName = fileName,
            orderId = bookingNumber,
            urls = urls,
            visitType = visitType ?: ""
        )
    }

    /**
     * The match is exact and case-sensitive, so only "Personal Visit" keeps its own prefix; null,
     * "personal visit" or any other value falls back to "Official Visit".
     */
    private fun pickFileNamePrefix(visitType: String?): String =
        when (visitType) {
            TYPE_PERSONAL_VISIT -> TYPE_PERSONAL_VISIT
            else -> TYPE_OFFICIAL_VISIT
        }

    private fun buildDocumentFileData(
        fileName: String,
        orderId: String?,
        urls: List<String>?,
        visitType: String
    ): DocumentFileData {
        // A new ArrayList with the same entries as urls, in the same order, so the names built
        // below line up with it index by index.
        val fileNames = urls?.let { ArrayList(it) }

        return DocumentFileData(
            pdfFileNames = buildDocumentFileNames(
                visitType = visitType,
                fileName = fileName,
                orderId = orderId,
                urls = urls
            ),
            base64array = fileNames
        )
    }

    /**
     * Only a personal visit with two or more urls numbers its files; every other non-null list
     * gives each url the same name. A null orderId is rendered by the string template as the text
     * "null".
     */
    private fun buildDocumentFileNames(
        visitType: String,
        fileName: String,
        orderId: String?,
        urls: List<String>?
    ): ArrayList<String>? = when {
        // Example: personal visit, orderId "B12", three urls gives "Personal Visit_B12(0).pdf",
        // "Personal Visit_B12(1).pdf", "Personal Visit_B12(2).pdf"; a single url drops to the next
        // branch and gets no index.
        visitType == TYPE_PERSONAL_VISIT && urls != null && urls.isNotEmpty() && urls.size > 1 -> ArrayList(
            urls.mapIndexed { index, _ -> "${fileName}_${orderId}($index).pdf" }
        )
        // Example: official visit, orderId "B12", two urls gives "Official Visit_B12.pdf" twice;
        // an empty list gives an empty ArrayList, not null.
        urls != null -> ArrayList(urls.map { "${fileName}_${orderId}.pdf" })
        else -> null
    }

    /**
     * Always reports success: name, uri and view flag are copied from fileData, and the message
     * comes from the labelSuccessDownload text with the toast icon.
     */
    override fun toFileDownloadResultUiData(
        fileData: DocumentFileData,
        myDocAemEntity: MyDocAemEntity?
    ): SuccessFailureFileDownloadUIData {
        return SuccessFailureFileDownloadUIData(
            fileName = fileData.fileName,
            uri = fileData.fileUri,
            messageLabel = Label(myDocAemEntity?.labelRequestDocuments?.labelsRequestCard?.labelSuccessDownload),
            iconRes = R.drawable.ic_toast_icon,
            isViewFile = fileData.isViewFile,
            isSuccess = true
        )
    }

    /**
     * Only the first action pill is read; both the screen title and the request status label use
     * its text, paired with the R.string.label_view_all resource.
     */
    override fun toViewAllUiData(fileModuleAemData: MyDocAemEntity?): RequestDocumentViewAllUiData {
        val actionPill = fileModuleAemData?.labelRequestDocuments?.labelsActionPills?.firstOrNull()
        return RequestDocumentViewAllUiData(
            labelTitle = Label(actionPill?.label, R.string.label_view_all),
            navigationIcon = MyAIUtils.prependBaseUrl(fileModuleAemData?.labelsHeader?.iconLeftArrow?.iconSvg),
            requestStatusLabel = Label(actionPill?.label, R.string.label_view_all),
            filterTabs = fileModuleAemData?.labelRequestDocuments?.labelsFilterPills?.map {
                // One tab per filter pill in the order they arrive; a pill without a value gets
                // key "", and a missing pill list yields no tabs.
                TabData(
                    title = Label(it.label),
                    icon = MyAIUtils.prependBaseUrl(it.icon?.iconSvg),
                    selectedIcon = MyAIUtils.prependBaseUrl(it.selectedIcon?.iconSvg),
                    key = it.value ?: ""
                )
            } ?: emptyList(),
            emptyDataTitle = Label(fileModuleAemData?.labelRequestDocuments?.labelsEmptyCard?.labelTitle),
            emptyDataDescription = Label(fileModuleAemData?.labelRequestDocuments?.labelsEmptyCard?.labelDescription),
            iconCross = MyAIUtils.prependBaseUrl(fileModuleAemData?.labelWork?.labelsFilters?.iconClose?.iconSvg)
                ?: "",
            labelComment = Label(fileModuleAemData?.labelRequestDocuments?.labelsRequestCard?.labelsComment?.labelComment),
            labelBusinessVisaNocDetailTitle = Label(fileModuleAemData?.labelRequestDocuments?.labelsViewAllDetails?.labelTitle),
            labelPersonalVisaNocDetailTitle = Label(fileModuleAemData?.labelRequestDocuments?.labelsRequestCard?.labelDetails),
            labelsAttachments = Label(fileModuleAemData?.labelRequestDocuments?.labelsViewAllDetails?.labelsAttachments?.labelTitle),
            tabName = "Requested Documents"
        )
    }

    /**
     * Builds one request card; status drives which left and right CTAs appear and whether editing
     * is offered, while visaType and the specifyDate flag narrow those choices.
     */
    override fun toRequestDocCardData(
        businessVisaResponse: BusinessVisaRequestList,
        cardData: LabelsRequestCard?
    ): RequestDocCardData {

        val autoApproved = "AUTO_APPROVED"
        val pending = "PENDING"
        val rejected = "REJECTED"
        val approved = "APPROVED"
        val official = "Official Visit"

        val status = businessVisaResponse.status
        val leavesDateSpecified = businessVisaResponse.specifyDate
        val visaType = businessVisaResponse.visaType

        val visitTypeLabel = Label(cardData?.labelType)

        // Keeps the text before the first "#": "XX#Name" gives "XX", a value without "#" is kept
        // whole, and a null country stays null.
        val countryCode = businessVisaResponse.country?.split(SPLIT_TO_VALUE)?.get(0)
        // Each date is converted from the yyyy_MM_dd_T_HH_mm_ss pattern to DD_MM_YY; a missing
        // date is passed in as an empty string.
        val submissionDate = reformatDate(
            businessVisaResponse.submittedOn ?: STRING_DEFAULT_VALUE,
            DateFormat.yyyy_MM_dd_T_HH_mm_ss,
            DateFormat.DD_MM_YY
        )
        val fromDate = reformatDate(
            businessVisaResponse.dateFrom ?: STRING_DEFAULT_VALUE,
            DateFormat.yyyy_MM_dd_T_HH_mm_ss,
            DateFormat.DD_MM_YY
        )
        val toDate = reformatDate(
            businessVisaResponse.dateTo ?: STRING_DEFAULT_VALUE,
            DateFormat.yyyy_MM_dd_T_HH_mm_ss,
            DateFormat.DD_MM_YY
        )
        // Three-valued: true gives "Yes", false gives "No", and an absent flag leaves the field
        // null.
        val leavesDate = when (leavesDateSpecified) {
            true -> STATUS_YES
            false -> STATUS_NO
            else -> null
        }

        // Determine action label based on status and type
        val actionLabel = when (status) {
            // A rejected card offers resubmit only when visaType equals "Official Visit" ignoring
            // case or a leaves date was specified; otherwise it has no left button.
            rejected -> if (visaType.equals(official, ignoreCase = true) || leavesDateSpecified == true) {
                Label(cardData?.labelResubmit)
            } else null

            autoApproved, approved -> Label(cardData?.labelDownload)
            // The withdraw text is a fixed string, not taken from cardData.
            pending -> Label("Withdraw")
            else -> null
        }

        // Finished requests (auto approved, approved, rejected) show the comment toggle; other
        // unknown statuses get no right button.
        val viewDetailText = when (status) {
            autoApproved, rejected, approved -> Label(cardData?.labelShowComment)
            pending -> {
                // Unlike the rejected branch, visaType is compared case-sensitively here, so
                // "official visit" does not qualify.
                if (leavesDateSpecified == true || visaType == official) {
                    Label(cardData?.labelViewDetails)
                } else {
                    null
                }
            }

            else -> null
        }

        // Upper-cases status before comparing, so a lower-case "pending" counts here even though
        // the when blocks above match status exactly.
        val isPending = status?.uppercase() == pending
        // Example: status "PENDING", visaType "Official Visit", specifyDate false gives isEdit
        // true; the same with visaType "Personal Visit" gives false.
        val shouldShowEdit = isPending && (visaType == official || leavesDateSpecified == true)


        // destinationTitle is always null here; the country code fills destinationValue, and a
        // missing edit icon is passed to prependBaseUrl as an empty string.
        return RequestDocCardData(
            imageUrl = MyAIUtils.prependBaseUrl(
                cardData?.iconVisaNoc?.iconSvg
            ), comment =businessVisaResponse.comment,
            status = status,
            destinationTitle = null,
            destinationValue = countryCode, submittedDateValue = submissionDate,
            submittedDateTitle = Label(cardData?.labelSubmitted),
            docTypeValue = visaType, leaveDataSpecifiedValue = leavesDate,
            leaveDataSpecifiedTitle = Label(cardData?.labelLeavesDateSpecified),
            docTypeTitle = visitTypeLabel, approvalName = businessVisaResponse.approverName,
            approvalEmail = businessVisaResponse.approverEmail,
            leftCTALabel = actionLabel, rightCTALabel = viewDetailText,
            rightCTAIcon = MyAIUtils.prependBaseUrl(cardData?.iconDownArrow?.iconSvg),
            requestId = businessVisaResponse.requestId,
            labelApprover = Label(cardData?.labelApprover),
            isEdit = shouldShowEdit,
            editIcon = MyAIUtils.prependBaseUrl(
                cardData?.iconEdit?.iconSvg
                    ?: STRING_DEFAULT_VALUE
            ),
            duration = businessVisaResponse.typeOfVisit,
            fromDate = fromDate, toDate = toDate,
            typeOfEntry = businessVisaResponse.typeOfEntry
        )
    }

    /**
     * Combines filter tabs, the first action pill as the new-request button, guide and FAQ
     * sections mapped through footerInfoMapper, and the shared detail labels.
     */
    override fun toLandingPageUiData(myDocsAemData: MyDocAemEntity?): RequestDocumentLandingPageUIData {
        return RequestDocumentLandingPageUIData(
            filterTabs = myDocsAemData?.labelRequestDocuments?.labelsFilterPills?.map {
                // Same tab mapping as in toViewAllUiData: a missing value gives key "" and a
                // missing pill list gives no tabs.
                TabData(
                    title = Label(it.label),
                    icon = MyAIUtils.prependBaseUrl(it.icon?.iconSvg),
                    selectedIcon = MyAIUtils.prependBaseUrl(it.selectedIcon?.iconSvg),
                    key = it.value ?: ""
                )
            } ?: emptyList(),
            newRequestPill = ActionPillButton(
                label = Label(
                    myDocsAemData?.labelRequestDocuments?.labelsActionPills?.firstOrNull()?.label,
                    R.string.label_view_all
                ),
                iconStart = MyAIUtils.prependBaseUrl(
                    myDocsAemData?.labelRequestDocuments?.labelsActionPills?.firstOrNull()?.iconStart?.iconSvg
                ),
                iconEnd = MyAIUtils.prependBaseUrl(
                    myDocsAemData?.labelRequestDocuments?.labelsActionPills?.firstOrNull()?.iconEnd?.iconSvg
                )
            ),
            guideUiData = footerInfoMapper.mapGuides(
                LabelsGuides(
                    labelTitle = myDocsAemData?.labelGuides?.labelTitle,
                    resources = Resources(
                        cardType = "",
                        iconPlay = Icon(
                            iconSvg = myDocsAemData?.labelGuides?.resources?.iconPlay?.iconSvg
                        ),
                        labelDescription = myDocsAemData?.labelGuides?.resources?.labelDescription,
                        labelTitle = myDocsAemData?.labelGuides?.resources?.labelTitle,
                        videoUrl = myDocsAemData?.labelGuides?.resources?.videoUrl,
                        imageUrl = myDocsAemData?.labelGuides?.resources?.imageUrl,
                        thumbnail = myDocsAemData?.labelGuides?.resources?.thumbnail
                    )
                )
            ),
            faqUiData = footerInfoMapper.mapFaqs(
                LabelsFaqs(
                    labelTitle = myDocsAemData?.labelFaqs?.labelTitle,
                    resources = myDocsAemData?.labelFaqs?.resources?.map {
                        // Each FAQ entry is copied field by field; a null entry yields a Resource
                        // with all fields null, and a missing list passes null on to mapFaqs.
                        com.bratano.myAIApp.features.common.response.Resource(
                            answer = it?.answer,
                            iconCollapse = it?.iconCollapse,
                            iconExpand = it?.iconExpand,
                            question = it?.question
                        )
                    })
            ),
            iconCross = MyAIUtils.prependBaseUrl(
                myDocsAemData?.labelWork?.labelsFilters?.iconClose?.iconSvg
            ) ?: STRING_DEFAULT_VALUE,
            labelComment = Label(myDocsAemData?.labelRequestDocuments?.labelsRequestCard?.labelsComment?.labelComment),
            labelBusinessVisaNocDetailTitle = Label(myDocsAemData?.labelRequestDocuments?.labelsViewAllDetails?.labelTitle),
            labelPersonalVisaNocDetailTitle = Label(myDocsAemData?.labelRequestDocuments?.labelsRequestCard?.labelDetails),
            labelsAttachments = Label(myDocsAemData?.labelRequestDocuments?.labelsViewAllDetails?.labelsAttachments?.labelTitle)
        )
    }

    /**
     * Maps a known status code to its display text; any other value is returned unchanged.
     */
    private fun formatStatusForDisplay(status: String): String {
        // Upper-casing first makes the match case-insensitive, so "pending" becomes "Pending",
        // while an unknown value such as "Draft" comes back as is.
        return when (status.uppercase()) {
            "AUTO_APPROVED" -> "Auto Approved"
            "PENDING" -> "Pending"
            "REJECTED" -> "Rejected"
            "APPROVED" -> "Approved"
            else -> status
        }
    }
    /**
     * TYPE_PERSONAL_VISIT is the only value that turns on per-file numbering; SPLIT_TO_VALUE
     * separates the country code from the rest of the country field.
     */
    companion object {
        private const val TYPE_OFFICIAL_VISIT = "Official Visit"
        private const val TYPE_PERSONAL_VISIT = "Personal Visit"
        private const val SPLIT_TO_VALUE = "#"
        private const val STRING_DEFAULT_VALUE = ""
        private const val STATUS_YES = "Yes"
        private const val STATUS_NO = "No"
    }
}
