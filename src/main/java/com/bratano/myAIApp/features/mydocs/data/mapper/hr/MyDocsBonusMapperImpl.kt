/*
 * Builds the bonus-letter screen's UI model from a MyDocAemEntity, turns fetched letter records
 * into PDF viewer input, and builds the model for a finished download. Every entity field is read
 * through safe calls, so a null entity still gives a complete model with empty or null labels and
 * icon sources. The guide and FAQ sections are not built here. They are repackaged into
 * LabelsGuides and LabelsFaqs and handed to the injected FooterInfoMapper. The three methods are
 * independent, and none needs to be called before another.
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
import com.bratano.myAIApp.features.mydocs.domain.model.MyDocsBonusUiData
import com.bratano.myAIApp.features.mydocs.domain.model.SuccessFailureFileDownloadUIData
import com.bratano.myAIApp.utils.MyAIUtils
import com.bratano.myaiappcomponents.R
import com.bratano.myaiappcomponents.common.Label
import com.bratano.myaiappcomponents.pdfviewer.DocumentFileData
import javax.inject.Inject

class MyDocsBonusMapperImpl @Inject constructor(
    private val footerInfoMapper: FooterInfoMapper,

    ) : MyDocsBonusMapper {
    /**
     * Most text comes from entity.labelHr. A missing description becomes an empty string before
     * wrapping, while other missing labels reach Label as null. financialYearList, labelError and
     * labelTitle are always left empty here. iconClose and dismissImageUrl both come from the
     * calendar close icon, so they always hold the same URL.
     */
    override fun toBonusUiData(entity: MyDocAemEntity?): MyDocsBonusUiData {
        // instructionData joins password-guideline parts one to seven into one HTML string. A
        // missing part becomes an empty string, so its tags still appear with no text. Part six
        // sits inside a fixed link. FAQ resources keep their order, and a null FAQ list stays null
        // rather than empty.
        return MyDocsBonusUiData(
            labelHeading = Label(entity?.labelHr?.labelsBonusLetter?.labelTitle),
            labelSelectFinancialYear = Label(entity?.labelHr?.labelFinancialYear),
            labelDesc = Label(entity?.labelHr?.labelDescription?.html?.toString() ?: ""),
            labelSelectFinancialYearPlaceHolder = Label(entity?.labelHr?.labelPlaceHolder),
            labelDocumentUnavailable = Label(entity?.labelHr?.labelDocumentUnavailable),
            labelDownload = Label(entity?.labelHr?.labelDownload),
            labelSuccess = Label(entity?.labelHr?.labelSuccess),
            financialYearList = emptyList(),
            instructionTitle = Label(entity?.labelHr?.labelsPasswordGuidelines?.labelTitle),
            labelError = Label(),
            labelTitle = Label(),
            bannerIcon = MyAIUtils.prependBaseUrl(entity?.labelHr?.labelsBonusLetter?.iconBonusLetter?.iconSvg),
            downArrowIcon = MyAIUtils.prependBaseUrl(entity?.labelHr?.iconDownArrow?.iconSvg),
            iconClose = MyAIUtils.prependBaseUrl(entity?.labelHr?.iconsCalendar?.iconClose?.iconSvg),
            dismissImageUrl = MyAIUtils.prependBaseUrl(entity?.labelHr?.iconsCalendar?.iconClose?.iconSvg),
            rightArrowIcon = MyAIUtils.prependBaseUrl(entity?.labelHr?.iconsCalendar?.iconRightArrow?.iconSvg),
            leftArrowIcon = MyAIUtils.prependBaseUrl(entity?.labelHr?.iconsCalendar?.iconLeftArrow?.iconSvg),
            // Password guideline instructions rendered as HTML
            instructionData = Label(
                "<p>${entity?.labelHr?.labelsPasswordGuidelines?.labelsInstructions?.part1 ?: ""}</p><br/>" +
                        "\n<ul>\n<li>${entity?.labelHr?.labelsPasswordGuidelines?.labelsInstructions?.part2 ?: ""}</li><br/>\n</ul>\n" +
                        "<p>${entity?.labelHr?.labelsPasswordGuidelines?.labelsInstructions?.part3 ?: ""}</p>\n" +
                        "<p><strong>${entity?.labelHr?.labelsPasswordGuidelines?.labelsInstructions?.part4 ?: ""}</strong></p><br/>\n" +
                        "<p>${entity?.labelHr?.labelsPasswordGuidelines?.labelsInstructions?.part5 ?: ""} \n" +
                        "<a href=\"https://www.google.com/\"><strong><u>${entity?.labelHr?.labelsPasswordGuidelines?.labelsInstructions?.part6 ?: ""}</u></strong></a> " +
                        "${entity?.labelHr?.labelsPasswordGuidelines?.labelsInstructions?.part7 ?: ""}</p>"
            ),
            guideUiData = footerInfoMapper.mapGuides(
                    LabelsGuides(
                        labelTitle = entity?.labelGuides?.labelTitle,
                        resources = Resources(
                            "",
                            iconPlay = Icon(entity?.labelGuides?.resources?.iconPlay?.iconSvg),
                            labelDescription = entity?.labelGuides?.resources?.labelDescription,
                            labelTitle = entity?.labelGuides?.resources?.labelTitle,
                            videoUrl = entity?.labelGuides?.resources?.videoUrl,
                            imageUrl = entity?.labelGuides?.resources?.imageUrl,
                            thumbnail = entity?.labelGuides?.resources?.thumbnail
                        )
                    )
                ),
            faqsUiData = footerInfoMapper.mapFaqs(
                LabelsFaqs(
                    labelTitle = entity?.labelFaqs?.labelTitle,
                    resources = entity?.labelFaqs?.resources?.map { faqResource ->
                        Resource(
                            answer = faqResource?.answer,
                            iconCollapse = faqResource?.iconCollapse,
                            iconExpand = Icon(faqResource?.iconExpand?.iconSvg),
                            question = faqResource?.question
                        )
                    }
                ))
        )
    }
    /**
     * Returns two lists of the same length and order as listDate, so index i in each list
     * describes the same letter. An empty input gives two empty lists.
     */
    override fun toDocumentFile(
        listDate: List<IncrementLettersData>
    ): DocumentFileData {
        // A missing fileContent becomes an empty string rather than being dropped, which keeps the
        // two lists aligned.
        return DocumentFileData(
            base64array = listDate.map { it.fileContent ?: "" },
            pdfFileNames = listDate.map {
                // For example, "Letter" becomes "Letter.pdf". "Letter.PDF" is kept unchanged,
                // because lowercase is used only for the check. A null or blank name becomes an
                // empty string with no extension.
                val name = it.fileName
                if (name.isNullOrBlank()) ""
                else if (name.lowercase().endsWith(".pdf")) name
                else "${name}.pdf"
            }
        )
    }
    /**
     * isSuccess is fixed to true and the toast icon is always set. The name, uri and view flag are
     * copied from fileData. The message uses the bonus letter's own success label, not the
     * labelHr.labelSuccess that toBonusUiData uses.
     */
    override fun toFileDownloadResult(
        fileData: DocumentFileData,
        entity: MyDocAemEntity?
    ): SuccessFailureFileDownloadUIData {


            return SuccessFailureFileDownloadUIData(
                fileName = fileData.fileName,
                uri = fileData.fileUri,
                messageLabel = Label(entity?.labelHr?.labelsBonusLetter?.labelSuccess),
                iconRes = R.drawable.ic_toast_icon,
                isViewFile = fileData.isViewFile,
                isSuccess = true
            )
    }

}
