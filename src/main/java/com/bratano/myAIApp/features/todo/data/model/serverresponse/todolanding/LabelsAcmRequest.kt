/*
 * Holds text labels and icon or image descriptors that Gson reads from a JSON response, with each
 * property bound to its JSON key by SerializedName. Every constructor parameter has a default, so
 * Kotlin also generates a no-argument constructor. Gson can use that constructor, which leaves
 * keys missing from the JSON at their defaults instead of null. Nested label groups, such as the
 * current and history tabs and the empty card, come from their own types.
 */
package com.bratano.myAIApp.features.todo.data.model.serverresponse.todolanding

import com.google.gson.annotations.SerializedName

/**
 * Most properties are nullable because a JSON null can still overwrite a default; myList is the
 * only String declared non-null. Defaults are blank strings or newly built nested objects, and
 * labelsTabHistory is the only default built with an explicit null argument.
 */
data class LabelsAcmRequest(
    @SerializedName("iconAroundWorld")
    val iconAroundWorld: ToDoAemIcon? = ToDoAemIcon(),
    @SerializedName("iconBlackPlane")
    val iconBlackPlane: ToDoAemIcon? = ToDoAemIcon(),
    @SerializedName("iconDownArrow")
    val iconDownArrow: ToDoAemIcon? = ToDoAemIcon(),
    @SerializedName("iconLongArrowRight")
    val iconLongArrowRight: ToDoAemIcon? = ToDoAemIcon(),
    @SerializedName("labelDepartureDate")
    val labelDepartureDate: String? = "",
    @SerializedName("labelFlightNumber")
    val labelFlightNumber: String? = "",
    @SerializedName("labelMultiCity")
    val labelMultiCity: String? = "",
    @SerializedName("labelNonStop")
    val labelNonStop: String? = "",
    @SerializedName("labelOneWay")
    val labelOneWay: String? = "",
    @SerializedName("labelPrimary")
    val labelPrimary: String? = "",
    @SerializedName("labelReason")
    val labelReason: String? = "",
    @SerializedName("labelRoundTrip")
    val labelRoundTrip: String? = "",
    @SerializedName("labelSecondary")
    val labelSecondary: String? = "",
    @SerializedName("labelStop")
    val labelStop: String? = "",
    @SerializedName("labelStops")
    val labelStops: String? = "",
    @SerializedName("myList")
    val myList: String = "",
    @SerializedName("labelsTabCurrent")
    val labelsTabCurrent: AcmApprovalLabelsTabCurrent? = AcmApprovalLabelsTabCurrent(),
    @SerializedName("labelsTabHistory")
    val labelsTabHistory: AcmApprovalLabelsTabHistory? = AcmApprovalLabelsTabHistory(null),
    @SerializedName("labelsEmptyCard")
    val labelsEmptyCard: LabelsEmptyCard? = LabelsEmptyCard(),
    @SerializedName("labelDomestic")
    val labelDomestic: String? = "",
    @SerializedName("labelInternational")
    val labelInternational: String? = "",
    @SerializedName("iconArrowUp")
    val iconArrowUp: ToDoAemIcon? = ToDoAemIcon(),
    @SerializedName("imageAroundWorld")
    val imageAroundWorld: ToDoAemImage? = ToDoAemImage()
)
