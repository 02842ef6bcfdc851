/*
 * Describes the Room table that caches the label, icon and link strings for the trip details
 * screen. One row holds the whole nested label tree in a single column. The class-level type
 * converter turns that tree into a storable value and back. Each row also keeps an id, an
 * updatedAt value and an optional build version code. Every nested class gives each field a null
 * default, so any partial tree can be built and every reader must handle nulls.
 */
package com.bratano.myAIApp.features.trips.data.model.tripsdetails

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import com.bratano.myAIApp.features.trips.data.model.LabelsFlightStatusEntity
import com.bratano.myAIApp.features.trips.data.model.LabelsTripStatusEntity

@Entity(
    tableName = "trip_details_aem_data"
)
/**
 * Room can only store the nested LabelsTripsDetails field through this converter, and the build
 * fails without one. The column is named labelsTripsDetailsIntent, not after the property, so
 * renaming the property does not change the schema.
 */
@TypeConverters(TripDetailsEntityConvertor::class)
data class TripDetailsEntity(
    @PrimaryKey(autoGenerate = false)
    val id: Long,
    @ColumnInfo(name = "labelsTripsDetailsIntent") val labelsTripsDetails: LabelsTripsDetails?,
    val updatedAt: Long,
    val buildVersionCode: Int?
) {
    /**
     * Holds one title string per page mode: details, confirm, modify and declaration.
     */
    data class PageTitle(
        val tripsDetails: String? = null,
        val tripsConfirmIntent: String? = null,
        val tripsModifyIntent: String? = null,
        val tripsDeclaration: String? = null
    )

    data class LabelsHeader(
        val iconArrowLeft: String? = null,
        val iconArrowDown: String? = null,
        val backUrl: String? = null
    )

    /**
     * Holds singular and plural variants side by side (labelStop/labelStops,
     * labelPassenger/labelPassengers), so the text for a given count can be chosen. The trip and
     * flight status objects nested here are stored in the same column as the rest of the tree.
     */
    data class LabelsFlightCard(
        val imageAroundWorld: String? = null,
        val labelSOL: String? = null,
        val labelSOD: String? = null,
        val labelTripTypeRound: String? = null,
        val labelTripTypeOneWay: String? = null,
        val labelTripTypeOpenJaw: String? = null,
        val labelTripTypeMultiCity: String? = null,
        val labelsTripStatusEntity: LabelsTripStatusEntity? = null,
        val iconEdit: String? = null,
        val iconBlackPlane: String? = null,
        val labelFlightNumber: String? = null,
        val labelDepartureDate: String? = null,
        val labelTerminal: String? = null,
        val labelNonStop: String? = null,
        val labelStop: String? = null,
        val labelStops: String? = null,
        val labelTransitIn: String? = null,
        val labelPassenger: String? = null,
        val labelPassengers: String? = null,
        val labelPassengerMore: String? = null,
        val labelPnr: String? = null,
        val iconLongArrowRight: String? = null,
        val avatarImage: String? = null,
        val labelsFlightStatusEntity: LabelsFlightStatusEntity? = null
    )

    /**
     * Holds seat-availability labels per cabin class and nests LabelsTime for relative time text.
     */
    data class LabelsOverview(
        val labelTitle: String? = null,
        val labelAvailable: String? = null,
        val labelTotalStandby: String? = null,
        val iconRefresh: String? = null,
        val labelEconomyClass: String? = null,
        val labelPremiumEconomyClass: String? = null,
        val labelBusinessClass: String? = null,
        val labelFirstClass: String? = null,
        val labelsTime: LabelsTime? = null
    )

    /**
     * Holds singular and plural units plus short minute forms. labelAgo and labelIn give past and
     * future wording.
     */
    data class LabelsTime(
        val labelDay: String? = null,
        val labelDays: String? = null,
        val labelHour: String? = null,
        val labelHours: String? = null,
        val labelMinute: String? = null,
        val labelMinutes: String? = null,
        val labelMins: String? = null,
        val labelMin: String? = null,
        val labelAgo: String? = null,
        val labelIn: String? = null
    )

    /**
     * Mirrors the four cabin class labels in LabelsOverview. It adds edit or add passenger actions
     * and their icons.
     */
    data class LabelsYourStandbyPriority(
        val labelTitle: String? = null,
        val labelEconomyClass: String? = null,
        val labelPremiumEconomyClass: String? = null,
        val labelBusinessClass: String? = null,
        val labelFirstClass: String? = null,
        val labelEditPassengerDetails: String? = null,
        val labelAddPassengerDetails: String? = null,
        val iconPipe: String? = null,
        val iconAdd: String? = null
    )

    /**
     * LabelsTripsDetails uses this type twice: once for the default essential-information block
     * and once for the SOD variant.
     */
    data class LabelsEssentialInformation(
        val iconClose: String? = null,
        val labelTitle: String? = null,
        val labelsForAllEssentialInfo: List<String>? = null,
        val labelKnowMore: String? = null
    )

    /**
     * Groups three packing sections, each with its own title and a list of LabelOptions.
     */
    data class LabelsDisclaimerDialog(
        val iconClose: String? = null,
        val labelTitle: String? = null,
        val labelsPackInCarry: LabelsPackInCarry? = null,
        val labelsPackInChecked: LabelsPackInChecked? = null,
        val labelsProhibitedItems: LabelsProhibitedItems? = null,
        val btnAgree: String? = null
    )

    /**
     * The three section shapes differ: carry-on has a note, checked has none, and prohibited items
     * has no description.
     */
    data class LabelsPackInCarry(
        val labelTitle: String? = null,
        val labelDescription: String? = null,
        val labelNote: String? = null,
        val labelOptions: List<LabelOptions>? = null
    )

    data class LabelsPackInChecked(
        val labelTitle: String? = null,
        val labelDescription: String? = null,
        val labelOptions: List<LabelOptions>? = null
    )

    data class LabelsProhibitedItems(
        val labelTitle: String? = null,
        val labelOptions: List<LabelOptions>? = null
    )

    /**
     * Pairs a tag's text with its icon. A null list in a section is distinct from an empty one.
     */
    data class LabelOptions(
        val labelTag: String? = null,
        val iconTag: String? = null
    )

    /**
     * The SuccessMessage field holds the message text. The other fields hold the dialog's icons,
     * image and button labels.
     */
    data class LabelsSuccessDialog(
        val successMessage: SuccessMessage? = null,
        val iconClose: String? = null,
        val imageSuccess: String? = null,
        val labelDone: String? = null,
        val labelModify: String? = null,
    )


    /**
     * Several labels are paired with a separate link field, such as labelAppStore with
     * labelAppStoreLink.
     */
    data class LabelsViewDetailsDialog(
        val iconClose: String? = null,
        val imageTicket: String? = null,
        val labelCheckInCounter: String? = null,
        val labelAirIndiaWebsite: String? = null,
        val labelAirIndiaWebsiteLink: String? = null,
        val labelAppStore: String? = null,
        val labelAppStoreLink: String? = null,
        val labelGooglePlay: String? = null,
        val labelGooglePlayLink: String? = null,
        val labelSodConfirmTicket: String? = null,
        val labelSolConfirmTicket: String? = null,
        val labelViewDetails: String? = null,
        val iconLongArrowRight: String? = null,
        val labelPassengerDetails: String? = null
    )

    /**
     * Has the same fields as LabelsEssentialInformation but is a separate type, and
     * LabelsTripsDetails does not reference it.
     */
    data class LabelsEssentialInformationDialog(
        val iconClose: String? = null,
        val labelTitle: String? = null,
        val labelsForAllEssentialInfo: List<String>? = null,
        val labelKnowMore: String? = null
    )

    /**
     * Root of the stored tree and the only type held in the entity's column.
     */
    data class LabelsTripsDetails(
        val pageTitle: PageTitle? = null,
        val labelsHeader: LabelsHeader? = null,
        val labelsFlightCard: LabelsFlightCard? = null,
        val labelsOverview: LabelsOverview? = null,
        val labelsYourStandbyPriority: LabelsYourStandbyPriority? = null,
        val labelsEssentialInformation: LabelsEssentialInformation? = null,
        val labelsEssentialInformationSod: LabelsEssentialInformation? = null,
        val labelAcknowledgement: String? = null,
        val labelConfirmIntent: String? = null,
        val redirectUrlSkyFam: String? = null,
        val labelModifyIntent: String? = null,
        val labelDeclareIntent: String? = null,
        val labelsDisclaimerDialog: LabelsDisclaimerDialog? = null,
        val labelsSuccessDialog: LabelsSuccessDialog? = null,
        val labelsViewDetailsDialog: LabelsViewDetailsDialog? = null
    )

    /**
     * Holds one message per intent kind, parallel to labelConfirmIntent, labelModifyIntent and
     * labelDeclareIntent in LabelsTripsDetails.
     */
    data class SuccessMessage(
        val confirmIntent: String? = null,
        val modifyIntent: String? = null,
        val declareIntent: String? = null,
    )

}
