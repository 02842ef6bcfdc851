/*
 * Top-level Gson shape of the footer payload: the entry list plus the privacy policy label.
 */
package com.bratano.myAIApp.features.footer.data.model

import com.google.gson.annotations.SerializedName

data class FooterResponse(@SerializedName("labelsFooter"        ) val labelsFooter        : List<FooterLabelsData>? = null,
    @SerializedName("labelPrivacyPolicy") val labelPrivacyPolicy: PolicyLabelsData? = null)
