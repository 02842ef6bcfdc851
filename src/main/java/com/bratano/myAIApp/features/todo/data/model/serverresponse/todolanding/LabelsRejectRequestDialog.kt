package com.bratano.myAIApp.features.todo.data.model.serverresponse.todolanding

import com.google.gson.annotations.SerializedName

/**
 * Represents the labels used in the Reject Request Dialog.
 *
 * @property labelTitle The title of the dialog. Defaults to an empty string.
 * @property labelRejectRequestDesc Description text for rejecting a request. Defaults to an empty string.
 * @property labelPlaceholder Placeholder text for the input field. Defaults to an empty string.
 * @property labelRequiredErrorMsg Error message shown when the input is required. Defaults to an empty string.
 * @property labelMaxCharErrorMsg Error message shown when the maximum character count is exceeded. Defaults to an empty string.
 * @property maxCharCount Maximum number of characters allowed. Defaults to 0.0.
 * @property labelCancel Label for the cancel action. Defaults to an empty string.
 * @property labelSubmit Label for the submit action. Defaults to an empty string.
 *
 */
data class LabelsRejectRequestDialog(

    @SerializedName("labelTitle")
    val labelTitle: String? = "",

    @SerializedName("labelRejectRequestDesc")
    val labelRejectRequestDesc: String? = "",

    @SerializedName("labelPlaceholder")
    val labelPlaceholder: String? = "",

    @SerializedName("labelRequiredErrorMsg")
    val labelRequiredErrorMsg: String? = "",

    @SerializedName("labelMaxCharErrorMsg")
    val labelMaxCharErrorMsg: String? = "",

    @SerializedName("maxCharCount")
    val maxCharCount: Double? = 0.0,

    @SerializedName("labelCancel")
    val labelCancel: String? = "",

    @SerializedName("labelSubmit")
    val labelSubmit: String? = ""
)
