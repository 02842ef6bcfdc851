/*
 * Reads a notification's icon, message text and type string from JSON; a missing message or type
 * stays null.
 */
package com.bratano.myAIApp.features.lifestylebidding.data.model.response

import com.google.gson.annotations.SerializedName

data class LabelsBiddingClosedNotification(

    @SerializedName("iconNotification")
    val iconNotification: IconNotification? = IconNotification(),

    @SerializedName("message")
    val message: String? = null,

    @SerializedName("notificationType")
    val notificationType: String? = null

)
