/*
 * Holds the texts and icon strings shown on the all-apps screen. AllsAppAemEntity stores all of
 * them as a single Gson JSON value, including the nested empty-state messages.
 */
package com.bratano.myAIApp.features.allapps.data.model.entity

import com.bratano.myaiappcomponents.common.Label

data class LabelAemAllApps (
    val pageTitle: Label?,
    val iconArrowLeft:String?,
    val labelFrequentlyUsed:String?,
    val labelOtherApps:String?,
    val labelNoFrequentlyAppFound: NoAppFound?,
    val labelNoAllAppFound: NoAppFoundSimple?,
    val labelSearchPlaceholder:String?,
    val iconCross:String?,
    val iconSearch:String?,
){
    /**
     * Builds labels that carry only the frequently used and other apps headings, with every other
     * field null. Called with no arguments, it leaves all nine fields null.
     */
    constructor(
        labelFrequentlyUsed:String? = null,
        labelOtherApps: String? = null
    ):this (
        pageTitle = null,
        iconArrowLeft = null,
        labelFrequentlyUsed = labelFrequentlyUsed,
        labelOtherApps = labelOtherApps,
        labelNoFrequentlyAppFound = null,
        labelNoAllAppFound= null,
        labelSearchPlaceholder = null,
        iconCross = null,
        iconSearch = null
    )
}
