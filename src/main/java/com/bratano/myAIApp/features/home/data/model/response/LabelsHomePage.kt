/*
 * Collects the home page's label groups from one JSON object, each group as its own nested type
 * that Gson fills in.
 */
package com.bratano.myAIApp.features.home.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * The labelsSocial property reads the JSON key labelsWorkplace, unlike the other properties, whose
 * names match their keys. isWorkVivoEnable is a nullable Boolean, so callers must handle true,
 * false and absent (null).
 */
data class LabelsHomePage(
    @SerializedName("bottomBarLabels")
    val bottomBarLabels: BottomBarLabels? = null,
    @SerializedName("iconsArrow")
    val iconsArrow: IconsArrow? = null,
    @SerializedName("isWorkVivoEnable")
    val isWorkVivoEnable: Boolean? = null,
    @SerializedName("labelsApps")
    val labelsApps: LabelsApps? = null,
    @SerializedName("labelsInfoBoard")
    val labelsInfoBoard: LabelsInfoBoard? = null,
    @SerializedName("labelsAwards")
    val labelsAwards: LabelsAwards? = null,
    @SerializedName("labelsWorkplace")
    val labelsSocial: LabelsSocial? = null,
    @SerializedName("labelsDashboard")
    val labelsDashboard: LabelsDashboard? = null,
    @SerializedName("labelsEvents")
    val labelsEvents: LabelsEvents? = null,
    @SerializedName("labelsSubNav")
    val labelsSubNav: LabelsSubNav? = null
)
