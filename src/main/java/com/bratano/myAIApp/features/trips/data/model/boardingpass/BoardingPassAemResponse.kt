/*
 * Gson maps a JSON content response into these nested classes, which hold the texts, icons,
 * messages and links for the boarding-pass screen. Each nested class mirrors one JSON object, and
 * @SerializedName ties each property to its key. Every constructor parameter has a default, so
 * Kotlin generates a no-argument constructor. Gson uses that constructor, so a key missing from
 * the JSON keeps its default instead of failing. A key sent as explicit null still overwrites the
 * default with null. Nothing here does any work; callers read the fields and must handle nulls.
 */
package com.bratano.myAIApp.features.trips.data.model.boardingpass

import com.google.gson.annotations.SerializedName

/**
 * Root object with only one key, "labelsTripsBoardingPass". If that key is absent, the whole label
 * set is null, so readers must null-check it before reaching any nested field.
 */
data class BoardingPassAemResponse(
    @SerializedName(value = "labelsTripsBoardingPass")
    val labelsTripsBoardingPass: LabelsTripsBoardingPass? = null
) {

    /**
     * Holds the screen's labels, its success messages and a redirect URL. Each icon or image uses
     * the shared IconOrImageData shape. labelsCardDetails differs from the other fields because it
     * defaults to an empty LabelsCardDetails rather than null. When the key is missing, readers
     * get an object whose fields are all null. Only an explicit JSON null leaves the field itself
     * null. labelsFilterPills keeps the order of the JSON array, and Gson fills it as an
     * ArrayList.
     */
    data class LabelsTripsBoardingPass(
        @SerializedName(value = "labelsHeader")
        val labelsHeader: LabelsHeader? = null,
        @SerializedName(value = "iconCross")
        val iconCross: IconOrImageData? = null,
        @SerializedName(value = "labelTitle")
        val labelTitle: String? = null,
        @SerializedName(value = "labelAccepted")
        val labelAccepted: String? = null,
        @SerializedName(value = "labelNotAccepted")
        val labelNotAccepted: String? = null,
        @SerializedName(value = "labelsFilterPills")
        val labelsFilterPills: ArrayList<LabelsFilterPills>? = null,
        @SerializedName(value = "imageAirIndiaWindow")
        val imageAirIndiaWindow: IconOrImageData? = null,
        @SerializedName(value = "labelsCardDetails")
        val labelsCardDetails: LabelsCardDetails? = LabelsCardDetails(),
        @SerializedName(value = "labelSequenceNumber")
        val labelSequenceNumber: String? = null,
        @SerializedName(value = "labelETicketNumber")
        val labelETicketNumber: String? = null,
        @SerializedName(value = "labelEmail")
        val labelEmail: String? = null,
        @SerializedName(value = "labelDownload")
        val labelDownload: String? = null,
        @SerializedName(value = "labelWallet")
        val labelWallet: String? = null,
        @SerializedName(value = "boardingPassSuccessMessage")
        val boardingPassSuccessMessage: String? = null,
        @SerializedName(value = "emailSuccessMessage")
        val emailSuccessMessage: String? = null,
        @SerializedName(value = "addToWalletSuccessMessage")
        val addToWalletSuccessMessage: String? = null,
        @SerializedName(value = "iconAddToWallet")
        val iconAddToWallet: IconOrImageData? = null,
        @SerializedName(value = "redirectUrlSkyFam")
        val redirectUrlSkyFam: String? = null
    )

    /**
     * Header assets: two arrow icons and a back URL. Any of them may be null when the key is
     * absent.
     */
    data class LabelsHeader(
        @SerializedName(value = "iconArrowLeft")
        val iconArrowLeft: IconOrImageData? = null,
        @SerializedName(value = "iconArrowDown")
        val iconArrowDown: IconOrImageData? = null,
        @SerializedName(value = "backUrl")
        val backUrl: String? = null
    )

    /**
     * One shape is reused for both icons and images, and its three string fields are all optional.
     * This class does not decide which of them is filled. That choice falls to the code that reads
     * it.
     */
    data class IconOrImageData(
        @SerializedName(value = "imageSvg")
        val imageSvg: String? = null,
        @SerializedName(value = "iconSvg")
        val iconSvg: String? = null,
        @SerializedName(value = "mobile")
        val mobile: String? = null
    )

    /**
     * Describes one filter pill, including its label, value, normal and selected icons, and icon
     * position. isActive and isEnabled are nullable Booleans, so a missing key gives null rather
     * than false, and readers must decide how to treat null.
     */
    data class LabelsFilterPills(
        @SerializedName(value = "label")
        val label: String? = null,
        @SerializedName(value = "value")
        val value: String? = null,
        @SerializedName(value = "icon")
        val icon: IconOrImageData? = null,
        @SerializedName(value = "selectedIcon")
        val selectedIcon: IconOrImageData? = null,
        @SerializedName(value = "iconPosition")
        val iconPosition: String? = null,
        @SerializedName(value = "isActive")
        val isActive: Boolean? = null,
        @SerializedName(value = "isEnabled")
        val isEnabled: Boolean? = null
    )

    /**
     * Labels for the boarding-pass card. Each cabin class has its own label field. labelStop and
     * labelStops are separate strings, so the caller picks which one to use for a given stop
     * count.
     */
    data class LabelsCardDetails(
        @SerializedName(value = "imageAirIndiaLogo")
        val imageAirIndiaLogo: IconOrImageData? = null,
        @SerializedName(value = "labelPnr")
        val labelPnr: String? = null,
        @SerializedName(value = "labelClass")
        val labelClass: String? = null,
        @SerializedName(value = "labelGate")
        val labelGate: String? = null,
        @SerializedName(value = "labelSeatNumber")
        val labelSeatNumber: String? = null,
        @SerializedName(value = "labelTerminal")
        val labelTerminal: String? = null,
        @SerializedName(value = "labelBoardingTime")
        val labelBoardingTime: String? = null,
        @SerializedName(value = "labelNonStop")
        val labelNonStop: String? = null,
        @SerializedName(value = "labelStop")
        val labelStop: String? = null,
        @SerializedName(value = "labelStops")
        val labelStops: String? = null,
        @SerializedName(value = "labelEconomyClass")
        val labelEconomyClass: String? = null,
        @SerializedName(value = "labelPremiumEconomyClass")
        val labelPremiumEconomyClass: String? = null,
        @SerializedName(value = "labelBusinessClass")
        val labelBusinessClass: String? = null,
        @SerializedName(value = "labelFirstClass")
        val labelFirstClass: String? = null,
        @SerializedName(value = "labelView")
        val labelView: String? = null,
        @SerializedName(value = "labelModifyBooking")
        val labelModifyBooking: String? = null,
        @SerializedName(value = "iconArrowRight")
        val iconArrowRight: IconOrImageData? = null
    )
}
