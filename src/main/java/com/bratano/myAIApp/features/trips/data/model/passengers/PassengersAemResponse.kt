/*
 * Maps a nested JSON labels payload for adding or editing trip passenger details into data classes
 * that Gson reads. The root fans out into title, header, form-field and toast sections, and the
 * header and form icons share one icon shape. Every property is nullable and defaults to null, so
 * an absent key yields null instead of failing, and readers must handle null at each level.
 */
package com.bratano.myAIApp.features.trips.data.model.passengers

import com.google.gson.annotations.SerializedName

// ===== Passengers AEM Response models (scoped to trips) =====
data class PassengersAemResponse(
    @SerializedName("labelsTripsAddPassengerDetails")
    val labelsTripsAddPassengerDetails: LabelsTripsAddPassengerDetails? = null
) {
    data class LabelsTripsAddPassengerDetails(
        @SerializedName("pageTitle") val pageTitle: PageTitle? = null,
        @SerializedName("labelsHeader") val labelsHeader: LabelsHeader? = null,
        @SerializedName("labelsPassengerDetails") val labelsPassengerDetails: LabelsPassengerDetails? = null,
        @SerializedName("labelsToastMessage") val labelsToastMessage: LabelsToastMessage? = null,
    )

    /**
     * Holds one title per mode, add or edit, under the same upper-case keys the toast section
     * uses.
     */
    data class PageTitle(
        @SerializedName("TRIPS_ADD_PASSENGER_DETAILS") val tripsAddPassengerDetails: String? = null,
        @SerializedName("TRIPS_EDIT_PASSENGER_DETAILS") val tripEditPassengerDetails: String? = null
    )

    data class LabelsHeader(
        @SerializedName("iconArrowLeft") val iconArrowLeft: IconDetails? = null,
        @SerializedName("iconArrowDown") val iconArrowDown: IconDetails? = null,
        @SerializedName("backUrl") val backUrl: String? = null
    )

    /**
     * Carries two SVG strings for one icon, and either may be absent.
     */
    data class IconDetails(
        @SerializedName("iconSvg") val iconSvg: String? = null,
        @SerializedName("imageSvg") val imageSvg: String? = null
    )

    /**
     * Pairs each input label with its warning text and adds the save button label.
     */
    data class LabelsPassengerDetails(
        @SerializedName("iconArrowDown") val iconArrowDown: IconDetails? = null,
        @SerializedName("iconPipe") val iconPipe: IconDetails? = null,
        @SerializedName("avatarImage") val avatarImage: IconDetails? = null,
        @SerializedName("labelMobileNumber") val labelMobileNumber: String? = null,
        @SerializedName("labelMobileNumberWarning") val labelMobileNumberWarning: String? = null,
        @SerializedName("labelEmailId") val labelEmailId: String? = null,
        @SerializedName("labelEmailIdWarning") val labelEmailIdWarning: String? = null,
        @SerializedName("labelSave") val labelSave: String? = null
    )

    /**
     * Picks a success and error text pair by mode, with the same keys as the page title.
     */
    data class LabelsToastMessage(
        @SerializedName("TRIPS_ADD_PASSENGER_DETAILS") val tripsAddPassengerDetails: Status? = null,
        @SerializedName("TRIPS_EDIT_PASSENGER_DETAILS") val tripEditPassengerDetails: Status? = null
    )

    data class Status(
        @SerializedName("labelSuccess") val labelSuccess: String? = null,
        @SerializedName("labelError") val labelError: String? = null
    )
}
