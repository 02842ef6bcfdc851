package com.bratano.myAIApp.features.quicklinks.data.model.entity

//data model class to represent a labelled category of quick actions
data class LabelsQuickActionsEntityData(
    val actionList: List<ActionQuickEntityData>? = null,
    val categoryId: String? = null,
    val label: String? = null
)
