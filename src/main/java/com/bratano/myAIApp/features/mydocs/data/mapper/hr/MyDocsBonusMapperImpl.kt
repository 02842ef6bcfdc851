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

/**
 * Maps a MyDocAemEntity into the bonus-letter screen model, the PDF file data for download and the
 * download-result toast data.
 */
class MyDocsBonusMapperImpl @Inject constructor(
    private val footerInfoMapper: FooterInfoMapper,

    ) : MyDocsBonusMapper {
    /**
     * Every field is read through safe calls, so a null entity or a missing branch still produces
     * a MyDocsBonusUiData instead of throwing. tabListOfLetterData, downloadFullYearLabel and
     * popTransformInLabel are always left empty here.
     */
    override fun toBonusUiData(entity: MyDocAemEntity?): MyDocsBonusUiData {
        // A null FAQ entry is still mapped to a Resource with null fields rather than skipped. If
        // the FAQ list itself is absent, resources stays null.
        return MyDocsBonusUiData(
            dashboardLabel = Label(entity?.labelHr?.labelsBonusLetter?.labelTitle),
            financialYearLabel = Label(entity?.labelHr?.labelFinancialYear),
            labelDescription = Label(entity?.labelHr?.labelDescription?.html.toString()),
            placeHolderLabel = Label(entity?.labelHr?.labelPlaceHolder),
            documentUnavailableLabel = Label(entity?.labelHr?.labelDocumentUnavailable),
            labelDownload = Label(entity?.labelHr?.labelDownload),
            labelSuccess = Label(entity?.labelHr?.labelSuccess),
            tabListOfLetterData = emptyList(),
            labelPasswordGuideLine = Label(entity?.labelHr?.labelsPasswordGuidelines?.labelTitle),
            downloadFullYearLabel = Label(),
            popTransformInLabel = Label(),
            iconBonusLetter = MyAIUtils.prependBaseUrl(entity?.labelHr?.labelsBonusLetter?.iconBonusLetter?.iconSvg),
            iconDownArrow = MyAIUtils.prependBaseUrl(entity?.labelHr?.iconDownArrow?.iconSvg),
            iconCalendarClose = MyAIUtils.prependBaseUrl(entity?.labelHr?.iconsCalendar?.iconClose?.iconSvg),
            iconCalendarRightArrow = MyAIUtils.prependBaseUrl(entity?.labelHr?.iconsCalendar?.iconRightArrow?.iconSvg),
            iconCalendarLeftArrow = MyAIUtils.prependBaseUrl(entity?.labelHr?.iconsCalendar?.iconLeftArrow?.iconSvg),
            // Password guideline instructions rendered as HTML
            description = Label(
                "<p>${entity?.labelHr?.labelsPasswordGuidelines?.labelsInstructions?.part1}</p><br/>" +
                        "\n<ul>\n<li>${entity?.labelHr?.labelsPasswordGuidelines?.labelsInstructions?.part2}</li><br/>\n</ul>\n" +
                        "<p>${entity?.labelHr?.labelsPasswordGuidelines?.labelsInstructions?.part3}</p>\n" +
                        "<p><strong>${entity?.labelHr?.labelsPasswordGuidelines?.labelsInstructions?.part4}</strong></p><br/>\n" +
                        "<p>${entity?.labelHr?.labelsPasswordGuidelines?.labelsInstructions?.part5} \n" +
                        "<a href=\"https://www.google.com/\"><strong><u>${entity?.labelHr?.labelsPasswordGuidelines?.labelsInstructions?.part6}</u></strong></a> " +
                        "${entity?.labelHr?.labelsPasswordGuidelines?.labelsInstructions?.part7}</p>"
            ),
            footerInfoBottomSheetUIData = footerInfoMapper.mapGuides(
                    LabelsGuides(
                        label = entity?.labelGuides?.labelTitle,
                        resources = Resources(
                            "",
                            icon = Icon(entity?.labelGuides?.resources?.iconPlay?.iconSvg),
                            labelDescription = entity?.labelGuides?.resources?.labelDescription,
                            labelTitle = entity?.labelGuides?.resources?.labelTitle,
                            labelVideoUrl = entity?.labelGuides?.resources?.videoUrl,
                            labelImageUrl = entity?.labelGuides?.resources?.imageUrl,
                            thumbnail = entity?.labelGuides?.resources?.thumbnail
                        )
                    )
                ),
            footerInfoFaqUIData = footerInfoMapper.mapFaqs(
                LabelsFaqs(
                    label = entity?.labelFaqs?.labelTitle,
                    resources = entity?.labelFaqs?.resources?.map { faqResource ->
                        Resource(
                            answer = faqResource?.answer,
                            icon = faqResource?.iconCollapse,
                            iconExpand = Icon(faqResource?.iconExpand?.iconSvg),
                            question = faqResource?.question
                        )
                    }
                ))
        )
    }
    override fun toDocumentFile(
        listDate: List<IncrementLettersData>
    ): DocumentFileData {
        // Both lists are built from listDate in one pass each, so index i in fileContent and in
        // fileName refers to the same letter. Null content becomes "" instead of being dropped,
        // which keeps the two lists the same length.
        return DocumentFileData(
            fileContent = listDate.map { it.fileContent ?: "" },
            fileName = listDate.map {
                val name = it.fileName
                // A null or blank name maps to "". Otherwise ".pdf" is added unless it is already
                // there, ignoring case: "Letter" becomes "Letter.pdf", while "Letter.PDF" is kept
                // as is.
                if (name.isNullOrBlank()) ""
                else if (name.lowercase().endsWith(".pdf")) name
                else "${name}.pdf"
            }
        )
    }
    override fun toFileDownloadResult(
        fileData: DocumentFileData,
        entity: MyDocAemEntity?
    ): SuccessFailureFileDownloadUIData {


            // The message comes from the bonus-letter success label, not labelHr.labelSuccess.
            // fileContent carries fileUri, not the raw content, and downloadBonusLetter is always
            // true for this mapper.
            return SuccessFailureFileDownloadUIData(
                fileName = fileData.fileName,
                fileContent = fileData.fileUri,
                message = Label(entity?.labelHr?.labelsBonusLetter?.labelSuccess),
                icon = R.drawable.ic_toast_icon,
                viewFile = fileData.isViewFile,
                downloadBonusLetter = true
            )
    }

}
