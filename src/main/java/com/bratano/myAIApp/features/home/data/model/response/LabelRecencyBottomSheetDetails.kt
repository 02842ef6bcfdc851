/*
 * Groups the content of a recency bottom sheet, nesting LabelOperations and a list of
 * LabelRecencyTabDetail entries inside one JSON object.
 */
package com.bratano.myAIApp.features.home.data.model.response

import androidx.compose.runtime.internal.StabilityInferred
import com.bratano.myAIApp.features.common.response.Icon
import com.google.gson.annotations.SerializedName

/**
 * Both the tab list and each of its elements may be null, so an array such as [null, {...}] leaves
 * a null slot that readers must skip; labelNoFlightOperated is a plain string here, not the
 * LabelNoFlightOperated type.
 */
@StabilityInferred(parameters = 0)
data class LabelRecencyBottomSheetDetails(
    @SerializedName("iconCancel")
    val iconCancel: Icon? = null,
    @SerializedName("iconFlight")
    val iconFlight: Icon? = null,
    @SerializedName("iconFlightTakeOff")
    val iconFlightTakeOff: Icon? = null,
    @SerializedName("labelDescription")
    val labelDescription: String? = null,
    @SerializedName("labelNoFlightOperated")
    val labelNoFlightOperated: String? = null,
    @SerializedName("labelOperations")
    val labelOperations: LabelOperations? = null,
    @SerializedName("labelRecencyTabDetails")
    val labelRecencyTabDetails: List<LabelRecencyTabDetail?>? = null,
    @SerializedName("labelTitle")
    val labelTitle: String? = null
)
