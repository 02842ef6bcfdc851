package com.bratano.myAIApp.features.leave.data.mapper

import com.bratano.myAIApp.features.authentication.data.model.entity.EmployeeEntity
import com.bratano.myAIApp.features.common.DateFormat
import com.bratano.myAIApp.features.common.reformatDate
import com.bratano.myAIApp.features.common.response.LabelsFaqs
import com.bratano.myAIApp.features.common.response.Resource
import com.bratano.myAIApp.features.footerInfo.data.mapper.FooterInfoMapper
import com.bratano.myAIApp.features.footerInfo.domain.model.GuideUiData
import com.bratano.myAIApp.features.internationalLeave.domain.model.ILLandingUIData
import com.bratano.myAIApp.features.leave.data.model.entity.AemLabelsLeaveBalance
import com.bratano.myAIApp.features.leave.data.model.entity.LabelEmptyCard
import com.bratano.myAIApp.features.leave.data.model.entity.LabelGuide
import com.bratano.myAIApp.features.leave.data.model.entity.LabelGuideCardItem
import com.bratano.myAIApp.features.leave.data.model.entity.LabelLeaveCard
import com.bratano.myAIApp.features.leave.data.model.entity.LabelLeaveStatus
import com.bratano.myAIApp.features.leave.data.model.entity.LeaveAemEntity
import com.bratano.myAIApp.features.leave.data.model.entity.LeaveAndHoliday
import com.bratano.myAIApp.features.leave.data.model.entity.LeaveBalance
import com.bratano.myAIApp.features.leave.data.model.entity.LeaveCard
import com.bratano.myAIApp.features.leave.data.model.entity.LeaveStatusPill
import com.bratano.myAIApp.features.leave.data.model.entity.LeaveStatusTab
import com.bratano.myAIApp.features.leave.data.model.entity.WithdrawBottomSheet
import com.bratano.myAIApp.features.leave.data.model.request.ViewAttachmentData
import com.bratano.myAIApp.features.leave.data.model.response.LeaveAemResponse
import com.bratano.myAIApp.features.leave.data.model.response.LeaveApiResponse
import com.bratano.myAIApp.features.leave.data.model.response.LeaveStatusResponse
import com.bratano.myAIApp.features.leave.data.model.response.SearchRegionApiResponseLeave
import com.bratano.myAIApp.features.leave.domain.model.LeaveUIData
import com.bratano.myAIApp.features.leave.presentation.ui.component.WithdrawScreen
import com.bratano.myAIApp.features.leave.util.LeaveUtil
import com.bratano.myAIApp.utils.MyAIUtils.prependBaseUrl
import com.bratano.myAIApp.utils.toFileBytes
import com.bratano.myaiappcomponents.R
import com.bratano.myaiappcomponents.acm.bottomsheetacmcontent.getDocumentMimeType
import com.bratano.myaiappcomponents.common.ActionPillButton
import com.bratano.myaiappcomponents.common.IconData
import com.bratano.myaiappcomponents.common.Label
import com.bratano.myaiappcomponents.footer.GuideCardItem
import com.bratano.myaiappcomponents.hamburger.UserStatisticsCard
import com.bratano.myaiappcomponents.leaves.LeaveCardDetail
import com.bratano.myaiappcomponents.leaves.LeaveDetails
import com.bratano.myaiappcomponents.leaves.ReturnToWorkRequestCard
import com.bratano.myaiappcomponents.lifestylebid.EmptyRequestCardItem
import com.bratano.myaiappcomponents.pdfviewer.DocumentFileData
import com.bratano.myaiappcomponents.tab.TabData
import com.bratano.myaiappcomponents.utils.ExtensionFunctions
import java.util.Locale
import javax.inject.Inject

/**
 * Holds no state of its own apart from the injected FooterInfoMapper, which builds the FAQ UI
 * data, and the fixed holidayRegionKeys set. Each call therefore depends only on its arguments,
 * apart from the timestamp that toLeaveAemEntity stamps.
 */
class LeaveMapperImpl @Inject constructor(private val footerInfoMapper: FooterInfoMapper) : LeaveMapper {

    /**
     * Returns a default LeaveAemEntity() when labelsLeave is null, so callers always get an entity
     * and every later mapper must allow for null sub-objects. Otherwise each section is copied
     * field by field with null-safe calls, so a missing section gives an object whose fields are
     * all null rather than a failure.
     */
    override fun toLeaveAemEntity(aemResponse: LeaveAemResponse): LeaveAemEntity {
        return aemResponse.labelsLeave?.let {
            // The back icon gets its base URL here, so the UI mappers use backIcon as it is. A
            // missing icon is turned into "" before the prefix is added.
            val backIcon = prependBaseUrl(it.labelsHeader?.iconArrowLeft?.iconSvg ?: "")
            val pageTitle = it.pageTitle
            // Stored without a base URL. toLeaveUIData and toILUIData add it, so adding it here as
            // well would prefix it twice.
            val imageBanner = it.labelsHeader?.imageBanner?.mobile ?: ""
            // Keeps the order of the label cards. A null card still gives a LeaveBalance whose
            // fields are all null, and toLeaveList later shows it as a card with no matching leave
            // type. The id kept here is the key that toLeaveList matches against the API
            // leaveCode.
            val labelsLeaveBalance = AemLabelsLeaveBalance(
                it.labelsLeaveBalance?.labelTitle,
                it.labelsLeaveBalance?.labelsLeaveBalanceCard?.map { card ->
                    LeaveBalance(
                        card?.id,
                        card?.icon?.iconSvg,
                        card?.labelCardTitle,
                        card?.labelCardSubTitle,
                        card?.labelDays,
                        card?.labelDay
                    )
                }
            )
            // Only the empty-card image and iconEdit get their base URL here. iconClock, iconEye
            // and iconDownArrow stay raw because toLeaveStatusList prefixes them, while editIcon
            // is passed on raw there. Changing which icons are prefixed here means changing
            // toLeaveStatusList to match.
            val labelLeaveStatus = LabelLeaveStatus(
                title = it.labelsLeaveStatus?.labelTitle,
                labelEmptyCard = LabelEmptyCard(
                    image = prependBaseUrl(it.labelsLeaveStatus?.labelsEmptyCard?.imageNoData?.imageSvg),
                    labelDesc = it.labelsLeaveStatus?.labelsEmptyCard?.labelDescription,
                    labelNoLeaveRequested = it.labelsLeaveStatus?.labelsEmptyCard?.labelTitle
                ),
                labelLeaveCard = LeaveCard(
                    iconClock = it.labelsLeaveStatus?.labelsLeaveCard?.iconClock?.iconSvg,
                    iconDownArrow = it.labelsLeaveStatus?.labelsLeaveCard?.iconDownArrow?.iconSvg,
                    iconEye = it.labelsLeaveStatus?.labelsLeaveCard?.iconEye?.iconSvg,
                    iconUpArrow = it.labelsLeaveStatus?.labelsLeaveCard?.iconUpArrow?.iconSvg,
                    labelDay = it.labelsLeaveStatus?.labelsLeaveCard?.labelDay,
                    labelDays = it.labelsLeaveStatus?.labelsLeaveCard?.labelDays,
                    labelFrom = it.labelsLeaveStatus?.labelsLeaveCard?.labelFrom,
                    labelLeaves = it.labelsLeaveStatus?.labelsLeaveCard?.labelLeaves,
                    labelReason = it.labelsLeaveStatus?.labelsLeaveCard?.labelReason,
                    labelReturnToWork = it.labelsLeaveStatus?.labelsLeaveCard?.labelReturnToWork,
                    labelSubmittedDate = it.labelsLeaveStatus?.labelsLeaveCard?.labelSubmittedDate,
                    labelTo = it.labelsLeaveStatus?.labelsLeaveCard?.labelTo,
                    labelType = it.labelsLeaveStatus?.labelsLeaveCard?.labelType,
                    labelViewComment = it.labelsLeaveStatus?.labelsLeaveCard?.labelViewComment,
                    labelApproverComment = it.labelsLeaveStatus?.labelsLeaveCard?.labelApproverComment,
                    labelViewDocument = it.labelsLeaveStatus?.labelsLeaveCard?.labelViewDocument,
                    labelWithdraw = it.labelsLeaveStatus?.labelsLeaveCard?.labelWithdraw,
                    iconEdit = prependBaseUrl(it.labelsLeaveStatus?.labelsLeaveCard?.iconEdit?.iconSvg)
                ),
                leaveStatusPill = it.labelsLeaveStatus?.labelsActionPills?.map { stPill ->
                    LeaveStatusPill(
                        iconEnd = stPill?.iconEnd?.iconSvg, iconStart = stPill?.iconStart?.iconSvg,
                        label = stPill?.label, redirectUrl = stPill?.redirectUrl, value = stPill?.value
                    )
                }
            )
            // The filter tabs are taken from labelsFilterPills under the leave status labels, not
            // from a card section. Both tab icons stay raw, and TabData gets its base URL in the
            // UI mappers.
            val labelLeaveCard = LabelLeaveCard(
                leaveStatusTabs = it.labelsLeaveStatus?.labelsFilterPills?.map { tPill ->
                    LeaveStatusTab(
                        labelTitle = tPill?.label,
                        icon = tPill?.icon?.iconSvg,
                        selectedIcon = tPill?.selectedIcon?.iconSvg
                    )
                }
            )

            // Every icon except iconHolidays is prefixed here. The UI mappers add the base URL
            // only to iconHolidays and pass iconDownArrow and iconLocation on unchanged.
            val leaveAndHoliday = LeaveAndHoliday(
                iconClose = prependBaseUrl(it.labelsUpcomingHolidays?.iconClose?.iconSvg ?: ""),
                iconDownArrow = prependBaseUrl(it.labelsUpcomingHolidays?.iconDownArrow?.iconSvg ?: ""),
                iconHolidays = it.labelsUpcomingHolidays?.iconHolidays?.iconSvg ?: "",
                iconLocation = prependBaseUrl(it.labelsUpcomingHolidays?.iconLocation?.iconSvg ?: ""),
                iconSearch = prependBaseUrl(it.labelsUpcomingHolidays?.iconSearch?.iconSvg ?: ""),
                iconUpArrow = prependBaseUrl(it.labelsUpcomingHolidays?.iconUpArrow?.iconSvg ?: ""),
                labelSearchForRegion = it.labelsUpcomingHolidays?.labelSearchForRegion,
                labelSelectRegion = it.labelsUpcomingHolidays?.labelSelectRegion,
                labelTitle = it.labelsUpcomingHolidays?.labelTitle
            )
            // iconClose and imageWithdraw are copied as whole objects, not strings. The UI mappers
            // read iconSvg and imageSvg from them and add the base URL.
            val withdrawBottomSheet = WithdrawBottomSheet(
                labelTitle = it.labelsLeaveWithdrawDialog?.labelTitle,
                labelDescription = it.labelsLeaveWithdrawDialog?.labelDescription,
                labelCancel = it.labelsLeaveWithdrawDialog?.labelCancel,
                labelYesWithdraw = it.labelsLeaveWithdrawDialog?.labelYesWithdraw,
                labelFrom = it.labelsLeaveWithdrawDialog?.labelFrom,
                labelTo = it.labelsLeaveWithdrawDialog?.labelTo,
                labelDuration = it.labelsLeaveWithdrawDialog?.labelDuration,
                labelStatus = it.labelsLeaveWithdrawDialog?.labelStatus,
                labelReason = it.labelsLeaveWithdrawDialog?.labelReason,
                labelWithdrawSuccessMessge = it.labelsLeaveWithdrawDialog?.labelWithdrawSuccessMessge,
                labelLeaveType = it.labelsLeaveWithdrawDialog?.labelLeaveType,
                labelReturnToWork = it.labelsLeaveWithdrawDialog?.labelReturnToWork,
                labelDays = it.labelsLeaveWithdrawDialog?.labelDays,
                labelDay = it.labelsLeaveWithdrawDialog?.labelDay,
                imageWithdraw = it.labelsLeaveWithdrawDialog?.imageWithdraw,
                iconClose = it.labelsLeaveWithdrawDialog?.iconClose,
                iconSucessToast = it.labelsLeaveWithdrawDialog?.iconSucessToast
            )
            // The image is stored twice: raw in image, which the UI mappers prefix, and already
            // prefixed in imageUrl.
            val labelGuide = LabelGuide(
                labelGuideCardItem = LabelGuideCardItem(
                    image = it.labelsGuides?.resources?.imageUrl?.mobile,
                    title = it.labelsGuides?.resources?.labelTitle,
                    desc = it.labelsGuides?.resources?.labelDescription,
                    iconPlay = prependBaseUrl(it.labelsGuides?.resources?.iconPlay?.iconSvg ?: ""),
                    imageUrl = prependBaseUrl(it.labelsGuides?.resources?.imageUrl?.mobile ?: ""),
                    videoUrl = it.labelsGuides?.resources?.videoUrl?.mobileMp4
                ),
                labelGuide = it.labelsGuides?.resources?.labelTitle
            )
            // Null FAQ entries still become Resource objects with a null question and answer. The
            // result is handed to footerInfoMapper.mapFaqs unchanged.
            val labelFaqs = LabelsFaqs(
                labelTitle = it.labelsFaqs?.labelTitle,
                resources = it.labelsFaqs?.resources?.map { resource ->
                    Resource(
                        answer = resource?.answer,
                        question = resource?.question
                    )
                }
            )
            // updatedAt is stamped with the current wall-clock time at mapping, so two mappings of
            // the same response give entities that differ in that field.
            LeaveAemEntity(
                backIcon = backIcon,
                imageBanner = imageBanner,
                pageTitle = pageTitle,
                labelsLeaveBalance = labelsLeaveBalance,
                labelLeaveStatus = labelLeaveStatus,
                labelLeaveCard = labelLeaveCard,
                leaveAndHoliday = leaveAndHoliday,
                labelGuides = labelGuide,
                labelFaq = labelFaqs,
                withdrawBottomSheet = withdrawBottomSheet,
                updatedAt = System.currentTimeMillis()
            )
        } ?: LeaveAemEntity()
    }

    /**
     * Builds the main leave screen model from the label entity alone. listOfLeaves starts empty
     * here, and leave cards and balances are not filled by this method. The location comes from
     * resolveOfficeLocation with the employee's holiday calendar code, or "" when there is no
     * employee. Underscores in the result are turned into spaces, and a null result becomes "".
     */
    override fun toLeaveUIData(
        aemResponse: LeaveAemEntity, entity: EmployeeEntity?,
        getRegionList: SearchRegionApiResponseLeave
    ): LeaveUIData {
        // The page title is passed together with R.string.leaves as the Label's resource argument.
        // The withdraw close icon and banner are prefixed twice in this model: once at the top
        // level and again inside WithdrawScreen.
        return (LeaveUIData(
            title = Label(aemResponse.pageTitle, R.string.leaves),
            backArrow = aemResponse.backIcon,
            imageBanner = prependBaseUrl(aemResponse.imageBanner),
            withdrawCloseIcon = prependBaseUrl(aemResponse.withdrawBottomSheet?.iconClose?.iconSvg),
            withdrawBanner = prependBaseUrl(aemResponse.withdrawBottomSheet?.imageWithdraw?.imageSvg),
            labelLeaveBalance = aemResponse.labelsLeaveBalance?.labelLeaveBalance,
            listOfLeaves = listOf(),
            leaveStatusTitle = aemResponse.labelLeaveStatus?.title,
            emptyRequestCardItem = EmptyRequestCardItem(
                Label(aemResponse.labelLeaveStatus?.labelEmptyCard?.labelNoLeaveRequested),
                Label(aemResponse.labelLeaveStatus?.labelEmptyCard?.labelDesc),
                image = aemResponse.labelLeaveStatus?.labelEmptyCard?.image
            ),
            leaveStatusTabs = aemResponse.labelLeaveCard?.leaveStatusTabs?.map {
                // The fourth TabData argument is always "". The icons are prefixed here because
                // toLeaveAemEntity stored them raw.
                TabData(
                    Label(it.labelTitle),
                    prependBaseUrl(it.icon),
                    prependBaseUrl(it.selectedIcon),
                    ""
                )
            },
            withdrawScreen = WithdrawScreen(
                imageClose = prependBaseUrl(aemResponse.withdrawBottomSheet?.iconClose?.iconSvg),
                image = prependBaseUrl(aemResponse.withdrawBottomSheet?.imageWithdraw?.imageSvg),
                title = aemResponse.withdrawBottomSheet?.labelTitle ?: "",
                message = aemResponse.withdrawBottomSheet?.labelDescription ?: "",
                leftCtaText = aemResponse.withdrawBottomSheet?.labelCancel,
                rightCtaText = aemResponse.withdrawBottomSheet?.labelYesWithdraw,
                labelFrom = aemResponse.withdrawBottomSheet?.labelFrom,
                labelTo = aemResponse.withdrawBottomSheet?.labelTo,
                duration = aemResponse.withdrawBottomSheet?.labelDuration,
                status = aemResponse.withdrawBottomSheet?.labelStatus,
                reason = aemResponse.withdrawBottomSheet?.labelReason,
                labelWithdrawSuccessMessage = aemResponse.withdrawBottomSheet?.labelWithdrawSuccessMessge,
                leaveType = aemResponse.withdrawBottomSheet?.labelLeaveType,
                returnToWork = aemResponse.withdrawBottomSheet?.labelReturnToWork,
                days = aemResponse.withdrawBottomSheet?.labelDays,
                day = aemResponse.withdrawBottomSheet?.labelDay
            ),
            holidayLeaveTitle = aemResponse.leaveAndHoliday?.labelTitle,
            location = resolveOfficeLocation(
                entity?.timeInfo?.holidayCalendar ?: "", getRegionList
            )?.replace("_", " ").orEmpty(),
            locationDownArrow = aemResponse.leaveAndHoliday?.iconDownArrow,
            locationIcon = aemResponse.leaveAndHoliday?.iconLocation ?: "",
            iconHolidays = prependBaseUrl(aemResponse.leaveAndHoliday?.iconHolidays ?: ""),
            approveComment = aemResponse.labelLeaveStatus?.labelLeaveCard?.labelApproverComment,
            labelReason = aemResponse.labelLeaveStatus?.labelLeaveCard?.labelReason,
            leaveStatusPill = aemResponse.labelLeaveStatus?.leaveStatusPill?.map {
                // The pill's value from the label service becomes its actionType, and redirectUrl
                // is passed through without a base URL.
                ActionPillButton(
                    label = Label(it.label),
                    iconStart = prependBaseUrl(it.iconStart),
                    iconEnd = prependBaseUrl(it.iconEnd),
                    actionType = it.value,
                    redirectUrl = it.redirectUrl
                )
            },
            guideUiData = GuideUiData(
                guideCardItem = GuideCardItem(
                    prependBaseUrl(aemResponse.labelGuides?.labelGuideCardItem?.image) ?: "",
                    prependBaseUrl(aemResponse.labelGuides?.labelGuideCardItem?.videoUrl) ?: "",
                    "",
                    "",
                    IconData(aemResponse.labelGuides?.labelGuideCardItem?.iconPlay)
                ),
                labelGuide = Label(aemResponse.labelGuides?.labelGuide)
            ), faqUiData = footerInfoMapper.mapFaqs(aemResponse.labelFaq)
        ))

    }

    /**
     * Checks the fixed corporate set first. Otherwise it scans calenderData groups in order and
     * takes the first group whose calendarList has the exact code, so a duplicated code resolves
     * to the first group. It strips a trailing " holiday Calendar" or " Holiday Calendar" from the
     * name and takes the country from Locale("", countryCodeA2).displayCountry, which uses the
     * device's default locale. For example, a name "Dubai Holiday Calendar" in group "AE" gives
     * "Dubai, United Arab Emirates" on an English device. An unmatched code returns null.
     */
    fun resolveOfficeLocation(
        calendarCode: String,
        getRegionList: SearchRegionApiResponseLeave
    ): String? {
        // 1. Calendars that belong to the corporate office
        if (holidayRegionKeys.contains(calendarCode)) {
            // The same fixed text is returned for every code in holidayRegionKeys. Callers replace
            // underscores afterwards, which leaves this text unchanged.
            return "Corporate Office, India"
        }

        // 2. Find the calendar's city name and country name from calendarCode
        val calendarName = getRegionList.calenderData
            ?.firstNotNullOfOrNull { calendarEntity ->
                calendarEntity.calendarList
                    ?.find { it.calendarCode == calendarCode }
                    ?.let { calendar ->
                        calendar.calendarName?.replace(" holiday Calendar", "")?.replace(" Holiday Calendar", "") to
                                Locale("", calendarEntity.countryCodeA2 ?: "").displayCountry
                    }
            }

        // Collapses to the city alone when it equals the country. For example, "Singapore Holiday
        // Calendar" in group "SG" gives "Singapore" rather than "Singapore, Singapore".
        return calendarName?.let { (cityName, countryName) ->
            if (cityName == countryName) cityName else "$cityName, $countryName"
        }
    }

    /**
     * Matched by exact, case-sensitive set membership against the raw calendar code, before any
     * underscore replacement. An entry must therefore be written exactly as the employee record
     * sends it, including underscores and spaces.
     */
    val holidayRegionKeys = setOf(
        "FHC",
        "Holiday_Vishakapatnam",
        "Holiday_Cochin",
        "Holiday_Chennai",
        "Holiday_Hyderabad",
        "Holiday_Mumbai_Pune_Goa_Surat",
        "Holiday_Bengaluru_Redfort_RMZ_Bengaluru_Airport_Bengaluru_Alpha3",
        "Holiday_Kolkata_Bhubaneshwar_Bagdogra_Guwahati_Imphal_Ranchi",
        "Holiday_New Delhi_Gurugram_Jaipur_Srinagar_Lucknow"
    )

    /**
     * Gives null when the response or its leaveData is null, and an empty list when every record
     * is cancelled or the list is empty. leaveType is the first word of the matching API
     * description, so "Annual Leave" becomes "Annual". The status text splits the raw status on
     * "_", passes each word through toUpperCaseFirstLetter and joins the words with spaces. Each
     * card's returnToWorkRequest is built from the whole unfiltered leaveDataList, cancelled
     * records included, so every card carries the same list.
     */
    override fun toLeaveStatusList(
        it: LeaveStatusResponse?, aemResponse: LeaveAemEntity
    ): ArrayList<LeaveCardDetail>? {
        if (it == null) {
            return null
        }
        val leaveDataList = it.leaveData ?: return null
        val leaveList = ArrayList<LeaveCardDetail>()
        // The filter is case-sensitive, so only exactly "CANCELLED" is dropped. A null record
        // passes the filter and gives a card whose fields are null or defaults, with "-" as its
        // reason. A null status counts as editable because String?.equals with a null receiver is
        // false. It also shows no withdraw label, since only PENDING or APPROVED (ignoring case)
        // get one, and it does show the view-comment label, which is hidden only for "pending".
        leaveDataList.filter { data -> data?.status != "CANCELLED" }.forEach { leaveData ->
            leaveList.add(
                LeaveCardDetail(
                    returnToWorkRequest = leaveDataList.map { leaveDetails ->
                        ReturnToWorkRequestCard(
                            leaveId = leaveDetails?.leaveId,
                            leaveType = leaveDetails?.leaveCode,
                            startDate = leaveDetails?.startDate,
                            endDate = leaveDetails?.endDate
                        )
                    },
                    leaveDetails = LeaveDetails(
                        id = leaveData?.leaveId,
                        leaveCode = leaveData?.leaveCode,
                        leaveType = it.leaveTypes?.find { data ->
                            data?.leaveCode == leaveData?.leaveCode
                        }?.leaveDescription?.substringBefore(" ")?.trim(),
                        leaveSubmittedDate = reformatDate(
                            leaveData?.submittedDate ?: "", DateFormat.YYYY_MM_DD_HH_MM_SS, DateFormat.DD_MM_YY
                        ),
                        leaveFrom = reformatDate(leaveData?.startDate ?: "", DateFormat.YYYY_MM_DD_HH_MM_SS, DateFormat.DD_MM_YY),
                        leaveTo = reformatDate(leaveData?.endDate ?: "", DateFormat.YYYY_MM_DD_HH_MM_SS, DateFormat.DD_MM_YY),
                        leaveDuration = leaveData?.duration?.toDouble()?.let {
                            // The duration is turned into a Double before formatting, so a
                            // duration of 2 reaches formatDurationValue as "2.0", together with
                            // the plural and singular day labels from the card section.
                            LeaveUtil.formatDurationValue(
                                it.toString(), aemResponse.labelLeaveStatus?.labelLeaveCard?.labelDays,
                                aemResponse.labelLeaveStatus?.labelLeaveCard?.labelDay
                            )
                        },
                        returnToWork = "",
                        leaveReason = leaveData?.leaveReason ?: "-",
                        labelDuration = Label(
                            "Duration"
                        ),
                        typeLabel = Label(aemResponse.labelLeaveStatus?.labelLeaveCard?.labelType),
                        submittedDateLabel = Label(aemResponse.labelLeaveStatus?.labelLeaveCard?.labelSubmittedDate),
                        fromLabel = Label(aemResponse.labelLeaveStatus?.labelLeaveCard?.labelFrom),
                        toLabel = Label(aemResponse.labelLeaveStatus?.labelLeaveCard?.labelTo),
                        returnToWorkLabel = Label(aemResponse.labelLeaveStatus?.labelLeaveCard?.labelReturnToWork),
                        reasonLabel = Label(aemResponse.labelLeaveStatus?.labelLeaveCard?.labelReason),
                        readMoreLabel = Label("Read more"),
                        threeDots = Label("..."),
                        supportedDocument = leaveData?.supportedDocument
                    ),
                    leaveStatus = (leaveData?.status ?: "").split("_")
                        .joinToString(" ") { word -> with(ExtensionFunctions) { word.toUpperCaseFirstLetter() } },
                    isEditable = !leaveData?.status.equals("REJECTED", true) && !leaveData?.status.equals("pending_cancellation", true),
                    clockIcon = prependBaseUrl(aemResponse.labelLeaveStatus?.labelLeaveCard?.iconClock),
                    editIcon = aemResponse.labelLeaveStatus?.labelLeaveCard?.iconEdit,
                    leavesLabel = Label(aemResponse.labelLeaveStatus?.labelLeaveCard?.labelLeaves),
                    withdrawLabel = if (leaveData?.status.equals(
                            "PENDING", true
                        ) || leaveData?.status.equals("APPROVED", true)
                    )
                        Label(
                            aemResponse.labelLeaveStatus?.labelLeaveCard?.labelWithdraw
                        )
                    else Label(
                        null
                    ),
                    viewCommentLabel = if (leaveData?.status.equals("pending", true))
                        Label(
                            null
                        )
                    else Label(
                        aemResponse.labelLeaveStatus?.labelLeaveCard?.labelViewComment
                    ),
                    iconRight = prependBaseUrl(aemResponse.labelLeaveStatus?.labelLeaveCard?.iconDownArrow ?: ""),
                    viewDocumentsIcon = prependBaseUrl(aemResponse.labelLeaveStatus?.labelLeaveCard?.iconEye),
                    viewDocumentsLabel = Label(aemResponse.labelLeaveStatus?.labelLeaveCard?.labelViewDocument)
                )
            )
        }
        // Cards keep the order of the API records after cancelled ones are removed.
        return leaveList
    }

    /**
     * The cards are driven by the AEM balance entries, not by the API. Each entry is joined to an
     * API leave type where leaveCode equals the balance entry id, so an API type with no AEM entry is
     * never shown. An entry with no match gets an empty type and count.
     */
    override fun toLeaveList(
        apiResponse: LeaveApiResponse?, entity: LeaveAemEntity
    ): ArrayList<UserStatisticsCard>? {
        // The card list follows the label entity's balance entries, so a null entry list gives
        // null even when the API response has balances.
        entity.labelsLeaveBalance?.leaveBalance?.let {
            val leaves = ArrayList<UserStatisticsCard>()
            // The inner it is the balance entry; the outer list is shadowed. The API type is
            // looked up twice by the same leaveCode-to-id match, once for the name and once for
            // the count.
            it.forEach {
                // usageType joins the entry's subtitle and the API's until text directly, with no
                // separator, and either part defaults to "". afterUsageCount is "" when there is
                // no match or when leaveBalance does not parse as a number. For example, "12"
                // becomes 12.0 and then "12.0" before formatting with the entry's day labels.
                leaves.add(
                    UserStatisticsCard(
                        icon = prependBaseUrl(it?.icon),
                        leaveType = (apiResponse?.leaveTypes?.find { leaveTypes ->
                            leaveTypes?.leaveCode == it?.id
                        }?.leaveDescription?.substringBefore(" ") ?: "").trim(),
                        usageType = (it?.leaveSubTitle ?: "") + (apiResponse?.until ?: ""),
                        afterUsageCount = apiResponse?.leaveTypes?.find { leaveTypes ->
                            leaveTypes?.leaveCode == it?.id
                        }?.leaveBalance?.toDoubleOrNull()?.let { it1 ->
                            LeaveUtil.formatDurationValue(
                                it1.toString(), it?.days ?: "", it?.day ?: ""
                            )
                        } ?: "")
                )
            }
            // Non-local return out of the let, so the run branch below is reached only when the
            // balance list is null.
            return leaves
        } ?: run {
            // Null here means the labels had no balance entries; it says nothing about the API
            // response.
            return null
        }
    }

    /**
     * A null attachment still gives a DocumentFileData with an empty file name. The MIME type is
     * derived from that same name, so it depends only on the extension, and the nullable
     * fileContent is passed straight to toFileBytes.
     */
    override fun toDocumentFile(viewDoc: ViewAttachmentData?): DocumentFileData {
        return DocumentFileData(
            fileName = viewDoc?.fileName.orEmpty(),
            mimeType = getDocumentMimeType(viewDoc?.fileName.orEmpty()),
            fileByte = viewDoc?.fileContent.toFileBytes()
        )
    }

    /**
     * Builds the landing model from the same sources as toLeaveUIData, field for field, but has no
     * listOfLeaves. A change to how any shared field is derived must be made in both methods to
     * keep the two screens the same.
     */
    override fun toILUIData(
        aemResponse: LeaveAemEntity, entity: EmployeeEntity?,
        getRegionList: SearchRegionApiResponseLeave
    ): ILLandingUIData {
        return (ILLandingUIData(
            title =
                Label(aemResponse.pageTitle, R.string.leaves),
            backArrow = aemResponse.backIcon,
            imageBanner = prependBaseUrl(aemResponse.imageBanner),
            withdrawCloseIcon = prependBaseUrl(aemResponse.withdrawBottomSheet?.iconClose?.iconSvg),
            withdrawBanner = prependBaseUrl(aemResponse.withdrawBottomSheet?.imageWithdraw?.imageSvg),
            labelLeaveBalance = aemResponse.labelsLeaveBalance?.labelLeaveBalance,
            leaveStatusTitle = aemResponse.labelLeaveStatus?.title,
            emptyRequestCardItem = EmptyRequestCardItem(
                Label(aemResponse.labelLeaveStatus?.labelEmptyCard?.labelNoLeaveRequested),
                Label(aemResponse.labelLeaveStatus?.labelEmptyCard?.labelDesc),
                image = aemResponse.labelLeaveStatus?.labelEmptyCard?.image
            ),
            leaveStatusTabs = aemResponse.labelLeaveCard?.leaveStatusTabs?.map {
                // Same tab mapping as toLeaveUIData: icons get the base URL here, and the fourth
                // argument is always "".
                TabData(
                    Label(it.labelTitle),
                    prependBaseUrl(it.icon),
                    prependBaseUrl(it.selectedIcon),
                    ""
                )
            },
            withdrawScreen = WithdrawScreen(
                imageClose = prependBaseUrl(aemResponse.withdrawBottomSheet?.iconClose?.iconSvg),
                image = prependBaseUrl(aemResponse.withdrawBottomSheet?.imageWithdraw?.imageSvg),
                title = aemResponse.withdrawBottomSheet?.labelTitle ?: "",
                message = aemResponse.withdrawBottomSheet?.labelDescription ?: "",
                leftCtaText = aemResponse.withdrawBottomSheet?.labelCancel,
                rightCtaText = aemResponse.withdrawBottomSheet?.labelYesWithdraw,
                labelFrom = aemResponse.withdrawBottomSheet?.labelFrom,
                labelTo = aemResponse.withdrawBottomSheet?.labelTo,
                duration = aemResponse.withdrawBottomSheet?.labelDuration,
                status = aemResponse.withdrawBottomSheet?.labelStatus,
                reason = aemResponse.withdrawBottomSheet?.labelReason,
                labelWithdrawSuccessMessage = aemResponse.withdrawBottomSheet?.labelWithdrawSuccessMessge,
                leaveType = aemResponse.withdrawBottomSheet?.labelLeaveType,
                returnToWork = aemResponse.withdrawBottomSheet?.labelReturnToWork,
                days = aemResponse.withdrawBottomSheet?.labelDays,
                day = aemResponse.withdrawBottomSheet?.labelDay
            ),
            holidayLeaveTitle = aemResponse.leaveAndHoliday?.labelTitle,
            location = resolveOfficeLocation(
                entity?.timeInfo?.holidayCalendar ?: "", getRegionList
            )?.replace("_", " ").orEmpty(),
            locationDownArrow = aemResponse.leaveAndHoliday?.iconDownArrow,
            locationIcon = aemResponse.leaveAndHoliday?.iconLocation ?: "",
            iconHolidays = prependBaseUrl(aemResponse.leaveAndHoliday?.iconHolidays ?: ""),
            approveComment = aemResponse.labelLeaveStatus?.labelLeaveCard?.labelApproverComment,
            labelReason = aemResponse.labelLeaveStatus?.labelLeaveCard?.labelReason,
            leaveStatusPill = aemResponse.labelLeaveStatus?.leaveStatusPill?.map {
                // Same pill mapping as toLeaveUIData: the value becomes actionType, and the start
                // and end icons get the base URL.
                ActionPillButton(
                    label = Label(it.label),
                    iconStart = prependBaseUrl(it.iconStart),
                    iconEnd = prependBaseUrl(it.iconEnd),
                    actionType = it.value,
                    redirectUrl = it.redirectUrl
                )
            },
            guideUiData = GuideUiData(
                guideCardItem = GuideCardItem(
                    prependBaseUrl(aemResponse.labelGuides?.labelGuideCardItem?.image) ?: "",
                    prependBaseUrl(aemResponse.labelGuides?.labelGuideCardItem?.videoUrl) ?: "",
                    "",
                    "",
                    IconData(aemResponse.labelGuides?.labelGuideCardItem?.iconPlay)
                ),
                labelGuide = Label(aemResponse.labelGuides?.labelGuide)
            ), faqUiData = footerInfoMapper.mapFaqs(aemResponse.labelFaq)))
    }
}
