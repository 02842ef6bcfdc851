/*
 * Six optional strings defaulting to null; copy can replace single fields without touching the
 * rest.
 */
package com.bratano.myAIApp.features.roster.data.model.entity

data class LabelsLeaveCardDB(

    val imageLeave: String? = null,

    val labelFrom: String? = null,

    val labelLeaveType: String? = null,

    val labelTo: String? = null,

    val labelDuration: String? = null,

    val labelLeaves: String? = null
)
