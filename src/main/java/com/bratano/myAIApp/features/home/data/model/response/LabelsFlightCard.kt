/*
 * Holds the server-supplied text labels, icons, images and redirect strings that a flight card is
 * built from, deserialized by Gson from one JSON object. Nested objects map to their own response
 * types, plain text and redirect values stay as raw strings, and nothing is computed or checked
 * here, so callers read the fields directly.
 */
package com.bratano.myAIApp.features.home.data.model.response

import com.bratano.myAIApp.features.common.response.Icon
import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable and defaults to null, so Kotlin also emits a no-argument constructor
 * that Gson can call before filling in whichever keys are present. A key missing from the JSON, or
 * sent as JSON null, leaves that property null, and each reader must handle that case. Each
 * SerializedName string repeats its property name exactly, so a Kotlin property can be renamed
 * without breaking parsing as long as the annotation string is kept. Editing an annotation string
 * instead changes which JSON key is read, and the old key is then silently ignored.
 */
data class LabelsFlightCard(
    @SerializedName("labelsFlightStatus")
    val labelsFlightStatus: LabelsFlightStatus? = null,
    @SerializedName("iconArrowDown")
    val iconArrowDown: Icon? = null,
    @SerializedName("iconArrowRight")
    val iconArrowRight: Icon? = null,
    @SerializedName("iconArrowUp")
    val iconArrowUp: Icon? = null,
    @SerializedName("iconBlackPlane")
    val iconBlackPlane: Icon? = null,
    @SerializedName("iconEdit")
    val iconEdit: Icon? = null,
    @SerializedName("iconLongArrowRight")
    val iconLongArrowRight: Icon? = null,
    @SerializedName("imageAroundWorld")
    val imageAroundWorld: IconOrImageData? = null,
    @SerializedName("avatarImage")
    val avatarImage: IconOrImageData? = null,
    @SerializedName("labelAddPassengerDetails")
    val labelAddPassengerDetails: String? = null,
    @SerializedName("labelBoardingPass")
    val labelBoardingPass: String? = null,
    @SerializedName("labelCheckLoad")
    val labelCheckLoad: String? = null,
    @SerializedName("labelConfirmIntent")
    val labelConfirmIntent: String? = null,
    @SerializedName("labelDeclare")
    val labelDeclare: String? = null,
    @SerializedName("labelDepartureDate")
    val labelDepartureDate: String? = null,
    @SerializedName("labelEditPassengerDetails")
    val labelEditPassengerDetails: String? = null,
    @SerializedName("labelFlightNumber")
    val labelFlightNumber: String? = null,
    @SerializedName("labelLoadInfoAvailable")
    val labelLoadInfoAvailable: String? = null,
    @SerializedName("labelLoadInfoAvailableInDminus24")
    val labelLoadInfoAvailableInDminus24: String? = null,
    @SerializedName("labelModifyIntent")
    val labelModifyIntent: String? = null,
    @SerializedName("labelNonStop")
    val labelNonStop: String? = null,
    @SerializedName("labelPassenger")
    val labelPassenger: String? = null,
    @SerializedName("labelPassengerMore")
    val labelPassengerMore: String? = null,
    @SerializedName("labelPassengers")
    val labelPassengers: String? = null,
    @SerializedName("labelPnr")
    val labelPnr: String? = null,
    @SerializedName("labelSOD")
    val labelSOD: String? = null,
    @SerializedName("labelSOL")
    val labelSOL: String? = null,
    @SerializedName("labelStop")
    val labelStop: String? = null,
    @SerializedName("labelStops")
    val labelStops: String? = null,
    @SerializedName("labelTerminal")
    val labelTerminal: String? = null,
    @SerializedName("labelTransitIn")
    val labelTransitIn: String? = null,
    @SerializedName("labelTripTypeMultiCity")
    val labelTripTypeMultiCity: String? = null,
    @SerializedName("labelTripTypeOneWay")
    val labelTripTypeOneWay: String? = null,
    @SerializedName("labelTripTypeOpenJaw")
    val labelTripTypeOpenJaw: String? = null,
    @SerializedName("labelTripTypeRound")
    val labelTripTypeRound: String? = null,
    @SerializedName("labelViewDetails")
    val labelViewDetails: String? = null,
    @SerializedName("labelsTripStatus")
    val labelsTripStatus: LabelsTripStatus? = null,
    @SerializedName("redirectToConfirmIntent")
    val redirectToConfirmIntent: String? = null,
    @SerializedName("redirectToDeclareIntent")
    val redirectToDeclareIntent: String? = null,
    @SerializedName("redirectToModifyIntent")
    val redirectToModifyIntent: String? = null,
    @SerializedName("redirectToPastTrips")
    val redirectToPastTrips: String? = null,
    @SerializedName("redirectToViewDetails")
    val redirectToViewDetails: String? = null
)
