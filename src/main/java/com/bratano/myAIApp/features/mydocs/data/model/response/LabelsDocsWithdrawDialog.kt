/*
 * Carries the texts of the dialog for withdrawing a request, each read by Gson from the JSON key
 * named in its annotation.
 */
package com.bratano.myAIApp.features.mydocs.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin emits a no-argument constructor; Gson builds through
 * it, and a key missing from the JSON leaves that text null.
 */
data class LabelsDocsWithdrawDialog(
    @SerializedName("labelTitle"             ) val labelTitle             : String? = null,
    @SerializedName("labelDescription"       ) val labelDescription       : String? = null,
    @SerializedName("labelDestination"       ) val labelDestination       : String? = null,
    @SerializedName("labelTypeOfVisit"        ) val labelTypeOfVisit        : String? = null,
    @SerializedName("labelTypeOfEntry"                ) val labelTypeOfEntry : String? = null,
    @SerializedName("labelDuration"          ) val labelDuration          : String? = null,
    @SerializedName("labelFrom"              ) val labelFrom              : String? = null,
    @SerializedName("labelTo"                ) val labelTo                : String? = null,
    @SerializedName("labelStatus"            ) val labelStatus            : String? = null,
    @SerializedName("labelWithdrawSuccessMessge"       ) val labelWithdrawSuccessMessge      : String? = null,
    @SerializedName("labelLeaveType"          ) val labelLeaveType      : String? = null,
    @SerializedName("labelDays"          ) val labelDays      : String? = null,
    @SerializedName("labelDay"          ) val labelDay      : String? = null,
    @SerializedName("labelCancel"          ) val labelCancel      : String? = null,
    @SerializedName("labelYesWithdraw"          ) val labelYesWithdraw      : String? = null,
    )
