/*
 * UI state for a to-do landing screen: header and status labels, banner, tabs, action pills,
 * search controls, guide and FAQ content, plus a shimmer flag.
 */
package com.bratano.myAIApp.features.todo.domain.model

import com.bratano.myAIApp.features.footerInfo.domain.model.FaqsUiData
import com.bratano.myAIApp.features.footerInfo.domain.model.GuideUiData
import com.bratano.myaiappcomponents.common.ActionPillButton
import com.bratano.myaiappcomponents.common.Label

/**
 * Every field except shimmer is nullable, so a partly filled instance is valid; icons and images
 * are plain strings, and labelSearchResultFoundWith is a String rather than a Label.
 */
data class ToDoLandingScreenUiData(
    val navigationIcon:String?,
    val labelTitle: Label?,
    val bannerImage:String?,
    val labelRequestStatus:Label?,
    val tabs: List<ToDoTabData>?,
    val actionPillList : List<ActionPillButton>?,
    val searchIcon: String?,
    val crossIcon: String?,
    val searchLabel: Label?,
    val guideUiData: GuideUiData?,
    val faqUiData : FaqsUiData?,
    val labelSearchResultFoundWith : String?,
    val shimmer : Boolean
)
