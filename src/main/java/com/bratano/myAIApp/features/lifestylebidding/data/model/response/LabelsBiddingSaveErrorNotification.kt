/*
 * Gson reads a save-error notification payload into the class below, mapping its icon, message and
 * type keys; each field is nullable.
 */
package com.bratano.myAIApp.features.lifestylebidding.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * With defaults on all parameters, a payload missing message or notificationType leaves them null,
 * while a missing icon keeps IconNotification().
 */
data class LabelsBiddingSaveErrorNotification(
    @SerializedName("iconNotification")
    val iconNotification: IconNotification? = IconNotification(),
    @SerializedName("message")
    val message: String? = null,
    @SerializedName("notificationType")
    val notificationType: String? = null
)
