/*
 * Holds one shared set of fixed values for the mydocs package: label entities, work, HR and
 * request-document entities, and the UI-data models built from them, filled mostly with empty
 * strings, nulls and false flags. Nothing here computes; each property is a val whose initializer
 * calls constructors once, and other code gets these values only by reading the properties.
 * Because the holder is a Kotlin object, all initializers and the init block run together, in
 * source order, the first time any member is touched, so a property may only use properties
 * declared above it. Several properties repeat another's argument list instead of referring to it,
 * so editing one leaves its twin unchanged.
 */
package com.bratano.myAIApp.features.mydocs

import com.bratano.myAIApp.data.database.Country
import com.bratano.myAIApp.features.common.response.Icon
import com.bratano.myAIApp.features.common.response.ImageBanner
import com.bratano.myAIApp.features.common.response.UrlImage
import com.bratano.myAIApp.features.common.response.UrlVideo
import com.bratano.myAIApp.features.footerInfo.domain.model.FaqsUiData
import com.bratano.myAIApp.features.footerInfo.domain.model.GuideUiData
import com.bratano.myAIApp.features.mydocs.data.model.entity.Address
import com.bratano.myAIApp.features.mydocs.data.model.entity.ContactInformation
import com.bratano.myAIApp.features.mydocs.data.model.entity.CurrentAddress
import com.bratano.myAIApp.features.mydocs.data.model.entity.EmpData
import com.bratano.myAIApp.features.mydocs.data.model.entity.EmployeeData
import com.bratano.myAIApp.features.mydocs.data.model.entity.EmployeeProfileDataEntity
import com.bratano.myAIApp.features.mydocs.data.model.entity.LabelAddressTypeOption
import com.bratano.myAIApp.features.mydocs.data.model.entity.LabelConfirmCancellationDialog
import com.bratano.myAIApp.features.mydocs.data.model.entity.LabelConfirmWithdrawDialog
import com.bratano.myAIApp.features.mydocs.data.model.entity.LabelEmployeeVerificationLetter
import com.bratano.myAIApp.features.mydocs.data.model.entity.LabelHeader
import com.bratano.myAIApp.features.mydocs.data.model.entity.LabelHeaderResubmitRequest
import com.bratano.myAIApp.features.mydocs.data.model.entity.LabelNewRequestTabs
import com.bratano.myAIApp.features.mydocs.data.model.entity.LabelProofOfAddressLetter
import com.bratano.myAIApp.features.mydocs.data.model.entity.LabelPurposeOption
import com.bratano.myAIApp.features.mydocs.data.model.entity.LabelsErrorMessages
import com.bratano.myAIApp.features.mydocs.data.model.entity.LabelsNOCLetter
import com.bratano.myAIApp.features.mydocs.data.model.entity.LabelsUploadDocument
import com.bratano.myAIApp.features.mydocs.data.model.entity.MyDocAemEntity
import com.bratano.myAIApp.features.mydocs.data.model.entity.MyDocNewRequestAemEntity
import com.bratano.myAIApp.features.mydocs.data.model.entity.MyDocWorkEELCEntity
import com.bratano.myAIApp.features.mydocs.data.model.entity.MyDocWorkLicenseEntity
import com.bratano.myAIApp.features.mydocs.data.model.entity.MyDocWorkQualificationEntity
import com.bratano.myAIApp.features.mydocs.data.model.entity.PersonalInfo
import com.bratano.myAIApp.features.mydocs.data.model.entity.ProfileInfo
import com.bratano.myAIApp.features.mydocs.data.model.response.AccordionTab
import com.bratano.myAIApp.features.mydocs.data.model.response.BusinessVisaRequestList
import com.bratano.myAIApp.features.mydocs.data.model.response.Document
import com.bratano.myAIApp.features.mydocs.data.model.response.DocumentVisa
import com.bratano.myAIApp.features.mydocs.data.model.response.IconCalendar
import com.bratano.myAIApp.features.mydocs.data.model.response.IconImageDocumentsData
import com.bratano.myAIApp.features.mydocs.data.model.response.IconObject
import com.bratano.myAIApp.features.mydocs.data.model.response.IncrementLettersData
import com.bratano.myAIApp.features.mydocs.data.model.response.LabelDescription
import com.bratano.myAIApp.features.mydocs.data.model.response.LabelNocTypeOption
import com.bratano.myAIApp.features.mydocs.data.model.response.LabelOption
import com.bratano.myAIApp.features.mydocs.data.model.response.LabelsActionPill
import com.bratano.myAIApp.features.mydocs.data.model.response.LabelsAttachments
import com.bratano.myAIApp.features.mydocs.data.model.response.LabelsBonusLetter
import com.bratano.myAIApp.features.mydocs.data.model.response.LabelsBreadcrumb
import com.bratano.myAIApp.features.mydocs.data.model.response.LabelsComment
import com.bratano.myAIApp.features.mydocs.data.model.response.LabelsDocumentsTab
import com.bratano.myAIApp.features.mydocs.data.model.response.LabelsEelc
import com.bratano.myAIApp.features.mydocs.data.model.response.LabelsEmptyCard
import com.bratano.myAIApp.features.mydocs.data.model.response.LabelsFaqs
import com.bratano.myAIApp.features.mydocs.data.model.response.LabelsFilterPill
import com.bratano.myAIApp.features.mydocs.data.model.response.LabelsFilterPillX
import com.bratano.myAIApp.features.mydocs.data.model.response.LabelsFilters
import com.bratano.myAIApp.features.mydocs.data.model.response.LabelsGuides
import com.bratano.myAIApp.features.mydocs.data.model.response.LabelsHeader
import com.bratano.myAIApp.features.mydocs.data.model.response.LabelsHr
import com.bratano.myAIApp.features.mydocs.data.model.response.LabelsInstructions
import com.bratano.myAIApp.features.mydocs.data.model.response.LabelsLicenses
import com.bratano.myAIApp.features.mydocs.data.model.response.LabelsPasswordGuidelines
import com.bratano.myAIApp.features.mydocs.data.model.response.LabelsQualifications
import com.bratano.myAIApp.features.mydocs.data.model.response.LabelsRequestCard
import com.bratano.myAIApp.features.mydocs.data.model.response.LabelsRequestDocuments
import com.bratano.myAIApp.features.mydocs.data.model.response.LabelsViewAllDetails
import com.bratano.myAIApp.features.mydocs.data.model.response.LabelsWork
import com.bratano.myAIApp.features.mydocs.data.model.response.PdfsReference
import com.bratano.myAIApp.features.mydocs.data.model.response.QualificationData
import com.bratano.myAIApp.features.mydocs.data.model.response.Reportee
import com.bratano.myAIApp.features.mydocs.data.model.response.Resource
import com.bratano.myAIApp.features.mydocs.data.model.response.Resources
import com.bratano.myAIApp.features.mydocs.data.model.response.StarredCrewData
import com.bratano.myAIApp.features.mydocs.data.model.response.YearsData
import com.bratano.myAIApp.features.mydocs.domain.model.ApproveDetailsUIData
import com.bratano.myAIApp.features.mydocs.domain.model.BusinessNocLetterUIData
import com.bratano.myAIApp.features.mydocs.domain.model.LabelsUploadDocumentData
import com.bratano.myAIApp.features.mydocs.domain.model.MyDocNewRequestTabData
import com.bratano.myAIApp.features.mydocs.domain.model.MyDocTabData
import com.bratano.myAIApp.features.mydocs.domain.model.MyDocWorkTabUIData
import com.bratano.myAIApp.features.mydocs.domain.model.MyDocsNewRequestEmployeeVerificationUiData
import com.bratano.myAIApp.features.mydocs.domain.model.MyDocsNewRequestUIData
import com.bratano.myAIApp.features.mydocs.domain.model.NocLetterEditUiData
import com.bratano.myAIApp.features.mydocs.domain.model.NocLetterTabUIData
import com.bratano.myAIApp.features.mydocs.domain.model.NocLetterViewDetailUI
import com.bratano.myAIApp.features.mydocs.domain.model.NocLetterVisaAddRequest
import com.bratano.myAIApp.features.mydocs.domain.model.PersonalNocLetterEditUiData
import com.bratano.myAIApp.features.mydocs.domain.model.PersonalNocLetterUIData
import com.bratano.myAIApp.features.mydocs.domain.model.QualificationUIData
import com.bratano.myAIApp.features.mydocs.domain.model.RequestDocumentLandingPageUIData
import com.bratano.myAIApp.features.mydocs.domain.model.RequestDocumentViewAllUiData
import com.bratano.myAIApp.features.mydocs.domain.model.VisaTabData
import com.bratano.myAIApp.features.mydocs.presentation.ui.newrequestdocument.businessnoc.SearchCountryData
import com.bratano.myAIApp.features.mydocs.presentation.ui.newrequestdocument.businessnoc.edit.VisaWithdrawScreen
import com.bratano.myAIApp.features.mydocs.presentation.ui.workdocs.QualificationFilterData
import com.bratano.myaiappcomponents.common.ActionPillButton
import com.bratano.myaiappcomponents.common.DocumentDataItem
import com.bratano.myaiappcomponents.common.IconData
import com.bratano.myaiappcomponents.common.Label
import com.bratano.myaiappcomponents.common.OptionData
import com.bratano.myaiappcomponents.common.RadioItem
import com.bratano.myaiappcomponents.common.RadioItemList
import com.bratano.myaiappcomponents.footer.FAQCardItem
import com.bratano.myaiappcomponents.footer.GuideCardItem
import com.bratano.myaiappcomponents.mydoc.CountryData
import com.bratano.myaiappcomponents.mydoc.DateSelectionData
import com.bratano.myaiappcomponents.mydoc.EELCDocumentDetails
import com.bratano.myaiappcomponents.mydoc.LicenseCardDetails
import com.bratano.myaiappcomponents.mydoc.Profile
import com.bratano.myaiappcomponents.mydoc.QualificationCardDetails
import com.bratano.myaiappcomponents.mydoc.RequestDocCardData
import com.bratano.myaiappcomponents.pdfviewer.DocumentFileData
import com.bratano.myaiappcomponents.tab.TabData

import java.io.File
import java.net.URI

/**
 * Being a Kotlin object, there is exactly one instance, built on first access. If any constructor
 * call below throws, the whole object fails to initialise, and every later access to it fails too,
 * not only the property that threw.
 */
object MyDocsMockData {

    /**
     * Like most lists in this object, this list has one element, built from empty strings and a
     * true flag.
     */
    val documentsTabList = listOf(LabelsDocumentsTab("", true, ""))

    /**
     * One Resource with two empty Icon values; the same argument list appears again inside the
     * LabelsFaqs of myDocAemEntity as a separate object.
     */
    val resourceList = listOf(Resource("", Icon(""), Icon(""), ""))

    val breadcrumbList = listOf(LabelsBreadcrumb("", ""))

    /**
     * Built from the same arguments as requestFilterPills, but each listOf call creates its own
     * list and its own LabelsFilterPill, so the two are distinct objects.
     */
    val hrFilterPills = listOf(LabelsFilterPill(Icon(""), "", true, true, "", Icon(""), ""))

    val requestActionPills = listOf(LabelsActionPill(Icon(""), Icon(""), "", "", ""))

    val requestFilterPills = listOf(LabelsFilterPill(Icon(""), "", true, true, "", Icon(""), ""))

    /**
     * workFilterTabs and filterOptions share an identical argument list but are separate
     * instances.
     */
    val workFilterTabs = listOf(LabelsFilterPillX("", true, ""))

    val filterOptions = listOf(LabelsFilterPillX("", true, ""))

    /**
     * Nests a full label tree inline instead of reusing the lists declared above. The tabs, filter
     * pills, action pills and resources inside it are new objects with the same arguments, so
     * changing documentsTabList or resourceList leaves this entity untouched. Every argument is
     * positional, so the order must match MyDocAemEntity's constructor. If two parameters of the
     * same type were swapped there, this call would still compile and the values would silently
     * move. The Long values 1L, first, and 1000L, last, are passed as they stand.
     */
    val myDocAemEntity = MyDocAemEntity(
        1L,
        "",
        LabelsHeader("", Icon(""), ImageBanner(), listOf(LabelsBreadcrumb("", ""))),
        listOf(LabelsDocumentsTab("", true, "")),
        LabelsWork(
            "",
            LabelsEelc(
                Icon(""), Icon(""), Icon(""), Icon(""), "", "", "", "", "",
                LabelsEmptyCard(ImageBanner(), "", "")
            ),
            listOf(LabelsFilterPillX("", true, "")),
            LabelsFilters(
                Icon(""), Icon(""), Icon(""), Icon(""), Icon(""), Icon(""), "", "", "", "",
                listOf(LabelsFilterPillX("", true, "")), "", "", "", Icon("")
            ),
            LabelsLicenses(
                Icon(""), Icon(""), "", "", "", "", "", "", "", "", "", "", "", "", "",
                LabelsEmptyCard(ImageBanner(), "", "")
            ),
            LabelsQualifications(
                Icon(""), "", "", "", "", "", "", "", "", "", "", "", "", "",
                LabelsEmptyCard(ImageBanner(), "", "")
            )
        ),
        LabelsHr(
            listOf(LabelsFilterPill(Icon(""), "", true, true, "", Icon(""), "")),
            LabelsBonusLetter("", Icon("")),
            Icon(""),
            IconCalendar(Icon(""), Icon(""), Icon("")),
            IconImageDocumentsData(),
            LabelDescription(""),
            "", "", "", "", "", "",
            LabelsPasswordGuidelines(
                Icon(""), "",
                LabelsInstructions("", "", "", "", "", "", "", "")
            )
        ),
        LabelsRequestDocuments(
            listOf(LabelsActionPill(Icon(""), Icon(""), "", "", "")),
            LabelsEmptyCard(ImageBanner(), "", ""),
            LabelsEmptyCard(ImageBanner(), "", ""),
            listOf(LabelsFilterPill(Icon(""), "", true, true, "", Icon(""), "")),
            LabelsRequestCard(
                Icon(""), Icon(""), "", "", "", "", "", "", "", "", "",
                LabelsComment("", "")
            ),
            LabelsViewAllDetails("", "", "", "", "", "", LabelsAttachments("", Icon("")))
        ),
        LabelsGuides(
            "",
            Resources(Icon(""), UrlImage(""), "", "", UrlImage(""), UrlVideo(""))
        ),
        LabelsFaqs("", listOf(Resource("", Icon(""), Icon(""), ""))),
        1000L
    )

    val tabs = Label("")

    /**
     * One MyDocTabData with an empty label, index 0, a true flag and an empty string.
     */
    val myDocsTabData = listOf(MyDocTabData(Label(""), 0, true, ""))

    /**
     * The six nulls after the QualificationUIData, and the final null, fill nullable parameters of
     * MyDocWorkTabUIData. Only the tab list, the index 0, the qualification data, the guide and
     * the FAQ data hold values. The inner QualificationUIData gets all six arguments.
     * qualificationUiData, further down, passes two and relies on defaults for the rest. The
     * TabData inside the filter data is labelled "abc", unlike the empty label in filterData.
     */
    val myDocsWorkTabData = MyDocWorkTabUIData(
        listOf(TabData(Label(""), "", "", "", false)),
        0,
        QualificationUIData(
            listOf(""),
            listOf(""),
            QualificationFilterData(
                "",
                Label(""),
                Label(""),
                listOf(TabData(Label("abc"), "", "", "", false)),
                null,
                null,
                Label(""),
                RadioItemList(listOf(RadioItem("", "", false, "", "", false))),
                "",
                null,
                Label(""),
                Label("")
            ),
            listOf(
                QualificationCardDetails(
                    IconData(), "", "", Label(""), "", Label(""), "", Label(""), null, null, null
                )
            ),
            false,
            false
        ),
        null, null, null, null, null, null,
        GuideUiData(GuideCardItem("", "", "", "", IconData("")), null),
        FaqsUiData(null, listOf(FAQCardItem("", "", IconData(""), IconData("")))),
        null
    )

    /**
     * One QualificationData with Int values 0 and 1 in the third and seventh positions; every
     * string is empty.
     */
    val qualificationDataList = listOf(QualificationData(false, "", 0, false, "", "", 1, "", "", ""))

    val filterAndSortRowDropdownIds = listOf("")

    val qualificationDocumentCountRowIds = listOf("")

    /**
     * Differs from qualificationEntity further down in three places: the fourth argument is 0 here
     * and 1 there, the ninth flag is true here and false there, and the last string is "Ab" here
     * and empty there. Code that compares the two sees these differences.
     */
    val myDocWorkQualificationEntity =
        MyDocWorkQualificationEntity(1L, "", "", 0, "", "", "", true, true, 1, "Ab")

    /**
     * Same arguments as the card nested in myDocsWorkTabData, but a separate instance; the last
     * three parameters are null, so they must be nullable.
     */
    val qualificationCardDetails = listOf(
        QualificationCardDetails(
            IconData(), "", "", Label(""), "", Label(""), "", Label(""), null, null, null
        )
    )

    /**
     * Positional call with twenty arguments after the id: the Int 12 sits between the sixth and
     * seventh strings, and two false flags close the list.
     */
    val myDocWorkLicenseEntity = MyDocWorkLicenseEntity(
        1L,
        "", "", "", "", "", "", 12, "", "", "", "", "", "", "", "", "", "", false, false
    )

    /**
     * LicenseCardDetails starts with the Int 0 and a default IconData(); the four Label arguments
     * and the strings are all empty.
     */
    val licenseCardDetails = LicenseCardDetails(
        0, IconData(), "", "", "", Label(""), "", Label(""), "", Label(""), Label("")
    )

    /**
     * Document() and the other no-argument calls in this object rely entirely on the constructor's
     * default values, so changing those defaults changes these values too.
     */
    val accordionTabs = listOf(AccordionTab("", listOf(PdfsReference(Document()))))

    val myDocWorkEELCEntity = MyDocWorkEELCEntity("", "", "", "", "", "", false, "")

    /**
     * The first argument is null. The last two labels, "View" and "Download", are the only
     * non-empty labels in this EELC value.
     */
    val eelcDocumentDetails = EELCDocumentDetails(
        null, "", IconData(), IconData(), IconData(), "", "", "", false,
        Label(""), Label("View"), Label("Download")
    )

    val starredCrewData = listOf(
        StarredCrewData("", true, "", "")
    )
    val formattedDate = Label("")

    /**
     * All arguments are named, so this call stays correct if DocumentFileData reorders its
     * parameters. byteArray is a two-element array created once. Arrays are mutable, so a write
     * through this property is seen by every reader of documentData. pdfFileNames, base64array and
     * fileImages are null, while fileType is "LICENCE_PDF" and successMessage is "Success".
     */
    val documentData = DocumentFileData(
        fileName = "Name.pdf",
        filePath = "path/of/file",
        fileUri = "",
        folderName = "",
        pdfFileNames = null,
        base64array = null,
        fileImages = null,
        fileType = "LICENCE_PDF",
        successMessage = "Success",
        failureMessage = "",
        isViewFile = false,
        isShared = false,
        uri = URI(""),
        byteArray = ByteArray(2),
        cacheDirectoryPath = File(""),
    )

     /**
      * One BusinessVisaRequestList of eight empty strings; Kotlin accepts the trailing comma after
      * the last element.
      */
     val businessVisaRequestDetailsListData = listOf(
        BusinessVisaRequestList("", "", "", "", "", "", "", ""),
    )

    /**
     * Sixteen positional arguments, with positions three to seven null. Those parameters therefore
     * accept null, and their order must match RequestDocCardData exactly.
     */
    val requestDocCardData = RequestDocCardData(
        "", "", null, null, null, null, null, Label(""), "", Label(""), Label(""), "",
        Label(""), "", Label(""), ""
    )


    /**
     * TabData gets four arguments here but five elsewhere in this object, so its fifth parameter
     * has a default, and its second and third accept null. The last three ActionPillButton
     * arguments are null. The trailing comma after the final Label is legal Kotlin.
     */
    val initialFilterData = RequestDocumentLandingPageUIData(
        listOf(TabData(Label(""), null, null, "")),
        ActionPillButton(Label(""), "", null, null, null),
        GuideUiData(GuideCardItem("", "", "", "", IconData("")), null),
        FaqsUiData(null, listOf(FAQCardItem("", "", IconData(""), IconData("")))),
        "",
        Label(""),
        Label(""),
        Label(""),
        Label(""),
    )

    /**
     * Thirteen positional arguments; the tab list holds one TabData, the index is 0, and the last
     * parameter is null.
     */
    val requestDocumentViewAllUiData = RequestDocumentViewAllUiData(
        Label(""),
        "",
        Label(""),
        listOf(TabData(Label(""), "", "", "", false)),
        0,
        "",
        Label(""),
        Label(""),
        Label(""),
        Label(""),
        Label(""),
        Label(""),
        null,
    )

    /**
     * One of the few lists here with more than one element: two plain strings.
     */
    val filterList = listOf(
        "File",
        "Data"
    )

    /**
     * The fully qualified name is needed because the simple name Label is imported from the
     * components package. This response Label takes a string, a boolean and a string.
     */
    val selectedDateList = listOf(
        com.bratano.myAIApp.features.mydocs.data.model.response.Label("", false, ""),
        )

    /**
     * purposeOptions, addressTypeOptions, proofOfTypeOptions, businessNOCTypeOptions and
     * personalNOCTypeOptions each hold one LabelOption with empty label and value. They are
     * separate lists despite identical contents.
     */
    val purposeOptions = listOf(
        LabelOption(
                label = "",
                value = ""
            )
        )
    val addressTypeOptions = listOf(
        LabelOption(
            label = "",
            value = ""
        )
    )


    val proofOfTypeOptions = listOf(
            LabelOption(
                label = "",
                value = ""
            )
        )

    /**
     * Uses the imported response LabelNocTypeOption with "NOC" for both strings and both flags
     * true. The entity type of the same name inside newrequestEntity needs its full package name.
     */
    val cityVerificationOptions = listOf(
            LabelNocTypeOption("NOC", "NOC", true, true)
    )

    val businessNOCTypeOptions = listOf(
            LabelOption(
                label = "",
                value = ""
                )
            )
    val personalNOCTypeOptions = listOf(
            LabelOption(
                label = "",
                value = ""))



    /**
     * Matches the QualificationFilterData nested in myDocsWorkTabData in shape, with three
     * differences: its second label is non-empty, its TabData label is empty, and its radio item
     * comes from RadioItem() with every default rather than explicit values.
     */
    val filterData = QualificationFilterData(
        "",
        Label("uguyg"),
        Label(""),
        listOf(
            TabData(Label(""), "", "", "", false)
        ),
        null,
        null,
        Label(""),
        RadioItemList(listOf(RadioItem())),
        "",
        null,
        Label(""),
        Label("")
        )

    /**
     * LabelHeader is built once with ("", "") and once with (null, null), so both of its
     * parameters are nullable. Inside LabelsNOCLetter, "Edit", "Withdraw" and "Done" are the only
     * non-empty strings. The Long 200L closes the argument list. Every argument is positional
     * apart from none, so the order must follow MyDocNewRequestAemEntity and its nested label
     * types.
     */
    val newrequestEntity = MyDocNewRequestAemEntity(
        1L,
        LabelHeader("", ""),
        LabelHeaderResubmitRequest("", ""),
        listOf(
            LabelNewRequestTabs("New Request Title", "", true),
        ),
        LabelEmployeeVerificationLetter(
            "", "",
            listOf(LabelPurposeOption("", "")), "", ""
        ),
        LabelProofOfAddressLetter(
            "", "", "",
            listOf(LabelPurposeOption("", "")),
            listOf(LabelAddressTypeOption("", "")),
            "", "", "", "", "", ""
        ),
        LabelsNOCLetter(
            "",
            "",
            listOf(
                com.bratano.myAIApp.features.mydocs.data.model.entity.LabelNocTypeOption("", "", true, true)
            ),
            "",
            null,
            LabelsErrorMessages("", "", "", ""),
            "", "", "", "", "", "",
            Icon(""),
            "", "", "", "",
            listOf(LabelAddressTypeOption("", "")),
            "",
            listOf(LabelAddressTypeOption("", "")),
            LabelConfirmWithdrawDialog("", "", "", "", ""),
            LabelConfirmCancellationDialog("", "", "", "", ""),
            "",
            LabelsUploadDocument(
                "", "", "", "", "", "",
                Icon(""), Icon(""), Icon(""), Icon(""),
                ""
            ),
            "",
            "",
            "Edit",
            "Withdraw",
            "", "", "", "", "",
            "Done",
            LabelHeader(null, null),
        ),
        IconObject(
            Icon(""),
            Icon(""),
            Icon(""),
            Icon(""),
            Icon("")
        ),
        200L,
    )

    /**
     * Four arguments: an empty string, an empty label, index 0, and one tab labelled "a".
     */
    val myDocNewRequest = MyDocsNewRequestUIData(
        "",
        Label(""),
        0,
        listOf(MyDocNewRequestTabData(Label("a"), 0, true, ""))
    )

    /**
     * One Reportee with the Long 987L and five empty strings.
     */
    val reporteeList = listOf(Reportee(987L, "", "", "", "", ""))

    /**
     * Builds the profile three levels deep: EmpData wraps EmployeeData, which holds profile,
     * personal and contact parts. CurrentAddress and Address take the same eight empty strings but
     * are distinct types. The fourth ContactInformation argument and the last three EmployeeData
     * arguments are null. The Long 100L follows the EmpData.
     */
    val employeeProfileData = EmployeeProfileDataEntity(
        EmpData(
            EmployeeData(
                "",
                ProfileInfo(12345L, "", "", "", "", ""),
                PersonalInfo("", "", "", "", "", ""),
                ContactInformation(
                    "", "",
                    CurrentAddress("", "", "", "", "", "", "", ""),
                    Address("", "", "", "", "", "", "", ""),
                    null
                ),
                null, null, null
            )
        ),
        100L
    )

    /**
     * Six positional arguments come first and three named ones follow. Kotlin binds the positional
     * ones in order, so new parameters placed before them would shift these values. iconInfo is
     * explicitly null, and labelSuccess is "Success".
     */
    val employeeVerificationUiData = MyDocsNewRequestEmployeeVerificationUiData(
        Label(""),
        Label(""),
        listOf(OptionData(Label(""), "")),
        Label(""),
        RadioItemList(listOf(RadioItem("", "", true, "", "", true))),
        Label(""),
        labelDownload = Label(""),
        labelSuccess = Label("Success"),
        iconInfo = null
    )

    // Labels built during initialisation but not kept
    init {
        Label("")
        Label("")
        Label("")
        Label("")
        Label("")
        Label("")
        Label("")
        Label("Success")
        Label("")
        Label("")
        Label("")
    }

    /**
     * Same arguments as the guide card nested in myDocsWorkTabData and initialFilterData, but a
     * separate instance.
     */
    val guideCardItem = GuideCardItem("", "", "", "", IconData(""))

    /**
     * Mirrors the FAQ data nested in myDocsWorkTabData and initialFilterData; its first parameter
     * is null and its list holds one FAQCardItem.
     */
    val faqsUiData = FaqsUiData(null, listOf(FAQCardItem("", "", IconData(""), IconData(""))))

    /**
     * A one-element list of YearsData holding a single string.
     */
    val yearsList = listOf(YearsData("2025"))

    /**
     * One IncrementLettersData of four empty strings.
     */
    val incrementLettersList = listOf(IncrementLettersData("", "", "", ""))

    /**
     * The business part passes seventeen arguments by position and three by name. The personal
     * part passes null as its fifth argument, where personalNocLetterEditUiData passes
     * selectedCountryData, so that parameter is nullable. Both date pairs here pass null as the
     * third DateSelectionData argument, whereas nocLetterEditUiData passes "" there. The uploaded
     * DocumentDataItem is fully named, with progress 0.5f and allowRemoveOnError true.
     * ApproveDetailsUIData() relies on defaults.
     */
    val nocLetterUiData = NocLetterTabUIData(
        0,
        Label(""),
        Label(""),
        listOf(
            VisaTabData(true, Label("sdfslkjf"), "sdflf", "personal Visit NOC")
        ),
        Label("Ensure You have applied for the Leaves"),
        Label(""),
        BusinessNocLetterUIData(
            Label(""),
            Label(""),
            Label(""),
            "",
            Label(""),
            null,
            listOf(CountryData(true, "India", "", "", "", "")),
            Label(""),
            Label(""),
            Label(""),
            DateSelectionData(Label(""), null, null, "", true),
            DateSelectionData(Label(""), null, null, "", true),
            RadioItemList(listOf(RadioItem("", "", false, "", "", false))),
            Label(""),
            RadioItemList(listOf(RadioItem("", "", false, "", "", false))),
            LabelsUploadDocumentData(Label(""), Label(""), "", "", "", "", "", "", "", ""),
            Label(""),
            documentImage = "",
            labelWithdraw = Label(""),
            labelSubmitRequest = Label(""),
        ),
        PersonalNocLetterUIData(
            Label(""),
            Label("Choose Travel Destination"),
            Label("Search Country"),
            "",
            null,
            false,
            listOf(CountryData(true, "India", "", "", "", "")),
            Label("Ensure you have approved leaves for this period"),
            Label("From"),
            Label("To"),
            Label("Mention dates in NOC letter"),
            DateSelectionData(Label("From"), null, null, "", false),
            DateSelectionData(Label("To"), null, null, "", false),
            Label("Submit Request"),
            Label(""),
            Label(""),
            "",
            LabelsErrorMessages("", "", "", ""),
            false,
            false,
            "",
            "",
        ),
        "",
        "",
        listOf(
            DocumentDataItem(
                id = "123",
                fileLocation = "file://path/to/document",
                fileSize = "2MB",
                isUploading = false,
                documentName = "Document.pdf",
                documentProgress = 0.5f,
                isFailed = false,
                documentID = "DOC123",
                fileType = "Files",
                allowRemoveOnError = true
            )
        ),
        ApproveDetailsUIData()
    )

    /**
     * A database Country of four empty strings, a different type from the components CountryData
     * used elsewhere.
     */
    val country = Country("", "", "", "")

        /**
         * Label() relies on Label's default argument. The business data repeats the shape used in
         * nocLetterUiData, but with "" instead of null as the third DateSelectionData argument.
         * Its India CountryData list is a new instance, not selectedCountryData.
         */
        val nocLetterEditUiData = NocLetterEditUiData(
        Label(""),
        Label(""),
        Label(""),
        Label(),
        BusinessNocLetterUIData(
        Label(""),
        Label(""),
        Label(""),
        "",
        Label(""),
        null,
        listOf(CountryData(true, "India", "", "", "", "")),
        Label(""),
        Label(""),
        Label(""),
        DateSelectionData(Label(""), null, "", "", true),
        DateSelectionData(Label(""), null, "", "", true),
        RadioItemList(
        listOf(
        RadioItem("", "", false, "", "", false)
        )
        ),
        Label(""),
        RadioItemList(
        listOf(
        RadioItem("", "", false, "", "", false)
        )
        ),
        LabelsUploadDocumentData(Label(""), Label(""), "", "", "", "", "", "", "", ""),
        Label(""),
        documentImage = "",
        labelWithdraw = Label(""),
        labelSubmitRequest = Label("")
    ),
        listOf(CountryData(true, "India", "", "", "", "")),
        ApproveDetailsUIData(),
        VisaWithdrawScreen()
    )

    /**
     * The explicit type fixes the list as List<DocumentVisa>; its single element comes from
     * DocumentVisa() defaults.
     */
    val documentVisaList: List<DocumentVisa> = listOf(
        DocumentVisa(),
    )

    /**
     * Seven default Label() values by position, then labelButton by name.
     */
    val nocLetterVisaData = NocLetterViewDetailUI(
        Label(),
        Label(),
        Label(),
        Label(),
        Label(),
        Label(),
        Label(),
        labelButton = Label("")
    )

    /**
     * searchCountryDataUiData and personalNocLetterEditUiData read this value. Since object
     * initializers run in source order, it must stay declared above both of them. They hold
     * references to this same instance, not copies.
     */
    val selectedCountryData = CountryData(true, "India", "", "", "", "")

    /**
     * The country list contains selectedCountryData itself, and the fourth argument is the string
     * "Search Image".
     */
    val searchCountryDataUiData = SearchCountryData(
        Label(""),
        Label(""),
        "",
        "Search Image",
        "",
        listOf(selectedCountryData)
    )

    /**
     * Differs from the document in nocLetterUiData in three ways: progress is 1.0f,
     * allowRemoveOnError is false, and every identifier is empty.
     */
    val requestDocumentItem = DocumentDataItem(
        id = "",
        fileLocation = "",
        fileSize = "",
        isUploading = false,
        documentName = "",
        documentProgress = 1.0f,
        isFailed = false,
        documentID = "",
        fileType = "Files",
        allowRemoveOnError = false,
    )

    /**
     * Fully named, so argument order does not matter. Only country and documentIds, which holds
     * three ids, are non-empty.
     */
    val nocLetterVisaPostAddRequest = NocLetterVisaAddRequest(
        requestId = "",
        country = "India",
        dateFrom = "",
        dateTo = "",
        typeOfEntry = "",
        typeOfVisit = "",
        typeOfVisa = "",
        documentIds = listOf("1", "2", "3")
    )

    val defaultLabel = Label("")

    /**
     * Passes only the first two arguments; the remaining QualificationUIData parameters take their
     * defaults, unlike the six-argument call in myDocsWorkTabData.
     */
    val qualificationUiData = QualificationUIData(listOf(""), listOf(""))

    /**
     * See myDocWorkQualificationEntity for the three arguments in which these two entities differ.
     */
    val qualificationEntity =
        MyDocWorkQualificationEntity(1L, "", "", 1, "", "", "", true, false, 1, "")

    /**
     * Four plain strings in Profile's positional order.
     */
    val profile = Profile("Name", "Designation", "Department", "MyAiImage")

    /**
     * selectedCountryData appears three times, as the selected country inside the personal data,
     * as the selected country of the edit data, and in its country list. All three refer to one
     * object. The four error messages are distinct non-empty strings, unlike the empty ones in
     * nocLetterUiData. ApproveDetailsUIData gets two false flags and five strings by position.
     * VisaWithdrawScreen() uses defaults.
     */
    val personalNocLetterEditUiData = PersonalNocLetterEditUiData(
        Label(""),
        "",
        Label(""),
        "",
        Label(""),
        Label(),
        PersonalNocLetterUIData(
            Label("Title"),
            Label("Destination"),
            Label("Search"),
            "",
            selectedCountryData,
            true,
            listOf(selectedCountryData),
            Label("Approve"),
            Label("From"),
            Label("To"),
            Label("Ensure Leave is applied"),
            DateSelectionData(Label(""), null, "", "", true),
            DateSelectionData(Label(""), null, "", "", true),
            Label("Submit"),
            Label("ReSubmit"),
            Label("Withdraw"),
            "",
            LabelsErrorMessages(
                "labelPreviousVisitAwaitingApproval",
                "labelLeavesNotApplied",
                "labelLeavesAwaitingApproval",
                "labelLeavesCurrentFinancialYear"
            ),
            true,
            true,
            "",
            "General Persona"
        ),
        selectedCountryData,
        "123445",
        listOf(selectedCountryData),
        "",
        "Error Messages",
        "",
        ApproveDetailsUIData(false, false, "Mock Name", "Image", "Designation", "Department", "Email"),
        "",
        VisaWithdrawScreen()
    )

    /**
     * titleLabel through toDateLabel are standalone labels, each holding the text given.
     */
    val titleLabel = Label("Title")

    val fromLabel = Label("From")

    val toLabel = Label("To")

    val buttonLabel = Label("Button")

    /**
     * Differs from selectedCountryData in the country name and in the fifth argument, "FR" here
     * and empty there.
     */
    val franceCountryData = CountryData(true, "France", "", "", "FR", "")

    val destinationLabel = Label("Destination")

    val typeOfVisitLabel = Label("Type of Visit")

    val fromDateLabel = Label("From Date")

    val toDateLabel = Label("To Date")

}
