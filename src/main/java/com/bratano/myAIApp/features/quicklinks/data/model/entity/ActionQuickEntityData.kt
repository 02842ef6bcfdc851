package com.bratano.myAIApp.features.quicklinks.data.model.entity

import com.bratano.myaiappcomponents.common.IconData

//data model class to represent a single quick action
data class ActionQuickEntityData(
    val appId: String? = null,
    val icon: IconData? = null,
    val isExternal: Boolean? = null,
    val isMaleFemaleCheck: String? = null,
    val isOneIdIcon: Boolean? = null,
    val isQuickAction: Boolean? = null,
    val label: String? = null,
    val linkPath: String? = null
)
