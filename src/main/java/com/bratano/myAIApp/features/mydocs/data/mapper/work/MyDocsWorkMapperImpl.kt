/*
 * Turns the work-documents content labels (MyDocAemEntity) and the backend license, qualification
 * and EELC responses into stored entities and then into the card, filter and tab models the work
 * tab shows. Data moves in two steps. First, responses become entities through toEelcEntities,
 * toWorkEntityList and toQualificationEntities. Then entities plus labels become cards through
 * toEntitiesWithLabel, toEntitiesWithAem and toEelcDocumentDetails, and the EELC cards feed
 * toRadioItemList for the EELC filter. toWorkTabUiData builds the starting tab state, with no
 * document lists and with the footer guides and FAQs, which it hands to FooterInfoMapper. Every
 * label lookup is null-safe, so a null label entity still produces models whose Labels wrap null.
 */
package com.bratano.myAIApp.features.mydocs.data.mapper.work

import android.annotation.SuppressLint
import com.bratano.myAIApp.features.authentication.data.source.local.EmployeeDao
import com.bratano.myAIApp.features.common.DateFormat
import com.bratano.myAIApp.features.common.reformatDate
import com.bratano.myAIApp.features.common.reformatDateWithLocale
import com.bratano.myAIApp.features.common.response.Icon
import com.bratano.myAIApp.features.common.response.LabelsFaqs
import com.bratano.myAIApp.features.common.response.LabelsGuides
import com.bratano.myAIApp.features.common.response.Resource
import com.bratano.myAIApp.features.common.response.Resources
import com.bratano.myAIApp.features.footerInfo.data.mapper.FooterInfoMapper
import com.bratano.myAIApp.features.mydocs.data.model.entity.MyDocAemEntity
import com.bratano.myAIApp.features.mydocs.data.model.entity.MyDocWorkEELCEntity
import com.bratano.myAIApp.features.mydocs.data.model.entity.MyDocWorkLicenseEntity
import com.bratano.myAIApp.features.mydocs.data.model.entity.MyDocWorkQualificationEntity
import com.bratano.myAIApp.features.mydocs.data.model.response.EELCResponse
import com.bratano.myAIApp.features.mydocs.data.model.response.LicensesResponse
import com.bratano.myAIApp.features.mydocs.data.model.response.QualificationResponse
import com.bratano.myAIApp.features.mydocs.data.model.response.StarredCrewData
import com.bratano.myAIApp.features.mydocs.domain.model.MyDocWorkTabUIData
import com.bratano.myAIApp.features.mydocs.presentation.ui.workdocs.FilterCardDetail
import com.bratano.myAIApp.features.mydocs.presentation.ui.workdocs.LicensesFilters
import com.bratano.myAIApp.features.mydocs.presentation.ui.workdocs.QualificationFilterData
import com.bratano.myAIApp.features.payroll.domain.model.SuccessFailureUIData
import com.bratano.myAIApp.utils.MyAIUtils
import com.bratano.myaiappcomponents.R
import com.bratano.myaiappcomponents.common.IconData
import com.bratano.myaiappcomponents.common.Label
import com.bratano.myaiappcomponents.common.RadioItem
import com.bratano.myaiappcomponents.common.RadioItemList
import com.bratano.myaiappcomponents.lifestylebid.EmptyRequestCardItem
import com.bratano.myaiappcomponents.mydoc.EELCDocumentDetails
import com.bratano.myaiappcomponents.mydoc.LicenseCardDetails
import com.bratano.myaiappcomponents.mydoc.QualificationCardDetails
import com.bratano.myaiappcomponents.pdfviewer.DocumentFileData
import com.bratano.myaiappcomponents.tab.TabData
import java.util.Locale
import javax.inject.Inject

/**
 * Holds no mutable state. footerInfoMapper is used only by toWorkTabUiData, so the other mappers
 * depend only on their arguments and the label content passed in.
 */
class MyDocsWorkMapperImpl @Inject constructor(
    private val footerInfoMapper: FooterInfoMapper,
    private val employeeDao: EmployeeDao,
) : MyDocsWorkMapper {

    /**
     * Builds the tab's starting state: selectedTab is 0, and the qualification, license and EELC
     * lists and the applied EELC filter value are all null. Only the license filter gets status
     * options from the labels here. The qualification and EELC filter panels start with empty
     * option lists.
     */
    @SuppressLint("BuildListAdds")
    override fun toWorkTabUiData(labelWorkData: MyDocAemEntity?): MyDocWorkTabUIData {
        // Creates one tab per filter pill, in pill order. A pill with a null value gets the key
        // "", so two such pills would share that key. A null label entity yields no tabs.
        val tabLabels = labelWorkData?.labelWork?.labelsFilterPills.orEmpty().map {
            TabData(title = Label(it.label), key = it.value ?: "")
        }

        // The empty-state card has a blank message; only its title and image come from the labels.
        val qualificationEmptyCardItem = EmptyRequestCardItem(
            title = Label(labelWorkData?.labelWork?.labelsQualifications?.labelsEmptyCard?.labelTitle),
            message = Label(""),
            image = MyAIUtils.prependBaseUrl(labelWorkData?.labelWork?.labelsLicenses?.labelsEmptyCard?.imageNoData?.mobile)
        )

        // The license status options come from labelLicensesFilter, and a null list becomes an
        // empty option list through orEmpty. Close, clear and apply reuse the same filter labels
        // as the other two panels.
        val licensesFilterDetail = LicensesFilters(
            closeIcon = MyAIUtils.prependBaseUrl(labelWorkData?.labelWork?.labelsFilters?.iconClose?.iconSvg),
            heading = Label(labelWorkData?.labelWork?.labelsFilters?.labelLicensesFilters),
            statusTitle = Label(labelWorkData?.labelWork?.labelsFilters?.labelStatus),
            statusValues = labelWorkData?.labelWork?.labelsFilters?.labelLicensesFilter?.map {
                TabData(
                    title = Label(it.label),
                    key = it.value ?: ""
                )
            }.orEmpty(),
            clearButton = Label(labelWorkData?.labelWork?.labelsFilters?.labelClear),
            applyButton = Label(labelWorkData?.labelWork?.labelsFilters?.labelApply)
        )

        // The status and type options are left empty here, so the panel shows only its headings
        // and buttons until options are supplied.
        val qualificationFilterDataDetail = QualificationFilterData(
            closeIcon = MyAIUtils.prependBaseUrl(labelWorkData?.labelWork?.labelsFilters?.iconClose?.iconSvg),
            heading = Label(labelWorkData?.labelWork?.labelsFilters?.labelTitle),
            statusTitle = Label(labelWorkData?.labelWork?.labelsFilters?.labelStatus),
            statusValues = emptyList(),
            typeTitle = Label(labelWorkData?.labelWork?.labelsFilters?.labelType),
            typeValues = RadioItemList(itemList = emptyList()),
            clearButton = Label(labelWorkData?.labelWork?.labelsFilters?.labelClear),
            applyButton = Label(labelWorkData?.labelWork?.labelsFilters?.labelApply)
        )

        // The heading is passed through unwrapped, not as a Label. The radio list starts empty;
        // toRadioItemList is the method in this class that builds EELC options.
        val filterCardDetail = FilterCardDetail(
            closeIcon = MyAIUtils.prependBaseUrl(labelWorkData?.labelWork?.labelsFilters?.iconClose?.iconSvg),
            heading = labelWorkData?.labelWork?.labelsFilters?.labelEelcFilters,
            radioItemList = RadioItemList(itemList = emptyList()),
            clearButton = Label(labelWorkData?.labelWork?.labelsFilters?.labelClear),
            applyButton = Label(labelWorkData?.labelWork?.labelsFilters?.labelApply)
        )

        // The card type is always blank.
        val footerGuides = footerInfoMapper.mapGuides(
            LabelsGuides(
                labelTitle = labelWorkData?.labelGuides?.labelTitle,
                resources = Resources(
                    cardType = "",
                    iconPlay = Icon(labelWorkData?.labelGuides?.resources?.iconPlay?.iconSvg),
                    labelDescription = labelWorkData?.labelGuides?.resources?.labelDescription,
                    labelTitle = labelWorkData?.labelGuides?.resources?.labelTitle,
                    videoUrl = labelWorkData?.labelGuides?.resources?.videoUrl,
                    imageUrl = labelWorkData?.labelGuides?.resources?.imageUrl,
                    thumbnail = labelWorkData?.labelGuides?.resources?.thumbnail
                )
            )
        )

        // Each FAQ resource is copied field by field. A null entry in the list becomes a Resource
        // with all fields null, and a null resources list is passed on as null.
        val footerFaqs = footerInfoMapper.mapFaqs(
            LabelsFaqs(
                labelTitle = labelWorkData?.labelFaqs?.labelTitle,
                resources = labelWorkData?.labelFaqs?.resources?.map {
                    Resource(
                        answer = it?.answer,
                        iconCollapse = it?.iconCollapse,
                        iconExpand = it?.iconExpand,
                        question = it?.question
                    )
                }
            )
        )

        // The three document lists are null rather than empty.
        return MyDocWorkTabUIData(
            workTabData = tabLabels,
            selectedTab = 0,
            qualificationList = null,
            licenseList = null,
            eelcList = null,
            filterLicense = licensesFilterDetail,
            filterQualification = qualificationFilterDataDetail,
            filterEELC = filterCardDetail,
            emptyRequestCard = qualificationEmptyCardItem,
            guideUiData = footerGuides,
            faqUiData = footerFaqs,
            eelcAppliedFilterValue = null
        )
    }


    /**
     * Builds the EELC filter options: a fixed "Starred" item first, then one item per document,
     * named by its accordionName. Every item has value "" and isSelected true. Documents are not
     * deduplicated, so two documents in accordion "A" give three items: Starred, A, A.
     */
    override fun toRadioItemList(
        starredEntity: List<EELCDocumentDetails>?,
        labelWorkData: MyDocAemEntity?
    ): RadioItemList {

        val starredItems = listOf(
            RadioItem(
                text = "Starred",
                value = "",
                isSelected = true,
                selectedImage = MyAIUtils.prependBaseUrl(labelWorkData?.labelWork?.labelsFilters?.iconRadioSelected?.iconSvg),
                unselectedImage = MyAIUtils.prependBaseUrl(labelWorkData?.labelWork?.labelsFilters?.iconRadio?.iconSvg)
            )
        )

        // A null document list adds nothing, so the result then holds only the Starred item.
        val eelcItems = starredEntity?.map { document ->
            RadioItem(
                text = (document.accordionName),
                value = "",
                isSelected = true,
                selectedImage = MyAIUtils.prependBaseUrl(labelWorkData?.labelWork?.labelsFilters?.iconRadioSelected?.iconSvg),
                unselectedImage = MyAIUtils.prependBaseUrl(labelWorkData?.labelWork?.labelsFilters?.iconRadio?.iconSvg)
            )
        }?.toList().orEmpty()

        return RadioItemList(itemList = (starredItems + eelcItems))
    }

    /**
     * Builds the license cards. A fixed competency card showing employeeNumber always comes first,
     * followed by one card per license entity, sorted by expireDay in ascending order. The
     * competency card is prepended after sorting, so it never moves. Input order is lost for the
     * license entities.
     */
    override fun toEntitiesWithLabel(
        myDocWorkLicenseEntity: List<MyDocWorkLicenseEntity>,
        employeeNumber: String,
        myDocsLabels: MyDocAemEntity?
    ): List<LicenseCardDetails> {
        // This icon is shared by the competency card and every license card.
        val primaryIcon = IconData(
            icon = MyAIUtils.prependBaseUrl(myDocsLabels?.labelWork?.labelsLicenses?.iconDocument?.iconSvg),
            overlay = R.drawable.icon_document
        )

        // The arguments are positional, so their meaning depends on the parameter order of the
        // LicenseCardDetails constructor; reordering that constructor would silently shift them.
        val basicCompetencyCard = LicenseCardDetails(
            0,
            primaryIcon,
            null,
            MyAIUtils.prependBaseUrl(myDocsLabels?.labelWork?.labelsLicenses?.iconView?.iconSvg),
            "Competency Card",
            Label(myDocsLabels?.labelWork?.labelsLicenses?.labelEmployeeNumber),
            employeeNumber,
            null,
            null,
            Label(myDocsLabels?.labelWork?.labelsLicenses?.labelView),
            Label(myDocsLabels?.labelWork?.labelsLicenses?.labelDownloadBtn)
        )

        // Uses safe calls on each element, so a null field becomes null text rather than throwing.
        val entityCards = myDocWorkLicenseEntity.map { details ->
            val expireDay = details?.expiryDays
            // Because status is placed in a string template, a null status shows as the text
            // "null". The left title uppercases the type and appends " No": "passport" gives
            // "PASSPORT No", and a null type gives "null No". The expiry date is reformatted from
            // YYYY_MM_DD to DD_MM_YY, and a missing date is passed as "".
            LicenseCardDetails(
                expireDay = expireDay,
                cardImage = primaryIcon,
                licenseExpire = "${details?.status}",
                licenseType = details?.documentType.orEmpty().uppercase(),
                leftTitle = Label(details?.documentType?.uppercase() + " No"),
                leftValue = details?.documentNumber,
                rightTitle = Label(myDocsLabels?.labelWork?.labelsLicenses?.labelValidUpto),
                rightValue = reformatDate(
                    details?.expiryDate.orEmpty(),
                    DateFormat.YYYY_MM_DD,
                    DateFormat.DD_MM_YY
                )
            )
        }

        // sortedBy is stable and compares with compareValues, so cards with a null expireDay sort
        // before any that have a value, and ties keep their input order.
        return (listOf(basicCompetencyCard) + entityCards.sortedBy { it.expireDay })
    }

    /**
     * Maps each qualification entity to a card in input order. status fills both the status and
     * expiryDetails fields. The issue, expiry and renewal dates are each reformatted from the
     * dashed day-month-year form to DD_MM_YY with the English locale, and a missing date is passed
     * as "".
     */
    override fun toEntitiesWithAem(
        myDocWorkQualificationEntity: List<MyDocWorkQualificationEntity>,
        myDocsLabels: MyDocAemEntity?
    ): List<QualificationCardDetails> {
        return myDocWorkQualificationEntity.map { qualificationDetail ->
            QualificationCardDetails(
                cardImage = IconData(
                    icon = MyAIUtils.prependBaseUrl(
                        myDocsLabels?.labelWork?.labelsQualifications?.iconDocument?.iconSvg
                    ),
                    overlay = R.drawable.icon_document
                ),
                status = qualificationDetail?.status,
                expiryDays = qualificationDetail?.expiryDays,
                title = qualificationDetail?.qualificationName,
                expiryDetails = qualificationDetail?.status,
                documentTypeTitle = Label(myDocsLabels?.labelWork?.labelsQualifications?.labelDocumentType),
                documentTypeValue = qualificationDetail?.type,
                validFromTitle = Label(myDocsLabels?.labelWork?.labelsQualifications?.labelValidFrom),
                validFromValue = reformatDateWithLocale(
                    qualificationDetail?.issueDate.orEmpty(),
                    DateFormat.DD_MM_YYYY_WITH_DASH,
                    DateFormat.DD_MM_YY,
                    Locale.ENGLISH
                ),
                validToTitle = Label(myDocsLabels?.labelWork?.labelsQualifications?.labelValidUpto),
                validToValue = reformatDateWithLocale(
                    qualificationDetail?.expiryDate.orEmpty(),
                    DateFormat.DD_MM_YYYY_WITH_DASH,
                    DateFormat.DD_MM_YY,
                    Locale.ENGLISH
                ),
                renewalDateTitle = Label(
                    myDocsLabels?.labelWork?.labelsQualifications?.labelRenewalDate
                ),
                renewalDateValue = reformatDateWithLocale(
                    qualificationDetail?.renewalDate.orEmpty(),
                    DateFormat.DD_MM_YYYY_WITH_DASH,
                    DateFormat.DD_MM_YY,
                    Locale.ENGLISH
                )
            )
        }
    }

    /**
     * isFavourite is true only when starred is exactly true, so a null starred means not
     * favourite. Each icon pairs a label-supplied URL with a local drawable overlay.
     */
    override fun toEelcDocumentDetails(
        eelcEntities: List<MyDocWorkEELCEntity>?,
        myDocsLabels: MyDocAemEntity?
    ): List<EELCDocumentDetails> {
        // A null list maps to an empty list. downloadIcon is always blank here, and fleetType
        // carries the accordion (tab) name.
        return eelcEntities?.map { item ->
            EELCDocumentDetails(
                id = item?.pdfId,
                documentPath = item?.documentPath,
                pdfIcon = IconData(
                    icon = MyAIUtils.prependBaseUrl(myDocsLabels?.labelWork?.labelsEelc?.iconDocument?.iconSvg),
                    overlay = R.drawable.icon_document
                ),
                favouriteIcon = IconData(
                    icon = MyAIUtils.prependBaseUrl(myDocsLabels?.labelWork?.labelsEelc?.iconFavSelected?.iconSvg),
                    overlay = R.drawable.icon_fav_selected
                ),
                favouriteIconUnselected = IconData(
                    icon = MyAIUtils.prependBaseUrl(myDocsLabels?.labelWork?.labelsEelc?.iconFav?.iconSvg),
                    overlay = R.drawable.icon_fav
                ),
                downloadIcon = "",
                fileName = item?.documentTitle,
                fleetType = item?.accordionName,
                isFavourite = item?.starred == true,
                fleetTypeTitle = Label(myDocsLabels?.labelWork?.labelsEelc?.labelFleetType),
                downloadButton = Label(myDocsLabels?.labelWork?.labelsEelc?.labelDownload),
                viewButton = Label(myDocsLabels?.labelWork?.labelsEelc?.labelView),
                viewIcon = IconData(
                    icon = MyAIUtils.prependBaseUrl(myDocsLabels?.labelWork?.labelsEelc?.iconView?.iconSvg),
                    overlay = R.drawable.icon_view
                ),
                accordionName = item?.accordionName
            )
        } ?: emptyList()
    }

    /**
     * Flattens every accordion tab's PDFs into one list, keeping tab order first and PDF order
     * within each tab. Each PDF is marked starred when the starred data has an entry with starFlag
     * true for the same id.
     */
    override fun toEelcEntities(eelcResponse: EELCResponse, starredDocuments: List<StarredCrewData>?): ArrayList<MyDocWorkEELCEntity> {
        // Only entries with starFlag exactly true are kept. If an id appears more than once,
        // associateBy keeps the last entry, but only key presence is read. A null starred list
        // means nothing is starred.
        val starredMap = starredDocuments?.filter { it.starFlag == true }?.associateBy { it.documentId } ?: emptyMap()

        val entities = ArrayList<MyDocWorkEELCEntity>()
        // map is used only to visit each item; its results are discarded and entities are appended
        // to the list instead. A null anywhere along the data path adds nothing, so the result is
        // an empty list.
        eelcResponse.data?.listPdfTabsByPath?.item?.accordionTabs?.map { accordianData ->
            accordianData.pdfsReference?.map {
                // A missing pdfId is stored as "", but the starred lookup uses the raw pdfId.
                // localPath starts null and registrationNumber starts blank.
                entities.add(
                    MyDocWorkEELCEntity(
                        pdfId = it.pdfId ?: "",
                        pdfFileIconPath = it.pdfFileIconPath?.path,
                        documentTitle = it.documentTitle,
                        localPath = null,
                        documentPath = it.document?.path,
                        registrationNumber = "",
                        starred = starredMap.containsKey(it.pdfId),
                        accordionName = accordianData.accordionName
                    )
                )
            }
        }
        return entities
    }

    /**
     * Copies each license response field for field into an entity, one to one and in the same
     * order, and wraps the result in an ArrayList. An empty input gives an empty list.
     */
    override fun toWorkEntityList(
        licenceResponse: List<LicensesResponse>
    ): ArrayList<MyDocWorkLicenseEntity> {
        return ArrayList(
            licenceResponse.map { item ->
                MyDocWorkLicenseEntity(
                    additionalInfo = item.additionalInfo,
                    documentNumber = item.documentNumber,
                    documentReferenceNumber = item.documentReferenceNumber,
                    documentType = item.documentType,
                    effectiveDate = item.effectiveDate,
                    expiryDate = item.expiryDate,
                    expiryDays = item.expiryDays,
                    firstName = item.firstName,
                    issueCountryCode = item.issueCountryCode,
                    issueDate = item.issueDate,
                    issuePlace = item.issuePlace,
                    issuingAuthority = item.issuingAuthority,
                    lastName = item.lastName,
                    middleName = item.middleName,
                    nationality = item.nationality,
                    priority = item. priority,
                    status = item.status,
                    expired = item.expired,
                    goingToExpire = item.goingToExpire
                )
            }
        )
    }

    /**
     * A null qualificationData list gives an empty list; otherwise each item is copied field for
     * field in the same order.
     */
    override fun toQualificationEntities(qualificationResponse: QualificationResponse): List<MyDocWorkQualificationEntity> {
        return qualificationResponse.qualificationData?.map { item ->
            MyDocWorkQualificationEntity(
                expiryDate = item.expiryDate,
                issueDate = item.issueDate,
                expiryDays = item.expiryDays,
                qualificationName = item.qualificationName,
                renewalDate = item.renewalDate,
                status = item.status,
                goingToExpire = item.goingToExpire,
                expired = item.expired,
                qualificationStatus = item.qualificationStatus,
                type = item.type
            )
        } ?: emptyList()
    }

    /**
     * The file's fileUri fills uri, while its uri fills fileURI. The message text comes from the
     * EELC download-success label, and the toast icon is fixed.
     */
    override fun toDocumentUploadResultUiData(
        data: DocumentFileData,
        myDocsLabels: MyDocAemEntity?
    ): SuccessFailureUIData {
        // This mapping always reports success; whether a View button appears follows
        // data.isViewFile.
        return SuccessFailureUIData(
            fileName = data.fileName,
            uri = data.fileUri,
            messageLabel = Label(myDocsLabels?.labelWork?.labelsEelc?.labelSuccessDownload),
            iconRes = R.drawable.ic_toast_icon,
            isViewFile = data.isViewFile,
            isSuccess = true,
            fileURI = data.uri
        )
    }
}
