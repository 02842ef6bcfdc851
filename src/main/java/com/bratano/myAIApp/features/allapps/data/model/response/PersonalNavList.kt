/*
 * Gson model pairing categoryId, label and the icon name, color and background color, all kept as
 * unparsed strings, with a nested list of ActionItem; each field is null when its key is absent.
 */
package com.bratano.myAIApp.features.allapps.data.model.response

import com.google.gson.annotations.SerializedName

data class PersonalNavList (

    @SerializedName ("actionList")
    val actionList  : List<ActionItem>? = null,
    @SerializedName ("categoryId")
    val categoryId  : String?   = null,
    @SerializedName ("iconBgColor")
    val iconBgColor  : String?   = null,
    @SerializedName ("iconColor")
    val iconColor  : String?   = null,
    @SerializedName ("iconName")
    val iconName  : String?   = null,
    @SerializedName ("label")
    val label  : String? = null

)
