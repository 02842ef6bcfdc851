/*
 * Holds an optional list of accordion tabs parsed from JSON.
 */
package com.bratano.myAIApp.features.mydocs.data.model.response

import com.google.gson.annotations.SerializedName

data class Item(
    @SerializedName("accordionTabs")
    val accordionTabs: List<AccordionTab>? = null
)
