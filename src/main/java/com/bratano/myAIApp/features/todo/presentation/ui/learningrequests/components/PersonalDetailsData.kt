/*
 * Groups the display values for one person's request details: name, mail, three label/value pairs
 * and a status string.
 */
package com.bratano.myAIApp.features.todo.presentation.ui.learningrequests.components

import com.bratano.myaiappcomponents.common.Label

/**
 * Each Label is paired with the String after it, for example sapIdLabel with sapValue.
 */
data class PersonalDetailsData (
    val userName : String,
    val userMail : String,
    val sapIdLabel: Label,
    val sapValue : String,
    val submittedOnLabel: Label,
    val submittedOnDate : String,
    val pendingForLabel: Label,
    val pendingRequestValue: String,
    val status: String,

)
