/*
 * Gson fills this model with the text and images for a withdraw confirmation dialog. Every field
 * is nullable with a null default, so a missing JSON key leaves that field null rather than
 * failing the parse.
 */
package com.bratano.myAIApp.features.ood.data.model.response

import com.bratano.myAIApp.features.common.response.Icon
import com.google.gson.annotations.SerializedName

data class HistoryLabelsOODWithdrawDialog(
    @SerializedName("labelTitle")
    val labelTitle: String? = null,
    @SerializedName("labelDescription")
    val labelDescription: String? = null,
    @SerializedName("labelFrom")
    val labelFrom: String? = null,
    @SerializedName("labelTo")
    val labelTo: String? = null,
    @SerializedName("labelDuration")
    val labelDuration: String? = null,
    @SerializedName("labelReturnToOffice")
    val labelReturnToOffice: String? = null,
    @SerializedName("labelStatus")
    val labelStatus: String? = null,
    @SerializedName("labelReason")
    val labelReason: String? = null,
    @SerializedName("labelWithdrawSuccessMessge")
    val labelWithdrawSuccessMessge: String? = null,
    @SerializedName("labelDays")
    val labelDays: String? = null,
    @SerializedName("labelDay")
    val labelDay: String? = null,
    @SerializedName("labelCancel")
    val labelCancel: String? = null,
    @SerializedName("labelYesWithdraw")
    val labelYesWithdraw: String? = null,
    @SerializedName("imageWithdraw")
    val imageWithdraw: HistoryImageWithdraw? = null,
    @SerializedName("iconClose")
    val iconClose: Icon? = null,
    @SerializedName("iconSucessToast")
    val iconSucessToast: Icon? = null,
)
