/*
 * Header data for a request detail view: close icon, title, navigation icon and tab labels. The
 * user data block is required.
 */
package com.bratano.myAIApp.features.todo.domain.model

import com.bratano.myaiappcomponents.common.Label

data class AcmRequestDetailUIData(
    val iconCross:String?,
    val labelTitle: Label?,
    val navigationIcon:String?,
    val tabs:List<Label>,
    val userData: AcmUserData
)
