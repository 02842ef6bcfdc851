/*
 * Holds a label and an active flag for each of six to-do tabs.
 */
package com.bratano.myAIApp.features.todo.data.model.entity

/**
 * Flags default to false but are nullable, so a null flag differs from false and readers must
 * handle both.
 */
data class ToDoTabsData(

    val labelBusinessVisa: String? = null,
    val isBusinessVisaActive: Boolean? = false,
    val labelLeaveRequest: String? = null,
    val isLeaveRequestActive: Boolean? = false,
    val labelPersonalVisa: String? = null,
    val isPersonalVisaActive: Boolean? = false,
    val labelLearning: String? = null,
    val isLearningActive: Boolean? = false,
    val labelAcm: String? = null,
    val isAcmActive: Boolean? = false,
    val labelOod: String? = null,
    val isOodActive: Boolean? = false

)
