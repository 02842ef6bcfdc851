package com.bratano.myAIApp.features.mydocs.data.mapper.hr

import com.bratano.myAIApp.features.common.response.Icon
import com.bratano.myAIApp.features.common.response.LabelsFaqs
import com.bratano.myAIApp.features.common.response.LabelsGuides
import com.bratano.myAIApp.features.common.response.Resource
import com.bratano.myAIApp.features.common.response.Resources
import com.bratano.myAIApp.features.footerInfo.data.mapper.FooterInfoMapper
import com.bratano.myAIApp.features.mydocs.data.model.entity.MyDocAemEntity
import com.bratano.myAIApp.features.mydocs.data.model.response.IncrementLettersData
import com.bratano.myAIApp.features.mydocs.domain.model.MyDocsHrUiData
import com.bratano.myAIApp.features.mydocs.domain.model.SuccessFailureFileDownloadUIData
import com.bratano.myAIApp.utils.MyAIUtils
import com.bratano.myaiappcomponents.R
import com.bratano.myaiappcomponents.common.Label
import com.bratano.myaiappcomponents.pdfviewer.DocumentFileData
import javax.inject.Inject

class MyDocsHrMapperImpl @Inject constructor(
    private val footerInfoMapper: FooterInfoMapper
): MyDocsHrMapper {
    /**
     * A null entity does not fail: every field falls back to a null label or whatever
     * prependBaseUrl returns for null.
     */
    override fun mapHrUiData(entity: MyDocAemEntity?): MyDocsHrUiData {
        val hr = entity?.labelHr
        val guides = entity?.labelGuides
        val faqs = entity?.labelFaqs

        return MyDocsHrUiData(
            myDocHeaderTitle = Label(hr?.labelTitle),
            description = Label(hr?.labelDescription?.html.toString()),
            financialYearUiData = Label(hr?.labelFinancialYear),
            financialYearPlaceHolderLabel = Label(hr?.labelPlaceHolder),
            documentUnavailableLabel = Label(hr?.labelDocumentUnavailable),
            myDocsHrCardBannerImgUrl = MyAIUtils.prependBaseUrl(hr?.imageDocuments?.iconPng),
            myDocsHrDownloadLabel = Label(hr?.labelDownload),
            myDocsHrSuccessLabel = Label(hr?.labelSuccess),
            myDocsHrCardDataList = listOf(),
            passwordGuideLinesTitle = Label(hr?.labelsPasswordGuidelines?.labelTitle),
            passwordGuidelinesText = Label(
                buildString {
                    // The seven instruction parts go into fixed HTML markup in order, with part6
                    // as the only linked text, so reordering the appends changes the rendered
                    // text.
                    append("<p>${hr?.labelsPasswordGuidelines?.labelsInstructions?.part1}</p><br/>\n")
                    append("<ul>\n<li>${hr?.labelsPasswordGuidelines?.labelsInstructions?.part2}</li><br/>\n</ul>\n")
                    append("<p>${hr?.labelsPasswordGuidelines?.labelsInstructions?.part3}</p>\n")
                    append("<p><strong>${hr?.labelsPasswordGuidelines?.labelsInstructions?.part4}</strong></p><br/>\n")
                    append("<p>${hr?.labelsPasswordGuidelines?.labelsInstructions?.part5} \n")
                    append("<a href=\"https://www.google.com/\"><strong><u>${hr?.labelsPasswordGuidelines?.labelsInstructions?.part6}</u></strong></a> ")
                    append("${hr?.labelsPasswordGuidelines?.labelsInstructions?.part7}</p>")
                }
            ),
            guides = footerInfoMapper.mapGuides(
                LabelsGuides(
                    labelTitle = guides?.labelTitle,
                    resources = Resources(
                        labelTitle = guides?.resources?.labelTitle,
                        openHyperLinkText = guides?.resources?.labelDescription,
                        iconPlay = Icon(
                            iconUrl = guides?.resources?.iconPlay?.iconSvg
                        ),
                        videoUrl = guides?.resources?.videoUrl,
                        imageUrl = guides?.resources?.imageUrl,
                        thumbnail = guides?.resources?.thumbnail
                    )
                )
            ),
            faqsData = footerInfoMapper.mapFaqs(
                LabelsFaqs(
                    labelsFaqs = faqs?.labelTitle,
                    resources = faqs?.resources?.map { faqsResponse ->
                        Resource(
                            answer = faqsResponse?.answer,
                            question = faqsResponse?.question ,
                            iconCollapseUrl = faqsResponse?.iconCollapse,
                            iconExpandUrl = Icon(
                                iconUrl = faqsResponse?.iconExpand?.iconSvg
                            )
                        )
                    }
                )
            ),
            myDocsHrBackArrowImage = MyAIUtils.prependBaseUrl(hr?.iconsCalendar?.iconLeftArrow?.iconSvg),
            myDocsHrForwardArrowImage = MyAIUtils.prependBaseUrl(hr?.iconsCalendar?.iconRightArrow?.iconSvg),
            myDocsHrDropdownIcon = MyAIUtils.prependBaseUrl(hr?.iconDownArrow?.iconSvg),
            myDocsHRCloseIcon = MyAIUtils.prependBaseUrl(hr?.iconsCalendar?.iconClose?.iconSvg)
        )
    }

    override fun mapIncrementLetters(listDate: List<IncrementLettersData>): DocumentFileData {
        // A missing file content becomes an empty string instead of being dropped, so this list
        // keeps one entry per input item.
        val base64 = listDate.map { data -> data.fileContent.orEmpty() }

        // Built from the same input in the same order as the content list, so index i of both
        // lists refers to the same letter.
        val fileNames = listDate.map { data ->
            val name = data.fileName
            // Blank or null names map to an empty string rather than being removed, which keeps
            // the two lists the same length.
            if (name.isNullOrBlank()) {
                ""
            } else {
                val trimmedName = name.lowercase()
                // The suffix check ignores case but keeps the original name: "Letter.PDF" stays as
                // is, while "letter" becomes "letter.pdf".
                if (trimmedName.endsWith(".pdf")) name else "$name.pdf"
            }
        }

        return DocumentFileData(
            fileBase64Or64 = base64,
            fileName = fileNames
        )
    }

    override fun mapFileDownloadResult(
        fileData: DocumentFileData,
        entity: MyDocAemEntity?,
        isHr: Boolean
    ): SuccessFailureFileDownloadUIData {
        return SuccessFailureFileDownloadUIData(
            fileName = fileData.fileName,
            fileUri = fileData.fileUri,
            downloadMsz = Label(
                textToDisplay = if(isHr) {
                    entity?.labelHr?.labelSuccess
                } else {
                    entity?.labelRequestDocuments?.labelsRequestCard?.labelSuccessDownload
                }
            ),
            iconSuccess = R.drawable.ic_toast_icon,
            isSuccess = true,
            openPdfViewer = fileData.isViewFile
        )
    }
}
