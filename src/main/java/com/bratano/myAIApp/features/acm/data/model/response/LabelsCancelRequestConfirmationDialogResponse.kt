/*
 * Models the same cancel-confirmation dialog content as a response type, giving fallback English
 * text for each of its four labels.
 */
package com.bratano.myAIApp.features.acm.data.model.response

import com.bratano.myAIApp.features.common.response.Icon
import com.bratano.myAIApp.features.common.response.Image
import com.google.gson.annotations.SerializedName

/**
 * The icon and image have no defaults and must always be passed, while the label defaults take
 * effect only when the constructor is called without those arguments. Gson fills labelNotNow from
 * either the labelNotNow or the labelCancel key.
 */
data class LabelsCancelRequestConfirmationDialogResponse(
    @SerializedName("iconCross")
    val iconCross: Icon?,
    @SerializedName("imageCancelRequest")
    val imageCancelRequest: Image?,
    @SerializedName("labelTitle")
    val labelTitle: String? = "Cancel Request",
    @SerializedName("labelDescription")
    val labelDescription: String? = "Are you sure you want to cancel?",
    @SerializedName(
        value = "labelNotNow",
        alternate = ["labelCancel"]
    )
    val labelNotNow: String? = "Not Now",
    @SerializedName("labelContinue")
    val labelContinue: String? = "Continue"
)
