/*
 * Gson-mapped model of a labels payload for the trips screens: one root object holds LabelsTrips,
 * which nests section groups of display strings, icon references and image references. Every
 * property is a nullable val with a default, so each data class gets a no-argument constructor,
 * and a key missing from the JSON leaves its property at the default instead of failing the parse.
 * Gson fills the tree top-down, starting from the "labelsTrips" key, and no class here holds logic
 * or mutable state. Any level can come back null, so readers of the tree need safe calls at each
 * step.
 */
package com.bratano.myAIApp.features.trips.data.model

import com.google.gson.annotations.SerializedName

/**
 * Root object. Only the "labelsTrips" key is read. A response without that key still parses, but
 * labelsTrips is then null, so callers must handle a result that carries no labels at all.
 */
data class TripsAemResponse(
    @SerializedName("labelsTrips")
    val labelsTrips: LabelsTrips? = null
){
    /**
     * Groups the trips sections. Gson matches the annotation string, not the property name:
     * labelsFAQ is read from "labelsFaqs". Renaming a Kotlin property is therefore harmless, but
     * editing an annotation string changes which key is matched. labelsActionPills is a JSON
     * array: an empty array gives an empty list, while a missing key gives null.
     */
    data class LabelsTrips (
        @SerializedName("pageTitle")
        val pageTitle: PageTitle?=null,
        @SerializedName("labelsHeader")
        val labelsHeader: LabelsHeader? = null,
        @SerializedName("iconRefresh")
        val iconRefresh: IconDetails? = null,
        @SerializedName("labelUpcomingTrips")
        val labelUpcomingTrips: String? = null,
        @SerializedName("redirectUrlSkyFam")
        val redirectUrlSkyFam: String? = null,
        @SerializedName("labelsFlightCard")
        val labelsFlightCard: LabelsFlightCard? = null,
        @SerializedName("labelsViewAllCard")
        val labelsViewAllCard: LabelsViewAllCard? = null,
        @SerializedName("labelsEmptyCard")
        val labelsEmptyCard: LabelsEmptyCard? = null,
        @SerializedName("labelsActionPills")
        val labelsActionPills: List<LabelsActionPills>? = null,
        @SerializedName("labelsMyIDTravel")
        val labelsMyIDTravel: LabelsMyIDTravel? = null,
        @SerializedName("labelsGuides")
        val labelsGuides: LabelsGuides? = null,
        @SerializedName("labelsFaqs")
        val labelsFAQ: LabelsFAQ? = null,
        @SerializedName("labelsPassengerDialog")
        val labelsPassengerDialog: LabelsPassengerDialog? = null,
        @SerializedName("labelsPagination")
        val labelsPagination: LabelsPagination? = null,
        @SerializedName("labelsTime")
        val labelsTime: LabelsTime? = null,
    )

    /**
     * Unlike the camel-case keys elsewhere, these keys are upper-case constants. Gson matches them
     * exactly and case-sensitively, so a payload that sends "trips" in lower case leaves trips
     * null.
     */
    data class PageTitle (
        @SerializedName("TRIPS")
        val trips: String? = null,
        @SerializedName("TRIPS_UPCOMING_TRIPS")
        val tripsUpcomingTrips: String? = null,
        @SerializedName("TRIPS_PAST_TRIPS")
        val tripsPastTrips: String? = null
    )

    /**
     * The two arrows use IconDetails, but imageBanner uses ImageDetail. The banner therefore
     * expects an object with web, mobile and mobileMp4 fields, not iconSvg and imageSvg.
     */
    data class LabelsHeader (
        @SerializedName("iconArrowLeft")
        val iconArrowLeft: IconDetails? = null,
        @SerializedName("iconArrowDown")
        val iconArrowDown: IconDetails? = null,
        @SerializedName("imageBanner")
        val imageBanner: ImageDetail? = null
    )

    /**
     * Shared shape for icons and several images. Both strings are independent and optional, and
     * nothing here requires either one, so an empty object {} parses to two nulls.
     */
    data class IconDetails (
        @SerializedName("iconSvg")
        val iconSvg: String? = null,
        @SerializedName("imageSvg")
        val imageSvg: String? = null
    )
    /**
     * The largest label group. The key "labelLoadInfoAvailableInDminus24" has a lower-case m while
     * the property uses DMinus24. Key matching is case-sensitive, so the annotation string must
     * keep the payload's spelling. Singular and plural pairs such as labelStop and labelStops, or
     * labelPassenger and labelPassengers, arrive as separate strings; this class does no choosing
     * between them by count.
     */
    data class LabelsFlightCard (
        @SerializedName("labelsFlightStatus")
        val labelsFlightStatus: LabelsFlightStatus? = null,
        @SerializedName("imageAroundWorld")
        val imageAroundWorld: IconDetails? = null,
        @SerializedName("labelSOL")
        val labelSOL: String? = null,
        @SerializedName("labelSOD")
        val labelSOD: String? = null,
        @SerializedName("labelTripTypeRound")
        val labelTripTypeRound: String? = null,
        @SerializedName("labelTripTypeOneWay")
        val labelTripTypeOneWay: String? = null,
        @SerializedName("labelTripTypeOpenJaw")
        val labelTripTypeOpenJaw: String? = null,
        @SerializedName("labelTripTypeMultiCity")
        val labelTripTypeMultiCity: String? = null,
        @SerializedName("labelsTripStatus")
        val labelsTripStatus: LabelsTripStatus? = null,
        @SerializedName("iconEdit")
        val iconEdit: IconDetails? = null,
        @SerializedName("iconBlackPlane")
        val iconBlackPlane: IconDetails? = null,
        @SerializedName("iconArrowDown")
        val iconArrowDown: IconDetails? = null,
        @SerializedName("iconArrowUp")
        val iconArrowUp: IconDetails? = null,
        @SerializedName("iconArrowRight")
        val iconArrowRight: IconDetails? = null,
        @SerializedName("iconLongArrowRight")
        val iconLongArrowRight: IconDetails? = null,
        @SerializedName("avatarImage")
        val avatarImage: IconDetails? = null,
        @SerializedName("labelFlightNumber")
        val labelFlightNumber: String? = null,
        @SerializedName("labelDepartureDate")
        val labelDepartureDate: String? = null,
        @SerializedName("labelTerminal")
        val labelTerminal: String? = null,
        @SerializedName("labelNonStop")
        val labelNonStop: String? = null,
        @SerializedName("labelStop")
        val labelStop: String? = null,
        @SerializedName("labelStops")
        val labelStops: String? = null,
        @SerializedName("labelTransitIn")
        val labelTransitIn: String? = null,
        @SerializedName("labelPassenger")
        val labelPassenger: String? = null,
        @SerializedName("labelPassengers")
        val labelPassengers: String? = null,
        @SerializedName("labelPassengerMore")
        val labelPassengerMore: String? = null,
        @SerializedName("labelAddPassengerDetails")
        val labelAddPassengerDetails: String? = null,
        @SerializedName("labelEditPassengerDetails")
        val labelEditPassengerDetails: String? = null,
        @SerializedName("labelPnr")
        val labelPnr: String? = null,
        @SerializedName("labelLoadInfoAvailable")
        val labelLoadInfoAvailable: String? = null,
        @SerializedName("labelConfirmIntent")
        val labelConfirmIntent: String? = null,
        @SerializedName("labelModifyIntent")
        val labelModifyIntent: String? = null,
        @SerializedName("labelDeclare")
        val labelDeclare: String? = null,
        @SerializedName("labelBoardingPass")
        val labelBoardingPass: String? = null,
        @SerializedName("labelCheckLoad")
        val labelCheckLoad: String? = null,
        @SerializedName("labelLoadInfoAvailableInDminus24")
        val labelLoadInfoAvailableInDMinus24: String? = null,
        @SerializedName("labelViewDetails")
        val labelViewDetails: String? = null,
    )
    /**
     * Four flight-status texts, each independently nullable. A status the payload omits simply
     * stays null, with no fallback text supplied here.
     */
    data class LabelsFlightStatus (
        @SerializedName("labelCancelled")
        val labelCancelled: String? = null,
        @SerializedName("labelDelayed")
        val labelDelayed: String? = null,
        @SerializedName("labelDiverted")
        val labelDiverted: String? = null,
        @SerializedName("labelOnTime")
        val labelOnTime: String? = null
    )
    /**
     * Ten trip-status texts. LabelsViewDetailsDialog reuses this same type, so adding or renaming
     * a field here changes the parsing of both sections.
     */
    data class LabelsTripStatus (
        @SerializedName("labelAvailability")
        val labelAvailability: String? = null,
        @SerializedName("labelPartiallyStandby")
        val labelPartiallyStandby: String? = null,
        @SerializedName("labelStandby")
        val labelStandby: String? = null,
        @SerializedName("labelPartiallyAccepted")
        val labelPartiallyAccepted: String? = null,
        @SerializedName("labelAccepted")
        val labelAccepted: String? = null,
        @SerializedName("labelNotAccepted")
        val labelNotAccepted: String? = null,
        @SerializedName("labelPartiallyConfirmed")
        val labelPartiallyConfirmed: String? = null,
        @SerializedName("labelConfirmed")
        val labelConfirmed: String? = null,
        @SerializedName("labelNotTravelled")
        val labelNotTravelled: String? = null,
        @SerializedName("labelWaitlisted")
        val labelWaitlisted: String? = null
    )
    /**
     * Label and trailing arrow icon for a view-all entry, both optional.
     */
    data class LabelsViewAllCard (
        @SerializedName("iconArrowRight")
        val iconArrowRight: IconDetails? = null,
        @SerializedName("labelViewAll")
        val labelViewAll: String? = null
    )
    /**
     * Image, title and description for an empty state. Any of the three may be null when the
     * payload leaves it out.
     */
    data class LabelsEmptyCard (
        @SerializedName("imageEmptyCard")
        val imageEmptyCard: IconDetails? = null,
        @SerializedName("title")
        val title: String?=null,
        @SerializedName("description")
        val description: String?=null
    )

    /**
     * One element of the labelsActionPills array. Each pill carries its own label, value and
     * description, plus optional start and end icons. Gson keeps the JSON array order, and nothing
     * here rejects two pills that share the same value.
     */
    data class LabelsActionPills (
        @SerializedName("label")
        val label: String?=null,
        @SerializedName("value")
        val value: String?= null,
        @SerializedName("description")
        val description: String?=null,
        @SerializedName("iconStart")
        val iconStart: IconDetails? = null,
        @SerializedName("iconEnd")
        val iconEnd: IconDetails? = null
    )
    /**
     * imageListPath is a plain string, not an ImageDetail, so it holds a single path rather than
     * per-platform variants.
     */
    data class LabelsMyIDTravel (
        @SerializedName("labelTitle")
        val labelTitle: String?=null,
        @SerializedName("labelCurrentTime")
        val labelCurrentTime: String?=null,
        @SerializedName("imageListPath")
        val imageListPath: String?=null,
        @SerializedName("btnLabel")
        val btnLabel: String?=null
    )
    /**
     * Here resources is a single Resource object, not a list. If the payload sends an array under
     * this key, Gson throws a JsonSyntaxException (expected an object, found an array) instead of
     * returning partial data.
     */
    data class LabelsGuides (
        @SerializedName("labelTitle")
        val labelTitle: String?=null,
        @SerializedName("resources")
        val resources: Resource? = null
    )
    /**
     * videoUrl, imageUrl and thumbnail all use ImageDetail, so each can carry web, mobile and
     * mobileMp4 variants. iconPlay uses the simpler IconDetails shape instead.
     */
    data class Resource (
        @SerializedName("labelTitle")
        val labelTitle: String?=null,
        @SerializedName("labelDescription")
        val labelDescription: String?=null,
        @SerializedName("iconPlay")
        val iconPlay: IconDetails? = null,
        @SerializedName("videoUrl")
        val videoUrl: ImageDetail? = null,
        @SerializedName("imageUrl")
        val imageUrl: ImageDetail? = null,
        @SerializedName("thumbnail")
        val thumbnail: ImageDetail? = null
    )
    /**
     * Per-platform variants of one media reference. All three are optional, so a reader must cope
     * with any subset being present.
     */
    data class ImageDetail (
        @SerializedName("web")
        val web: String?=null,
        @SerializedName("mobile")
        val mobile: String?=null,
        @SerializedName("mobileMp4")
        val mobileMp4: String?= null
    )
    /**
     * Unlike LabelsGuides, resources here is a list of Resources. For example,
     * {"labelTitle":"FAQ","resources":[{"question":"A"},{"question":"B"}]} yields a two-element
     * list whose answers and icons are all null.
     */
    data class LabelsFAQ (
        @SerializedName("labelTitle")
        val labelTitle: String? = null,
        @SerializedName("resources")
        val resources: List<Resources>? = null
    )

    /**
     * One question-and-answer entry. Its collapse and expand icons are stored per entry, so each
     * element of the list carries its own icon pair.
     */
    data class Resources (
        @SerializedName("iconCollapse")
        val iconCollapse: IconDetails? = null,
        @SerializedName("iconExpand")
        val iconExpand: IconDetails? = null,
        @SerializedName("question")
        val question: String? = null,
        @SerializedName("answer")
        val answer: String? = null
    )
    /**
     * Several keys here also appear in LabelsFlightCard. The two sections are parsed separately,
     * so the payload must supply these strings in each section; a value present in one does not
     * fill the other.
     */
    data class LabelsPassengerDialog (
        @SerializedName("labelPassenger")
        val labelPassenger: String? = null,
        @SerializedName("labelPassengers")
        val labelPassengers: String? = null,
        @SerializedName("iconAdd")
        val iconAdd: IconDetails? = null,
        @SerializedName("labelAddPassengerDetails")
        val labelAddPassengerDetails: String? = null,
        @SerializedName("labelEditPassengerDetails")
        val labelEditPassengerDetails: String? = null
    )
    /**
     * isActive is a nullable Boolean. A missing key gives null, which is distinct from false, so a
     * check such as isActive == true treats an absent flag as inactive.
     */
    data class LabelsPagination (
        @SerializedName("labelOf")
        val labelOf: String? = null,
        @SerializedName("labelResults")
        val labelResults: String? = null,
        @SerializedName("labelViewMore")
        val labelViewMore: String? = null,
        @SerializedName("iconArrowLeft")
        val iconArrowLeft: IconDetails? = null,
        @SerializedName("iconArrowRight")
        val iconArrowRight: IconDetails? = null,
        @SerializedName("isActive")
        val isActive: Boolean? = null
    )
    /**
     * Time-unit texts in singular and plural forms, with both long (labelMinute) and short
     * (labelMin) minute variants, plus labelAgo and labelIn for past and future phrasing. All of
     * them are optional strings.
     */
    data class LabelsTime (
        @SerializedName("labelDay")
        val labelDay: String? = null,
        @SerializedName("labelDays")
        val labelDays: String? = null,
        @SerializedName("labelHour")
        val labelHour: String? = null,
        @SerializedName("labelHours")
        val labelHours: String? = null,
        @SerializedName("labelMinute")
        val labelMinute: String? = null,
        @SerializedName("labelMinutes")
        val labelMinutes: String? = null,
        @SerializedName("labelMins")
        val labelMins: String? = null,
        @SerializedName("labelMin")
        val labelMin: String? = null,
        @SerializedName("labelAgo")
        val labelAgo: String? = null,
        @SerializedName("labelIn")
        val labelIn: String? = null
    )
    /**
     * Dialog labels: close and ticket icons, check-in counter text, website, app store and Google
     * Play labels with their links, and confirm-ticket texts. labelsTripStatus defaults to an
     * empty LabelsTripStatus rather than null. When the key is missing, Gson keeps that
     * constructor default, leaving a non-null object whose fields are all null. An explicit JSON
     * null still overwrites it with null, which is why the type stays nullable.
     */
    data class LabelsViewDetailsDialog (
        @SerializedName("iconClose")
        val iconClose: IconDetails? = null,
        @SerializedName("imageTicket")
        val imageTicket: IconDetails? = null,
        @SerializedName("labelCheckInCounter")
        val labelCheckInCounter: String? = null,
        @SerializedName("labelAirIndiaWebsite")
        val labelAirIndiaWebsite: String? = null,
        @SerializedName("labelAirIndiaWebsiteLink")
        val labelAirIndiaWebsiteLink: String? = null,
        @SerializedName("labelAppStore")
        val labelAppStore: String? = null,
        @SerializedName("labelAppStoreLink")
        val labelAppStoreLink: String? = null,
        @SerializedName("labelGooglePlay")
        val labelGooglePlay: String? = null,
        @SerializedName("labelGooglePlayLink")
        val labelGooglePlayLink: String? = null,
        @SerializedName("labelSodConfirmTicket")
        val labelSodConfirmTicket: String? = null,
        @SerializedName("labelSolConfirmTicket")
        val labelSolConfirmTicket: String? = null,
        @SerializedName("labelViewDetails")
        val labelViewDetails: String? = null,
        @SerializedName("labelPassengerDetails")
        val labelPassengerDetails: String? = null,
        @SerializedName("iconLongArrowRight")
        val iconLongArrowRight: IconDetails? = null,
        @SerializedName("labelsTripStatus")
        val labelsTripStatus: LabelsTripStatus? = LabelsTripStatus()
    )
}
