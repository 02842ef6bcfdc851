/*
 * Builds past-trip history data in three steps. toEntity flattens the AEM labels response into
 * AcmHistoryLabels, hands flight-card and withdraw-dialog labels to AcmMapperHelper, and stamps
 * the result with the current time. toUiData reads those stored labels to produce the heading,
 * back icon and request-status tabs, adding the base URL to icon paths through
 * MyAIUtils.prependBaseUrl. toTripCardItem does not use the entity: it turns one Acm request plus
 * optional card labels into an AcmTripCardItem. Most missing strings become empty strings rather
 * than null.
 */
package com.bratano.myAIApp.features.acm.data.mapper

import com.bratano.myAIApp.R
import com.bratano.myAIApp.features.acm.data.constants.AcmFlightStatus
import com.bratano.myAIApp.features.acm.data.constants.TripsType
import com.bratano.myAIApp.features.acm.data.model.AcmHistoryEntity
import com.bratano.myAIApp.features.acm.data.model.AcmHistoryLabels
import com.bratano.myAIApp.features.acm.data.model.entity.FilterPill
import com.bratano.myAIApp.features.acm.data.model.entity.FlightCard
import com.bratano.myAIApp.features.acm.data.model.entity.LabelsViewDetailsDialog
import com.bratano.myAIApp.features.acm.data.model.entity.NoAttachments
import com.bratano.myAIApp.features.acm.data.model.response.AcmHistoryAemResponse
import com.bratano.myAIApp.features.acm.data.model.serverresponse.Acm
import com.bratano.myAIApp.features.acm.domain.model.AcmHistoryUiData
import com.bratano.myAIApp.features.common.data.IconData
import com.bratano.myAIApp.features.common.data.ImageData
import com.bratano.myAIApp.utils.MyAIUtils
import com.bratano.myaiappcomponents.acm.acmcard.AcmTrip
import com.bratano.myaiappcomponents.acm.acmcard.AcmTripCardItem
import com.bratano.myaiappcomponents.common.Label
import com.bratano.myaiappcomponents.tab.TabData

import javax.inject.Inject

class AcmHistoryMapperImpl @Inject constructor(

) : AcmHistoryMapper {

    /**
     * Pill fields default to empty strings and false. An absent pill list, flight-card label block
     * or dialog block stays null rather than becoming an empty value, and an absent title stays
     * null.
     */
    override fun toEntity(acmHistoryAemResponse: AcmHistoryAemResponse): AcmHistoryEntity {
        val pastTrips = acmHistoryAemResponse.labelsAcmPastTrips

        val response =
            AcmHistoryLabels(

                labelTitle = pastTrips?.pageTitle,
                iconBackArrow = pastTrips?.labelsHeader?.iconArrowLeft?.iconSvg,
                iconDownArrow = pastTrips?.labelsHeader?.iconArrowDown?.iconSvg,
                tabList = pastTrips?.labelsRequestStatus?.labelsFilterPills?.map { pill ->
                    FilterPill(
                        label = pill.label ?: "",
                        value = pill.value ?: "",
                        icon = IconData(iconSvg = pill.icon?.iconSvg),
                        selectedIcon = IconData(iconSvg = pill.selectedIcon?.iconSvg),
                        iconPosition = pill.iconPosition ?: "",
                        isActive = pill.isActive ?: false,
                        isEnabled = pill.isEnabled ?: false
                    )
                },
                flightCardLabels = pastTrips?.labelsRequestStatus?.labelsFlightCard?.let { card ->
                    AcmMapperHelper.toFlightCardEntity(card)
                },

                viewDetailsDialogLabels = pastTrips?.labelsViewDetailsDialog?.let {
                    // Only the cross icon gets the base URL at this step; the document icon keeps
                    // its raw path until something else prefixes it. labelsNoAttachments is built
                    // even when the server sends no no-attachments block, and in that case its
                    // label is empty and its image null.
                    LabelsViewDetailsDialog(
                        iconCross = MyAIUtils.prependBaseUrl(it.iconCross?.iconSvg) ?: "",
                        labelTitle = it.labelTitle ?: "",
                        labelComments = it.labelComments ?: "",
                        labelAttachments = it.labelAttachments ?: "",
                        iconDocument = IconData(
                            iconSvg = it.iconDocument?.iconSvg,
                        ),
                        labelWithdraw = it.labelWithdraw ?: "",
                        labelEditRequest = it.labelEditRequest ?: "",
                        labelDownload = it.labelDownload ?: "",
                        labelDone = it.labelDone ?: "",
                        labelsFlightCard = it.labelsFlightCard?.let { card ->
                            AcmMapperHelper.toFlightCardEntity(card)
                        },
                        labelsNoAttachments = NoAttachments(
                            labelNoAttachments = it.labelsNoAttachments?.labelNoAttachments ?: "",
                            imageNoAttachments = ImageData(imageSvg = it.labelsNoAttachments?.imageNoAttachments?.imageSvg)
                        )
                    )

                },

                withdrawRequestConfirmationDialogLabel =
                    pastTrips?.labelsWithdrawRequestConfirmationDialog?.let {
                        // With AcmMapperHelper as receiver, toWithdrawRequestConfirmationDialog
                        // can resolve as an extension declared inside the helper.
                        with(AcmMapperHelper) { it.toWithdrawRequestConfirmationDialog() }
                    },
            )
        // updatedAt is the mapping time in epoch milliseconds, so every toEntity call produces a
        // freshly stamped entity.
        return AcmHistoryEntity(
            acmHistoryLabels = response,
            updatedAt = System.currentTimeMillis()
        )
    }

    /**
     * A null label set gives an empty heading and an empty tab list. Each tab's plain and selected
     * icons get the base URL, while its label text and value are passed through as stored.
     */
    override fun toUiData(acmHistoryEntity: AcmHistoryEntity): AcmHistoryUiData {
        val labels = acmHistoryEntity.acmHistoryLabels

        // The empty-state description always comes from the fixed R.string.label_search_hint
        // resource, and the empty-state title is always blank, whatever the entity holds.
        return AcmHistoryUiData(
            screenHeading = labels?.labelTitle ?: "",
            navigationIcon = MyAIUtils.prependBaseUrl(labels?.iconBackArrow),
            emptyDataDescription = Label(stringValue = null, stringRes = R.string.label_search_hint),
            emptyDataTitle = Label(
                stringValue = ""
            ),
            requestStatusList = labels?.tabList?.map { tab ->
                TabData(
                    label = Label(
                        stringValue = tab.label
                    ),
                    icon = MyAIUtils.prependBaseUrl(tab.icon.iconSvg),
                    iconSelected = MyAIUtils.prependBaseUrl(tab.selectedIcon.iconSvg),
                    value = tab.value
                )
            } ?: emptyList(),
        )
    }

    /**
     * A null card makes every trip-type label empty and is passed on as null to
     * toFlightCardLabels. A null request number, status or trip type falls back to an empty
     * string.
     */
    override fun toTripCardItem(card: FlightCard?, acm: Acm): AcmTripCardItem {
        val tripType = acm.tripType ?: ""
        val allTrips = acm.trips ?: emptyList()

        // Multi-city lists each leg's origin followed by the last leg's destination, so legs
        // DEL→BOM and BOM→BLR give [DEL, BOM, BLR]. Other trip types show the first leg's origin and
        // destination. Null codes are dropped.
        val routeCodes: List<String> = when {
            // This branch comes first because the first() and last() calls below throw on an empty
            // list.
            allTrips.isEmpty() -> emptyList()
            // This compares tripType against "MULTICITY". An empty or unrecognized tripType takes
            // the else branch and shows only the first leg.
            tripType == TripsType.normalizeTripType("Multi City") ->
                allTrips.mapNotNull { it.primary?.fromStationCode } +
                    listOfNotNull(allTrips.last().primary?.toStationCode)

            else ->
                listOfNotNull(
                    allTrips.first().primary?.fromStationCode,
                    allTrips.first().primary?.toStationCode
                )
        }

        // Produces one AcmTrip per leg in server order. A leg with no alternative gets null
        // alternate.
        val flightDetails = acm.trips?.map { trip ->
            AcmTrip(
                primary = trip.primary?.let { AcmMapperHelper.flightDetailsToCardData(it) },
                alternate = trip.alternative?.let { AcmMapperHelper.flightDetailsToCardData(it) }
            )
        } ?: emptyList()

        // True when at least one leg has an alternative. For example, two legs where only the
        // second has one gives true.
        val alternateAvailability =
            allTrips.count { it.alternative != null } > 0

        // acmFlightCardLabels receive the raw server status, while flightStatus receives its display form. An
        // unknown status shows as an empty string.
        return AcmTripCardItem(
            requestId = acm.generatedRequestNo ?: "",
            journeyInfo = routeCodes,
            acmFlightCardLabels = AcmMapperHelper.toFlightCardLabels(card, acm.status ?: ""),
            trips = flightDetails,
            flightStatus = AcmFlightStatus.toDisplayStatus(acm.status) ?: "",
            tripType = when {
                // The server tripType is matched as a code: ONEWAY picks labelOneWay, ROUNDTRIP
                // picks labelRoundTrip, and any other value, including empty, picks
                // labelMultiCity. isWithdrawEnabled treats null as false.
                tripType == TripsType.normalizeTripType("One Way")    -> card?.labelOneWay ?: ""
                tripType == TripsType.normalizeTripType("Round Trip") -> card?.labelRoundTrip ?: ""
                else                                                  -> card?.labelMultiCity ?: ""
            },
            hasAlternateFlight = alternateAvailability,
            isWithdrawEnabled = acm.isWithdrawEnabled == true,
        )
    }

}
