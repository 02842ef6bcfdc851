/*
 * Holds three nullable strings, an image and two text labels, each null by default.
 */
package com.bratano.myAIApp.features.leave.data.model.entity

data class LabelEmptyCard(
    val image: String? = null,
    val labelDesc: String? = null,
    val labelNoLeaveRequested: String? = null
)
