/*
 * Maps a nullable CMS content entity into the HR documents screen model, turns increment-letter
 * responses into file data for the PDF viewer, and builds the toast data shown after a download.
 * For the guides and FAQ sections, the screen mapping copies them into the shared LabelsGuides and
 * LabelsFaqs types and hands those to FooterInfoMapper. The three methods share no state and can
 * be called in any order.
 */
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
    override fun mapHrUiData(entity: MyDocAemEntity?): MyDocsHrUiData {
        // Every lookup below is null-safe, so a null entity or a missing HR section still produces
        // a model rather than throwing; its labels are simply built from null.
        val hr = entity?.labelHr
        val guides = entity?.labelGuides
        val faqs = entity?.labelFaqs

        // Error label and financial-year list start empty here, and the calendar close icon feeds
        // both iconClose and dismissImageUrl.
        return MyDocsHrUiData(
            labelHeading = Label(hr?.labelTitle),
            labelTitle = Label(entity?.title),
            labelDesc = Label(hr?.labelDescription?.html?.toString()),
            labelSelectFinancialYear = Label(hr?.labelFinancialYear),
            labelSelectFinancialYearPlaceHolder = Label(hr?.labelPlaceHolder),
            labelDocumentUnavailable = Label(hr?.labelDocumentUnavailable),
            bannerIcon = MyAIUtils.prependBaseUrl(hr?.imageDocuments?.iconPng),
            labelDownload = Label(hr?.labelDownload),
            labelSuccess = Label(hr?.labelSuccess),
            labelError = Label(),
            financialYearList = listOf(),
            instructionTitle = Label(hr?.labelsPasswordGuidelines?.labelTitle),
            instructionData = Label(
                buildString {
                    // Instruction HTML is built from parts 1 to 7 in fixed order; a missing part
                    // becomes an empty string, so its surrounding tags are still emitted with no
                    // text inside.
                    append("<p>${hr?.labelsPasswordGuidelines?.labelsInstructions?.part1.orEmpty()}</p><br/>\n")
                    append("<ul>\n<li>${hr?.labelsPasswordGuidelines?.labelsInstructions?.part2.orEmpty()}</li><br/>\n</ul>\n")
                    append("<p>${hr?.labelsPasswordGuidelines?.labelsInstructions?.part3.orEmpty()}</p>\n")
                    append("<p><strong>${hr?.labelsPasswordGuidelines?.labelsInstructions?.part4.orEmpty()}</strong></p><br/>\n")
                    append("<p>${hr?.labelsPasswordGuidelines?.labelsInstructions?.part5.orEmpty()} \n")
                    // Part 6 becomes bold, underlined link text, and part 7 then closes the
                    // paragraph opened by part 5.
                    append("<a href=\"https://www.google.com/\"><strong><u>${hr?.labelsPasswordGuidelines?.labelsInstructions?.part6.orEmpty()}</u></strong></a> ")
                    append("${hr?.labelsPasswordGuidelines?.labelsInstructions?.part7.orEmpty()}</p>")
                }
            ),
            guideUiData = footerInfoMapper.mapGuides(
                LabelsGuides(
                    labelTitle = guides?.labelTitle,
                    resources = Resources(
                        labelTitle = guides?.resources?.labelTitle,
                        labelDescription = guides?.resources?.labelDescription,
                        iconPlay = Icon(
                            iconSvg = guides?.resources?.iconPlay?.iconSvg
                        ),
                        videoUrl = guides?.resources?.videoUrl,
                        imageUrl = guides?.resources?.imageUrl,
                        thumbnail = guides?.resources?.thumbnail
                    )
                )
            ),
            faqsUiData = footerInfoMapper.mapFaqs(
                LabelsFaqs(
                    labelTitle = faqs?.labelTitle,
                    resources = faqs?.resources?.map { faqsResponse ->
                        Resource(
                            answer = faqsResponse?.answer,
                            question = faqsResponse?.question ,
                            iconCollapse = faqsResponse?.iconCollapse,
                            iconExpand = Icon(
                                iconSvg = faqsResponse?.iconExpand?.iconSvg
                            )
                        )
                    }
                )
            ),
            leftArrowIcon = MyAIUtils.prependBaseUrl(hr?.iconsCalendar?.iconLeftArrow?.iconSvg),
            rightArrowIcon = MyAIUtils.prependBaseUrl(hr?.iconsCalendar?.iconRightArrow?.iconSvg),
            downArrowIcon = MyAIUtils.prependBaseUrl(hr?.iconDownArrow?.iconSvg),
            iconClose = MyAIUtils.prependBaseUrl(hr?.iconsCalendar?.iconClose?.iconSvg),
            dismissImageUrl = MyAIUtils.prependBaseUrl(hr?.iconsCalendar?.iconClose?.iconSvg)
        )
    }

    /**
     * Returns two parallel lists of equal length, one entry per input item in the same order, so
     * index i of the content list matches index i of the name list.
     */
    override fun mapIncrementLetters(listDate: List<IncrementLettersData>): DocumentFileData {
        // A null file content becomes an empty string, so the item keeps its position instead of
        // being dropped.
        val base64 = listDate.map { data -> data.fileContent.orEmpty() }

        val fileNames = listDate.map { data ->
            val name = data.fileName
            // Null or blank names map to an empty string, which also preserves the index alignment
            // with the content list.
            if (name.isNullOrBlank()) {
                ""
            } else {
                // The suffix check ignores case, but the original spelling is kept: "Letter.PDF"
                // stays as is, while "Letter" becomes "Letter.pdf".
                val trimmedName = name.lowercase()
                if (trimmedName.endsWith(".pdf")) name else "$name.pdf"
            }
        }

        return DocumentFileData(
            base64array = base64,
            pdfFileNames = fileNames
        )
    }

    /**
     * The result is always marked as a success with the toast icon; only the message source varies
     * with isHr.
     */
    override fun mapFileDownloadResult(
        fileData: DocumentFileData,
        entity: MyDocAemEntity?,
        isHr: Boolean
    ): SuccessFailureFileDownloadUIData {
        return SuccessFailureFileDownloadUIData(
            fileName = fileData.fileName,
            uri = fileData.fileUri,
            messageLabel = Label(
                label = if(isHr) {
                    // For HR downloads, the message is the HR section's success label; otherwise
                    // it comes from the request-documents card's download success label.
                    entity?.labelHr?.labelSuccess
                } else {
                    entity?.labelRequestDocuments?.labelsRequestCard?.labelSuccessDownload
                }
            ),
            iconRes = R.drawable.ic_toast_icon,
            isSuccess = true,
            isViewFile = fileData.isViewFile
        )
    }
}
