package com.bratano.myAIApp.features.todo.data.mapper.acmtravelrequests

import com.bratano.myAIApp.features.acm.data.constants.AcmFlightStatus
import com.bratano.myAIApp.features.acm.data.constants.TripsType
import com.bratano.myAIApp.features.acm.data.mapper.AcmMapperHelper
import com.bratano.myAIApp.features.acm.data.model.serverresponse.Acm
import com.bratano.myAIApp.features.acm.data.model.serverresponse.Trip
import com.bratano.myAIApp.features.common.DateFormat
import com.bratano.myAIApp.features.common.daysSinceDate
import com.bratano.myAIApp.features.common.reformatDate
import com.bratano.myAIApp.features.todo.data.model.entity.LabelsTabHistoryEntity
import com.bratano.myAIApp.features.todo.data.model.entity.LabelsToDo
import com.bratano.myAIApp.features.todo.data.model.entity.ToDoLandingScreenEntity
import com.bratano.myAIApp.features.todo.data.model.serverresponse.ViewDocumentResponse
import com.bratano.myAIApp.features.todo.data.model.serverresponse.acmtravelrequests.TodoAcmChipsData
import com.bratano.myAIApp.features.todo.domain.model.AcmCurrentRequestDetailUIData
import com.bratano.myAIApp.features.todo.domain.model.AcmHistoryRequestDetailUIData
import com.bratano.myAIApp.features.todo.domain.model.AcmRequestDetailUIData
import com.bratano.myAIApp.features.todo.domain.model.AcmRequestsUIData
import com.bratano.myAIApp.features.todo.domain.model.AcmTravelRequestsCardUIData
import com.bratano.myAIApp.features.todo.domain.model.AcmUserData
import com.bratano.myAIApp.features.todo.domain.model.AcmViewAllRequestsUIData
import com.bratano.myAIApp.features.todo.domain.model.joinNonBlank
import com.bratano.myAIApp.utils.MyAIUtils
import com.bratano.myAIApp.utils.imageDataToBytes
import com.bratano.myAIApp.utils.orDefault
import com.bratano.myaiappcomponents.acm.acmcard.AcmFlightCardLabels
import com.bratano.myaiappcomponents.acm.acmcard.AcmTrip
import com.bratano.myaiappcomponents.acm.acmcard.AcmTripCardItem
import com.bratano.myaiappcomponents.common.DocumentDataItem
import com.bratano.myaiappcomponents.common.Label
import com.bratano.myaiappcomponents.common.NoAttachmentsView
import com.bratano.myaiappcomponents.lifestylebid.EmptyRequestCardItem
import com.bratano.myaiappcomponents.pdfviewer.DocumentFileData
import com.bratano.myaiappcomponents.tab.TabData
import com.bratano.myaiappcomponents.todo.AcmApprovalsFlightCardData

/**
 * Maps ACM request responses and their labels to the to-do UI data models.
 */
class ToDoAcmRequestsMapperImpl : ToDoAcmRequestsMapper {

    /**
     * Builds the route airport codes for a trip card.
     * - Multi-city: the origin of every segment, followed by the destination of the last segment
     * - Others: just the first pair [from, to]
     *
     * @param tripType trip type code e.g. "ONEWAY", "ROUNDTRIP", "MULTICITY"
     * @param trips    list of [Trip] items from [Acm.trips]
     */
    fun getTripRouteStrings(tripType: String?, trips: List<Trip>): List<String?> {
        // No segments gives an empty route rather than a pair of nulls.
        if (trips.isEmpty()) {
            return emptyList()
        }
        // Multi-city routes list the origin of every segment, then the destination of the last
        // one. For example, DEL→BOM and BOM→BLR give [DEL, BOM, BLR]. A missing station code
        // becomes "" here, so the list always has one entry more than there are segments.
        return if (tripType == TripsType.tripTypeCode("Multi City")) {
            buildList {
                trips.forEachIndexed { index, trip ->
                    if (index == trips.lastIndex) {
                        add(trip?.primary?.fromStationCode ?: "")
                        add(trip?.primary?.toStationCode ?: "")
                    } else {
                        add(trip?.primary?.fromStationCode ?: "")
                    }
                }
            }
        } else {
            // Only the first segment is read, so a round trip shows just the outbound [from, to]
            // and the list always has two entries. Unlike the multi-city branch, missing codes
            // stay null here.
            listOf(trips.firstOrNull()?.primary?.fromStationCode, trips.firstOrNull()?.primary?.toStationCode)
        }
    }

    override fun toTripCardItem(
        acm: Acm,
        labels: LabelsToDo?
    ): AcmTripCardItem {
        // Icon paths from the labels go through prependBaseUrl, and orEmpty then turns a null
        // result into "".
        fun String?.withBase(): String? = MyAIUtils.prependBaseUrl(this)

        val tripType = acm.tripType
        // Only the exact codes ONEWAY, ROUNDTRIP and MULTICITY get a trip label. Any other value,
        // including null, ends up as "" on the card. The same holds for DOMESTIC and INTERNATIONAL
        // below.
        val tripLabel = when (tripType) {
            "ONEWAY"     -> labels?.labelsAcmCard?.labelOneWay
            "ROUNDTRIP"  -> labels?.labelsAcmCard?.labelRoundTrip
            "MULTICITY"  -> labels?.labelsAcmCard?.labelMultiCity
            else         -> null
        }
        // The journey label is chosen the same way: any code other than DOMESTIC or INTERNATIONAL
        // gives "" on the card.
        val journeyType = acm.journeyType
        val journeyValue = when (journeyType) {
            "DOMESTIC"      -> labels?.labelsAcmCard?.labelDomestic
            "INTERNATIONAL" -> labels?.labelsAcmCard?.labelInternational
            else            -> null
        }

        // Fields given Label() or "" stay blank on this card. The journey city, origin, time and
        // airport labels, the base URL and the icon colour get no text here.
        val flightCardLabels = AcmFlightCardLabels(
            imageAroundWorld = labels?.labelsAcmCard?.imageAroundWorld.withBase().orEmpty(),
            mainLabel = Label(labels?.labelsAcmCard?.labelPrimary),
            alternativeLabel = Label(labels?.labelsAcmCard?.labelSecondary),
            oneWayLabel = Label(labels?.labelsAcmCard?.labelOneWay),
            roundTripLabel = Label(labels?.labelsAcmCard?.labelRoundTrip),
            multiCityLabel = Label(labels?.labelsAcmCard?.labelMultiCity),
            journeyIcon = labels?.labelsAcmCard?.iconArrowDown.withBase().orEmpty(),
            journeyCityFrom = Label(),
            baseUrl = "",
            flightNoLabel = Label(labels?.labelsAcmCard?.labelFlightNumber),
            flightDateLabel = Label(labels?.labelsAcmCard?.labelDepartureDate),
            flightOriginLabelsTo = Label(),
            nonStopLabel = Label(labels?.labelsAcmCard?.labelNonStop),
            stopLabel = Label(labels?.labelsAcmCard?.labelStop),
            stopsLabel = Label(labels?.labelsAcmCard?.labelStops),
            flightIcon = labels?.labelsAcmCard?.iconBlackPlane.withBase().orEmpty(),
            flightIconColor = "",
            detailsIcon = labels?.commonLabels?.iconArrowRight.withBase().orEmpty(),
            detailLink = Label(labels?.commonLabels?.labelViewDetails),
            timeLabelFrom = Label(),
            timeLabelTo = Label(),
            airportLabel = Label(),
            linkIcon = labels?.labelsAcmCard?.iconArrowUp.withBase().orEmpty(),
            lineIcon = labels?.labelsAcmCard?.iconLongArrowRight.withBase().orEmpty(),
            lblDomestic = Label(labels?.labelsAcmCard?.labelDomestic),
            lblInternational = Label(labels?.labelsAcmCard?.labelInternational)
        )

        // hasAlternateTrip is true when at least one segment has an alternative flight; a null
        // trips list counts as zero. The withdraw and edit flags are true only when the server
        // sent true, so null turns them off.
        return AcmTripCardItem(
            requestNumber = acm.generatedRequestNo.orEmpty(),
            route = getTripRouteStrings(acm.tripType.orEmpty(), trips = acm.trips.orEmpty()),
            labels = flightCardLabels,
            trips = acm.trips?.map { apiTrip ->
                AcmTrip(
                    primary = apiTrip.primary?.let { AcmMapperHelper.flightDetailsToCardData(it) },
                    alternative = apiTrip.alternative?.let { AcmMapperHelper.flightDetailsToCardData(it) }
                )
            } ?: emptyList(),
            approvalStatus = AcmFlightStatus.toDisplayStatus(acm.status) ?: "",
            tripType = tripLabel ?: "",
            tripJourneyType = journeyValue ?: "",
            hasAlternateTrip = (acm.trips?.count { it.alternative != null } ?: 0) > 0,
            isWithdrawEnabled = acm.isWithdrawEnabled == true,
            isEditEnabled = acm.isEditEnabled == true
        )
    }

    override fun toAcmRequestsUiData(
        labelResponse: ToDoLandingScreenEntity?,
        tabMembers: List<TodoAcmChipsData>?,
        selectedEmpId: String
    ): AcmRequestsUIData {
        val aemLabels = labelResponse?.aemLabels

        // The empty-state card puts the no-requests text in imageUrl and the icon in imageName.
        // The view-all card below reuses the same type, with the view-all text and the right-arrow
        // icon.
        val noRequestLabel = EmptyRequestCardItem(
            imageUrl = Label(aemLabels?.labelsAcmCard?.labelNoRequests),
            subtitle = Label(),
            imageName = MyAIUtils.prependBaseUrl(aemLabels?.labelsAcmCard?.iconNoRequest)
        )

        val getViewAllLabel = EmptyRequestCardItem(
            imageUrl = Label(aemLabels?.commonLabels?.labelViewAll),
            subtitle = Label(),
            imageName = MyAIUtils.prependBaseUrl(aemLabels?.commonLabels?.iconArrowRight)
        )

        val myListLabel = aemLabels?.labelsAcmCard?.labelMyList ?: ""

        // Each member becomes one tab whose empId is the member's id as text. The selected
        // employee's tab shows the my-list label and the pending count, e.g. "My List (3)". Every
        // other tab shows the joined non-blank name parts, e.g. "First Last (2)". Titles
        // containing the my-list label are then sorted to the front. sortedByDescending is stable,
        // so the other members keep the order they arrived in. A null tabMembers gives an empty
        // tab list.
        val tabData = tabMembers?.map { member ->
            val title = if (selectedEmpId == member.empId.toString())
                Label("$myListLabel (${member.pendingCount})")
            else
                Label("${member.firstName.joinNonBlank(member.middleName, member.lastName)} (${member.pendingCount})")

            TabData(
                title = title,
                disableIcon = null,
                enableIcon = null,
                empId = member.empId.toString()
            )
        }?.sortedByDescending { it.title.label?.contains(myListLabel) } ?: listOf()

        // In this mapping the title is blank and cardCloseAnimationDuration is 0.
        return AcmRequestsUIData(
            title = Label(),
            gotoBack = MyAIUtils.prependBaseUrl(aemLabels?.commonLabels?.backIcon),
            undoAction = Label(aemLabels?.commonLabels?.labelUndo),
            apiSuccess = Label(aemLabels?.labelsAcmCard?.labelApiSuccessMessage),
            cardCloseAnimationDuration = 0,
            requestEmptyLabel = noRequestLabel,
            requestViewAllLabel = getViewAllLabel,
            getApprovers = tabData
        )
    }

    /**
     * Each filter pill becomes a tab. The pill's icon is the unselected image and its selectedIcon
     * the selected one. The pill's value is stored in empId, or "" when null. Missing pill labels
     * give no filters.
     */
    override fun toHistoryRequestDetailUiData(
        title: String?,
        pendingCount: String?,
        labelsTabHistoryEntity: LabelsTabHistoryEntity?
    ): AcmHistoryRequestDetailUIData {
        return AcmHistoryRequestDetailUIData(
            title = title,
            pendingCount = pendingCount,
            filterItems = labelsTabHistoryEntity?.labelsFilterPills?.map {
                TabData(
                    title = Label(it.label),
                    disableIcon = MyAIUtils.prependBaseUrl(it.icon),
                    enableIcon = MyAIUtils.prependBaseUrl(it.selectedIcon),
                    empId = it.value.orEmpty()
                )
            } ?: emptyList()
        )
    }

    /**
     * The document's MIME type is passed as fileExt as it is. imgData is turned into bytes by
     * imageDataToBytes.
     */
    override fun toDocumentFileData(response: ViewDocumentResponse): DocumentFileData {
        return DocumentFileData(
            fileBytes = imageDataToBytes(response.imgData),
            fileExt   = response.docMimeType
        )
    }

    /**
     * On the approval card, pendingFor is the number of days since createdDate. createdDate is
     * first reformatted from the microsecond pattern to the seconds pattern before daysSinceDate
     * counts. Counts below 10 are padded to two digits, and the plural label is used only above 1.
     * So 3 gives "03 <labelDays>", 1 gives "01 <labelDay>", 0 gives "00 <labelDay>" and 12 gives
     * "12 <labelDays>". The approver name includes the middle name only when it is non-empty. When
     * labelsResponseData is null, the trip card falls back to a default AcmFlightCardLabels.
     * Otherwise the accept and reject labels fill timeLabelFrom and timeLabelTo on the trip card,
     * and requestLabel and sapIdMetaLabel on the approval card. labelTerminal fills
     * flightOriginLabelsTo.
     */
    override fun toTravelRequestsCardUiData(
        acmRequest: Acm,
        labelsResponseData: LabelsToDo?
    ): AcmTravelRequestsCardUIData {
        val tripLabel = when (acmRequest.tripType) {
            "ONEWAY"    -> labelsResponseData?.labelsAcmCard?.labelOneWay
            "ROUNDTRIP" -> labelsResponseData?.labelsAcmCard?.labelRoundTrip
            "MULTICITY" -> labelsResponseData?.labelsAcmCard?.labelMultiCity
            else        -> null
        }
        val journeyValue = when (acmRequest.journeyType) {
            "DOMESTIC"      -> labelsResponseData?.labelsAcmCard?.labelDomestic
            "INTERNATIONAL" -> labelsResponseData?.labelsAcmCard?.labelInternational
            else            -> null
        }

        // ── Card Labels ───────────────────────────────────────────────────────
        val cardLabels = labelsResponseData?.let { data ->
            AcmFlightCardLabels(
                imageAroundWorld = MyAIUtils.prependBaseUrl(data.labelsAcmCard?.imageAroundWorld) ?: "",
                mainLabel        = Label(data.labelsAcmCard?.labelPrimary),
                alternativeLabel = Label(data.labelsAcmCard?.labelSecondary),
                oneWayLabel = Label(data.labelsAcmCard?.labelOneWay),
                roundTripLabel = Label(data.labelsAcmCard?.labelRoundTrip),
                multiCityLabel = Label(data.labelsAcmCard?.labelMultiCity),
                journeyIcon      = MyAIUtils.prependBaseUrl(data.labelsAcmCard?.iconArrowDown) ?: "",
                flightNoLabel    = Label(data.labelsAcmCard?.labelFlightNumber),
                flightDateLabel  = Label(data.labelsAcmCard?.labelDepartureDate),
                flightOriginLabelsTo = Label(data.labelsAcmCard?.labelTerminal),
                nonStopLabel     = Label(data.labelsAcmCard?.labelNonStop),
                stopLabel        = Label(data.labelsAcmCard?.labelStop),
                stopsLabel       = Label(data.labelsAcmCard?.labelStops),
                flightIcon       = MyAIUtils.prependBaseUrl(data.labelsAcmCard?.iconBlackPlane) ?: "",
                detailsIcon      = MyAIUtils.prependBaseUrl(data.commonLabels?.iconArrowRight) ?: "",
                detailLink       = Label(data.commonLabels?.labelViewDetails),
                timeLabelFrom    = Label(data.commonLabels?.labelAccept),
                timeLabelTo      = Label(data.commonLabels?.labelReject),
                lineIcon         = MyAIUtils.prependBaseUrl(data.labelsAcmCard?.iconLongArrowRight) ?: "",
                linkIcon         = MyAIUtils.prependBaseUrl(data.labelsAcmCard?.iconArrowUp) ?: "",
                lblDomestic      = Label(data.labelsAcmCard?.labelDomestic),
                lblInternational = Label(data.labelsAcmCard?.labelInternational)
            )
        } ?: AcmFlightCardLabels()

        // ── Trip Card ─────────────────────────────────────────────────────────
        val todoTripCard = AcmTripCardItem(
            requestNumber   = acmRequest.generatedRequestNo.orEmpty(),
            route           = getTripRouteStrings(
                tripType = acmRequest.tripType.orEmpty(),
                trips    = acmRequest.trips.orEmpty()
            ),
            labels          = cardLabels,
            trips           = acmRequest.trips?.map { trip ->
                AcmTrip(
                    primary     = trip.primary?.let { AcmMapperHelper.flightDetailsToCardData(it) },
                    alternative = trip.alternative?.let { AcmMapperHelper.flightDetailsToCardData(it) }
                )
            } ?: emptyList(),
            approvalStatus  = AcmFlightStatus.toDisplayStatus(acmRequest.status) ?: "",
            tripType        = tripLabel ?: "",
            tripJourneyType = journeyValue ?: "",
            hasAlternateTrip= acmRequest.trips.orEmpty().count { it.alternative != null }>0
        )

        // ── Approval Card Data ────────────────────────────────────────────────
        val todoApprovalCard = AcmApprovalsFlightCardData(
            requestNumber = acmRequest.generatedRequestNo,
            name = if (acmRequest.middleName.isNullOrEmpty())
                "${acmRequest.firstName} ${acmRequest.lastName}"
            else
                "${acmRequest.firstName} ${acmRequest.middleName} ${acmRequest.lastName}",
            email          = acmRequest.email,
            sapIdLabel     = Label(labelsResponseData?.commonLabels?.labelSapId),
            sapId          = acmRequest.empId,
            pendingFor = (acmRequest.createdDate ?: "").reformatDate(fromFormat = DateFormat.yyyy_MM_dd_T_HH_mm_ss_SSSSSS, toFormat = DateFormat.yyyy_MM_dd_T_HH_mm_ss).daysSinceDate().let { pendingDays ->
                "${if (pendingDays < 10) "0$pendingDays" else pendingDays} ${
                    if (pendingDays > 1) labelsResponseData?.commonLabels?.labelDays
                    else labelsResponseData?.commonLabels?.labelDay
                }"
            },
            pendingForIcon = Label(labelsResponseData?.commonLabels?.labelPendingFor),
            requestLabel   = Label(labelsResponseData?.commonLabels?.labelAccept),
            sapIdMetaLabel = Label(labelsResponseData?.commonLabels?.labelReject)
        )

        return AcmTravelRequestsCardUIData(
            tripCard    = todoTripCard,
            approvalCard= todoApprovalCard
        )
    }

    /**
     * Uses the same empty-state card as toAcmRequestsUiData, and adds the page title and the
     * search label, search icon and search-result text.
     */
    override fun toViewAllRequestsUiData(labelsResponseData: ToDoLandingScreenEntity?): AcmViewAllRequestsUIData {
        val aemLabels = labelsResponseData?.aemLabels

        val noRequestsLabel = EmptyRequestCardItem(
            imageUrl  = Label(aemLabels?.labelsAcmCard?.labelNoRequests),
            subtitle  = Label(),
            imageName = MyAIUtils.prependBaseUrl(aemLabels?.labelsAcmCard?.iconNoRequest)
        )

        return AcmViewAllRequestsUIData(
            title           = Label(aemLabels?.labelsAcmCard?.labelPageTitle),
            gotoBack        = MyAIUtils.prependBaseUrl(aemLabels?.commonLabels?.backIcon),
            searchLabel     = Label(aemLabels?.commonLabels?.searchLabel),
            goSearchIcon    = MyAIUtils.prependBaseUrl(aemLabels?.commonLabels?.searchIcon),
            requestEmptyLabel = noRequestsLabel,
            undoAction      = Label(aemLabels?.commonLabels?.labelUndo),
            apiSuccess      = Label(aemLabels?.labelsAcmCard?.labelApiSuccessMessage),
            searchResultFoundWith = Label(aemLabels?.labelSearchResultFoundWith)
        )
    }

    /**
     * The navigation and close icons both come from navigationIcon. The tabs are always in the
     * order current, then history, so index 0 is the current tab. The submitted date is
     * reformatted from the microsecond timestamp to DD_MM_YY. The employee name includes the
     * middle name only when it is non-empty.
     */
    override fun toRequestDetailUiData(
        request: Acm?,
        labelsResponseData: LabelsToDo?
    ): AcmRequestDetailUIData {
        return AcmRequestDetailUIData(
            gotoCross   = MyAIUtils.prependBaseUrl(labelsResponseData?.navigationIcon) ?: "",
            pageTitle   = Label(labelsResponseData?.labelDetailPageTitle),
            closeCross  = MyAIUtils.prependBaseUrl(labelsResponseData?.navigationIcon) ?: "",
            tabsList    = listOf(
                Label(labelsResponseData?.approvalDetailsAemEntity?.labelsAcmTravel?.labelsTabCurrent?.labelTitle),
                Label(labelsResponseData?.approvalDetailsAemEntity?.labelsAcmTravel?.labelsTabHistory?.labelTitle)
            ),
            userData = AcmUserData(
                employeeName = if (request?.middleName.isNullOrEmpty())
                    "${request?.firstName} ${request?.lastName}"
                else
                    "${request?.firstName} ${request?.middleName} ${request?.lastName}",
                mailId     = request?.email,
                sapId      = request?.empId,
                requestSubmittedDate = (request?.createdDate ?: "").reformatDate(
                    fromFormat = DateFormat.yyyy_MM_dd_T_HH_mm_ss_SSSSSS,
                    toFormat   = DateFormat.DD_MM_YY
                ),
                acmReqNo = request?.generatedRequestNo.orEmpty()
            )
        )
    }

    /**
     * Builds the current-request detail from three parts: the trip card, the attachment list and
     * an approval card. The approval card also carries the submitted date as DD_MM_YY and the
     * requester comment. Pending days use the same padding and day/days rule as
     * toTravelRequestsCardUiData. A null documents list stays null rather than becoming an empty
     * list. A missing comment shows as "" in remarks, while approversRequestsValue gets "-" as its
     * default. The approver name includes the middle name only when it is non-empty.
     */
    override fun toCurrentRequestDetailUiData(
        acm: Acm,
        labelResponse: LabelsToDo?
    ): AcmCurrentRequestDetailUIData {
        fun String?.withBase(): String? = MyAIUtils.prependBaseUrl(this)

        val tripType = acm.tripType
        val tripLabel = when (tripType) {
            "ONEWAY"     -> labelResponse?.labelsAcmCard?.labelOneWay
            "ROUNDTRIP"  -> labelResponse?.labelsAcmCard?.labelRoundTrip
            "MULTICITY"  -> labelResponse?.labelsAcmCard?.labelMultiCity
            else         -> null
        }
        val journeyType = acm.journeyType
        val journeyValue = when (journeyType) {
            "DOMESTIC"      -> labelResponse?.labelsAcmCard?.labelDomestic
            "INTERNATIONAL" -> labelResponse?.labelsAcmCard?.labelInternational
            else            -> null
        }

        // Icons go through prependBaseUrl, so a missing label gives null here rather than "". The
        // nested trip card leaves the journey icon, detail link and time labels blank.
        return AcmCurrentRequestDetailUIData(
            iconClose         = labelResponse?.commonLabels?.iconClose.withBase(),
            iconPdf           = labelResponse?.commonLabels?.iconPdfAttachment.withBase(),
            icon              = labelResponse?.commonLabels?.tickIcon.withBase(),
            labelViewDetails  = Label(labelResponse?.commonLabels?.labelViewDetails),
            labelComment      = Label(labelResponse?.commonLabels?.labelComment),
            labelAttachments  = Label(labelResponse?.commonLabels?.labelAttachments),
            labelReject       = Label(labelResponse?.commonLabels?.labelReject),
            labelAccept       = Label(labelResponse?.commonLabels?.labelAccept),
            labelNoAttachment = NoAttachmentsView(
                labelDescription  = Label(labelResponse?.commonLabels?.labelNoAttachment),
                iconNoAttachment  = labelResponse?.commonLabels?.noAttachmentIcon.withBase()
            ),
            flightCardItem    = AcmTripCardItem(
                requestNumber = acm.generatedRequestNo.orEmpty(),
                route         = getTripRouteStrings(
                    tripType = acm.tripType.orEmpty(),
                    trips    = acm.trips.orEmpty()
                ),
                labels        = AcmFlightCardLabels(
                    imageAroundWorld = labelResponse?.labelsAcmCard?.imageAroundWorld.withBase() ?: "",
                    mainLabel        = Label(labelResponse?.labelsAcmCard?.labelPrimary),
                    alternativeLabel = Label(labelResponse?.labelsAcmCard?.labelSecondary),
                    oneWayLabel = Label(labelResponse?.labelsAcmCard?.labelOneWay),
                    roundTripLabel = Label(labelResponse?.labelsAcmCard?.labelRoundTrip),
                    multiCityLabel = Label(labelResponse?.labelsAcmCard?.labelMultiCity),
                    journeyIcon = "",
                    journeyCityFrom = Label(),
                    baseUrl = "",
                    flightNoLabel = Label(labelResponse?.labelsAcmCard?.labelFlightNumber),
                    flightDateLabel  = Label(labelResponse?.labelsAcmCard?.labelDepartureDate),
                    flightOriginLabelsTo    = Label(),
                    nonStopLabel     = Label(labelResponse?.labelsAcmCard?.labelNonStop),
                    stopLabel        = Label(labelResponse?.labelsAcmCard?.labelStop),
                    stopsLabel       = Label(labelResponse?.labelsAcmCard?.labelStops),
                    flightIcon       = labelResponse?.labelsAcmCard?.iconBlackPlane.withBase() ?: "",
                    flightIconColor  = "",
                    detailsIcon      = labelResponse?.commonLabels?.iconArrowRight.withBase() ?: "",
                    detailLink       = Label(),
                    timeLabelFrom    = Label(),
                    timeLabelTo      = Label(),
                    airportLabel     = Label(),
                    linkIcon         = labelResponse?.labelsAcmCard?.iconArrowUp.withBase() ?: "",
                    lineIcon         = labelResponse?.labelsAcmCard?.iconLongArrowRight.withBase() ?: "",
                    lblDomestic = Label(labelResponse?.labelsAcmCard?.labelDomestic),
                    lblInternational = Label(labelResponse?.labelsAcmCard?.labelInternational)
                ),
                trips         = acm.trips?.map { apiTrip ->
                    AcmTrip(
                        primary     = apiTrip.primary?.let { AcmMapperHelper.flightDetailsToCardData(it) },
                        alternative = apiTrip.alternative?.let { AcmMapperHelper.flightDetailsToCardData(it) }
                    )
                } ?: emptyList(),
                approvalStatus   = AcmFlightStatus.toDisplayStatus(acm.status) ?: "",
                tripType         = tripLabel ?: "",
                tripJourneyType  = journeyValue ?: "",
                hasAlternateTrip = (acm.trips?.count { it.alternative != null } ?: 0) > 0,
                isWithdrawEnabled = acm.isWithdrawEnabled == true,
                isEditEnabled    = acm.isEditEnabled == true
            ),
            remarks           = acm.requesterComment ?: "",
            documentFileItem = acm.documents?.map { document ->
                DocumentDataItem(
                    docName = document.originalFileName,
                    id = document.docId
                )
            },
            labelDone = Label(labelResponse?.commonLabels?.labelDone),
            labelUndo         = Label(labelResponse?.commonLabels?.labelUndo),
            todoApprovalFlightCardItem = AcmApprovalsFlightCardData(
                requestNumber = acm.generatedRequestNo,
                name = if (acm.middleName.isNullOrEmpty())
                    "${acm.firstName} ${acm.lastName}"
                else
                    "${acm.firstName} ${acm.middleName} ${acm.lastName}",
                email             = acm.email,
                sapIdLabel        = Label(labelResponse?.commonLabels?.labelSapId),
                sapId             = acm.empId,
                pendingFor = (acm.createdDate ?: "").reformatDate(fromFormat = DateFormat.yyyy_MM_dd_T_HH_mm_ss_SSSSSS, toFormat = DateFormat.yyyy_MM_dd_T_HH_mm_ss).daysSinceDate().let { pendingDays ->
                    "${if (pendingDays < 10) "0$pendingDays" else pendingDays} ${
                        if (pendingDays > 1) labelResponse?.commonLabels?.labelDays
                        else labelResponse?.commonLabels?.labelDay
                    }"
                },
                pendingForIcon    = Label(labelResponse?.commonLabels?.labelPendingFor),
                createdRequestsTitle  = Label(labelResponse?.commonLabels?.labelSubmittedOn),
                createdRequestsValue  = (acm.createdDate ?: "").reformatDate(
                    fromFormat = DateFormat.yyyy_MM_dd_T_HH_mm_ss_SSSSSS,
                    toFormat   = DateFormat.DD_MM_YY
                ),
                approversRequestsTitle = Label(labelResponse?.labelsAcmCard?.labelReason),
                approversRequestsValue = acm.requesterComment.orDefault("-")
            )
        )
    }
}
