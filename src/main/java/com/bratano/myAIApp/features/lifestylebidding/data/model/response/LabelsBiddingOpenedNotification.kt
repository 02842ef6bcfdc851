/*
 * Gson reads a notification payload into the class below, mapping its icon, message and type keys;
 * each field is nullable.
 */
package com.bratano.myAIApp.features.lifestylebidding.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so an icon key absent from the JSON leaves a default
 * IconNotification() instead of null.
 */
data class LabelsBiddingOpenedNotification(
    @SerializedName("iconNotification")
    val iconNotification: IconNotification? = IconNotification(),
    @SerializedName("message")
    val message: String? = null,
    @SerializedName("notificationType")
    val notificationType: String? = null
)
