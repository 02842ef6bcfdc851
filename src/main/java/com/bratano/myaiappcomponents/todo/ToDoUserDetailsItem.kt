package com.bratano.myaiappcomponents.todo

import com.bratano.myaiappcomponents.common.Label

/**
 * Only the first four fields must be passed; the rest default to null.
 */
data class ToDoUserDetailsItem(
    val userName:String?,
    val userMail:String?,
    val sapIdLabel: Label?,
    val sapValue:String?,
    val pendingRequestValue:String? =null,
    val submittedOnLabel: Label? =null,
    val submittedOnValue:String?=null,
    val status:String?=null

)
