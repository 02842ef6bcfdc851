/*
 * Holds the Gson model for the trip-details label payload: one root object whose single field
 * leads to LabelsTripsDetails, which branches into one nested group per screen area or dialog.
 * Every property is a nullable String, list or nested label group, defaulting to null. A key
 * missing from the JSON therefore stays null rather than failing the parse, and every reader must
 * null-check each level down the chain. Small shapes such as IconTag and LabelOptions are shared
 * by several groups, so a change to them reaches every group that embeds them.
 */
package com.bratano.myAIApp.features.trips.data.model.tripsdetails

import com.bratano.myAIApp.features.trips.data.model.TripsAemResponse
import com.google.gson.annotations.SerializedName

/**
 * Root of the parse: the whole payload sits under the "labelsTripsDetailsIntent" key. If that key
 * is absent, every label below is unreachable and reads as null.
 */
data class TripDetailsAemResponse(
    @SerializedName("labelsTripsDetailsIntent") val labelsTripsDetailsIntent: LabelsTripsDetails? = null
) {
    /**
     * Icon reference used by nearly every group below, carrying two separate string fields read
     * as-is. Either field, or both, may be null independently.
     */
    data class IconTag(
        @SerializedName("imageSvg") val imageSvg: String? = null,
        @SerializedName("iconSvg") val iconSvg: String? = null
    )

    /**
     * One entry in the option lists of the three packing groups, pairing a text label with an
     * optional icon. An entry may carry only one of the two.
     */
    data class LabelOptions(
        @SerializedName("labelTag") val labelTag: String? = null,
        @SerializedName("iconTag") val iconTag: IconTag? = null
    )

    /**
     * Dialog content built from three sub-groups plus a close icon, title and agree-button text.
     * Each sub-group can be null on its own, so the dialog may be partly populated.
     */
    data class LabelsDisclaimerDialog(
        @SerializedName("iconClose") val iconClose: IconTag? = null,
        @SerializedName("labelTitle") val labelTitle: String? = null,
        @SerializedName("labelsPackInCarry") val labelsPackInCarry: LabelsPackInCarry? = null,
        @SerializedName("labelsPackInChecked") val labelsPackInChecked: LabelsPackInChecked? = null,
        @SerializedName("labelsProhibitedItems") val labelsProhibitedItems: LabelsProhibitedItems? = null,
        @SerializedName("btnAgree") val btnAgree: String? = null
    )

    /**
     * The same type backs both labelsEssentialInformation and labelsEssentialInformationSod in
     * LabelsTripsDetails. Editing it changes both sections. The string list is null when its key
     * is absent and empty when the JSON array is empty, so a reader has to handle both cases.
     */
    data class LabelsEssentialInformation(
        @SerializedName("iconClose") val iconClose: IconTag? = null,
        @SerializedName("labelTitle") val labelTitle: String? = null,
        @SerializedName("labelsForAllEssentialInfo") val labelsForAllEssentialInfo: List<String>? = null,
        @SerializedName("labelKnowMore") val labelKnowMore: String? = null
    )

    /**
     * The largest group. It mixes plain labels, icons, and two nested groups (flight status and
     * trip status). Singular and plural variants such as labelStop/labelStops and
     * labelPassenger/labelPassengers are held side by side, and nothing in this model chooses
     * between them. The trailing comma after the last parameter is valid Kotlin.
     */
    data class LabelsFlightCard(
        @SerializedName("labelsFlightStatus") val labelsFlightStatus: LabelsFlightStatus? = null,
        @SerializedName("imageAroundWorld") val imageAroundWorld: IconTag? = null,
        @SerializedName("labelSOL") val labelSOL: String? = null,
        @SerializedName("labelSOD") val labelSOD: String? = null,
        @SerializedName("labelTripTypeRound") val labelTripTypeRound: String? = null,
        @SerializedName("labelTripTypeOneWay") val labelTripTypeOneWay: String? = null,
        @SerializedName("labelTripTypeOpenJaw") val labelTripTypeOpenJaw: String? = null,
        @SerializedName("labelTripTypeMultiCity") val labelTripTypeMultiCity: String? = null,
        @SerializedName("labelsTripStatus") val labelsTripStatus: LabelsTripStatus? = null,
        @SerializedName("iconEdit") val iconEdit: IconTag? = null,
        @SerializedName("iconBlackPlane") val iconBlackPlane: IconTag? = null,
        @SerializedName("labelFlightNumber") val labelFlightNumber: String? = null,
        @SerializedName("labelDepartureDate") val labelDepartureDate: String? = null,
        @SerializedName("labelTerminal") val labelTerminal: String? = null,
        @SerializedName("labelNonStop") val labelNonStop: String? = null,
        @SerializedName("labelStop") val labelStop: String? = null,
        @SerializedName("labelStops") val labelStops: String? = null,
        @SerializedName("labelTransitIn") val labelTransitIn: String? = null,
        @SerializedName("labelPassenger") val labelPassenger: String? = null,
        @SerializedName("labelPassengers") val labelPassengers: String? = null,
        @SerializedName("labelPassengerMore") val labelPassengerMore: String? = null,
        @SerializedName("labelPnr") val labelPnr: String? = null,
        @SerializedName("iconLongArrowRight") val iconLongArrowRight: IconTag? = null,
        @SerializedName("avatarImage") val avatarImage: IconTag? = null,
    )

    /**
     * Four flight-status label strings, nested only under LabelsFlightCard.labelsFlightStatus.
     */
    data class LabelsFlightStatus(
        @SerializedName("labelCancelled") val labelCancelled: String? = null,
        @SerializedName("labelDelayed") val labelDelayed: String? = null,
        @SerializedName("labelDiverted") val labelDiverted: String? = null,
        @SerializedName("labelOnTime") val labelOnTime: String? = null
    )

    /**
     * Header icons plus a backUrl string, which this model stores unvalidated.
     */
    data class LabelsHeader(
        @SerializedName("iconArrowLeft") val iconArrowLeft: IconTag? = null,
        @SerializedName("iconArrowDown") val iconArrowDown: IconTag? = null,
        @SerializedName("backUrl") val backUrl: String? = null
    )

    /**
     * Class labels and a refresh icon, with a nested LabelsTime group for the time-related texts
     * shown in this section.
     */
    data class LabelsOverview(
        @SerializedName("labelTitle") val labelTitle: String? = null,
        @SerializedName("labelAvailable") val labelAvailable: String? = null,
        @SerializedName("labelTotalStandby") val labelTotalStandby: String? = null,
        @SerializedName("iconRefresh") val iconRefresh: IconTag? = null,
        @SerializedName("labelEconomyClass") val labelEconomyClass: String? = null,
        @SerializedName("labelPremiumEconomyClass") val labelPremiumEconomyClass: String? = null,
        @SerializedName("labelBusinessClass") val labelBusinessClass: String? = null,
        @SerializedName("labelFirstClass") val labelFirstClass: String? = null,
        @SerializedName("labelsTime") val labelsTime: LabelsTime? = null
    )

    /**
     * Differs from LabelsPackInChecked only by the extra labelNote field. Both groups embed
     * LabelOptions lists, whose key is null when absent.
     */
    data class LabelsPackInCarry(
        @SerializedName("labelTitle") val labelTitle: String? = null,
        @SerializedName("labelDescription") val labelDescription: String? = null,
        @SerializedName("labelNote") val labelNote: String? = null,
        @SerializedName("labelOptions") val labelOptions: List<LabelOptions>? = null
    )

    /**
     * Same shape as LabelsPackInCarry without labelNote. The two are kept as separate types, so a
     * field added to one does not appear in the other.
     */
    data class LabelsPackInChecked(
        @SerializedName("labelTitle") val labelTitle: String? = null,
        @SerializedName("labelDescription") val labelDescription: String? = null,
        @SerializedName("labelOptions") val labelOptions: List<LabelOptions>? = null
    )

    /**
     * Smallest packing group: a title and an option list.
     */
    data class LabelsProhibitedItems(
        @SerializedName("labelTitle") val labelTitle: String? = null,
        @SerializedName("labelOptions") val labelOptions: List<LabelOptions>? = null
    )

    /**
     * Gson matches the JSON key exactly as written in the annotation, "sucessMessage", and not the
     * property name. Renaming successMessage is harmless, but editing the annotation string would
     * make this field parse as null.
     */
    data class LabelsSuccessDialog(
        @SerializedName("sucessMessage") val successMessage: SuccessMessage? = null,
        @SerializedName("iconClose") val iconClose: IconTag? = null,
        @SerializedName("imageSuccess") val imageSuccess: IconTag? = null,
        @SerializedName("labelDone") val labelDone: String? = null,
        @SerializedName("labelModify") val labelModify: String? = null
    )

    /**
     * Unit words held in several forms (Day/Days, Hour/Hours, Minute/Minutes, Min/Mins) plus the
     * words for ago and in. The model only stores them; how they are combined into text is not
     * decided here.
     */
    data class LabelsTime(
        @SerializedName("labelDay") val labelDay: String? = null,
        @SerializedName("labelDays") val labelDays: String? = null,
        @SerializedName("labelHour") val labelHour: String? = null,
        @SerializedName("labelHours") val labelHours: String? = null,
        @SerializedName("labelMinute") val labelMinute: String? = null,
        @SerializedName("labelMinutes") val labelMinutes: String? = null,
        @SerializedName("labelMins") val labelMins: String? = null,
        @SerializedName("labelMin") val labelMin: String? = null,
        @SerializedName("labelAgo") val labelAgo: String? = null,
        @SerializedName("labelIn") val labelIn: String? = null
    )

    /**
     * Ten independent trip-status strings, nested under LabelsFlightCard.labelsTripStatus. Any of
     * them may be null.
     */
    data class LabelsTripStatus(
        @SerializedName("labelAvailability") val labelAvailability: String? = null,
        @SerializedName("labelPartiallyStandby") val labelPartiallyStandby: String? = null,
        @SerializedName("labelStandby") val labelStandby: String? = null,
        @SerializedName("labelPartiallyAccepted") val labelPartiallyAccepted: String? = null,
        @SerializedName("labelAccepted") val labelAccepted: String? = null,
        @SerializedName("labelNotAccepted") val labelNotAccepted: String? = null,
        @SerializedName("labelPartiallyConfirmed") val labelPartiallyConfirmed: String? = null,
        @SerializedName("labelConfirmed") val labelConfirmed: String? = null,
        @SerializedName("labelNotTravelled") val labelNotTravelled: String? = null,
        @SerializedName("labelWaitlisted") val labelWaitlisted: String? = null,
    )

    /**
     * Hub of the payload that the root points to. Most of its fields are nested groups, alongside
     * intent labels and a redirect URL string. labelsViewDetailsDialog reuses a type nested in
     * TripsAemResponse, so that type's shape must match this payload too.
     */
    data class LabelsTripsDetails(
        @SerializedName("pageTitle") val pageTitle: PageTitle? = null,
        @SerializedName("labelsHeader") val labelsHeader: LabelsHeader? = null,
        @SerializedName("labelsFlightCard") val labelsFlightCard: LabelsFlightCard? = null,
        @SerializedName("labelsOverview") val labelsOverview: LabelsOverview? = null,
        @SerializedName("labelsYourStandbyPriority") val labelsYourStandbyPriority: LabelsYourStandbyPriority? = null,
        @SerializedName("labelsEssentialInformation") val labelsEssentialInformation: LabelsEssentialInformation? = null,
        @SerializedName("labelsEssentialInformationSod") val labelsEssentialInformationSod: LabelsEssentialInformation? = null,
        @SerializedName("labelAcknowledgement") val labelAcknowledgement: String? = null,
        @SerializedName("labelConfirmIntent") val labelConfirmIntent: String? = null,
        @SerializedName("redirectUrlSkyFam") val redirectUrlSkyFam: String? = null,
        @SerializedName("labelModifyIntent") val labelModifyIntent: String? = null,
        @SerializedName("labelDeclareIntent") val labelDeclareIntent: String? = null,
        @SerializedName("labelsDisclaimerDialog") val labelsDisclaimerDialog: LabelsDisclaimerDialog? = null,
        @SerializedName("labelsSuccessDialog") val labelsSuccessDialog: LabelsSuccessDialog? = null,
        @SerializedName("labelsViewDetailsDialog") val labelsViewDetailsDialog: TripsAemResponse.LabelsViewDetailsDialog? = null,
    )

    /**
     * Largely repeats the class labels of LabelsOverview but is a separate type parsed from its
     * own key. A value present in one group is not copied into the other.
     */
    data class LabelsYourStandbyPriority(
        @SerializedName("labelTitle") val labelTitle: String? = null,
        @SerializedName("labelEconomyClass") val labelEconomyClass: String? = null,
        @SerializedName("labelPremiumEconomyClass") val labelPremiumEconomyClass: String? = null,
        @SerializedName("labelBusinessClass") val labelBusinessClass: String? = null,
        @SerializedName("labelFirstClass") val labelFirstClass: String? = null,
        @SerializedName("labelEditPassengerDetails") val labelEditPassengerDetails: String? = null,
        @SerializedName("labelAddPassengerDetails") val labelAddPassengerDetails: String? = null,
        @SerializedName("iconPipe") val iconPipe: IconTag? = null,
        @SerializedName("iconAdd") val iconAdd: IconTag? = null
    )

    /**
     * These keys are upper-case constants, unlike the camelCase keys elsewhere. The annotations
     * map them to camelCase properties, and Gson matches those key strings exactly, including
     * case.
     */
    data class PageTitle(
        @SerializedName("TRIPS_DETAILS") val tripsDetails: String? = null,
        @SerializedName("TRIPS_CONFIRM_INTENT") val tripsConfirmIntent: String? = null,
        @SerializedName("TRIPS_MODIFY_INTENT") val tripsModifyIntent: String? = null,
        @SerializedName("TRIPS_DECLARATION") val tripsDeclaration: String? = null
    )

    /**
     * Three message strings, reached through LabelsSuccessDialog.successMessage.
     */
    data class SuccessMessage(
        @SerializedName("confirmIntent") val confirmIntent: String? = null,
        @SerializedName("modifyIntent") val modifyIntent: String? = null,
        @SerializedName("declareIntent") val declareIntent: String? = null
    )
}
