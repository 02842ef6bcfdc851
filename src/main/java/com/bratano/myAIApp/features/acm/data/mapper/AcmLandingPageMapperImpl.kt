/*
 * Turns ACM data into UI models in two stages. toEntity flattens the AEM label response into an
 * AcmAemLandingPageEntity. toLandingPageUiData, toViewAllUiData and toDetailUiData then read the
 * labels stored in that entity to build screen models. The two toTripCardItem methods and
 * toDetailUiData each combine a server Acm request with flight card labels into an
 * AcmTripCardItem, repeating the same steps: trip pairs via AcmMapperHelper, route cities via
 * buildRouteCities, a display status and a trip-type label. Icon and image paths pass through
 * MyAIUtils.prependBaseUrl on their way into UI models, and guides and FAQs are handed to the
 * injected FooterInfoMapper.
 */
package com.bratano.myAIApp.features.acm.data.mapper

import androidx.annotation.StringRes

import com.bratano.myAIApp.features.acm.data.constants.AcmFlightStatus
import com.bratano.myAIApp.features.acm.data.constants.TripsType
import com.bratano.myAIApp.features.acm.data.model.entity.AcmAemLandingPageEntity
import com.bratano.myAIApp.features.acm.data.model.entity.ActionPill
import com.bratano.myAIApp.features.acm.data.model.entity.EmptyCard
import com.bratano.myAIApp.features.acm.data.model.entity.FilterPill
import com.bratano.myAIApp.features.acm.data.model.entity.FlightCard
import com.bratano.myAIApp.features.acm.data.model.entity.LabelsAcm
import com.bratano.myAIApp.features.acm.data.model.entity.LabelsRequestStatus
import com.bratano.myAIApp.features.acm.data.model.entity.LabelsSecondaryEmptyCard
import com.bratano.myAIApp.features.acm.data.model.entity.LabelsToastMessage
import com.bratano.myAIApp.features.acm.data.model.entity.LabelsViewDetailsDialog
import com.bratano.myAIApp.features.acm.data.model.entity.LabelsWithdrawRequestConfirmationDialog
import com.bratano.myAIApp.features.acm.data.model.entity.NoAttachments
import com.bratano.myAIApp.features.acm.data.model.entity.ViewAllCard
import com.bratano.myAIApp.features.acm.data.model.response.AcmLandingPageAemResponse
import com.bratano.myAIApp.features.acm.data.model.serverresponse.Acm
import com.bratano.myAIApp.features.acm.data.model.serverresponse.Trip
import com.bratano.myAIApp.features.acm.domain.model.AcmDetailUIData
import com.bratano.myAIApp.features.acm.domain.model.AcmLandingPageUiData
import com.bratano.myAIApp.features.acm.domain.model.AcmVIewAllUiData
import com.bratano.myAIApp.features.acm.domain.model.LabelWithAction
import com.bratano.myAIApp.features.acm.presentation.analytics.AcmCTAType
import com.bratano.myAIApp.features.acm.presentation.ui.withdraw.WithdrawConfirmationBottomSheet
import com.bratano.myAIApp.features.common.data.IconData
import com.bratano.myAIApp.features.common.data.ImageData
import com.bratano.myAIApp.features.footerInfo.data.mapper.FooterInfoMapper
import com.bratano.myAIApp.utils.MyAIUtils
import com.bratano.myaiappcomponents.R
import com.bratano.myaiappcomponents.acm.acmcard.AcmTrip
import com.bratano.myaiappcomponents.acm.acmcard.AcmTripCardItem
import com.bratano.myaiappcomponents.acm.acmcard.NoSecondaryFlightItem
import com.bratano.myaiappcomponents.common.ActionPillButton
import com.bratano.myaiappcomponents.common.DocumentDataItem
import com.bratano.myaiappcomponents.common.IconData as CommonIconData
import com.bratano.myaiappcomponents.common.Label
import com.bratano.myaiappcomponents.common.NoAttachmentsView
import com.bratano.myaiappcomponents.tab.TabData

import javax.inject.Inject

/**
 * Implements AcmLandingPageMapper and keeps no state of its own. The injected FooterInfoMapper is
 * used only by toLandingPageUiData, to map guides and FAQs.
 */
class AcmLandingPageMapperImpl @Inject constructor(
    private val footerInfoMapper: FooterInfoMapper
) : AcmLandingPageMapper {

    /**
     * Builds a card from the request-status labels. Unlike toTripCardItemFromCard, it fills the
     * no-secondary-flight placeholder from labelsSecondaryEmptyCard and the card's long arrow
     * icon. A null status leaves every label lookup null, but the card is still built from the Acm
     * data.
     */
    override fun toTripCardItemFromStatus(
        status: LabelsRequestStatus?,
        acmFlightResponse: Acm
    ): AcmTripCardItem {
        val card = status?.labelsFlightCard
        // A null server status becomes an empty string before it reaches AcmMapperHelper, so the
        // helper always receives a non-null status here.
        val flightStatus = acmFlightResponse.status.orEmpty()

        val flightCardLabels = AcmMapperHelper
            .toFlightCardLabels(card, flightStatus)

        // Each server Trip becomes exactly one AcmTrip. A missing primary or alternative stays
        // null instead of dropping the trip, so the list keeps the server's trip count, and null
        // trips give an empty list.
        val trip = acmFlightResponse.trips
            ?.map { trip ->
                AcmTrip(
                    primary = trip.primary?.let { AcmMapperHelper.flightDetailsToCardData(it) },
                    alternate = trip.alternative?.let { AcmMapperHelper.flightDetailsToCardData(it) }
                )
            }
            .orEmpty()
        // Passes empty values for a null tripType or trips, so buildRouteCities returns an empty
        // list when there are no trips.
        val routeCities = buildRouteCities(
            acmFlightResponse.tripType.orEmpty(),
            acmFlightResponse.trips.orEmpty()
        )

        // The raw, possibly null status is converted for display, and a null result becomes an
        // empty string.
        val statusLabel = AcmFlightStatus.toDisplayStatus(acmFlightResponse.status).orEmpty()

        // The tripType is compared with the normalized forms of the two fixed names. Any other
        // value, including null, selects the multi-city label; for example, a null tripType shows
        // labelMultiCity.
        val tripTypeLabel = when (acmFlightResponse.tripType) {
            TripsType.normalizeTripType("One Way") -> card?.labelOneWay
            TripsType.normalizeTripType("Round Trip") -> card?.labelRoundTrip
            else -> card?.labelMultiCity
        }.orEmpty()

        // True when at least one trip has an alternative. For example, trips [primary only,
        // primary plus alternative] give a count of 1, so the result is true.
        val hasSecondaryFlight =
            acmFlightResponse.trips.orEmpty().count { it.alternative != null } > 0
        // These flags are nullable on the server model; comparing with true makes null count as
        // false.
        val isWithdrawEnabled = acmFlightResponse.isWithdrawEnabled == true
        val isEditEnabled = acmFlightResponse.isEditEnabled == true
        val secondaryFlightText = status?.labelsSecondaryEmptyCard?.labelTitle
        // Placeholder for the missing secondary flight. Both icon paths get the base URL prefix,
        // the text falls back to the no_secondary_flight_selected resource, and the last two
        // arguments are always empty strings here.
        val noSecondaryFlightItem = NoSecondaryFlightItem(
            CommonIconData(MyAIUtils.prependBaseUrl(status?.labelsSecondaryEmptyCard?.imageNoData)),
            Label(text = secondaryFlightText, stringRes = R.string.no_secondary_flight_selected),
            CommonIconData(MyAIUtils.prependBaseUrl(card?.iconLongArrowRight?.iconSvg)),
            "",
            ""
        )
        // generatedRequestNo becomes an empty request id when absent.
        return AcmTripCardItem(
            requestId = acmFlightResponse.generatedRequestNo.orEmpty(),
            journeyInfo = routeCities,
            acmFlightCardLabels = flightCardLabels,
            trips = trip,
            flightStatus = statusLabel,
            tripType = tripTypeLabel,
            hasAlternateFlight = hasSecondaryFlight,
            isWithdrawEnabled = isWithdrawEnabled,
            isEditEnabled = isEditEnabled,
            noSecondaryFlightItem = noSecondaryFlightItem
        )
    }

    /**
     * Same card shape as toTripCardItemFromStatus, but labels come straight from a FlightCard. Its
     * no-secondary-flight placeholder has empty icon paths and empty text, carrying only the
     * string resource, so no AEM content reaches it.
     */
    override fun toTripCardItemFromCard(
        card: FlightCard?,
        acm: Acm
    ): AcmTripCardItem {

        // The status is defaulted to an empty string for the helper, as in
        // toTripCardItemFromStatus.
        val flightLabels = AcmMapperHelper.toFlightCardLabels(
            card,
            acm.status.orEmpty()
        )

        // Each server trip maps one-to-one to an AcmTrip, and null trips give an empty list.
        val tripCardData = acm.trips?.map {
            AcmTrip(
                primary = it.primary?.let { d -> AcmMapperHelper.flightDetailsToCardData(d) },
                alternate = it.alternative?.let { d -> AcmMapperHelper.flightDetailsToCardData(d) }
            )
        }.orEmpty()

        return AcmTripCardItem(
            requestId = acm.generatedRequestNo.orEmpty(),
            journeyInfo = buildRouteCities(
                acm.tripType.orEmpty(),
                acm.trips.orEmpty()
            ),
            acmFlightCardLabels = flightLabels,
            trips = tripCardData,
            flightStatus = AcmFlightStatus.toDisplayStatus(acm.status).orEmpty(),
            tripType = when (acm.tripType) {
                // Same trip-type selection as toTripCardItemFromStatus: null or unrecognized types
                // fall to labelMultiCity.
                TripsType.normalizeTripType("One Way") -> card?.labelOneWay
                TripsType.normalizeTripType("Round Trip") -> card?.labelRoundTrip
                else -> card?.labelMultiCity
            }.orEmpty(),
            hasAlternateFlight = acm.trips.orEmpty().count { it.alternative != null } > 0,
            isWithdrawEnabled = acm.isWithdrawEnabled == true,
            isEditEnabled = acm.isEditEnabled == true,
            noSecondaryFlightItem = NoSecondaryFlightItem(
                CommonIconData(""),
                Label(
                    text = "",
                    stringRes = R.string.no_secondary_flight_selected
                ),
                CommonIconData(""),
                "",
                ""
            )
        )
    }

    /**
     * Builds the landing page from stored AEM labels only, with no request data. If aemLabels is
     * null, Label texts are null with their string resources set, the banner is empty and filter
     * tabs are an empty list.
     */
    override fun toLandingPageUiData(aemEntity: AcmAemLandingPageEntity): AcmLandingPageUiData {
        val labelsAcm = aemEntity.aemLabels
        // Both pills and the filter tabs come from this request-status label group.
        val statusLabels = labelsAcm?.labelsRequestStatus

        // The extension accepts a null pill, so a missing pill still yields a button labelled from
        // the fallback string resource.
        val newRequestPill = statusLabels?.newRequestPill.toActionPillButton(
            R.string.new_request_button_text
        )
        val pastRequestPill = statusLabels?.pastRequestPill.toActionPillButton(
            R.string.past_request_button_text
        )

        // Each FilterPill becomes one TabData in the same order. icon and selectedIcon are read
        // without null checks because toEntity always builds them. The last four positional
        // arguments pass two empty lists, null and 0, so this method supplies no request data.
        return AcmLandingPageUiData(
            labelTitle = Label(text = labelsAcm?.pageTitle, stringRes = R.string.page_title),
            navigationIcon = MyAIUtils.prependBaseUrl(labelsAcm?.iconArrowLeft?.iconSvg),
            banner = MyAIUtils.prependBaseUrl(labelsAcm?.banner).orEmpty(),
            exploreIcon = MyAIUtils.prependBaseUrl(labelsAcm?.iconArrowDown?.iconSvg),
            requestStatusLabel = Label(
                text = statusLabels?.labelTitle,
                stringRes = R.string.requests_status_title
            ),
            filterTabs = statusLabels?.labelsFilterPills?.map { pill ->
                TabData(
                    tabText = Label(
                        text = pill.label
                    ),
                    iconResId = MyAIUtils.prependBaseUrl(pill.icon.iconSvg),
                    selectedIconResId = MyAIUtils.prependBaseUrl(pill.selectedIcon.iconSvg),
                    value = pill.value
                )
            }.orEmpty(),
            newRequestPill = newRequestPill,
            pastTripsPill = pastRequestPill,
            guideUiData = footerInfoMapper.mapGuides(labelsAcm?.labelsGuides),
            faqUiData = footerInfoMapper.mapFaqs(labelsAcm?.labelsFaqs),
            labelsWithdrawRequestConfirmationDialog = labelsAcm?.labelsWithdrawRequestConfirmationDialog.toWithdrawSheet(),
            acmFlightCardLabelsWithdraw = AcmMapperHelper.toFlightCardLabels(
                labelsAcm?.labelsWithdrawRequestConfirmationDialog?.labelsFlightCard,
                ""
            ),
            emptyList(),
            emptyList(),
            null,
            0
        )
    }

    /**
     * Shares the landing page's icons, filter tabs and withdraw sheet. Its title always comes from
     * the string resource with no AEM text, currentTab starts at 0, and the empty-state title and
     * description come from labelsEmptyCard.
     */
    override fun toViewAllUiData(aemEntity: AcmAemLandingPageEntity): AcmVIewAllUiData {
        val labelsAcm = aemEntity.aemLabels
        val statusLabels = labelsAcm?.labelsRequestStatus

        // The withdraw flight card labels use an empty status, as on the landing page.
        return AcmVIewAllUiData(
            labelTitle = Label(stringRes = R.string.requests_status_title),
            navigationIcon = MyAIUtils.prependBaseUrl(labelsAcm?.iconArrowLeft?.iconSvg),
            exploreIcon = MyAIUtils.prependBaseUrl(labelsAcm?.iconArrowDown?.iconSvg),
            requestStatusLabel = Label(
                text = statusLabels?.labelTitle,
                stringRes = R.string.requests_status_title
            ),
            filterTabs = statusLabels?.labelsFilterPills?.map { pill ->
                TabData(
                    tabText = Label(
                        text = pill.label
                    ),
                    iconResId = MyAIUtils.prependBaseUrl(pill.icon.iconSvg),
                    selectedIconResId = MyAIUtils.prependBaseUrl(pill.selectedIcon.iconSvg),
                    value = pill.value
                )
            }.orEmpty(),
            currentTab = 0,
            emptyDataTitle = Label(
                text = statusLabels?.labelsEmptyCard?.labelTitle,
                stringRes = R.string.empty_card_title
            ),
            emptyDataDescription = Label(
                text = statusLabels?.labelsEmptyCard?.labelDescription
            ),
            labelsWithdrawRequestConfirmationDialog = labelsAcm?.labelsWithdrawRequestConfirmationDialog.toWithdrawSheet(),
            acmFlightCardLabelsWithdraw = AcmMapperHelper.toFlightCardLabels(
                labelsAcm?.labelsWithdrawRequestConfirmationDialog?.labelsFlightCard,
                ""
            )
        )
    }

    /**
     * Builds the view-details dialog from one request and optional labels. Buttons depend on the
     * request's flags and status. A null or empty requesterComment shows "-", and a null documents
     * list leaves docsList null rather than empty.
     */
    override fun toDetailUiData(
        acm: Acm,
        labels: LabelsAcm?
    ): AcmDetailUIData {
        // With no dialog labels, every dialog text below is null while the structure is still
        // built.
        val dialog = labels?.labelsViewDetailsDialog

        return AcmDetailUIData(
            iconCross = MyAIUtils.prependBaseUrl(dialog?.iconCross).orEmpty(),
            labelTitle = Label(
                text = dialog?.labelTitle
            ),
            labelComment = Label(
                text = dialog?.labelComments
            ),
            labelAttachments = Label(
                text = dialog?.labelAttachments
            ),
            labelPrimaryButton = if (acm.isWithdrawEnabled == true) {
                // A withdraw button is offered only when the request allows withdrawal.
                LabelWithAction(
                    label = Label(
                        text = dialog?.labelWithdraw
                    ),
                    action = AcmCTAType.WITHDRAW_CTA
                )
            } else {
                // No primary button model when isWithdrawEnabled is false or null.
                null
            },
            labelSecondaryButton = when (acm.status) {
                "PENDING" -> {
                    // Status is matched as an exact string: "PENDING" gives an edit-request
                    // action.
                    LabelWithAction(
                        label = Label(
                            text = dialog?.labelEditRequest
                        ),
                        action = AcmCTAType.EDIT_REQUEST_CTA
                    )
                }

                "APPROVED" -> {
                    // "APPROVED" gives a download action.
                    LabelWithAction(
                        label = Label(
                            text = dialog?.labelDownload
                        ),
                        action = AcmCTAType.DOWNLOAD_CTA
                    )
                }

                else -> {
                    // Any other status, including null, gets a Done button whose action comes from
                    // AcmCTAType.toCommonCTA with the text "Done".
                    LabelWithAction(
                        label = Label(text = dialog?.labelDone),
                        action = AcmCTAType.toCommonCTA(text = "Done")
                    )
                }
            },
            labelEditRequest = Label(text = dialog?.labelEditRequest),
            linkedIconData = CommonIconData(
                MyAIUtils.prependBaseUrl(dialog?.iconDocument?.iconSvg)
            ),
            noAttachmentsView = NoAttachmentsView(
                labels = Label(
                    text = labels?.labelsViewDetailsDialog?.labelsNoAttachments?.labelNoAttachments
                ),
                image = MyAIUtils.prependBaseUrl(labels?.labelsViewDetailsDialog?.labelsNoAttachments?.imageNoAttachments?.imageSvg)
            ),
            flightData = AcmTripCardItem(
                requestId = acm.generatedRequestNo.orEmpty(),
                journeyInfo = buildRouteCities(
                    acm.tripType.orEmpty(),
                    acm.trips.orEmpty()
                ),
                acmFlightCardLabels = AcmMapperHelper.toFlightCardLabels(
                    labels?.labelsViewDetailsDialog?.labelsFlightCard,
                    acm.status.orEmpty()
                ),
                trips = acm.trips?.map { trip ->
                    AcmTrip(
                        primary = trip.primary?.let { AcmMapperHelper.flightDetailsToCardData(it) },
                        alternate = trip.alternative?.let { AcmMapperHelper.flightDetailsToCardData(it) }
                    )
                }.orEmpty(),
                flightStatus = AcmFlightStatus.toDisplayStatus(acm.status).orEmpty(),
                tripType = when (acm.tripType) {
                    // The trip-type text comes from the request-status flight card labels, while
                    // the card's other labels come from the view-details dialog's flight card.
                    TripsType.normalizeTripType("One Way") -> labels?.labelsRequestStatus?.labelsFlightCard?.labelOneWay
                    TripsType.normalizeTripType("Round Trip") -> labels?.labelsRequestStatus?.labelsFlightCard?.labelRoundTrip
                    else -> labels?.labelsRequestStatus?.labelsFlightCard?.labelMultiCity
                }.orEmpty(),
                hasAlternateFlight = acm.trips.orEmpty().count { it.alternative != null } > 0,
                isWithdrawEnabled = acm.isWithdrawEnabled == true,
                isEditEnabled = acm.isEditEnabled == true
            ),
            comment = acm.requesterComment?.ifEmpty { "-" } ?: "-",
            docsList = acm.documents?.map {
                // Each document's docId fills both documentNumber and docId.
                DocumentDataItem(
                    fileName = it.originalFileName,
                    documentNumber = it.docId,
                    docId = it.docId
                )
            }
        )
    }

    /**
     * Flattens the AEM response into the storable entity. Almost every text becomes an empty
     * string when absent, and icon or image wrappers are always created, holding a null path when
     * the source is missing. Guides and FAQs are copied unchanged. The entity also receives the
     * current time in milliseconds from System.currentTimeMillis.
     */
    override fun toEntity(aemResponse: AcmLandingPageAemResponse): AcmAemLandingPageEntity {
        // labelsAcm is read without a null check, so the response type requires it.
        val labels = aemResponse.labelsAcm

        return AcmAemLandingPageEntity(
            1L,
            LabelsAcm(
                pageTitle = labels.pageTitle.orEmpty(),
                iconArrowLeft = IconData(iconSvg = labels.labelsHeader?.iconArrowLeft?.iconSvg),
                iconArrowDown = IconData(iconSvg = labels.labelsHeader?.iconArrowDown?.iconSvg),
                banner = labels.labelsHeader?.imageBanner?.mobile.orEmpty(),
                labelsRequestStatus = LabelsRequestStatus(
                    labelTitle = labels.labelsRequestStatus?.labelTitle.orEmpty(),
                    labelsFilterPills = labels.labelsRequestStatus?.labelsFilterPills?.map {
                        // Missing isActive or isEnabled flags become false, and missing texts
                        // become empty strings.
                        FilterPill(
                            label = it.label.orEmpty(),
                            value = it.value.orEmpty(),
                            icon = IconData(iconSvg = it.icon?.iconSvg),
                            selectedIcon = IconData(iconSvg = it.selectedIcon?.iconSvg),
                            iconPosition = it.iconPosition.orEmpty(),
                            isActive = it.isActive ?: false,
                            isEnabled = it.isEnabled ?: false
                        )
                    }.orEmpty(),
                    newRequestPill = labels.labelsRequestStatus?.labelsActionPills?.firstOrNull {
                        // Takes the first action pill whose value is "new-acm-request", so later
                        // duplicates are ignored. With no match, let receives null and still
                        // builds an ActionPill with empty label and value, so this pill is never
                        // null in the entity.
                        it.value == "new-acm-request"
                    }.let {
                        ActionPill(
                            label = it?.label.orEmpty(),
                            value = it?.value.orEmpty(),
                            description = it?.description,
                            iconStart = IconData(iconSvg = it?.iconStart?.iconSvg),
                            iconEnd = IconData(iconSvg = it?.iconEnd?.iconSvg)
                        )
                    },
                    pastRequestPill = labels.labelsRequestStatus?.labelsActionPills?.firstOrNull {
                        // Same lookup for "past-trips". Here a missing description becomes an
                        // empty string, whereas the new-request pill keeps null.
                        it.value == "past-trips"
                    }.let {
                        ActionPill(
                            label = it?.label.orEmpty(),
                            value = it?.value.orEmpty(),
                            description = it?.description.orEmpty(),
                            iconStart = IconData(iconSvg = it?.iconStart?.iconSvg),
                            iconEnd = IconData(iconSvg = it?.iconEnd?.iconSvg)
                        )
                    },
                    labelsEmptyCard = labels.labelsRequestStatus?.labelsEmptyCard.let {
                        // let is called without a safe call, so an EmptyCard with empty texts is
                        // built even when the section is absent.
                        EmptyCard(
                            labelTitle = it?.labelTitle.orEmpty(),
                            labelDescription = it?.labelDescription.orEmpty(),
                            imageNoData = ImageData(imageSvg = it?.imageNoData?.imageSvg)
                        )
                    },
                    // The request-status card takes its long arrow icon from the details dialog's card
                    labelsFlightCard = labels.labelsRequestStatus?.labelsFlightCard?.let {
                        // Built only when the request-status flight card exists, otherwise null.
                        // copy replaces just the arrow icon and keeps everything the helper
                        // produced.
                        AcmMapperHelper.toFlightCardEntity(it).copy(
                            iconLongArrowRight = IconData(iconSvg = labels.labelsViewDetailsDialog?.labelsFlightCard?.iconLongArrowRight?.iconSvg)
                        )
                    },
                    labelsViewAllCard = labels.labelsRequestStatus?.labelsViewAllCard.let {
                        // Always built, with an empty label and null icon path when the section is
                        // absent.
                        ViewAllCard(
                            iconArrowRight = IconData(iconSvg = it?.iconArrowRight?.iconSvg),
                            labelViewAll = it?.labelViewAll.orEmpty()
                        )
                    },
                    labelsSecondaryEmptyCard = labels.labelsRequestStatus?.labelsSecondaryEmptyCard.let {
                        // The image is stored as a bare path string; toTripCardItemFromStatus adds
                        // the base URL when it builds the placeholder.
                        LabelsSecondaryEmptyCard(
                            labelTitle = it?.labelTitle.orEmpty(),
                            imageNoData = it?.imageNoData?.imageSvg.orEmpty(),
                        )
                    }
                ),
                labelsViewDetailsDialog = LabelsViewDetailsDialog(
                    iconCross = labels.labelsViewDetailsDialog?.iconCross?.iconSvg.orEmpty(),
                    labelTitle = labels.labelsViewDetailsDialog?.labelTitle.orEmpty(),
                    labelComments = labels.labelsViewDetailsDialog?.labelComments.orEmpty(),
                    labelAttachments = labels.labelsViewDetailsDialog?.labelAttachments.orEmpty(),
                    iconDocument = IconData(iconSvg = labels.labelsViewDetailsDialog?.iconDocument?.iconSvg),
                    labelWithdraw = labels.labelsViewDetailsDialog?.labelWithdraw.orEmpty(),
                    labelEditRequest = labels.labelsViewDetailsDialog?.labelEditRequest.orEmpty(),
                    labelDownload = labels.labelsViewDetailsDialog?.labelDownload.orEmpty(),
                    labelDone = labels.labelsViewDetailsDialog?.labelDone.orEmpty(),
                    labelsFlightCard = labels.labelsViewDetailsDialog?.labelsFlightCard?.let { AcmMapperHelper.toFlightCardEntity(it) },
                    labelsNoAttachments = NoAttachments(
                        labelNoAttachments = labels.labelsViewDetailsDialog?.labelsNoAttachments?.labelNoAttachments.orEmpty(),
                        imageNoAttachments = ImageData(imageSvg = labels.labelsViewDetailsDialog?.labelsNoAttachments?.imageNoAttachments?.imageSvg)
                    )
                ),
                labelsWithdrawRequestConfirmationDialog = LabelsWithdrawRequestConfirmationDialog(
                    iconCross = labels.labelsWithdrawRequestConfirmationDialog?.iconCross?.iconSvg.orEmpty(),
                    labelTitle = labels.labelsWithdrawRequestConfirmationDialog?.labelTitle.orEmpty(),
                    labelDescription = labels.labelsWithdrawRequestConfirmationDialog?.labelDescription.orEmpty(),
                    labelCancel = labels.labelsWithdrawRequestConfirmationDialog?.labelCancel.orEmpty(),
                    labelWithdraw = labels.labelsWithdrawRequestConfirmationDialog?.labelWithdraw.orEmpty(),
                    labelsFlightCard = labels.labelsWithdrawRequestConfirmationDialog?.labelsFlightCard?.let { AcmMapperHelper.toFlightCardEntity(it) }
                ),
                labelsToastMessage = LabelsToastMessage(
                    labelApiError = labels.labelsToastMessage?.labelApiError.orEmpty(),
                    labelWithdrawSuccess = labels.labelsToastMessage?.labelWithdrawSuccess.orEmpty(),
                    labelDownloadSuccess = labels.labelsToastMessage?.labelDownloadSuccess.orEmpty(),
                    labelCancelSuccess = labels.labelsToastMessage?.labelCancelSuccess.orEmpty()
                ),
                labelsGuides = labels.labelsGuides,
                labelsFaqs = labels.labelsFaqs
            ),
            System.currentTimeMillis(),
            25
        )
    }

    // Multi-city trips list the origin of every leg; other trips list origin and destination of the first leg
    private fun buildRouteCities(tripType: String, trips: List<Trip>): List<String> {
        return when {
            // This case is checked first because trips.last() in the multi-city branch throws
            // NoSuchElementException on an empty list.
            trips.isEmpty() -> emptyList()
            // This must be an exact match with "MULTICITY". Multi-city lists each leg's origin,
            // skipping legs without one, then the last leg's destination, so legs DEL→BOM and
            // BOM→BLR give [DEL, BOM, BLR]. Any other type gives the first leg's origin and
            // destination, e.g. [DEL, BOM].
            tripType == "MULTICITY" -> trips.mapNotNull { it.primary?.fromStationCode } +
                listOfNotNull(trips.last().primary?.toStationCode)
            else -> listOfNotNull(
                trips.firstOrNull()?.primary?.fromStationCode,
                trips.firstOrNull()?.primary?.toStationCode
            )
        }
    }

    /**
     * Works on a null receiver: the label text is then null with labelRes as the fallback, and
     * both icon paths are looked up with a null input.
     */
    private fun ActionPill?.toActionPillButton(
        @StringRes labelRes: Int
    ) = ActionPillButton(
        label = Label(text = this?.label, stringRes = labelRes),
        iconStart = MyAIUtils.prependBaseUrl(this?.iconStart?.iconSvg),
        iconEnd = MyAIUtils.prependBaseUrl(this?.iconEnd?.iconSvg)
    )

    /**
     * A null dialog gives a sheet with empty strings. Only iconCross gets the base URL prefix, and
     * flightData is always null from this mapper.
     */
    private fun LabelsWithdrawRequestConfirmationDialog?.toWithdrawSheet() = WithdrawConfirmationBottomSheet(
        iconCross = MyAIUtils.prependBaseUrl(this?.iconCross).orEmpty(),
        labelTitle = this?.labelTitle.orEmpty(),
        labelDescription = this?.labelDescription.orEmpty(),
        labelCancel = this?.labelCancel.orEmpty(),
        labelWithdraw = this?.labelWithdraw.orEmpty(),
        flightData = null
    )
}
