/*
 * Describes the text labels and image and icon objects shown in a profile view dialog, mapped from
 * JSON by Gson under keys that match the property names. A top-level function builds one from only
 * the five image and icon values, so every label keeps its default text. That function passes its
 * arguments by name, so its parameter order need not match the constructor's.
 */
package com.bratano.myAIApp.features.search.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable. Each label string has a default, but the five image and icon fields
 * have none, so any Kotlin call to this constructor must supply all five.
 */
data class LabelsViewProfileDialog(
    @SerializedName("labelTitle") val labelTitle: String? = "John Doe",
    @SerializedName("imageBanner") val imageBanner: ImageBanner?,
    @SerializedName("labelDateOfJoining") val labelDateOfJoining: String? = "Joined: 2020",
    @SerializedName("labelLocation") val labelLocation: String? = "Location: New York",
    @SerializedName("labelFunction") val labelFunction: String? = "Function: Engineering",
    @SerializedName("labelEmail") val labelEmail: String? = "Email: test@test.com",
    @SerializedName("labelReportingManager") val labelReportingManager: String? = "Manager: Jane Smith",
    @SerializedName("labelEducation") val labelEducation: String? = "Education: B.Tech",
    @SerializedName("labelPeopleReportingTo") val labelPeopleReportingTo: String? = "People Reporting: 5",
    @SerializedName("imageIdCard") val imageIdCard: ImageIdCard?,
    @SerializedName("iconArrowRight") val iconArrowRight: IconArrowRight?,
    @SerializedName("iconClose") val iconClose: IconClose?,
    @SerializedName("labelNoReportees") val labelNoReportees: String? = "No reportees",
    @SerializedName("labelReportees") val labelReportees: String? = "John has 5 reportees",
    @SerializedName("labelOrganisation") val labelOrganisation: String? = "Organisation: TechCorp",
    @SerializedName("labelGoOneLevelUp") val labelGoOneLevelUp: String? = "Go One Level Up",
    @SerializedName("iconLongArrowUp") val iconLongArrowUp: IconLongArrowUp?,
    @SerializedName("labelViewMore") val labelViewMore: String? = "View More",
)

/** The images and icons alone, in the order the search mock data passes them; the labels keep their defaults. */
fun LabelsViewProfileDialog(
    banner: ImageBanner?,
    idCard: ImageIdCard?,
    arrowRight: IconArrowRight?,
    close: IconClose?,
    longArrowUp: IconLongArrowUp?
) = LabelsViewProfileDialog(
    imageBanner = banner,
    imageIdCard = idCard,
    iconArrowRight = arrowRight,
    iconClose = close,
    iconLongArrowUp = longArrowUp
)
