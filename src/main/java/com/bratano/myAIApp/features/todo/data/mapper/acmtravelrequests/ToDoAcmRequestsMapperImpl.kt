/*
 * Turns ACM request responses (Acm) and to-do label entities into the UI models for the to-do
 * screens: trip cards, approval cards, tab lists, empty-state cards and request detail screens.
 * Each public method takes its data and labels as arguments and builds its result from them alone.
 * The class holds no fields and no state, so calls can come in any order. Label and icon text are
 * read null-safely from the label entity, and icon paths get the base URL from
 * MyAIUtils.prependBaseUrl. Routes come from getTripRouteStrings, and each trip segment goes
 * through AcmMapperHelper.flightDetailsToCardData.
 */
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
    fun getTripRouteStrings(tripType: String?, trips: List<Trip>): List<String> {
        // An empty trip list returns an empty route before either branch runs, so the two-entry
        // result of the else branch holds only when at least one trip exists.
        if (trips.isEmpty()) {
            return emptyList()
        }
        // tripType is compared with the code that TripsType.tripTypeCode gives for "Multi City".
        // Any other value, including null or "", takes the single-pair branch.
        return if (tripType == TripsType.tripTypeCode("Multi City")) {
            // The result has trips.size + 1 entries. For segments A→B, B→C and C→D the loop adds
            // A, B, C, then C's pair ends with D, giving [A, B, C, D]. Only the origin of each
            // segment is read except on the last one, so a destination is shown only when it is
            // the next segment's origin.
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
            // and the list always has two entries. As in the multi-city branch, a missing code
            // becomes "".
            listOf(trips.firstOrNull()?.primary?.fromStationCode.orEmpty(), trips.firstOrNull()?.primary?.toStationCode.orEmpty())
        }
    }

    /**
     * Builds the trip card for one request. Raw trip and journey codes become localized labels,
     * and each API trip becomes an AcmTrip with primary and alternate card data. The card's route
     * comes from getTripRouteStrings. The withdraw and edit flags are true only when the response
     * field is exactly true, so null gives false.
     */
    override fun toTripCardItem(
        acm: Acm,
        labels: LabelsToDo?
    ): AcmTripCardItem {
        // Local helper that lets nullable label paths chain into prependBaseUrl. The callers
        // follow it with orEmpty(), so a missing icon becomes "" on this card.
        fun String?.withBase(): String? = MyAIUtils.prependBaseUrl(this)

        val tripType = acm.tripType
        // The match is exact and case-sensitive on the raw code. Any other code, or null, gives
        // null, which later becomes "" in tripType.
        val tripLabel = when (tripType) {
            "ONEWAY"     -> labels?.labelsAcmCard?.labelOneWay
            "ROUNDTRIP"  -> labels?.labelsAcmCard?.labelRoundTrip
            "MULTICITY"  -> labels?.labelsAcmCard?.labelMultiCity
            else         -> null
        }
        val journeyType = acm.journeyType
        // Only "DOMESTIC" and "INTERNATIONAL" map to labels. Anything else yields null and then ""
        // on the card.
        val journeyValue = when (journeyType) {
            "DOMESTIC"      -> labels?.labelsAcmCard?.labelDomestic
            "INTERNATIONAL" -> labels?.labelsAcmCard?.labelInternational
            else            -> null
        }

        // When labels is null, every Label here is built from null and every icon becomes "".
        // labelTerminal is always blank on this card.
        val flightCardLabels = AcmFlightCardLabels(
            imageAroundWorld = labels?.labelsAcmCard?.imageAroundWorld.withBase().orEmpty(),
            labelPrimary = Label(labels?.labelsAcmCard?.labelPrimary),
            labelSecondary = Label(labels?.labelsAcmCard?.labelSecondary),
            labelOneWay = Label(labels?.labelsAcmCard?.labelOneWay),
            labelRoundTrip = Label(labels?.labelsAcmCard?.labelRoundTrip),
            labelMultiCity = Label(labels?.labelsAcmCard?.labelMultiCity),
            iconArrowDown = labels?.labelsAcmCard?.iconArrowDown.withBase().orEmpty(),
            labelFlightNumber = Label(labels?.labelsAcmCard?.labelFlightNumber),
            labelDepartureDate = Label(labels?.labelsAcmCard?.labelDepartureDate),
            labelTerminal = Label(),
            labelNonStop = Label(labels?.labelsAcmCard?.labelNonStop),
            labelStop = Label(labels?.labelsAcmCard?.labelStop),
            labelStops = Label(labels?.labelsAcmCard?.labelStops),
            iconBlackPlane = labels?.labelsAcmCard?.iconBlackPlane.withBase().orEmpty(),
            iconArrowRight = labels?.commonLabels?.iconArrowRight.withBase().orEmpty(),
            labelViewDetails = Label(labels?.commonLabels?.labelViewDetails),
            iconArrowUp = labels?.labelsAcmCard?.iconArrowUp.withBase().orEmpty(),
            iconLongArrowRight = labels?.labelsAcmCard?.iconLongArrowRight.withBase().orEmpty(),
            labelDomestic = Label(labels?.labelsAcmCard?.labelDomestic),
            labelInternational = Label(labels?.labelsAcmCard?.labelInternational)
        )

        // A null trips list becomes an empty card list and an empty route. hasAlternateFlight is
        // true when at least one segment has a non-null alternative: two trips with one
        // alternative give a count of 1, so true. A null display status becomes "".
        return AcmTripCardItem(
            requestId = acm.generatedRequestNo.orEmpty(),
            journeyInfo = getTripRouteStrings(acm.tripType.orEmpty(), trips = acm.trips.orEmpty()),
            acmFlightCardLabels = flightCardLabels,
            trips = acm.trips?.map { apiTrip ->
                AcmTrip(
                    primary = apiTrip.primary?.let { AcmMapperHelper.flightDetailsToCardData(it) },
                    alternate = apiTrip.alternative?.let { AcmMapperHelper.flightDetailsToCardData(it) }
                )
            } ?: emptyList(),
            flightStatus = AcmFlightStatus.toDisplayStatus(acm.status) ?: "",
            tripType = tripLabel ?: "",
            journeyType = journeyValue ?: "",
            hasAlternateFlight = (acm.trips?.count { it.alternative != null } ?: 0) > 0,
            isWithdrawEnabled = acm.isWithdrawEnabled == true,
            isEditEnabled = acm.isEditEnabled == true
        )
    }

    /**
     * Builds the requests screen shell. It has one tab per team member, an empty-state card and a
     * view-all card. selectedTab is fixed at 0, and the sort below is meant to place the caller's
     * own list at that index.
     */
    override fun toAcmRequestsUiData(
        labelResponse: ToDoLandingScreenEntity?,
        tabMembers: List<TodoAcmChipsData>?,
        selectedEmpId: String
    ): AcmRequestsUIData {
        // The whole label tree may be null. Every read below is null-safe, so missing labels give
        // blank Labels rather than a crash.
        val aemLabels = labelResponse?.aemLabels

        // Empty-state card: the title is labelNoRequests, the message is blank and the image is
        // the base-prefixed no-request icon.
        val noRequestLabel = EmptyRequestCardItem(
            title = Label(aemLabels?.labelsAcmCard?.labelNoRequests),
            message = Label(),
            image = MyAIUtils.prependBaseUrl(aemLabels?.labelsAcmCard?.iconNoRequest)
        )

        // Reuses the EmptyRequestCardItem shape for the view-all link, with the common view-all
        // label and the arrow icon.
        val getViewAllLabel = EmptyRequestCardItem(
            title = Label(aemLabels?.commonLabels?.labelViewAll),
            message = Label(),
            image = MyAIUtils.prependBaseUrl(aemLabels?.commonLabels?.iconArrowRight)
        )

        // Falls back to "" when missing. That matters for the sort below, because every string
        // contains "".
        val myListLabel = aemLabels?.labelsAcmCard?.labelMyList ?: ""

        // A member is the selected one when its empId in string form equals selectedEmpId. That
        // tab gets "<labelMyList> (pendingCount)", for example "<labelMyList> (3)". Every other
        // tab gets the non-blank name parts joined plus its count. The descending sort on
        // contains(myListLabel) puts true first, then false, then null, and it is stable within
        // each group. With myListLabel "" every title matches, so the original order is kept.
        val tabData = tabMembers?.map { member ->
            val title = if (selectedEmpId == member.empId.toString())
                // The pending count is put in brackets straight after the label text, with one
                // space between them.
                Label("$myListLabel (${member.pendingCount})")
            else
                Label("${joinNonBlank(member.firstName, member.middleName, member.lastName)} (${member.pendingCount})")

            // Member tabs carry no icons. The empId string is kept on each tab so a selected tab
            // can be traced back to its member.
            TabData(
                title = title,
                disableIcon = null,
                enableIcon = null,
                empId = member.empId.toString()
            )
        }?.sortedByDescending { it.title.label?.contains(myListLabel) } ?: listOf()

        // In this mapping the title is blank and selectedTab is 0.
        return AcmRequestsUIData(
            labelPageTitle = Label(),
            backIcon = MyAIUtils.prependBaseUrl(aemLabels?.commonLabels?.backIcon),
            labelUndo = Label(aemLabels?.commonLabels?.labelUndo),
            apiSuccessMessage = Label(aemLabels?.labelsAcmCard?.labelApiSuccessMessage),
            selectedTab = 0,
            noRequestCard = noRequestLabel,
            viewAllRequestsCard = getViewAllLabel,
            listTabs = tabData
        )
    }

    /**
     * Fills a history header from the given strings as they are. title goes to userName and
     * pendingCount goes to email. The tabs come from the history filter pills, and a null entity
     * or pill list gives no tabs.
     */
    override fun toHistoryRequestDetailUiData(
        title: String?,
        pendingCount: String?,
        labelsTabHistoryEntity: LabelsTabHistoryEntity?
    ): AcmHistoryRequestDetailUIData {
        return AcmHistoryRequestDetailUIData(
            userName = title,
            email = pendingCount,
            tabs = labelsTabHistoryEntity?.labelsFilterPills?.map {
                // Each pill's icon is the disabled icon and its selectedIcon is the enabled icon,
                // both base-prefixed. The pill's value is stored in empId and becomes "" when
                // null.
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
     * The document's MIME type is passed as fileType as it is. imgData is turned into bytes by
     * imageDataToBytes.
     */
    override fun toDocumentFileData(response: ViewDocumentResponse): DocumentFileData {
        return DocumentFileData(
            fileBytes = imageDataToBytes(response.imgData),
            fileType  = response.docMimeType
        )
    }

    /**
     * On the approval card, pendingFor is the number of days since createdDate. createdDate is
     * first reformatted from the microsecond pattern to the seconds pattern before daysSinceDate
     * counts. Counts below 10 are padded to two digits, and the plural label is used only above 1.
     * So 3 gives "03 <labelDays>", 1 gives "01 <labelDay>", 0 gives "00 <labelDay>" and 12 gives
     * "12 <labelDays>". The approver name includes the middle name only when it is non-empty. When
     * labelsResponseData is null, the trip card falls back to a default AcmFlightCardLabels.
     * Otherwise the accept and reject labels fill firstButtonLabel and secondButtonLabel on the
     * approval card. labelTerminal fills the trip card's labelTerminal.
     */
    override fun toTravelRequestsCardUiData(
        acmRequest: Acm,
        labelsResponseData: LabelsToDo?
    ): AcmTravelRequestsCardUIData {
        // Trip and journey labels follow the same exact-code rules as toTripCardItem. The card
        // labels below differ from that method in four ways. labelTerminal is filled,
        // labelDownload takes the accept label and labelEditRequest takes the reject label. The
        // trip card here does not pass isWithdrawEnabled or isEditEnabled, so those take the
        // AcmTripCardItem defaults.
        val tripLabel = when (acmRequest.tripType) {
            "ONEWAY"    -> labelsResponseData?.labelsAcmCard?.labelOneWay
            "ROUNDTRIP" -> labelsResponseData?.labelsAcmCard?.labelRoundTrip
            "MULTICITY" -> labelsResponseData?.labelsAcmCard?.labelMultiCity
            else        -> null
        }
        // An unknown or null journey code gives null, which becomes "" on the trip card.
        val journeyValue = when (acmRequest.journeyType) {
            "DOMESTIC"      -> labelsResponseData?.labelsAcmCard?.labelDomestic
            "INTERNATIONAL" -> labelsResponseData?.labelsAcmCard?.labelInternational
            else            -> null
        }

        // ── Card Labels ───────────────────────────────────────────────────────
        val cardLabels = labelsResponseData?.let { data ->
            AcmFlightCardLabels(
                imageAroundWorld = MyAIUtils.prependBaseUrl(data.labelsAcmCard?.imageAroundWorld) ?: "",
                labelPrimary        = Label(data.labelsAcmCard?.labelPrimary),
                labelSecondary = Label(data.labelsAcmCard?.labelSecondary),
                labelOneWay = Label(data.labelsAcmCard?.labelOneWay),
                labelRoundTrip = Label(data.labelsAcmCard?.labelRoundTrip),
                labelMultiCity = Label(data.labelsAcmCard?.labelMultiCity),
                iconArrowDown      = MyAIUtils.prependBaseUrl(data.labelsAcmCard?.iconArrowDown) ?: "",
                labelFlightNumber    = Label(data.labelsAcmCard?.labelFlightNumber),
                labelDepartureDate  = Label(data.labelsAcmCard?.labelDepartureDate),
                labelTerminal = Label(data.labelsAcmCard?.labelTerminal),
                labelNonStop     = Label(data.labelsAcmCard?.labelNonStop),
                labelStop        = Label(data.labelsAcmCard?.labelStop),
                labelStops       = Label(data.labelsAcmCard?.labelStops),
                iconBlackPlane       = MyAIUtils.prependBaseUrl(data.labelsAcmCard?.iconBlackPlane) ?: "",
                iconArrowRight      = MyAIUtils.prependBaseUrl(data.commonLabels?.iconArrowRight) ?: "",
                labelViewDetails       = Label(data.commonLabels?.labelViewDetails),
                labelDownload    = Label(data.commonLabels?.labelAccept),
                labelEditRequest = Label(data.commonLabels?.labelReject),
                iconLongArrowRight         = MyAIUtils.prependBaseUrl(data.labelsAcmCard?.iconLongArrowRight) ?: "",
                iconArrowUp         = MyAIUtils.prependBaseUrl(data.labelsAcmCard?.iconArrowUp) ?: "",
                labelDomestic      = Label(data.labelsAcmCard?.labelDomestic),
                labelInternational = Label(data.labelsAcmCard?.labelInternational)
            )
        } ?: AcmFlightCardLabels()

        // ── Trip Card ─────────────────────────────────────────────────────────
        val todoTripCard = AcmTripCardItem(
            requestId   = acmRequest.generatedRequestNo.orEmpty(),
            journeyInfo           = getTripRouteStrings(
                tripType = acmRequest.tripType.orEmpty(),
                trips    = acmRequest.trips.orEmpty()
            ),
            acmFlightCardLabels          = cardLabels,
            trips           = acmRequest.trips?.map { trip ->
                AcmTrip(
                    primary     = trip.primary?.let { AcmMapperHelper.flightDetailsToCardData(it) },
                    alternate = trip.alternative?.let { AcmMapperHelper.flightDetailsToCardData(it) }
                )
            } ?: emptyList(),
            flightStatus  = AcmFlightStatus.toDisplayStatus(acmRequest.status) ?: "",
            tripType        = tripLabel ?: "",
            journeyType = journeyValue ?: "",
            hasAlternateFlight= acmRequest.trips.orEmpty().count { it.alternative != null }>0
        )

        // ── Approval Card Data ────────────────────────────────────────────────
        val todoApprovalCard = AcmApprovalsFlightCardData(
            requestId = acmRequest.generatedRequestNo,
            userName = if (acmRequest.middleName.isNullOrEmpty())
                "${acmRequest.firstName} ${acmRequest.lastName}"
            else
                "${acmRequest.firstName} ${acmRequest.middleName} ${acmRequest.lastName}",
            userMail          = acmRequest.email,
            sapIdLabel     = Label(labelsResponseData?.commonLabels?.labelSapId),
            sapValue          = acmRequest.empId,
            pendingRequestValue = daysSinceDate((acmRequest.createdDate ?: "").reformatDate(fromFormat = DateFormat.yyyy_MM_dd_T_HH_mm_ss_SSSSSS, toFormat = DateFormat.yyyy_MM_dd_T_HH_mm_ss)).let { pendingDays ->
                "${if (pendingDays < 10) "0$pendingDays" else pendingDays} ${
                    if (pendingDays > 1) labelsResponseData?.commonLabels?.labelDays
                    else labelsResponseData?.commonLabels?.labelDay
                }"
            },
            pendingForLabel = Label(labelsResponseData?.commonLabels?.labelPendingFor),
            firstButtonLabel   = Label(labelsResponseData?.commonLabels?.labelAccept),
            secondButtonLabel = Label(labelsResponseData?.commonLabels?.labelReject)
        )

        // Pairs the trip card with the approval card. The approval card reads the same request
        // number and identity fields, and its pending-for text comes from daysSinceDate as
        // described above.
        return AcmTravelRequestsCardUIData(
            acmCard    = todoTripCard,
            acmApprovalsFlightCardData= todoApprovalCard
        )
    }

    /**
     * Builds the view-all requests screen shell: page title, back icon, search label and icon, and
     * the same empty-state card as toAcmRequestsUiData. The search-results label is read from the
     * top level of the label tree, not from labelsAcmCard or commonLabels.
     */
    override fun toViewAllRequestsUiData(labelsResponseData: ToDoLandingScreenEntity?): AcmViewAllRequestsUIData {
        val aemLabels = labelsResponseData?.aemLabels

        // Same title, blank message and icon as the empty-state card in toAcmRequestsUiData.
        val noRequestsLabel = EmptyRequestCardItem(
            title  = Label(aemLabels?.labelsAcmCard?.labelNoRequests),
            message  = Label(),
            image = MyAIUtils.prependBaseUrl(aemLabels?.labelsAcmCard?.iconNoRequest)
        )

        // The icons here have no ?: "" fallback, so whatever prependBaseUrl returns for a missing
        // path is passed on as it is.
        return AcmViewAllRequestsUIData(
            labelPageTitle  = Label(aemLabels?.labelsAcmCard?.labelPageTitle),
            backIcon        = MyAIUtils.prependBaseUrl(aemLabels?.commonLabels?.backIcon),
            labelSearch     = Label(aemLabels?.commonLabels?.searchLabel),
            searchIcon      = MyAIUtils.prependBaseUrl(aemLabels?.commonLabels?.searchIcon),
            noRequestCard   = noRequestsLabel,
            labelUndo       = Label(aemLabels?.commonLabels?.labelUndo),
            apiSuccessMessage = Label(aemLabels?.labelsAcmCard?.labelApiSuccessMessage),
            labelSearchResultsFound = Label(aemLabels?.labelSearchResultFoundWith)
        )
    }

    /**
     * Builds the request detail header. Both iconCross and navigationIcon come from the same
     * navigationIcon path. The tab list holds the current-tab title at index 0 and the history-tab
     * title at index 1. request may be null, and only requestNo has an explicit "" fallback.
     */
    override fun toRequestDetailUiData(
        request: Acm?,
        labelsResponseData: LabelsToDo?
    ): AcmRequestDetailUIData {
        // submittedOnDate turns the microsecond createdDate into DD_MM_YY, and a null createdDate
        // is passed to reformatDate as "". The user name includes the middle name only when it is
        // non-empty.
        return AcmRequestDetailUIData(
            iconCross   = MyAIUtils.prependBaseUrl(labelsResponseData?.navigationIcon) ?: "",
            labelTitle  = Label(labelsResponseData?.labelDetailPageTitle),
            navigationIcon = MyAIUtils.prependBaseUrl(labelsResponseData?.navigationIcon) ?: "",
            tabs        = listOf(
                Label(labelsResponseData?.approvalDetailsAemEntity?.labelsACMTravel?.labelsTabCurrent?.labelTitle),
                Label(labelsResponseData?.approvalDetailsAemEntity?.labelsACMTravel?.labelsTabHistory?.labelTitle)
            ),
            userData = AcmUserData(
                userName = if (request?.middleName.isNullOrEmpty())
                    "${request?.firstName} ${request?.lastName}"
                else
                    "${request?.firstName} ${request?.middleName} ${request?.lastName}",
                email      = request?.email,
                userId        = request?.empId,
                submittedOnDate = (request?.createdDate ?: "").reformatDate(
                    fromFormat = DateFormat.yyyy_MM_dd_T_HH_mm_ss_SSSSSS,
                    toFormat   = DateFormat.DD_MM_YY
                ),
                requestNo = request?.generatedRequestNo.orEmpty()
            )
        )
    }

    /**
     * Builds the current-request detail from three parts: the trip card, the attachment list and
     * an approval card. The approval card also carries the submitted date as DD_MM_YY and the
     * requester comment. Pending days use the same padding and day/days rule as
     * toTravelRequestsCardUiData. A null documents list stays null rather than becoming an empty
     * list. A missing comment shows as "" in comment, while reasonValue gets "-" as its
     * default. The approver name includes the middle name only when it is non-empty.
     */
    override fun toCurrentRequestDetailUiData(
        acm: Acm,
        labelResponse: LabelsToDo?
    ): AcmCurrentRequestDetailUIData {
        // Unlike in toTripCardItem, the three top-level icons built with this helper get no ""
        // fallback, so they stay nullable. The flight card's icons below do fall back to "".
        fun String?.withBase(): String? = MyAIUtils.prependBaseUrl(this)

        val tripType = acm.tripType
        // The same exact-code label mapping as toTripCardItem, with the unknown or null case
        // becoming "" on flightData.
        val tripLabel = when (tripType) {
            "ONEWAY"     -> labelResponse?.labelsAcmCard?.labelOneWay
            "ROUNDTRIP"  -> labelResponse?.labelsAcmCard?.labelRoundTrip
            "MULTICITY"  -> labelResponse?.labelsAcmCard?.labelMultiCity
            else         -> null
        }
        val journeyType = acm.journeyType
        // An unknown or null journey code gives null and then "".
        val journeyValue = when (journeyType) {
            "DOMESTIC"      -> labelResponse?.labelsAcmCard?.labelDomestic
            "INTERNATIONAL" -> labelResponse?.labelsAcmCard?.labelInternational
            else            -> null
        }

        // On the detail trip card, iconArrowDown is "" and labelTerminal and labelViewDetails are
        // blank, so those elements carry no text or icon. The withdraw and edit flags are true
        // only when the field is exactly true. The accept label fills the primary button and the
        // reject label fills the secondary button. Each document keeps only its original file name
        // and id.
        return AcmCurrentRequestDetailUIData(
            iconCross         = labelResponse?.commonLabels?.iconClose.withBase(),
            iconDocument      = labelResponse?.commonLabels?.iconPdfAttachment.withBase(),
            iconTick          = labelResponse?.commonLabels?.tickIcon.withBase(),
            labelTitle        = Label(labelResponse?.commonLabels?.labelViewDetails),
            labelComment      = Label(labelResponse?.commonLabels?.labelComment),
            labelAttachments  = Label(labelResponse?.commonLabels?.labelAttachments),
            labelSecondaryButton = Label(labelResponse?.commonLabels?.labelReject),
            labelPrimaryButton = Label(labelResponse?.commonLabels?.labelAccept),
            noAttachmentsView = NoAttachmentsView(
                labelDescription  = Label(labelResponse?.commonLabels?.labelNoAttachment),
                iconNoAttachment  = labelResponse?.commonLabels?.noAttachmentIcon.withBase()
            ),
            flightData        = AcmTripCardItem(
                requestId = acm.generatedRequestNo.orEmpty(),
                journeyInfo         = getTripRouteStrings(
                    tripType = acm.tripType.orEmpty(),
                    trips    = acm.trips.orEmpty()
                ),
                acmFlightCardLabels        = AcmFlightCardLabels(
                    imageAroundWorld = labelResponse?.labelsAcmCard?.imageAroundWorld.withBase() ?: "",
                    labelPrimary        = Label(labelResponse?.labelsAcmCard?.labelPrimary),
                    labelSecondary = Label(labelResponse?.labelsAcmCard?.labelSecondary),
                    labelOneWay = Label(labelResponse?.labelsAcmCard?.labelOneWay),
                    labelRoundTrip = Label(labelResponse?.labelsAcmCard?.labelRoundTrip),
                    labelMultiCity = Label(labelResponse?.labelsAcmCard?.labelMultiCity),
                    iconArrowDown = "",
                    labelFlightNumber = Label(labelResponse?.labelsAcmCard?.labelFlightNumber),
                    labelDepartureDate  = Label(labelResponse?.labelsAcmCard?.labelDepartureDate),
                    labelTerminal    = Label(),
                    labelNonStop     = Label(labelResponse?.labelsAcmCard?.labelNonStop),
                    labelStop        = Label(labelResponse?.labelsAcmCard?.labelStop),
                    labelStops       = Label(labelResponse?.labelsAcmCard?.labelStops),
                    iconBlackPlane       = labelResponse?.labelsAcmCard?.iconBlackPlane.withBase() ?: "",
                    iconArrowRight      = labelResponse?.commonLabels?.iconArrowRight.withBase() ?: "",
                    labelViewDetails       = Label(),
                    iconArrowUp         = labelResponse?.labelsAcmCard?.iconArrowUp.withBase() ?: "",
                    iconLongArrowRight         = labelResponse?.labelsAcmCard?.iconLongArrowRight.withBase() ?: "",
                    labelDomestic = Label(labelResponse?.labelsAcmCard?.labelDomestic),
                    labelInternational = Label(labelResponse?.labelsAcmCard?.labelInternational)
                ),
                trips         = acm.trips?.map { apiTrip ->
                    AcmTrip(
                        primary     = apiTrip.primary?.let { AcmMapperHelper.flightDetailsToCardData(it) },
                        alternate = apiTrip.alternative?.let { AcmMapperHelper.flightDetailsToCardData(it) }
                    )
                } ?: emptyList(),
                flightStatus   = AcmFlightStatus.toDisplayStatus(acm.status) ?: "",
                tripType         = tripLabel ?: "",
                journeyType  = journeyValue ?: "",
                hasAlternateFlight = (acm.trips?.count { it.alternative != null } ?: 0) > 0,
                isWithdrawEnabled = acm.isWithdrawEnabled == true,
                isEditEnabled    = acm.isEditEnabled == true
            ),
            comment           = acm.requesterComment ?: "",
            docsList = acm.documents?.map { document ->
                DocumentDataItem(
                    docName = document.originalFileName,
                    id = document.docId
                )
            },
            labelDone = Label(labelResponse?.commonLabels?.labelDone),
            labelUndo         = Label(labelResponse?.commonLabels?.labelUndo),
            acmApprovalsFlightCardData = AcmApprovalsFlightCardData(
                requestId = acm.generatedRequestNo,
                userName = if (acm.middleName.isNullOrEmpty())
                    "${acm.firstName} ${acm.lastName}"
                else
                    "${acm.firstName} ${acm.middleName} ${acm.lastName}",
                userMail             = acm.email,
                sapIdLabel        = Label(labelResponse?.commonLabels?.labelSapId),
                sapValue             = acm.empId,
                pendingRequestValue = daysSinceDate((acm.createdDate ?: "").reformatDate(fromFormat = DateFormat.yyyy_MM_dd_T_HH_mm_ss_SSSSSS, toFormat = DateFormat.yyyy_MM_dd_T_HH_mm_ss)).let { pendingDays ->
                    "${if (pendingDays < 10) "0$pendingDays" else pendingDays} ${
                        if (pendingDays > 1) labelResponse?.commonLabels?.labelDays
                        else labelResponse?.commonLabels?.labelDay
                    }"
                },
                pendingForLabel    = Label(labelResponse?.commonLabels?.labelPendingFor),
                submittedOnLabel  = Label(labelResponse?.commonLabels?.labelSubmittedOn),
                submittedOnDate  = (acm.createdDate ?: "").reformatDate(
                    fromFormat = DateFormat.yyyy_MM_dd_T_HH_mm_ss_SSSSSS,
                    toFormat   = DateFormat.DD_MM_YY
                ),
                reasonLabel = Label(labelResponse?.labelsAcmCard?.labelReason),
                reasonValue = acm.requesterComment.orDefault("-")
            )
        )
    }
}
