/*
 * Carries the title, description, image, button texts and close icon for a dialog confirming that
 * a request should be cancelled, read from JSON through Gson.
 */
package com.bratano.myAIApp.features.acm.data.model.response

import com.bratano.myAIApp.features.common.response.Icon
import com.bratano.myAIApp.features.common.response.Image
import com.google.gson.annotations.SerializedName

/**
 * The JSON key iconCross fills the property iconClose, and every field defaults to null when its
 * key is absent.
 */
data class LabelsCancelRequestConfirmationDialog(
    @SerializedName("iconCross")
    val iconClose: Icon? = null,
    @SerializedName("imageCancelRequest")
    val imageCancelRequest: Image? = null,
    @SerializedName("labelTitle")
    val labelTitle: String? = null,
    @SerializedName("labelDescription")
    val labelDescription: String? = null,
    @SerializedName("labelNotNow")
    val labelNotNow: String? = null,
    @SerializedName("labelContinue")
    val labelContinue: String? = null
)
