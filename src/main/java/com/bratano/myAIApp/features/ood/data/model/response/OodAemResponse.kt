/*
 * Wraps the labels payload under the labelsOutOfOfficeDuty key; the field stays null when that key
 * is absent.
 */
package com.bratano.myAIApp.features.ood.data.model.response

import com.google.gson.annotations.SerializedName

data class OodAemResponse(
    @SerializedName("labelsOutOfOfficeDuty")
    val labelsOutOfOfficeDuty: OodAemResponseData? = null
)
